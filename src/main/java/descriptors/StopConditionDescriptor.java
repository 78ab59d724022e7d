/*
 * An experiment stop condition made of an expression and whether it is enabled, read through
 * isEnabled because the flag is a primitive boolean.
 */
package descriptors;

/**
 * Experiment stop condition
 */
public class StopConditionDescriptor {
    private boolean enabled;
    private String expression;

    public StopConditionDescriptor(boolean enabled, String expression) {
        this.enabled = enabled;
        this.expression = expression;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getExpression() {
        return expression;
    }
}
