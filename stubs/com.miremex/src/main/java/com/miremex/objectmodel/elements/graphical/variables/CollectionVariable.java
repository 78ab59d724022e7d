/* Stands in for the MireMex IDE: a collection variable. */
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class CollectionVariable extends AbstractGraphicalElement {
}
