/*
 * Builds the tree of JasperReports bean data sources that a model report is filled from. It walks
 * a model's agent classes, Java classes, option lists, dimensions, experiments and database and
 * turns each included element into a descriptor. getModelDescriptor is the only public entry
 * point: it filters top-level elements by the caller's flag map and by exclusion from build, and
 * the category map decides which sections of each container are filled. Every element descriptor
 * is made through createDescriptor, which attaches a general section holding the type, name,
 * description and an ordered property list. Diagram images are rasterized along the way, and a
 * rasterizing failure shows an error dialog while the rest of the report is still built.
 */
package com.miremex.report;

import com.miremex.database.util.DatabaseUtils;
import com.miremex.graphicaleditor.Rasterizer;
import com.miremex.internal.util.ObjModelUtils;
import com.miremex.objectmodel.elements.AbstractContainerElement;
import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.ActiveObjectClass;
import com.miremex.objectmodel.elements.ICodeValue;
import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.ITypedElement;
import com.miremex.objectmodel.elements.MethodArgument;
import com.miremex.objectmodel.elements.Model;
import com.miremex.objectmodel.elements.ParamValue;
import com.miremex.objectmodel.elements.TableFunctionValue;
import com.miremex.objectmodel.elements.database.MireMexDatabase;
import com.miremex.objectmodel.elements.database.DatabaseColumn;
import com.miremex.objectmodel.elements.dimension.Dimension;
import com.miremex.objectmodel.elements.dimension.DimensionItem;
import com.miremex.objectmodel.elements.dimension.DimensionTypeEnum;
import com.miremex.objectmodel.elements.experiment.ConditionBase;
import com.miremex.objectmodel.elements.experiment.Experiment;
import com.miremex.objectmodel.elements.experiment.optimization.OptimizationExperiment;
import com.miremex.objectmodel.elements.experiment.optimization.OptimizationExperimentParamValue;
import com.miremex.objectmodel.elements.experiment.optimization.OptimizationParamTypeEnum;
import com.miremex.objectmodel.elements.experiment.paramvariation.FreeformParamValue;
import com.miremex.objectmodel.elements.experiment.paramvariation.ParamVariationExperiment;
import com.miremex.objectmodel.elements.experiment.paramvariation.RangeVariationParamTypeEnum;
import com.miremex.objectmodel.elements.experiment.paramvariation.RangeVariationParamValue;
import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;
import com.miremex.objectmodel.elements.graphical.CustomDistribution;
import com.miremex.objectmodel.elements.graphical.EmbeddedObject;
import com.miremex.objectmodel.elements.graphical.StatisticsItem;
import com.miremex.objectmodel.elements.graphical.StatisticsTypeEnum;
import com.miremex.objectmodel.elements.graphical.action.ActionChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractOrdinaryChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractPlot;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Histogram;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Histogram2D;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Plot;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimeColorChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimePlot;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimeStackChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.ColorMapping;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.ColoredExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.DataItem;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.HistogramExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.PlotExpression;
import com.miremex.objectmodel.elements.graphical.connections.Flow;
import com.miremex.objectmodel.elements.graphical.connections.IConnectable;
import com.miremex.objectmodel.elements.graphical.connections.IConnection;
import com.miremex.objectmodel.elements.graphical.connectivity.Insert;
import com.miremex.objectmodel.elements.graphical.connectivity.MappingTable;
import com.miremex.objectmodel.elements.graphical.connectivity.Query;
import com.miremex.objectmodel.elements.graphical.connectivity.Update;
import com.miremex.objectmodel.elements.graphical.controls.Control;
import com.miremex.objectmodel.elements.graphical.event.DynamicEvent;
import com.miremex.objectmodel.elements.graphical.markup.AbstractAreaMarkup;
import com.miremex.objectmodel.elements.graphical.markup.AbstractMarkup;
import com.miremex.objectmodel.elements.graphical.markup.Level;
import com.miremex.objectmodel.elements.graphical.markup.MarkupAggregator;
import com.miremex.objectmodel.elements.graphical.markup.pedestrian.Services;
import com.miremex.objectmodel.elements.graphical.markup.railroad.RailTrack;
import com.miremex.objectmodel.elements.graphical.schedule.Exception;
import com.miremex.objectmodel.elements.graphical.schedule.Interval;
import com.miremex.objectmodel.elements.graphical.schedule.RepeatTimeIntervalEnum;
import com.miremex.objectmodel.elements.graphical.schedule.RepresentationModeEnum;
import com.miremex.objectmodel.elements.graphical.schedule.RepresentationTypeEnum;
import com.miremex.objectmodel.elements.graphical.schedule.Schedule;
import com.miremex.objectmodel.elements.graphical.schedule.ScheduleUtils;
import com.miremex.objectmodel.elements.graphical.schedule.TimeUnitsIntervalEnum;
import com.miremex.objectmodel.elements.graphical.schedule.WeekSlice;
import com.miremex.objectmodel.elements.graphical.shapes.AbstractShape;
import com.miremex.objectmodel.elements.graphical.shapes.CADDrawing;
import com.miremex.objectmodel.elements.graphical.shapes.GISMap;
import com.miremex.objectmodel.elements.graphical.shapes.GISShapeFile;
import com.miremex.objectmodel.elements.graphical.shapes.Group;
import com.miremex.objectmodel.elements.graphical.statechart.EntryPoint;
import com.miremex.objectmodel.elements.graphical.statechart.Statechart;
import com.miremex.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.miremex.objectmodel.elements.graphical.variables.AuxVariable;
import com.miremex.objectmodel.elements.graphical.variables.CausalLoop;
import com.miremex.objectmodel.elements.graphical.variables.CustomExpression;
import com.miremex.objectmodel.elements.graphical.variables.DynamicVariable;
import com.miremex.objectmodel.elements.graphical.variables.HideCondition;
import com.miremex.objectmodel.elements.graphical.variables.Parameter;
import com.miremex.objectmodel.elements.graphical.variables.PredefParamValue;
import com.miremex.objectmodel.elements.graphical.variables.StockVariable;
import com.miremex.objectmodel.elements.options.Option;
import com.miremex.objectmodel.elements.options.OptionsList;
import com.miremex.objectmodel.elements.references.DimensionItemReference;
import com.miremex.objectmodel.elements.references.DimensionReference;
import com.miremex.objectmodel.elements.references.ISliceItemReference;
import com.miremex.objectmodel.elements.references.ItemReference;
import com.miremex.objectmodel.elements.util.ModelUtilities;
import com.miremex.objectmodel.support.propertysource.AbstractModelElementPropertySource;
import com.miremex.report.resources.ReportMessages;
import com.miremex.ui.UIStrings;
import com.miremex.util.ErrorHandlingUtils;
import com.miremex.util.Pair;
import com.miremex.util.ui.IHumanReadable;

import descriptors.AOCDescriptor;
import descriptors.AbstractContainerDescriptor;
import descriptors.ActionchartDescriptor;
import descriptors.ActionchartGroupDescriptor;
import descriptors.ArgumentDescriptor;
import descriptors.CADDrawingDescriptor;
import descriptors.CADDrawingLayerDescriptor;
import descriptors.ColorMappingDescriptor;
import descriptors.CustomDistributionDescriptor;
import descriptors.CustomDistributionOptionValueDescriptor;
import descriptors.CustomDistributionRangeDescriptor;
import descriptors.CustomExpressionDescriptor;
import descriptors.DatabaseColumnDescriptor;
import descriptors.DatabaseDescriptor;
import descriptors.DatabaseTableDescriptor;
import descriptors.DimensionDescriptor;
import descriptors.DimensionItemDescriptor;
import descriptors.DynamicEventDescriptor;
import descriptors.DynamicEventParameterDescriptor;
import descriptors.DynamicVariableDescriptor;
import descriptors.ElementDescriptor;
import descriptors.EmbeddedObjectDescriptor;
import descriptors.EmbeddedObjectParameterDescriptor;
import descriptors.EmbeddedObjectStatisticDescriptor;
import descriptors.ExperimentDescriptor;
import descriptors.ExperimentParameterDescriptor;
import descriptors.FreeFormParameterDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.GISMapDescriptor;
import descriptors.GISMapShapeFileDescriptor;
import descriptors.GeneralDescriptor;
import descriptors.GroupDescriptor;
import descriptors.HideConditionDescriptor;
import descriptors.Histogram2dDescriptor;
import descriptors.Histogram2dItemDescriptor;
import descriptors.HistogramDescriptor;
import descriptors.HistogramItemDescriptor;
import descriptors.ImageDescriptor;
import descriptors.InsertDescriptor;
import descriptors.InsertMappingDescriptor;
import descriptors.ModelDescriptor;
import descriptors.OptionDescriptor;
import descriptors.OptionsListDescriptor;
import descriptors.OrdinaryChartDescriptor;
import descriptors.OrdinaryChartItemDescriptor;
import descriptors.ParameterDescriptor;
import descriptors.PlotDescriptor;
import descriptors.PlotItemDescriptor;
import descriptors.PredefinedParameterValueDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.QueryDescriptor;
import descriptors.QueryMappingDescriptor;
import descriptors.RangeVarParameterDescriptor;
import descriptors.SDDiagramDescriptor;
import descriptors.ScheduleDescriptor;
import descriptors.ScheduleExceptionDayDescriptor;
import descriptors.ScheduleExceptionDescriptor;
import descriptors.ScheduleIntervalDescriptor;
import descriptors.ScheduleIntervalTimeDescriptor;
import descriptors.ScheduleWeekIntervalDescriptor;
import descriptors.ScheduleWeekIntervalTimeDescriptor;
import descriptors.StatechartDescriptor;
import descriptors.StopConditionDescriptor;
import descriptors.TableDataDescriptor;
import descriptors.TableFunctionDescriptor;
import descriptors.TimeColorChartDescriptor;
import descriptors.TimeColorChartItemDescriptor;
import descriptors.TimePlotDescriptor;
import descriptors.TimePlotItemDescriptor;
import descriptors.TimeStackChartDescriptor;
import descriptors.TimeStackChartItemDescriptor;
import descriptors.UpdateDescriptor;
import descriptors.UpdateMappingTableDescriptor;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Stateless holder of static factory methods with no fields, so separate calls share nothing
 * except the model objects they read. Nested lists are handed to descriptors as
 * JRBeanCollectionDataSource objects so the report can iterate them; a single object is wrapped
 * the same way through a one-element list.
 */
@SuppressWarnings("null")
public class DescriptorsFactory {
	
	/**
	 * Entry point that returns the root descriptor, whose page header is the model name.
	 * elementFlags must hold an entry for every top-level element that is passed to the include
	 * filter. categories may omit a category, and a missing category counts as switched off.
	 * Top-level elements pass only if flagged true and not excluded from build. Nested elements
	 * are filtered by the exclusion flag alone, because the per-element flags are consulted only
	 * here.
	 */
	public static ModelDescriptor getModelDescriptor(Model model, final Map<AbstractModelElement, Boolean> elementFlags, final Map<ReportElementCategoryEnum, Boolean> categories) {
		ModelDescriptor modelDescriptor = createDescriptor(ModelDescriptor.class, model);
		modelDescriptor.setPageHeader(model.getName());
		
		// Map.get returns null for an element with no entry, and unboxing that null throws. Every
		// active object class, Java class, options list, dimension and experiment of the model
		// therefore needs a key in elementFlags, whether its flag is true or false.
		Function<AbstractModelElement, Boolean> includeFilter = elem -> elementFlags.get(elem) && !elem.isExcludeFromBuild();
		// For each agent class the shared container sections are filled first and the
		// agent-specific sections second. Both write into the same AOCDescriptor, so this one
		// descriptor carries the image, charts and controls as well as parameters, statecharts and
		// markup.
		Collection<ElementDescriptor> aocsDescrs = mapElements(model.getActiveObjectClasses(), includeFilter,
				aoc -> {
					AOCDescriptor aocDescr = createDescriptor(AOCDescriptor.class, aoc);
					fillContainerDescriptor(categories, aoc, aocDescr);
					fillAocDescriptor(categories, aoc, aocDescr);
					return aocDescr;
				});
		
		modelDescriptor.setAocs(createDataSource(aocsDescrs));		
		// Java classes and custom experiments get only the general type, name, description and
		// property section; no nested lists are built for them.
		modelDescriptor.setJavaClasses(createDataSource(mapElements(model.getJavaClasses(), includeFilter, jc -> createDescriptor(ElementDescriptor.class, jc))));
		
		// Each options list carries its options as plain name rows. Options are not run through
		// the exclusion filter.
		modelDescriptor.setOptionsLists(createDataSource(mapElements(model.getOptionsLists(), includeFilter, ol -> {
				OptionsListDescriptor olDescr = createDescriptor(OptionsListDescriptor.class, ol);
				Collection<OptionDescriptor> oDescrs = createOptionDescriptors(ol);
				olDescr.setOptions(createDataSource(oDescrs));
				return olDescr;
			})));
		
		// Only enumeration dimensions list their items. Other dimension types keep a descriptor
		// without an item data source, so the report sees no item list for them.
		modelDescriptor.setDimensions(createDataSource(mapElements(model.getDimensions(), includeFilter, d -> {
				DimensionDescriptor dimDescr = createDescriptor(DimensionDescriptor.class, d);
				if (d.getType() == DimensionTypeEnum.enumeration) {
					Collection<DimensionItemDescriptor> itemDescrs = createDimensionItemDescriptors(d);
					dimDescr.setDimensionItems(createDataSource(itemDescrs));
				}
				return dimDescr;
			})));
		
		// Experiments share the container filling with agent classes, which gives them an image,
		// charts and the other category sections. fillExperimentDescriptor then adds parameter and
		// stop-condition tables for optimization and parameter-variation experiments only.
		modelDescriptor.setExperiments(createDataSource(mapElements(model.getExperiments(), includeFilter, experiment -> {
				ExperimentDescriptor experimentDescr = createDescriptor(ExperimentDescriptor.class, experiment);
				fillContainerDescriptor(categories, experiment, experimentDescr);
				fillExperimentDescriptor(experiment, experimentDescr);
				return experimentDescr;
			})));
		
		modelDescriptor.setCustomExperiments(createDataSource(mapElements(model.getCustomExperiments(), includeFilter, ce -> createDescriptor(ElementDescriptor.class, ce))));
		
		// The database section is set only when DatabaseUtils reports that the model has a
		// database. Otherwise it is never set, and the report gets no database data source at all
		// rather than an empty one.
		if (DatabaseUtils.isDatabaseExists(model)) {			
			MireMexDatabase database = model.getDatabase();
			DatabaseDescriptor databaseDescr = createDatabaseDescriptor(database);			
			modelDescriptor.setDatabase(createSingletonDataSource(databaseDescr));
		}
		
		return modelDescriptor;
	}

	/**
	 * Builds the database descriptor from its tables and views. Tables pass when they are not
	 * excluded from build, and each table carries its own column rows.
	 */
	private static DatabaseDescriptor createDatabaseDescriptor(MireMexDatabase database) {
		DatabaseDescriptor databaseDescr = createDescriptor(DatabaseDescriptor.class, database);
		
		Collection<ElementDescriptor> tableDescrs = mapElements(database.getTables(), 
				elem -> !elem.isExcludeFromBuild(), 
				table -> {
					DatabaseTableDescriptor tableDescr = createDescriptor(DatabaseTableDescriptor.class, table);
					Collection<DatabaseColumnDescriptor> columnDescrs = createColumnDescriptors(table.getColumns());
					tableDescr.setColumns(createDataSource(columnDescrs));
					return tableDescr;
				});
		
		databaseDescr.setTables(createDataSource(tableDescrs));
		// Views get only the general descriptor, with no column list, and are filtered by the
		// exclusion flag through createElementDescriptors.
		databaseDescr.setViews(createDataSource(createElementDescriptors(database.getViews())));
		return databaseDescr;
	}

