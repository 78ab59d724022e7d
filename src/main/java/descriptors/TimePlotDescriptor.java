/*
 * Carries a JasperReports bean-collection data source alongside the inherited element description.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Line Chart
 */
public class TimePlotDescriptor extends ElementDescriptor {
    /**
     * Null until setDataItems runs; getDataItems returns this same stored instance.
     */
    private JRBeanCollectionDataSource dataItems;

    public JRBeanCollectionDataSource getDataItems() {
        return dataItems;
    }

    public void setDataItems(JRBeanCollectionDataSource dataItems) {
        this.dataItems = dataItems;
    }
}
