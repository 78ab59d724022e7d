/*
 * Static helpers that turn empty-string values into null and convert an integer color into a
 * string through ColorUtils.
 */
package com.miremex.report;

import com.miremex.internal.util.ColorUtils;
import com.miremex.objectmodel.elements.ICodeValue;

public class PropertiesAdoptionUtils {
    public static String getValue(String value) {
        return "".equals(value)?null:value;
    }

    /**
     * A null codeValue throws NullPointerException.
     */
    public static String getValue(ICodeValue codeValue) {
        return "".equals(codeValue.getCode())?null:codeValue.getCode();
    }

    public static String getColor(Integer color) {
        return ColorUtils.toColorString(color);
    }
}
