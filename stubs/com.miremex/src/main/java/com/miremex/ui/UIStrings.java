/* Stands in for the MireMex IDE: shared user interface strings. */
package com.miremex.ui;

public final class UIStrings {
    /** The category of properties that have no section of their own. */
    public static final String DEFAULT_CATEGORY = "General";

    private UIStrings() {
    }
}
