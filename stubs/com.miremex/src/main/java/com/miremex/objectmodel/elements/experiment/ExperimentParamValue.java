/* Stands in for the MireMex IDE: the base of an experiment's setting for one parameter. */
package com.miremex.objectmodel.elements.experiment;

public abstract class ExperimentParamValue {
    private String parameterName;

    public String getParameterName() { return parameterName; }
    public void setParameterName(String parameterName) { this.parameterName = parameterName; }
}
