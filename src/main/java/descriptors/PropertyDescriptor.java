/*
 * One element property as a category, name and value triple of strings, set in the constructor and
 * exposed to a report as fields category, name and value.
 */
package descriptors;

/**
 * Element property
 */
public class PropertyDescriptor {
    private String category;
    private String name;
    private String value;

    public PropertyDescriptor(String category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
