/* Stands in for the MireMex IDE: an element placed on a diagram at (x, y). */
package com.miremex.objectmodel.elements.graphical;

import com.miremex.objectmodel.elements.AbstractModelElement;

public abstract class AbstractGraphicalElement extends AbstractModelElement {
    private double x;
    private double y;

    public double getX() { return x; }
    public void setX(double x) { this.x = x; }
    public double getY() { return y; }
    public void setY(double y) { this.y = y; }
}
