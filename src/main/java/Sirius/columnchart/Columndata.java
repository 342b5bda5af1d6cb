/*
 * Holds one column's value and whether paint prints that value above it. Columnchart reads these
 * in list order, and each entry's position picks its column slot.
 */
package Sirius.columnchart;

import java.io.Serializable;

public class Columndata implements Serializable {
    private double columnvalue;
    private boolean displayvalue;

    public Columndata( double columnvalue,
                       boolean displayvalue ) {

        this.columnvalue    = columnvalue;
        this.displayvalue   = displayvalue;
    }

    public double getColumnvalue() {
        return columnvalue;
    }
    public boolean getDisplayvalue() {
        return displayvalue;
    }

    public void setColumnvalue( double columnvalue ) {
        this.columnvalue = columnvalue;
    }
    public void setDisplayvalue( boolean displayvalue ) {
        this.displayvalue = displayvalue;
    }
}
