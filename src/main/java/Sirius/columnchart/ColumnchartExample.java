package Sirius.columnchart;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Customizer;
import java.beans.Introspector;

/**
 * Plays the bean builder's part, since none runs here: it shows a Columnchart in one window and
 * the customizer that its BeanInfo names in another. Closing either window ends the program.
 */
public class ColumnchartExample {

    public static void main( String args[] ) throws Exception {
        Columnchart chart = new Columnchart();
        // Needs the BeanInfo of Columnchart to name a customizer class; if it names none, the next
        // line fails.
        Class customizerClass = Introspector.getBeanInfo( Columnchart.class )
                                           .getBeanDescriptor().getCustomizerClass();
        // The customizer class must have a no-argument constructor and must also be a Component
        // for the cast below.
        Customizer customizer = (Customizer) customizerClass.getDeclaredConstructor().newInstance();
        customizer.setObject( chart );

        // One adapter for both windows, so closing either ends the program.
        WindowAdapter closer = new WindowAdapter() {
            public void windowClosing( WindowEvent e ) {
                System.exit( 0 );
            }
        };
        Frame chartFrame = new Frame( "Columnchart" );
        chartFrame.add( chart );
        Frame customizerFrame = new Frame( "Columnchart Customizer" );
        customizerFrame.add( (Component) customizer );
        chartFrame.addWindowListener( closer );
        customizerFrame.addWindowListener( closer );
        // Pack before showing, so each window opens at its content's preferred size.
        chartFrame.pack();
        customizerFrame.pack();
        chartFrame.setVisible( true );
        customizerFrame.setVisible( true );
    }
}
