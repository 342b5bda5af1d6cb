/*
 * Paints a default Columnchart into a 250 by 250 white image and checks single pixels against the
 * first series' green and the background color, in 3D and 2D. settings returns the chart's own
 * Chartdata, so changing it alters the next paint without a call to setChartdata. The last tests
 * check that ColumnchartExample shows exactly the chart and its customizer, and that the BeanInfo
 * names ColumnchartCustomizer.
 */
package Sirius.columnchart;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.beans.Introspector;
import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ColumnchartTest {

    /**
     * Compared with rgb, which drops the alpha byte, so plain 0xRRGGBB values match.
     */
    private static final int GREEN = 0x00ff00;

    private Frame frame;
    private Columnchart chart;

    @BeforeEach
    void makeDisplayable() {
        chart = new Columnchart();
        frame = new Frame();
        frame.add( chart );
        frame.addNotify();
    }

    @AfterEach
    void dispose() {
        frame.dispose();
    }

    private Chartdata settings() {
        return (Chartdata) chart.getChartdata().elementAt( 0 );
    }

    /** Paints through paint or update into a white image and returns it. */
    private BufferedImage draw( boolean update ) {
        BufferedImage image = new BufferedImage( 250, 250, BufferedImage.TYPE_INT_RGB );
        Graphics g = image.getGraphics();
        g.setColor( Color.white );
        g.fillRect( 0, 0, 250, 250 );
        if ( update ) chart.update( g ); else chart.paint( g );
        g.dispose();
        return image;
    }

    private static int rgb( BufferedImage image, int x, int y ) {
        return image.getRGB( x, y ) & 0xffffff;
    }

    @Test
    void defaultChartPaintsSeriesColumnAndBackgroundIn3DAnd2D() {
        // Series 1's first column (2.5) stands on the base line 160 from x 55, 10 pixels wide.
        BufferedImage image = draw( false );
        assertEquals( GREEN, rgb( image, 58, 150 ) );
        // The pixel at 240, 240 lies outside the plot and shows the chart background, black by
        // default.
        assertEquals( 0x000000, rgb( image, 240, 240 ) );

        settings().setThreeD( false );
        image = draw( false );
        assertEquals( GREEN, rgb( image, 58, 150 ) );
        assertEquals( 0x000000, rgb( image, 240, 240 ) );
    }

    @Test
    void negativeStartYPutsNegativeValueBelowBaseLine() {
        settings().setThreeD( false );
        settings().setChartStartY( -2.0 );
        Seriesdata series1 = (Seriesdata) chart.getSeriesdata().elementAt( 0 );
        ( (Columndata) series1.getColumndata().elementAt( 0 ) ).setColumnvalue( -1.0 );

        // The base line moves up to 160 - 2 * 25 = 110, and -1.0 reaches 25 pixels below it.
        BufferedImage image = draw( false );
        assertEquals( GREEN, rgb( image, 58, 125 ) );
        // 100 is above the base line at 110, where a negative column does not reach.
        assertNotEquals( GREEN, rgb( image, 58, 100 ) );
    }

    @Test
    void updateRedrawsWithNewChartdata() {
        Chartdata red = settings();
        red.setBackgroundColor( Color.red );
        // The same Chartdata, now red, goes back in a new vector, so the red background shows that
        // update paints again with it.
        Vector v = new Vector();
        v.addElement( red );
        chart.setChartdata( v );

        assertEquals( 0xff0000, rgb( draw( true ), 240, 240 ) );
    }

    @Test
    void exampleShowsChartAndItsCustomizer() throws Exception {
        ColumnchartExample.main( new String[0] );
        // The test frame has a peer but is never shown, so only the two frames opened by main are
        // counted.
        int shown = 0;
        for ( Frame f : Frame.getFrames() )
            if ( f.isShowing() ) {
                Component c = f.getComponent( 0 );
                assertTrue( c instanceof Columnchart || c instanceof ColumnchartCustomizer, c.toString() );
                shown++;
                // dispose sends no windowClosing event, so the example's System.exit listener does
                // not run.
                f.dispose();
            }
        assertEquals( 2, shown );
    }

    @Test
    void beanInfoNamesTheCustomizer() throws Exception {
        assertEquals( ColumnchartCustomizer.class,
                      Introspector.getBeanInfo( Columnchart.class ).getBeanDescriptor().getCustomizerClass() );
    }
}
