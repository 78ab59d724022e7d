/* Stands in for the MireMex IDE: whether a parameter is fixed or varied over a range. */
package com.miremex.objectmodel.elements.experiment.paramvariation;

public enum RangeVariationParamTypeEnum {
    FIXED, RANGE
}
