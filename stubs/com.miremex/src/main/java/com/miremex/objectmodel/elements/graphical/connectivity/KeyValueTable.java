/* Stands in for the MireMex IDE: a table of keys and values read from a database. */
package com.miremex.objectmodel.elements.graphical.connectivity;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class KeyValueTable extends AbstractGraphicalElement {
}
