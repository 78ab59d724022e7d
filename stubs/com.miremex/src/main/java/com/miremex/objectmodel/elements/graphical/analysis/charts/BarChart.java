/* Stands in for the MireMex IDE: a bar chart. */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

public class BarChart extends AbstractOrdinaryChart {
}
