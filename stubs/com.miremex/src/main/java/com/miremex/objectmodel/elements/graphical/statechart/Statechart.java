/* Stands in for the MireMex IDE: a statechart, its entry point and the elements it reaches. */
package com.miremex.objectmodel.elements.graphical.statechart;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.util.ModelUtilities;

import java.util.ArrayList;
import java.util.List;

public class Statechart {
    private List<AbstractStateChartElement> elements = new ArrayList<>();

    /** All elements, the entry point included. */
    public List<AbstractStateChartElement> getElements() { return elements; }
    public void setElements(List<AbstractStateChartElement> elements) { this.elements = elements; }

    public EntryPoint getEntryPoint() {
        return elements.stream().filter(EntryPoint.class::isInstance).map(EntryPoint.class::cast).findFirst().orElse(null);
    }

    /** A new list of all elements sorted by name. */
    public List<AbstractModelElement> getSortedElements() {
        return ModelUtilities.<AbstractModelElement>sortList(elements);
    }
}
