/* Stands in for the MireMex IDE: string helpers. */
package com.miremex.objectmodel.elements.util;

import java.util.Collection;

public final class StringUtilities {
    private StringUtilities() {
    }

    public static String join(Collection<String> parts, String separator) {
        return String.join(separator, parts);
    }
}
