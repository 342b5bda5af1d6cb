/*
 * Each test sets fields of the customizer or of its editor dialogs by reflection, presses a
 * button, and then reads the chart's data vectors back to check what was written. The customizer
 * sits in a test frame that addNotify makes displayable without showing, and close disposes that
 * frame and the frame held in the customizer's dummyframe field. The field and element helpers
 * look up private members by name, so renaming one of those customizer fields breaks these tests
 * with NoSuchFieldException. The assertions also fix the chart's defaults that the tests rely on,
 * such as five x labels from "Jan", two series and a height of 250.
 */
package Sirius.columnchart;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.beans.Customizer;
import java.beans.Introspector;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the customizer as ColumnchartExample joins it: found through the BeanInfo, given the
 * chart with setObject, and its buttons pressed with ActionEvents.
 */
class ColumnchartCustomizerTest {

    /**
     * A new chart, customizer and frame are built before each test, so no test sees another's
     * changes.
     */
    private Columnchart chart;
    private ColumnchartCustomizer customizer;
    private Frame frame;

    @BeforeEach
    void open() throws Exception {
        chart = new Columnchart();
        Class c = Introspector.getBeanInfo( Columnchart.class ).getBeanDescriptor().getCustomizerClass();
        customizer = (ColumnchartCustomizer) c.getDeclaredConstructor().newInstance();
        ( (Customizer) customizer ).setObject( chart );
        frame = new Frame();
        frame.add( customizer );
        // addNotify makes the frame and the customizer displayable without showing the window;
        // getGraphics, used before painting the chart below, gives a Graphics only for a
        // displayable component.
        frame.addNotify();
    }

    @AfterEach
    void close() throws Exception {
        ( (Frame) field( "dummyframe" ) ).dispose();
        frame.dispose();
    }

    /**
     * Reads a private field of the customizer by its exact name, whatever its type; the caller
     * casts the result.
     */
    private Object field( String name ) throws Exception {
        Field f = ColumnchartCustomizer.class.getDeclaredField( name );
        f.setAccessible( true );
        return f.get( customizer );
    }

    /**
     * For fields that hold one component per editor row, such as the text fields of the titles;
     * the cast to Object[] works for any array of references.
     */
    private Object element( String name, int i ) throws Exception {
        return ( (Object[]) field( name ) )[i];
    }

    /**
     * Depth-first search of the component tree for the first Button whose label matches exactly,
     * or null when there is none. Editor dialogs are top-level windows and not children of the
     * customizer, so a button inside a dialog is found by passing the dialog, as the Close press
     * does.
     */
    private static Button button( Container c, String label ) {
        for ( Component child : c.getComponents() ) {
            if ( child instanceof Button && ( (Button) child ).getLabel().equals( label ) ) return (Button) child;
            if ( child instanceof Container ) {
                Button b = button( (Container) child, label );
                if ( b != null ) return b;
            }
        }
        return null;
    }

    /**
     * dispatchEvent runs the button's action listeners on the calling thread before it returns, so
     * the assertions after a press see the result, and an exception a listener throws reaches the
     * test, as the empty width test expects.
     */
    private static void press( Button b ) {
        b.dispatchEvent( new ActionEvent( b, ActionEvent.ACTION_PERFORMED, b.getLabel() ) );
    }

    private void press( String label ) {
        // A label that no button has gives null here, and the press then fails with
        // NullPointerException.
        press( button( customizer, label ) );
    }

    private static Object first( Vector v ) {
        return v.elementAt( 0 );
    }

