/* Stands in for the MireMex IDE: the base of the action chart elements. */
package com.miremex.objectmodel.elements.graphical.action;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class AbstractActionElement extends AbstractGraphicalElement {
}
