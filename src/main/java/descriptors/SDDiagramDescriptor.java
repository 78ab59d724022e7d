/*
 * Describes a system dynamics diagram as two JasperReports bean data sources: its elements,
 * required by the constructor, and an image source that stays null until setImage is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * System dynamics diagram
 */
public class SDDiagramDescriptor {
    private JRBeanCollectionDataSource elements;
    private JRBeanCollectionDataSource image;

    public SDDiagramDescriptor(JRBeanCollectionDataSource elements) {
        this.elements = elements;
    }

    public JRBeanCollectionDataSource getElements() {
        return elements;
    }

    public JRBeanCollectionDataSource getImage() {
        return image;
    }

    public void setImage(JRBeanCollectionDataSource image) {
        this.image = image;
    }
}
