/*
 * One weekly schedule interval: lists of week days and weeks, plus start, end and value strings,
 * all set in the constructor and read back through getters.
 */
package descriptors;

import java.util.List;

/**
 * Schedule week interval
 */
public class ScheduleWeekIntervalDescriptor {
    private List<String> weekDays;
    private List<String> week;
    private String start;
    private String end;
    private String value;

    public ScheduleWeekIntervalDescriptor(List<String> weekDays,
                                          List<String> week,
                                          String start,
                                          String end,
                                          String value) {
        // The lists are stored by reference, not copied, so later changes the caller makes to
        // either list show up in what the getters return.
        this.weekDays = weekDays;
        this.week = week;
        this.start = start;
        this.end = end;
        this.value = value;
    }

    public List<String> getWeekDays() {
        return weekDays;
    }

    public List<String> getWeek() {
        return week;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getValue() {
        return value;
    }
}
