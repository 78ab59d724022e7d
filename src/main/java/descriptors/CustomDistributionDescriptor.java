/*
 * Report bean for a custom distribution. It adds four data sources to the general part: ranges, a
 * frequency table, observed samples and option values, each null until its setter runs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Custom distribution
 */
public class CustomDistributionDescriptor extends ElementDescriptor {
    /**
     * The four sections are independent; any subset may be filled, and a template reads null for
     * the rest.
     */
    private JRBeanCollectionDataSource ranges;
    private JRBeanCollectionDataSource frequencyTable;
    private JRBeanCollectionDataSource observedSamples;
    private JRBeanCollectionDataSource optionValues;

    public JRBeanCollectionDataSource getRanges() {
        return ranges;
    }

    public void setRanges(JRBeanCollectionDataSource ranges) {
        this.ranges = ranges;
    }

    public JRBeanCollectionDataSource getFrequencyTable() {
        return frequencyTable;
    }

    public void setFrequencyTable(JRBeanCollectionDataSource frequencyTable) {
        this.frequencyTable = frequencyTable;
    }

    public JRBeanCollectionDataSource getObservedSamples() {
        return observedSamples;
    }

    public void setObservedSamples(JRBeanCollectionDataSource observedSamples) {
        this.observedSamples = observedSamples;
    }

    public JRBeanCollectionDataSource getOptionValues() {
        return optionValues;
    }

    public void setOptionValues(JRBeanCollectionDataSource optionValues) {
        this.optionValues = optionValues;
    }
}
