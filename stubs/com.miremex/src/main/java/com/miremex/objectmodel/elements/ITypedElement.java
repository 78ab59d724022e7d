/* Stands in for the MireMex IDE: something with a name and a Java type. */
package com.miremex.objectmodel.elements;

public interface ITypedElement {
    String getName();
    String getType();
}
