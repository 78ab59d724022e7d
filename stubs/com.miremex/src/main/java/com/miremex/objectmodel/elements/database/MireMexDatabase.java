/* Stands in for the MireMex IDE: the model's built-in database. */
package com.miremex.objectmodel.elements.database;

import com.miremex.objectmodel.elements.AbstractModelElement;

import java.util.ArrayList;
import java.util.List;

public class MireMexDatabase extends AbstractModelElement {
    private List<DatabaseTable> tables = new ArrayList<>();
    private List<DatabaseView> views = new ArrayList<>();

    public List<DatabaseTable> getTables() { return adopt(tables); }
    public void setTables(List<DatabaseTable> tables) { this.tables = adopt(tables); }
    public List<DatabaseView> getViews() { return adopt(views); }
    public void setViews(List<DatabaseView> views) { this.views = adopt(views); }
}
