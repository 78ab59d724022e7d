/* Stands in for the MireMex IDE: a parameter variation experiment. */
package com.miremex.objectmodel.elements.experiment.paramvariation;

import com.miremex.objectmodel.elements.experiment.Experiment;
import com.miremex.objectmodel.elements.experiment.ModelTimeProperties;
import com.miremex.objectmodel.elements.experiment.ParameterValuesStore;

public class ParamVariationExperiment extends Experiment {
    private boolean useFreeformParameters;
    private ParameterValuesStore rangeVariationParamValues = new ParameterValuesStore();
    private ParameterValuesStore freeformParamValues = new ParameterValuesStore();
    private ModelTimeProperties modelTimeProperties = new ModelTimeProperties();

    /** Whether the runs are listed one by one (freeform) instead of given by ranges. */
    public boolean isUseFreeformParameters() { return useFreeformParameters; }
    public void setUseFreeformParameters(boolean useFreeformParameters) { this.useFreeformParameters = useFreeformParameters; }
    public ParameterValuesStore getRangeVariationParamValues() { return rangeVariationParamValues; }
    public void setRangeVariationParamValues(ParameterValuesStore values) { this.rangeVariationParamValues = values; }
    public ParameterValuesStore getFreeformParamValues() { return freeformParamValues; }
    public void setFreeformParamValues(ParameterValuesStore values) { this.freeformParamValues = values; }
    public ModelTimeProperties getModelTimeProperties() { return modelTimeProperties; }
    public void setModelTimeProperties(ModelTimeProperties properties) { this.modelTimeProperties = properties; }
}
