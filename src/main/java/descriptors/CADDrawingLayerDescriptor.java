/*
 * Immutable row for one drawing layer; visibility is kept as a string, so the report prints
 * whatever text the caller passed.
 */
package descriptors;

/**
 * CAD drawing layer
 */
public class CADDrawingLayerDescriptor {
    private String visible;
    private String name;

    public CADDrawingLayerDescriptor(String visible, String name) {
        this.visible = visible;
        this.name = name;
    }

    public String getVisible() {
        return visible;
    }

    public String getName() {
        return name;
    }
}