    /**
     * Pressing Apply with every field as setObject filled it must write back the values the chart
     * already had.
     */
    @Test
    void applyWithNothingChangedKeepsSettings() throws Exception {
        Chartdata chartBefore = (Chartdata) first( chart.getChartdata() );
        Legenddata legendBefore = (Legenddata) first( chart.getLegenddata() );
        Vector titlesBefore = chart.getTitledata();
        Vector minmaxBefore = chart.getMinmaxdata();
        Color ylabelBefore = ( (Ylabelsdata) first( chart.getYlabelsdata() ) ).getColor();

        press( "Apply" );

        Chartdata chartAfter = (Chartdata) first( chart.getChartdata() );
        // Every Chartdata getter is compared by reflection, so a new getter is checked without
        // changing this test; each must take no arguments or invoke throws.
        for ( Method m : Chartdata.class.getDeclaredMethods() )
            if ( m.getName().startsWith( "get" ) )
                assertEquals( m.invoke( chartBefore ), m.invoke( chartAfter ), m.getName() );

        Legenddata legendAfter = (Legenddata) first( chart.getLegenddata() );
        assertEquals( legendBefore.getLegendtitle(), legendAfter.getLegendtitle() );
        assertEquals( legendBefore.getLegendtxtcolor(), legendAfter.getLegendtxtcolor() );
        assertEquals( legendBefore.getLegendposition(), legendAfter.getLegendposition() );
        // Fonts are compared by size here, and by style and size below, not with Font equality.
        assertEquals( legendBefore.getLegendfont().getSize(), legendAfter.getLegendfont().getSize() );

        // Three titles and three min-max lines are compared, so the default chart must hold at
        // least three of each.
        for ( int i = 0; i < 3; i++ ) {
            Titledata before = (Titledata) titlesBefore.elementAt( i );
            Titledata after = (Titledata) chart.getTitledata().elementAt( i );
            assertEquals( before.getTitletext(), after.getTitletext() );
            assertEquals( before.getColor(), after.getColor() );
            assertEquals( before.getPosition(), after.getPosition() );
            assertEquals( before.getFont().getStyle(), after.getFont().getStyle() );
            assertEquals( before.getFont().getSize(), after.getFont().getSize() );

            MinMaxdata mmBefore = (MinMaxdata) minmaxBefore.elementAt( i );
            MinMaxdata mmAfter = (MinMaxdata) chart.getMinmaxdata().elementAt( i );
            assertEquals( mmBefore.getNote(), mmAfter.getNote() );
            assertEquals( mmBefore.getColor(), mmAfter.getColor() );
            assertEquals( mmBefore.getYvalue(), mmAfter.getYvalue() );
            assertEquals( mmBefore.getStyle(), mmAfter.getStyle() );
        }
        assertEquals( ylabelBefore, ( (Ylabelsdata) first( chart.getYlabelsdata() ) ).getColor() );
    }

    @Test
    void mainFieldsApply() throws Exception {
        ( (TextField) field( "width" ) ).setText( "300" );
        ( (Checkbox) field( "threeD" ) ).setState( false );
        ( (Choice) field( "gridColor" ) ).select( "Red" );
        ( (TextField) field( "chartScale" ) ).setText( "0.5" );
        // The text "300" must come back as the int 300 and "0.5" as the double 0.5, and the grid
        // choice's "Red" as Color.red.
        press( "Apply" );

        Chartdata data = (Chartdata) first( chart.getChartdata() );
        assertEquals( 300, data.getWidth() );
        assertFalse( data.getThreeD() );
        assertEquals( Color.red, data.getGridColor() );
        assertEquals( 0.5, data.getChartScale() );
    }

    @Test
    void legendEditorAppliesAndCloseHidesIt() throws Exception {
        // The editor dialog must be visible once its button is pressed, and its fields are written
        // to the chart by the customizer's Apply.
        press( "Edit Legend Properties" );
        Dialog dialog = (Dialog) field( "legenddialog" );
        assertTrue( dialog.isVisible() );
        ( (TextField) field( "legendtitle" ) ).setText( "Sales" );
        ( (TextField) field( "legendx" ) ).setText( "40" );
        press( "Apply" );

        Legenddata data = (Legenddata) first( chart.getLegenddata() );
        assertEquals( "Sales", data.getLegendtitle() );
        assertEquals( 40, data.getLegendposition().x );

        // Close belongs to the dialog, so it is searched for there; pressing it must hide the
        // dialog.
        press( button( dialog, "Close" ) );
        assertFalse( dialog.isVisible() );
    }

    @Test
    void minMaxEditorApplies() throws Exception {
        // Only the first min-max line is changed: "5.25" must come back as 5.25 and "2" as style
        // 2.
        press( "Edit Min Max Lines" );
        ( (TextField) element( "minmaxypos", 0 ) ).setText( "5.25" );
        ( (TextField) element( "minmaxstyle", 0 ) ).setText( "2" );
        press( "Apply" );

        MinMaxdata data = (MinMaxdata) first( chart.getMinmaxdata() );
        assertEquals( 5.25, data.getYvalue() );
        assertEquals( 2, data.getStyle() );
    }

