/* Stands in for the MireMex IDE: an item of a plot: a data set, or a value (vertical, horizontal axis). */
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

public class PlotExpression extends ColoredExpression {
    private String horizontalAxisExpression;
    private PointStyleEnum pointStyle = PointStyleEnum.none;
    private double lineWidth = 1;

    public String getHorizontalAxisExpression() { return horizontalAxisExpression; }
    public void setHorizontalAxisExpression(String expression) { this.horizontalAxisExpression = expression; }
    public PointStyleEnum getPointStyle() { return pointStyle; }
    public void setPointStyle(PointStyleEnum pointStyle) { this.pointStyle = pointStyle; }
    public double getLineWidth() { return lineWidth; }
    public void setLineWidth(double lineWidth) { this.lineWidth = lineWidth; }

    public enum PointStyleEnum {
        none, circle, square, triangle
    }
}
