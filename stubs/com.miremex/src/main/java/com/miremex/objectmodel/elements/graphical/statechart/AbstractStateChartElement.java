/* Stands in for the MireMex IDE: the base of the statechart elements. */
package com.miremex.objectmodel.elements.graphical.statechart;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractStateChartElement extends AbstractGraphicalElement {
}