    @Test
    void textEditorApplies() throws Exception {
        // The ColorChoice entry "Blue" must become Color.blue in the first Textdata.
        press( "Edit Text" );
        ( (TextField) element( "names", 0 ) ).setText( "Hello" );
        ( (TextField) element( "txtxpos", 0 ) ).setText( "30" );
        ( (ColorChoice) element( "colors", 0 ) ).select( "Blue" );
        press( "Apply" );

        Textdata data = (Textdata) first( chart.getTextdata() );
        assertEquals( "Hello", data.getName() );
        assertEquals( 30, data.getPosition().x );
        assertEquals( Color.blue, data.getColor() );
    }

    @Test
    void titleEditorAppliesBold() throws Exception {
        // The style choice entry "Bold" must become Font.BOLD and the size entry "20" a 20 point
        // font.
        press( "Edit Titles" );
        ( (TextField) element( "titles", 0 ) ).setText( "Profit" );
        ( (Fontstyle) element( "titlefontstyle", 0 ) ).select( "Bold" );
        ( (Fontsize) element( "titlefontsize", 0 ) ).select( "20" );
        press( "Apply" );

        Titledata data = (Titledata) first( chart.getTitledata() );
        assertEquals( "Profit", data.getTitletext() );
        assertEquals( Font.BOLD, data.getFont().getStyle() );
        assertEquals( 20, data.getFont().getSize() );
    }

    @Test
    void xLabelEditorApplies() throws Exception {
        // The label must match the button's text exactly, spelling included.
        press( "Edit X Lables" );
        // The editor opens filled with the default labels, "Jan" first.
        assertEquals( "Jan", ( (TextField) element( "xlabels", 0 ) ).getText() );
        ( (TextField) element( "xlabels", 0 ) ).setText( "Q1" );
        ( (TextField) element( "xlabelypos", 0 ) ).setText( "190" );
        press( "Apply" );

        Vector labels = chart.getXlabelsdata();
        // All five labels are kept: only the first one changes, and the second stays "Feb".
        assertEquals( 5, labels.size() );
        assertEquals( "Q1", ( (Xlabelsdata) first( labels ) ).getXlabeltext() );
        assertEquals( 190, ( (Xlabelsdata) first( labels ) ).getYposition() );
        assertEquals( "Feb", ( (Xlabelsdata) labels.elementAt( 1 ) ).getXlabeltext() );
    }

    @Test
    void xLabelEditorReopensWithBeanLabelsAndFitsFewerColumns() throws Exception {
        ( (TextField) field( "ncolumns" ) ).setText( "3" );
        press( "Edit X Lables" );
        assertEquals( "Mar", ( (TextField) element( "xlabels", 2 ) ).getText() );
        ( (TextField) element( "xlabels", 0 ) ).setText( "Q1" );
        press( "Apply" );

        press( "Edit X Lables" );
        // On reopening, the editor shows the label the chart now holds, "Q1", rather than the
        // default.
        assertEquals( "Q1", ( (TextField) element( "xlabels", 0 ) ).getText() );
        press( "Apply" );

        Vector labels = chart.getXlabelsdata();
        // After the count of 3 is applied, only the first three labels are kept, the edited first
        // one included.
        assertEquals( 3, labels.size() );
        assertEquals( "Q1", ( (Xlabelsdata) first( labels ) ).getXlabeltext() );
        assertEquals( "Feb", ( (Xlabelsdata) labels.elementAt( 1 ) ).getXlabeltext() );
    }

    @Test
    void yLabelEditorApplies() throws Exception {
        press( "Edit Y Lables" );
        ( (ColorChoice) field( "ylabelcolor" ) ).select( "Red" );
        ( (Fontsize) field( "ylabelfontsize" ) ).select( "15" );
        press( "Apply" );

        Ylabelsdata data = (Ylabelsdata) first( chart.getYlabelsdata() );
        assertEquals( Color.red, data.getColor() );
        assertEquals( 15, data.getFont().getSize() );
    }

