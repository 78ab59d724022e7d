/*
 * Describes a parameter element with two JasperReports bean data sources, its predefined values
 * and the conditions that hide it, each null until its own setter runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Parameter
 */
public class ParameterDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource predefinedParameterValues;
    /**
     * Kept only as a data source for the report to read; this class never evaluates the
     * conditions.
     */
    private JRBeanCollectionDataSource hideConditions;

    public JRBeanCollectionDataSource getPredefinedParameterValues() {
        return predefinedParameterValues;
    }

    public void setPredefinedParameterValues(JRBeanCollectionDataSource predefinedParameterValues) {
        this.predefinedParameterValues = predefinedParameterValues;
    }

    public JRBeanCollectionDataSource getHideConditions() {
        return hideConditions;
    }

    public void setHideConditions(JRBeanCollectionDataSource hideConditions) {
        this.hideConditions = hideConditions;
    }
}
