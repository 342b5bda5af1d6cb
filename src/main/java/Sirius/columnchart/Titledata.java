package Sirius.columnchart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.io.Serializable;

/**
 * This is title data structure information of a column chart
 *
 */
public class Titledata implements Serializable {

	private String titletext;
	private Color color;
	private Font font;
	/**
	 * Kept by reference: changing the caller's Point moves the title.
	 */
	private Point position;

	/**
     * Creates a new instance of Titledata
     */
    public Titledata(String text,Color color,Font font,Point posn){

     	// Every argument is stored as given, with no copy and no null check.
     	titletext = text;
     	this.color = color;
    	this.font = font;
        position = posn;
    }
    /*  Methods to get the information out of the instance
     */
    public String getTitletext(){
    	return titletext;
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
