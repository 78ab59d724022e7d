/* Stands in for the MireMex IDE: a function of an active object class or experiment. */
package com.miremex.objectmodel.elements.graphical;

import com.miremex.objectmodel.elements.MethodArgument;

import java.util.ArrayList;
import java.util.List;

public class Function extends AbstractGraphicalElement {
    private List<MethodArgument> arguments = new ArrayList<>();

    public List<MethodArgument> getArguments() { return arguments; }
    public void setArguments(List<MethodArgument> arguments) { this.arguments = arguments; }
}
