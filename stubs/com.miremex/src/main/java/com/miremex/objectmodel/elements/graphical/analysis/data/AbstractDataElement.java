/* Stands in for the MireMex IDE: the base of the analysis data elements (data sets, statistics). */
package com.miremex.objectmodel.elements.graphical.analysis.data;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractDataElement extends AbstractGraphicalElement {
}
