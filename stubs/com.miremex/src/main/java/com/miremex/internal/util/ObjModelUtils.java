/* Stands in for the MireMex IDE: collects elements from containers. */
package com.miremex.internal.util;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.IContainer;

import java.util.ArrayList;
import java.util.List;

public final class ObjModelUtils {
    private ObjModelUtils() {
    }

    /** The container's elements of type {@code what}, also those inside children of type {@code descendInto}. */
    public static List<AbstractModelElement> collectElements(IContainer<? extends AbstractModelElement> container, Class<?> what, Class<?> descendInto) {
        List<AbstractModelElement> result = new ArrayList<>();
        for (AbstractModelElement child : container.getChildren()) {
            if (what.isInstance(child)) {
                result.add(child);
            }
            if (descendInto.isInstance(child) && child instanceof IContainer<?> nested) {
                @SuppressWarnings("unchecked")
                IContainer<? extends AbstractModelElement> elements = (IContainer<? extends AbstractModelElement>) nested;
                result.addAll(collectElements(elements, what, descendInto));
            }
        }
        return result;
    }
}
