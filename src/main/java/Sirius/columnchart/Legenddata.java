package Sirius.columnchart;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.io.Serializable;

/**
 * This is legend data structure information of a column chart
 *
 */
public class Legenddata  implements Serializable {
    
	private String legendtitle;
	/**
	 * Color and Font are Serializable, so they are written out with the legend.
	 */
	private Color legendtxtcolor;
	private Font legendfont;
    private Point legendposition;

	/**
     * Creates a new instance of Legenddata
     */
    public Legenddata(String title,Color color,Font font,Point posn){ 
     
     	legendtitle = title;
     	legendtxtcolor = color;       
    	legendfont = font;
        // The Point is kept by reference; a caller that changes it afterwards moves the legend
        // too.
        legendposition = posn;           
    }
    /*  Methods to get the information out of the instance
     */ 
    public String getLegendtitle(){ 
    	return legendtitle; 
    }
    
    public Color getLegendtxtcolor(){ 
    	return legendtxtcolor; 
    }    
   
    public Font getLegendfont(){ 
    	return legendfont; 
    }
    
    public Point getLegendposition(){ 
    	return legendposition; 
    }    
    
    /*  Methods to set the information into the instance
     */ 
    public void setLegendtitle(String title){ 
    	legendtitle = title; 
    }
    
    public void setLegendtxtcolor(Color color){ 
    	legendtxtcolor = color; 
    }
    
    public void setLegendfont(Font font){ 
    	legendfont = font; 
    }
    
    public void setLegendposition(Point posn){ 
    	// No null check is made here or in the other setters, so callers that draw the legend must
    	// handle missing values.
    	legendposition = posn; 
    }
}
