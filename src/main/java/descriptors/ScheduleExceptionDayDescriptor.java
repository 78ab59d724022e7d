/*
 * One schedule exception on a single day: an annually flag, a start and a value, all strings fixed
 * at construction; unlike ScheduleExceptionDescriptor it has no end.
 */
package descriptors;

/**
 * Schedule exception day
 */
public class ScheduleExceptionDayDescriptor {
    private String annually;
    private String start;
    private String value;

    public ScheduleExceptionDayDescriptor(String annually, String start, String value) {
        this.annually = annually;
        this.start = start;
        this.value = value;
    }

    public String getAnnually() {
        return annually;
    }

    public String getStart() {
        return start;
    }

    public String getValue() {
        return value;
    }
}
