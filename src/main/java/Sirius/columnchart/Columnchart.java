/*
 * Draws a column chart on an AWT Canvas from Vectors of small data objects. The first Chartdata
 * supplies layout and colors, Xlabelsdata supplies the x label texts, the first Ylabelsdata
 * supplies the y label style, each Seriesdata holds a list of Columndata bars, and Titledata
 * supplies up to three titles. Each setter replaces a whole Vector and calls repaint. paint
 * renders everything into a fresh offscreen image in a fixed order (background, grid, axis, x
 * labels, y labels, columns, value labels, titles), then copies it to the screen in one drawImage
 * call. The constructor fills the Vectors with sample data, so a new instance shows a complete
 * chart.
 */
package Sirius.columnchart;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Vector;

public class Columnchart extends Canvas {
    private static Graphics
                pad;

    /**
     * paint casts elements to the matching data class without checking, so a Vector holding
     * another type fails with ClassCastException while painting. Only the first element of
     * chartdata and of ylabelsdata is ever read.
     */
    private Vector
                imagedata,
                textdata,
                titledata,
                xlabelsdata,
                ylabelsdata,
                columndata,
                seriesdata,
                chartdata,
                legenddata,
                minmaxdata;

    /**
     * Static scratch variables holding loop counters and computed pixel positions. Being static,
     * they are shared by all instances, and each value only lasts from its assignment to its next
     * use inside paint.
     */
    private static int
                i,
                j,
                xTemp,
                yTemp,
                pstyle,
                iTemp;

    private static double
                dTemp;

    private static String
                sTemp;

    /**
     * Rebuilt by every paint at the Chartdata width and height. It is transient, so serialization
     * skips it.
     */
    private transient Image
                SIRbuffer;

    /**
     * Font and color taken from the first Ylabelsdata in paint. The font is also reused for the
     * value labels printed above columns.
     */
    private Font
                yLabelsFont;

    /**
     * lcolor holds the current series color while that series' columns are drawn.
     */
    private Color
                yColor,
                lcolor;

    /**
     * value holds the number of the column currently being drawn.
     */
    private double
                value,
                oldvalue;

    /**
     * Whether the current column prints its value, copied from its Columndata.
     */
    private boolean
                display;

    /**
     * Getters return the live Vector, so changes made through it appear only at the next repaint.
     * Setters, by contrast, replace the Vector and request a repaint immediately.
     */
    public Vector getLegenddata() {
        return legenddata;
    }
    public void setLegenddata( Vector legenddata ) {
        this.legenddata = legenddata;
        repaint();
    }

    public Vector getChartdata() {
        return chartdata;
    }
    /**
     * paint reads only the first Chartdata. An empty Vector makes paint fall back to all-off
     * flags, zero rows, columns and series, and black colors.
     */
    public void setChartdata( Vector chartdata ) {
        this.chartdata = chartdata;
        repaint();
    }

    public Vector getImagedata() {
        return imagedata;
    }
    public void setImagedata( Vector imagedata ) {
        this.imagedata = imagedata;
        repaint();
    }

    public Vector getTextdata() {
        return textdata;
    }
    public void setTextdata( Vector textdata ) {
        this.textdata = textdata;
        repaint();
    }

    public Vector getTitledata() {
        return titledata;
    }
    public void setTitledata( Vector titledata ) {
        this.titledata = titledata;
        repaint();
    }

    public Vector getXlabelsdata() {
        return xlabelsdata;
    }
    public void setXlabelsdata( Vector xlabelsdata ) {
        this.xlabelsdata = xlabelsdata;
        repaint();
    }

    public Vector getYlabelsdata() {
        return ylabelsdata;
    }
    public void setYlabelsdata( Vector ylabelsdata ) {
        this.ylabelsdata = ylabelsdata;
        repaint();
    }

    public Vector getSeriesdata() {
        return seriesdata;
    }
    /**
     * Series are drawn in Vector order, and a series' position j sets its slot inside every column
     * group. Reordering series therefore moves their columns sideways.
     */
    public void setSeriesdata( Vector seriesdata ) {
        this.seriesdata = seriesdata;
        repaint();
    }
    
