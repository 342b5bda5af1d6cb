package Sirius.columnchart;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number and text helpers for the chart and its customizer: numbers are written with '.' and
 * read back from the text fields, whatever the locale.
 */
public class SIRdata {

    /**
     * The value rounded half up to ndecplaces decimals, for example 4.75 with 0 gives "5" and 1.0
     * with 3 gives "1.000".
     */
    public static String DoubleToStr( double value, int ndecplaces ) {
        // BigDecimal cannot hold NaN or infinity, so these come back as "NaN", "Infinity" or
        // "-Infinity".
        if ( Double.isNaN( value ) || Double.isInfinite( value ) )
            return String.valueOf( value );
        // Rounding Double.toString's short decimal form, not the binary value, makes 2.675 with 2
        // give "2.68" rather than "2.67". A negative ndecplaces rounds left of the point: 1234
        // with -2 gives "1200".
        return new BigDecimal( Double.toString( value ) ).setScale( ndecplaces, RoundingMode.HALF_UP ).toPlainString();
    }

    /**
     * The trimmed text padded with blanks to width characters: on the right for align 0, on the
     * left for 1 and on both sides for 2. A negative width keeps the trimmed text as it is.
     */
    public static String FormatStr( String str, int width, int align ) {
        String  s = str.trim();
        // "ab" with width 5 and align 2 gives pad 3 and left 1, so " ab  ".
        int     pad = width - s.length();
        int     left;

        if ( pad <= 0 ) return s;
        if ( align == 1 )
            left = pad;
        else if ( align == 2 )
            left = pad / 2;
        else
            left = 0;
        return " ".repeat( left ) + s + " ".repeat( pad - left );
    }

    /**
     * The int that the text holds, blanks around it ignored, or 0 when it holds none.
     */
    public static int verifyint( String str ) {
        try {
            // A null str throws NullPointerException from trim, which is not caught here.
            return Integer.parseInt( str.trim() );
        } catch ( NumberFormatException e ) {
            return 0;
        }
    }

    /**
     * The double that the text holds, blanks around it ignored, or 0.0 when it holds none.
     */
    public static double verifydbl( String str ) {
        try {
            // Also accepts forms such as "1e3", "NaN" or a trailing "d".
            return Double.parseDouble( str.trim() );
        } catch ( NumberFormatException e ) {
            return 0.0;
        }
    }
}
