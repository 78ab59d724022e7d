/* Stands in for the MireMex IDE: a named value offered for a parameter. */
package com.miremex.objectmodel.elements.graphical.variables;

public class PredefParamValue {
    private String name;
    private String value;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
