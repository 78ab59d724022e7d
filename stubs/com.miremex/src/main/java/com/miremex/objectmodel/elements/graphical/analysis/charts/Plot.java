/* Stands in for the MireMex IDE: a plot of data sets or (x, y) values. */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

public class Plot extends AbstractPlot {
}
