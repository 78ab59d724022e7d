/*
 * Describes a time colour chart with two independent JasperReports bean data sources, data items
 * and colour mappings, each null until its own setter runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Time Color Chart
 */
public class TimeColorChartDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource dataItems;
    /**
     * Kept apart from dataItems; this class does not relate the rows of the two sources.
     */
    private JRBeanCollectionDataSource colorMappings;

    public JRBeanCollectionDataSource getDataItems() {
        return dataItems;
    }

    public void setDataItems(JRBeanCollectionDataSource dataItems) {
        this.dataItems = dataItems;
    }

    public JRBeanCollectionDataSource getColorMappings() {
        return colorMappings;
    }

    public void setColorMappings(JRBeanCollectionDataSource colorMappings) {
        this.colorMappings = colorMappings;
    }
}
