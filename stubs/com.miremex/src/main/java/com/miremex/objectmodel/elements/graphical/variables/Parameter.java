/* Stands in for the MireMex IDE: a parameter of an active object class. */
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.CodeValue;
import com.miremex.objectmodel.elements.ICodeValue;
import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Parameter extends AbstractGraphicalElement {
    private String type;
    private ICodeValue defaultValue = new CodeValue();
    private ParamEditor paramEditor = new ParamEditor();

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    /** The value used where an embedded object gives none. */
    public ICodeValue getDefaultValue() { return defaultValue; }
    public void setDefaultValue(ICodeValue defaultValue) { this.defaultValue = defaultValue; }
    public ParamEditor getParamEditor() { return paramEditor; }
    public void setParamEditor(ParamEditor paramEditor) { this.paramEditor = paramEditor; }

    /** The label of the parameter in the editors of embedded objects: the editor's label, else the name. */
    public static String getParameterEditorLabel(Parameter parameter) {
        String label = parameter.getParamEditor().getLabel();
        return label == null || label.isEmpty() ? parameter.getName() : label;
    }
}
