/*
 * One column and value pair of an insert, both plain strings fixed at construction and read back
 * through getters.
 */
package descriptors;

/**
 * Insert mapping
 */
public class InsertMappingDescriptor {
    private String column;
    private String value;

    public InsertMappingDescriptor(String column, String value) {
        this.column = column;
        this.value = value;
    }

    public String getColumn() {
        return column;
    }

    public String getValue() {
        return value;
    }
}
