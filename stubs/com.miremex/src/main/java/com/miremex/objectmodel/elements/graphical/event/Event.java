/* Stands in for the MireMex IDE: an event. */
package com.miremex.objectmodel.elements.graphical.event;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Event extends AbstractGraphicalElement {
}
