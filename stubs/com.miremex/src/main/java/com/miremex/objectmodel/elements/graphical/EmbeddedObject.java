/* Stands in for the MireMex IDE: an embedded object, an instance (or population) of an active object class. */
package com.miremex.objectmodel.elements.graphical;

import com.miremex.objectmodel.elements.ActiveObjectClass;
import com.miremex.objectmodel.elements.ParamValue;
import com.miremex.objectmodel.elements.references.ItemReference;
import com.miremex.objectmodel.support.propertysource.PropertyConstants;

import java.util.ArrayList;
import java.util.List;

public class EmbeddedObject extends AbstractGraphicalElement {
    private ItemReference<ActiveObjectClass> aocReference = new ItemReference<>();
    private List<ParamValue> paramValues = new ArrayList<>();
    private List<StatisticsItem> statistics = new ArrayList<>();
    private boolean replicated;

    public ItemReference<ActiveObjectClass> getAocReference() { return aocReference; }
    public void setAocReference(ItemReference<ActiveObjectClass> aocReference) { this.aocReference = aocReference; }
    public List<ParamValue> getParamValues() { return paramValues; }
    public void setParamValues(List<ParamValue> paramValues) { this.paramValues = paramValues; }
    /** Statistics over the population, kept when the object is replicated. */
    public List<StatisticsItem> getStatistics() { return statistics; }
    public void setStatistics(List<StatisticsItem> statistics) { this.statistics = statistics; }
    public boolean isReplicated() { return replicated; }
    public void setReplicated(boolean replicated) { this.replicated = replicated; }

    /** Also answers "Parameter Value i": the value of the i-th parameter value. */
    @Override
    public Object getPropertyValue(String id) {
        if (id.startsWith(PropertyConstants.PARAMETER_VALUE)) {
            return paramValues.get(Integer.parseInt(id.substring(PropertyConstants.PARAMETER_VALUE.length()))).getValue();
        }
        return super.getPropertyValue(id);
    }
}
