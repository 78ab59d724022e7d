/* Stands in for the MireMex IDE: the rows an update changes (by key value) and its mapping of columns to values. */
package com.miremex.objectmodel.elements.graphical.connectivity;

import com.miremex.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class MappingTable {
    private String keyValue;
    private List<Pair<String, String>> mappingList = new ArrayList<>();

    public String getKeyValue() { return keyValue; }
    public void setKeyValue(String keyValue) { this.keyValue = keyValue; }
    public List<Pair<String, String>> getMappingList() { return mappingList; }
    public void setMappingList(List<Pair<String, String>> mappingList) { this.mappingList = mappingList; }
}
