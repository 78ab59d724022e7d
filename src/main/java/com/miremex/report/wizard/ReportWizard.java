/*
 * Two-page wizard for creating a report from a model. The first page supplies output path, format,
 * page orientation and size, and the second supplies the included elements and categories.
 * performFinish does no work and always allows finishing, while the getters read the selections
 * from the pages created in addPages. Previous and Next buttons are forced to show.
 */
package com.miremex.report.wizard;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.Model;
import com.miremex.report.PageOrientationEnum;
import com.miremex.report.PageSizeEnum;
import com.miremex.report.ReportElementCategoryEnum;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.resources.ReportMessages;

import java.io.File;
import java.util.Map;

import org.eclipse.jface.wizard.Wizard;

public class ReportWizard extends Wizard {
	private NewReportPage reportPage;
	private NewReportPropertiesPage propertiesPage;
	private final Model model;
	private String javaPackageName;

	public ReportWizard(Model model) {
		javaPackageName = model.getJavaPackageName();
		this.model = model;
		setForcePreviousAndNextButtons(true);
		setWindowTitle(ReportMessages.newReport);
	}

	@Override
	public void addPages() {
		reportPage = new NewReportPage(javaPackageName);
		addPage(reportPage);

		propertiesPage = new NewReportPropertiesPage(this.model);
		addPage(propertiesPage);
	}

	@Override
	public boolean performFinish() {
		return true;
	}

	public File getReportPath() {
		return reportPage.getReportPath();
	}

	public Map<AbstractModelElement, Boolean> getReportContentProperties() {
		return propertiesPage.getReportContentProperties();
	}

	/**
	 * Goes through getCategoryChecks, so each call also writes the category flags to preferences.
	 */
	public Map<ReportElementCategoryEnum, Boolean> getElementCategories() {
		return propertiesPage.getElementCategoryChecks();
	}

	public ReportFormatEnum getReportFormat() {
		return reportPage.getReportFormat();
	}

	public PageOrientationEnum getPageOrientation() {
		return reportPage.getPageOrientation();
	}

	public PageSizeEnum getPageSizeFormat() {
		return reportPage.getPageSizeFormat();
	}
	
	/**
	 * Only builds the string; the wizard does not store it itself.
	 */
	public String getExcludedModelsContentStringToSave() {
		return this.propertiesPage.getExcludedModelsContentStringToSave();
	}

}
