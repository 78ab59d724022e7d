/*
 * Report bean for a dimension: the general part from ElementDescriptor plus a data source of its
 * items, null until set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Dimension
 */
public class DimensionDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource dimensionItems;

    public JRBeanCollectionDataSource getDimensionItems() {
        return dimensionItems;
    }

    public void setDimensionItems(JRBeanCollectionDataSource dimensionItems) {
        this.dimensionItems = dimensionItems;
    }
}
