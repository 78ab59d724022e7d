/*
 * Report bean for an experiment: everything a container carries plus four experiment sections,
 * namely parameters, stop conditions, free-form parameters and range-variable parameters, each
 * null until set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Experiment
 */
public class ExperimentDescriptor extends AbstractContainerDescriptor {
    /**
     * This parameters section is separate from the one in AOCDescriptor; each subclass of
     * AbstractContainerDescriptor declares its own.
     */
    private JRBeanCollectionDataSource parameters;
    private JRBeanCollectionDataSource stopConditions;
    /**
     * Free-form and range-variable parameters are kept apart from the plain parameters, so a
     * template must read each source on its own.
     */
    private JRBeanCollectionDataSource freeFormParameters;
    private JRBeanCollectionDataSource rangeVarParameters;

    public JRBeanCollectionDataSource getParameters() {
        return parameters;
    }

    public void setParameters(JRBeanCollectionDataSource parameters) {
        this.parameters = parameters;
    }

    public JRBeanCollectionDataSource getStopConditions() {
        return stopConditions;
    }

    public void setStopConditions(JRBeanCollectionDataSource stopConditions) {
        this.stopConditions = stopConditions;
    }

    public JRBeanCollectionDataSource getFreeFormParameters() {
        return freeFormParameters;
    }

    public void setFreeFormParameters(JRBeanCollectionDataSource freeFormParameters) {
        this.freeFormParameters = freeFormParameters;
    }

    public JRBeanCollectionDataSource getRangeVarParameters() {
        return rangeVarParameters;
    }

    public void setRangeVarParameters(JRBeanCollectionDataSource rangeVarParameters) {
        this.rangeVarParameters = rangeVarParameters;
    }
}
