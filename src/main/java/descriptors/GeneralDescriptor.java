/*
 * Holds the part shared by element descriptions: a type, a name, a description data source and an
 * optional properties data source. Type, name and description are fixed by the constructor;
 * properties has no constructor argument and comes only from its setter.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * General part of an element
 */
public class GeneralDescriptor {
    private String type;
    private String name;
    private JRBeanCollectionDataSource description;
    /**
     * Stays null until setProperties is called, so a report reading it earlier gets null.
     */
    private JRBeanCollectionDataSource properties;

    public GeneralDescriptor(String type, String name, JRBeanCollectionDataSource description) {
        this.type = type;
        this.name = name;
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public JRBeanCollectionDataSource getDescription() {
        return description;
    }

    public JRBeanCollectionDataSource getProperties() {
        return properties;
    }

    public void setProperties(JRBeanCollectionDataSource properties) {
        this.properties = properties;
    }
}
