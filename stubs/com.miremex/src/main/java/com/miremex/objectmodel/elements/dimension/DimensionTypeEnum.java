/* Stands in for the MireMex IDE: the kinds of dimension. */
package com.miremex.objectmodel.elements.dimension;

public enum DimensionTypeEnum {
    enumeration, range
}
