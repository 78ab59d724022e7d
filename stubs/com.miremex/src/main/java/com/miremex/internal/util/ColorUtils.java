/* Stands in for the MireMex IDE: colour helpers. */
package com.miremex.internal.util;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** An RGB colour as "#rrggbb", or null. */
    public static String toColorString(Integer color) {
        return color == null ? null : String.format("#%06x", color & 0xFFFFFF);
    }
}
