/*
 * Describes an insert element, holding its column and value mappings as a JasperReports bean data
 * source that a report iterates.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Insert
 */
public class InsertDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource mappings;

    public JRBeanCollectionDataSource getMappings() {
        return mappings;
    }

    public void setMappings(JRBeanCollectionDataSource mappings) {
        this.mappings = mappings;
    }
}
