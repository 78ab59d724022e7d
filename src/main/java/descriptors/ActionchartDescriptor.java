/*
 * Report bean for an action chart: the general part from ElementDescriptor plus an arguments
 * section, which stays null until setArguments runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Action chart
 */
public class ActionchartDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource arguments;

    public JRBeanCollectionDataSource getArguments() {
        return arguments;
    }

    public void setArguments(JRBeanCollectionDataSource arguments) {
        this.arguments = arguments;
    }
}
