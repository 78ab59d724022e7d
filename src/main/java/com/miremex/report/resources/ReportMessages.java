/*
 * Holds the localized report UI strings as static fields, which the static initializer fills
 * through Eclipse NLS from the bundle named by ReportConstants.REPORT_RESOURCES. NLS matches each
 * public static String field to the bundle key with the same name, so renaming a field requires
 * renaming its key.
 */
package com.miremex.report.resources;

import com.miremex.report.ReportConstants;

import org.eclipse.osgi.util.NLS;

public class ReportMessages extends NLS {
	public static String newReport;
	public static String createNewReport;
    public static String reportName;
    public static String browse;
    public static String reportFormat;
    public static String location;
    public static String exportingPageOf;
    public static String exportReport;
	public static String prepareDataForDocument;
	public static String fillDocument;
    public static String pdf;
    public static String docx;
    public static String html;
    public static String xls;
    public static String processFlowcharts;
    public static String orientation;
    public static String pageSize;
    public static String a3;
    public static String a4;
    public static String DescriptorsFactory_errorDuringImageCreation;
    public static String legal;
    public static String letter;
    public static String jisb4;
    public static String jisb5;
    public static String portrait;
    public static String landscape;
    public static String documentationIdentifier;
    public static String selectModelComponents;
    public static String selectCategories;
    /**
     * Used as a String.format pattern that receives the report path.
     */
    public static String fileIsBlockedByAnotherProcess;

	static {
		// initialize resource bundle
		NLS.initializeMessages(ReportConstants.REPORT_RESOURCES, ReportMessages.class);
	}

	/**
	 * Private so the class is only used through its static fields.
	 */
	private ReportMessages() {
    }
}
