/* Stands in for the MireMex IDE: an experiment's settings for the parameters of its class. */
package com.miremex.objectmodel.elements.experiment;

import com.miremex.objectmodel.elements.graphical.variables.Parameter;

import java.util.ArrayList;
import java.util.List;

public class ParameterValuesStore {
    private List<ExperimentParamValue> values = new ArrayList<>();

    public List<ExperimentParamValue> getValues() { return values; }
    public void setValues(List<ExperimentParamValue> values) { this.values = values; }

    /** The setting for the parameter (by name), or null when there is none. */
    public ExperimentParamValue getParameterValue(Parameter parameter) {
        for (ExperimentParamValue value : values) {
            if (parameter.getName().equals(value.getParameterName())) {
                return value;
            }
        }
        return null;
    }
}
