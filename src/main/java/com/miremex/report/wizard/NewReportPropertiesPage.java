/*
 * Wizard page that hosts the report properties panel for one model and passes its selections on to
 * the wizard. The panel exists only after createControl runs, so each getter throws
 * NullPointerException if called earlier.
 */
package com.miremex.report.wizard;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.Model;
import com.miremex.report.ReportElementCategoryEnum;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class NewReportPropertiesPage extends NewReportPage {
	private NewReportPropertiesComposite composite;
	private final Model model;
	
	public NewReportPropertiesPage(Model model) {
		super(model.getJavaPackageName());
		this.model = model;
	}

	@Override
	public void createControl(Composite parent) {
		composite = new NewReportPropertiesComposite(parent, SWT.NONE, this.model);
		setControl(composite);
	}
	
	public Map<AbstractModelElement, Boolean> getReportContentProperties() {
		return composite.getModelElementChecks();
	}
	
	/**
	 * Delegates to getCategoryChecks, which also stores the category flags in preferences.
	 */
	Map<ReportElementCategoryEnum, Boolean> getElementCategoryChecks(){
		return composite.getCategoryChecks();
	}

	public String getExcludedModelsContentStringToSave() {
		return composite.getExcludedModelsContentStringToSave();
	}
}
