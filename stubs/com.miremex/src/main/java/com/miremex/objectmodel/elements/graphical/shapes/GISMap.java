/* Stands in for the MireMex IDE: a GIS map made of shape files. */
package com.miremex.objectmodel.elements.graphical.shapes;

import java.util.ArrayList;
import java.util.List;

public class GISMap extends AbstractShape {
    private List<GISShapeFile> shapeFiles = new ArrayList<>();

    public List<GISShapeFile> getShapeFiles() { return shapeFiles; }
    public void setShapeFiles(List<GISShapeFile> shapeFiles) { this.shapeFiles = shapeFiles; }
}
