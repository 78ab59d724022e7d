/* Stands in for the MireMex IDE: a group of shapes, controls and charts. */
package com.miremex.objectmodel.elements.graphical.shapes;

import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.miremex.objectmodel.elements.graphical.controls.Control;

import java.util.ArrayList;
import java.util.List;

public class Group extends AbstractShape {
    private List<AbstractShape> shapes = new ArrayList<>();
    private List<Control> controls = new ArrayList<>();
    private List<AbstractChart> charts = new ArrayList<>();

    public List<AbstractShape> getShapes() { return adopt(shapes); }
    public void setShapes(List<AbstractShape> shapes) { this.shapes = adopt(shapes); }
    public List<Control> getControls() { return adopt(controls); }
    public void setControls(List<Control> controls) { this.controls = adopt(controls); }
    public List<AbstractChart> getCharts() { return adopt(charts); }
    public void setCharts(List<AbstractChart> charts) { this.charts = adopt(charts); }
}
