/* Stands in for the MireMex IDE: a distribution defined by data (histogram, frequencies, sample or options). */
package com.miremex.objectmodel.elements.graphical;

import com.miremex.objectmodel.elements.TableFunctionValue;
import com.miremex.objectmodel.elements.options.Option;

import java.util.ArrayList;
import java.util.List;

public class CustomDistribution extends AbstractGraphicalElement {
    private TypeEnum type = TypeEnum.CONTINUOUS;
    private DefinitionTypeEnum definitionType = DefinitionTypeEnum.PDF;
    private List<TableFunctionValue> values = new ArrayList<>();
    private List<Double> sample = new ArrayList<>();
    private List<OptionValue> optionValues = new ArrayList<>();

    public TypeEnum getType() { return type; }
    public void setType(TypeEnum type) { this.type = type; }
    public DefinitionTypeEnum getDefinitionType() { return definitionType; }
    public void setDefinitionType(DefinitionTypeEnum definitionType) { this.definitionType = definitionType; }
    /** Histogram ranges (each value from its argument to the next one) or the frequency table. */
    public List<TableFunctionValue> getValues() { return values; }
    public void setValues(List<TableFunctionValue> values) { this.values = values; }
    /** The observed sample. */
    public List<Double> getSample() { return sample; }
    public void setSample(List<Double> sample) { this.sample = sample; }
    /** The weights of the options of an options list. */
    public List<OptionValue> getOptionValues() { return optionValues; }
    public void setOptionValues(List<OptionValue> optionValues) { this.optionValues = optionValues; }

    public enum TypeEnum {
        CONTINUOUS, DISCRETE, OPTIONS
    }

    public enum DefinitionTypeEnum {
        HISTOGRAM, PDF, SAMPLE
    }

    public static class OptionValue {
        private Option option;
        private Double value;

        public Option getOption() { return option; }
        public void setOption(Option option) { this.option = option; }
        public Double getValue() { return value; }
        public void setValue(Double value) { this.value = value; }
    }
}
