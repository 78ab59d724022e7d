/*
 * One series of a plot: title, type, dataset, horizontal axis expression and value, plus drawing
 * style as point style, colour, a draw-line flag, line width and interpolation. Every value is a
 * String set once in the constructor and read back only through getters, which a JasperReports
 * bean data source maps to report fields by name.
 */
package descriptors;

/**
 * Plot item
 */
public class PlotItemDescriptor {
    private String title;
    private String type;
    private String dataset;
    private String horizontalAxisExpression;
    private String value;
    private String pointStyle;
    private String color;
    private String drawLine;
    private String lineWidth;
    private String interpolation;

    /**
     * All ten parameters are Strings in a fixed order, so a call that swaps two of them still
     * compiles; keep the order matching the field list.
     */
    public PlotItemDescriptor(String title,
                              String type,
                              String dataset,
                              String horizontalAxisExpression,
                              String value,
                              String pointStyle,
                              String color,
                              String drawLine,
                              String lineWidth,
                              String interpolation) {
        this.title = title;
        this.type = type;
        this.dataset = dataset;
        this.horizontalAxisExpression = horizontalAxisExpression;
        this.value = value;
        this.pointStyle = pointStyle;
        this.color = color;
        this.drawLine = drawLine;
        this.lineWidth = lineWidth;
        this.interpolation = interpolation;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDataset() {
        return dataset;
    }

    public String getHorizontalAxisExpression() {
        return horizontalAxisExpression;
    }

    public String getValue() {
        return value;
    }

    public String getPointStyle() {
        return pointStyle;
    }

    public String getColor() {
        return color;
    }

    /**
     * Bean introspection derives the property name isDrawLine from this getter, so a report field
     * reading drawLine must be named isDrawLine.
     */
    public String getIsDrawLine() {
        return drawLine;
    }

    public String getLineWidth() {
        return lineWidth;
    }

    public String getInterpolation() {
        return interpolation;
    }
}
