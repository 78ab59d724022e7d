/* Stands in for the MireMex IDE: the base of the presentation shapes. */
package com.miremex.objectmodel.elements.graphical.shapes;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractShape extends AbstractGraphicalElement {
}
