/*
 * Report bean for a CAD drawing: the general part plus a layers data source, null until setLayers
 * runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * CAD drawing
 */
public class CADDrawingDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource layers;

    public JRBeanCollectionDataSource getLayers() {
        return layers;
    }

    public void setLayers(JRBeanCollectionDataSource layers) {
        this.layers = layers;
    }
}
