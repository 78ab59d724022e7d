/*
 * Holds a value and its weight, both as strings, set once in the constructor and only read
 * afterward.
 */
package com.miremex.report;

public class CustomDistributionFrequencyDescriptor {
    private String value;
    private String weight;

    public CustomDistributionFrequencyDescriptor(String value, String weight) {
        this.value = value;
        this.weight = weight;
    }

    public String getValue() {
        return this.value;
    }

    public String getWeight() {
        return this.weight;
    }
}
