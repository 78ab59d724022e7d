/*
 * Builds report descriptors from the sample model through ReportDataProvider.getReportDataSource.
 * It checks what the choice maps and build exclusions leave out: unchecked or excluded elements,
 * causal loops far from a diagram, and categories that are off or missing. Results are trees of
 * JRBeanCollectionDataSource objects. The helpers unwrap one level by taking a source's first
 * bean, so an empty source makes them throw NoSuchElementException.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.ActiveObjectClass;
import com.miremex.objectmodel.elements.Model;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimePlot;
import com.miremex.objectmodel.elements.graphical.connections.IConnectable;
import com.miremex.objectmodel.elements.graphical.connections.Link;
import com.miremex.objectmodel.elements.graphical.shapes.Group;
import com.miremex.objectmodel.elements.graphical.variables.CausalLoop;

import descriptors.AOCDescriptor;
import descriptors.ElementDescriptor;
import descriptors.GeneralDescriptor;
import descriptors.GroupDescriptor;
import descriptors.ImageDescriptor;
import descriptors.ModelDescriptor;
import descriptors.SDDiagramDescriptor;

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
		// Unchecking Truck in the element map removes it from the AOC list, leaving only Main.
		elements.put(aoc(model, "Truck"), false);
		// Excluding the first Java class from build empties the class list, though it is still
		// checked in the map.
		model.getJavaClasses().get(0).setExcludeFromBuild(true);
		aoc(model, "Main").getParameters().get(1).setExcludeFromBuild(true);
		// A plot excluded from build is put into Main's second shape, which must be a Group in the
		// sample model for the cast below.
		TimePlot groupPlot = new TimePlot();
		groupPlot.setName("legendPlot");
		groupPlot.setExcludeFromBuild(true);
		((Group) aoc(model, "Main").getShapes().get(1)).setCharts(List.of(groupPlot));

		ModelDescriptor descriptor = describe(model, elements, SampleModel.allCategories(model));

		assertEquals(List.of("Main"), names(descriptor.getAocs()));
		assertEquals(List.of(), names(descriptor.getJavaClasses()));
		assertEquals(List.of("mode"), names(mainOf(descriptor).getParameters()));
		assertEquals(List.of("Calibration"), names(descriptor.getCustomExperiments()));
		// The group's time-plot source exists but is empty, unlike an unchecked category, which
		// leaves its source null.
		assertEquals(List.of(), names(((GroupDescriptor) mainOf(descriptor).getGroups().getData().iterator().next()).getTimePlots()));
	}

	@Test
	void sdDiagramListsEachVariableOnceAndLeavesOutFarCausalLoops() throws Exception {
		Model model = SampleModel.load();
		ActiveObjectClass main = aoc(model, "Main");
		// the first link now starts at the flow, so the diagram's bounds start from the flow's points
		Link rateLink = main.getLinks().get(0);
		IConnectable rate = rateLink.getSource();
		rateLink.setSource(rateLink.getTarget());
		rateLink.setTarget(rate);
		// The width is measured after the swap but before the far causal loop exists, so it is the
		// baseline for the last check.
		int width = imageWidth(sdDiagramOf(model));
		// A causal loop at (10, 10), away from the diagram's variables, must neither be listed nor
		// widen the image.
		CausalLoop farLoop = new CausalLoop();
		farLoop.setName("R1");
		farLoop.setX(10);
		farLoop.setY(10);
		main.getElements().add(farLoop);

		SDDiagramDescriptor diagram = sdDiagramOf(model);

		// Each variable appears once and in this order; the added loop R1 does not appear.
		assertEquals(List.of("Production", "ProductionRate", "Inventory"), names(diagram.getElements()));
		assertEquals(width, imageWidth(diagram));
	}

	@Test
	void uncheckedCategoryLeavesItsSectionsUnset() throws Exception {
		Model model = SampleModel.load();
		Map<ReportElementCategoryEnum, Boolean> categories = SampleModel.allCategories(model);
		// A category mapped to false and a category missing from the map both leave their sections
		// null.
		categories.put(ReportElementCategoryEnum.CHARTS, false);
		categories.remove(ReportElementCategoryEnum.STATECHARTS);

		AOCDescriptor main = mainOf(describe(model, SampleModel.allElements(model), categories));

		assertNull(main.getTimePlots());
		assertNull(main.getHistograms());
		assertNull(main.getStatecharts());
		// Shapes and the AOC image are still built while charts and statecharts are off.
		assertEquals(List.of("warehouseFloor"), names(main.getShapes()));
		assertNotNull(main.getImage());
	}

	private static ModelDescriptor describe(Model model, Map<AbstractModelElement, Boolean> elements, Map<ReportElementCategoryEnum, Boolean> categories) {
		return (ModelDescriptor) ReportDataProvider.getReportDataSource(model, elements, categories).getData().iterator().next();
	}

	private static SDDiagramDescriptor sdDiagramOf(Model model) {
		// Rebuilds all descriptors on each call, so the result reflects the model as it is now.
		return (SDDiagramDescriptor) mainOf(describe(model, SampleModel.allElements(model), SampleModel.allCategories(model))).getSdDiagrams().getData().iterator().next();
	}

	private static int imageWidth(SDDiagramDescriptor diagram) {
		return ((ImageDescriptor) diagram.getImage().getData().iterator().next()).getImage().getWidth(null);
	}

	private static ActiveObjectClass aoc(Model model, String name) {
		return model.getActiveObjectClasses().stream().filter(aoc -> aoc.getName().equals(name)).findFirst().get();
	}

	private static AOCDescriptor mainOf(ModelDescriptor descriptor) {
		// The tests treat the first AOC in the list as Main.
		return (AOCDescriptor) descriptor.getAocs().getData().iterator().next();
	}

	static List<String> names(JRBeanCollectionDataSource elements) {
		// Each element must be an ElementDescriptor whose general source holds a GeneralDescriptor
		// first.
		return elements.getData().stream()
				.map(element -> ((GeneralDescriptor) ((ElementDescriptor) element).getGeneral().getData().iterator().next()).getName())
				.collect(Collectors.toList());
	}
}
