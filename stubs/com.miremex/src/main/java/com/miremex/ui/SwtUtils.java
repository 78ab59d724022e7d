/* Stands in for the MireMex IDE: SWT helpers. */
package com.miremex.ui;

import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public final class SwtUtils {
    private SwtUtils() {
    }

    public static boolean areAllItemsChecked(Table table) {
        for (TableItem item : table.getItems()) {
            if (!item.getChecked()) {
                return false;
            }
        }
        return true;
    }
}
