/* Stands in for the MireMex IDE: a function given by a table of (argument, value) points. */
package com.miremex.objectmodel.elements.graphical.tablefunction;

import com.miremex.objectmodel.elements.TableFunctionValue;
import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class TableFunction extends AbstractGraphicalElement {
    private List<TableFunctionValue> values = new ArrayList<>();

    public List<TableFunctionValue> getValues() { return values; }
    public void setValues(List<TableFunctionValue> values) { this.values = values; }
}
