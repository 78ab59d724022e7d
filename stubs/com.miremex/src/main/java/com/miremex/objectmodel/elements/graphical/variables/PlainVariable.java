/* Stands in for the MireMex IDE: a plain variable. */
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class PlainVariable extends AbstractGraphicalElement {
}
