/* Stands in for the MireMex IDE: a chart colouring values over model time by conditions. */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.ColorMapping;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;

import java.util.ArrayList;
import java.util.List;

public class TimeColorChart extends AbstractChart {
    private List<ColoredExpression> datasetExpressions = new ArrayList<>();
    private List<ColorMapping> colorConditionExpressions = new ArrayList<>();

    public List<ColoredExpression> getDatasetExpressions() { return datasetExpressions; }
    public void setDatasetExpressions(List<ColoredExpression> datasetExpressions) { this.datasetExpressions = datasetExpressions; }
    public List<ColorMapping> getColorConditionExpressions() { return colorConditionExpressions; }
    public void setColorConditionExpressions(List<ColorMapping> expressions) { this.colorConditionExpressions = expressions; }
}
