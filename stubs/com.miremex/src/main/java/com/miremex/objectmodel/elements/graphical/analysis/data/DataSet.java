/* Stands in for the MireMex IDE: a data set. */
package com.miremex.objectmodel.elements.graphical.analysis.data;

public class DataSet extends AbstractDataElement {
}
