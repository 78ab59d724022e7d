package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.ActiveObjectClass;
import com.miremex.objectmodel.elements.Model;

import descriptors.AOCDescriptor;
import descriptors.ElementDescriptor;
import descriptors.GeneralDescriptor;
import descriptors.ModelDescriptor;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.junit.jupiter.api.Test;

class DescriptorsFactoryTest {
	@Test
	void uncheckedAndExcludedElementsAreLeftOut() throws Exception {
		Model model = SampleModel.load();
		Map<AbstractModelElement, Boolean> elements = SampleModel.allElements(model);
		elements.put(aoc(model, "Truck"), false);
		model.getJavaClasses().get(0).setExcludeFromBuild(true);
		aoc(model, "Main").getParameters().get(1).setExcludeFromBuild(true);

		ModelDescriptor descriptor = describe(model, elements, SampleModel.allCategories(model));

		assertEquals(List.of("Main"), names(descriptor.getAocs()));
		assertEquals(List.of(), names(descriptor.getJavaClasses()));
		assertEquals(List.of("mode"), names(mainOf(descriptor).getParameters()));
		assertEquals(List.of("Calibration"), names(descriptor.getCustomExperiments()));
	}

	@Test
	void uncheckedCategoryLeavesItsSectionsUnset() throws Exception {
		Model model = SampleModel.load();
		Map<ReportElementCategoryEnum, Boolean> categories = SampleModel.allCategories(model);
		categories.put(ReportElementCategoryEnum.CHARTS, false);
		categories.remove(ReportElementCategoryEnum.STATECHARTS);

		AOCDescriptor main = mainOf(describe(model, SampleModel.allElements(model), categories));

		assertNull(main.getTimePlots());
		assertNull(main.getHistograms());
		assertNull(main.getStatecharts());
		assertEquals(List.of("warehouseFloor"), names(main.getShapes()));
		assertNotNull(main.getImage());
	}

	private static ModelDescriptor describe(Model model, Map<AbstractModelElement, Boolean> elements, Map<ReportElementCategoryEnum, Boolean> categories) {
		return (ModelDescriptor) ReportDataProvider.getReportDataSource(model, elements, categories).getData().iterator().next();
	}

	private static ActiveObjectClass aoc(Model model, String name) {
		return model.getActiveObjectClasses().stream().filter(aoc -> aoc.getName().equals(name)).findFirst().get();
	}

	private static AOCDescriptor mainOf(ModelDescriptor descriptor) {
		return (AOCDescriptor) descriptor.getAocs().getData().iterator().next();
	}

	static List<String> names(JRBeanCollectionDataSource elements) {
		return elements.getData().stream()
				.map(element -> ((GeneralDescriptor) ((ElementDescriptor) element).getGeneral().getData().iterator().next()).getName())
				.collect(Collectors.toList());
	}
}