    @Test
    void seriesEditorAppliesColumnData() throws Exception {
        press( "Edit Series Data" );
        ( (TextField) element( "seriesname", 0 ) ).setText( "North" );
        // editcolumndata holds one button per series; index 1 opens the column editor of the
        // second series.
        Button editcolumndata = (Button) element( "editcolumndata", 1 );
        press( editcolumndata );
        assertTrue( ( (Dialog) field( "columndialog" ) ).isVisible() );
        TextField[][] values = (TextField[][]) field( "columnvalue" );
        // columnvalue is indexed by series and then column; 3.5 shows as "3.500", three decimals
        // as SIRdata.DoubleToStr gives for 3.
        assertEquals( "3.500", values[1][1].getText() );
        values[1][1].setText( "7.5" );
        press( "Apply" );

        Vector series = chart.getSeriesdata();
        assertEquals( 2, series.size() );
        assertEquals( "North", ( (Seriesdata) series.elementAt( 0 ) ).getSeriesname() );
        Seriesdata second = (Seriesdata) series.elementAt( 1 );
        // The second series keeps its color, red 0, green 255, blue 255, which equals Color.cyan.
        assertEquals( new Color( 0, 255, 255 ), second.getLinecolor() );
        assertEquals( 7.5, ( (Columndata) second.getColumndata().elementAt( 1 ) ).getColumnvalue() );
        // The new value 7.5 must be stored as a double, with its value display turned on.
        assertTrue( ( (Columndata) second.getColumndata().elementAt( 1 ) ).getDisplayvalue() );
    }

    @Test
    void imageEditorLoadsResourceAndSkipsUnknownName() throws Exception {
        press( "Edit Images" );
        ( (TextField) element( "filenames", 0 ) ).setText( "dot.png" );
        ( (TextField) element( "xpositions", 0 ) ).setText( "60" );
        ( (TextField) element( "filenames", 1 ) ).setText( "missing.png" );
        // System.err is captured so that the load failure message can be checked, and it is
        // restored in finally even when Apply throws.
        PrintStream err = System.err;
        ByteArrayOutputStream messages = new ByteArrayOutputStream();
        System.setErr( new PrintStream( messages ) );
        try {
            press( "Apply" );
        } finally {
            System.setErr( err );
        }

        Vector images = chart.getImagedata();
        // Only the name that loads gives an Imagedata; "missing.png" is left out and reported on
        // System.err instead.
        assertEquals( 1, images.size() );
        Imagedata data = (Imagedata) first( images );
        assertEquals( "dot.png", data.getFilename() );
        assertEquals( 60, data.getPosition().x );
        assertNotNull( data.getImage() );
        assertTrue( messages.toString().contains( "Couldn't load image missing.png" ) );

        // The chart, painted and holding the loaded image, saves and reads back with its file name.
        frame.add( chart );
        // Any Graphics of a displayable component serves for painting; the chart is then written
        // and read back with Java serialization.
        chart.paint( customizer.getGraphics() );
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream( bytes ).writeObject( chart );
        Columnchart read = (Columnchart) new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ).readObject();
        assertEquals( "dot.png", ( (Imagedata) first( read.getImagedata() ) ).getFilename() );
    }

    /**
     * An empty width must make Apply fail before it changes the chart.
     */
    @Test
    void emptyWidthFailsApplyAndLeavesSettings() throws Exception {
        Vector chartBefore = chart.getChartdata();
        Vector legendBefore = chart.getLegenddata();
        ( (TextField) field( "width" ) ).setText( "" );
        ( (TextField) field( "height" ) ).setText( "120" );

        // The text "120" typed for the height must not reach the chart either.
        assertThrows( NumberFormatException.class, () -> press( "Apply" ) );
        // assertSame shows that neither the chart vector nor the legend vector was replaced, and
        // the height of 250 shows that the old Chartdata was not changed in place.
        assertSame( chartBefore, chart.getChartdata() );
        assertSame( legendBefore, chart.getLegenddata() );
        assertEquals( 250, ( (Chartdata) first( chart.getChartdata() ) ).getHeight() );
    }
}
