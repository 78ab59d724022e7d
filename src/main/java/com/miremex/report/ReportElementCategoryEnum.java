/*
 * Groups the model's element kinds into report categories; each constant pairs a display label
 * with an icon file name and implements isInModel, which answers whether a model holds at least
 * one element of that kind that takes part in the build. Each isInModel walks the model's active
 * object classes, and for some categories also its experiments, skipping any container or element
 * flagged as excluded from the build and returning true at the first included match. The label
 * doubles as the string form, so getElement can turn a label shown to the user back into its
 * constant, and getImage loads the matching icon from the report plugin's bundle.
 */
package com.miremex.report;

import com.miremex.ImageManager;
import com.miremex.objectmodel.elements.AbstractContainerElement;
import com.miremex.objectmodel.elements.ActiveObjectClass;
import com.miremex.objectmodel.elements.Model;
import com.miremex.objectmodel.elements.experiment.Experiment;
import com.miremex.objectmodel.elements.graphical.EmbeddedObject;
import com.miremex.objectmodel.elements.graphical.Function;
import com.miremex.objectmodel.elements.graphical.action.AbstractActionElement;
import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.miremex.objectmodel.elements.graphical.analysis.data.AbstractDataElement;
import com.miremex.objectmodel.elements.graphical.connectivity.Database;
import com.miremex.objectmodel.elements.graphical.connectivity.ExcelFile;
import com.miremex.objectmodel.elements.graphical.connectivity.Insert;
import com.miremex.objectmodel.elements.graphical.connectivity.KeyValueTable;
import com.miremex.objectmodel.elements.graphical.connectivity.Query;
import com.miremex.objectmodel.elements.graphical.connectivity.TextFile;
import com.miremex.objectmodel.elements.graphical.connectivity.Update;
import com.miremex.objectmodel.elements.graphical.controls.Control;
import com.miremex.objectmodel.elements.graphical.event.DynamicEvent;
import com.miremex.objectmodel.elements.graphical.event.Event;
import com.miremex.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.miremex.objectmodel.elements.graphical.ports.Port;
import com.miremex.objectmodel.elements.graphical.schedule.Schedule;
import com.miremex.objectmodel.elements.graphical.shapes.AbstractShape;
import com.miremex.objectmodel.elements.graphical.shapes.ViewArea;
import com.miremex.objectmodel.elements.graphical.statechart.AbstractStateChartElement;
import com.miremex.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.miremex.objectmodel.elements.graphical.variables.CollectionVariable;
import com.miremex.objectmodel.elements.graphical.variables.DynamicVariable;
import com.miremex.objectmodel.elements.graphical.variables.Parameter;
import com.miremex.objectmodel.elements.graphical.variables.PlainVariable;
import com.miremex.objectmodel.elements.util.ModelUtilities;
import com.miremex.report.resources.ReportMessages;
import com.miremex.ui.UiMessages;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public enum ReportElementCategoryEnum
{
    /**
     * Covers the common building blocks: parameters, events, variables, functions, table
     * functions, schedules and ports.
     */
    GENERAL(UiMessages.general, "ModelPalette_view.gif")
    {
        @Override
        public boolean isInModel(Model model)
        {
            // An excluded class is skipped as a whole, so a model whose only class is excluded
            // returns false here even if that class holds included parameters.
            for (ActiveObjectClass aoc : model.getActiveObjectClasses())
            {
                // The per-kind loops return on the first included element, so the later kinds are
                // only scanned while nothing has matched yet.
                if (aoc.isExcludeFromBuild()) continue;
                
                for (Parameter parameter : aoc.getParameters())
                    if (!parameter.isExcludeFromBuild()) return true;
                
                for (Event event : aoc.getEvents())
                    if (!event.isExcludeFromBuild()) return true;
                
                for (DynamicEvent dynamicEvent : aoc.getDynamicEvents())
                    if (!dynamicEvent.isExcludeFromBuild()) return true;
                
                for (PlainVariable plainVariable : aoc.getPlainVariables())
                    if (!plainVariable.isExcludeFromBuild()) return true;
                
                for (CollectionVariable collectionVariable : aoc.getCollectionVariables())
                    if (!collectionVariable.isExcludeFromBuild()) return true;
                
                for (Function function : aoc.getFunctions())
                    if (!function.isExcludeFromBuild()) return true;
                
                for (TableFunction tableFunction : aoc.getTableFunctions())
                    if (!tableFunction.isExcludeFromBuild()) return true;
                
                for (Schedule schedule : aoc.getSchedules())
                    if (!schedule.isExcludeFromBuild()) return true;
                
                for (Port port : aoc.getPorts())
                    if (!port.isExcludeFromBuild()) return true;
                
            }
            
            // Experiments are checked for a smaller set of kinds than classes: plain and
            // collection variables, functions, table functions and schedules, but not parameters,
            // events, dynamic events or ports.
            for (Experiment experiment : model.getExperiments())
            {
                if (experiment.isExcludeFromBuild()) continue;
                
                for (PlainVariable plainVariable : experiment.getPlainVariables())
                    if (!plainVariable.isExcludeFromBuild()) return true;
                
                for (CollectionVariable collectionVariable : experiment.getCollectionVariables())
                    if (!collectionVariable.isExcludeFromBuild()) return true;
                
                for (Function function : experiment.getFunctions())
                    if (!function.isExcludeFromBuild()) return true;
                
                for (TableFunction tableFunction : experiment.getTableFunctions())
                    if (!tableFunction.isExcludeFromBuild()) return true;
                
                for (Schedule schedule : experiment.getSchedules())
                    if (!schedule.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    /**
     * True only when an included class holds an included dynamic variable; experiments are not
     * consulted.
     */
    SYSTEM_DYNAMICS(UiMessages.systemDynamics, "SDPalette_view.png")
    {
        @Override
        public boolean isInModel(Model model)
        {
            for (ActiveObjectClass aoc : model.getActiveObjectClasses())
            {
                if (aoc.isExcludeFromBuild()) continue;
                
                for (DynamicVariable dynamicVariable : aoc.getDynamicVariables())
                    if (!dynamicVariable.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    PRESENTATION(UiMessages.presentation, "PresentationPalette_view.gif")
    {
        @Override
        public boolean isInModel(Model model)
        {
            // Classes and experiments are merged into one list of Object so the same scan serves
            // both; the list is rebuilt on every call and nothing is cached.
            Collection<Object> containers = new ArrayList<Object>();
            containers.addAll(model.getActiveObjectClasses());
            containers.addAll(model.getExperiments());
            
            for (Object container : containers)
            {
                // The instanceof check lets the loop work on the mixed list and silently skips any
                // entry that is not a container element.
                if (!(container instanceof AbstractContainerElement)) continue;
                
                AbstractContainerElement containerElement = (AbstractContainerElement)container;
                // As in the other categories, an excluded container hides all of its shapes and
                // view areas.
                if (containerElement.isExcludeFromBuild()) continue;
                
                for (AbstractShape shape : containerElement.getShapes())
                    if (!shape.isExcludeFromBuild()) return true;
                
                for (ViewArea viewArea : containerElement.getViewAreas())
                    if (!viewArea.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    /**
     * Only classes are scanned; both the markup list and the markup elements returned by
     * getMarkupElements(true) are checked, each returning on the first included entry.
     */
    MARKUP(UiMessages.markup, "MarkupPalette_view.png")
    {
        @Override
        public boolean isInModel(Model model)
        {
            for (ActiveObjectClass aoc : model.getActiveObjectClasses())
            {
                if (aoc.isExcludeFromBuild()) continue;
                for (AbstractMarkup markup : aoc.getMarkups())
                    if (!markup.isExcludeFromBuild()) return true;
                
                for (AbstractMarkup markup : aoc.getMarkupElements(true))
                    if (!markup.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    /**
     * Uses the same merged class-and-experiment scan as the presentation category, looking at
     * controls only.
     */
    CONTROLS(UiMessages.controls, "ControlsPalette_view.gif")
    {
        @Override
        public boolean isInModel(Model model)
        {
            Collection<Object> containers = new ArrayList<Object>();
            containers.addAll(model.getActiveObjectClasses());
            containers.addAll(model.getExperiments());
            
            for (Object container : containers)
            {
                if (!(container instanceof AbstractContainerElement)) continue;
                
                AbstractContainerElement containerElement = (AbstractContainerElement)container;
                if (containerElement.isExcludeFromBuild()) continue;
                
                for (Control control : containerElement.getControls())
                    if (!control.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    /**
     * Same merged scan over classes and experiments, counting included analysis data elements.
     */
    ANALYSIS(UiMessages.analysis, "DataSet_edit.gif")
    {
        @Override
        public boolean isInModel(Model model)
        {
            Collection<Object> containers = new ArrayList<Object>();
            containers.addAll(model.getActiveObjectClasses());
            containers.addAll(model.getExperiments());
            
            for (Object container : containers)
            {
                if (!(container instanceof AbstractContainerElement)) continue;
                
                AbstractContainerElement containerElement = (AbstractContainerElement)container;
                if (containerElement.isExcludeFromBuild()) continue;
                
                for (AbstractDataElement analysisDataElement : containerElement.getAnalysisDataElements())
                    if (!analysisDataElement.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    /**
     * Same merged scan over classes and experiments, counting included charts.
     */
    CHARTS(UiMessages.charts, "AnalysisPalette_view.gif")
    {
        @Override
        public boolean isInModel(Model model)
        {
            Collection<Object> containers = new ArrayList<Object>();
            containers.addAll(model.getActiveObjectClasses());
            containers.addAll(model.getExperiments());
            
            for (Object container : containers)
            {
                if (!(container instanceof AbstractContainerElement)) continue;
                
                AbstractContainerElement containerElement = (AbstractContainerElement)container;
                if (containerElement.isExcludeFromBuild()) continue;
                
                for (AbstractChart chart : containerElement.getCharts())
                    if (!chart.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    /**
     * Only active object classes are scanned; a match is any included statechart element inside an
     * included class.
     */
    STATECHARTS(UiMessages.statecharts, "StatechartPalette_view.png")
    {
        @Override
        public boolean isInModel(Model model)
        {
            for (ActiveObjectClass aoc : model.getActiveObjectClasses())
            {
                if (aoc.isExcludeFromBuild()) continue;
                
                for (AbstractStateChartElement stateChartElement : aoc.getStateChartElements())
                    if (!stateChartElement.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    /**
     * Only active object classes are scanned; a match is any included action chart element inside
     * an included class.
     */
    ACTIONCHARTS(UiMessages.actioncharts, "ActionPalette_view.gif")
    {
        @Override
        public boolean isInModel(Model model)
        {
            for (ActiveObjectClass aoc : model.getActiveObjectClasses())
            {
                if (aoc.isExcludeFromBuild()) continue;
                
                for (AbstractActionElement actionChartElement : aoc.getActionChartElements())
                    if (!actionChartElement.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    },
    /**
     * Unlike the other categories, the label comes from the report's own messages rather than the
     * shared UI messages.
     */
    PROCESS_FLOWCHARTS(ReportMessages.processFlowcharts, "source16.png")
    {
        @Override
        public boolean isInModel(Model model)
        {
            for (ActiveObjectClass aoc : model.getActiveObjectClasses())
            {
                if (aoc.isExcludeFromBuild()) continue;
                
                for (EmbeddedObject embeddedObject : aoc.getEmbeddedObjects())
                {
                    // The resolved check comes first, so getElement and getPackageName are only
                    // reached for references that point at a known class; excluded embedded
                    // objects are skipped the same way.
                    if (embeddedObject.isExcludeFromBuild() || !embeddedObject.getAocReference().isResolved()) continue;
                    
                    // Flowchart blocks and objects from library packages count as process flowcharts
                    if (embeddedObject.getAocReference().getElement().isFlowchartBlock()  || 
                        ModelUtilities.LIBRARY_PACKAGES.contains(embeddedObject.getAocReference().getPackageName())) return true;
                }
                
            }
            
            return false;
        }
        
    },
    /**
     * Same merged scan over classes and experiments, returning true on the first included
     * database, query, key-value table, insert, update, text file or Excel file.
     */
    CONNECTIVITY(UiMessages.connectivity, "ConnectivityPalette_view.gif")
    {
        @Override
        public boolean isInModel(Model model)
        {
            Collection<Object> containers = new ArrayList<Object>();
            containers.addAll(model.getActiveObjectClasses());
            containers.addAll(model.getExperiments());
            
            for (Object container : containers)
            {
                if (!(container instanceof AbstractContainerElement)) continue;
                
                AbstractContainerElement containerElement = (AbstractContainerElement)container;
                if (containerElement.isExcludeFromBuild()) continue;
                
                for (Database database : containerElement.getDatabases())
                    if (!database.isExcludeFromBuild()) return true;
                
                for (Query query : containerElement.getQueries())
                    if (!query.isExcludeFromBuild()) return true;
                
                for (KeyValueTable keyValueTable : containerElement.getTables())
                    if (!keyValueTable.isExcludeFromBuild()) return true;
                
                for (Insert insertQuery : containerElement.getInserts())
                    if (!insertQuery.isExcludeFromBuild()) return true;
                
                for (Update updateQuery : containerElement.getUpdates())
                    if (!updateQuery.isExcludeFromBuild()) return true;
                
                for (TextFile textFile : containerElement.getTextFiles())
                    if (!textFile.isExcludeFromBuild()) return true;
                
                for (ExcelFile excelFile : containerElement.getExcelFiles())
                    if (!excelFile.isExcludeFromBuild()) return true;
                
            }
            
            return false;
        }
        
    };
    
    /**
     * The label is what toString returns and what getElement matches against; iconPath is only a
     * file name, completed with the icon folder in getImage.
     */
    private ReportElementCategoryEnum(String label, String iconPath)
    {
        this.label = label;
        this.iconPath = iconPath;
    }
    
    /**
     * Each constant supplies its own scan; a model with no classes and no experiments makes every
     * implementation return false.
     */
    public abstract boolean isInModel(Model model);
    
    /**
     * Returning the label lets the constants be shown directly wherever a string form is used, and
     * is the key getElement compares against.
     */
    @Override
    public String toString()
    {
        return label;
    }
    
    /**
     * Builds the bundle-relative path, e.g. "icons/eview16/" plus "SDPalette_view.png" for the
     * system dynamics category, then looks it up through the plugin's image manager.
     */
    public Image getImage()
    {
        String imagePath = "icons/eview16/" + iconPath;
        ImageDescriptor descriptor = ImageManager.getInstance(ReportPlugin.getDefault().getBundle()).findImage(imagePath);
        // A missing icon yields null rather than an exception, so callers must be ready for a
        // category without an image.
        if (descriptor == null)
            return null;
        // JFace creates a new SWT image on each call, so the caller owns the returned image and is
        // responsible for disposing it.
        return descriptor.createImage();
    }
     
    /**
     * Linear search comparing each constant's label with the given text; an unknown label, or
     * null, finds no match and returns null.
     */
    public static ReportElementCategoryEnum getElement(String categoryLabel)
    {
        for (ReportElementCategoryEnum value : values())
        {
            if(value.toString().equals(categoryLabel))
                return value;
        }
        
        return null;
    }
    
    /**
     * Set once by the constructor and never changed, so each constant's label and icon are fixed.
     */
    private final String label;
    private final String iconPath;
}
