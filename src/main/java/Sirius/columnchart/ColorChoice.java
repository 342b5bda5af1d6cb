package Sirius.columnchart;

import java.awt.Choice;
import java.awt.Color;
import java.util.Vector;

/**
 * This is a Color choice list box.
 *
 */
public class ColorChoice extends Choice {

    /**
     * Entry j of colorNames is the name shown for namedColors[j], so both arrays must keep the
     * same length and order.
     */
    private String colorNames[] = { "Black", "Blue", "Cyan", "Dark Gray", "Gray", "Green",
                                    "Light Gray", "Magenta", "Orange", "Pink", "Red", "White",
                                    "Yellow" };
    private Color namedColors[] = { Color.black, Color.blue, Color.cyan, Color.darkGray,
                                    Color.gray, Color.green, Color.lightGray, Color.magenta,
                                    Color.orange, Color.pink, Color.red, Color.white,
                                    Color.yellow };
    /**
     * One Color per entry, in the order of the entries.
     */
    private Vector colors = new Vector();

    public  ColorChoice() {

    for(int j = 0 ; j < colorNames.length ; j++) {
            addItem(colorNames[j]);
            colors.addElement(namedColors[j]);
    }
    // Starts on the first entry, so a new box returns Color.black from getColor.
    select(0);
    }

    public Color getColor(){
        return (Color) colors.elementAt(getSelectedIndex());
    }

    public void setColor(Color c){

        // A color that is not listed yet is added, named by its red, green and blue values, so
        // that getColor gives it back.
        int n = colors.indexOf(c);
        // indexOf matches by Color.equals, so a color equal to a listed one selects that entry
        // instead of adding a row.
        if (n < 0) {
            addItem(c.getRed() + "," + c.getGreen() + "," + c.getBlue());
            colors.addElement(c);
            n = colors.size() - 1;
        }
        select(n);
    }
}
