/* Stands in for the MireMex IDE: the value an embedded object gives one parameter of its class. */
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.elements.graphical.variables.Parameter;

public class ParamValue {
    private Parameter parameter;
    private ICodeValue value = new CodeValue();

    public Parameter getParameter() { return parameter; }
    public void setParameter(Parameter parameter) { this.parameter = parameter; }
    public ICodeValue getValue() { return value; }
    public void setValue(ICodeValue value) { this.value = value; }
}
