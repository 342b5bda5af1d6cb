/*
 * Tests check the number formatting and parsing helpers, the colour, font size and font style
 * choices, and where a style-4 label lands. Each test builds its objects fresh, and only the first
 * one touches shared state: the default locale.
 */
package Sirius.columnchart;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.Locale;
import org.junit.jupiter.api.Test;

/**
 * The rules that painting and the customizer's fields rest on.
 */
class RulesTest {

    @Test
    void sirdataRoundsWritesDotAndReadsBadTextAsZero() {
        // The default is switched to Germany, which writes a comma as its decimal mark, so these
        // asserts show that DoubleToStr still writes a dot; finally restores the default for later
        // tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault( Locale.GERMANY );
        try {
            assertEquals( "2.5", SIRdata.DoubleToStr( 2.5, 1 ) );
            assertEquals( "5", SIRdata.DoubleToStr( 4.75, 0 ) );
            assertEquals( "1.000", SIRdata.DoubleToStr( 1.0, 3 ) );
            // The double nearest 2.675 lies slightly below it, so this expects rounding on the
            // decimal text, giving 2.68 rather than 2.67.
            assertEquals( "2.68", SIRdata.DoubleToStr( 2.675, 2 ) );
        } finally {
            Locale.setDefault( locale );
        }
        // A width of -1 only trims the text.
        assertEquals( "2.5", SIRdata.FormatStr( "  2.5 ", -1, 2 ) );
        // With width 6, mode 2 centres "2.5" and puts the odd extra space on the right, while mode
        // 1 pads on the left.
        assertEquals( " 2.5  ", SIRdata.FormatStr( "2.5", 6, 2 ) );
        assertEquals( "   2.5", SIRdata.FormatStr( "2.5", 6, 1 ) );
        assertEquals( 12, SIRdata.verifyint( " 012 " ) );
        // Empty or non-numeric text reads as zero instead of throwing.
        assertEquals( 0, SIRdata.verifyint( "" ) );
        assertEquals( 0, SIRdata.verifyint( "ab" ) );
        assertEquals( 2.5, SIRdata.verifydbl( " 2.5 " ) );
        assertEquals( 0.0, SIRdata.verifydbl( "x1" ) );
    }

    @Test
    void choicesSelectAndFallBack() {
        ColorChoice colors = new ColorChoice();
        int listed = colors.getItemCount();
        colors.setColor( Color.red );
        assertEquals( Color.red, colors.getColor() );
        assertEquals( listed, colors.getItemCount() );
        // A colour that is not listed is shown as its "r,g,b" text.
        colors.setColor( new Color( 175, 175, 175 ) );
        assertEquals( new Color( 175, 175, 175 ), colors.getColor() );
        assertEquals( "175,175,175", colors.getSelectedItem() );

        Fontsize size = new Fontsize();
        size.setFontsize( "012" );
        assertEquals( "12", size.getFontsize() );
        // 13 is not an offered size, so the choice falls back to 6.
        size.setFontsize( "13" );
        assertEquals( "6", size.getFontsize() );

        Fontstyle style = new Fontstyle();
        style.setFontstyle( "Bold" );
        // Style names match case-sensitively, so "bold" misses and resets the choice to Plain.
        style.setFontstyle( "bold" );
        assertEquals( "Plain", style.getFontstyle() );
    }

    @Test
    void drawLabelStyle4EndsTextAtXCentredOnY() {
        BufferedImage image = new BufferedImage( 200, 100, BufferedImage.TYPE_INT_RGB );
        SIRgraphics.DrawLabel( image, "888", new Font( "Dialog", Font.PLAIN, 20 ), Color.white, 100, 50, 4 );

        // A new TYPE_INT_RGB image starts all black, so the non-black pixels bound the drawn text.
        int left = 200, right = -1, top = 100, bottom = -1;
        for ( int x = 0; x < 200; x++ )
            for ( int y = 0; y < 100; y++ )
                if ( ( image.getRGB( x, y ) & 0xffffff ) != 0 ) {
                    left = Math.min( left, x );
                    right = Math.max( right, x );
                    top = Math.min( top, y );
                    bottom = Math.max( bottom, y );
                }
        assertTrue( right < 100 && right >= 95, "right " + right );
        assertTrue( left < 90, "left " + left );
        // top+bottom near 100 means the text's vertical centre lies within 2 pixels of y=50.
        assertTrue( top < 50 && bottom > 50 && Math.abs( top + bottom - 100 ) <= 4, top + ".." + bottom );
    }
}
