/* Stands in for the MireMex IDE: a state of a statechart. */
package com.miremex.objectmodel.elements.graphical.statechart;

public class State extends AbstractStateChartElement {
}
