/*
 * One series of a histogram with its display settings: title, expression, colours for the PDF,
 * CDF, mean and the low and high percent marks, and a line width. Every value is a String set once
 * by the constructor and exposed only through getters, so a JasperReports bean data source can
 * read each as a report field.
 */
package descriptors;

/**
 * Histogram item
 */
public class HistogramItemDescriptor {
    private String title;
    private String expression;
    private String colorPDF;
    private String colorCDF;
    private String colorMean;
    private String lineWidth;
    private String colorLowPercent;
    private String colorHighPercent;

    /**
     * All eight arguments are Strings taken by position, so swapping two colours still compiles;
     * keep calls in the order title, expression, PDF, CDF, mean, line width, low, high.
     */
    public HistogramItemDescriptor(String title,
                                   String expression,
                                   String colorPDF,
                                   String colorCDF,
                                   String colorMean,
                                   String lineWidth,
                                   String colorLowPercent,
                                   String colorHighPercent) {
        this.title = title;
        this.expression = expression;
        this.colorPDF = colorPDF;
        this.colorCDF = colorCDF;
        this.colorMean = colorMean;
        this.lineWidth = lineWidth;
        this.colorLowPercent = colorLowPercent;
        this.colorHighPercent = colorHighPercent;
    }

    public String getTitle() {
        return title;
    }

    public String getExpression() {
        return expression;
    }

    public String getColorPDF() {
        return colorPDF;
    }

    public String getColorCDF() {
        return colorCDF;
    }

    public String getColorMean() {
        return colorMean;
    }

    public String getLineWidth() {
        return lineWidth;
    }

    public String getColorLowPercent() {
        return colorLowPercent;
    }

    public String getColorHighPercent() {
        return colorHighPercent;
    }
}
