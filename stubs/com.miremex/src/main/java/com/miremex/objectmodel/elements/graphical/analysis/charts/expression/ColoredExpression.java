/* Stands in for the MireMex IDE: a chart item that shows a data set (expression) or a value (expression 2). */
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

public class ColoredExpression extends DataItem {
    private String valueExpression;

    /** The value expression; when set the item shows it instead of the data set expression. */
    public String getValueExpression() { return valueExpression; }
    public void setValueExpression(String valueExpression) { this.valueExpression = valueExpression; }
    public String getExpression2() { return valueExpression; }
    public boolean isExpression2() { return valueExpression != null && !valueExpression.isEmpty(); }
}
