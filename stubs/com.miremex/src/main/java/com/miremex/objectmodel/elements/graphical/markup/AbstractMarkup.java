/* Stands in for the MireMex IDE: the base of the space markup elements. */
package com.miremex.objectmodel.elements.graphical.markup;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractMarkup extends AbstractGraphicalElement {
}
