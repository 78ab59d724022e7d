/* Stands in for the MireMex IDE: how an optimization experiment treats a parameter. */
package com.miremex.objectmodel.elements.experiment.optimization;

public enum OptimizationParamTypeEnum {
    FIXED, CONTINUOUS, DISCRETE
}
