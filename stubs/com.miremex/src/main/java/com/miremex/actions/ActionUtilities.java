/* Stands in for the MireMex IDE: helpers for actions. */
package com.miremex.actions;

import com.miremex.objectmodel.elements.Model;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public final class ActionUtilities {
    private ActionUtilities() {
    }

    /** The models in a structured selection. */
    public static List<Model> getSelectedModels(ISelection selection) {
        List<Model> models = new ArrayList<>();
        if (selection instanceof IStructuredSelection structured) {
            for (Object element : structured.toList()) {
                if (element instanceof Model model) {
                    models.add(model);
                }
            }
        }
        return models;
    }
}
