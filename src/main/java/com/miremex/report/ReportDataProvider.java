/*
 * Builds a JasperReports data source from one model descriptor that DescriptorsFactory makes from
 * the model and the element and category flag maps.
 */
package com.miremex.report;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.Model;

import descriptors.ModelDescriptor;

import java.util.Collections;
import java.util.Map;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ReportDataProvider {
    public static JRBeanCollectionDataSource getReportDataSource(Model model, Map<AbstractModelElement, Boolean> flaggedElements, Map<ReportElementCategoryEnum, Boolean> categoryFlags) {
        ModelDescriptor modelDescriptor = DescriptorsFactory.getModelDescriptor(model, flaggedElements, categoryFlags);
        // The list holds exactly one bean, so the report iterates over a single record: the whole
        // model descriptor.
        return new JRBeanCollectionDataSource(Collections.singletonList(modelDescriptor));
    }
}
