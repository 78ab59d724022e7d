/*
 * Report bean for a database: the general part plus separate data sources for its tables and
 * views, each null until set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Database
 */
public class DatabaseDescriptor extends ElementDescriptor {
    /**
     * Tables and views are read independently; setting one leaves the other untouched.
     */
    private JRBeanCollectionDataSource tables;
    private JRBeanCollectionDataSource views;

    public JRBeanCollectionDataSource getTables() {
        return tables;
    }

    public void setTables(JRBeanCollectionDataSource tables) {
        this.tables = tables;
    }

    public JRBeanCollectionDataSource getViews() {
        return views;
    }

    public void setViews(JRBeanCollectionDataSource views) {
        this.views = views;
    }
}
