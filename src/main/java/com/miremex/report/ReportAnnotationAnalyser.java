/*
 * Collects, for one model element, the names of properties to include in a report, each paired
 * with its section name as category. Entries come from the properties annotation analyser in its
 * order and are kept only if shown for that element and not excluded from reports.
 */
package com.miremex.report;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.metadata.PropertyEntry;
import com.miremex.objectmodel.support.propertysource.PropertyConstants;
import com.miremex.properties.PropertiesAnnotationAnalyser;
import com.miremex.util.AMESelection;
import com.miremex.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ReportAnnotationAnalyser {
    private ReportAnnotationAnalyser() {
    }

    public static <T extends AbstractModelElement> List<Pair<String, String>> getReportProperties(T element) {
        List<Pair<String, String>> result = new ArrayList<>();

        for(PropertyEntry propEntry : PropertiesAnnotationAnalyser.getPropertyEntries(element)) {
            if(propEntry.getShowCondition().isShowed(new AMESelection(new AbstractModelElement[]{element})) && !propEntry.isExcludedFromReport()) {
                // Only the first section name is used as category, and the dual property shares
                // it.
                String category = propEntry.getSectionName()[0].getText();
                addProperty(result, propEntry.getPropertyName(), category);
                addProperty(result, propEntry.getDualPropertyName(), category);
            }
        }

        return result;
    }

    private static void addProperty(List<Pair<String, String>> result, String name, String category) {
        // Null names and fake properties are skipped.
        if(name != null && !PropertyConstants.isFakeProperty(name)) {
            result.add(new Pair<>(name, category));
        }

    }
}
