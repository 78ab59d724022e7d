/* Stands in for the MireMex IDE: whether a schedule gives values for intervals or from moments on. */
package com.miremex.objectmodel.elements.graphical.schedule;

public enum RepresentationModeEnum {
    intervals, moments
}
