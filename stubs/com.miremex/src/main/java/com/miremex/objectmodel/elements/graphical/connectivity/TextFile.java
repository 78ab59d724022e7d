/* Stands in for the MireMex IDE: a text file the model reads or writes. */
package com.miremex.objectmodel.elements.graphical.connectivity;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class TextFile extends AbstractGraphicalElement {
}
