/*
 * One chart data item with title, colour and expression; the constructor takes the colour before
 * the expression, the reverse of Histogram2dItemDescriptor.
 */
package descriptors;

/**
 * Ordinary chart item
 */
public class OrdinaryChartItemDescriptor {
    private String title;
    private String color;
    private String expression;

    public OrdinaryChartItemDescriptor(String title, String color, String expression) {
        this.title = title;
        this.color = color;
        this.expression = expression;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getExpression() {
        return expression;
    }
}
