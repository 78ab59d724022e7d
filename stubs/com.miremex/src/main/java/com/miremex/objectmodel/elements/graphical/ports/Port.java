/* Stands in for the MireMex IDE: a port of an active object class. */
package com.miremex.objectmodel.elements.graphical.ports;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Port extends AbstractGraphicalElement {
}
