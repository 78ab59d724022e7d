/* Stands in for the MireMex IDE: the time units a schedule's times are shown in. */
package com.miremex.objectmodel.elements.graphical.schedule;

public enum TimeUnitsIntervalEnum {
    second(1000L), minute(60_000L), hour(3_600_000L), day(86_400_000L), week(604_800_000L);

    private final long millis;

    TimeUnitsIntervalEnum(long millis) {
        this.millis = millis;
    }

    public long getMillis() { return millis; }
}
