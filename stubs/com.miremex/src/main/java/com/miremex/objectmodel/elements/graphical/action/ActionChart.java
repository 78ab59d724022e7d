/* Stands in for the MireMex IDE: an action chart, a function drawn as a flow of action elements. */
package com.miremex.objectmodel.elements.graphical.action;

import com.miremex.internal.util.ObjModelUtils;
import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.MethodArgument;

import java.util.ArrayList;
import java.util.List;

public class ActionChart extends AbstractActionElement implements IContainer<AbstractActionElement> {
    private List<AbstractActionElement> elements = new ArrayList<>();
    private List<MethodArgument> arguments = new ArrayList<>();

    public List<AbstractActionElement> getElements() { return adopt(elements); }
    public void setElements(List<AbstractActionElement> elements) { this.elements = adopt(elements); }
    public List<MethodArgument> getArguments() { return arguments; }
    public void setArguments(List<MethodArgument> arguments) { this.arguments = arguments; }

    @Override
    public List<AbstractActionElement> getChildren() { return new ArrayList<>(getElements()); }

    /** All elements below the chart, nested ones included (an AbstractModelElement[]). */
    public Object[] getTreeChildren() {
        return ObjModelUtils.collectElements(this, AbstractModelElement.class, IContainer.class).toArray(new AbstractModelElement[0]);
    }
}
