/* Stands in for the MireMex IDE: texts about files. */
package com.miremex.ui;

public final class FileMessages {
    public static final String fileAlreadyExists = "File %s already exists";

    private FileMessages() {
    }
}
