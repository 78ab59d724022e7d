/*
 * Checks that NewReportPropertiesComposite restores unchecked model elements and categories for
 * the model they were chosen on. Two copies of the sample model are registered in the workspace,
 * the second renamed, so a saved exclusion must not spread to the other model. The test writes the
 * element exclusions to the store itself from getExcludedModelsContentStringToSave. The category
 * choice reaches the next composite without such a write.
 */
package com.miremex.report.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.MiremexWorkspace;
import com.miremex.objectmodel.elements.Model;
import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportElementCategoryEnum;
import com.miremex.report.ReportPlugin;
import com.miremex.report.SampleModel;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class NewReportPropertiesCompositeTest {
	private final Shell shell = new Shell(Display.getDefault());

	@AfterEach
	void closeShell() {
		shell.dispose();
	}

	@Test
	void choicesAreSavedAndRestoredPerModel() throws Exception {
		new ReportPlugin();
		Model model = SampleModel.load();
		Model other = SampleModel.load();
		other.setName("Other");
		MiremexWorkspace.getWorkspace().addModel(model);
		MiremexWorkspace.getWorkspace().addModel(other);
		// Both preferences are reset so that choices left in the store do not leak into this test.
		MireMexPreferences.getPreferenceStore().setValue("ExcludedModelElements", "");
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportCategories", -1);

		NewReportPropertiesComposite first = new NewReportPropertiesComposite(shell, SWT.NONE, model);
		// The element table comes first among the composite's children, then the category table,
		// whose items are labelled with each category's toString.
		uncheck(tables(first)[0], "Truck");
		uncheck(tables(first)[1], ReportElementCategoryEnum.CHARTS.toString());
		MireMexPreferences.getPreferenceStore().setValue("ExcludedModelElements", first.getExcludedModelsContentStringToSave());
		first.getCategoryChecks();

		NewReportPropertiesComposite again = new NewReportPropertiesComposite(shell, SWT.NONE, model);
		assertFalse(checkOf(again.getModelElementChecks(), "Truck"));
		assertTrue(checkOf(again.getModelElementChecks(), "Main"));
		assertFalse(again.getCategoryChecks().get(ReportElementCategoryEnum.CHARTS));
		assertTrue(again.getCategoryChecks().get(ReportElementCategoryEnum.STATECHARTS));
		// Restored checks still hold one entry per model child; unchecked elements stay in the map
		// as false.
		assertEquals(model.getChildren().size(), again.getModelElementChecks().size());

		NewReportPropertiesComposite forOther = new NewReportPropertiesComposite(shell, SWT.NONE, other);
		assertTrue(checkOf(forOther.getModelElementChecks(), "Truck"));
	}

	private static Table[] tables(NewReportPropertiesComposite composite) {
		// Finds child composites whose first child is a Table, in child order; a third such table
		// would overflow the array, and a child composite with no children throws.
		Table[] tables = new Table[2];
		int i = 0;
		for (Control control : composite.getChildren())
			if (control instanceof Composite && ((Composite) control).getChildren()[0] instanceof Table)
				tables[i++] = (Table) ((Composite) control).getChildren()[0];
		return tables;
	}

	private static void uncheck(Table table, String text) {
		// setChecked fires no event, so a Selection event with detail CHECK is sent by hand, as a
		// click would send it.
		for (TableItem item : table.getItems())
			if (item.getText().equals(text)) {
				item.setChecked(false);
				Event event = new Event();
				event.item = item;
				event.detail = SWT.CHECK;
				table.notifyListeners(SWT.Selection, event);
			}
	}

	private static boolean checkOf(Map<AbstractModelElement, Boolean> checks, String name) {
		// Throws NoSuchElementException when no element has the name.
		return checks.entrySet().stream().filter(entry -> entry.getKey().getName().equals(name)).findFirst().get().getValue();
	}
}
