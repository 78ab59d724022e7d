/* Stands in for the MireMex IDE: helpers for the model's built-in database. */
package com.miremex.database.util;

import com.miremex.objectmodel.elements.Model;
import com.miremex.objectmodel.elements.database.DatabaseColumn;
import com.miremex.preferences.MireMexPreferences;

public final class DatabaseUtils {
    /** The auto-increment key column the IDE adds to every table. */
    private static final String INTERNAL_ID_COLUMN = "mm_id";
    private static final String SHOW_INTERNAL_ID_COLUMN = "MireMex.ShowInternalAutoIncrementColumn";

    private DatabaseUtils() {
    }

    public static boolean isDatabaseExists(Model model) {
        return model.getDatabase() != null;
    }

    /** Whether the preferences ask to show the internal auto-increment column. */
    public static boolean isInternalAutoIncrementColumnShown() {
        return MireMexPreferences.getPreferenceStore().getBoolean(SHOW_INTERNAL_ID_COLUMN);
    }

    public static boolean isInternalAutoIncrementColumn(DatabaseColumn column) {
        return INTERNAL_ID_COLUMN.equals(column.getName());
    }
}
