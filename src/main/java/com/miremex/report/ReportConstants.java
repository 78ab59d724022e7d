/*
 * Names the report template directory and file names plus the message bundle; the directory path
 * ends in a separator so file names can be appended.
 */
package com.miremex.report;

import java.io.File;

public class ReportConstants {
    public static final String MIREMEX_MODEL_REPORT_TEMPLATES_PATH = "templates" + File.separator + "miremex" + File.separator;
    public static final String MIREMEX_MODEL_REPORT_TEMPLATE = "Model.report";
    public static final String MIREMEX_MODEL_HTML_REPORT_TEMPLATE = "ModelHTML.report";
    public static final String REPORT_RESOURCES = "com.miremex.report.resources.report_messages";
}
