/* Stands in for the MireMex IDE: how an optimization experiment varies one parameter. */
package com.miremex.objectmodel.elements.experiment.optimization;

import com.miremex.objectmodel.elements.experiment.ExperimentParamValue;

public class OptimizationExperimentParamValue extends ExperimentParamValue {
    private OptimizationParamTypeEnum type = OptimizationParamTypeEnum.FIXED;
    private String value;
    private String min;
    private String max;
    private String step;
    private String suggestedValue;

    public OptimizationParamTypeEnum getType() { return type; }
    public void setType(OptimizationParamTypeEnum type) { this.type = type; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getMin() { return min; }
    public void setMin(String min) { this.min = min; }
    public String getMax() { return max; }
    public void setMax(String max) { this.max = max; }
    public String getStep() { return step; }
    public void setStep(String step) { this.step = step; }
    public String getSuggestedValue() { return suggestedValue; }
    public void setSuggestedValue(String suggestedValue) { this.suggestedValue = suggestedValue; }
}
