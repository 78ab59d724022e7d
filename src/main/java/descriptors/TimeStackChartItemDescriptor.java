/*
 * Holds one time stack chart series as five strings, set once by the constructor and read through
 * getters only.
 */
package descriptors;

/**
 * Time Stack Chart item
 */
public class TimeStackChartItemDescriptor {
    private String title;
    private String type;
    private String dataset;
    private String value;
    private String color;

    /**
     * Arguments are stored as given, so nulls pass through. Since all five parameters are strings,
     * swapped arguments compile without error.
     */
    public TimeStackChartItemDescriptor(String title, String type, String dataset, String value, String color) {
        this.title = title;
        this.type = type;
        this.dataset = dataset;
        this.value = value;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getDataset() {
        return dataset;
    }

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}
