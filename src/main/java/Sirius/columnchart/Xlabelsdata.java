package Sirius.columnchart;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * This is x label data structure information of a column chart
 *
 */
public class Xlabelsdata implements Serializable {

	/**
	 * There is no x position; one label goes to each column.
	 */
	private String xlabeltext;
	private Color color;
	private Font font;
	/**
	 * The label's y pixel position; its x position comes from its column in Columnchart.paint.
	 */
	private int yposition;
	/**
	 * Passed to SIRgraphics.DrawLabel as its style.
	 */
	private int orientation;

	/**
     * Creates a new instance of Xlabelsdata
     */
    public Xlabelsdata(String text,Color color,Font font,int yposition,int orientation){

     	xlabeltext = text;
     	this.color = color;
    	this.font = font;
        this.yposition = yposition;
        // By DrawLabel, 1 reads upward, 4 ends the text at x centred on y, and any other value
        // writes it from x on its baseline.
        this.orientation = orientation;
    }
    /*  Methods to get the information out of the instance
     */
    public String getXlabeltext(){
    	return xlabeltext;
    }

    public Color getColor(){
    	return color;
    }

    public Font getFont(){
    	return font;
    }

    public int getYposition(){
    	return yposition;
    }

    public int getOrientation(){
    	return orientation;
    }
}
