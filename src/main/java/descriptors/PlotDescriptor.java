/*
 * Describes a plot element whose data items are held as a JasperReports bean data source, null
 * until setDataItems is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Plot
 */
public class PlotDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource dataItems;

    public JRBeanCollectionDataSource getDataItems() {
        return dataItems;
    }

    public void setDataItems(JRBeanCollectionDataSource dataItems) {
        this.dataItems = dataItems;
    }
}
