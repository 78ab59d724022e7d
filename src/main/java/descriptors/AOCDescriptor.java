/*
 * Bean carrying the report sections of an active object class, each as a
 * JRBeanCollectionDataSource. These sit on top of the container sections and the general part it
 * inherits. Each field is filled through its setter by whoever builds the descriptor and read back
 * through its getter; a field never set stays null.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Active object class
 */
public class AOCDescriptor extends AbstractContainerDescriptor {
    /**
     * When this object sits inside a bean data source, each getter here is the property a report
     * reads, so renaming getParameters changes the field name a template must use.
     */
    private JRBeanCollectionDataSource parameters;
    private JRBeanCollectionDataSource events;
    private JRBeanCollectionDataSource dynamicEvents;
    private JRBeanCollectionDataSource ports;
    private JRBeanCollectionDataSource agentLinks;
    private JRBeanCollectionDataSource scale;
    private JRBeanCollectionDataSource routeProviders;
    private JRBeanCollectionDataSource sdDiagrams;
    private JRBeanCollectionDataSource dynamicVariables;
    private JRBeanCollectionDataSource embeddedObjects;
    private JRBeanCollectionDataSource statecharts;
    private JRBeanCollectionDataSource actioncharts;
    /**
     * Field order has no effect on what a report reads, because bean properties are looked up by
     * name.
     */
    private JRBeanCollectionDataSource markups;

    /**
     * Returns the stored source itself. A JRBeanCollectionDataSource is a cursor, so a second
     * reader after the first sees no rows unless it is rewound with moveFirst.
     */
    public JRBeanCollectionDataSource getParameters() {
        return parameters;
    }

    /**
     * Replaces the section outright; passing null removes it.
     */
    public void setParameters(JRBeanCollectionDataSource parameters) {
        this.parameters = parameters;
    }

    public JRBeanCollectionDataSource getEvents() {
        return events;
    }

    public void setEvents(JRBeanCollectionDataSource events) {
        this.events = events;
    }

    public JRBeanCollectionDataSource getDynamicEvents() {
        return dynamicEvents;
    }

    public void setDynamicEvents(JRBeanCollectionDataSource dynamicEvents) {
        this.dynamicEvents = dynamicEvents;
    }

    public JRBeanCollectionDataSource getPorts() {
        return ports;
    }

    public void setPorts(JRBeanCollectionDataSource ports) {
        this.ports = ports;
    }

    public JRBeanCollectionDataSource getAgentLinks() {
        return agentLinks;
    }

    public void setAgentLinks(JRBeanCollectionDataSource agentLinks) {
        this.agentLinks = agentLinks;
    }

    public JRBeanCollectionDataSource getScale() {
        return scale;
    }

    public void setScale(JRBeanCollectionDataSource scale) {
        this.scale = scale;
    }

    public JRBeanCollectionDataSource getRouteProviders() {
        return routeProviders;
    }

    public void setRouteProviders(JRBeanCollectionDataSource routeProviders) {
        this.routeProviders = routeProviders;
    }

    public JRBeanCollectionDataSource getSdDiagrams() {
        return sdDiagrams;
    }

    public void setSdDiagrams(JRBeanCollectionDataSource sdDiagrams) {
        this.sdDiagrams = sdDiagrams;
    }

    public JRBeanCollectionDataSource getDynamicVariables() {
        return dynamicVariables;
    }

    public void setDynamicVariables(JRBeanCollectionDataSource dynamicVariables) {
        this.dynamicVariables = dynamicVariables;
    }

    public JRBeanCollectionDataSource getEmbeddedObjects() {
        return embeddedObjects;
    }

    public void setEmbeddedObjects(JRBeanCollectionDataSource embeddedObjects) {
        this.embeddedObjects = embeddedObjects;
    }

    public JRBeanCollectionDataSource getStatecharts() {
        return statecharts;
    }

    public void setStatecharts(JRBeanCollectionDataSource statecharts) {
        this.statecharts = statecharts;
    }

    public JRBeanCollectionDataSource getActioncharts() {
        return actioncharts;
    }

    public void setActioncharts(JRBeanCollectionDataSource actioncharts) {
        this.actioncharts = actioncharts;
    }

    public JRBeanCollectionDataSource getMarkups() {
        return markups;
    }

    public void setMarkups(JRBeanCollectionDataSource markups) {
        this.markups = markups;
    }
}
