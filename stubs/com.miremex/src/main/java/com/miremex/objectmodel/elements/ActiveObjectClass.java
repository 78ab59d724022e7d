/* Stands in for the MireMex IDE: an active object class (agent type) with its diagram. */
package com.miremex.objectmodel.elements;

import com.miremex.internal.util.ObjModelUtils;
import com.miremex.objectmodel.elements.graphical.AgentLink;
import com.miremex.objectmodel.elements.graphical.EmbeddedObject;
import com.miremex.objectmodel.elements.graphical.RouteProvider;
import com.miremex.objectmodel.elements.graphical.Scale;
import com.miremex.objectmodel.elements.graphical.action.AbstractActionElement;
import com.miremex.objectmodel.elements.graphical.action.ActionChart;
import com.miremex.objectmodel.elements.graphical.connections.Flow;
import com.miremex.objectmodel.elements.graphical.connections.Link;
import com.miremex.objectmodel.elements.graphical.event.DynamicEvent;
import com.miremex.objectmodel.elements.graphical.event.Event;
import com.miremex.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.miremex.objectmodel.elements.graphical.markup.Level;
import com.miremex.objectmodel.elements.graphical.ports.Port;
import com.miremex.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.miremex.objectmodel.elements.graphical.statechart.Statechart;
import com.miremex.objectmodel.elements.graphical.variables.CausalLoop;
import com.miremex.objectmodel.elements.graphical.variables.DynamicVariable;
import com.miremex.objectmodel.elements.graphical.variables.Parameter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ActiveObjectClass extends AbstractContainerElement {
    private boolean flowchartBlock;
    private Scale scale;
    private List<Statechart> statecharts = new ArrayList<>();

    public ActiveObjectClass() {
        Scale defaultScale = new Scale();
        defaultScale.setName("scale");
        setScale(defaultScale);
    }

    public boolean isFlowchartBlock() { return flowchartBlock; }
    public void setFlowchartBlock(boolean flowchartBlock) { this.flowchartBlock = flowchartBlock; }
    public Scale getScale() { return scale; }
    public void setScale(Scale scale) {
        this.scale = scale;
        scale.setParent(this);
    }
    public List<Statechart> getStatecharts() { return adoptStatecharts(statecharts); }
    public void setStatecharts(List<Statechart> statecharts) { this.statecharts = adoptStatecharts(statecharts); }

    private List<Statechart> adoptStatecharts(List<Statechart> charts) {
        charts.forEach(chart -> adopt(chart.getElements()));
        return charts;
    }

    /** The diagram's elements, statechart elements included. */
    @Override
    public List<AbstractModelElement> getChildren() {
        List<AbstractModelElement> children = super.getChildren();
        children.addAll(getStateChartElements());
        return children;
    }

    public List<AbstractStateChartElement> getStateChartElements() {
        return getStatecharts().stream().flatMap(chart -> chart.getElements().stream()).collect(Collectors.toList());
    }

    /** The action charts and all the elements in them. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<AbstractActionElement> getActionChartElements() {
        return (List) ObjModelUtils.collectElements(this, AbstractActionElement.class, AbstractActionElement.class);
    }

    /** All elements of the presentation, those on levels included. */
    public List<AbstractModelElement> getAnimationLayerElements() {
        return ObjModelUtils.collectElements(this, AbstractModelElement.class, Level.class);
    }

    /** The markup elements at the top of the diagram, or with {@code nested} also those inside levels and other markup. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<AbstractMarkup> getMarkupElements(boolean nested) {
        return nested ? (List) ObjModelUtils.collectElements(this, AbstractMarkup.class, IContainer.class) : getMarkups();
    }

    public List<AbstractMarkup> getMarkups() { return elementsOf(AbstractMarkup.class); }
    public List<Parameter> getParameters() { return elementsOf(Parameter.class); }
    public List<Event> getEvents() { return elementsOf(Event.class); }
    public List<DynamicEvent> getDynamicEvents() { return elementsOf(DynamicEvent.class); }
    public List<Port> getPorts() { return elementsOf(Port.class); }
    public List<AgentLink> getAgentLinks() { return elementsOf(AgentLink.class); }
    public List<RouteProvider> getRouteProviders() { return elementsOf(RouteProvider.class); }
    public List<DynamicVariable> getDynamicVariables() { return elementsOf(DynamicVariable.class); }
    public List<Link> getLinks() { return elementsOf(Link.class); }
    public List<Flow> getFlows() { return elementsOf(Flow.class); }
    public List<CausalLoop> getCausalLoops() { return elementsOf(CausalLoop.class); }
    public List<EmbeddedObject> getEmbeddedObjects() { return elementsOf(EmbeddedObject.class); }
    public List<ActionChart> getActionCharts() { return elementsOf(ActionChart.class); }
}
