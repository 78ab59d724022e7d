/*
 * One named option, a single string fixed at construction and read through getName.
 */
package descriptors;

/**
 * Option
 */
public class OptionDescriptor {
    private String name;

    public OptionDescriptor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
