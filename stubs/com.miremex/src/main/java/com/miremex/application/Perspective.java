/* Stands in for the MireMex IDE: the one perspective, showing the model view. */
package com.miremex.application;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

public class Perspective implements IPerspectiveFactory {
    static final String ID = "com.miremex.perspective";

    @Override
    public void createInitialLayout(IPageLayout layout) {
        layout.setEditorAreaVisible(false);
        layout.addStandaloneView(ModelView.ID, true, IPageLayout.LEFT, 0.5f, layout.getEditorArea());
    }
}
