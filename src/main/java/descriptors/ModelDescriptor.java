/*
 * Describes a model element for a report: a page header string plus JasperReports bean data
 * sources for its AOCs, Java classes, options lists, dimensions, experiments, custom experiments
 * and database entries. Nothing is set at construction; each part comes from its own setter and
 * its getter returns null until then, and the setters can run in any order.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Model
 */
public class ModelDescriptor extends ElementDescriptor {
    /**
     * The only field here held as a String rather than as a data source.
     */
    private String pageHeader;
    /**
     * A JRBeanCollectionDataSource keeps its own read position, so one instance shared by two
     * report parts would leave the second starting where the first stopped unless moveFirst is
     * called.
     */
    private JRBeanCollectionDataSource aocs;
    private JRBeanCollectionDataSource javaClasses;
    private JRBeanCollectionDataSource optionsLists;
    private JRBeanCollectionDataSource dimensions;
    private JRBeanCollectionDataSource experiments;
    private JRBeanCollectionDataSource customExperiments;
    /**
     * Typed like the other collections, as a data source of rows, despite the singular name.
     */
    private JRBeanCollectionDataSource database;

    public String getPageHeader() {
        return pageHeader;
    }

    public void setPageHeader(String pageHeader) {
        this.pageHeader = pageHeader;
    }

    public JRBeanCollectionDataSource getAocs() {
        return aocs;
    }

    public void setAocs(JRBeanCollectionDataSource aocs) {
        this.aocs = aocs;
    }

    public JRBeanCollectionDataSource getJavaClasses() {
        return javaClasses;
    }

    public void setJavaClasses(JRBeanCollectionDataSource javaClasses) {
        this.javaClasses = javaClasses;
    }

    public JRBeanCollectionDataSource getOptionsLists() {
        return optionsLists;
    }

    public void setOptionsLists(JRBeanCollectionDataSource optionsLists) {
        this.optionsLists = optionsLists;
    }

    public JRBeanCollectionDataSource getDimensions() {
        return dimensions;
    }

    public void setDimensions(JRBeanCollectionDataSource dimensions) {
        this.dimensions = dimensions;
    }

    public JRBeanCollectionDataSource getExperiments() {
        return experiments;
    }

    public void setExperiments(JRBeanCollectionDataSource experiments) {
        this.experiments = experiments;
    }

    public JRBeanCollectionDataSource getCustomExperiments() {
        return customExperiments;
    }

    public void setCustomExperiments(JRBeanCollectionDataSource customExperiments) {
        this.customExperiments = customExperiments;
    }

    public JRBeanCollectionDataSource getDatabase() {
        return database;
    }

    public void setDatabase(JRBeanCollectionDataSource database) {
        this.database = database;
    }
}
