/* Stands in for the MireMex IDE: the application that opens the model files named on the command line and runs the workbench. */
package com.miremex.application;

import com.miremex.objectmodel.elements.MiremexWorkspace;
import com.miremex.objectmodel.elements.Model;

import java.beans.XMLDecoder;
import java.io.File;
import java.io.FileInputStream;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class Application implements IApplication {
    @Override
    public Object start(IApplicationContext context) throws Exception {
        for (String path : (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS)) {
            File file = new File(path).getAbsoluteFile();
            try (XMLDecoder decoder = new XMLDecoder(new FileInputStream(file))) {
                Model model = (Model) decoder.readObject();
                model.setFile(file);
                MiremexWorkspace.getWorkspace().addModel(model);
            }
        }
        Display display = PlatformUI.createDisplay();
        try {
            PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
                @Override
                public String getInitialWindowPerspectiveId() {
                    return Perspective.ID;
                }

                @Override
                public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
                    configurer.setTitle("MireMex");
                    return new WorkbenchWindowAdvisor(configurer) {
                        @Override
                        public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer actionBars) {
                            return new ActionBarAdvisor(actionBars) {
                                @Override
                                protected void fillMenuBar(IMenuManager menuBar) {
                                    // where the plug-ins' action sets add their menus
                                    menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
                                }
                            };
                        }
                    };
                }
            });
            return EXIT_OK;
        } finally {
            display.dispose();
        }
    }

    @Override
    public void stop() {
    }
}
