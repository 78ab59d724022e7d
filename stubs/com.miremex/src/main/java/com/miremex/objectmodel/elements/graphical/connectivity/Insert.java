/* Stands in for the MireMex IDE: a database insert with its mapping of columns to values (column, value). */
package com.miremex.objectmodel.elements.graphical.connectivity;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.miremex.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class Insert extends AbstractGraphicalElement {
    private List<Pair<String, String>> mappingList = new ArrayList<>();

    public List<Pair<String, String>> getMappingList() { return mappingList; }
    public void setMappingList(List<Pair<String, String>> mappingList) { this.mappingList = mappingList; }
}
