/*
 * One parameter varied over a range: its name, type and expression, and from, to and step bounds.
 * All six are Strings stored as given, with no parsing or validation here, so a report shows
 * whatever text the caller passed, and any numeric meaning of the bounds is handled where they are
 * used.
 */
package descriptors;

/**
 * Parameter variation (range) parameter
 */
public class RangeVarParameterDescriptor {
    private String name;
    private String type;
    private String expression;
    private String from;
    private String to;
    private String step;

    public RangeVarParameterDescriptor(String name,
                                       String type,
                                       String expression,
                                       String from,
                                       String to,
                                       String step) {
        this.name = name;
        this.type = type;
        this.expression = expression;
        this.from = from;
        this.to = to;
        this.step = step;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getExpression() {
        return expression;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getStep() {
        return step;
    }
}
