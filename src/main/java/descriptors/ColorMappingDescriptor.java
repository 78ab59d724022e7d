/*
 * Immutable row for one color mapping of a time color chart.
 */
package descriptors;

/**
 * Time Color Chart color mapping
 */
public class ColorMappingDescriptor {
    private String compareType;
    private String color;
    private String expression;

    /**
     * compareType accepts any object and is stored through String.valueOf, so an enum prints as
     * its toString and null becomes the text null.
     */
    public ColorMappingDescriptor(Object compareType, String color, String expression) {
        this.compareType = String.valueOf(compareType);
        this.color = color;
        this.expression = expression;
    }

    public String getCompareType() {
        return compareType;
    }

    public String getColor() {
        return color;
    }

    public String getExpression() {
        return expression;
    }
}
