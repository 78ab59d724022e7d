/*
 * One named value a parameter can be preset to, holding a name and a value string, both fixed at
 * construction and read through getters.
 */
package descriptors;

/**
 * Predefined parameter value
 */
public class PredefinedParameterValueDescriptor {
    private String name;
    private String value;

    public PredefinedParameterValueDescriptor(String name, String value) {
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
