/* Stands in for the MireMex IDE: an optimization experiment. */
package com.miremex.objectmodel.elements.experiment.optimization;

import com.miremex.objectmodel.elements.experiment.Experiment;
import com.miremex.objectmodel.elements.experiment.ModelTimeProperties;
import com.miremex.objectmodel.elements.experiment.ParameterValuesStore;

public class OptimizationExperiment extends Experiment {
    private ParameterValuesStore parameterValuesStore = new ParameterValuesStore();
    private ModelTimeProperties modelTimeProperties = new ModelTimeProperties();

    public ParameterValuesStore getParameterValuesStore() { return parameterValuesStore; }
    public void setParameterValuesStore(ParameterValuesStore store) { this.parameterValuesStore = store; }
    public ModelTimeProperties getModelTimeProperties() { return modelTimeProperties; }
    public void setModelTimeProperties(ModelTimeProperties properties) { this.modelTimeProperties = properties; }
}
