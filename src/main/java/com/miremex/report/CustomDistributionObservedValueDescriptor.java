/*
 * Wraps one observed value as a string, set at construction and only read afterward.
 */
package com.miremex.report;

public class CustomDistributionObservedValueDescriptor {
    private String value;

    public CustomDistributionObservedValueDescriptor(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
