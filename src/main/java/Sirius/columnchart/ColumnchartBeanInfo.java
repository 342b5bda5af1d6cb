/*
 * Gives JavaBeans introspection a descriptor pairing Columnchart with ColumnchartCustomizer as its
 * customizer class.
 */
package Sirius.columnchart;

import java.beans.BeanDescriptor;
import java.beans.SimpleBeanInfo;

public class ColumnchartBeanInfo extends SimpleBeanInfo {

    public BeanDescriptor getBeanDescriptor() {
        return new BeanDescriptor( columnchartClass, columnchartCustomizerClass );
    }
    static Class columnchartClass           = Columnchart.class;
    static Class columnchartCustomizerClass = ColumnchartCustomizer.class;
}
