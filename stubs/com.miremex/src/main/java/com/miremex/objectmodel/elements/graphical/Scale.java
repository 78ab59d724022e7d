/* Stands in for the MireMex IDE: the scale of an active object class's presentation. */
package com.miremex.objectmodel.elements.graphical;

public class Scale extends AbstractGraphicalElement {
}
