/*
 * One shape file layer of a GIS map: the shape and dbf file names, a name column index, and line
 * and fill colours, all set once in the constructor and only read through getters.
 */
package descriptors;

/**
 * GIS map shape file
 */
public class GISMapShapeFileDescriptor {
    private String shapeFileName;
    private String dbfFileName;
    /**
     * Kept as a String like every other field here, so nothing parses it as a number or checks its
     * range when the object is built.
     */
    private String nameColumnIndex;
    private String lineColor;
    private String fillColor;

    /**
     * A JasperReports bean data source maps a report field such as lineColor to getLineColor, so
     * these getter names are what report templates see.
     */
    public GISMapShapeFileDescriptor(String shapeFileName,
                                     String dbfFileName,
                                     String nameColumnIndex,
                                     String lineColor,
                                     String fillColor) {
        this.shapeFileName = shapeFileName;
        this.dbfFileName = dbfFileName;
        this.nameColumnIndex = nameColumnIndex;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
    }

    public String getShapeFileName() {
        return shapeFileName;
    }

    public String getDbfFileName() {
        return dbfFileName;
    }

    public String getNameColumnIndex() {
        return nameColumnIndex;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getFillColor() {
        return fillColor;
    }
}
