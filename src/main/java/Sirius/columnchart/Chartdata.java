/*
 * Carries every layout, scale, color and on/off setting of a column chart as one serializable
 * object, built through a single 26-argument constructor and changed through one plain setter per
 * field. Getters and setters store and return values with no checks or side effects, so any value
 * is accepted, including null colors or zero sizes. Columnchart keeps these objects in a Vector,
 * and its paint reads only the first element, copying each field into a local before drawing.
 */
package Sirius.columnchart;

import java.awt.Color;
import java.io.Serializable;

public class Chartdata implements Serializable {
    /**
     * In paint, threeD picks the 3D or the flat drawing routine for the grid, axis and columns.
     * The grid, axis and ylabels flags switch those parts on, and outline is passed to each column
     * drawer together with outlineColor.
     */
    private boolean     threeD,
                        grid,
                        axis,
                        ylabels,
                        outline,
                        legend;

    /**
     * Pixel layout used by paint. width and height size the offscreen image, and gridypos is the
     * bottom grid line, since y labels go at gridypos - i * vspace. vspace is pixels per grid row,
     * hspace is pixels per x-label step, and ncolumns (cut to 12 in paint) and nrows count grid
     * cells. Column i of series j starts at x = gridxpos + 5 + (i * nseries + j) * (colwidth + 5)
     * + i * 5. With the default 2 series and colwidth 10, each group therefore takes 35 pixels,
     * matching hspace 35. ndecplaces sets the decimals of printed values, and depth3D goes to the
     * 3D routines.
     */
    private int         width,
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

    /**
     * chartScale is value units per grid row, and chartStartY is the value at the bottom line. A
     * column of value v tops out at gridypos - round(vspace * (v - chartStartY) / chartScale), and
     * row i is labelled chartStartY + i * chartScale. With vspace 25, scale 1.0 and start 0.0, a
     * value of 2.5 rises 63 pixels (62.5 rounded up), and 5 rows are labelled 0.0 to 5.0.
     */
    private double      chartScale,
                        chartStartY;

    /**
     * backgroundColor fills the image and the boxes behind value labels, and labelColor colors the
     * value-label text. outlineColor edges the columns when outline is set, floorColor goes only
     * to the 3D axis, and gridColor and axisColor go to their own routines.
     */
    private Color       gridColor,
                        axisColor,
                        floorColor,
                        labelColor,
                        backgroundColor,
                        outlineColor;

    /**
     * Assigns each argument unchanged. Because many arguments share a type, callers must keep the
     * declaration order: six flags, then twelve ints, then two doubles, then six colors (grid,
     * axis, floor, label, background, outline).
     */
    public Chartdata(   boolean threeD,
                        boolean grid,
                        boolean axis,
                        boolean ylabels,
                        boolean outline,
                        boolean legend,

                        int width,
                        int height,
                        int ncolumns,
                        int nrows,
                        int vspace,
                        int nseries,
                        int hspace,
                        int gridxpos,
                        int gridypos,
                        int depth3D,
                        int ndecplaces,
                        int colwidth,

                        double chartScale,
                        double chartStartY,

                        Color  gridColor,
                        Color  axisColor,
                        Color  floorColor,
                        Color  labelColor,
                        Color  backgroundColor,
                        Color  outlineColor ) {

        this.threeD             = threeD;
        this.grid               = grid;
        this.axis               = axis;
        this.ylabels            = ylabels;
        this.outline            = outline;
        this.legend             = legend;

        this.width              = width;
        this.height             = height;
        this.ncolumns           = ncolumns;
        this.nrows              = nrows;
        this.vspace             = vspace;
        this.nseries            = nseries;
        this.hspace             = hspace;
        this.gridxpos           = gridxpos;
        this.gridypos           = gridypos;
        this.depth3D            = depth3D;
        this.ndecplaces         = ndecplaces;
        this.colwidth           = colwidth;

        this.chartScale         = chartScale;
        this.chartStartY        = chartStartY;

        this.gridColor          = gridColor;
        this.axisColor          = axisColor;
        this.floorColor         = floorColor;
        this.labelColor         = labelColor;
        this.backgroundColor    = backgroundColor;
        this.outlineColor       = outlineColor;
    }

