/* Stands in for the MireMex IDE: a selection of model elements. */
package com.miremex.util;

import com.miremex.objectmodel.elements.AbstractModelElement;

public record AMESelection(AbstractModelElement[] elements) {
}
