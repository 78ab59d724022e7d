/*
 * One column and value pair of a query mapping, both plain strings fixed at construction and read
 * back through getters.
 */
package descriptors;

/**
 * Query mapping
 */
public class QueryMappingDescriptor {
    private String column;
    private String value;

    public QueryMappingDescriptor(String column, String value) {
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
