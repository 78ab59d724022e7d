/*
 * Report bean for a dynamic variable: the general part plus a data source of its custom
 * expressions, null until setCustomExpressions runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Dynamic variable
 */
public class DynamicVariableDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource customExpressions;

    public JRBeanCollectionDataSource getCustomExpressions() {
        return customExpressions;
    }

    public void setCustomExpressions(JRBeanCollectionDataSource customExpressions) {
        this.customExpressions = customExpressions;
    }
}
