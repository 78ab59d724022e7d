/* Stands in for the MireMex IDE: a model, the root of the object model. */
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.elements.database.MireMexDatabase;
import com.miremex.objectmodel.elements.dimension.Dimension;
import com.miremex.objectmodel.elements.experiment.CustomExperiment;
import com.miremex.objectmodel.elements.experiment.Experiment;
import com.miremex.objectmodel.elements.options.OptionsList;

import java.beans.Transient;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Model extends AbstractModelElement implements IContainer<AbstractModelElement> {
    private String javaPackageName;
    private List<ActiveObjectClass> activeObjectClasses = new ArrayList<>();
    private List<Experiment> experiments = new ArrayList<>();
    private List<JavaClass> javaClasses = new ArrayList<>();
    private List<OptionsList> optionsLists = new ArrayList<>();
    private List<Dimension> dimensions = new ArrayList<>();
    private List<CustomExperiment> customExperiments = new ArrayList<>();
    private MireMexDatabase database;
    private File file;
    private boolean dirty;

    public String getJavaPackageName() { return javaPackageName; }
    public void setJavaPackageName(String javaPackageName) { this.javaPackageName = javaPackageName; }
    public List<ActiveObjectClass> getActiveObjectClasses() { return adopt(activeObjectClasses); }
    public void setActiveObjectClasses(List<ActiveObjectClass> activeObjectClasses) { this.activeObjectClasses = adopt(activeObjectClasses); }
    public List<Experiment> getExperiments() { return adopt(experiments); }
    public void setExperiments(List<Experiment> experiments) { this.experiments = adopt(experiments); }
    public List<JavaClass> getJavaClasses() { return adopt(javaClasses); }
    public void setJavaClasses(List<JavaClass> javaClasses) { this.javaClasses = adopt(javaClasses); }
    public List<OptionsList> getOptionsLists() { return adopt(optionsLists); }
    public void setOptionsLists(List<OptionsList> optionsLists) { this.optionsLists = adopt(optionsLists); }
    public List<Dimension> getDimensions() { return adopt(dimensions); }
    public void setDimensions(List<Dimension> dimensions) { this.dimensions = adopt(dimensions); }
    public List<CustomExperiment> getCustomExperiments() { return adopt(customExperiments); }
    public void setCustomExperiments(List<CustomExperiment> customExperiments) { this.customExperiments = adopt(customExperiments); }
    public MireMexDatabase getDatabase() { return database; }
    public void setDatabase(MireMexDatabase database) {
        this.database = database;
        if (database != null) {
            database.setParent(this);
        }
    }
    /** The file the model was loaded from and is saved to. */
    @Transient
    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }
    /** Whether the model has changes not yet saved. */
    @Transient
    public boolean isDirty() { return dirty; }
    public void setDirty(boolean dirty) { this.dirty = dirty; }

    /** The model's top-level elements: a new list on each call. */
    @Override
    public List<AbstractModelElement> getChildren() {
        List<AbstractModelElement> children = new ArrayList<>(getActiveObjectClasses());
        children.addAll(getJavaClasses());
        children.addAll(getOptionsLists());
        children.addAll(getDimensions());
        children.addAll(getExperiments());
        children.addAll(getCustomExperiments());
        return children;
    }
}
