/* Stands in for the MireMex IDE: a coordinate of an array slice (a dimension item or a whole dimension). */
package com.miremex.objectmodel.elements.references;

public interface ISliceItemReference {
    String getElementName();
}
