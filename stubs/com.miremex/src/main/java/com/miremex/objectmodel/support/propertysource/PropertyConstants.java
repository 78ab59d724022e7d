/* Stands in for the MireMex IDE: the ids of the properties that are not bean properties. */
package com.miremex.objectmodel.support.propertysource;

public final class PropertyConstants {
    public static final String OBJECT_TYPE_NAME = "Object Type Name";
    /** Followed by the index of an embedded object's parameter value. */
    public static final String PARAMETER_VALUE = "Parameter Value ";

    private PropertyConstants() {
    }

    public static boolean isFakeProperty(String name) {
        return OBJECT_TYPE_NAME.equals(name) || name.startsWith(PARAMETER_VALUE);
    }
}
