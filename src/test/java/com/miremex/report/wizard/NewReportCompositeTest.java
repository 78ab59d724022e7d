/*
 * Builds a NewReportPage in a real SWT shell, with the preference store pointing reports at a
 * temporary folder in docx format. It then checks the proposed report file and the warning for a
 * name whose file already exists.
 */
package com.miremex.report.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.ReportPlugin;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NewReportCompositeTest {
	@TempDir
	Path folder;
	/**
	 * A new shell for each test, disposed after each one.
	 */
	private final Shell shell = new Shell(Display.getDefault());

	@AfterEach
	void closeShell() {
		shell.dispose();
	}

	@Test
	void freeNameSkipsExistingReportsAndExistingNameWarns() throws Exception {
		new ReportPlugin();
		MireMexPreferences.getPreferenceStore().setValue("MireMex.FolderForAllReports", folder.toString());
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportFileFormat", ReportFormatEnum.docx.getDescription());
		// With com.example_report and com.example_report1 taken, the proposal skips to
		// com.example_report2, using the extension of the format preference.
		Files.createFile(folder.resolve("com.example_report.docx"));
		Files.createFile(folder.resolve("com.example_report1.docx"));
		NewReportPage page = new NewReportPage("com.example");
		page.createControl(shell);

		assertEquals(new File(folder.toFile(), "com.example_report2.docx"), page.getReportPath());

		Text name = null;
		// The first Text child of the page's composite is the report name field.
		for (Control control : ((NewReportComposite) page.getControl()).getChildren())
			if (control instanceof Text) {
				name = (Text) control;
				break;
			}
		// An existing name gives a warning naming the full file path; a free name clears the
		// message.
		name.setText("com.example_report1");
		assertEquals(IMessageProvider.WARNING, page.getMessageType());
		assertTrue(page.getMessage().contains(folder.resolve("com.example_report1.docx").toString()), page.getMessage());
		name.setText("com.example_report3");
		assertEquals(IMessageProvider.NONE, page.getMessageType());
	}
}
