/* Stands in for the MireMex IDE: an item of a histogram with the colours of its parts. */
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

public class HistogramExpression {
    private String title;
    private String expression;
    private Integer colorPDF;
    private Integer colorCDF;
    private Integer colorMean;
    private double lineWidth = 1;
    private Integer colorLowPercent;
    private Integer colorHighPercent;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }
    public Integer getColorPDF() { return colorPDF; }
    public void setColorPDF(Integer colorPDF) { this.colorPDF = colorPDF; }
    public Integer getColorCDF() { return colorCDF; }
    public void setColorCDF(Integer colorCDF) { this.colorCDF = colorCDF; }
    public Integer getColorMean() { return colorMean; }
    public void setColorMean(Integer colorMean) { this.colorMean = colorMean; }
    public double getLineWidth() { return lineWidth; }
    public void setLineWidth(double lineWidth) { this.lineWidth = lineWidth; }
    public Integer getColorLowPercent() { return colorLowPercent; }
    public void setColorLowPercent(Integer colorLowPercent) { this.colorLowPercent = colorLowPercent; }
    public Integer getColorHighPercent() { return colorHighPercent; }
    public void setColorHighPercent(Integer colorHighPercent) { this.colorHighPercent = colorHighPercent; }
}
