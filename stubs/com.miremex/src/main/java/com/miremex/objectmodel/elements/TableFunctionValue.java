/* Stands in for the MireMex IDE: one (argument, value) point of a table function or custom distribution. */
package com.miremex.objectmodel.elements;

public class TableFunctionValue {
    private Double argument;
    private Double value;

    public Double getArgument() { return argument; }
    public void setArgument(Double argument) { this.argument = argument; }
    public Double getValue() { return value; }
    public void setValue(Double value) { this.value = value; }
}
