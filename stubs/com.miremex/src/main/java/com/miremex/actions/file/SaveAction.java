/* Stands in for the MireMex IDE: saves models to their files. */
package com.miremex.actions.file;

import com.miremex.objectmodel.elements.Model;

import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveAction {
    private SaveAction() {
    }

    /** Saves the model if it is dirty and has a file; returns whether it may be used (false when saving failed). */
    public static boolean saveDirtyModel(Model model) {
        if (!model.isDirty() || model.getFile() == null) {
            return true;
        }
        boolean[] failed = {false};
        try (XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(model.getFile())))) {
            encoder.setExceptionListener(e -> {
                failed[0] = true;
                e.printStackTrace();
            });
            encoder.writeObject(model);
        } catch (IOException e) {
            failed[0] = true;
            e.printStackTrace();
        }
        if (!failed[0]) {
            model.setDirty(false);
        }
        return !failed[0];
    }
}
