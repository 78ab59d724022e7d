/* Stands in for the MireMex IDE: a table of the model's database. */
package com.miremex.objectmodel.elements.database;

import com.miremex.objectmodel.elements.AbstractModelElement;

import java.util.ArrayList;
import java.util.List;

public class DatabaseTable extends AbstractModelElement {
    private List<DatabaseColumn> columns = new ArrayList<>();

    public List<DatabaseColumn> getColumns() { return columns; }
    public void setColumns(List<DatabaseColumn> columns) { this.columns = columns; }
}
