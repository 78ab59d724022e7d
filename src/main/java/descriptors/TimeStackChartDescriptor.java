/*
 * Chart descriptor that adds a single JasperReports bean collection data source to the state
 * inherited from ElementDescriptor.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Time Stack Chart
 */
public class TimeStackChartDescriptor extends ElementDescriptor {
	private JRBeanCollectionDataSource dataItems;

    public JRBeanCollectionDataSource getDataItems() {
        return dataItems;
    }

    /**
     * Keeps the given reference without copying it.
     */
    public void setDataItems(JRBeanCollectionDataSource dataItems) {
        this.dataItems = dataItems;
    }
}
