/* Stands in for the MireMex IDE: the base of the plots (plot, time plot). */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.PlotExpression;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPlot extends AbstractChart {
    private boolean drawLine = true;
    private InterpolationEnum interpolation = InterpolationEnum.linear;
    private List<PlotExpression> datasetExpressions = new ArrayList<>();

    public boolean isDrawLine() { return drawLine; }
    public void setDrawLine(boolean drawLine) { this.drawLine = drawLine; }
    public InterpolationEnum getInterpolation() { return interpolation; }
    public void setInterpolation(InterpolationEnum interpolation) { this.interpolation = interpolation; }
    public List<PlotExpression> getDatasetExpressions() { return datasetExpressions; }
    public void setDatasetExpressions(List<PlotExpression> datasetExpressions) { this.datasetExpressions = datasetExpressions; }

    public enum InterpolationEnum {
        linear, step
    }
}
