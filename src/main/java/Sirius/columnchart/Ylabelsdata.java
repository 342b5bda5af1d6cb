package Sirius.columnchart;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * This is y label data structure information of a column chart;
 * Columnchart also draws the column value labels in this font.
 *
 */
public class Ylabelsdata implements Serializable {

	/**
	 * There is no text or position here; these two values set only how the labels look.
	 */
	private Color color;
	private Font font;

	/**
     * Creates a new instance of Ylabelsdata
     */
    public Ylabelsdata(Color color,Font font){

     	this.color = color;
    	this.font = font;
    }
    /*  Methods to get the information out of the instance
     */
    public Color getColor(){
    	return color;
    }

    public Font getFont(){
    	return font;
    }
}
