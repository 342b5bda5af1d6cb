/*
 * A drop-down of seven fixed point sizes that opens on "12". Callers read back the selected text,
 * or choose an entry by its numeric value.
 */
package Sirius.columnchart;

import java.awt.Choice;

/**
 * This is a Font size choice list box.
 *
 */
public class Fontsize extends Choice{
    
    private String fontSizes [] = new String[7];
    private static int  n = 0 ;
    
    public  Fontsize() {
        
    fontSizes [0] = "6";
    fontSizes [1] = "8";
    fontSizes [2] = "10";
    fontSizes [3] = "12";
    fontSizes [4] = "15";
    fontSizes [5] = "20";
    fontSizes [6] = "25";
    for(int j = 0 ; j < 7 ; j++) 
            addItem(fontSizes[j]);
    select(3);        
    }
    
    public String getFontsize() {
        return this.getSelectedItem();        
    }
    
    public void setFontsize(String s) {
        
        // n is static and shared by every instance, so it is reset before each search; if nothing
        // matches, index 0 ("6") is selected.
        n = 0;
        for(int j = 0; j < 7; j++){            
            // Both strings are compared after SIRdata.verifyint converts them, and the last
            // matching index wins.
            if (SIRdata.verifyint(fontSizes[j]) == SIRdata.verifyint(s))
                n = j;                                                         
        }             
        select(n);                             
        
    }

    
}
