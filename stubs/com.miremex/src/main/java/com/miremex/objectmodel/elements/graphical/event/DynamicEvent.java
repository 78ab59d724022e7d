/* Stands in for the MireMex IDE: a dynamic event, scheduled at run time with arguments. */
package com.miremex.objectmodel.elements.graphical.event;

import com.miremex.objectmodel.elements.ITypedElement;
import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class DynamicEvent extends AbstractGraphicalElement {
    private List<ITypedElement> arguments = new ArrayList<>();

    public List<ITypedElement> getArguments() { return arguments; }
    public void setArguments(List<ITypedElement> arguments) { this.arguments = arguments; }
}
