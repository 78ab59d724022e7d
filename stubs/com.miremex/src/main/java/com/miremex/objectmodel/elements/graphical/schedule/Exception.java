/* Stands in for the MireMex IDE: a schedule exception, a value for a date range (millis since the epoch). */
package com.miremex.objectmodel.elements.graphical.schedule;

public class Exception extends Interval {
    private boolean annually;

    /** Whether the exception recurs every year. */
    public boolean isAnnually() { return annually; }
    public void setAnnually(boolean annually) { this.annually = annually; }
}
