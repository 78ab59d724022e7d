/* Stands in for the MireMex IDE: a database update. */
package com.miremex.objectmodel.elements.graphical.connectivity;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class Update extends AbstractGraphicalElement {
    private List<MappingTable> mappingTables = new ArrayList<>();

    public List<MappingTable> getMappingTables() { return mappingTables; }
    public void setMappingTables(List<MappingTable> mappingTables) { this.mappingTables = mappingTables; }
}
