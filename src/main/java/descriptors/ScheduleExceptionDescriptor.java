/*
 * One schedule exception over a span from start to end with a value and an annually flag. The flag
 * is kept as a String, not a boolean, so the report receives whatever text the caller passed.
 */
package descriptors;

/**
 * Schedule exception
 */
public class ScheduleExceptionDescriptor {
    private String annually;
    private String start;
    private String end;
    private String value;

    public ScheduleExceptionDescriptor(String annually, String start, String end, String value) {
        this.annually = annually;
        this.start = start;
        this.end = end;
        this.value = value;
    }

    public String getAnnually() {
        return annually;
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