	/**
	 * Turns columns into rows of name, SQL type, index flag, unique flag and foreign key text,
	 * keeping the column order. The internal auto-increment column is dropped unless the setting
	 * to show it is on.
	 */
	private static List<DatabaseColumnDescriptor> createColumnDescriptors(List<DatabaseColumn> columns) {
		// The setting is read once before streaming, so every column in this call is judged
		// against the same value.
		boolean internalAutoIncrementColumnShown = DatabaseUtils.isInternalAutoIncrementColumnShown();
		// Boolean flags become "+" or "-", and a null foreign key becomes an empty string. For
		// example, an indexed, non-unique column without a foreign key yields the index "+", the
		// unique "-" and an empty foreign key, and never the text "null".
		return columns.stream().filter(c -> internalAutoIncrementColumnShown || !DatabaseUtils.isInternalAutoIncrementColumn(c)).map(c -> new DatabaseColumnDescriptor(c.getName(), c.getType().getSQLType(), c.isIndex() ? "+" : "-", c.isUnique() ? "+" : "-", c.getForeignKey() == null ? "" : c.getForeignKey().toString())).collect(Collectors.toList());
	}

	/**
	 * Fills the sections that only agent classes have, each guarded by its report category. It
	 * runs after fillContainerDescriptor on the same descriptor, and the two touch different
	 * setters.
	 */
	private static void fillAocDescriptor(
			Map<ReportElementCategoryEnum, Boolean> categories,
			ActiveObjectClass aoc, AOCDescriptor aocDescr) {
		// containsKey is checked before get because get returns null for a missing category and
		// unboxing null would throw. A category that is absent is treated like one mapped to
		// false.
		if (categories.containsKey(ReportElementCategoryEnum.GENERAL) && categories.get(ReportElementCategoryEnum.GENERAL)) { 						
			aocDescr.setParameters(createDataSource(createParameterDescriptors(aoc)));										
			aocDescr.setEvents(createDataSource(createElementDescriptors(aoc.getEvents())));						
			aocDescr.setDynamicEvents(createDataSource(createDynamicEventDescriptors(aoc)));					
			aocDescr.setPorts(createDataSource(createElementDescriptors(aoc.getPorts())));
			aocDescr.setAgentLinks(createDataSource(createElementDescriptors(aoc.getAgentLinks())));
		}
		
		if (categories.containsKey(ReportElementCategoryEnum.PRESENTATION) && categories.get(ReportElementCategoryEnum.PRESENTATION)) { 
			// The scale is always wrapped as a one-row data source. This assumes the agent class
			// returns a scale object, since createDescriptor reads its properties directly.
			ElementDescriptor scale = createDescriptor(ElementDescriptor.class, aoc.getScale());
			aocDescr.setScale(createSingletonDataSource(scale));
			aocDescr.setRouteProviders(createDataSource(createElementDescriptors(aoc.getRouteProviders())));			
		}
		
		// The system dynamics section builds both the diagram images and the leftover variable
		// list; see fillAocSystemDynamics.
		if (categories.containsKey(ReportElementCategoryEnum.SYSTEM_DYNAMICS) && categories.get(ReportElementCategoryEnum.SYSTEM_DYNAMICS)) { 			
			fillAocSystemDynamics(aoc, aocDescr);
		}
		if (categories.containsKey(ReportElementCategoryEnum.PROCESS_FLOWCHARTS) && categories.get(ReportElementCategoryEnum.PROCESS_FLOWCHARTS)) {
			aocDescr.setEmbeddedObjects(createDataSource(createEmbeddedObjectDescriptors(aoc)));
		}
		
		if (categories.containsKey(ReportElementCategoryEnum.STATECHARTS) && categories.get(ReportElementCategoryEnum.STATECHARTS)) { 
			aocDescr.setStatecharts(createDataSource(createStatechartDescriptors(aoc)));
		}
		
		if (categories.containsKey(ReportElementCategoryEnum.ACTIONCHARTS) && categories.get(ReportElementCategoryEnum.ACTIONCHARTS)) { 
			aocDescr.setActioncharts(createDataSource(createActionchartGroupDescriptors(aoc)));			
		}
		
		// Markup is collected recursively from the animation layer, so markup nested inside
		// container markup comes out as one flat list in depth-first order.
		if (categories.containsKey(ReportElementCategoryEnum.MARKUP) && categories.get(ReportElementCategoryEnum.MARKUP)) {
			List<AbstractGraphicalElement> markupElements = collectAnimationElements(aoc);
			aocDescr.setMarkups(createDataSource(createElementDescriptors(markupElements)));
		}
	}
	
	/**
	 * Adds experiment-specific tables. Optimization experiments get parameter ranges and stop
	 * conditions. Parameter-variation experiments get either freeform or range parameters, plus
	 * stop conditions. Any other experiment type keeps only what fillContainerDescriptor set.
	 */
	private static void fillExperimentDescriptor(Experiment experiment, ExperimentDescriptor experimentDescr) {
		if (experiment instanceof OptimizationExperiment) {
			OptimizationExperiment optimizationExp = (OptimizationExperiment) experiment;
			experimentDescr.setParameters(createDataSource(createOptimizationParameterDescriptors(optimizationExp)));
			experimentDescr.setStopConditions(createDataSource(createOptimizationStopConditionDescriptors(optimizationExp)));
		} else if (experiment instanceof ParamVariationExperiment) {
			ParamVariationExperiment paramVarExp = (ParamVariationExperiment) experiment;
			// Only one of the two parameter tables is filled, chosen by the experiment's freeform
			// flag. The other table's data source is never set.
			if (paramVarExp.isUseFreeformParameters()) {
				experimentDescr.setFreeFormParameters(createDataSource(createFreeFormParameterDescriptors(paramVarExp)));
			} else {
				experimentDescr.setRangeVarParameters(createDataSource(createRangeVarParameterDescriptors(paramVarExp)));
			}
			experimentDescr.setStopConditions(createDataSource(createStopConditionDescriptors(paramVarExp)));
		}
	}
	
	/**
	 * Splits the system dynamics elements into connected diagrams, renders one image per diagram,
	 * and then lists the dynamic variables that belong to no diagram. The variables that do belong
	 * to a diagram appear in that diagram's own descriptor list instead.
	 */
	private static void fillAocSystemDynamics(ActiveObjectClass aoc, AOCDescriptor aocDescr) {
		// The groups must be computed before the diagrams are built, because
		// createSdDiagramDescriptors adds causal loops to these same lists and the filtering below
		// then checks membership against them.
		List<List<AbstractModelElement>> groupedSDElements = groupConnectedElements(aoc);
		aocDescr.setSdDiagrams(createDataSource(createSdDiagramDescriptors(groupedSDElements, aoc)));
		List<DynamicVariableDescriptor> dynamicVariableDescrs = new ArrayList<DynamicVariableDescriptor>();
		// The variables are copied into a new list so that removing entries during filtering
		// leaves the agent class's own collection unchanged.
		Collection<DynamicVariable> variables = new ArrayList<DynamicVariable>(aoc.getDynamicVariables());
		// variables already shown on a diagram are not listed separately
		Iterator<DynamicVariable> iter = variables.iterator();
		// Removing through the collection rather than through the iterator invalidates the
		// iterator, so after each removal a fresh iterator starts from the beginning. Variables
		// already checked are visited again but are not in any group, so they fall through
		// unchanged. The loop ends once a full pass removes nothing.
		outer: while (iter.hasNext()) {
			DynamicVariable dv = iter.next();
			for (List<AbstractModelElement> group: groupedSDElements) {
				if (group.contains(dv)) {
					variables.remove(dv);
					iter = variables.iterator();
					continue outer;
				}
			}
		}
		// Variables that survive the filter and are not excluded from build become standalone
		// descriptors.
		for (DynamicVariable dv: variables) {
			if (dv.isExcludeFromBuild()) {
				continue;
			}
			DynamicVariableDescriptor dvd = createDescriptor(DynamicVariableDescriptor.class, dv);
			// Only array variables carry per-coordinate expressions. A scalar variable keeps no
			// expression list.
			if (dv.isArray()) {
				dvd.setCustomExpressions(createDataSource(createCustomExpressionDescriptors(dv)));
			}
			dynamicVariableDescrs.add(dvd);
		}
		aocDescr.setDynamicVariables(createDataSource(dynamicVariableDescrs));
	}
	
	/**
	 * Fills the sections shared by agent classes and experiments. The image is rendered regardless
	 * of the categories, while every other section depends on its category being present and true.
	 * The section fillers are independent, so their order only decides which runs first if
	 * something throws.
	 */
	private static void fillContainerDescriptor(Map<ReportElementCategoryEnum, Boolean> categories, AbstractContainerElement container, AbstractContainerDescriptor containerDescr) {					
		fillImage(container, containerDescr);

		if (categories.containsKey(ReportElementCategoryEnum.GENERAL) && categories.get(ReportElementCategoryEnum.GENERAL)) {
			fillGeneral(container, containerDescr);
		}

		if (categories.containsKey(ReportElementCategoryEnum.CHARTS) && categories.get(ReportElementCategoryEnum.CHARTS)) { 
			fillCharts(container, containerDescr);				
		}

		if (categories.containsKey(ReportElementCategoryEnum.ANALYSIS) && categories.get(ReportElementCategoryEnum.ANALYSIS)) { 			
			containerDescr.setAnalysisDataElements(createDataSource(createElementDescriptors(container.getAnalysisDataElements())));  									
		}
		
		if (categories.containsKey(ReportElementCategoryEnum.PRESENTATION) && categories.get(ReportElementCategoryEnum.PRESENTATION)) { 			
			fillPresentation(container, containerDescr);
		}

		if (categories.containsKey(ReportElementCategoryEnum.CONTROLS) && categories.get(ReportElementCategoryEnum.CONTROLS)) { 			
			fillControls(container, containerDescr);
		}
		
		if (categories.containsKey(ReportElementCategoryEnum.CONNECTIVITY) && categories.get(ReportElementCategoryEnum.CONNECTIVITY)) { 						
			fillConnectivity(container, containerDescr);
		}
	}

	/**
	 * Builds the connectivity sections. Queries, inserts and updates carry their column mapping
	 * rows. Databases, tables, text files and Excel files get only general descriptors. Each list
	 * skips elements excluded from build.
	 */
	private static void fillConnectivity(AbstractContainerElement container, AbstractContainerDescriptor containerDescr) {							
		containerDescr.setDatabases(createDataSource(createElementDescriptors(container.getDatabases())));													
		containerDescr.setQueries(createDataSource(createQueryDescriptors(container)));
		containerDescr.setTables(createDataSource(createElementDescriptors(container.getTables())));														
		containerDescr.setInserts(createDataSource(createInsertDescriptors(container)));														
		containerDescr.setUpdates(createDataSource(createUpdateDescriptors(container)));														
		containerDescr.setTextFiles(createDataSource(createElementDescriptors(container.getTextFiles())));
		containerDescr.setExcelFiles(createDataSource(createElementDescriptors(container.getExcelFiles())));
	}

	/**
	 * The raw List cast bridges the element type returned by ObjModelUtils.collectElements to List
	 * of AbstractShape. It does no runtime check, so each collected element is assumed to be an
	 * AbstractShape when the loop reads it.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void fillPresentation(AbstractContainerElement container,
			AbstractContainerDescriptor containerDescr) {
		List<ElementDescriptor> shapesDescrs = new ArrayList<ElementDescriptor>();
		List<CADDrawingDescriptor> cadDrawingsDescrs = new ArrayList<CADDrawingDescriptor>();
		List<GISMapDescriptor> gisMapsDescrs = new ArrayList<GISMapDescriptor>();					
		List<GroupDescriptor> groupsDescrs = new ArrayList<GroupDescriptor>();	
		// Shapes are collected together with Level elements passed as the second type argument to
		// the collector, and are then sorted into four output lists.
		List<AbstractShape> shapes = (List<AbstractShape>) (List) ObjModelUtils.collectElements(container, AbstractShape.class, Level.class);																		
		for (AbstractShape shape: shapes) {
			if (shape.isExcludeFromBuild()) {
				continue;
			}
			// CAD drawings carry their layers, GIS maps carry their shape files, and groups
			// recurse through createGroupDescriptor. Every other shape gets a plain element
			// descriptor.
			if (shape instanceof CADDrawing) {
				CADDrawingDescriptor d = createDescriptor(CADDrawingDescriptor.class, shape);
				List<CADDrawingLayerDescriptor> ld = createLayerDescriptors((CADDrawing) shape);
				d.setLayers(createDataSource(ld));
				cadDrawingsDescrs.add(d);
			} else if (shape instanceof GISMap) {
				GISMapDescriptor d = createDescriptor(GISMapDescriptor.class, shape);
				List<GISMapShapeFileDescriptor> ld = createShapeFileDescriptors((GISMap) shape);
				d.setShapeFiles(createDataSource(ld));
				gisMapsDescrs.add(d);
			} else if (shape instanceof Group) {
				// A group collects its own nested shapes, controls and charts, so a shape inside a
				// group is reported under that group rather than in the container's flat shape
				// list.
				GroupDescriptor d = createGroupDescriptor((Group)shape);																	
				groupsDescrs.add(d);
			} else {
				shapesDescrs.add(createDescriptor(ElementDescriptor.class, shape));
			}							
		}
		containerDescr.setShapes(createDataSource(shapesDescrs));
		containerDescr.setCadDrawings(createDataSource(cadDrawingsDescrs));
		containerDescr.setGisMaps(createDataSource(gisMapsDescrs));
		containerDescr.setGroups(createDataSource(groupsDescrs));
		// View areas are ordered by ModelUtilities.sortList before mapping, so their report order
		// follows that sort rather than the container's storage order.
		containerDescr.setViewAreas(createDataSource(createElementDescriptors(ModelUtilities.sortList(container.getViewAreas()))));
	}

	/**
	 * Lists the container's controls that are not excluded from build, each with only its general
	 * descriptor.
	 */
	private static void fillControls(AbstractContainerElement container,
			AbstractContainerDescriptor containerDescr) {
		List<ElementDescriptor> ld = new ArrayList<ElementDescriptor>();								
		for (Control control: container.getControls()) {
			if (control.isExcludeFromBuild()) {
				continue;
			}
			ElementDescriptor lDescr = createDescriptor(ElementDescriptor.class, control);
			ld.add(lDescr);
		}
		containerDescr.setControls(createDataSource(ld));
	}

