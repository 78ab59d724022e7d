/* Stands in for the MireMex IDE: a group of markup elements working as one (a network). */
package com.miremex.objectmodel.elements.graphical.markup;

public class MarkupAggregator extends AbstractMarkupContainer {
}
