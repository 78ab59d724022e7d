/* Stands in for the MireMex IDE: a titled, coloured expression shown by a chart. */
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

public class DataItem {
    private String title;
    private String expression;
    private Integer color;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }
    /** RGB colour. */
    public Integer getColor() { return color; }
    public void setColor(Integer color) { this.color = color; }
}
