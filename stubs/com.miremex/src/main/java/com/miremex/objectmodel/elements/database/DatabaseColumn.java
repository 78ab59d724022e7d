/* Stands in for the MireMex IDE: a column of a database table. */
package com.miremex.objectmodel.elements.database;

public class DatabaseColumn {
    private String name;
    private ColumnType type = ColumnType.STRING;
    private boolean index;
    private boolean unique;
    private String foreignKey;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ColumnType getType() { return type; }
    public void setType(ColumnType type) { this.type = type; }
    public boolean isIndex() { return index; }
    public void setIndex(boolean index) { this.index = index; }
    public boolean isUnique() { return unique; }
    public void setUnique(boolean unique) { this.unique = unique; }
    /** The referenced column as "table.column", or null. */
    public String getForeignKey() { return foreignKey; }
    public void setForeignKey(String foreignKey) { this.foreignKey = foreignKey; }

    public enum ColumnType {
        INTEGER("INTEGER"), LONG("BIGINT"), DOUBLE("DOUBLE"), BOOLEAN("BOOLEAN"), STRING("VARCHAR"), DATE("TIMESTAMP");

        private final String sqlType;

        ColumnType(String sqlType) {
            this.sqlType = sqlType;
        }

        public String getSQLType() { return sqlType; }
    }
}
