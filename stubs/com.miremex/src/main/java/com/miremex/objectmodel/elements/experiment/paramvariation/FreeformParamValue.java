/* Stands in for the MireMex IDE: a parameter's value in a freeform parameter variation experiment. */
package com.miremex.objectmodel.elements.experiment.paramvariation;

import com.miremex.objectmodel.elements.experiment.ExperimentParamValue;

public class FreeformParamValue extends ExperimentParamValue {
    private String expression;

    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }
}
