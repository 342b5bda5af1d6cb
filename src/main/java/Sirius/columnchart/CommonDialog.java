/*
 * A non-modal dialog that shows a panel supplied by the caller above a single Close button, in
 * white text on a teal background. The Close button and the window's close box both only hide the
 * dialog, so the same instance and its panel can be shown again later.
 */
package Sirius.columnchart;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommonDialog extends Dialog implements ActionListener{
       
    private frameclass parent;     
    private Button close;
    private Panel buttonp ;
    private final static Color panelbg = new Color(0,102,102);
    private final static Color panelfg = new Color(255,255,255);

    CommonDialog(Frame f, String caption, Panel p1){
        super(f,caption,false);
        // The frame passed in must be a frameclass, or this cast throws ClassCastException.
        parent = (frameclass)f;        
        buttonp = new Panel();
        close = new Button("Close");
        close.setSize(100,25);        
        close.addActionListener(this);        
        // A one-cell grid stretches the button across the south strip, so the setSize call above
        // has no lasting effect.
        buttonp.setLayout(new GridLayout(1,1,50,5));        
        buttonp.add(close);
        setBackground(panelbg);
        setForeground(panelfg);              
        setLayout(new BorderLayout());
        add("North",p1);
        add("South",buttonp);
        setSize(700,400);
        setResizable(false);                  
    }
    
    public boolean handleEvent(Event evt){
        // The old AWT 1.0 event hook hides the window on close and still hands the event on to
        // Dialog.
        if(evt.id == Event.WINDOW_DESTROY)hide();        
        return super.handleEvent(evt);
    }
   
    public void actionPerformed(ActionEvent be){
        if(be.getSource() == close) hide();
    }    
    
    public Insets getInsets(){
         // Moves all content 40 pixels down from the top edge and 10 pixels in from the other
         // edges.
         return new Insets(40,10,10,10);
    } 
}
