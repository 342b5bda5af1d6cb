package Sirius.columnchart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.io.Serializable;

/**
 * This is free form text data structure information of a column chart
 *
 */
public class Textdata implements Serializable {

	/**
	 * name holds the text itself that is drawn.
	 */
	private String name;
	private Color color;
	private Font font;
	/**
	 * The Point is kept by reference, so later changes to it by the caller move the text.
	 */
	private Point position;

	/**
     * Creates a new instance of Textdata
     */
    public Textdata(String text,Color color,Font font,Point posn){

     	// Every argument is stored as given, with no copy and no null check.
     	name = text;
     	this.color = color;
    	this.font = font;
        position = posn;
    }
    /*  Methods to get the information out of the instance
     */
    public String getName(){
    	return name;
    }

    public Color getColor(){
    	return color;
    }

    public Font getFont(){
    	return font;
    }

    public Point getPosition(){
    	return position;
    }
}
