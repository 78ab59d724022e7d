/*
 * Immutable option and value strings for one option of a custom distribution, read through its two
 * getters.
 */
package descriptors;

/**
 * Custom distribution option value
 */
public class CustomDistributionOptionValueDescriptor {
    private String option;
    private String value;

    public CustomDistributionOptionValueDescriptor(String option, String value) {
        this.option = option;
        this.value = value;
    }

    public String getOption() {
        return option;
    }

    public String getValue() {
        return value;
    }
}
