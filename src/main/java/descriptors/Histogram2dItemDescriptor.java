/*
 * One series of a 2D histogram with a title, an expression and a colour, fixed in the constructor
 * and exposed to a bean data source as fields title, expression and color.
 */
package descriptors;

/**
 * 2D Histogram item
 */
public class Histogram2dItemDescriptor {
    private String title;
    private String expression;
    private String color;

    public Histogram2dItemDescriptor(String title, String expression, String color) {
        this.title = title;
        this.expression = expression;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getExpression() {
        return expression;
    }

    public String getColor() {
        return color;
    }
}
