/*
 * One schedule moment made of a start and a value, both strings fixed at construction and exposed
 * through getters.
 */
package descriptors;

/**
 * Schedule interval (moments of time)
 */
public class ScheduleIntervalTimeDescriptor {
    private String start;
    private String value;

    public ScheduleIntervalTimeDescriptor(String start, String value) {
        this.start = start;
        this.value = value;
    }

    public String getStart() {
        return start;
    }

    public String getValue() {
        return value;
    }
}
