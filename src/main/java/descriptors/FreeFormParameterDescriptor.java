/*
 * Immutable name and expression strings for one free-form experiment parameter, read through its
 * two getters.
 */
package descriptors;

/**
 * Free form parameter
 */
public class FreeFormParameterDescriptor {
    private String name;
    private String expression;

    public FreeFormParameterDescriptor(String name, String expression) {
        this.name = name;
        this.expression = expression;
    }

    public String getName() {
        return name;
    }

    public String getExpression() {
        return expression;
    }
}
