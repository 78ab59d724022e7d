/* Stands in for the MireMex IDE: the value of a schedule from start to end (millis in the repeat period). */
package com.miremex.objectmodel.elements.graphical.schedule;

public class Interval {
    private long start;
    private long end;
    private Object value;

    public long getStart() { return start; }
    public void setStart(long start) { this.start = start; }
    public long getEnd() { return end; }
    public void setEnd(long end) { this.end = end; }
    public Object getValue() { return value; }
    public void setValue(Object value) { this.value = value; }
}
