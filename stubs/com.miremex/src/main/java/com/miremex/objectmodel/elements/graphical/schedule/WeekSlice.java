/* Stands in for the MireMex IDE: a time of day range with one value on some days of the week. */
package com.miremex.objectmodel.elements.graphical.schedule;

import java.util.SortedSet;
import java.util.TreeSet;

public class WeekSlice {
    private final long start;
    private final long end;
    private final Object value;
    private final SortedSet<Integer> days = new TreeSet<>();

    /** start and end in millis from the start of the day. */
    public WeekSlice(long start, long end, Object value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    void addDay(int day) { days.add(day); }

    /** The days (0 = the first day of the week) the slice covers. */
    public int[] getDayColumns() { return days.stream().mapToInt(Integer::intValue).toArray(); }
    public String getStartString() { return ScheduleUtils.getTimeOfDayString(start); }
    public String getEndString() { return ScheduleUtils.getTimeOfDayString(end); }
    public String getValueString() { return String.valueOf(value); }
}
