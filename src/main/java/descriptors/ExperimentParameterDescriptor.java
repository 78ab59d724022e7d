/*
 * Immutable row for one optimization experiment parameter: name, type, value, the min, max and
 * step bounds, and a suggested value, all as strings.
 */
package descriptors;

/**
 * Optimization experiment parameter
 */
public class ExperimentParameterDescriptor {
    private String name;
    private String type;
    private String value;
    private String min;
    private String max;
    private String step;
    private String suggestedValue;

    /**
     * All seven arguments are strings stored in declaration order. Swapped min and max therefore
     * compile and print as passed, and nothing here checks that min does not exceed max.
     */
    public ExperimentParameterDescriptor(String name,
                                         String type,
                                         String value,
                                         String min,
                                         String max,
                                         String step,
                                         String suggestedValue) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.min = min;
        this.max = max;
        this.step = step;
        this.suggestedValue = suggestedValue;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getMin() {
        return min;
    }

    public String getMax() {
        return max;
    }

    public String getStep() {
        return step;
    }

    public String getSuggestedValue() {
        return suggestedValue;
    }
}
