/*
 * Describes an ordinary chart element whose data items arrive as a JasperReports bean data source
 * set after construction.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Ordinary chart (bar, stack, pie)
 */
public class OrdinaryChartDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource dataItems;

    public JRBeanCollectionDataSource getDataItems() {
        return dataItems;
    }

    public void setDataItems(JRBeanCollectionDataSource dataItems) {
        this.dataItems = dataItems;
    }
}
