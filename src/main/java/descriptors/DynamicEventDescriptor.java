/*
 * Report bean for a dynamic event: the general part plus a data source of its parameters, which
 * stays null until setDynamicEventParameters runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Dynamic event
 */
public class DynamicEventDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource dynamicEventParameters;

    public JRBeanCollectionDataSource getDynamicEventParameters() {
        return dynamicEventParameters;
    }

    public void setDynamicEventParameters(JRBeanCollectionDataSource dynamicEventParameters) {
        this.dynamicEventParameters = dynamicEventParameters;
    }
}
