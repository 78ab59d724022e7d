/*
 * Describes a table function element whose data points are held as a JasperReports bean data
 * source that stays null until setTableFunctionData is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Table function
 */
public class TableFunctionDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource tableFunctionData;

    public JRBeanCollectionDataSource getTableFunctionData() {
        return tableFunctionData;
    }

    public void setTableFunctionData(JRBeanCollectionDataSource tableFunctionData) {
        this.tableFunctionData = tableFunctionData;
    }
}