    public Vector getColumndata() {
        return columndata;
    }
    /**
     * paint overwrites this field with each series' column list in turn, before reading it. After
     * a paint it holds the last series' list, and a Vector set here is never drawn on its own.
     */
    public void setColumndata( Vector columndata ) {
        this.columndata = columndata;
        repaint();
    }

    public Vector getMinmaxdata() {
        return minmaxdata;
    }
    public void setMinmaxdata( Vector minmaxdata ) {
        this.minmaxdata = minmaxdata;
        repaint();
    }

    /**
     * Sizes the canvas to 250 by 250 and builds sample data. This includes one chart
     * configuration, three titles, five month labels, one y-label style, three min/max entries and
     * two series of five columns each. Three of the ten columns have their value printed.
     */
    public Columnchart() {
        super();
        setSize( 250, 250 );

        legenddata  = new Vector();
        legenddata.addElement(new Legenddata(	"Legend",
                                                new Color(255, 255, 255),
                                                new Font( "Courier", Font.PLAIN, 10 ),
                                                new Point( 25, 200 ) ) ) ;

        // Sample settings use 3D and a grid based at (50, 160). With 25-pixel rows and 35-pixel
        // steps, the axis is given a width of 5 * 35 = 175 and a height of 5 * 25 = 125.
        chartdata   = new Vector();
        chartdata.addElement( new Chartdata(    true,        // threeD
                                                true,       // grid
                                                true,        // axis
                                                true,       // ylabels
                                                true,       // outline
                                                true,       // legend

                                                250,        // width
                                                250,        // height
                                                5,          // ncolumns
                                                5,          // nrows
                                                25,         // vspace
                                                2,          // nseries
                                                35,         // hspace
                                                50,         // gridxpos
                                                160,        // gridypos
                                                10,          // depth3D
                                                1,          // ndecplaces
                                                10,         // colwidth

                                                1.0,        // chartScale
                                                0.0,        // chartStartY

                                                new Color( 175, 175, 175 ),
                                                new Color( 255, 255, 255 ),
                                                new Color( 100, 100, 255 ),
                                                new Color( 255, 255, 255 ),
                                                new Color( 0,   0,   0 ),
                                                new Color( 0,   0,   0 ) ) );

        titledata   = new Vector();
        titledata.addElement( new Titledata(    "Main Title",
                                                new Color(255, 255, 255),
                                                new Font( "Courier", Font.PLAIN, 12 ),
                                                new Point( 100, 20 ) ) );
        titledata.addElement( new Titledata(    "X Title",
                                                new Color(255, 255, 255),
                                                new Font( "Courier", Font.PLAIN, 10 ),
                                                new Point( 120, 200 ) ) );
        titledata.addElement( new Titledata(    "Y Title",
                                                new Color(255, 255, 255),
                                                new Font( "Courier", Font.PLAIN, 10 ),
                                                new Point( 10, 150 ) ) );

        textdata    = new Vector();
        imagedata   = new Vector();

        xlabelsdata = new Vector();
        // Label y positions alternate between 175 and 180. Each label's x position is computed in
        // paint as gridxpos + 5 + i * hspace, not stored here.
        xlabelsdata.addElement( new Xlabelsdata(    "Jan",
                                                    new Color( 0,   255, 0 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ),
                                                    175,
                                                    0 ) );
        xlabelsdata.addElement( new Xlabelsdata(    "Feb",
                                                    new Color( 0,   255, 0 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ),
                                                    180,
                                                    0 ) );
        xlabelsdata.addElement( new Xlabelsdata(    "Mar",
                                                    new Color( 0,   255, 0 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ),
                                                    175,
                                                    0 ) );
        xlabelsdata.addElement( new Xlabelsdata(    "Apr",
                                                    new Color( 0,   255, 0 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ),
                                                    180,
                                                    0 ) );
        xlabelsdata.addElement( new Xlabelsdata(    "May",
                                                    new Color( 0,   255, 0 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ),
                                                    175,
                                                    0 ) );

        ylabelsdata = new Vector();
        ylabelsdata.addElement( new Ylabelsdata(    new Color( 255,   255, 0 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ) ) );

        minmaxdata  = new Vector();

        minmaxdata.addElement( new MinMaxdata(      "max line",
                                                    new Color( 100, 100, 255 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ),
                                                    4.75,
                                                    0 ) );
        minmaxdata.addElement( new MinMaxdata(      "median line",
                                                    new Color( 100, 255, 100 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ),
                                                    3.75,
                                                    1 ) );
        minmaxdata.addElement( new MinMaxdata(      "min line",
                                                    new Color( 100, 100, 255 ),
                                                    new Font( "Courier", Font.PLAIN, 10 ),
                                                    2.75,
                                                    2 ) );

        seriesdata  = new Vector();
        columndata  = new Vector();

        columndata.addElement( new Columndata( 2.5, true ) );
        columndata.addElement( new Columndata( 4.5, false ) );
        columndata.addElement( new Columndata( 3.0, false ) );
        columndata.addElement( new Columndata( 0.5, true ) );
        columndata.addElement( new Columndata( 1.8, false ) );

        // lcolor is reused as the series color argument, and each Seriesdata receives its own new
        // Color.
        lcolor      = new Color( 0, 255, 0 );
        seriesdata.addElement( new Seriesdata( "Series 1", lcolor, columndata ) );

        // A new Vector is created for the second series so that the first series keeps its own
        // list. Clearing and refilling the old Vector would make both series share one list.
        columndata  = new Vector();
        columndata.addElement( new Columndata( 1.5, false ) );
        columndata.addElement( new Columndata( 3.5, true ) );
        columndata.addElement( new Columndata( 2.0, false ) );
        columndata.addElement( new Columndata( 1.5, false ) );
        columndata.addElement( new Columndata( 0.8, false ) );

        lcolor      = new Color( 0, 255, 255 );
        seriesdata.addElement( new Seriesdata( "Series 2", lcolor, columndata ) );
    }

