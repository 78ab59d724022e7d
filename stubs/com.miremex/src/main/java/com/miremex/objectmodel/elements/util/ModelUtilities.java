/* Stands in for the MireMex IDE: helpers over the object model. */
package com.miremex.objectmodel.elements.util;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.ActiveObjectClass;
import com.miremex.objectmodel.elements.ICodeValue;
import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.ParamValue;
import com.miremex.objectmodel.elements.graphical.EmbeddedObject;
import com.miremex.objectmodel.elements.graphical.variables.HideCondition;
import com.miremex.objectmodel.elements.graphical.variables.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class ModelUtilities {
    /** The Java packages of the libraries shipped with the IDE. */
    public static final Set<String> LIBRARY_PACKAGES = Set.of("com.miremex.libraries.processmodeling",
            "com.miremex.libraries.pedestrian", "com.miremex.libraries.railroad");

    private ModelUtilities() {
    }

    /** The direct child elements of a container: a new list. */
    public static List<AbstractModelElement> getChildren(IContainer<? extends AbstractModelElement> container) {
        return new ArrayList<>(container.getChildren());
    }

    /** A new list of the elements sorted by name. */
    public static <T extends AbstractModelElement> List<T> sortList(Collection<? extends T> elements) {
        List<T> sorted = new ArrayList<>(elements);
        sorted.sort(Comparator.comparing(AbstractModelElement::getName, Comparator.nullsFirst(Comparator.naturalOrder())));
        return sorted;
    }

    public static boolean isReplicated(EmbeddedObject embeddedObject) {
        return embeddedObject.isReplicated();
    }

    /** The active object class the element lives in, or null. */
    public static ActiveObjectClass getParentAOC(AbstractModelElement element) {
        AbstractModelElement parent = element.getParent();
        while (parent != null && !(parent instanceof ActiveObjectClass)) {
            parent = parent.getParent();
        }
        return (ActiveObjectClass) parent;
    }

    /** Whether one of the parameter's hide conditions holds for the values the embedded object gives. */
    public static boolean isParameterHidden(EmbeddedObject embeddedObject, ActiveObjectClass aoc, Parameter parameter) {
        for (HideCondition condition : parameter.getParamEditor().getHideConditions()) {
            Parameter conditionParameter = condition.getParameter();
            ICodeValue current = conditionParameter.getDefaultValue();
            for (ParamValue value : embeddedObject.getParamValues()) {
                if (conditionParameter.getName().equals(value.getParameter().getName())) {
                    current = value.getValue();
                }
            }
            if (condition.getOperation().holds(current == null ? "" : current.getCode(), condition.getValue().getCode())) {
                return true;
            }
        }
        return false;
    }
}
