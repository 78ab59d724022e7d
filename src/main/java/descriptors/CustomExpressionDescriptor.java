/*
 * Immutable pair of a display text and an expression for one custom expression of an array
 * variable.
 */
package descriptors;

/**
 * Custom expression of an array variable
 */
public class CustomExpressionDescriptor {
    private String expressionText;
    private String expression;

    /**
     * Both strings are stored as given, and neither is checked.
     */
    public CustomExpressionDescriptor(String expressionText, String expression) {
        this.expressionText = expressionText;
        this.expression = expression;
    }

    public String getExpressionText() {
        return expressionText;
    }

    public String getExpression() {
        return expression;
    }
}
