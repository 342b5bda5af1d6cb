package Sirius.columnchart;

import java.awt.Frame;

/**
 * The hidden frame that owns every editor dialog of ColumnchartCustomizer.
 */
class frameclass extends Frame {
}
