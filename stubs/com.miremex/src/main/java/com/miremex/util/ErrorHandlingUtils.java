/* Stands in for the MireMex IDE: reports errors through a plug-in's log. */
package com.miremex.util;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public final class ErrorHandlingUtils {
    private ErrorHandlingUtils() {
    }

    /** Logs the message as an error of the plug-in; prints it when the plug-in is not started. */
    public static void showErrorDialog(Plugin plugin, String message) {
        if (plugin == null || plugin.getBundle() == null) {
            System.err.println(message);
            return;
        }
        plugin.getLog().log(new Status(IStatus.ERROR, plugin.getBundle().getSymbolicName(), message));
    }
}
