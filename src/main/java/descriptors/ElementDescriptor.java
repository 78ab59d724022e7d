/*
 * Base report bean holding the general section that every element descriptor shares, with a
 * factory that builds any subclass and sets that section in one step.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Model element: its general part (type, name, description, properties)
 */
public class ElementDescriptor {
    private JRBeanCollectionDataSource general;

    public ElementDescriptor() {
    }

    /**
     * Calls the subclass's declared no-arg constructor reflectively. If that constructor is
     * missing or cannot be called, the failure is rethrown as IllegalStateException naming the
     * class.
     */
    public static <T extends ElementDescriptor> T createDescriptor(Class<T> clazz, JRBeanCollectionDataSource general) {
        T descriptor;
        try {
            descriptor = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create descriptor " + clazz.getName(), e);
        }
        descriptor.setGeneral(general);
        return descriptor;
    }

    public JRBeanCollectionDataSource getGeneral() {
        return general;
    }

    public void setGeneral(JRBeanCollectionDataSource general) {
        this.general = general;
    }
}
