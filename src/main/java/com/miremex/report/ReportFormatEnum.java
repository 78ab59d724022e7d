/*
 * Lists the report output formats, each pairing a file extension with a localized description;
 * getFormatByDescription maps a description, such as text picked by the user, back to its format.
 */
package com.miremex.report;

import com.miremex.report.resources.ReportMessages;

public enum ReportFormatEnum
{
    pdf("pdf", ReportMessages.pdf), 
    docx("docx", ReportMessages.docx), 
    html("html", ReportMessages.html);

    private ReportFormatEnum(String extension, String description)
    {
        this.extension = extension;
        this.description = description;
    }

    public String getExtension()
    {
        return extension;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * The input is trimmed before comparing, so surrounding spaces still match; it must not be
     * null, and an unknown description returns null.
     */
    public static ReportFormatEnum getFormatByDescription(String description)
    {
        for (ReportFormatEnum reportFormat : values())
            if (reportFormat.getDescription().equals(description.trim()))
                return reportFormat;

        return null;
    }

    private final String extension;
    private final String description;
}
