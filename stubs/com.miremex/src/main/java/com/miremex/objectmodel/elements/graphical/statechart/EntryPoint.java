/* Stands in for the MireMex IDE: a statechart entry point. */
package com.miremex.objectmodel.elements.graphical.statechart;

public class EntryPoint extends AbstractStateChartElement {
}
