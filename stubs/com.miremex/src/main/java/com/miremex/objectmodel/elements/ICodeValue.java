/* Stands in for the MireMex IDE: a value given as Java code. */
package com.miremex.objectmodel.elements;

public interface ICodeValue {
    String getCode();
}
