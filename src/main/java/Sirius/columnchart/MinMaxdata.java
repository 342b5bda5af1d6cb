package Sirius.columnchart;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;

/**
 * This is info about Minimum/Maximum for
 * column chart data.
 *
 */

public class MinMaxdata implements Serializable {
		/**	Note style and the value
		* to be marked on the chart
		*/
	private String note;
	private Color color;
	private Font font;	
	/**
	 * The marker is placed by data value, not by pixel position, so it follows the axis scaling.
	 */
	private double yvalue;		
	/**
	 * The meaning of the style codes is defined by the code that draws the marker; this class
	 * stores any int unchecked.
	 */
	private int style;

	/**
     * Creates a new instance of MinMaxdata
     */
    public MinMaxdata(String note_txt,Color color_code,Font font_info,double y_val,int style_code) { 
     	
     	note = note_txt;
     	color = color_code;
		font = font_info;
		// Stored as given, so NaN or infinity are accepted without any range check.
		yvalue = y_val;     	
		style = style_code;
    }
    /*	Methods to get the information out of the instance
     */ 
    public String getNote(){
     	
     	return note;
    }
        
    public Color getColor(){
    	
    	return color;
    }
           
    public Font getFont(){
    	
    	return font;
    }
    
        
    public double getYvalue(){
    	
    	return yvalue;
    }
    
        
    public int getStyle(){
    	
    	return style;
    }    
    
    /*	Methods to set the information into the instance
     */ 
    public void setNote(String note_txt){
     	
     	note = note_txt;
    }
        
    public void setColor(Color color_code){
    	
    	color = color_code;
    }
    
           
    public void setFont(Font font_info){
    	
    	font = font_info;
    }
    
    public void setYvalue(double y_val){
    	
    	yvalue = y_val;
    }
       
    public void setStyle(int style_code){
    	
    	style = style_code;
    }        
}
