/*
 * Bean holding the report sections shared by agent classes and experiments, each as a
 * JRBeanCollectionDataSource: the image, code elements, charts, presentation shapes and controls,
 * and database and file connectivity. AOCDescriptor and ExperimentDescriptor extend it with their
 * own sections, and the general part comes from ElementDescriptor. It declares no constructor, so
 * the implicit no-arg one is what ElementDescriptor.createDescriptor calls. Every section starts
 * null and changes only through its setter.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Container element (agent class or experiment): image and contents
 */
public class AbstractContainerDescriptor extends ElementDescriptor {
    /**
     * The image is a data source like the rest, so a template reads it row by row; a source with
     * no rows yields nothing to print.
     */
    private JRBeanCollectionDataSource image;
    /**
     * Code-level sections, from plainVariables through analysisDataElements.
     */
    private JRBeanCollectionDataSource plainVariables;
    private JRBeanCollectionDataSource collections;
    private JRBeanCollectionDataSource functions;
    private JRBeanCollectionDataSource tableFunctions;
    private JRBeanCollectionDataSource customDistributions;
    private JRBeanCollectionDataSource schedules;
    private JRBeanCollectionDataSource analysisDataElements;
    /**
     * Chart sections, from ordinaryCharts through histograms2d. histograms and histograms2d are
     * separate sources, so a template must read both to show every histogram.
     */
    private JRBeanCollectionDataSource ordinaryCharts;
    private JRBeanCollectionDataSource plots;
    private JRBeanCollectionDataSource timePlots;
    private JRBeanCollectionDataSource timeStackCharts;
    private JRBeanCollectionDataSource timeColorCharts;
    private JRBeanCollectionDataSource histograms;
    private JRBeanCollectionDataSource histograms2d;
    /**
     * Presentation sections, from shapes through controls.
     */
    private JRBeanCollectionDataSource shapes;
    private JRBeanCollectionDataSource cadDrawings;
    private JRBeanCollectionDataSource gisMaps;
    private JRBeanCollectionDataSource groups;
    private JRBeanCollectionDataSource viewAreas;
    private JRBeanCollectionDataSource controls;
    /**
     * Connectivity sections, from databases through excelFiles. Each is stored independently, and
     * no link between databases, queries, tables, inserts and updates is kept here.
     */
    private JRBeanCollectionDataSource databases;
    private JRBeanCollectionDataSource queries;
    private JRBeanCollectionDataSource tables;
    private JRBeanCollectionDataSource inserts;
    private JRBeanCollectionDataSource updates;
    private JRBeanCollectionDataSource textFiles;
    private JRBeanCollectionDataSource excelFiles;

    /**
     * Getter names double as bean property names when a descriptor sits inside a
     * JRBeanCollectionDataSource, so a template field named image resolves to this method.
     */
    public JRBeanCollectionDataSource getImage() {
        return image;
    }

    /**
     * Setters store the reference as given. A source shared by two descriptors is therefore one
     * cursor, drained by whichever reads it first.
     */
    public void setImage(JRBeanCollectionDataSource image) {
        this.image = image;
    }

    public JRBeanCollectionDataSource getPlainVariables() {
        return plainVariables;
    }

    public void setPlainVariables(JRBeanCollectionDataSource plainVariables) {
        this.plainVariables = plainVariables;
    }

    public JRBeanCollectionDataSource getCollections() {
        return collections;
    }

    public void setCollections(JRBeanCollectionDataSource collections) {
        this.collections = collections;
    }

    public JRBeanCollectionDataSource getFunctions() {
        return functions;
    }

    public void setFunctions(JRBeanCollectionDataSource functions) {
        this.functions = functions;
    }

    public JRBeanCollectionDataSource getTableFunctions() {
        return tableFunctions;
    }

    public void setTableFunctions(JRBeanCollectionDataSource tableFunctions) {
        this.tableFunctions = tableFunctions;
    }

    public JRBeanCollectionDataSource getCustomDistributions() {
        return customDistributions;
    }

    public void setCustomDistributions(JRBeanCollectionDataSource customDistributions) {
        this.customDistributions = customDistributions;
    }

    public JRBeanCollectionDataSource getSchedules() {
        return schedules;
    }

    public void setSchedules(JRBeanCollectionDataSource schedules) {
        this.schedules = schedules;
    }

    public JRBeanCollectionDataSource getAnalysisDataElements() {
        return analysisDataElements;
    }

    public void setAnalysisDataElements(JRBeanCollectionDataSource analysisDataElements) {
        this.analysisDataElements = analysisDataElements;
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

    public JRBeanCollectionDataSource getShapes() {
        return shapes;
    }

    public void setShapes(JRBeanCollectionDataSource shapes) {
        this.shapes = shapes;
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

    public JRBeanCollectionDataSource getGroups() {
        return groups;
    }

    public void setGroups(JRBeanCollectionDataSource groups) {
        this.groups = groups;
    }

    public JRBeanCollectionDataSource getViewAreas() {
        return viewAreas;
    }

    public void setViewAreas(JRBeanCollectionDataSource viewAreas) {
        this.viewAreas = viewAreas;
    }

    public JRBeanCollectionDataSource getControls() {
        return controls;
    }

    public void setControls(JRBeanCollectionDataSource controls) {
        this.controls = controls;
    }

    public JRBeanCollectionDataSource getDatabases() {
        return databases;
    }

    public void setDatabases(JRBeanCollectionDataSource databases) {
        this.databases = databases;
    }

    public JRBeanCollectionDataSource getQueries() {
        return queries;
    }

    public void setQueries(JRBeanCollectionDataSource queries) {
        this.queries = queries;
    }

    public JRBeanCollectionDataSource getTables() {
        return tables;
    }

    public void setTables(JRBeanCollectionDataSource tables) {
        this.tables = tables;
    }

    public JRBeanCollectionDataSource getInserts() {
        return inserts;
    }

    public void setInserts(JRBeanCollectionDataSource inserts) {
        this.inserts = inserts;
    }

    public JRBeanCollectionDataSource getUpdates() {
        return updates;
    }

    public void setUpdates(JRBeanCollectionDataSource updates) {
        this.updates = updates;
    }

    public JRBeanCollectionDataSource getTextFiles() {
        return textFiles;
    }

    public void setTextFiles(JRBeanCollectionDataSource textFiles) {
        this.textFiles = textFiles;
    }

    public JRBeanCollectionDataSource getExcelFiles() {
        return excelFiles;
    }

    /**
     * No setter checks its argument; null simply clears the section, and the getter then returns
     * null again.
     */
    public void setExcelFiles(JRBeanCollectionDataSource excelFiles) {
        this.excelFiles = excelFiles;
    }
}
