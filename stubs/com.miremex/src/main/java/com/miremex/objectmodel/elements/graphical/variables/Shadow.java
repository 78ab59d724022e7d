/* Stands in for the MireMex IDE: a shadow, a copy of a variable shown elsewhere on the diagram. */
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Shadow extends AbstractGraphicalElement {
}
