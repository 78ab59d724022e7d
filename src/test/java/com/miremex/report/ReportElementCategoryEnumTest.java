/*
 * Checks that a category counts as present in a model only while at least one of its elements is
 * built. Also checks that getElement maps a UiMessages label to its category, or gives null.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miremex.objectmodel.elements.ActiveObjectClass;
import com.miremex.objectmodel.elements.Model;
import com.miremex.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.miremex.ui.UiMessages;

import org.junit.jupiter.api.Test;

class ReportElementCategoryEnumTest {
	@Test
	void categoryIsInModelWhileOneOfItsElementsIsBuilt() throws Exception {
		Model model = SampleModel.load();
		assertTrue(ReportElementCategoryEnum.STATECHARTS.isInModel(model));

		// Excludes every statechart element in every AOC, so none is left to build.
		for (ActiveObjectClass aoc : model.getActiveObjectClasses())
			for (AbstractStateChartElement element : aoc.getStateChartElements())
				element.setExcludeFromBuild(true);

		assertFalse(ReportElementCategoryEnum.STATECHARTS.isInModel(model));
		// Excluding one category's elements leaves the other categories present.
		assertTrue(ReportElementCategoryEnum.CHARTS.isInModel(model));
	}

	@Test
	void categoryIsFoundByItsLabel() {
		assertEquals(ReportElementCategoryEnum.ACTIONCHARTS, ReportElementCategoryEnum.getElement(UiMessages.actioncharts));
		assertNull(ReportElementCategoryEnum.getElement("Unknown"));
	}
}
