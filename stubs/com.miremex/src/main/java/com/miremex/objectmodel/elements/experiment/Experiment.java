/* Stands in for the MireMex IDE: the base of the experiments, run on one active object class. */
package com.miremex.objectmodel.elements.experiment;

import com.miremex.objectmodel.elements.AbstractContainerElement;
import com.miremex.objectmodel.elements.ActiveObjectClass;

public abstract class Experiment extends AbstractContainerElement {
    private ActiveObjectClass activeObjectClass;

    public ActiveObjectClass getActiveObjectClass() { return activeObjectClass; }
    public void setActiveObjectClass(ActiveObjectClass activeObjectClass) { this.activeObjectClass = activeObjectClass; }
}
