/* Stands in for the MireMex IDE: a plot of values over model time. */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

public class TimePlot extends AbstractPlot {
}
