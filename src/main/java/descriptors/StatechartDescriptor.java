/*
 * Describes a statechart as JasperReports bean data sources: entry point and elements, both given
 * to the constructor, and an image source set later.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Statechart
 */
public class StatechartDescriptor {
    private JRBeanCollectionDataSource entryPoint;
    private JRBeanCollectionDataSource elements;
    /**
     * The only field with a setter; a template reading image before setImage runs gets null.
     */
    private JRBeanCollectionDataSource image;

    public StatechartDescriptor(JRBeanCollectionDataSource entryPoint, JRBeanCollectionDataSource elements) {
        this.entryPoint = entryPoint;
        this.elements = elements;
    }

    public JRBeanCollectionDataSource getEntryPoint() {
        return entryPoint;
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
