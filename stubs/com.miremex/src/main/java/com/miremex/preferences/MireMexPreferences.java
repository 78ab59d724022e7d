/* Stands in for the MireMex IDE: the IDE's preference store (kept in memory). */
package com.miremex.preferences;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

public final class MireMexPreferences {
    private static final PreferenceStore STORE = new PreferenceStore();

    private MireMexPreferences() {
    }

    public static IPreferenceStore getPreferenceStore() {
        return STORE;
    }
}
