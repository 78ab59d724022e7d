/* Stands in for the MireMex IDE: a rectangle shape. */
package com.miremex.objectmodel.elements.graphical.shapes;

public class Rectangle extends AbstractShape {
}
