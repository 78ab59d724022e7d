/* Stands in for the MireMex IDE: the workspace holding the open models. */
package com.miremex.objectmodel.elements;

import java.util.ArrayList;
import java.util.List;

public final class MiremexWorkspace {
    private static final MiremexWorkspace WORKSPACE = new MiremexWorkspace();
    private final List<Model> models = new ArrayList<>();

    private MiremexWorkspace() {
    }

    public static MiremexWorkspace getWorkspace() { return WORKSPACE; }
    public List<Model> getModels() { return models; }
    public void addModel(Model model) { models.add(model); }
}
