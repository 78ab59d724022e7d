/* Stands in for the MireMex IDE: the expression of an array variable for one slice (a coordinate per dimension). */
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.references.ISliceItemReference;

import java.beans.Transient;
import java.util.ArrayList;
import java.util.List;

public class CustomExpression {
    private DynamicVariable parent;
    private List<ISliceItemReference> coordinates = new ArrayList<>();
    private String expression;

    @Transient
    public DynamicVariable getParent() { return parent; }
    public void setParent(DynamicVariable parent) { this.parent = parent; }
    public List<ISliceItemReference> getCoordinates() { return coordinates; }
    public void setCoordinates(List<ISliceItemReference> coordinates) { this.coordinates = coordinates; }
    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }
}
