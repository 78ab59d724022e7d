/*
 * One weekly schedule moment, with week day and week lists, a start and a value, shaped like
 * ScheduleWeekIntervalDescriptor without the end.
 */
package descriptors;

import java.util.List;

/**
 * Schedule week interval (moments of time)
 */
public class ScheduleWeekIntervalTimeDescriptor {
    private List<String> weekDays;
    private List<String> week;
    private String start;
    private String value;

    public ScheduleWeekIntervalTimeDescriptor(List<String> weekDays, List<String> week, String start, String value) {
        // Both lists keep the references the caller passed, so the getters hand out those same
        // live lists.
        this.weekDays = weekDays;
        this.week = week;
        this.start = start;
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

    public String getValue() {
        return value;
    }
}
