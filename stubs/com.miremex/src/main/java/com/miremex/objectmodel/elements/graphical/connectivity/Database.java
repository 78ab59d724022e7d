/* Stands in for the MireMex IDE: a connection to an external database. */
package com.miremex.objectmodel.elements.graphical.connectivity;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Database extends AbstractGraphicalElement {
}
