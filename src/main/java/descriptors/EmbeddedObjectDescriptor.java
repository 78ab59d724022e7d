/*
 * Report bean for an embedded object: the general part plus two independent data sources, its
 * parameters and its statistics, each null until its setter runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Embedded object
 */
public class EmbeddedObjectDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource parameters;
    /**
     * Statistics are read only through getStatistics; nothing here derives them from the
     * parameters.
     */
    private JRBeanCollectionDataSource statistics;

    public JRBeanCollectionDataSource getParameters() {
        return parameters;
    }

    public void setParameters(JRBeanCollectionDataSource parameters) {
        this.parameters = parameters;
    }

    public JRBeanCollectionDataSource getStatistics() {
        return statistics;
    }

    public void setStatistics(JRBeanCollectionDataSource statistics) {
        this.statistics = statistics;
    }
}
