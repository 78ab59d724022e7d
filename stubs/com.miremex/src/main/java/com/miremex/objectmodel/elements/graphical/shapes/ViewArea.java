/* Stands in for the MireMex IDE: a view area, a part of the presentation the user can jump to. */
package com.miremex.objectmodel.elements.graphical.shapes;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class ViewArea extends AbstractGraphicalElement {
}
