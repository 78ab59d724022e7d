/* Stands in for the MireMex IDE: texts of the user interface. */
package com.miremex.ui;

public final class UiMessages {
    public static final String general = "General";
    public static final String systemDynamics = "System Dynamics";
    public static final String presentation = "Presentation";
    public static final String markup = "Space Markup";
    public static final String controls = "Controls";
    public static final String analysis = "Analysis";
    public static final String charts = "Charts";
    public static final String statecharts = "Statecharts";
    public static final String actioncharts = "Action Charts";
    public static final String connectivity = "Connectivity";
    public static final String informationTitle = "Information";
    public static final String selectAll = "Select all";

    private UiMessages() {
    }
}
