/*
 * Holds one chart item's title, type, dataset and value as strings; the constructor sets them and
 * no method changes them afterwards.
 */
package descriptors;

/**
 * Time Color Chart item
 */
public class TimeColorChartItemDescriptor {
	private String title;
	private String type;
	private String dataset;
	private String value;

	/**
	 * Stores each argument as given, null included, without checks.
	 */
	public TimeColorChartItemDescriptor(String title, String type, String dataset, String value) {
        this.title = title;
        this.type = type;
        this.dataset = dataset;
        this.value = value;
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
}
