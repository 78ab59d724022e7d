/* Stands in for the MireMex IDE: the base of the area markup elements (nodes), which hold attractors and the like. */
package com.miremex.objectmodel.elements.graphical.markup;

public abstract class AbstractAreaMarkup extends AbstractMarkupContainer {
}
