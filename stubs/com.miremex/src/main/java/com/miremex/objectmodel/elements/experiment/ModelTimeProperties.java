/* Stands in for the MireMex IDE: the model time settings of an experiment. */
package com.miremex.objectmodel.elements.experiment;

import java.util.ArrayList;
import java.util.List;

public class ModelTimeProperties {
    private List<ConditionBase> additionalStopConditions = new ArrayList<>();

    public List<ConditionBase> getAdditionalStopConditions() { return additionalStopConditions; }
    public void setAdditionalStopConditions(List<ConditionBase> conditions) { this.additionalStopConditions = conditions; }
    public ConditionBase getStopCondition(int index) { return additionalStopConditions.get(index); }
}
