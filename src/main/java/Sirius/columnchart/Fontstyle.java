/*
 * A drop-down of the four font style names that opens on "Plain". An entry is chosen by its exact,
 * case-sensitive name.
 */
package Sirius.columnchart;

import java.awt.Choice;

/**
 * This is a Font styles choice list box.
 *
 */
public class Fontstyle extends Choice {
  
    private String fontStyles[] = new String[4];   
    private  static int n = 0;

    public  Fontstyle() {
   
    fontStyles[0] = "Plain";            
    fontStyles[1] = "Bold";
    fontStyles[2] = "Italic";
    fontStyles[3] = "Bold & Italic";    
    for(int j = 0 ; j < 4 ; j++) 
            addItem(fontStyles[j]);
    select(0);        
    }
    
    public String getFontstyle(){
        return this.getSelectedItem();        
    }
    
    public void setFontstyle(String s){
        
        // n is a static shared by all instances, so it is reset here; an unknown name such as
        // "bold" selects "Plain".
        n = 0;        
        for(int j=0; j < 4; j++){            
            if (fontStyles[j].equals(s)) 
                n = j;               
        }             
        select(n);                             
    }    
}
