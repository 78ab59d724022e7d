/*
 * Row for one embedded object parameter, holding its value as an ICodeValue.
 */
package descriptors;

import com.miremex.objectmodel.elements.ICodeValue;

/**
 * Embedded object parameter
 */
public class EmbeddedObjectParameterDescriptor {
    private String name;
    private ICodeValue value;

    public EmbeddedObjectParameterDescriptor(String name, ICodeValue value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    /**
     * The code text is taken from the value on each call rather than at construction; with no
     * value the report gets null.
     */
    public String getValue() {
        return value == null ? null : value.getCode();
    }
}
