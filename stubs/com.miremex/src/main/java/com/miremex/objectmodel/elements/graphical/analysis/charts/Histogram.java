/* Stands in for the MireMex IDE: a histogram of data (HistogramExpression items). */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class Histogram extends AbstractChart {
    private List histogramDataExpressions = new ArrayList<>();

    public List getHistogramDataExpressions() { return histogramDataExpressions; }
    public void setHistogramDataExpressions(List expressions) { this.histogramDataExpressions = expressions; }
}
