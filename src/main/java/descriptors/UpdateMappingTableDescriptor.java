/*
 * Holds one mapping entry of key, column and value strings, each set only by the constructor.
 */
package descriptors;

public class UpdateMappingTableDescriptor {
    private String key;
    private String column;
    private String value;

    /**
     * Arguments are stored unchecked, so a null argument is kept as null.
     */
    public UpdateMappingTableDescriptor(String key, String column, String value) {
        this.key = key;
        this.column = column;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getColumn() {
        return column;
    }

    public String getValue() {
        return value;
    }
}
