/* Stands in for the MireMex IDE: an argument of a function, action chart or dynamic event. */
package com.miremex.objectmodel.elements;

public class MethodArgument implements ITypedElement {
    private String name;
    private String type;

    @Override
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    @Override
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
