/*
 * Immutable name and type pair for one function argument, read by a report through its two
 * getters.
 */
package descriptors;

/**
 * Function argument
 */
public class ArgumentDescriptor {
    private String name;
    private String type;

    public ArgumentDescriptor(String name, String type) {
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
