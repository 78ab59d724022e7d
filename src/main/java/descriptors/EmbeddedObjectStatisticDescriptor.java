/*
 * Immutable row for one statistic of an embedded object: its name, type, expression and condition.
 */
package descriptors;

/**
 * Embedded object statistic
 */
public class EmbeddedObjectStatisticDescriptor {
    private String name;
    private String type;
    private String expression;
    private String condition;

    /**
     * The four strings are stored as given, in this order, and a null condition stays null.
     */
    public EmbeddedObjectStatisticDescriptor(String name, String type, String expression, String condition) {
        this.name = name;
        this.type = type;
        this.expression = expression;
        this.condition = condition;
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

    public String getCondition() {
        return condition;
    }
}
