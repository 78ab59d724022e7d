/* Stands in for the MireMex IDE: the base of every model element. */
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.metadata.PropertyMetadata;
import com.miremex.objectmodel.support.propertysource.AbstractModelElementPropertySource;
import com.miremex.objectmodel.support.propertysource.PropertyConstants;

import java.beans.Transient;
import java.util.List;

import org.eclipse.ui.views.properties.IPropertySource;

public abstract class AbstractModelElement {
    private String name;
    private String description;
    private boolean excludeFromBuild;
    private AbstractModelElement parent;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public boolean isExcludeFromBuild() { return excludeFromBuild; }
    public void setExcludeFromBuild(boolean excludeFromBuild) { this.excludeFromBuild = excludeFromBuild; }
    @Transient
    public AbstractModelElement getParent() { return parent; }
    public void setParent(AbstractModelElement parent) { this.parent = parent; }

    /* Containers pass their child lists through here in getters and setters, so the parents are right
       however a model file filled the lists. */
    protected <T extends AbstractModelElement> List<T> adopt(List<T> children) {
        for (T child : children) {
            child.setParent(this);
        }
        return children;
    }

    /** The value shown for a property id: the object type name, or the bean property with that display name. */
    public Object getPropertyValue(String id) {
        if (PropertyConstants.OBJECT_TYPE_NAME.equals(id)) {
            return PropertyMetadata.humanise(getClass().getSimpleName());
        }
        return PropertyMetadata.getValue(this, id);
    }

    public IPropertySource getPropertySource() {
        return new AbstractModelElementPropertySource(this);
    }
}
