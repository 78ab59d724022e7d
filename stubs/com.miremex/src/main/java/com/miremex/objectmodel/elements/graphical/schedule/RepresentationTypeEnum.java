/* Stands in for the MireMex IDE: how a schedule's times are given. */
package com.miremex.objectmodel.elements.graphical.schedule;

public enum RepresentationTypeEnum {
    week, timeUnits, calendar
}
