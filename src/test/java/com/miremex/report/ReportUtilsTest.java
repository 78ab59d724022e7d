/*
 * Writes real reports into a JUnit temporary folder with ReportUtils.generateReport and reads them
 * back. The checks cover the categories per format, an A3 landscape PDF's page size, a cancel from
 * the progress dialog, and an unwritable path. The call returns the path on success and null when
 * cancelled. A write failure arrives as an InvocationTargetException whose root cause is a
 * FileNotFoundException.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.miremex.objectmodel.elements.Model;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.zip.ZipFile;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class ReportUtilsTest {
	@TempDir
	Path folder;

	/**
	 * Runs once per ReportFormatEnum constant, each writing a file with its own extension.
	 */
	@ParameterizedTest
	@EnumSource(ReportFormatEnum.class)
	void reportShowsTheCheckedCategoriesOnly(ReportFormatEnum format) throws Exception {
		Model model = SampleModel.load();
		Map<ReportElementCategoryEnum, Boolean> categories = SampleModel.allCategories(model);
		// With statecharts off, orderArrived must be absent from the text while the other sections
		// remain.
		categories.put(ReportElementCategoryEnum.STATECHARTS, false);
		String path = folder.resolve("sample." + format.getExtension()).toString();

		assertEquals(path, ReportUtils.generateReport(path, format, model, SampleModel.allElements(model), categories, "a4/portrait/"));

		String text = readText(path, format);
		assertTrue(text.contains("Supply Chain"), text);
		assertTrue(text.contains("inventoryPlot"), text);
		assertTrue(text.contains("CostOptimization"), text);
		assertFalse(text.contains("orderArrived"), text);
	}

	@Test
	void landscapeA3ReportHasLandscapeA3Pages() throws Exception {
		Model model = SampleModel.load();
		String path = folder.resolve("a3.pdf").toString();
		ReportUtils.generateReport(path, ReportFormatEnum.pdf, model, SampleModel.allElements(model), SampleModel.allCategories(model), "a3/landscape/");
		PdfReader reader = new PdfReader(path);
		// Size of the last page with rotation applied: A3 landscape is 420 × 297 mm, about 1191 ×
		// 842 points at 72 points per inch, checked to within one point.
		Rectangle page = reader.getPageSizeWithRotation(reader.getNumberOfPages());
		assertEquals(1191, page.getWidth(), 1);
		assertEquals(842, page.getHeight(), 1);
	}

	@Test
	void cancelStopsTheExportAndWritesNoReport() throws Exception {
		Model model = SampleModel.load();
		String path = folder.resolve("cancelled.pdf").toString();
		Display display = Display.getDefault();
		// An array so the anonymous timer task can read a flag that the test sets after the report
		// call.
		boolean[] finished = { false };
		// presses Cancel in the progress dialog as long as it is open
		display.timerExec(10, new Runnable() {
			@Override
			public void run() {
				// JFace windows store themselves as their shell's data, which is how the dialog is
				// found among the display's shells.
				for (Shell shell : display.getShells())
					if (shell.getData() instanceof ProgressMonitorDialog dialog)
						dialog.getProgressMonitor().setCanceled(true);
				// Re-arms every 10 ms until the report call has returned, since SWT timers fire
				// only while the display dispatches events.
				if (!finished[0])
					display.timerExec(10, this);
			}
		});
		assertNull(ReportUtils.generateReport(path, ReportFormatEnum.pdf, model, SampleModel.allElements(model), SampleModel.allCategories(model), "a4/portrait/"));
		finished[0] = true;
		// Cancelling leaves no partial file at the path.
		assertFalse(new File(path).exists());
	}

	@Test
	void unwritableReportFileFails() throws Exception {
		Model model = SampleModel.load();
		// A plain file used as the parent folder makes the report file impossible to open.
		File notAFolder = Files.createFile(folder.resolve("file")).toFile();
		String path = new File(notAFolder, "report.pdf").getPath();
		Throwable failure = assertThrows(InvocationTargetException.class, () -> ReportUtils.generateReport(path, ReportFormatEnum.pdf, model,
				SampleModel.allElements(model), SampleModel.allCategories(model), "a4/portrait/"));
		// Walks to the root cause, since the exception may be wrapped more than once.
		while (failure.getCause() != null)
			failure = failure.getCause();
		assertTrue(failure instanceof FileNotFoundException, failure.toString());
	}

	private static String readText(String path, ReportFormatEnum format) throws Exception {
		switch (format) {
		case pdf:
			PdfReader reader = new PdfReader(path);
			StringBuilder text = new StringBuilder();
			for (int page = 1; page <= reader.getNumberOfPages(); page++)
				text.append(new PdfTextExtractor(reader).getTextFromPage(page));
			return text.toString();
		case docx:
			// A docx file is a zip whose body is the XML in word/document.xml, so the text still
			// holds markup.
			try (ZipFile docx = new ZipFile(path)) {
				return new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
			}
		default:
			// Other formats are read as text, which Files.readString decodes as UTF-8.
			return Files.readString(Path.of(path));
		}
	}
}
