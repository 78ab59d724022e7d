/*
 * Lists supported page sizes with width and height in points and a localized description, and
 * finds a size by that description.
 */
package com.miremex.report;

import com.miremex.report.resources.ReportMessages;

public enum PageSizeEnum {
    /**
     * Dimensions are given portrait-style, width smaller than height; A4 at 595 by 842 is the
     * usual point size.
     */
    A3(842, 1191, ReportMessages.a3),
    A4(595, 842, ReportMessages.a4),
    LEGAL(612, 1008, ReportMessages.legal),
    LETTER(612, 792, ReportMessages.letter),
    JISB4(728, 1031, ReportMessages.jisb4),
    JISB5(516, 728, ReportMessages.jisb5);

    private final int pageWidth;
    private final int pageHeight;
    private final String description;

    private PageSizeEnum(int pageWidth, int pageHeight, String description) {
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public int getPageWidth() {
        return this.pageWidth;
    }

    public int getPageHeight() {
        return this.pageHeight;
    }

    public static PageSizeEnum getPageSizeByDescription(String value) {
        for(PageSizeEnum size : values()) {
            // The argument is trimmed before comparing and must not be null; unknown descriptions
            // return null.
            if(size.getDescription().equals(value.trim())) {
                return size;
            }
        }

        return null;
    }
}
