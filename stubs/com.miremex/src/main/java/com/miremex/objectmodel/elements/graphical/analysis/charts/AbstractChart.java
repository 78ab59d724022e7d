/* Stands in for the MireMex IDE: the base of the charts. */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractChart extends AbstractGraphicalElement {
}
