/* Stands in for the MireMex IDE: the metadata of one property of a model element (name, section). */
package com.miremex.objectmodel.metadata;

import com.miremex.util.ui.IHumanReadable;

public class PropertyEntry {
    private final String propertyName;
    private final IHumanReadable[] sectionName;

    public PropertyEntry(String propertyName, String section) {
        this.propertyName = propertyName;
        this.sectionName = new IHumanReadable[] {() -> section};
    }

    public String getPropertyName() { return propertyName; }
    public IHumanReadable[] getSectionName() { return sectionName; }

    /* The stand-in's properties are always shown, reported, and have no dual (second) property. */
    public ShowCondition getShowCondition() { return ShowCondition.ALWAYS; }
    public boolean isExcludedFromReport() { return false; }
    public String getDualPropertyName() { return null; }
}
