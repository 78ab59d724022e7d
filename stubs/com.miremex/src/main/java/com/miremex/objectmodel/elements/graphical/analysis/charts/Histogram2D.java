/* Stands in for the MireMex IDE: a two-dimensional histogram (ColoredExpression items). */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class Histogram2D extends AbstractChart {
    private List histogramDataExpressions = new ArrayList<>();

    public List getHistogramDataExpressions() { return histogramDataExpressions; }
    public void setHistogramDataExpressions(List expressions) { this.histogramDataExpressions = expressions; }
}
