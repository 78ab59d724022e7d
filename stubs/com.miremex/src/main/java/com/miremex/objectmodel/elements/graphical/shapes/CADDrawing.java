/* Stands in for the MireMex IDE: an imported CAD drawing with its layers. */
package com.miremex.objectmodel.elements.graphical.shapes;

import java.util.ArrayList;
import java.util.List;

public class CADDrawing extends AbstractShape {
    private List<CADLayer> layers = new ArrayList<>();

    public List<CADLayer> getLayers() { return layers; }
    public void setLayers(List<CADLayer> layers) { this.layers = layers; }

    public static class CADLayer {
        private String name;
        private boolean visible = true;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isVisible() { return visible; }
        public void setVisible(boolean visible) { this.visible = visible; }
    }
}