    /**
     * Paints into g without clearing it first, since paint fills the whole area anyway.
     */
    public void update( Graphics g ) {
        paint( g );
    }

    /**
     * Renders the whole chart into a new offscreen image and copies it to g at (0, 0). Later steps
     * draw over earlier ones, so the order of the sections decides what stays visible.
     */
    public void paint( Graphics g ) {
        boolean
                threeD,
                grid,
                axis,
                ylabels,
                outline,
                legend;

        int     width,
                height,
                ncolumns,
                nrows,
                vspace,
                nseries,
                hspace,
                gridxpos,
                gridypos,
                depth3D,
                ndecplaces,
                colwidth;

        double  chartScale,
                chartStartY;

        Color   gridColor,
                axisColor,
                floorColor,
                labelColor,
                backgroundColor,
                outlineColor;

        Enumeration     e;

        // Every field of the first Chartdata is copied to a local, so the rest of paint works from
        // one consistent set of settings.
        e = this.chartdata.elements();
        if ( e.hasMoreElements() ) {
            Chartdata chartObj = (Chartdata) e.nextElement();

            threeD              = chartObj.getThreeD();
            grid                = chartObj.getGrid();
            axis                = chartObj.getAxis();
            ylabels             = chartObj.getYlabels();
            outline             = chartObj.getOutline();
            legend              = chartObj.getLegend();

            width               = chartObj.getWidth();
            height              = chartObj.getHeight();
            ncolumns            = chartObj.getNcolumns();
            nrows               = chartObj.getNrows();
            vspace              = chartObj.getVspace();
            nseries             = chartObj.getNseries();
            hspace              = chartObj.getHspace();
            gridxpos            = chartObj.getGridxpos();
            gridypos            = chartObj.getGridypos();
            depth3D             = chartObj.getDepth3D();
            ndecplaces          = chartObj.getNdecplaces();
            chartScale          = chartObj.getChartScale();
            chartStartY         = chartObj.getChartStartY();
            gridColor           = chartObj.getGridColor();
            axisColor           = chartObj.getAxisColor();
            floorColor          = chartObj.getFloorColor();
            labelColor          = chartObj.getLabelColor();
            backgroundColor     = chartObj.getBackgroundColor();
            colwidth            = chartObj.getColwidth();
            outlineColor        = chartObj.getOutlineColor();

        } else {
            // With no Chartdata, all optional parts are off and no rows, columns or series are
            // counted. paint then fills a black background but still draws any series columns and
            // titles.
            threeD              = false;
            grid                = false;
            axis                = false;
            ylabels             = false;
            outline             = false;
            legend              = false;

            width               = 250;
            height              = 250;
            ncolumns            = 0;
            nrows               = 0;
            vspace              = 1;
            nseries             = 0;
            hspace              = 1;
            gridxpos            = 50;
            gridypos            = 160;
            depth3D             = 1;
            ndecplaces          = 0;
            chartScale          = 1.0;
            chartStartY         = 0.0;
            gridColor           = new Color( 0, 0, 0 );
            axisColor           = new Color( 0, 0, 0 );
            floorColor          = new Color( 0, 0, 0 );
            labelColor          = new Color( 0, 0, 0 );
            backgroundColor     = new Color( 0, 0, 0 );
            colwidth            = 10;
            outlineColor        = new Color( 0, 0, 0 );
        }
        // More than 12 columns are cut to 12. This limits the grid, the axis width and the x
        // labels, but the series loops below still draw every Columndata in each list.
        if ( ncolumns > 12 ) ncolumns = 12;

        // A new offscreen image is created on every paint and drawn into through the shared static
        // pad, which is disposed at the end of paint.
        SIRbuffer = createImage( width, height );
        pad = SIRbuffer.getGraphics();

        // The background is filled first so every later part lands on top of it.
        pad.setColor( backgroundColor );
        pad.fillRect( 0, 0, width-1, height-1 );

        // The grid is drawn before the axis and columns, so they cover it where they overlap.
        if ( grid )
            if ( threeD )
                SIRgraphics.Draw3Dgrid( SIRbuffer,
                                        gridColor,
                                        vspace,
                                        hspace,
                                        gridxpos,
                                        gridypos,
                                        nrows,
                                        ncolumns,
                                        depth3D );
            else
                SIRgraphics.Draw2Dgrid( SIRbuffer,
                                        gridColor,
                                        vspace,
                                        hspace,
                                        gridxpos,
                                        gridypos,
                                        nrows,
                                        ncolumns );

        if ( axis ) {
            dTemp = vspace;
            // yTemp is the pixel line of value zero when the scale starts below zero, and the
            // bottom grid line otherwise. For example, chartStartY -1.0, chartScale 1.0, vspace 25
            // and gridypos 160 give 160 + round(-25) = 135.
            if ( chartStartY < 0.0 ) {
                yTemp = gridypos + (int) Math.round( dTemp * (chartStartY) / chartScale );
            } else {
                yTemp = gridypos;
            }
            // The axis receives width hspace * ncolumns, the grid height above yTemp, and the part
            // below it. With the example above and 5 rows, these are 175, 125 - 160 + 135 = 100,
            // and 25.
            if ( threeD )
                SIRgraphics.Draw3Daxis( SIRbuffer,
                                        axisColor,
                                        gridxpos,
                                        yTemp,
                                        hspace * ncolumns,
                                        vspace * nrows - gridypos + yTemp,
                                        gridypos - yTemp,
                                        depth3D,
                                        floorColor );
            else
                SIRgraphics.DrawAxis(   SIRbuffer,
                                        axisColor,
                                        gridxpos,
                                        yTemp,
                                        hspace * ncolumns,
                                        vspace * nrows - gridypos + yTemp,
                                        gridypos - yTemp );
        }

        e = this.xlabelsdata.elements();
        // One label per grid column, taken from xlabelsdata in order. Fewer labels leave later
        // columns unlabelled, and extra labels are ignored. With the defaults, the third label (i
        // = 2) lands at x = 50 + 5 + 2 * 35 = 125.
        for ( i = 0; i < ncolumns; i++ ) {
            if ( e.hasMoreElements() ) {
                Xlabelsdata xlabelsObj = (Xlabelsdata) e.nextElement();
                SIRgraphics.DrawLabel(  SIRbuffer,
                                        xlabelsObj.getXlabeltext(),
                                        xlabelsObj.getFont(),
                                        xlabelsObj.getColor(),
                                        gridxpos + 5 + i * hspace,
                                        xlabelsObj.getYposition(),
                                        xlabelsObj.getOrientation() );
            }
        }

        // Font and color for the y labels come from the first Ylabelsdata, or Courier 12 in white
        // when there is none. They are kept in fields because the value labels later reuse the
        // font.
        e = this.ylabelsdata.elements();
        if ( e.hasMoreElements() ) {
            Ylabelsdata ylabelsObj = (Ylabelsdata) e.nextElement();
            yLabelsFont = ylabelsObj.getFont();
            yColor      = ylabelsObj.getColor();
        } else {
            yLabelsFont = new Font( "Courier", Font.PLAIN, 12 );
            yColor      = new Color( 255, 255, 255 );
        }

        // nrows + 1 labels cover every grid line from the bottom up. Line i shows chartStartY + i
        // * chartScale at y = gridypos - i * vspace, so the defaults print 0.0 at 160 up to 5.0 at
        // 35, with ndecplaces decimals.
        if ( ylabels )
            for ( i = 0; i < nrows + 1; i++ ) {
                dTemp = i;
                dTemp = chartStartY + dTemp * chartScale;
                sTemp = SIRdata.DoubleToStr( dTemp, ndecplaces );
                sTemp = SIRdata.FormatStr( sTemp, -1, 2 );
                SIRgraphics.DrawLabel(  SIRbuffer,
                                        sTemp,
                                        yLabelsFont,
                                        yColor,
                                        gridxpos - 5,
                                        gridypos - i * vspace,
                                        4 );
            }

        // Columns are drawn series by series. j counts series and i counts columns within the
        // current series, and both feed each column's x position.
        dTemp = vspace;
        e = this.seriesdata.elements();
        j = 0;
        while ( e.hasMoreElements() ) {
            Seriesdata seriesObj = (Seriesdata) e.nextElement();

            this.columndata = seriesObj.getColumndata();
            lcolor          = seriesObj.getLinecolor();

            Enumeration ee  = this.columndata.elements();
            i = 0;
            while ( ee.hasMoreElements() ) {
                Columndata columndataObj = (Columndata) ee.nextElement();
                value        = columndataObj.getColumnvalue();
                display      = columndataObj.getDisplayvalue();
                if ( chartStartY < 0.0 ) {
                    // yTemp is recomputed per column with the same rule as for the axis, so
                    // columns stand on the zero line when the scale starts below zero.
                    yTemp = gridypos + (int) Math.round( dTemp * (chartStartY) / chartScale );
                } else {
                    yTemp = gridypos;
                }
                // iTemp is the column's pixel height measured from yTemp, and the column top
                // always ends at gridypos - round(vspace * (value - chartStartY) / chartScale).
                // With the defaults, value 2.5 gives yTemp 160 and iTemp 63, so the top is at y
                // 97.
                iTemp = (int) Math.round( dTemp * ( value - chartStartY ) / chartScale ) - gridypos + yTemp;
                // Columns of the same index sit side by side across series, each colwidth + 5
                // wide, with 5 more pixels between groups. The defaults put column 0 of series 0
                // at 55, column 0 of series 1 at 70, and column 1 of series 0 at 90.
                xTemp = gridxpos + 5 + ( i * nseries + j ) * ( colwidth + 5 ) + i * 5;

                if ( threeD )
                    SIRgraphics.Draw3Dcol(  SIRbuffer,
                                            colwidth,
                                            iTemp,
                                            xTemp,
                                            yTemp,
                                            depth3D,
                                            lcolor,
                                            outline,
                                            outlineColor );
                else
                    SIRgraphics.DrawCol(    SIRbuffer,
                                            colwidth,
                                            iTemp,
                                            xTemp,
                                            yTemp,
                                            lcolor,
                                            outline,
                                            outlineColor );

                // The value text is placed 5 pixels right of the column's left edge and 5 pixels
                // above its top, on a box filled with the background color. For the 2.5 column
                // that is (60, 92).
                if ( display ) {
                    sTemp = SIRdata.DoubleToStr( value, ndecplaces );
                    sTemp = SIRdata.FormatStr( sTemp, -1, 2 );
                    SIRgraphics.DrawTextBox( SIRbuffer, sTemp, yLabelsFont, labelColor, backgroundColor, xTemp + 5, yTemp - iTemp - 5 );
                    SIRgraphics.DrawLabel(   SIRbuffer, sTemp, yLabelsFont, labelColor,                    xTemp + 5, yTemp - iTemp - 5, 0 );
                }

                i++;
            }
            j++;
        }

        //  draw the value labels again so that later columns do not cover them
        dTemp = vspace;
        // This pass recomputes yTemp, iTemp and xTemp with the same formulas as the first pass.
        // The two must stay identical, or the repeated labels will not land exactly on the first
        // ones.
        Enumeration ee =this.seriesdata.elements();
        j = 0;
        while ( ee.hasMoreElements() ) {
            Seriesdata seriesObj = (Seriesdata) ee.nextElement();

            this.columndata = seriesObj.getColumndata();
            lcolor          = seriesObj.getLinecolor();

            Enumeration eee  = this.columndata.elements();
            i = 0;
            while ( eee.hasMoreElements() ) {
                Columndata columndataObj = (Columndata) eee.nextElement();
                value        = columndataObj.getColumnvalue();
                display      = columndataObj.getDisplayvalue();
                if ( display ) {
                    if ( chartStartY < 0.0 ) {
                        yTemp = gridypos + (int) Math.round( dTemp * (chartStartY) / chartScale );
                    } else {
                        yTemp = gridypos;
                    }
                    iTemp = (int) Math.round( dTemp * ( value - chartStartY ) / chartScale ) - gridypos + yTemp;
                    xTemp = gridxpos + 5 + ( i * nseries + j ) * ( colwidth + 5 ) + i * 5;

                    sTemp = SIRdata.DoubleToStr( value, ndecplaces );
                    sTemp = SIRdata.FormatStr( sTemp, -1, 2 );

                    SIRgraphics.DrawTextBox( SIRbuffer, sTemp, yLabelsFont, labelColor, backgroundColor, xTemp + 5, yTemp - iTemp - 5 );
                    SIRgraphics.DrawLabel(   SIRbuffer, sTemp, yLabelsFont, labelColor,                    xTemp + 5, yTemp - iTemp - 5, 0 );
                }

                i++;
            }
            j++;
        }

        e = this.titledata.elements();
        pstyle = 0;
        // Up to three titles are drawn last, so nothing covers them. The third uses style 1 and
        // the first two use 0, titles beyond the third are ignored, and each title keeps its own
        // stored position.
        for ( i = 0; i < 3; i++ ) {
            if ( i == 2 ) pstyle = 1;
            if ( e.hasMoreElements() ) {
                Titledata titledataObj = (Titledata) e.nextElement();
                SIRgraphics.DrawLabel(  SIRbuffer,
                                        titledataObj.getTitletext(),
                                        titledataObj.getFont(),
                                        titledataObj.getColor(),
                                        titledataObj.getPosition().x,
                                        titledataObj.getPosition().y,
                                        pstyle );
            }
        }

        // The finished image is copied to the screen in one call, so the canvas never shows a
        // partly drawn chart. pad is released afterwards, and SIRbuffer stays referenced until the
        // next paint replaces it.
        g.drawImage( SIRbuffer, 0, 0, this );
        pad.dispose();
    }
}
