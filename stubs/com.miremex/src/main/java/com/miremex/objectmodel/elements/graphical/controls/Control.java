/* Stands in for the MireMex IDE: the base of the controls (button, slider, ...). */
package com.miremex.objectmodel.elements.graphical.controls;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public abstract class Control extends AbstractGraphicalElement {
}
