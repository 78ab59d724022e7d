/* Stands in for the MireMex IDE: an item of an enumeration dimension. */
package com.miremex.objectmodel.elements.dimension;

import com.miremex.objectmodel.elements.AbstractModelElement;

public class DimensionItem extends AbstractModelElement {
    private int value;

    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
}
