/*
 * Decodes the sample model with XMLDecoder from a path relative to the working directory. It also
 * builds the wizard's choice maps with everything checked: each child of the model maps to true in
 * child order, and each category present in the model maps to true. Categories absent from the
 * model get no entry rather than false.
 */
package com.miremex.report;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.Model;

import java.beans.XMLDecoder;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The stand-in's sample model, and the wizard's choices with everything checked. */
public class SampleModel {
	public static Model load() throws IOException {
		try (InputStream in = new FileInputStream("stubs/models/sample.xml"); XMLDecoder decoder = new XMLDecoder(in)) {
			return (Model) decoder.readObject();
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Map<AbstractModelElement, Boolean> allElements(Model model) {
		Map<AbstractModelElement, Boolean> flags = new LinkedHashMap<>();
		// getChildren is cast through a raw Iterable so that its items can be read as model
		// elements.
		for (AbstractModelElement element : (Iterable<AbstractModelElement>) (Iterable) model.getChildren())
			flags.put(element, true);
		return flags;
	}

	public static Map<ReportElementCategoryEnum, Boolean> allCategories(Model model) {
		Map<ReportElementCategoryEnum, Boolean> categories = new EnumMap<>(ReportElementCategoryEnum.class);
		for (ReportElementCategoryEnum category : ReportElementCategoryEnum.values())
			if (category.isInModel(model))
				categories.put(category, true);
		return categories;
	}
}
