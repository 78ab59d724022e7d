/*
 * Immutable row for one range of a custom distribution: lower bound, upper bound and value, all
 * strings, so no order between from and to is checked.
 */
package descriptors;

/**
 * Custom distribution range
 */
public class CustomDistributionRangeDescriptor {
    private String from;
    private String to;
    private String value;

    public CustomDistributionRangeDescriptor(String from, String to, String value) {
        this.from = from;
        this.to = to;
        this.value = value;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getValue() {
        return value;
    }
}
