/* Stands in for the MireMex IDE: the Properties view source of a model element (read-only here). */
package com.miremex.objectmodel.support.propertysource;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.properties.PropertiesAnnotationAnalyser;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class AbstractModelElementPropertySource implements IPropertySource {
    private final AbstractModelElement element;

    public AbstractModelElementPropertySource(AbstractModelElement element) {
        this.element = element;
    }

    public static PropertyDescriptor formPropertyDescriptor(String id, String category) {
        PropertyDescriptor descriptor = new PropertyDescriptor(id, id);
        descriptor.setCategory(category);
        return descriptor;
    }

    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        return PropertiesAnnotationAnalyser.getPropertyEntries(element).stream()
                .map(entry -> formPropertyDescriptor(entry.getPropertyName(), entry.getSectionName()[0].getText()))
                .toArray(IPropertyDescriptor[]::new);
    }

    @Override
    public Object getPropertyValue(Object id) { return element.getPropertyValue((String) id); }

    @Override
    public Object getEditableValue() { return element; }

    @Override
    public boolean isPropertySet(Object id) { return false; }

    @Override
    public void resetPropertyValue(Object id) {
    }

    @Override
    public void setPropertyValue(Object id, Object value) {
    }
}
