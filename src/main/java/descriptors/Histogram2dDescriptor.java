/*
 * Describes a 2D histogram element, carrying besides its ElementDescriptor base one JasperReports
 * bean data source of histogram data rows, set after construction.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * 2D Histogram
 */
public class Histogram2dDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource histogramDatas;

    public JRBeanCollectionDataSource getHistogramDatas() {
        return histogramDatas;
    }

    public void setHistogramDatas(JRBeanCollectionDataSource histogramDatas) {
        this.histogramDatas = histogramDatas;
    }
}
