/*
 * One schedule interval with start, end and value strings set in the constructor and read through
 * getters; ScheduleIntervalTimeDescriptor has the same shape without the end.
 */
package descriptors;

/**
 * Schedule interval
 */
public class ScheduleIntervalDescriptor {
    private String start;
    private String end;
    private String value;

    public ScheduleIntervalDescriptor(String start, String end, String value) {
        this.start = start;
        this.end = end;
        this.value = value;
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
