/* Stands in for the MireMex IDE: a schedule exception, a value for a date range (millis since the epoch). */
package com.miremex.objectmodel.elements.graphical.schedule;

public class Exception {
    private boolean annually;
    private long start;
    private long end;
    private Object value;

    /** Whether the exception recurs every year. */
    public boolean isAnnually() { return annually; }
    public void setAnnually(boolean annually) { this.annually = annually; }
    public long getStart() { return start; }
    public void setStart(long start) { this.start = start; }
    public long getEnd() { return end; }
    public void setEnd(long end) { this.end = end; }
    public Object getValue() { return value; }
    public void setValue(Object value) { this.value = value; }
}
