/* Stands in for the MireMex IDE: a condition on another parameter's value that hides a parameter. */
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.CodeValue;
import com.miremex.objectmodel.elements.ICodeValue;
import com.miremex.util.ui.IHumanReadable;

public class HideCondition {
    private Parameter parameter;
    private Operation operation = Operation.EQUALS;
    private ICodeValue value = new CodeValue();

    public Parameter getParameter() { return parameter; }
    public void setParameter(Parameter parameter) { this.parameter = parameter; }
    public Operation getOperation() { return operation; }
    public void setOperation(Operation operation) { this.operation = operation; }
    public ICodeValue getValue() { return value; }
    public void setValue(ICodeValue value) { this.value = value; }

    public enum Operation implements IHumanReadable {
        EQUALS("=="), NOT_EQUALS("!=");

        private final String text;

        Operation(String text) {
            this.text = text;
        }

        @Override
        public String getText() { return text; }

        /** Whether the condition holds for the parameter's current code against the condition's code. */
        public boolean holds(String current, String code) {
            return current.trim().equals(code.trim()) == (this == EQUALS);
        }
    }
}
