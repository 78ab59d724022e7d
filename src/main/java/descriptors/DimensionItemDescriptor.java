/*
 * Immutable name and value strings for one dimension item, read through its two getters.
 */
package descriptors;

/**
 * Dimension item
 */
public class DimensionItemDescriptor {
    private String name;
    private String value;

    public DimensionItemDescriptor(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
