/*
 * Immutable row describing one database column for a report.
 */
package descriptors;

/**
 * Database column
 */
public class DatabaseColumnDescriptor {
    private String name;
    private String type;
    private String index;
    private String unique;
    private String foreignKey;

    /**
     * All five values are strings, in the order name, type, index, unique, foreignKey, so swapped
     * arguments compile without complaint and print as passed.
     */
    public DatabaseColumnDescriptor(String name, String type, String index, String unique, String foreignKey) {
        this.name = name;
        this.type = type;
        this.index = index;
        this.unique = unique;
        this.foreignKey = foreignKey;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIndex() {
        return index;
    }

    public String getUnique() {
        return unique;
    }

    public String getForeignKey() {
        return foreignKey;
    }
}
