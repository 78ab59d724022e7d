/* Stands in for the MireMex IDE: a transition of a statechart. */
package com.miremex.objectmodel.elements.graphical.statechart;

public class Transition extends AbstractStateChartElement {
}
