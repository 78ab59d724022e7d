/*
 * Report bean for a database table: the general part plus a data source of its columns, null until
 * setColumns runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Database table
 */
public class DatabaseTableDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource columns;

    public JRBeanCollectionDataSource getColumns() {
        return columns;
    }

    public void setColumns(JRBeanCollectionDataSource columns) {
        this.columns = columns;
    }
}
