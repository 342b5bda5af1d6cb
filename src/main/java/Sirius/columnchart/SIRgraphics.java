package Sirius.columnchart;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

/**
 * Drawing helpers for Columnchart.paint. Each draws on the given Image through its own Graphics;
 * y grows downward and (x, y) is the bottom left corner of the grid, the axis or the column.
 */
public class SIRgraphics {

    /**
     * nrows+1 horizontal lines vspace apart and ncolumns+1 vertical lines hspace apart.
     */
    public static void Draw2Dgrid( Image image, Color color, int vspace, int hspace, int x, int y,
                                   int nrows, int ncolumns ) {
        // Each helper takes a fresh Graphics and disposes it, so colors, fonts or rotation set
        // here never reach the next drawing.
        Graphics g = image.getGraphics();
        g.setColor( color );
        // With nrows 4 and vspace 25 the rows fall at y, y-25, y-50, y-75 and y-100.
        for ( int r = 0; r <= nrows; r++ )
            g.drawLine( x, y - r * vspace, x + ncolumns * hspace, y - r * vspace );
        for ( int c = 0; c <= ncolumns; c++ )
            g.drawLine( x + c * hspace, y, x + c * hspace, y - nrows * vspace );
        g.dispose();
    }

    /**
     * The 2D grid moved depth pixels right and up as the back wall, joined to the front edges by a
     * line from the left end of each row and from the foot of each column.
     */
    public static void Draw3Dgrid( Image image, Color color, int vspace, int hspace, int x, int y,
                                   int nrows, int ncolumns, int depth ) {
        // The back wall is drawn first; the lines below only join its corners to the front edges.
        Draw2Dgrid( image, color, vspace, hspace, x + depth, y - depth, nrows, ncolumns );
        Graphics g = image.getGraphics();
        g.setColor( color );
        for ( int r = 0; r <= nrows; r++ )
            g.drawLine( x + depth, y - depth - r * vspace, x, y - r * vspace );
        for ( int c = 0; c <= ncolumns; c++ )
            g.drawLine( x + depth + c * hspace, y - depth, x + c * hspace, y );
        g.dispose();
    }

    /**
     * The x axis, length pixels long, and the y axis from up pixels above y to down pixels below.
     */
    public static void DrawAxis( Image image, Color color, int x, int y, int length, int up, int down ) {
        Graphics g = image.getGraphics();
        g.setColor( color );
        g.drawLine( x, y, x + length, y );
        // The y axis reaches down pixels below the x axis, leaving room for negative values.
        g.drawLine( x, y - up, x, y + down );
        g.dispose();
    }

    /**
     * The floor, depth pixels deep, filled in the floor color and outlined in the axis color, and
     * the y axis as DrawAxis draws it.
     */
    public static void Draw3Daxis( Image image, Color color, int x, int y, int length, int up, int down,
                                   int depth, Color floor ) {
        // The floor's front edge lies on y; its back edge is depth pixels higher and shifted depth
        // pixels right.
        int xs[] = { x, x + length, x + length + depth, x + depth };
        int ys[] = { y, y, y - depth, y - depth };
        Graphics g = image.getGraphics();
        g.setColor( floor );
        // Filled before it is outlined, so the fill does not cover the outline.
        g.fillPolygon( xs, ys, 4 );
        g.setColor( color );
        g.drawPolygon( xs, ys, 4 );
        g.drawLine( x, y - up, x, y + down );
        g.dispose();
    }

    /**
     * A column width pixels wide from the base y up to y - height; a negative height reaches below
     * the base.
     */
    public static void DrawCol( Image image, int width, int height, int x, int y, Color color,
                                boolean outline, Color outlineColor ) {
        // top is the smaller y; with y 160 and height -20 the column spans 160 to 180. fillRect
        // needs a non-negative height, hence abs.
        int top = Math.min( y, y - height );
        Graphics g = image.getGraphics();
        g.setColor( color );
        g.fillRect( x, top, width, Math.abs( height ) );
        if ( outline ) {
            g.setColor( outlineColor );
            // drawRect covers one pixel more to the right and bottom than fillRect of the same
            // size.
            g.drawRect( x, top, width, Math.abs( height ) );
        }
        g.dispose();
    }

    /**
     * The front face as DrawCol draws it, with a top face in the brighter color and a right side
     * face in the darker color, both depth pixels deep.
     */
    public static void Draw3Dcol( Image image, int width, int height, int x, int y, int depth,
                                  Color color, boolean outline, Color outlineColor ) {
        int xtop[]  = { x, x + width, x + width + depth, x + depth };
        // The top face sits at y - height, so for a negative height it lies at the lower end,
        // below the base.
        int ytop[]  = { y - height, y - height, y - height - depth, y - height - depth };
        int xside[] = { x + width, x + width + depth, x + width + depth, x + width };
        int yside[] = { y, y - depth, y - height - depth, y - height };
        // The front is drawn first, so the top and side faces are filled over its top and right
        // edges, and their outlines are drawn after their fills.
        DrawCol( image, width, height, x, y, color, outline, outlineColor );
        Graphics g = image.getGraphics();
        g.setColor( color.brighter() );
        g.fillPolygon( xtop, ytop, 4 );
        g.setColor( color.darker() );
        g.fillPolygon( xside, yside, 4 );
        if ( outline ) {
            g.setColor( outlineColor );
            g.drawPolygon( xtop, ytop, 4 );
            g.drawPolygon( xside, yside, 4 );
        }
        g.dispose();
    }

    /**
     * Style 1 reads upward from (x, y), style 4 ends the text at x centred on y, and any other
     * style starts the text at x with its baseline on y.
     */
    public static void DrawLabel( Image image, String text, Font font, Color color, int x, int y, int style ) {
        Graphics2D g = (Graphics2D) image.getGraphics();
        g.setFont( font );
        g.setColor( color );
        FontMetrics fm = g.getFontMetrics();
        if ( style == 1 ) {
            // Turns -90 degrees about (x, y), so the text starts at that point and reads upward;
            // the turn ends with dispose below.
            g.rotate( -Math.PI / 2, x, y );
            g.drawString( text, x, y );
        } else if ( style == 4 ) {
            // Adding half of ascent minus descent centres the text on y: ascent 12 and descent 3
            // put the baseline at y + 4, by integer division.
            g.drawString( text, x - fm.stringWidth( text ), y + ( fm.getAscent() - fm.getDescent() ) / 2 );
        } else {
            g.drawString( text, x, y );
        }
        g.dispose();
    }

    /**
     * A box filled in bg and bordered in fg around the text where DrawLabel with style 0 puts it.
     */
    public static void DrawTextBox( Image image, String text, Font font, Color fg, Color bg, int x, int y ) {
        Graphics g = image.getGraphics();
        // Takes the metrics of font without setting it on g, since only the box is drawn here, not
        // the text.
        FontMetrics fm = g.getFontMetrics( font );
        // The box reaches one pixel past the text on every side: ascent 10 and descent 3 give h
        // 15.
        int top = y - fm.getAscent() - 1;
        int w   = fm.stringWidth( text ) + 2;
        int h   = fm.getAscent() + fm.getDescent() + 2;
        g.setColor( bg );
        g.fillRect( x - 1, top, w, h );
        g.setColor( fg );
        g.drawRect( x - 1, top, w, h );
        g.dispose();
    }
}
