/* Stands in for the MireMex IDE: a shape file of a GIS map and how it is drawn. */
package com.miremex.objectmodel.elements.graphical.shapes;

public class GISShapeFile {
    private String shapeFileName;
    private String dbfFileName;
    private int nameColumnIndex;
    private Integer lineColor;
    private Integer fillColor;

    public String getShapeFileName() { return shapeFileName; }
    public void setShapeFileName(String shapeFileName) { this.shapeFileName = shapeFileName; }
    public String getDbfFileName() { return dbfFileName; }
    public void setDbfFileName(String dbfFileName) { this.dbfFileName = dbfFileName; }
    /** The column of the DBF file naming the shapes. */
    public int getNameColumnIndex() { return nameColumnIndex; }
    public void setNameColumnIndex(int nameColumnIndex) { this.nameColumnIndex = nameColumnIndex; }
    public Integer getLineColor() { return lineColor; }
    public void setLineColor(Integer lineColor) { this.lineColor = lineColor; }
    public Integer getFillColor() { return fillColor; }
    public void setFillColor(Integer fillColor) { this.fillColor = fillColor; }
}
