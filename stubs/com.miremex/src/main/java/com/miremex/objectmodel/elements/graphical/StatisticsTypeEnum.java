/* Stands in for the MireMex IDE: the kinds of population statistic. */
package com.miremex.objectmodel.elements.graphical;

public enum StatisticsTypeEnum {
    count, sum, average, min, max
}
