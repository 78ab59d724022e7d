/*
 * Runs the report wizard for the one model selected in the workbench and turns the user's choices
 * into a generated report that is then opened. selectionChanged keeps currentModel in step with
 * the selection and enables the action only when exactly one model is selected. run first asks
 * SaveAction.saveDirtyModel and stops unless it returns true. On OK it stores the choices as
 * preferences, builds the output file and opens it. Any failure is reduced to its innermost cause:
 * a FileNotFoundException is reported as a blocked file and the whole action is restarted, while
 * anything else is shown as an error.
 */
package com.miremex.report.actions;

import com.miremex.actions.ActionUtilities;
import com.miremex.actions.file.SaveAction;
import com.miremex.objectmodel.elements.Model;
import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.ReportUtils;
import com.miremex.report.resources.ReportMessages;
import com.miremex.report.wizard.ReportWizard;
import com.miremex.ui.UiMessages;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

public class NewReportAction implements IWorkbenchWindowActionDelegate {

	/**
	 * Set only by selectionChanged; null whenever the selection is not exactly one model, which
	 * makes run a no-op.
	 */
	private Model currentModel;

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)*/
	public void run(IAction action) {
		if (currentModel != null && SaveAction.saveDirtyModel(currentModel)) {
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			Shell shell = window.getShell();
			// Declared outside the try so the catch can put the path into the blocked-file
			// message; it is still empty if the failure came before the canonical path was
			// computed.
			String reportPath = "";
			try {
				ReportWizard wizard = new ReportWizard(currentModel);
				WizardDialog dialog = new WizardDialog(shell, wizard);
				dialog.setPageSize(300, 225);
				if (dialog.open() == Window.OK) {
					// Preferences are written before generation, so the choices are kept even if
					// generation then fails.
					saveReportPreferences(wizard);
					ReportFormatEnum reportFormat = wizard.getReportFormat();
					
					// Folder path relative to the report location, built from the lowercased
					// toString of page size and orientation; e.g. values printing A4 and PORTRAIT
					// give "a4" + separator + "portrait" + separator.
					String subPath = wizard.getPageSizeFormat().toString().toLowerCase() + File.separator + wizard.getPageOrientation().toString()
							.toLowerCase() + File.separator;
					reportPath = wizard.getReportPath().getCanonicalPath();
					String reportFile = ReportUtils.generateReport(reportPath, reportFormat, currentModel, wizard.getReportContentProperties(), wizard.getElementCategories(),
							subPath);
					ReportUtils.runReportFile(reportFile);
				}
			} catch (Throwable e) {
				// find inner-most wrapped exception
				Throwable cause = e;
				// Follows getCause until it is null, so a FileNotFoundException wrapped at any
				// depth is still recognised.
				while(cause.getCause() != null) {
					cause = cause.getCause();
				}
				if (!(cause instanceof FileNotFoundException)) {
					MessageDialog.openError(shell, ReportMessages.newReport, cause.toString());
					return;
				}
				MessageDialog.openInformation(shell, UiMessages.informationTitle, String.format(ReportMessages.fileIsBlockedByAnotherProcess, reportPath));
				// Reopens the wizard from scratch for the same action. Each repeated blocked-file
				// failure nests one more call, and there is no retry limit.
				run(action);
			}
		}
	}

	/**
	 * Writes the wizard choices under the keys that NewReportComposite reads on its next creation.
	 * The folder stored is the parent of the report file, not the file itself.
	 */
	private static void saveReportPreferences(ReportWizard wizard) {
		MireMexPreferences.getPreferenceStore().setValue("MireMex.FolderForAllReports", wizard.getReportPath().getParent());
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportFileFormat", wizard.getReportFormat().getDescription());
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportPageOrientation", wizard.getPageOrientation().getDescription());
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportPaperSize", wizard.getPageSizeFormat().getDescription());
		MireMexPreferences.getPreferenceStore().setValue("ExcludedModelElements", wizard.getExcludedModelsContentStringToSave());
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		boolean enabled = false;
		List<Model> models = ActionUtilities.getSelectedModels(selection);
		// Zero or several selected models clear currentModel and disable the action.
		if (models.size() == 1) {
			currentModel = models.get(0);
			enabled = true;
		} else {
			currentModel = null;
		}
		action.setEnabled(enabled);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {
	}

}
