/*
 * One point of a table function, pairing an argument with its value, both strings fixed at
 * construction.
 */
package descriptors;

/**
 * Table function data point
 */
public class TableDataDescriptor {
    private String argument;
    private String value;

    public TableDataDescriptor(String argument, String value) {
        this.argument = argument;
        this.value = value;
    }

    public String getArgument() {
        return argument;
    }

    public String getValue() {
        return value;
    }
}
