/* Stands in for the MireMex IDE: how a parameter is edited in embedded objects. */
package com.miremex.objectmodel.elements.graphical.variables;

import java.util.ArrayList;
import java.util.List;

public class ParamEditor {
    private String label;
    private List<HideCondition> hideConditions = new ArrayList<>();
    private List<PredefParamValue> predefParamValues = new ArrayList<>();

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    /** The parameter is hidden when one of these holds. */
    public List<HideCondition> getHideConditions() { return hideConditions; }
    public void setHideConditions(List<HideCondition> hideConditions) { this.hideConditions = hideConditions; }
    /** The values offered to choose from. */
    public List<PredefParamValue> getPredefParamValues() { return predefParamValues; }
    public void setPredefParamValues(List<PredefParamValue> predefParamValues) { this.predefParamValues = predefParamValues; }
}
