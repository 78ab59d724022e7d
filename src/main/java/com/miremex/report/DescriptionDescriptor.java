/*
 * Holds one description string, set once at construction and read through its getter.
 */
package com.miremex.report;

public class DescriptionDescriptor {
    private String description;

    public DescriptionDescriptor(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }
}
