/* Stands in for the MireMex IDE: a stop condition of an experiment. */
package com.miremex.objectmodel.elements.experiment;

public class ConditionBase {
    private boolean enabled;
    private String expression;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }
}