    public boolean getThreeD() {
        return threeD;
    }
    public boolean getGrid() {
        return grid;
    }
    public boolean getAxis() {
        return axis;
    }
    public boolean getYlabels() {
        return ylabels;
    }
    public boolean getOutline() {
        return outline;
    }
    public boolean getLegend() {
        return legend;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }

    public int getNcolumns() {
        return ncolumns;
    }
    public int getNrows() {
        return nrows;
    }
    public int getVspace() {
        return vspace;
    }
    public int getNseries() {
        return nseries;
    }
    public int getHspace() {
        return hspace;
    }
    public int getGridxpos() {
        return gridxpos;
    }
    public int getGridypos() {
        return gridypos;
    }
    public int getDepth3D() {
        return depth3D;
    }
    public int getNdecplaces() {
        return ndecplaces;
    }
    public int getColwidth() {
        return colwidth;
    }

    public double getChartScale() {
        return chartScale;
    }
    public double getChartStartY() {
        return chartStartY;
    }

    public Color getGridColor() {
        return gridColor;
    }
    public Color getAxisColor() {
        return axisColor;
    }
    public Color getFloorColor() {
        return floorColor;
    }
    public Color getLabelColor() {
        return labelColor;
    }
    public Color getBackgroundColor() {
        return backgroundColor;
    }
    public Color getOutlineColor() {
        return outlineColor;
    }

    public void setThreeD( boolean threeD ) {
        this.threeD = threeD;
    }
    public void setGrid( boolean grid ) {
        this.grid = grid;
    }
    public void setAxis( boolean axis ) {
        this.axis = axis;
    }
    public void setYlabels( boolean ylabels ) {
        this.ylabels = ylabels;
    }
    public void setOutline( boolean outline ) {
        this.outline = outline;
    }
    public void setLegend( boolean legend ) {
        this.legend = legend;
    }
    public void setWidth( int width ) {
        this.width = width;
    }
    public void setHeight( int height ) {
        this.height = height;
    }

    public void setNcolumns( int ncolumns ) {
        this.ncolumns = ncolumns;
    }
    public void setNrows( int nrows ) {
        this.nrows = nrows;
    }
    public void setVspace( int vspace ) {
        this.vspace = vspace;
    }
    public void setNseries( int nseries ) {
        this.nseries = nseries;
    }
    public void setHspace( int hspace ) {
        this.hspace = hspace;
    }
    public void setGridxpos( int gridxpos ) {
        this.gridxpos = gridxpos;
    }
    public void setGridypos( int gridypos ) {
        this.gridypos = gridypos;
    }
    public void setDepth3D( int depth3D ) {
        this.depth3D = depth3D;
    }
    public void setNdecplaces( int ndecplaces ) {
        this.ndecplaces = ndecplaces;
    }
    public void setColwidth( int colwidth ) {
        this.colwidth = colwidth;
    }

    public void setChartScale(double chartScale) {
        this.chartScale = chartScale;
    }
    public void setChartStartY(double chartStartY) {
        this.chartStartY = chartStartY;
    }

    public void setGridColor( Color gridColor ) {
        this.gridColor = gridColor;
    }
    public void setAxisColor( Color axisColor ) {
        this.axisColor = axisColor;
    }
    public void setFloorColor( Color floorColor ) {
        this.floorColor = floorColor;
    }
    public void setLabelColor( Color labelColor ) {
        this.labelColor = labelColor;
    }
    public void setBackgroundColor( Color backgroundColor ) {
        this.backgroundColor = backgroundColor;
    }
    public void setOutlineColor( Color outlineColor ) {
        this.outlineColor = outlineColor;
    }
}
