/* Stands in for the MireMex IDE: a chart of current values (bar, stack, pie chart). */
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.DataItem;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractOrdinaryChart extends AbstractChart {
    private List<DataItem> dataItems = new ArrayList<>();

    public List<DataItem> getDataItems() { return dataItems; }
    public void setDataItems(List<DataItem> dataItems) { this.dataItems = dataItems; }
}
