/*
 * A drop-down of the font names reported by the AWT toolkit that opens on the first name. An entry
 * is chosen by its exact name.
 */
package Sirius.columnchart;

import java.awt.Choice;

/**
 * This is a Font type choice list box.
 *
 */
public class Fonttype extends Choice{
    
    /**
     * The name list is fetched once per instance by this field initialiser, before the constructor
     * body runs.
     */
    private String fontNames[] = getToolkit().getFontList();   
    private static int n = 0;
    
    public  Fonttype() {   
         
    for(int j = 0 ; j < fontNames.length ; j++) 
            addItem(fontNames[j]);
    select(0);           
    }
    
    public String getFonttype(){
        return this.getSelectedItem();        
    }
    
    public void setFonttype(String s){
        
        // Resetting the shared static n means a name that is not listed selects index 0.
        n = 0;        
        
        for(int j = 0; j < fontNames.length; j++){
            
            if (fontNames[j].equals(s))
                n = j;
                                             
        }             
        select(n);                             
        
    }    
    
}
