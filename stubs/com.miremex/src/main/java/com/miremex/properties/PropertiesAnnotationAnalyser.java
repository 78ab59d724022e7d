/* Stands in for the MireMex IDE: lists the property entries of a model element. */
package com.miremex.properties;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.metadata.PropertyEntry;
import com.miremex.objectmodel.metadata.PropertyMetadata;

import java.util.List;

public final class PropertiesAnnotationAnalyser {
    private PropertiesAnnotationAnalyser() {
    }

    public static List<PropertyEntry> getPropertyEntries(AbstractModelElement element) {
        return PropertyMetadata.getReportProperties(element.getClass());
    }
}
