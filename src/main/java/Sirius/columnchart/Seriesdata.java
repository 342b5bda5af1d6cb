package Sirius.columnchart;

import java.awt.Color;
import java.io.Serializable;
import java.util.Vector;

/**
 * One series of a column chart: its name, its column color and its Columndata values.
 */
public class Seriesdata implements Serializable {
    /**
     * Serialized with the chart, so each element put into columndata must be Serializable too.
     */
    private String seriesname;
    private Color linecolor;
    /**
     * Kept by reference, so the series shares the vector with its caller.
     */
    private Vector columndata;

    /**
     * Nothing is copied or checked; null values are stored as they come.
     */
    public Seriesdata( String seriesname,
                       Color linecolor,
                       Vector columndata ) {

        this.seriesname     = seriesname;
        this.linecolor      = linecolor;
        this.columndata     = columndata;
    }

    public String getSeriesname() {
        return seriesname;
    }
    public Color getLinecolor() {
        return linecolor;
    }
    public Vector getColumndata() {
        return columndata;
    }
}
