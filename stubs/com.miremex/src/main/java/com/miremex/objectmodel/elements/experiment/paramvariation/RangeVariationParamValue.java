/* Stands in for the MireMex IDE: how a parameter variation experiment varies one parameter over a range. */
package com.miremex.objectmodel.elements.experiment.paramvariation;

import com.miremex.objectmodel.elements.experiment.ExperimentParamValue;

public class RangeVariationParamValue extends ExperimentParamValue {
    private RangeVariationParamTypeEnum type = RangeVariationParamTypeEnum.FIXED;
    private String expression;
    private String from;
    private String to;
    private String step;

    public RangeVariationParamTypeEnum getType() { return type; }
    public void setType(RangeVariationParamTypeEnum type) { this.type = type; }
    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }
    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }
    public String getTo() { return to; }
    public void setTo(String to) { this.to = to; }
    public String getStep() { return step; }
    public void setStep(String step) { this.step = step; }
}
