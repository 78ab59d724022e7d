/*
 * One condition under which a parameter is hidden, made of the parameter name, an operation string
 * and a value.
 */
package descriptors;

import com.miremex.objectmodel.elements.ICodeValue;

/**
 * Parameter hide condition
 */
public class HideConditionDescriptor {
    private String parameter;
    private String operation;
    private ICodeValue value;

    public HideConditionDescriptor(String parameter, String operation, ICodeValue value) {
        this.parameter = parameter;
        this.operation = operation;
        this.value = value;
    }

    public String getParameter() {
        return parameter;
    }

    public String getOperation() {
        return operation;
    }

    /**
     * Hands out the code of the stored ICodeValue rather than the object itself, so reports see
     * plain text; a null value yields null instead of throwing.
     */
    public String getValue() {
        return value == null ? null : value.getCode();
    }
}
