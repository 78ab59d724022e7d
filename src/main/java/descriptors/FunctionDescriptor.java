/*
 * Describes a function element, adding to its ElementDescriptor base a JasperReports bean data
 * source of argument rows for a report to iterate.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Function
 */
public class FunctionDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource arguments;

    public JRBeanCollectionDataSource getArguments() {
        return arguments;
    }

    public void setArguments(JRBeanCollectionDataSource arguments) {
        this.arguments = arguments;
    }
}
