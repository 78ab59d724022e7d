/* Stands in for the MireMex IDE: a Java class of the model. */
package com.miremex.objectmodel.elements;

public class JavaClass extends AbstractModelElement {
}
