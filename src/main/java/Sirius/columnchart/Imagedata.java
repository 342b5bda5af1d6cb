package Sirius.columnchart;

import java.awt.Image;
import java.awt.Point;
import java.io.Serializable;

/**
 * This is imager details  structure ....
 *
 */
public class Imagedata implements Serializable{
  
	private String filename;
    /**
     * java.awt.Image is not Serializable, so the image is not saved; a read-back instance keeps
     * its file name and position, and its image is null.
     */
    private transient Image image;
    private Point position;

    /**
     * Creates a new instance of Imagedata
     */
    public Imagedata( String file, Image img,Point posn) { 
     
        filename = file;
        image = img;
        // The Point is stored as given, so later changes to it by the caller move the image.
        position = posn;
    }
    /*	Methods to get the information out of the instance
     */ 
    public String getFilename(){ 
     	return filename; 
    }
    
    public Image getImage(){
        return image;
    }
    
    public Point getPosition(){ 
    	return position; 
    }
    /*	Methods to set the information into the instance
     */ 
    public void setFilename(String file){ 
     	filename = file; 
    }
       
    public void setImage(Image img){
        image = img;
    }
    
    public void setPosition(Point posn){ 
    	position = posn; 
    }        
    
}
