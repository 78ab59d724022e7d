/*
 * Groups an action chart's own data source with a source of its elements, both fixed at
 * construction. An image source may be set later and is null until then.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Action chart with its elements
 */
public class ActionchartGroupDescriptor {
    private JRBeanCollectionDataSource actionchart;
    private JRBeanCollectionDataSource elements;
    private JRBeanCollectionDataSource image;

    /**
     * Neither argument is checked, and neither has a setter.
     */
    public ActionchartGroupDescriptor(JRBeanCollectionDataSource actionchart, JRBeanCollectionDataSource elements) {
        this.actionchart = actionchart;
        this.elements = elements;
    }

    public JRBeanCollectionDataSource getActionchart() {
        return actionchart;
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
