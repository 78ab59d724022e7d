/* Stands in for the MireMex IDE: a level (floor) of the presentation holding its elements. */
package com.miremex.objectmodel.elements.graphical.markup;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class Level extends AbstractGraphicalElement implements IContainer<AbstractModelElement> {
    private List<AbstractModelElement> elements = new ArrayList<>();

    public List<AbstractModelElement> getElements() { return adopt(elements); }
    public void setElements(List<AbstractModelElement> elements) { this.elements = adopt(elements); }

    @Override
    public List<AbstractModelElement> getChildren() { return new ArrayList<>(getElements()); }
}
