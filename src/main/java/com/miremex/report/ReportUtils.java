/*
 * Generates a model report as PDF, DOCX or HTML from a JasperReports template and opens the result
 * with the system's associated program. generateReport picks the template from the format and
 * sub-path. In a cancellable progress dialog it then compiles the template, fills it from the data
 * source built from the model and the chosen content and categories, and hands the filled print to
 * export, which picks the exporter and writes the file. A cancelled export deletes the file and
 * returns a null path, which runReportFile accepts and ignores.
 */
package com.miremex.report;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.Model;
import com.miremex.report.resources.ReportMessages;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRAbstractExporter;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.HtmlExporter;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.ooxml.JRDocxExporter;
import net.sf.jasperreports.export.ExportInterruptedException;
import net.sf.jasperreports.export.SimpleDocxReportConfiguration;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleHtmlExporterOutput;
import net.sf.jasperreports.export.SimpleHtmlReportConfiguration;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.export.SimplePdfReportConfiguration;
import net.sf.jasperreports.export.SimpleReportExportConfiguration;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;

public class ReportUtils {
	/**
	 * Fills the report template chosen by the format and subPath (page size and orientation) with the model's data
	 * and exports it to reportPath under a progress dialog.
	 * @return the path of the written report, or null when the user cancelled the export
	 */
	public static String generateReport(final String reportPath, final ReportFormatEnum reportFormat, final Model model,
			final Map<AbstractModelElement, Boolean> contentProperties, final Map<ReportElementCategoryEnum, Boolean> elementCategories,
			String subPath) throws InvocationTargetException {
		// The resource name is the templates root, then subPath, then the file name. Only html
		// uses the HTML template name; pdf and docx share the other one.
		final String template = ReportConstants.MIREMEX_MODEL_REPORT_TEMPLATES_PATH + subPath
				+ (reportFormat == ReportFormatEnum.html ? ReportConstants.MIREMEX_MODEL_HTML_REPORT_TEMPLATE : ReportConstants.MIREMEX_MODEL_REPORT_TEMPLATE);
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getDefault().getActiveShell());
		try {
			// fork=true runs the lambda on a separate thread while the dialog stays responsive,
			// and cancelable=true adds a Cancel button. An InterruptedException or
			// InvocationTargetException thrown by the lambda is rethrown by run.
			dialog.run(true, true, monitor -> {
				Thread thread = Thread.currentThread();
				ClassLoader previousLoader = thread.getContextClassLoader();
				// JasperReports loads its extensions and compiles the template expressions through this loader
				thread.setContextClassLoader(ReportUtils.class.getClassLoader());
				try (InputStream templateStream = ReportUtils.class.getClassLoader().getResourceAsStream(template)) {
					monitor.beginTask(ReportMessages.prepareDataForDocument, IProgressMonitor.UNKNOWN);
					JasperReport report = JasperCompileManager.compileReport(templateStream);
					monitor.setTaskName(ReportMessages.fillDocument);
					JasperPrint print = JasperFillManager.fillReport(report, new HashMap<String, Object>(),
							ReportDataProvider.getReportDataSource(model, contentProperties, elementCategories));
					// The page count becomes the total work of the export task. For example, a
					// 12-page print starts a 12-unit task, and the same 12 is handed to
					// PageExportProgressMonitor.
					int pages = print.getPages().size();
					monitor.beginTask(ReportMessages.exportReport, pages);
					export(print, reportFormat, new File(reportPath), new PageExportProgressMonitor(monitor, pages));
				} catch (ExportInterruptedException e) {
					// Turned into InterruptedException so that dialog.run reports a cancellation
					// and the outer catch deletes the partial file.
					throw new InterruptedException();
				} catch (Exception e) {
					// Any other failure, including compile and fill errors, reaches the caller
					// wrapped in InvocationTargetException. The output file is not deleted in that
					// case.
					throw new InvocationTargetException(e);
				} finally {
					thread.setContextClassLoader(previousLoader);
					monitor.done();
				}
			});
		} catch (InterruptedException e) {
			// The boolean from delete is ignored, so a file that was never created is not an error
			// here.
			new File(reportPath).delete();
			return null;
		}
		return reportPath;
	}

	/**
	 * The raw JRAbstractExporter lets all three exporters share one variable, at the cost of
	 * unchecked calls to its generic setters.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void export(JasperPrint print, ReportFormatEnum reportFormat, File file, PageExportProgressMonitor progressMonitor) throws JRException {
		JRAbstractExporter exporter;
		SimpleReportExportConfiguration configuration;
		// Only pdf and docx are matched explicitly. Every other format value, html included, falls
		// through to the HTML exporter.
		if (reportFormat == ReportFormatEnum.pdf) {
			exporter = new JRPdfExporter();
			configuration = new SimplePdfReportConfiguration();
		} else if (reportFormat == ReportFormatEnum.docx) {
			exporter = new JRDocxExporter();
			configuration = new SimpleDocxReportConfiguration();
		} else {
			// Images are embedded in the HTML page itself rather than written beside it.
			exporter = new HtmlExporter();
			configuration = new SimpleHtmlReportConfiguration();
			((SimpleHtmlReportConfiguration) configuration).setEmbedImage(true);
		}
		configuration.setProgressMonitor(progressMonitor);
		exporter.setConfiguration(configuration);
		exporter.setExporterInput(new SimpleExporterInput(print));
		// HTML output is given the File directly, while PDF and DOCX are written through an output
		// stream on the same file.
		exporter.setExporterOutput(reportFormat == ReportFormatEnum.html ? new SimpleHtmlExporterOutput(file) : new SimpleOutputStreamExporterOutput(file));
		exporter.exportReport();
	}

	/** Opens the report file with the program that the system associates with its type. */
	public static void runReportFile(String reportFile) {
		// A null path, as generateReport returns after a cancellation, opens nothing.
		if (reportFile != null)
			Program.launch(reportFile);
	}
}