	/**
	 * Renders all children of the container into one AWT image. With no children no rasterizer is
	 * created and the image data source stays unset.
	 */
	private static void fillImage(AbstractContainerElement container,
			AbstractContainerDescriptor containerDescr) {
		Collection<AbstractModelElement> children = ModelUtilities.getChildren(container);
		if (children.size() > 0) {
			Rasterizer rasterizer = null;
			try {
				// Rasterizer.getInstance and createAWTImage sit inside the try block, so a failure
				// in either is caught below.
				rasterizer = Rasterizer.getInstance(children);
				Image image = rasterizer.createAWTImage();
				ImageDescriptor iDescr = createImageDescriptor(image);
				containerDescr.setImage(createSingletonDataSource(iDescr));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(), String.format(ReportMessages.DescriptorsFactory_errorDuringImageCreation, e));
			} finally {
				// The rasterizer is disposed whether rendering succeeded or not. It is skipped
				// only when getInstance itself failed and left the variable null.
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}							
		}
	}

	/**
	 * Fills the general sections. Variables and collections get only general descriptors.
	 * Functions carry their arguments, table functions their data points, custom distributions
	 * their definition tables, and schedules their intervals and exceptions.
	 */
	private static void fillGeneral(AbstractContainerElement container,
			AbstractContainerDescriptor containerDescr) {
		// plain variables		
		containerDescr.setPlainVariables(createDataSource(createElementDescriptors(container.getPlainVariables())));
		// collection variables		
		containerDescr.setCollections(createDataSource(createElementDescriptors(container.getCollectionVariables())));
		// functions		
		containerDescr.setFunctions(createDataSource(createFunctionDescriptors(container)));						
		// table functions		
		containerDescr.setTableFunctions(createDataSource(createTableFunctionDescriptors(container)));
		// custom distributions
		containerDescr.setCustomDistributions(createDataSource(createCustomDistributionDescriptors(container.getCustomDistributions())));				
		// schedules		
		containerDescr.setSchedules(createDataSource(createScheduleDescriptors(container)));
	}

	/**
	 * Sorts each chart into one of seven typed lists, each with its data items. All seven data
	 * sources are always set, so a container with no charts still gets seven empty lists.
	 */
	private static void fillCharts(AbstractContainerElement container,
			AbstractContainerDescriptor containerDescr) {
		Collection<AbstractChart> charts = container.getCharts();		
		List<OrdinaryChartDescriptor> ordinaryChartsDescrs = new ArrayList<OrdinaryChartDescriptor>();
		List<PlotDescriptor> plotsDescrs = new ArrayList<PlotDescriptor>();
		List<TimePlotDescriptor> timePlotsDescrs = new ArrayList<TimePlotDescriptor>();
		List<TimeStackChartDescriptor> timeStackChartsDescrs = new ArrayList<TimeStackChartDescriptor>();
		List<TimeColorChartDescriptor> timeColorChartsDescrs = new ArrayList<TimeColorChartDescriptor>();
		List<HistogramDescriptor> histogramsDescrs = new ArrayList<HistogramDescriptor>();
		List<Histogram2dDescriptor> histogram2dsDescrs = new ArrayList<Histogram2dDescriptor>();
		for (AbstractChart chart : charts) {
			if (chart.isExcludeFromBuild()) {
				continue;
			}
			// The instanceof checks run in order and the first match wins. A chart matching none
			// of the seven types is not added to any list.
			if (chart instanceof AbstractOrdinaryChart) {
				OrdinaryChartDescriptor d = createDescriptor(OrdinaryChartDescriptor.class, chart);
				List<OrdinaryChartItemDescriptor> ocd = createOrdinaryChartItemDescriptors((AbstractOrdinaryChart) chart);
				d.setDataItems(createDataSource(ocd));
				ordinaryChartsDescrs.add(d);
			} else if (chart instanceof Plot) {
				PlotDescriptor p = createDescriptor(PlotDescriptor.class, chart);
				List<PlotItemDescriptor> pd = createPlotItemDescriptors((Plot) chart);								
				p.setDataItems(createDataSource(pd));
				plotsDescrs.add(p);
			} else if (chart instanceof TimePlot) {
				TimePlotDescriptor p = createDescriptor(TimePlotDescriptor.class, chart);
				List<TimePlotItemDescriptor> td = createTimePlotItemDescriptors((TimePlot) chart);																	
				p.setDataItems(createDataSource(td));
				timePlotsDescrs.add(p);
			} else if (chart instanceof TimeStackChart) {
				TimeStackChartDescriptor p = createDescriptor(TimeStackChartDescriptor.class, chart);
				List<TimeStackChartItemDescriptor> si = createTimeStackItemDescriptors((TimeStackChart) chart);																	
				p.setDataItems(createDataSource(si));
				timeStackChartsDescrs.add(p);
			} else if (chart instanceof TimeColorChart) {
				// Time color charts are the only charts that carry two nested lists: their data
				// items and the color mapping rules.
				TimeColorChartDescriptor p = createDescriptor(TimeColorChartDescriptor.class, chart);
				List<TimeColorChartItemDescriptor> ci = createTimeColorItemDescriptors((TimeColorChart) chart);
				p.setDataItems(createDataSource(ci));
				List<ColorMappingDescriptor> cm = createColorMappingDescriptors((TimeColorChart) chart);
				p.setColorMappings(createDataSource(cm));
				timeColorChartsDescrs.add(p);
			} else if (chart instanceof Histogram) {
				HistogramDescriptor p = createDescriptor(HistogramDescriptor.class, chart);
				List<HistogramItemDescriptor> hi = createHistogramItemDescriptors((Histogram) chart);
				p.setHistogramDatas(createDataSource(hi));
				histogramsDescrs.add(p);
			} else if (chart instanceof Histogram2D) {
				Histogram2dDescriptor p = createDescriptor(Histogram2dDescriptor.class, chart);
				List<Histogram2dItemDescriptor> hi = createHistogram2dItemDescriptors((Histogram2D) chart);
				p.setHistogramDatas(createDataSource(hi));
				histogram2dsDescrs.add(p);
			} 				
		}
		containerDescr.setOrdinaryCharts(createDataSource(ordinaryChartsDescrs));
		containerDescr.setPlots(createDataSource(plotsDescrs));
		containerDescr.setTimePlots(createDataSource(timePlotsDescrs));
		containerDescr.setTimeStackCharts(createDataSource(timeStackChartsDescrs));
		containerDescr.setTimeColorCharts(createDataSource(timeColorChartsDescrs));
		containerDescr.setHistograms(createDataSource(histogramsDescrs));
		containerDescr.setHistograms2d(createDataSource(histogram2dsDescrs));
	}

	/**
	 * Lists the agent's parameters that are not excluded from build. Each parameter carries its
	 * editor's predefined values and hide conditions, so the parameter editor must exist for every
	 * listed parameter.
	 */
	private static List<ParameterDescriptor> createParameterDescriptors(ActiveObjectClass aoc) {
		List<ParameterDescriptor> parameterDescrs = new ArrayList<ParameterDescriptor>();
		List<Parameter> parameters = aoc.getParameters();										
		for (Parameter p: parameters) {
			if (p.isExcludeFromBuild()) {
				continue;
			}
			ParameterDescriptor pDescr = createDescriptor(ParameterDescriptor.class, p);
			List<PredefinedParameterValueDescriptor> ppvs = createPredefinedValueDescriptors(p);
			pDescr.setPredefinedParameterValues(createDataSource(ppvs));
			List<HideConditionDescriptor> hcs = createHideConditionDescriptors(p);
			pDescr.setHideConditions(createDataSource(hcs));
			parameterDescrs.add(pDescr);
		}
		return parameterDescrs;
	}

	/**
	 * Lists the dynamic events that are not excluded from build, each with its typed argument
	 * rows.
	 */
	private static List<DynamicEventDescriptor> createDynamicEventDescriptors(ActiveObjectClass aoc) {
		List<DynamicEvent> devents = aoc.getDynamicEvents();
		List<DynamicEventDescriptor> eventDescrs = new ArrayList<DynamicEventDescriptor>();
		for (DynamicEvent dEvent: devents) {
			if (dEvent.isExcludeFromBuild()) {
				continue;
			}
			DynamicEventDescriptor eventDescr = createDescriptor(DynamicEventDescriptor.class, dEvent);
			eventDescr.setDynamicEventParameters(createDataSource(createDynamicEventParameterDescriptors(dEvent)));
			eventDescrs.add(eventDescr);
		}
		return eventDescrs;
	}
	
	/**
	 * The element type is written out in full because java.util.function.Function is imported
	 * under the same simple name.
	 */
	private static List<FunctionDescriptor> createFunctionDescriptors(AbstractContainerElement container) {
		Collection<com.miremex.objectmodel.elements.graphical.Function> functions = container.getFunctions();
		List<FunctionDescriptor> functionDescrs = new ArrayList<FunctionDescriptor>();
		for (com.miremex.objectmodel.elements.graphical.Function func: functions) {
			if (func.isExcludeFromBuild()) {
				continue;
			}
			FunctionDescriptor fDescr = createDescriptor(FunctionDescriptor.class, func);
			fDescr.setArguments(createDataSource(createArgumentDescriptors(func.getArguments())));
			functionDescrs.add(fDescr);
		}
		return functionDescrs;
	}
	
	/**
	 * Lists the table functions that are not excluded from build, each with its argument and value
	 * pairs as table rows.
	 */
	private static List<TableFunctionDescriptor> createTableFunctionDescriptors(AbstractContainerElement container) {
		Collection<TableFunction> functions = container.getTableFunctions();
		List<TableFunctionDescriptor> functionDescrs = new ArrayList<TableFunctionDescriptor>();		
		for (TableFunction func: functions) {
			if (func.isExcludeFromBuild()) {
				continue;
			}
			TableFunctionDescriptor fDescr = createDescriptor(TableFunctionDescriptor.class, func);												
			fDescr.setTableFunctionData(createDataSource(createTableDataDescriptors(func)));
			functionDescrs.add(fDescr);
		}
		return functionDescrs;
	}
	
	
	/**
	 * Maps each custom distribution that is not excluded from build to a descriptor. Which nested
	 * table is filled depends on the distribution type and, for continuous and discrete
	 * distributions, on how the distribution is defined.
	 */
	private static Collection<CustomDistributionDescriptor> createCustomDistributionDescriptors(
			List<CustomDistribution> customDistributions) {
		return customDistributions.stream().filter(d->!d.isExcludeFromBuild()).map((d) -> {
				CustomDistributionDescriptor dDescr = createDescriptor(CustomDistributionDescriptor.class, d);
				// CONTINUOUS falls through to DISCRETE, so both share the definition-type switch.
				// Any type other than these and OPTIONS leaves the descriptor with no nested
				// table.
				switch(d.getType()) {
				case CONTINUOUS:
				case DISCRETE:
					// A histogram definition becomes ranges, a PDF becomes argument and frequency
					// rows, and a sample becomes one row per observed value. Any other definition
					// sets nothing.
					switch(d.getDefinitionType()) {
					case HISTOGRAM:
						Collection<?> rangeDescrs = createRangeDescriptors(d);
						dDescr.setRanges(createDataSource(rangeDescrs));
						break;
					case PDF:
						Collection<CustomDistributionFrequencyDescriptor> freqs = createFrequencyDescriptors(d);
						dDescr.setFrequencyTable(createDataSource(freqs));
						break;
					case SAMPLE:
						Collection<CustomDistributionObservedValueDescriptor> observedValues = createObservedValueDescriptors(d);
						dDescr.setObservedSamples(createDataSource(observedValues));
						break;
					default:
						break;					
					}			
					break;
				// Option distributions list each option's name next to its value text.
				case OPTIONS:
					Collection<?> ovs = createOptionValueDescriptors(d);
					dDescr.setOptionValues(createDataSource(ovs));
					break;
				default:				
					break;
				}
				return dDescr;
			}).collect(Collectors.toList());
	}

	private static List<CustomDistributionObservedValueDescriptor> createObservedValueDescriptors(
			CustomDistribution d) {
		// Each sample value becomes one row holding its toString text, in sample order.
		return d.getSample().stream().map((cdv)->new CustomDistributionObservedValueDescriptor(cdv.toString())).collect(Collectors.toList());
	}

	private static Collection<?> createOptionValueDescriptors(
			CustomDistribution d) {
		// Each option value row holds the option name and the toString of its value.
		return d.getOptionValues().stream().map((e)->new CustomDistributionOptionValueDescriptor(e.getOption().getName(), e.getValue().toString())).collect(Collectors.toList());
	}

	/**
	 * Pairs consecutive points into ranges. Point i gives the lower bound and that range's value,
	 * and point i+1 gives the upper bound. For points (0, 0.2), (10, 0.5) and (20, 0.3) this
	 * yields [0, 10] with 0.2 and [10, 20] with 0.5. The last point only closes a range, so its
	 * value never appears in the table.
	 */
	private static Collection<?> createRangeDescriptors(
			CustomDistribution d) {
		List<CustomDistributionRangeDescriptor> customDistributionRangeDescrs = new ArrayList<CustomDistributionRangeDescriptor>();
		List<TableFunctionValue> vs = d.getValues();
		// With zero or one point the bound vs.size()-1 is at most 0, so the loop does not run and
		// the range list is empty.
		for (int i = 0; i <vs.size()-1; i++) {
			TableFunctionValue arg0 = vs.get(i);
			TableFunctionValue arg1 = vs.get(i+1);
			CustomDistributionRangeDescriptor cdrd = new CustomDistributionRangeDescriptor(arg0.getArgument().toString(), arg1.getArgument().toString(), arg0.getValue().toString());			
			customDistributionRangeDescrs.add(cdrd);
		}
		return customDistributionRangeDescrs;
	}

	private static List<CustomDistributionFrequencyDescriptor> createFrequencyDescriptors(
			CustomDistribution d) {
		// A PDF definition is listed point by point as argument and frequency text, with no
		// pairing into ranges.
		return d.getValues().stream().map((e)->new CustomDistributionFrequencyDescriptor(e.getArgument().toString(), e.getValue().toString())).collect(Collectors.toList());
	}
	
	/**
	 * Builds one descriptor per schedule that is not excluded from build. The representation type
	 * and mode pick exactly one of four interval tables, and the exception mode picks one of two
	 * exception tables. Tables that are not picked are never set.
	 */
	private static List<ScheduleDescriptor> createScheduleDescriptors(AbstractContainerElement container) {
		Collection<Schedule> schedules = container.getSchedules();
		List<ScheduleDescriptor> scheduleDescrs = new ArrayList<ScheduleDescriptor>();
		for (Schedule schedule: schedules) {
			if (schedule.isExcludeFromBuild()) {
				continue;
			}
			ScheduleDescriptor scheduleDescr = createDescriptor(ScheduleDescriptor.class, schedule);
			RepresentationTypeEnum rt = schedule.getRepresentationType();
			// Week schedules are first converted into week slices by ScheduleUtils. Both the
			// interval and the start-time layouts then mark each slice's days in a seven-day grid.
			if (rt == RepresentationTypeEnum.week) {
				List<WeekSlice> wsls = ScheduleUtils.intervalsToWeekSlices(schedule);								
				RepresentationModeEnum rm = schedule.getRepresentationMode();
				if (rm == RepresentationModeEnum.intervals) {
					scheduleDescr.setWeekIntervals(createDataSource(createWeekIntervalDescriptors(wsls)));
				} else {
					scheduleDescr.setWeekIntervalTimes(createDataSource(createWeekIntervalTimeDescriptors(wsls)));
				}
			} else {					
				RepresentationModeEnum rm = schedule.getRepresentationMode();
				if (rm == RepresentationModeEnum.intervals) {
					scheduleDescr.setIntervals(createDataSource(createIntervalDescriptors(schedule)));
				} else {
					scheduleDescr.setIntervalTimes(createDataSource(createIntervalTimeDescriptors(schedule)));
				}
			}
			
			// All-day exceptions show only a start day, while the other mode shows both start and
			// end times.
			if (schedule.isAllDayExceptionMode()) {
				scheduleDescr.setExceptionDays(createDataSource(createExceptionDayDescriptors(schedule)));
			} else {
				scheduleDescr.setExceptions(createDataSource(createExceptionDescriptors(schedule)));
			}
			scheduleDescrs.add(scheduleDescr);
		}
		return scheduleDescrs;
	}
	
	/**
	 * Each statechart yields its entry point as a separate one-row source, its remaining sorted
	 * elements as the element list, and an image of the whole chart. Statecharts are not filtered
	 * by the exclusion flag.
	 */
	private static List<StatechartDescriptor> createStatechartDescriptors(ActiveObjectClass aoc) {
		List<Statechart> statecharts = aoc.getStatecharts();
		List<StatechartDescriptor> statechartDescrs = new ArrayList<StatechartDescriptor>();
		for (Statechart chart: statecharts) {
			EntryPoint ep = chart.getEntryPoint();
			Collection<AbstractModelElement> elements = chart.getSortedElements();
			// The entry point is removed so that it is listed only in its own source and not again
			// among the elements.
			elements.remove(ep);
			ElementDescriptor eDescr = createDescriptor(ElementDescriptor.class, ep);
			Collection<ElementDescriptor> scElementsDescr = createElementDescriptors(elements);
			StatechartDescriptor scDescr = new StatechartDescriptor(createSingletonDataSource(eDescr), createDataSource(scElementsDescr));
			//add image
			elements = chart.getSortedElements();
			Rasterizer rasterizer = null;
			try {
				rasterizer = Rasterizer.getInstance(elements);
				Image image = rasterizer.createAWTImage();
				ImageDescriptor iDescr = createImageDescriptor(image);
				scDescr.setImage(createSingletonDataSource(iDescr));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(
						ReportPlugin.getDefault(),
						String.format(ReportMessages.DescriptorsFactory_errorDuringImageCreation,
								e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}
			statechartDescrs.add(scDescr);
		}
		return statechartDescrs;
	}
	
	/**
	 * Each action chart becomes a group made of the chart's own descriptor with its arguments,
	 * descriptors for its direct children, and a rendered image.
	 */
	private static List<ActionchartGroupDescriptor> createActionchartGroupDescriptors(ActiveObjectClass aoc) {
		Collection<ActionChart> actionCharts = aoc.getActionCharts();
		List<ActionchartGroupDescriptor> actionchartGroupDescrs = new ArrayList<ActionchartGroupDescriptor>();
		for (ActionChart actChart: actionCharts) {
			ActionchartDescriptor asDescr = createActionchartDescriptor(actChart);
			Collection<? extends AbstractModelElement> elements = actChart.getChildren();
			Collection<ElementDescriptor> acElementsDescr = createElementDescriptors(elements);
			ActionchartGroupDescriptor acDescr = new ActionchartGroupDescriptor(createSingletonDataSource(asDescr), createDataSource(acElementsDescr));
			// The image is built from the chart itself plus everything returned by
			// getTreeChildren. That array is cast to AbstractModelElement[], so its runtime type
			// must allow that cast.
			Collection<AbstractModelElement> rasterizedElements = new ArrayList<AbstractModelElement>();
			rasterizedElements.add(actChart);
			Collections.addAll(rasterizedElements, (AbstractModelElement[]) actChart.getTreeChildren());
			Rasterizer rasterizer = null;
			try {
				rasterizer = Rasterizer.getInstance(rasterizedElements);
				Image image = rasterizer.createAWTImage();
				ImageDescriptor iDescr = createImageDescriptor(image);
				acDescr.setImage(createSingletonDataSource(iDescr));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(
						ReportPlugin.getDefault(),
						String.format(ReportMessages.DescriptorsFactory_errorDuringImageCreation,
								e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}
			actionchartGroupDescrs.add(acDescr);
		}
		return actionchartGroupDescrs;
	}

	/**
	 * Starts the recursive markup collection from the agent's animation layer elements.
	 */
	private static List<AbstractGraphicalElement> collectAnimationElements(ActiveObjectClass aoc) {
		ArrayList<AbstractGraphicalElement> elements = new ArrayList<AbstractGraphicalElement>();
		Collection<AbstractModelElement> ee = aoc.getAnimationLayerElements();
		collectMarkupElements(elements, ee);
		return elements;
	}

	/**
	 * Walks elements depth-first and appends markup to the shared output list. An element excluded
	 * from build is skipped together with everything inside it, because its children are never
	 * visited.
	 */
	private static void collectMarkupElements(
			List<AbstractGraphicalElement> elements, Collection<? extends AbstractModelElement> ee) {
		for (AbstractModelElement e: ee) {						
			if (e.isExcludeFromBuild()) {
				continue;
			}
			// Container-like markup is added before its children, so a parent always precedes its
			// contents in the list. Each is cast to IContainer to read those children.
			if (e instanceof MarkupAggregator||
					e instanceof AbstractAreaMarkup||
					e instanceof Services||
					e instanceof RailTrack) {
				elements.add((AbstractGraphicalElement) e);
				collectMarkupElements(elements, ((IContainer<AbstractModelElement>) e).getChildren());
			} else if (e instanceof AbstractMarkup) {
				elements.add((AbstractGraphicalElement) e);
			}
		}
	}

	/**
	 * Lists the queries that are not excluded from build, each with its column mapping pairs as
	 * rows.
	 */
	private static List<QueryDescriptor> createQueryDescriptors(AbstractContainerElement container) {
		List<Query> queries = container.getQueries();
		List<QueryDescriptor> queriesDescr = new ArrayList<QueryDescriptor>();
		for (Query q: queries) {
			if (q.isExcludeFromBuild()) {
				continue;
			}
			QueryDescriptor queryDescr = createDescriptor(QueryDescriptor.class, q);
			Collection<QueryMappingDescriptor> mapping = createQueryMappingDescriptors(q);														
			queryDescr.setMappings(createDataSource(mapping));
			queriesDescr.add(queryDescr);
		}
		return queriesDescr;
	}
	
	
	/**
	 * Lists the inserts that are not excluded from build, each with its mapping pairs as rows.
	 */
	private static List<InsertDescriptor> createInsertDescriptors(AbstractContainerElement container) {
		List<Insert> inserts = container.getInserts();
		List<InsertDescriptor> insertsDescr = new ArrayList<InsertDescriptor>();
		for (Insert i: inserts) {
			if (i.isExcludeFromBuild()) {
				continue;
			}
			InsertDescriptor insertDescr = createDescriptor(InsertDescriptor.class, i);
			Collection<InsertMappingDescriptor> mapping = createInsertMappingDescriptors(i);																	
			insertDescr.setMappings(createDataSource(mapping));
			insertsDescr.add(insertDescr);
		}
		return insertsDescr;
	}

	/**
	 * Lists the updates that are not excluded from build. All mapping tables of an update are
	 * flattened into one row list.
	 */
	private static List<UpdateDescriptor> createUpdateDescriptors(AbstractContainerElement container) {
		List<Update> updates = container.getUpdates();
		List<UpdateDescriptor> updatesDescr = new ArrayList<UpdateDescriptor>();
		for (Update u: updates) {
			if (u.isExcludeFromBuild()) {
				continue;
			}
			UpdateDescriptor updateDescr = createDescriptor(UpdateDescriptor.class, u);
			Collection<UpdateMappingTableDescriptor> mappingTables = createUpdateMappingDescriptors(u);									
			updateDescr.setMappingTables(createDataSource(mappingTables));
			updatesDescr.add(updateDescr);
		}
		return updatesDescr;
	}
	
	/**
	 * Lists the embedded objects that are not excluded from build, with their visible, non-empty
	 * parameter values. The statistics table is added only for replicated objects; for others it
	 * is never set.
	 */
	private static List<EmbeddedObjectDescriptor> createEmbeddedObjectDescriptors(ActiveObjectClass activeObjectClass) {
		List<EmbeddedObject> embeddedObjects = activeObjectClass.getEmbeddedObjects(); 
		List<EmbeddedObjectDescriptor> embeddedObjectDescrs = new ArrayList<EmbeddedObjectDescriptor>();
		for (EmbeddedObject eo: embeddedObjects) {						
			if (eo.isExcludeFromBuild()) {
				continue;
			}
			EmbeddedObjectDescriptor eoDescr = createDescriptor(EmbeddedObjectDescriptor.class, eo);
			List<EmbeddedObjectParameterDescriptor> parameters = createEmbeddedParameterDescriptors(eo);
			eoDescr.setParameters(createDataSource(parameters));
			if (ModelUtilities.isReplicated(eo)) {
				List<EmbeddedObjectStatisticDescriptor> statistics = createStatisticDescriptors(eo);
				eoDescr.setStatistics(createDataSource(statistics));
			}							
			embeddedObjectDescrs.add(eoDescr);
		}
		return embeddedObjectDescrs;
	}
	
	/**
	 * Maps every element not excluded from build to a plain ElementDescriptor, keeping the input
	 * order.
	 */
	private static List<ElementDescriptor> createElementDescriptors(Collection<? extends AbstractModelElement> container) {
		return mapElements(container, elem -> !elem.isExcludeFromBuild(), elem -> createDescriptor(ElementDescriptor.class, elem));
	}
	
	/**
	 * Generic filter-then-map over a collection that keeps the input order. The mapper may return
	 * any ElementDescriptor subtype, which is why callers can build AOC, experiment or table
	 * descriptors through it.
	 */
	private static <T extends AbstractModelElement> List<ElementDescriptor> mapElements(Collection<T> container, Function<AbstractModelElement, Boolean> includeFilter , Function<T, ElementDescriptor> mapfunc ) {
		return container.stream().filter(e -> includeFilter.apply(e)).map(e -> mapfunc.apply(e)).collect(Collectors.toList());
	}
	
	/**
	 * Every element descriptor is created this way: the general section is built from the
	 * element's properties first and then handed to ElementDescriptor.createDescriptor, wrapped as
	 * a one-row data source.
	 */
	private static <T extends ElementDescriptor> T createDescriptor(Class<T> clazz, AbstractModelElement e) {
		GeneralDescriptor d = createGeneralDescriptor(e);
		return ElementDescriptor.createDescriptor(clazz, createSingletonDataSource(d));
	}
	
	/**
	 * Builds one diagram per connected group. Each diagram lists the group's dynamic variables and
	 * holds an image of the group, including any causal loops that lie inside the group's bounding
	 * box.
	 */
	private static List<SDDiagramDescriptor> createSdDiagramDescriptors(
			List<List<AbstractModelElement>> groupedSDElements, ActiveObjectClass aoc) {
		List<SDDiagramDescriptor> sddiagramDescrs = new ArrayList<SDDiagramDescriptor>();				
		for (List<AbstractModelElement> g: groupedSDElements) {
			// The corner points are filled in place by computeBounds. The starting values of zero
			// remain only when the first element is neither a flow nor a graphical element.
			Point ptUpLeft = new Point(0, 0);
			Point ptDnRight = new Point(0, 0);
			computeBounds(g, ptUpLeft, ptDnRight);
			// Every causal loop of the agent is tested against each group, so a loop whose
			// position falls inside two overlapping boxes is added to both groups.
			List<CausalLoop> causalLoops = aoc.getCausalLoops();
			for (CausalLoop c: causalLoops) {
				double x = c.getX();
				double y = c.getY();
				// The test is inclusive on all four edges and uses only the loop's anchor point.
				// With a box from (10, 20) to (110, 80), a loop at (110, 50) joins the group,
				// while one at (111, 50) does not.
				if (x >= ptUpLeft.x && x <= ptDnRight.x && y >= ptUpLeft.y && y <= ptDnRight.y) {
					g.add(c);
				}
			}
			// Causal loops were added to the group before this call, but only dynamic variables
			// become rows, so the loops affect the image and not the list.
			List<DynamicVariableDescriptor> elems = createDynamicVariableDescriptors(g);
			SDDiagramDescriptor diagramDescr = new SDDiagramDescriptor(createDataSource(elems));
			Rasterizer rasterizer = null;
			try {
				rasterizer = Rasterizer.getInstance(g);
				Image image = rasterizer.createAWTImage();
				ImageDescriptor iDescr = createImageDescriptor(image);
				diagramDescr.setImage(createSingletonDataSource(iDescr));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(
						ReportPlugin.getDefault(),
						String.format(ReportMessages.DescriptorsFactory_errorDuringImageCreation,
								e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}
			sddiagramDescrs.add(diagramDescr);
		}
		return sddiagramDescrs;
	}

	/**
	 * Computes the bounding box of a group into the two SWT points passed in. Flows contribute
	 * every point of their polyline, offset by the flow's own position. Other graphical elements
	 * contribute only their anchor point, not their size. Elements of any other kind are ignored.
	 */
	private static void computeBounds(List<AbstractModelElement> group,
			Point ptUpLeft, Point ptDnRight) {
		Iterator<AbstractModelElement> iter = group.iterator();
		// The first element seeds the box so the comparisons below start from real coordinates.
		// For a flow the box starts inverted at the integer extremes so that its first point sets
		// both corners.
		if (iter.hasNext()) {
			AbstractModelElement e = iter.next();
			if (e instanceof Flow) {
				Flow f = (Flow) e;
				double x = f.getX();
				double y = f.getY();
				PointList pointList = f.getPointList();												
				ptUpLeft.x = ptUpLeft.y = Integer.MAX_VALUE;
				ptDnRight.x = ptDnRight.y = Integer.MIN_VALUE;
				for (int i = 0; i < pointList.size(); i++) {
					// Polyline points are relative to the flow. A flow at (100, 50) with points
					// (0, 0) and (40, -10) spans x 100 to 140 and y 40 to 50. Each (int) cast
					// drops the fraction.
					double xp = x + pointList.getPoint(i).x;
					double yp = y + pointList.getPoint(i).y;
					if (ptUpLeft.x > xp) {
						ptUpLeft.x = (int) xp;
					}
					if (ptUpLeft.y > yp) {
						ptUpLeft.y = (int) yp;
					}
					if (ptDnRight.x < xp) {
						ptDnRight.x = (int) xp;
					}
					if (ptDnRight.y < yp) {
						ptDnRight.y = (int) yp;
					}
				}
			} else if (e instanceof AbstractGraphicalElement) {
				AbstractGraphicalElement ge = (AbstractGraphicalElement) e;
				ptUpLeft.x = (int) ge.getX();
				ptUpLeft.y = (int) ge.getY();
				ptDnRight.x = ptUpLeft.x;
				ptDnRight.y = ptUpLeft.y;
			}
		}
		// The remaining elements only widen the box. Each coordinate is compared as a double and
		// stored truncated to int.
		while (iter.hasNext()) {
			AbstractModelElement e = iter.next();
			if (e instanceof Flow) {
				Flow f = (Flow) e;
				double x = f.getX();
				double y = f.getY();
				PointList pointList = f.getPointList();												
				for (int i = 0; i < pointList.size(); i++) {
					double xp = x + pointList.getPoint(i).x;
					double yp = y + pointList.getPoint(i).y;
					if (ptUpLeft.x > xp) {
						ptUpLeft.x = (int) xp;
					}
					if (ptUpLeft.y > yp) {
						ptUpLeft.y = (int) yp;
					}
					if (ptDnRight.x < xp) {
						ptDnRight.x = (int) xp;
					}
					if (ptDnRight.y < yp) {
						ptDnRight.y = (int) yp;
					}
				}
			} else if (e instanceof AbstractGraphicalElement) {
				AbstractGraphicalElement ge = (AbstractGraphicalElement) e;
				double xp = ge.getX();
				double yp = ge.getY();
				if (ptUpLeft.x > xp) {
					ptUpLeft.x = (int) xp;
				}
				if (ptUpLeft.y > yp) {
					ptUpLeft.y = (int) yp;
				}
				if (ptDnRight.x < xp) {
					ptDnRight.x = (int) xp;
				}
				if (ptDnRight.y < yp) {
					ptDnRight.y = (int) yp;
				}
			}
		}
	}
	
	/**
	 * Builds a group's descriptor from its nested shapes, controls and charts, using the same
	 * dispatch as fillPresentation and fillCharts. Nested groups recurse, so the result is a tree
	 * as deep as the grouping.
	 */
	private static GroupDescriptor createGroupDescriptor(Group grp){
		GroupDescriptor groupDescriptor = createDescriptor(GroupDescriptor.class, grp);
		
		List<GroupDescriptor> groupsDescrs = new ArrayList<GroupDescriptor>();
		List<CADDrawingDescriptor> cadDrawingsDescrs = new ArrayList<CADDrawingDescriptor>();
		List<GISMapDescriptor> gisMapsDescrs = new ArrayList<GISMapDescriptor>();		
		List<ElementDescriptor> shapesDescrs = new ArrayList<ElementDescriptor>();				
		for(AbstractShape s : grp.getShapes()){
			if (s.isExcludeFromBuild()) {
				continue;
			}
			// Here Group is checked first. That order makes no difference as long as a group is
			// never also a CAD drawing or a GIS map.
			if(s instanceof Group){
				GroupDescriptor gd = createGroupDescriptor((Group)s);
				groupsDescrs.add(gd);
			} else if (s instanceof CADDrawing) {
				CADDrawingDescriptor d = createDescriptor(CADDrawingDescriptor.class, s);
				List<CADDrawingLayerDescriptor> ld = createLayerDescriptors((CADDrawing) s);
				d.setLayers(createDataSource(ld));
				cadDrawingsDescrs.add(d);
			} else if (s instanceof GISMap) {
				GISMapDescriptor d = createDescriptor(GISMapDescriptor.class, s);
				List<GISMapShapeFileDescriptor> ld = createShapeFileDescriptors((GISMap) s);
				d.setShapeFiles(createDataSource(ld));
				gisMapsDescrs.add(d);
			} else {
				shapesDescrs.add(createDescriptor(ElementDescriptor.class, s));
			}		
		}
		groupDescriptor.setGroups(createDataSource(groupsDescrs));
		groupDescriptor.setCadDrawings(createDataSource(cadDrawingsDescrs));
		groupDescriptor.setGisMaps(createDataSource(gisMapsDescrs));
		groupDescriptor.setShapes(createDataSource(shapesDescrs));		

		// Controls inside a group go through the exclusion filter and get only general
		// descriptors, as in fillControls.
		groupDescriptor.setControls(createDataSource(createElementDescriptors(grp.getControls())));
		
		List<OrdinaryChartDescriptor> ordinaryChartsDescrs = new ArrayList<OrdinaryChartDescriptor>();
		List<PlotDescriptor> plotsDescrs = new ArrayList<PlotDescriptor>();
		List<TimePlotDescriptor> timePlotsDescrs = new ArrayList<TimePlotDescriptor>();
		List<TimeStackChartDescriptor> timeStackChartsDescrs = new ArrayList<TimeStackChartDescriptor>();
		List<TimeColorChartDescriptor> timeColorChartsDescrs = new ArrayList<TimeColorChartDescriptor>();
		List<HistogramDescriptor> histogramsDescrs = new ArrayList<HistogramDescriptor>();
		List<Histogram2dDescriptor> histogram2dsDescrs = new ArrayList<Histogram2dDescriptor>();				
		// Charts inside the group use the same first-match instanceof order as fillCharts. A chart
		// matching no branch is not reported.
		for (AbstractChart chart : grp.getCharts()) {
			if (chart.isExcludeFromBuild()) {
				continue;
			}
			if (chart instanceof AbstractOrdinaryChart) {
				OrdinaryChartDescriptor d = createDescriptor(OrdinaryChartDescriptor.class, chart);																			
				List<OrdinaryChartItemDescriptor> ocd = createOrdinaryChartItemDescriptors((AbstractOrdinaryChart) chart);
				d.setDataItems(createDataSource(ocd));
				ordinaryChartsDescrs.add(d);
			} else if (chart instanceof Plot) {
				PlotDescriptor p = createDescriptor(PlotDescriptor.class, chart);																			
				List<PlotItemDescriptor> pd = createPlotItemDescriptors((Plot) chart);
				p.setDataItems(createDataSource(pd));
				plotsDescrs.add(p);
			} else if (chart instanceof TimePlot) {
				TimePlotDescriptor p = createDescriptor(TimePlotDescriptor.class, chart);																	
				List<TimePlotItemDescriptor> td = createTimePlotItemDescriptors((TimePlot) chart);											
				p.setDataItems(createDataSource(td));
				timePlotsDescrs.add(p);
			} else if (chart instanceof TimeStackChart) {
				TimeStackChartDescriptor p = createDescriptor(TimeStackChartDescriptor.class, chart);																	
				List<TimeStackChartItemDescriptor> si = createTimeStackItemDescriptors((TimeStackChart) chart);											
				p.setDataItems(createDataSource(si));
				timeStackChartsDescrs.add(p);
			} else if (chart instanceof TimeColorChart) {
				TimeColorChartDescriptor p = createDescriptor(TimeColorChartDescriptor.class, chart);																	
				List<TimeColorChartItemDescriptor> ci = createTimeColorItemDescriptors((TimeColorChart) chart);
				p.setDataItems(createDataSource(ci));
				List<ColorMappingDescriptor> cm = createColorMappingDescriptors((TimeColorChart) chart);
				p.setColorMappings(createDataSource(cm));
				timeColorChartsDescrs.add(p);
			} else if (chart instanceof Histogram) {
				HistogramDescriptor p = createDescriptor(HistogramDescriptor.class, chart);
				List<HistogramItemDescriptor> hi = createHistogramItemDescriptors((Histogram) chart);
				p.setHistogramDatas(createDataSource(hi));
				histogramsDescrs.add(p);
			} else if (chart instanceof Histogram2D) {
				Histogram2dDescriptor p = createDescriptor(Histogram2dDescriptor.class, chart);
				List<Histogram2dItemDescriptor> hi = createHistogram2dItemDescriptors((Histogram2D) chart);
				p.setHistogramDatas(createDataSource(hi));
				histogram2dsDescrs.add(p);
			} 									
		}
		groupDescriptor.setOrdinaryCharts(createDataSource(ordinaryChartsDescrs));
		groupDescriptor.setPlots(createDataSource(plotsDescrs));
		groupDescriptor.setTimePlots(createDataSource(timePlotsDescrs));
		groupDescriptor.setTimeStackCharts(createDataSource(timeStackChartsDescrs));
		groupDescriptor.setTimeColorCharts(createDataSource(timeColorChartsDescrs));
		groupDescriptor.setHistograms(createDataSource(histogramsDescrs));
		groupDescriptor.setHistograms2d(createDataSource(histogram2dsDescrs));		
		return groupDescriptor;
	}
	
	/**
	 * Keeps only dynamic variables that are not excluded from build, in group order. Links, flows
	 * that are not dynamic variables, and causal loops are skipped.
	 */
	private static List<DynamicVariableDescriptor> createDynamicVariableDescriptors(
			List<AbstractModelElement> g) {
		List<DynamicVariableDescriptor> elems = new ArrayList<DynamicVariableDescriptor>();
		for (AbstractModelElement e: g) {
			if (e instanceof DynamicVariable && !e.isExcludeFromBuild()) {
				DynamicVariable dv = (DynamicVariable) e;
				DynamicVariableDescriptor dvd = createDescriptor(DynamicVariableDescriptor.class, dv);						
				if (dv.isArray()) {
					dvd.setCustomExpressions(createDataSource(createCustomExpressionDescriptors(dv)));
				}
				elems.add(dvd);
			}
		}
		return elems;
	}
	
	private static List<OptionDescriptor> createOptionDescriptors(OptionsList ol) {
		List<Option> optionList = ol.getOptions();
		// Options become name-only rows, with no exclusion filtering.
		return optionList.stream().map(o->new OptionDescriptor(o.getName())).collect(Collectors.toList());
	}

	/**
	 * Lists the items of an enumeration dimension as name and value rows. A sub-dimension takes
	 * its items from its references into the super dimension rather than from its own item list.
	 */
	private static List<DimensionItemDescriptor> createDimensionItemDescriptors(Dimension d) {
		List<DimensionItemDescriptor> itemDescrs = new ArrayList<DimensionItemDescriptor>();
		if (d.isSubDimension()) {
			List<DimensionItemReference> superDimensionItemReferences = d.getSuperDimensionItemReferences();
			for (DimensionItemReference itemRef: superDimensionItemReferences) {
				DimensionItemDescriptor itemDescr;
				// A resolved reference shows the item's name and value. An unresolved one still
				// shows the stored element name, with an empty value.
				if (itemRef.isResolved()) {
					DimensionItem item = itemRef.getElement();
					itemDescr = new DimensionItemDescriptor(item.getName(), String.valueOf(item.getValue()));
				} else {
					itemDescr = new DimensionItemDescriptor(itemRef.getElementName(), "");//$NON-NLS-1$
				}
				itemDescrs.add(itemDescr);
			}
		} else {
			List<DimensionItem> items = d.getItems();
			for (DimensionItem item: items) {
				// The value is passed through String.valueOf, so each item contributes text
				// whatever the value's type.
				DimensionItemDescriptor itemDescr = new DimensionItemDescriptor(item.getName(), String.valueOf(item.getValue()));
				itemDescrs.add(itemDescr);
			}
		}
		return itemDescrs;
	}

	private static List<EmbeddedObjectStatisticDescriptor> createStatisticDescriptors(
			EmbeddedObject eo) {
		// One row per statistic of the embedded object, in the object's order.
		List<EmbeddedObjectStatisticDescriptor> eosd = new ArrayList<EmbeddedObjectStatisticDescriptor>();
		List<StatisticsItem> statistics = eo.getStatistics();
		for (StatisticsItem si: statistics) {
			eosd.add(createStatisticDescriptor(si));
		}
		return eosd;
	}
	
	private static EmbeddedObjectStatisticDescriptor createStatisticDescriptor(
			StatisticsItem si) {
		// Count statistics have no expression in the row, because null is passed for them. Every
		// other type shows its expression, and all types show their condition.
		return new EmbeddedObjectStatisticDescriptor(si.getName(), si.getType().toString(), si.getType() == StatisticsTypeEnum.count ? null : si.getExpression(), si.getCondition());
	}
	
	/**
	 * Collects the parameter rows of an embedded object. Parameters that the parent agent's editor
	 * hides are dropped, and parameter values with empty code are dropped as well.
	 */
	private static List<EmbeddedObjectParameterDescriptor> createEmbeddedParameterDescriptors(EmbeddedObject eo) {
		List<EmbeddedObjectParameterDescriptor> eopds = new ArrayList<EmbeddedObjectParameterDescriptor>();
		
		List<ParamValue> paramValues = eo.getParamValues();
		final @Nullable ActiveObjectClass parentAOC = ModelUtilities.getParentAOC(eo);

		for (ParamValue pv: paramValues) {
			Parameter parameter = pv.getParameter();
			// Hidden-parameter filtering is skipped when no parent agent class is found, so every
			// parameter is then considered.
			if (parentAOC!=null &&
					ModelUtilities.isParameterHidden(eo, parentAOC, parameter)) continue;

			// The index is taken from the full list, before any filtering, because it has to match
			// the numbering of the object's parameter value properties. indexOf returns the first
			// equal entry, so duplicate values would share an index.
			int index = paramValues.indexOf(pv);
			EmbeddedObjectParameterDescriptor eopd = createEmbeddedParameterDescriptor(pv, eo, index);
			if (eopd != null) {
				eopds.add(eopd);
			}
		}
		return eopds;
	}

	/**
	 * Reads the parameter's code through its numbered property and returns null when the code is
	 * empty, which tells the caller to skip it.
	 */
	private static EmbeddedObjectParameterDescriptor createEmbeddedParameterDescriptor(ParamValue pv, EmbeddedObject eo, int index) {
		EmbeddedObjectParameterDescriptor eope = null;
		String parameterEditorLabel = Parameter.getParameterEditorLabel(pv.getParameter());
		// The property id is built by appending the list index, so index 2 reads the property
		// named "Parameter Value 2".
		String pval = "Parameter Value "+index; //$NON-NLS-1$
		ICodeValue value = (ICodeValue) eo.getPropertyValue(pval);
		// Only an empty code string is dropped. The property value is assumed to be a non-null
		// ICodeValue.
		if (!"".equals(value.getCode())) {//$NON-NLS-1$
			eope = new EmbeddedObjectParameterDescriptor(parameterEditorLabel, value);
		}
		return eope;
	}

	/**
	 * Flattens the mapping tables of an update into rows of key value, first and second mapping
	 * entry.
	 */
	private static List<UpdateMappingTableDescriptor> createUpdateMappingDescriptors(Update u) {
		List<UpdateMappingTableDescriptor> mappingDescrs = new ArrayList<UpdateMappingTableDescriptor>();
		List<MappingTable> mappingTables = u.getMappingTables();
		for (MappingTable mt: mappingTables) {
			List<Pair<String, String>> mappings = mt.getMappingList();
			for (Pair<String, String> md: mappings) {
				// The table's key value is repeated on each row. A table with key K and mappings
				// (a, x) and (b, y) gives rows (K, a, x) and (K, b, y). A table with no mappings
				// gives no rows.
				UpdateMappingTableDescriptor mappingDescr = new UpdateMappingTableDescriptor(mt.getKeyValue(), md.getFirst(), md.getSecond());
				mappingDescrs.add(mappingDescr);
			}
		}
		return mappingDescrs;
	}

	private static List<InsertMappingDescriptor> createInsertMappingDescriptors(Insert i) {
		List<InsertMappingDescriptor> mappingDescrs = new ArrayList<InsertMappingDescriptor>();
		// Each mapping pair of the insert becomes one row, in list order.
		List<Pair<String, String>> mappingList = i.getMappingList();
		for (Pair<String, String> md: mappingList) {
			InsertMappingDescriptor mappingDescr = createInsertMappingDescriptor(md);
			mappingDescrs.add(mappingDescr);
		}
		return mappingDescrs;
	}
	
	private static InsertMappingDescriptor createInsertMappingDescriptor(Pair<String, String> p) {
		return new InsertMappingDescriptor(p.getFirst(), p.getSecond());
	}
	
	private static List<QueryMappingDescriptor> createQueryMappingDescriptors(Query q) {
		List<QueryMappingDescriptor> mappingDescrs = new ArrayList<QueryMappingDescriptor>();
		// Each mapping pair of the query becomes one row, in list order.
		List<Pair<String, String>> mappingList = q.getMappingList();
		for (Pair<String, String> md : mappingList) {
			QueryMappingDescriptor mappingDescr = createQueryMappingDescriptor(md);
			mappingDescrs.add(mappingDescr);
		}
		return mappingDescrs;
	}

	private static QueryMappingDescriptor createQueryMappingDescriptor(Pair<String, String> p) {
		return new QueryMappingDescriptor(p.getFirst(), p.getSecond());
	}
	
	private static List<GISMapShapeFileDescriptor> createShapeFileDescriptors(GISMap m) {
		List<GISMapShapeFileDescriptor> sd = new ArrayList<GISMapShapeFileDescriptor>();
		// One row per shape file of the GIS map, in map order.
		List<GISShapeFile> shapeFiles = m.getShapeFiles();
		for (GISShapeFile file: shapeFiles) {
			GISMapShapeFileDescriptor gmsd = createShapeFileDescriptor(file);
			sd.add(gmsd);
		}
		return sd;
	}

	private static GISMapShapeFileDescriptor createShapeFileDescriptor(GISShapeFile file) {
		// The name column index becomes text, and both colors go through
		// PropertiesAdoptionUtils.getColor, as every color in this class does.
		String nameColumnIndex = String.valueOf(file.getNameColumnIndex());
		String lineColor = PropertiesAdoptionUtils.getColor(file.getLineColor());
		String fillColor = PropertiesAdoptionUtils.getColor(file.getFillColor());
		return new GISMapShapeFileDescriptor(file.getShapeFileName(), file.getDbfFileName(), nameColumnIndex, lineColor, fillColor);
	}

	private static List<CADDrawingLayerDescriptor> createLayerDescriptors(CADDrawing d) {
		List<CADDrawingLayerDescriptor> layers = new ArrayList<CADDrawingLayerDescriptor>();
		// One row per CAD layer, in drawing order.
		List<CADDrawing.CADLayer> drawingLayers = d.getLayers();
		for (CADDrawing.CADLayer l: drawingLayers) {
			CADDrawingLayerDescriptor cdld = createLayerDescriptor(l);
			layers.add(cdld);
		}
		return layers;
	}

	private static CADDrawingLayerDescriptor createLayerDescriptor(CADDrawing.CADLayer l) {
		// Visibility is shown as the text "true" or "false".
		String visible = String.valueOf(l.isVisible());
		return new CADDrawingLayerDescriptor(visible, l.getName());
	}
	
	private static List<Histogram2dItemDescriptor> createHistogram2dItemDescriptors(
			Histogram2D c) {
		List<Histogram2dItemDescriptor> idl = new ArrayList<Histogram2dItemDescriptor>();
		// The unchecked warning is suppressed because getHistogramDataExpressions is assigned
		// straight to a list of ColoredExpression.
		@SuppressWarnings("unchecked")
		List<ColoredExpression> expressions = c.getHistogramDataExpressions(); 
		for (ColoredExpression exp: expressions) {
			Histogram2dItemDescriptor idd = createHistogram2dItemDescriptor(exp);
			idl.add(idd);
		}
		return idl;
	}

	private static Histogram2dItemDescriptor createHistogram2dItemDescriptor(
			ColoredExpression exp) {
		// Each 2D histogram item shows its title, its expression and its single color.
		return new Histogram2dItemDescriptor(exp.getTitle(), exp.getExpression(), PropertiesAdoptionUtils.getColor(exp.getColor()));
	}
	
	private static List<HistogramItemDescriptor> createHistogramItemDescriptors(
			Histogram c) {
		List<HistogramItemDescriptor> idl = new ArrayList<HistogramItemDescriptor>();
		// As for 2D histograms, the list type is asserted here, this time as HistogramExpression.
		@SuppressWarnings("unchecked")
		List<HistogramExpression> expressions = c.getHistogramDataExpressions(); 
		for (HistogramExpression exp: expressions) {
			HistogramItemDescriptor idd = createHistogramItemDescriptor(exp);
			idl.add(idd);
		}
		return idl;
	}

	private static HistogramItemDescriptor createHistogramItemDescriptor(
			HistogramExpression exp) {
		// Each histogram item shows its title, expression, the PDF, CDF and mean colors, the line
		// width as text, and the low and high percentile colors.
		return new HistogramItemDescriptor(exp.getTitle(), exp.getExpression(), PropertiesAdoptionUtils.getColor(exp.getColorPDF()), PropertiesAdoptionUtils.getColor(exp.getColorCDF()), PropertiesAdoptionUtils.getColor(exp.getColorMean()), String.valueOf(exp.getLineWidth()), PropertiesAdoptionUtils.getColor(exp.getColorLowPercent()), PropertiesAdoptionUtils.getColor(exp.getColorHighPercent()));
	}

	private static List<TimeColorChartItemDescriptor> createTimeColorItemDescriptors(
			TimeColorChart c) {
		List<TimeColorChartItemDescriptor> idl = new ArrayList<TimeColorChartItemDescriptor>();
		// One row per dataset expression of the time color chart, in chart order.
		List<ColoredExpression> datasetExpressions = c.getDatasetExpressions();
		for (ColoredExpression de: datasetExpressions) {
			TimeColorChartItemDescriptor idd = createTimeColorItemDescriptor(de);
			idl.add(idd);
		}
		return idl;
	}

	private static TimeColorChartItemDescriptor createTimeColorItemDescriptor(
			ColoredExpression de) {
		// An item in value mode shows "value" and its second expression, and the first-expression
		// slot is null. Otherwise it shows "dataset" and the first expression, and the second slot
		// is null. Exactly one of the two expression slots is filled.
		return new TimeColorChartItemDescriptor(de.getTitle(), de.isExpression2() ? "value" : "dataset", de.isExpression2() ? null : de.getExpression(), de.isExpression2() ? de.getExpression2() : null); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static List<ColorMappingDescriptor> createColorMappingDescriptors(
			TimeColorChart c) {
		List<ColorMappingDescriptor> idl = new ArrayList<ColorMappingDescriptor>();
		// The color rules are listed in the chart's own order.
		List<ColorMapping> colorConditions = c.getColorConditionExpressions();
		for (ColorMapping cm: colorConditions) {
			ColorMappingDescriptor idd = createColorMappingDescriptor(cm);
			idl.add(idd);			
		}
		return idl;
	}

	private static ColorMappingDescriptor createColorMappingDescriptor(
			ColorMapping cm) {
		// Each rule shows its comparison type, its color and the code of its expression, which
		// must not be null here.
		return new ColorMappingDescriptor(cm.getCompareType(), PropertiesAdoptionUtils.getColor(cm.getColor()), cm.getExpression().getCode());
	}

	private static List<TimeStackChartItemDescriptor> createTimeStackItemDescriptors(
			TimeStackChart c) {
		List<TimeStackChartItemDescriptor> idl = new ArrayList<TimeStackChartItemDescriptor>();
		// One row per dataset expression of the time stack chart, in chart order.
		List<ColoredExpression> datasetExpressions = c.getDatasetExpressions();
		for (ColoredExpression de: datasetExpressions) {
			TimeStackChartItemDescriptor idd = createTimeStackItemDescriptor(de);
			idl.add(idd);
		}
		return idl;
	}
	
	private static TimeStackChartItemDescriptor createTimeStackItemDescriptor(
			ColoredExpression de) {
		// Uses the same value-or-dataset split as the time color items, and adds the item's color.
		return new TimeStackChartItemDescriptor(de.getTitle(), de.isExpression2() ? "value" : "dataset", de.isExpression2() ? null : de.getExpression(), de.isExpression2() ? de.getExpression2() : null, PropertiesAdoptionUtils.getColor(de.getColor())); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static List<TimePlotItemDescriptor> createTimePlotItemDescriptors(
			TimePlot c) {
		List<TimePlotItemDescriptor> pidl = new ArrayList<TimePlotItemDescriptor>();
		// One row per dataset expression. The chart is passed along because the line drawing flag
		// and the interpolation belong to the chart, not to the item.
		List<PlotExpression> datasetExpressions = c.getDatasetExpressions();
		for (PlotExpression pe: datasetExpressions) {
			TimePlotItemDescriptor pidd = createTimePlotItemDescriptor(pe, c);
			pidl.add(pidd);
		}
		return pidl;
	}
	
	private static TimePlotItemDescriptor createTimePlotItemDescriptor(
			PlotExpression pe, AbstractPlot c) {
		// In value mode only the second expression is shown, with no horizontal axis expression.
		// The line flag and interpolation are copied from the chart onto every row.
		return new TimePlotItemDescriptor(pe.getTitle(), pe.isExpression2() ? "value" : "dataset", pe.isExpression2() ? null : pe.getExpression(), pe.isExpression2() ? pe.getExpression2() : null, pe.getPointStyle().toString(), PropertiesAdoptionUtils.getColor(pe.getColor()), String.valueOf(c.isDrawLine()), String.valueOf(pe.getLineWidth()), c.getInterpolation().toString()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static List<PlotItemDescriptor> createPlotItemDescriptors(Plot c) {
		List<PlotItemDescriptor> pidl = new ArrayList<PlotItemDescriptor>();
		// One row per dataset expression of the plot, in chart order.
		List<PlotExpression> datasetExpressions = c.getDatasetExpressions();
		for (PlotExpression pe: datasetExpressions) {
			PlotItemDescriptor pidd = createPlotItemDescriptor(pe, c);
			pidl.add(pidd);
		}
		return pidl;
	}
	
	private static PlotItemDescriptor createPlotItemDescriptor(
			PlotExpression pe, AbstractPlot c) {
		// Unlike a time plot row, a value-mode plot row also carries the horizontal axis
		// expression, so both the horizontal and the vertical expression appear. In dataset mode
		// both of those slots are null.
		return new PlotItemDescriptor(pe.getTitle(), pe.isExpression2() ? "value" : "dataset", pe.isExpression2() ? null : pe.getExpression(), pe.isExpression2() ? pe.getHorizontalAxisExpression() : null, pe.isExpression2() ? pe.getExpression2() : null, pe.getPointStyle().toString(), PropertiesAdoptionUtils.getColor(pe.getColor()), String.valueOf(c.isDrawLine()), String.valueOf(pe.getLineWidth()), c.getInterpolation().toString()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static List<OrdinaryChartItemDescriptor> createOrdinaryChartItemDescriptors(AbstractOrdinaryChart c) {
		List<OrdinaryChartItemDescriptor> ocdl = new ArrayList<OrdinaryChartItemDescriptor>();
		// One row per data item of a bar, pie or similar ordinary chart.
		List<DataItem> dataItems = c.getDataItems();
		for (DataItem di: dataItems) {
			OrdinaryChartItemDescriptor ocdd = createOrdinaryChartItemDescriptor(di);
			ocdl.add(ocdd);
		}
		return ocdl;
	}

	private static OrdinaryChartItemDescriptor createOrdinaryChartItemDescriptor(
			DataItem di) {
		// Each data item shows its title, its color and its expression.
		return new OrdinaryChartItemDescriptor(di.getTitle(), PropertiesAdoptionUtils.getColor(di.getColor()), di.getExpression());
	}
	
	/**
	 * Builds the general descriptor of the action chart and attaches its method arguments as rows.
	 */
	private static ActionchartDescriptor createActionchartDescriptor(ActionChart actChart) {
		ActionchartDescriptor asDescr = createDescriptor(ActionchartDescriptor.class, actChart);
		asDescr.setArguments(createDataSource(createArgumentDescriptors(actChart.getArguments())));
		return asDescr;
	}

	private static ImageDescriptor createImageDescriptor(Image image) {
		// Wraps the rendered AWT image, which is later placed in a one-row data source.
		return new ImageDescriptor(image);
	}
	
	/**
	 * Reads the type, name and description through the element's property names rather than
	 * through typed getters. These three come from the properties and are assumed to be strings.
	 * The full property list is then attached as a nested table.
	 */
	private static GeneralDescriptor createGeneralDescriptor(AbstractModelElement e) {
		String type = (String) e.getPropertyValue("Object Type Name");
		String name = (String) e.getPropertyValue("Name");
		String descr = (String) e.getPropertyValue("Description");
		// The description passes through PropertiesAdoptionUtils.getValue before trimming, so
		// whatever conversion it applies is also applied to the text the blank check sees.
		descr = PropertiesAdoptionUtils.getValue(descr);
		GeneralDescriptor gDescr = new GeneralDescriptor(type, name, createDescriptionDataSource(descr));
		gDescr.setProperties(createDataSource(createPropertyDescriptors(e)));
		return gDescr;
	}
	
	private static JRBeanCollectionDataSource createDescriptionDataSource(String descr) {
		// A null or blank description gives a null source rather than an empty one, and text kept
		// for the report has its surrounding whitespace trimmed.
		return (descr != null && !"".equals(descr.trim())) ? createSingletonDataSource(new DescriptionDescriptor(descr.trim())) : null; //$NON-NLS-1$
	}
	
	/**
	 * Builds the ordered property rows for one element. Properties declared for the report come
	 * first in a working list. Each remaining property of the element's property source is then
	 * inserted next to others of its category. Finally each entry is turned into a row, and
	 * entries with no value to show are dropped.
	 */
	private static List<PropertyDescriptor> createPropertyDescriptors(
			AbstractModelElement e) {
		// A LinkedList is used because entries are inserted at the front and in the middle as well
		// as at the end.
		List<IPropertyDescriptor> pidl = new LinkedList<IPropertyDescriptor>();
		final List<Pair<String, String>> reportProperties = ReportAnnotationAnalyser.getReportProperties(e);
		for (Pair<String, String> rp:  reportProperties) {
			// A report property with a category is appended under that category. One without a
			// category is put at the front under the default category, so such properties lead the
			// list in reverse declaration order.
			if (rp.getSecond() != null && !rp.getSecond().isEmpty()) {					
				pidl.add(AbstractModelElementPropertySource.formPropertyDescriptor(rp.getFirst(), rp.getSecond()));
			} else {									
				pidl.add(0, AbstractModelElementPropertySource.formPropertyDescriptor(rp.getFirst(), UIStrings.DEFAULT_CATEGORY));
			}		
		}
		// Properties from the element's own property source are merged in unless their id matches
		// a report property, so a property named in both places is listed once.
		IPropertyDescriptor[] pds = e.getPropertySource().getPropertyDescriptors();
		outer: for (IPropertyDescriptor pd: pds) {
			boolean onList = false;
			for (Pair<String, String> rp: reportProperties) {
				if (pd.getId().equals(rp.getFirst())) {
					onList = true;
				}
			}
			if (!onList) {									
				// insert before the first property of the same category
				for (IPropertyDescriptor ipd: pidl) {
					if (ipd.getCategory().equals(pd.getCategory())) {
						pidl.add(pidl.indexOf(ipd), pd);
						continue outer;
					}
				}
				// A property whose category has no entry yet goes to the front if it belongs to
				// the default category, and to the end otherwise.
				if (pd.getCategory().equals(UIStrings.DEFAULT_CATEGORY)) {
					pidl.add(0, pd);
				} else {
					pidl.add(pd);
				}
			}
		}
		 
		// Null entries are skipped, and so are properties that createPropertyDescriptor turns into
		// null because their value is null or renders as an empty string.
		List<PropertyDescriptor> pl = new ArrayList<PropertyDescriptor>();
		for (IPropertyDescriptor pd: pidl) {
			if (pd!=null){
				PropertyDescriptor p = createPropertyDescriptor(e, pd);
				if (p!=null){
					pl.add(p);
				}
			}
		}
		return pl;
	}
	
	/**
	 * Turns one property into a category, display name and text row. Lists, arrays, colors,
	 * readable values and hide conditions are converted to text first. It returns null when the
	 * value is null or its text is empty, and callers then drop the row.
	 */
	private static PropertyDescriptor createPropertyDescriptor(AbstractModelElement e, IPropertyDescriptor propertyDescr) {
		PropertyDescriptor pd = null;
		
		String category = propertyDescr.getCategory();
		Object id = propertyDescr.getId();
		Object propValue = e.getPropertyValue((String) id);
		String displayName = propertyDescr.getDisplayName();
		// for Snap to property
		if ("Snap to".equals(id) && e.getPropertyValue("Representation type") == RepresentationTypeEnum.calendar) { //$NON-NLS-1$ //$NON-NLS-2$
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis((Long) propValue);
			propValue = ScheduleUtils.MDY_FORMATTER.format(c.getTime());
		}
		
		// A list is converted to an array according to the type of its first element, so the array
		// branches below can join it. An empty list, or one whose first element is of another
		// type, stays a list and is printed with toString.
		if (propValue instanceof List) {
			List l = (List)propValue;
			if(l.size()>0){
				if (l.get(0) instanceof String) {
					propValue =  l.toArray(new String[l.size()]);
				} else if (l.get(0) instanceof ItemReference) {
					propValue =  l.toArray(new ItemReference[l.size()]);
				} 
			}
		}
		
		if (propValue != null) {
			if (propValue instanceof ItemReference[]) {
				ItemReference[] refs = (ItemReference[]) propValue;
				String valuetxt = ""; //$NON-NLS-1$

				// References are joined by their full names with ", " between them and none after
				// the last. For three references named a.x, a.y and b.z the value becomes "a.x,
				// a.y, b.z". An empty array gives an empty string, and the row is then dropped.
				for (int i = 0; i < refs.length; i++) {
					valuetxt = valuetxt.concat(refs[i].getFullName());

					if (i < refs.length - 1) {
						valuetxt = valuetxt.concat(", "); //$NON-NLS-1$
					}
				}
				propValue = valuetxt;
			} else if (propValue instanceof String[]) {
				String[] refs = (String[]) propValue;
				String valuetxt = ""; //$NON-NLS-1$

				for (int i = 0; i < refs.length; i++) {
					valuetxt = valuetxt.concat(refs[i]);

					if (i < refs.length - 1) {
						valuetxt = valuetxt.concat(", "); //$NON-NLS-1$
					}
				}
				propValue = valuetxt;
			} else if (propValue instanceof double[]) {
				double[] refs = (double[]) propValue;
				String valuetxt = ""; //$NON-NLS-1$

				for (int i = 0; i < refs.length; i++) {
					valuetxt = valuetxt.concat(String.valueOf(refs[i]));
					if (i < refs.length - 1) {
						valuetxt = valuetxt.concat(", "); //$NON-NLS-1$
					}
				}
				propValue = valuetxt;
			} else if (((String) id).toLowerCase().contains("color") && propValue instanceof Integer) { //$NON-NLS-1$
				propValue = PropertiesAdoptionUtils.getColor((Integer) propValue);					
			} else if (propValue instanceof IHumanReadable) {
				propValue = ((IHumanReadable)propValue).getText();
			} else if (propValue instanceof HideCondition) { 
				HideCondition hc = (HideCondition) propValue;
				propValue = hc.getParameter().getName()+" "+hc.getOperation().getText()+" "+hc.getValue().getCode();	 //$NON-NLS-1$ //$NON-NLS-2$
			}
			String value = propValue.toString();
			// An empty text means nothing to show, so null is returned and the property produces
			// no row.
			if (!"".equals(value)) { //$NON-NLS-1$
				pd = new PropertyDescriptor(category, displayName, value);
			}
		}
		
		return pd;
	}

	/**
	 * One row per custom expression of an array variable, each pairing a readable left-hand side
	 * with the expression.
	 */
	private static List<CustomExpressionDescriptor> createCustomExpressionDescriptors(
			DynamicVariable dv) {
		List<CustomExpressionDescriptor> eids = new ArrayList<CustomExpressionDescriptor>();
		List<CustomExpression> customExpressions = dv.getCustomExpressions();
		for (CustomExpression ce: customExpressions) {
			CustomExpressionDescriptor eid = createCustomExpressionDescriptor(ce);
			eids.add(eid);
		}
		return eids;
	}

	private static CustomExpressionDescriptor createCustomExpressionDescriptor(
			CustomExpression ce) {
		return new CustomExpressionDescriptor(buildExpressionText(ce), ce.getExpression());
	}

	/**
	 * Builds a readable left-hand side for one array element from the parent variable's name and
	 * the names of its coordinates. A stock named S with coordinates A and x gives "d(S [A, x])/dt
	 * =". A flow or auxiliary variable F gives "F [A, x] =". Any other parent gets only the joined
	 * coordinate names, with no prefix or suffix.
	 */
	private static String buildExpressionText(CustomExpression ce) {
		String expressionText = ""; //$NON-NLS-1$
		DynamicVariable parent = ce.getParent();
		String name = parent.getName();
		List<ISliceItemReference> coordinates = ce.getCoordinates();
		int size = coordinates.size();
			if (parent instanceof StockVariable) {
				expressionText = "d(" + name + " ["; //$NON-NLS-1$ //$NON-NLS-2$
			} else if (parent instanceof Flow) {
				expressionText = name + " ["; //$NON-NLS-1$
			} else if (parent instanceof AuxVariable) {
				expressionText = name + " ["; //$NON-NLS-1$
			}
			// Only item and dimension references add a name. A coordinate of another kind adds
			// nothing, but it still gets a separator if it is not last.
			for (int i = 0; i < size; i++) {
				ISliceItemReference iir = coordinates.get(i);
				if (iir instanceof DimensionItemReference) {
					DimensionItemReference ir = (DimensionItemReference) iir;
					expressionText = expressionText.concat(ir.getElementName());
				} else if (iir instanceof DimensionReference) {
					DimensionReference ir = (DimensionReference) iir;
					expressionText = expressionText.concat(ir.getElementName());
				}
				if (i < size - 1) {
					expressionText = expressionText.concat(", "); //$NON-NLS-1$
				}
			}

			// The suffix has to match the prefix chosen above, and the type checks run in the same
			// order so that both ends agree.
			if (parent instanceof StockVariable) {
				expressionText = expressionText.concat("])/dt ="); //$NON-NLS-1$
			} else if (parent instanceof Flow) {
				expressionText = expressionText.concat("] ="); //$NON-NLS-1$
			} else if (parent instanceof AuxVariable) {
				expressionText = expressionText.concat("] ="); //$NON-NLS-1$
			}
	
		return expressionText;
	}
	
	private static List<TableDataDescriptor> createTableDataDescriptors(
			TableFunction f) {
		// One row per point of the table function, as argument and value text.
		List<TableDataDescriptor> data = new ArrayList<TableDataDescriptor>();
		List<TableFunctionValue> values = f.getValues(); 
		for (TableFunctionValue tf: values) {
			TableDataDescriptor td = createTableDataDescriptor(tf);
			data.add(td);
		}
		return data;
	}

	private static TableDataDescriptor createTableDataDescriptor(
			TableFunctionValue tf) {
		// String.valueOf gives "null" for a missing argument or value instead of throwing.
		String argument = String.valueOf(tf.getArgument());
		String value = String.valueOf(tf.getValue());
		return new TableDataDescriptor(argument, value);
	}

	/**
	 * The short weekday names are read once and shared by every row, so they serve as column
	 * headers and each row marks which columns it covers.
	 */
	private static List<ScheduleWeekIntervalDescriptor> createWeekIntervalDescriptors(List<WeekSlice> wsls) {
		List<String> wd = Arrays.asList(ScheduleUtils.getShortWeekdays());					
		List<ScheduleWeekIntervalDescriptor> swid = new ArrayList<ScheduleWeekIntervalDescriptor>();
		for (WeekSlice ws: wsls) {
			ScheduleWeekIntervalDescriptor iwid = createWeekIntervalDescriptor(ws, wd);
			swid.add(iwid);
		}
		return swid;
	}

	/**
	 * Builds a seven-entry day grid that starts all "-" and sets "+" at each day column of the
	 * slice. Day columns {0, 2} give "+", "-", "+", "-", "-", "-", "-". Each column must lie
	 * between 0 and 6, or the set call throws.
	 */
	private static ScheduleWeekIntervalDescriptor createWeekIntervalDescriptor(WeekSlice ws, List<String> wd) {
		List<String> week = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			week.add("-"); //$NON-NLS-1$
		}
		int[] dayCols = ws.getDayColumns();
		// The grid is filled by column index, so the position of a "+" lines up with the weekday
		// header at the same index.
		for (int i = 0; i < dayCols.length; i++) {
			week.set(dayCols[i], "+"); //$NON-NLS-1$
		}
		return new ScheduleWeekIntervalDescriptor(wd, week, ws.getStartString(), ws.getEndString(), ws.getValueString());
	}
	
	/**
	 * Same layout as the interval table but for start-time mode, where each row has a start and a
	 * value but no end.
	 */
	private static List<ScheduleWeekIntervalTimeDescriptor> createWeekIntervalTimeDescriptors(List<WeekSlice> wsls) {
		List<String> wd = Arrays.asList(ScheduleUtils.getShortWeekdays());					
		List<ScheduleWeekIntervalTimeDescriptor> swid = new ArrayList<ScheduleWeekIntervalTimeDescriptor>();
		for (WeekSlice ws: wsls) {
			ScheduleWeekIntervalTimeDescriptor iwid = createWeekIntervalTimeDescriptor(ws, wd);
			swid.add(iwid);
		}
		return swid;
	}
	
	/**
	 * Uses the same seven-day grid as createWeekIntervalDescriptor, without the slice's end
	 * string.
	 */
	private static ScheduleWeekIntervalTimeDescriptor createWeekIntervalTimeDescriptor(WeekSlice ws, List<String> wd) {
		List<String> week = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			week.add("-"); //$NON-NLS-1$
		}
		int[] dayCols = ws.getDayColumns();
		for (int i = 0; i < dayCols.length; i++) {
			week.set(dayCols[i], "+"); //$NON-NLS-1$
		}
		return new ScheduleWeekIntervalTimeDescriptor(wd, week, ws.getStartString(), ws.getValueString());
	}
	
	/**
	 * The repeat interval, time units, representation type and repeat time are read once per
	 * schedule, through its property names, and shared by all of its interval rows.
	 */
	private static List<ScheduleIntervalDescriptor> createIntervalDescriptors(Schedule schedule) {
		RepeatTimeIntervalEnum rtie = (RepeatTimeIntervalEnum) schedule.getPropertyValue("Repeat time interval"); 					
		TimeUnitsIntervalEnum tuie = (TimeUnitsIntervalEnum) schedule.getPropertyValue("Time units interval"); 					
		RepresentationTypeEnum rt = (RepresentationTypeEnum) schedule.getPropertyValue("Representation type"); 					
		Long repeatTime = (Long) schedule.getPropertyValue("Repeat time"); 					
		List<ScheduleIntervalDescriptor> sids = new ArrayList<ScheduleIntervalDescriptor>();
		List<Interval> intervals = schedule.getIntervals();
		for (Interval i: intervals) {
			ScheduleIntervalDescriptor intervalDescr = createIntervalDescriptor(rtie, tuie, rt, repeatTime, i);
			sids.add(intervalDescr);
		}
		return sids;
	}
	
	/**
	 * Formats one interval as start, end and value text. Which format is used depends on the
	 * representation type.
	 */
	private static ScheduleIntervalDescriptor createIntervalDescriptor(
			RepeatTimeIntervalEnum rtie, TimeUnitsIntervalEnum tuie,
			RepresentationTypeEnum rt, Long repeatTime, Interval i) {
		String startString = null;
		String endString = null;
		// In time-units mode, start and end are shown as numbers converted into the schedule's
		// chosen time unit.
		if (rt == RepresentationTypeEnum.timeUnits) {
			startString = String.valueOf(ScheduleUtils.getValueInUnits(i.getStart(), tuie));
			endString = String.valueOf(ScheduleUtils.getValueInUnits(i.getEnd(), tuie));
		} else { //calendar
			// Any type other than time units is formatted as calendar time. This needs a non-null
			// repeat time, which is unboxed through intValue.
			startString = ScheduleUtils.getTimeString(i.getStart(), rtie, repeatTime.intValue());
			endString = ScheduleUtils.getTimeString(i.getEnd(), rtie, repeatTime.intValue());
		}
		String value = String.valueOf(i.getValue());
		return new ScheduleIntervalDescriptor(startString, endString, value);
	}

	/**
	 * Same shared settings as createIntervalDescriptors, for schedules in start-time mode.
	 */
	private static List<ScheduleIntervalTimeDescriptor> createIntervalTimeDescriptors(Schedule schedule) {
		RepeatTimeIntervalEnum rtie = (RepeatTimeIntervalEnum) schedule.getPropertyValue("Repeat time interval"); 					
		TimeUnitsIntervalEnum tuie = (TimeUnitsIntervalEnum) schedule.getPropertyValue("Time units interval"); 					
		RepresentationTypeEnum rt = (RepresentationTypeEnum) schedule.getPropertyValue("Representation type"); 					
		Long repeatTime = (Long) schedule.getPropertyValue("Repeat time"); 					
		List<ScheduleIntervalTimeDescriptor> sids = new ArrayList<ScheduleIntervalTimeDescriptor>();
		List<Interval> intervals = schedule.getIntervals();
		for (Interval i: intervals) {
			ScheduleIntervalTimeDescriptor intervalDescr = createIntervalTimeDescriptor(rtie, tuie, rt, repeatTime, i);
			sids.add(intervalDescr);
		}
		return sids;
	}
	
	/**
	 * Formats an interval as start and value only. The start is formatted as in
	 * createIntervalDescriptor, and the interval's end is not shown.
	 */
	private static ScheduleIntervalTimeDescriptor createIntervalTimeDescriptor(
			RepeatTimeIntervalEnum rtie, TimeUnitsIntervalEnum tuie,
			RepresentationTypeEnum rt, Long repeatTime, Interval i) {
		String startString = null;
		if (rt == RepresentationTypeEnum.timeUnits) {
			startString = String.valueOf(ScheduleUtils.getValueInUnits(i.getStart(), tuie));
		} else { //calendar
			startString = ScheduleUtils.getTimeString(i.getStart(), rtie, repeatTime.intValue());
		}
		String value = String.valueOf(i.getValue());
		return new ScheduleIntervalTimeDescriptor(startString, value);
	}
	
	/**
	 * One row per schedule exception when the exceptions are not whole days.
	 */
	private static List<ScheduleExceptionDescriptor> createExceptionDescriptors(Schedule schedule) {
		List<ScheduleExceptionDescriptor> exceptionDescrs = new ArrayList<ScheduleExceptionDescriptor>();
		List<Exception> exceptions = schedule.getExceptions();
		for (Exception e: exceptions) {
			ScheduleExceptionDescriptor d = createExceptionDescriptor(e);
			exceptionDescrs.add(d);
		}
		return exceptionDescrs;
	}

	private static ScheduleExceptionDescriptor createExceptionDescriptor(
			Exception e) {
		// Each row shows whether the exception repeats every year, its start and end times, and
		// its value.
		String annually = String.valueOf(e.isAnnually());
		String start = ScheduleUtils.getExceptionTimeString(e.getStart());
		String end = ScheduleUtils.getExceptionTimeString(e.getEnd());
		String value = String.valueOf(e.getValue());
		return new ScheduleExceptionDescriptor(annually, start, end, value);
	}
	
	/**
	 * One row per exception for all-day mode. Only the start day is shown, in the short format.
	 */
	private static List<ScheduleExceptionDayDescriptor> createExceptionDayDescriptors(Schedule schedule) {
		List<ScheduleExceptionDayDescriptor> exceptionDayDescrs = new ArrayList<ScheduleExceptionDayDescriptor>();
		List<Exception> exceptions = schedule.getExceptions();
		for (Exception e: exceptions) {
			ScheduleExceptionDayDescriptor d = createExceptionDayDescriptor(e);
			exceptionDayDescrs.add(d);
		}
		return exceptionDayDescrs;
	}

	private static ScheduleExceptionDayDescriptor createExceptionDayDescriptor(
			Exception e) {
		String annually = String.valueOf(e.isAnnually());
		String start = ScheduleUtils.getExceptionShortTimeString(e.getStart());
		String value = String.valueOf(e.getValue());
		return new ScheduleExceptionDayDescriptor(annually, start, value);
	}

	/**
	 * One row per method argument, keeping declaration order.
	 */
	private static List<ArgumentDescriptor> createArgumentDescriptors(List<MethodArgument> ma) {
		List<ArgumentDescriptor> argumentDescrs = new ArrayList<ArgumentDescriptor>();
		for (MethodArgument ar: ma) {
			ArgumentDescriptor ad = createArgumentDescriptor(ar);
			argumentDescrs.add(ad);
		}
		return argumentDescrs;
	}

	private static ArgumentDescriptor createArgumentDescriptor(
			MethodArgument ar) {
		// Each argument row holds the name and the type exactly as the argument reports them.
		return new ArgumentDescriptor(ar.getName(), ar.getType());
	}

	private static List<DynamicEventParameterDescriptor> createDynamicEventParameterDescriptors(
			DynamicEvent dEvent) {
		// One row per argument of the dynamic event, with its name and type.
		List<DynamicEventParameterDescriptor> deds = new ArrayList<DynamicEventParameterDescriptor>();
		List<ITypedElement> params = dEvent.getArguments(); 
		for (ITypedElement ite: params) {
			DynamicEventParameterDescriptor ded = createDynamicEventParameterDescriptor(ite);
			deds.add(ded);
		}
		return deds;
	}

	private static DynamicEventParameterDescriptor createDynamicEventParameterDescriptor(
			ITypedElement ite) {
		return new DynamicEventParameterDescriptor(ite.getName(), ite.getType());
	}
	
	/**
	 * Reads the hide conditions from the parameter's editor. Each becomes a row with the
	 * controlling parameter's name, the operation text and the value.
	 */
	private static List<HideConditionDescriptor> createHideConditionDescriptors(Parameter p) {
		List<HideConditionDescriptor> desc = new ArrayList<HideConditionDescriptor>();
		Collection<HideCondition> hideConditions = p.getParamEditor().getHideConditions(); 
		for (HideCondition hc: hideConditions) {
			HideConditionDescriptor hcDescr = createHideConditionDescriptor(hc);
			desc.add(hcDescr);
		}
		return desc;
	}

	private static HideConditionDescriptor createHideConditionDescriptor(
			HideCondition hc) {
		return new HideConditionDescriptor(hc.getParameter().getName(), hc.getOperation().getText(), hc.getValue());
	}
	
	/**
	 * Reads the predefined values from the parameter's editor and keeps each name paired with its
	 * value.
	 */
	private static List<PredefinedParameterValueDescriptor> createPredefinedValueDescriptors(Parameter p) {
		List<PredefinedParameterValueDescriptor> desc = new ArrayList<PredefinedParameterValueDescriptor>();
		List<PredefParamValue> predefValues = p.getParamEditor().getPredefParamValues();
		for (PredefParamValue ppv: predefValues) {
			PredefinedParameterValueDescriptor ppvDescr = createPredefinedValueDescriptor(ppv);
			desc.add(ppvDescr);
		}
		return desc;
	}

	private static PredefinedParameterValueDescriptor createPredefinedValueDescriptor(PredefParamValue ppv) {
		return new PredefinedParameterValueDescriptor(ppv.getName(), ppv.getValue());
	}
	
	/**
	 * Lists every parameter of the experiment's agent class with its optimization setting. There
	 * is no exclusion filtering, and with no agent class the list is empty. Every parameter value
	 * returned by the store is cast to OptimizationExperimentParamValue.
	 */
	private static List<ExperimentParameterDescriptor> createOptimizationParameterDescriptors(OptimizationExperiment optimizationExp) {		
		List<ExperimentParameterDescriptor> eds = new ArrayList<ExperimentParameterDescriptor>();
		List<Parameter> parameters = new ArrayList<Parameter>();
		ActiveObjectClass activeObjectClass = optimizationExp.getActiveObjectClass();
		if (activeObjectClass != null) {
			parameters.addAll(activeObjectClass.getParameters());
		}		
		for (Parameter p: parameters) {			
			OptimizationExperimentParamValue optimizationParamValue = (OptimizationExperimentParamValue)optimizationExp.getParameterValuesStore().getParameterValue(p);
			ExperimentParameterDescriptor ed = createOptimizationParameterDescriptor(p.getName(), optimizationParamValue);
			eds.add(ed);
		}
		return eds;
	}

	/**
	 * Fills the row according to the optimization type. A fixed parameter shows only its value.
	 * Any other type shows min, max, step and suggested value, and leaves the value null. Every
	 * text passes through PropertiesAdoptionUtils.getValue.
	 */
	private static ExperimentParameterDescriptor createOptimizationParameterDescriptor(
			String paramName, OptimizationExperimentParamValue pv) {	
		ExperimentParameterDescriptor ed = null;
		String value = null;
		String min = null;
		String max = null;
		String step = null;
		String suggestedValue = null;
		OptimizationParamTypeEnum type = pv.getType();
		// The switch has a single named case, so every type other than FIXED takes the default
		// branch, which fills the range columns.
		switch (type) {
		case FIXED:			
			String typetext = PropertiesAdoptionUtils.getValue(type.toString());
			value = PropertiesAdoptionUtils.getValue(pv.getValue());
			ed = new ExperimentParameterDescriptor(paramName, typetext, value, min, max, step, suggestedValue);
			break;	
		default:
			typetext = PropertiesAdoptionUtils.getValue(type.toString());
			min = PropertiesAdoptionUtils.getValue(pv.getMin());
			max = PropertiesAdoptionUtils.getValue(pv.getMax());
			step = PropertiesAdoptionUtils.getValue(pv.getStep());
			suggestedValue = PropertiesAdoptionUtils.getValue(pv.getSuggestedValue());
			ed = new ExperimentParameterDescriptor(paramName, typetext, value, min, max, step, suggestedValue);
			break;
		}
		return ed;
	}
	
	/**
	 * Walks the stop conditions by index, up to the number of additional stop conditions. The
	 * count is taken once before the loop, so the loop runs exactly that many times.
	 */
	private static List<StopConditionDescriptor> createStopConditionDescriptors(ParamVariationExperiment paramVarExp) {
		List<StopConditionDescriptor> scds = new ArrayList<StopConditionDescriptor>();
		int count = paramVarExp.getModelTimeProperties().getAdditionalStopConditions().size();
		for (int i = 0; i < count; i++) {
			StopConditionDescriptor scd = createStopConditionDescriptor(paramVarExp.getModelTimeProperties().getStopCondition(i));
			scds.add(scd);
		}
		return scds;
	}
	
	/**
	 * Same walk as createStopConditionDescriptors, over the optimization experiment's time
	 * properties.
	 */
	private static List<StopConditionDescriptor> createOptimizationStopConditionDescriptors(OptimizationExperiment optimizationExp) {
		List<StopConditionDescriptor> scds = new ArrayList<StopConditionDescriptor>();
		int count = optimizationExp.getModelTimeProperties().getAdditionalStopConditions().size();
		for (int i = 0; i < count; i++) {
			StopConditionDescriptor scd = createStopConditionDescriptor(optimizationExp.getModelTimeProperties().getStopCondition(i));
			scds.add(scd);
		}
		return scds;
	}
	
	private static StopConditionDescriptor createStopConditionDescriptor(
			ConditionBase condition) {
		// Each row shows whether the condition is enabled, plus its expression after
		// PropertiesAdoptionUtils.getValue.
		String value = PropertiesAdoptionUtils.getValue(condition.getExpression());
		return new StopConditionDescriptor(condition.isEnabled(), value);
	}
	
	/**
	 * Lists every parameter of the experiment's agent class with its range variation setting. The
	 * list is empty when there is no agent class. Each value taken from the store is cast to
	 * RangeVariationParamValue.
	 */
	private static List<RangeVarParameterDescriptor> createRangeVarParameterDescriptors(ParamVariationExperiment paramVarExp) {
		List<RangeVarParameterDescriptor> rcds = new ArrayList<RangeVarParameterDescriptor>();
		List<Parameter> parameters = new ArrayList<Parameter>();
		ActiveObjectClass activeObjectClass = paramVarExp.getActiveObjectClass();
		if (activeObjectClass != null) {
			parameters.addAll(activeObjectClass.getParameters());
		}		
		for (Parameter p: parameters) {
			RangeVariationParamValue pv = (RangeVariationParamValue)paramVarExp.getRangeVariationParamValues().getParameterValue(p);
			RangeVarParameterDescriptor rcd = createRangeVarParameterDescriptor(p.getName(), pv);
			rcds.add(rcd);
		}
		return rcds;
	}

	/**
	 * A fixed parameter shows its expression, leaving from, to and step null. Any other type shows
	 * from, to and step, leaving the expression null. Exactly one of the two column groups is
	 * filled.
	 */
	private static RangeVarParameterDescriptor createRangeVarParameterDescriptor(
			String paramName, RangeVariationParamValue pv) {
		RangeVarParameterDescriptor rcd = null;
		String expression = null;
		String from = null;
		String to = null;
		String step = null;
		RangeVariationParamTypeEnum type = pv.getType();
		switch (type) {
		case FIXED:			
			String typetext = PropertiesAdoptionUtils.getValue(type.toString());
			String expr = PropertiesAdoptionUtils.getValue(pv.getExpression());
			rcd = new RangeVarParameterDescriptor(paramName, typetext, expr, from, to, step);
			break;	
		default:
			typetext = PropertiesAdoptionUtils.getValue(type.toString());
			from = PropertiesAdoptionUtils.getValue(pv.getFrom());
			to = PropertiesAdoptionUtils.getValue(pv.getTo());
			step = PropertiesAdoptionUtils.getValue(pv.getStep());
			rcd = new RangeVarParameterDescriptor(paramName, typetext, expression, from, to, step);
			break;
		}
		return rcd;
	}

	/**
	 * Lists every parameter of the experiment's agent class with its freeform expression. The list
	 * is empty when there is no agent class.
	 */
	private static List<FreeFormParameterDescriptor> createFreeFormParameterDescriptors(ParamVariationExperiment paramVarExp) {
		List<FreeFormParameterDescriptor> ffds = new ArrayList<FreeFormParameterDescriptor>();
		List<Parameter> parameters = new ArrayList<Parameter>();
		ActiveObjectClass activeObjectClass = paramVarExp.getActiveObjectClass();
		if (activeObjectClass != null) {
			parameters.addAll(activeObjectClass.getParameters());
		}		
		for (Parameter p: parameters) {
			FreeformParamValue freeformParamValue = (FreeformParamValue)paramVarExp.getFreeformParamValues().getParameterValue(p);
			FreeFormParameterDescriptor ffd = createFreeFormParameterDescriptor(p.getName(), freeformParamValue);
			ffds.add(ffd);
		}
		return ffds;
	}

	private static FreeFormParameterDescriptor createFreeFormParameterDescriptor(
			String paramName, FreeformParamValue pv) {
		// The row holds the parameter name and its freeform expression after
		// PropertiesAdoptionUtils.getValue.
		String expression = PropertiesAdoptionUtils.getValue(pv.getExpression());
		return new FreeFormParameterDescriptor(paramName, expression);
	}
	
	/**
	 * Splits the agent's links and flows into connected components, each being a list of the
	 * connected elements, their shadows and the connecting links. Each link ends up in exactly one
	 * component. For links A to B, C to D and B to C, the first pass seeds {A, B}, the third link
	 * adds C, and a restart finds C to D, giving a single group.
	 */
	private static List<List<AbstractModelElement>> groupConnectedElements(
			ActiveObjectClass aoc) {
		//different connected components
		List<List<AbstractModelElement>> groupedSDElements = new ArrayList<List<AbstractModelElement>>();		
		
		// The pool starts with links followed by flows, so the first link, when there is one,
		// seeds the first group. It is a copy, so removing from it leaves the agent unchanged.
		Collection<IConnection> sdlinks = new ArrayList<IConnection>(aoc.getLinks());
		sdlinks.addAll(aoc.getFlows());
		
		// Each outer pass builds one group and removes every link it absorbs, so the loop ends
		// when the pool is empty.
		while (sdlinks.size() > 0) {
			List<AbstractModelElement> group = new ArrayList<AbstractModelElement>();					
			Iterator<IConnection> iter = sdlinks.iterator();												
			// The seed link adds both of its non-null endpoints, plus all shadows of any endpoint
			// that is a dynamic variable, so that links attached to a shadow join the same group.
			if (iter.hasNext()) {
				IConnection l = iter.next();
				IConnectable connectable1 = l.getSource();
				IConnectable connectable2 = l.getTarget();
				if (connectable1 != null) {
					group.add((AbstractModelElement) connectable1);
					if (connectable1 instanceof DynamicVariable) {
						//also add all shadows
						group.addAll(((DynamicVariable)connectable1).getShadows());
					}
				}
				if (connectable2 != null) {
					group.add((AbstractModelElement) connectable2);
					if (connectable2 instanceof DynamicVariable) {
						//also add all shadows
						group.addAll(((DynamicVariable)connectable2).getShadows());
					}
				}
				group.add((AbstractModelElement) l);													
				// The seed is taken out of the pool before scanning, so it cannot be matched a
				// second time.
				sdlinks.remove(l);
			}				 																										
			boolean isConnected = false;
			iter = sdlinks.iterator();
			while(iter.hasNext()) {
				IConnection l = iter.next();
				IConnectable connectable1 = l.getSource();
				IConnectable connectable2 = l.getTarget();
				// A link touching the group by either endpoint pulls in its other endpoint, and
				// that endpoint's shadows, when they are missing.
				if (connectable1 != null && group.contains(connectable1)) {
					if (connectable2 != null && !group.contains(connectable2)) {
						group.add((AbstractModelElement) connectable2);
						if (connectable2 instanceof DynamicVariable) {
							//also add all shadows
							group.addAll(((DynamicVariable)connectable2).getShadows());
						}
					}
					isConnected = true;
				}
				if (connectable2 != null && group.contains(connectable2)) {
					if (connectable1 != null && !group.contains(connectable1)) {
						group.add((AbstractModelElement) connectable1);
						if (connectable1 instanceof DynamicVariable) {
							//also add all shadows
							group.addAll(((DynamicVariable)connectable1).getShadows());
						}
					}
					isConnected = true;
				}
				// An absorbed link joins the group once and leaves the pool. The contains check
				// keeps a link that is also an endpoint from being added twice.
				if (isConnected) {
					if (!group.contains(l))
						group.add((AbstractModelElement) l);													
					sdlinks.remove(l);
					// The group may have grown, so links skipped earlier in this pass could now
					// connect. Restarting from the start of the pool catches them, and it also
					// avoids using an iterator after the collection was changed behind it. The
					// pass ends after a full sweep that absorbs nothing.
					iter = sdlinks.iterator();
					isConnected = false;
				} 
			}
			// A link whose endpoints are both null still forms a group of its own that holds just
			// the link.
			groupedSDElements.add(group);							
		}
		return groupedSDElements;
	}
	
	private static JRBeanCollectionDataSource createDataSource(Collection<?> collection) {
		// Wraps any collection as a JasperReports bean data source. An empty collection gives a
		// source with no rows, not null.
		return new JRBeanCollectionDataSource(collection);
	}
	
	private static JRBeanCollectionDataSource createSingletonDataSource(Object singleton) {
		// Wraps one object in a single-element list, so the report reads it as a one-row source.
		return new JRBeanCollectionDataSource(Collections.singletonList(singleton));
	}
}
