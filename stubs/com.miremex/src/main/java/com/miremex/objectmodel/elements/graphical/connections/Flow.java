/* Stands in for the MireMex IDE: a flow from one stock to another, drawn as a polyline from (x, y). */
package com.miremex.objectmodel.elements.graphical.connections;

import com.miremex.objectmodel.elements.graphical.variables.DynamicVariable;

import org.eclipse.draw2d.geometry.PointList;

public class Flow extends DynamicVariable implements IConnection {
    private IConnectable source;
    private IConnectable target;
    private int[] points = new int[0];

    @Override
    public IConnectable getSource() { return source; }
    public void setSource(IConnectable source) { this.source = source; }
    @Override
    public IConnectable getTarget() { return target; }
    public void setTarget(IConnectable target) { this.target = target; }
    /** The polyline's points relative to (x, y), as x0, y0, x1, y1, ... */
    public int[] getPoints() { return points; }
    public void setPoints(int[] points) { this.points = points; }

    public PointList getPointList() { return new PointList(points); }
}
