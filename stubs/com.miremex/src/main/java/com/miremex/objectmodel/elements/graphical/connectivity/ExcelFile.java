/* Stands in for the MireMex IDE: an Excel file the model reads or writes. */
package com.miremex.objectmodel.elements.graphical.connectivity;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class ExcelFile extends AbstractGraphicalElement {
}
