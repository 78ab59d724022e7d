/* Stands in for the MireMex IDE: a markup element holding other markup elements. */
package com.miremex.objectmodel.elements.graphical.markup;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.IContainer;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMarkupContainer extends AbstractMarkup implements IContainer<AbstractModelElement> {
    private List<AbstractModelElement> elements = new ArrayList<>();

    public List<AbstractModelElement> getElements() { return adopt(elements); }
    public void setElements(List<AbstractModelElement> elements) { this.elements = adopt(elements); }

    @Override
    public List<AbstractModelElement> getChildren() { return new ArrayList<>(getElements()); }
}
