/* Stands in for the MireMex IDE: the base of the system dynamics variables (stock, flow, auxiliary). */
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.miremex.objectmodel.elements.graphical.connections.IConnectable;

import java.util.ArrayList;
import java.util.List;

public abstract class DynamicVariable extends AbstractGraphicalElement implements IConnectable {
    private boolean array;
    private List<CustomExpression> customExpressions = new ArrayList<>();
    private List<Shadow> shadows = new ArrayList<>();

    /** Whether the variable is an array over dimensions. */
    public boolean isArray() { return array; }
    public void setArray(boolean array) { this.array = array; }
    /** Expressions for slices of an array variable. */
    public List<CustomExpression> getCustomExpressions() { return adoptExpressions(customExpressions); }
    public void setCustomExpressions(List<CustomExpression> customExpressions) { this.customExpressions = adoptExpressions(customExpressions); }
    /** Copies of the variable shown elsewhere on the diagram. */
    public List<Shadow> getShadows() { return adopt(shadows); }
    public void setShadows(List<Shadow> shadows) { this.shadows = adopt(shadows); }

    private List<CustomExpression> adoptExpressions(List<CustomExpression> expressions) {
        expressions.forEach(expression -> expression.setParent(this));
        return expressions;
    }
}
