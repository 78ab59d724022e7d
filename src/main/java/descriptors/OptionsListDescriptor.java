/*
 * Describes an options list element whose options are held as a JasperReports bean data source,
 * null until setOptions is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Options list
 */
public class OptionsListDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource options;

    public JRBeanCollectionDataSource getOptions() {
        return options;
    }

    public void setOptions(JRBeanCollectionDataSource options) {
        this.options = options;
    }
}
