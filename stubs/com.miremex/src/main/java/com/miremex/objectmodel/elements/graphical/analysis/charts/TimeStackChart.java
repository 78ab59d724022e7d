/* Stands in for the MireMex IDE: a stack chart of values over model time. */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;

import java.util.ArrayList;
import java.util.List;

public class TimeStackChart extends AbstractChart {
    private List<ColoredExpression> datasetExpressions = new ArrayList<>();

    public List<ColoredExpression> getDatasetExpressions() { return datasetExpressions; }
    public void setDatasetExpressions(List<ColoredExpression> datasetExpressions) { this.datasetExpressions = datasetExpressions; }
}
