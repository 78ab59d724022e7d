/*
 * Checks that NewReportAction enables its action only for a selection of exactly one model, and
 * disables it for an empty selection or two models.
 */
package com.miremex.report.actions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miremex.objectmodel.elements.Model;
import com.miremex.report.SampleModel;

import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

class NewReportActionTest {
	@Test
	void enabledForExactlyOneSelectedModel() throws Exception {
		Model model = SampleModel.load();
		NewReportAction delegate = new NewReportAction();
		// Action is abstract, so an empty subclass serves as the action whose enabled state the
		// delegate sets.
		Action action = new Action() {
		};

		delegate.selectionChanged(action, new StructuredSelection(model));
		assertTrue(action.isEnabled());
		delegate.selectionChanged(action, StructuredSelection.EMPTY);
		assertFalse(action.isEnabled());
		delegate.selectionChanged(action, new StructuredSelection(List.of(model, SampleModel.load())));
		assertFalse(action.isEnabled());
	}
}
