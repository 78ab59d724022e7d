/*
 * Describes a GIS map element, holding its shape files as a JasperReports bean data source that a
 * report reads row by row.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * GIS map
 */
public class GISMapDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource shapeFiles;

    public JRBeanCollectionDataSource getShapeFiles() {
        return shapeFiles;
    }

    public void setShapeFiles(JRBeanCollectionDataSource shapeFiles) {
        this.shapeFiles = shapeFiles;
    }
}
