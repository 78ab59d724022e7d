/* Stands in for the MireMex IDE: an element that holds child elements. */
package com.miremex.objectmodel.elements;

import java.util.List;

public interface IContainer<T> {
    List<T> getChildren();
}
