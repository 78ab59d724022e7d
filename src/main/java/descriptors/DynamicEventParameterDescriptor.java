/*
 * Immutable name and type strings for one parameter of a dynamic event, exposed through its two
 * getters.
 */
package descriptors;

/**
 * Dynamic event parameter
 */
public class DynamicEventParameterDescriptor {
    private String name;
    private String type;

    public DynamicEventParameterDescriptor(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
