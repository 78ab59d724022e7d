package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Group
 */
public class GroupDescriptor extends ElementDescriptor {
    private JRBeanCollectionDataSource groups;
    private JRBeanCollectionDataSource cadDrawings;
    private JRBeanCollectionDataSource gisMaps;
    private JRBeanCollectionDataSource shapes;
    private JRBeanCollectionDataSource controls;
    private JRBeanCollectionDataSource ordinaryCharts;
    private JRBeanCollectionDataSource plots;
    private JRBeanCollectionDataSource timePlots;
    private JRBeanCollectionDataSource timeStackCharts;
    private JRBeanCollectionDataSource timeColorCharts;
    private JRBeanCollectionDataSource histograms;
    private JRBeanCollectionDataSource histograms2d;

    public JRBeanCollectionDataSource getGroups() {
        return groups;
    }

    public void setGroups(JRBeanCollectionDataSource groups) {
        this.groups = groups;
    }

    public JRBeanCollectionDataSource getCadDrawings() {
        return cadDrawings;
    }

    public void setCadDrawings(JRBeanCollectionDataSource cadDrawings) {
        this.cadDrawings = cadDrawings;
    }

    public JRBeanCollectionDataSource getGisMaps() {
        return gisMaps;
    }

    public void setGisMaps(JRBeanCollectionDataSource gisMaps) {
        this.gisMaps = gisMaps;
    }

    public JRBeanCollectionDataSource getShapes() {
        return shapes;
    }

    public void setShapes(JRBeanCollectionDataSource shapes) {
        this.shapes = shapes;
    }

    public JRBeanCollectionDataSource getControls() {
        return controls;
    }

    public void setControls(JRBeanCollectionDataSource controls) {
        this.controls = controls;
    }

    public JRBeanCollectionDataSource getOrdinaryCharts() {
        return ordinaryCharts;
    }

    public void setOrdinaryCharts(JRBeanCollectionDataSource ordinaryCharts) {
        this.ordinaryCharts = ordinaryCharts;
    }

    public JRBeanCollectionDataSource getPlots() {
        return plots;
    }

    public void setPlots(JRBeanCollectionDataSource plots) {
        this.plots = plots;
    }

    public JRBeanCollectionDataSource getTimePlots() {
        return timePlots;
    }

    public void setTimePlots(JRBeanCollectionDataSource timePlots) {
        this.timePlots = timePlots;
    }

    public JRBeanCollectionDataSource getTimeStackCharts() {
        return timeStackCharts;
    }

    public void setTimeStackCharts(JRBeanCollectionDataSource timeStackCharts) {
        this.timeStackCharts = timeStackCharts;
    }

    public JRBeanCollectionDataSource getTimeColorCharts() {
        return timeColorCharts;
    }

    public void setTimeColorCharts(JRBeanCollectionDataSource timeColorCharts) {
        this.timeColorCharts = timeColorCharts;
    }

    public JRBeanCollectionDataSource getHistograms() {
        return histograms;
    }

    public void setHistograms(JRBeanCollectionDataSource histograms) {
        this.histograms = histograms;
    }

    public JRBeanCollectionDataSource getHistograms2d() {
        return histograms2d;
    }

    public void setHistograms2d(JRBeanCollectionDataSource histograms2d) {
        this.histograms2d = histograms2d;
    }
}
