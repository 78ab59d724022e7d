/*
 * Carries mapping tables as a JasperReports bean-collection data source alongside the inherited
 * element description.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class UpdateDescriptor extends ElementDescriptor {
    /**
     * Null until setMappingTables runs; the stored instance is returned as is.
     */
    private JRBeanCollectionDataSource mappingTables;

    public JRBeanCollectionDataSource getMappingTables() {
        return mappingTables;
    }

    public void setMappingTables(JRBeanCollectionDataSource mappingTables) {
        this.mappingTables = mappingTables;
    }
}
