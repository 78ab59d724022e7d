/*
 * Builds a two-column panel of checkbox tables where the user picks which direct children of a
 * model, and which report element categories present in that model, go into a report. Both choices
 * are restored from and saved to the preference store. The constructor fills two insertion-ordered
 * maps from preferences before any widget exists. createContents then builds tables whose items
 * are checked from those maps, and checkbox and select-all listeners write every change back into
 * them. getCategoryChecks also stores the category bit flags, and
 * getExcludedModelsContentStringToSave builds the exclusion string for the caller to store.
 */
package com.miremex.report.wizard;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.MiremexWorkspace;
import com.miremex.objectmodel.elements.Model;
import com.miremex.objectmodel.elements.util.StringUtilities;
import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportElementCategoryEnum;
import com.miremex.report.resources.ReportMessages;
import com.miremex.ui.SwtUtils;
import com.miremex.ui.UiMessages;
import com.miremex.views.modeltree.ModelTreeViewLabelProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class NewReportPropertiesComposite extends Composite {
	/**
	 * Separates the model key from element names, and the names from each other, within one
	 * exclusion entry.
	 */
	private static final String ELEMENT_SEPARATOR = ",";
	/**
	 * Separates the per-model entries in the stored exclusion string.
	 */
	private static final String ENTRY_SEPARATOR = ";";
	
	/**
	 * Categories found in the model mapped to their checked state; LinkedHashMap keeps enum
	 * declaration order, which becomes the table row order.
	 */
	private Map<ReportElementCategoryEnum, Boolean> categoryChecks;
	/**
	 * Direct children of the model mapped to whether they are included; a child maps to false when
	 * its name is listed as excluded for this model.
	 */
	private Map<AbstractModelElement, Boolean> modelElementChecks;
	private Button elementsSelectAll;
	private Button categoriesSelectAll;
	/**
	 * Bit flags as read at construction; bit i stands for the enum constant at position i, so 5
	 * (binary 101) checks the first and third constants.
	 */
	private int savedCategoryFlags;
	
	/**
	 * Stored exclusion entries of other workspace models, carried over unchanged so that saving
	 * this model's exclusions does not drop them.
	 */
	private List<String> keptExclusions;	
	private String currentModelKey;

	public NewReportPropertiesComposite(Composite parent, int style, Model model) {
		super(parent, style);
		categoryChecks = new LinkedHashMap<>();

		savedCategoryFlags = MireMexPreferences.getPreferenceStore().getInt("MireMex.ReportCategories");

		// flag walks 1, 2, 4, ... in step with values(), so each constant keeps its own bit even
		// when categories absent from the model are skipped; with saved flags 6 (binary 110), the
		// first category is unchecked and the second and third are checked if present.
		int flag = 1;
		for (ReportElementCategoryEnum rece : ReportElementCategoryEnum.values()) {
			if (rece.isInModel(model))
				categoryChecks.put(rece, (savedCategoryFlags & flag) != 0);
			flag <<= 1;
		}
		//Create map of (model element -> whether it's included in the report)
		currentModelKey = modelKey().apply(model);
		// Compares stored entries against currentModelKey, so the key must be set on the line
		// above first.
		Set<String> excluded = loadExcludedElementNames();
		modelElementChecks = new LinkedHashMap<>();
		// The double cast lets the children be iterated as AbstractModelElement; a child of
		// another type makes the loop throw ClassCastException.
		for(AbstractModelElement e : (Collection<AbstractModelElement>) (Collection) model.getChildren()) {
			// Matching is by name, so two children sharing a name are excluded or included
			// together.
			modelElementChecks.put(e, !excluded.contains(e.getName()));
		}

		createContents();
	}		
	
	/**
	 * Parses the stored exclusion string, whose entries look like key,nameA,nameB and are joined
	 * by semicolons, and returns the names listed for the current model. Entries for other models
	 * still in the workspace go to keptExclusions. Entries whose key matches no workspace model
	 * are dropped, so they disappear on the next save. Several entries with the current key have
	 * their names merged.
	 */
	private Set<String> loadExcludedElementNames() {
		// Keys of all workspace models, used only for membership tests.
		Set<String> models = MiremexWorkspace.getWorkspace().getModels().stream().map(modelKey()).collect(Collectors.toCollection(TreeSet::new));
		Set<String> names = new TreeSet<>();
		// An empty stored string splits into one empty entry, which never matches because every
		// model key contains '|'.
		String[] entries = MireMexPreferences.getPreferenceStore().getString("ExcludedModelElements").split(ENTRY_SEPARATOR);
		keptExclusions = new ArrayList<>();
		for(String entry : entries) {
			String[] parts = entry.split(ELEMENT_SEPARATOR);
			String modelName = parts[0];
			if (models.contains(modelName)){
				if (currentModelKey.equals(modelName)) {
					for (int i = 1; i < parts.length; i++)
						names.add(parts[i]);
				} else {
					keptExclusions.add(entry);
				}
			}
		}
		return names;
	}
	
	/**
	 * Key identifying a model in the exclusion preference: name and Java package joined by '|',
	 * for example Shop|com.example.shop.
	 */
	private static Function<Model, String> modelKey() {
		return m -> m.getName() + '|' + m.getJavaPackageName();
	}
	
	/**
	 * Rebuilds the exclusion preference value: the current model's unchecked element names become
	 * one entry appended to keptExclusions, and all entries are joined with ';'. When every
	 * element is checked, the current model gets no entry, so its earlier exclusions are cleared
	 * from the result.
	 */
	public String getExcludedModelsContentStringToSave() {
		List<String> names = new ArrayList<>();
		for(AbstractModelElement e : modelElementChecks.keySet()) {
			if (!modelElementChecks.get(e)) {
				names.add(e.getName());
			}
		}
		if (!names.isEmpty())
			keptExclusions.add(currentModelKey + ELEMENT_SEPARATOR + StringUtilities.join(names, ELEMENT_SEPARATOR));
		return StringUtilities.join(keptExclusions, ENTRY_SEPARATOR);
	}

	/**
	 * Builds the widgets in two matching halves. Each table's input is the key set of its map, so
	 * rows follow map order and each item's data is the map key the listeners update.
	 */
	private void createContents() {
		setLayout(new FormLayout());

		Label elementsLabel = new Label(this, SWT.WRAP);
		elementsLabel.setText(ReportMessages.selectModelComponents);
		Label categoriesLabel = new Label(this, SWT.WRAP);
		categoriesLabel.setText(ReportMessages.selectCategories);

		elementsSelectAll = new Button(this, SWT.CHECK);
		elementsSelectAll.setText(UiMessages.selectAll);

		categoriesSelectAll = new Button(this, SWT.CHECK);
		categoriesSelectAll.setText(UiMessages.selectAll);

		Composite elementsComposite = new Composite(this, SWT.NONE);
		TableViewer elementsViewer = createTableViewer(elementsComposite);
		TableViewerColumn elementsViewerColumn = addTextColumn(elementsViewer);
		elementsViewerColumn.setLabelProvider(new ColumnLabelProvider() {
			ModelTreeViewLabelProvider labelProvider = new ModelTreeViewLabelProvider();

			@Override
			public Image getImage(Object element) {
				AbstractModelElement modelElement = (AbstractModelElement) element;
				return labelProvider.getImage(modelElement);
			}

			@Override
			public String getText(Object element) {
				return ((AbstractModelElement) element).getName();
			}
		});
		elementsViewer.setInput(modelElementChecks.keySet());
		Table elementsTable = elementsViewer.getTable();
		// Items exist once setInput returns, so their check state can be copied from the map here.
		syncTableChecks(elementsTable);

		elementsTable.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Only checkbox toggles are handled; plain row selection also fires SWT.Selection
				// and is ignored.
				if (event.detail != SWT.CHECK)
					return;
				TableItem item = (TableItem) event.item;
				AbstractModelElement key = (AbstractModelElement) item.getData();
				modelElementChecks.put(key, item.getChecked());
				// Keeps select-all in step: it is checked only when every row is checked.
				elementsSelectAll.setSelection(SwtUtils.areAllItemsChecked(item.getParent()));
			}
		});

		TableColumnLayout tableColumnLayout = new TableColumnLayout();
		elementsComposite.setLayout(tableColumnLayout);
		// The single column has weight 100 and minimum width 50, so it fills the table width and
		// stays resizable.
		tableColumnLayout.setColumnData(elementsViewerColumn.getColumn(), new ColumnWeightData(100, 50, true));

		Composite categoriesComposite = new Composite(this, SWT.NONE);
		TableViewer categoriesViewer = createTableViewer(categoriesComposite);
		TableViewerColumn categoriesViewerColumn = addTextColumn(categoriesViewer);
		categoriesViewerColumn.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public Image getImage(Object element) {
				return ((ReportElementCategoryEnum) element).getImage();
			}

			@Override
			public String getText(Object element) {
				return ((ReportElementCategoryEnum) element).toString();
			}
		});
		categoriesViewer.setInput(categoryChecks.keySet());
		Table categoriesTable = categoriesViewer.getTable();
		syncTableChecks(categoriesTable);
		
		categoriesTable.addListener(SWT.Selection, new Listener() {			
			@Override
			public void handleEvent(Event event) {
				if (event.detail != SWT.CHECK)
					return;
				TableItem item = (TableItem) event.item;
				ReportElementCategoryEnum category = (ReportElementCategoryEnum) item.getData();
				categoryChecks.put(category, item.getChecked());
				categoriesSelectAll.setSelection(SwtUtils.areAllItemsChecked(item.getParent()));
			}
		});

		tableColumnLayout = new TableColumnLayout();
		categoriesComposite.setLayout(tableColumnLayout);
		tableColumnLayout.setColumnData(categoriesViewerColumn.getColumn(), new ColumnWeightData(100, 50, true));

		// Runs after syncTableChecks so the initial select-all state reflects the restored checks.
		linkSelectAll(elementsSelectAll, elementsTable, modelElementChecks);
		linkSelectAll(categoriesSelectAll, categoriesTable, categoryChecks);
		
		layout(elementsLabel, categoriesLabel, elementsSelectAll, categoriesSelectAll, elementsComposite, categoriesComposite);
	}
	
	/**
	 * Wires a select-all checkbox to a table: toggling it sets every row and its map entry to the
	 * button's state. Its initial state is checked unless some row is unchecked, so an empty table
	 * starts with it checked.
	 */
	private static <T> void linkSelectAll(Button selectAll, Table table, Map<T, Boolean> backingMap){
		class ItemSelectionListener implements SelectionListener{
			
			Table table;
			
			ItemSelectionListener(Table table){
				this.table = table;
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}

			@SuppressWarnings("unchecked")
			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean isSelected = ((Button) e.widget).getSelection();
				for (TableItem item : table.getItems()) {
					item.setChecked(isSelected);
					// The item data is the map key placed there by the viewer input, which makes
					// the unchecked cast hold.
					backingMap.put((T) item.getData(), isSelected);
				}
			}
			
		}
		selectAll.addSelectionListener(new ItemSelectionListener(table));		
		selectAll.setSelection(true);
		for (TableItem item: table.getItems()) {
			if (!item.getChecked())
				selectAll.setSelection(false);
		}
	}
	
	/**
	 * SWT.CHECK gives each row a checkbox; ArrayContentProvider accepts the key-set collections
	 * used as input.
	 */
	private static TableViewer createTableViewer(Composite parent) {
		TableViewer tableViewer = new TableViewer(parent,
				SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		tableViewer.setContentProvider(new ArrayContentProvider());
		return tableViewer;
	}

	private static TableViewerColumn addTextColumn(TableViewer tableViewer) {
		TableViewerColumn tableViewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		tableViewerColumn.getColumn().pack();
		return tableViewerColumn;
	}

	/**
	 * Copies check state from the maps onto the items already created, through isChecked.
	 */
	private void syncTableChecks(Table table) {
		for (TableItem item : table.getItems()) {
			item.setChecked(this.isChecked(item.getData()));
		}
	}
	
	/**
	 * Splits the panel at 50%: labels across the top, each select-all indented 7 pixels under its
	 * label, and each table from just below its select-all down to 10 pixels above the bottom
	 * edge.
	 */
	private void layout(Label elementsLabel, Label categoriesLabel, Button elementsSelectAll, Button categoriesSelectAll,
			Composite elementsComposite, Composite categoriesComposite) {
		FormData labelData = new FormData();
		labelData.left = new FormAttachment(0, 10);
		labelData.right = new FormAttachment(50, -5);
		elementsLabel.setLayoutData(labelData);

		labelData = new FormData();
		labelData.left = new FormAttachment(50, 5);
		labelData.right = new FormAttachment(100, -10);
		categoriesLabel.setLayoutData(labelData);

		labelData = new FormData();
		labelData.left = new FormAttachment(elementsLabel, 7, SWT.LEFT);
		labelData.top = new FormAttachment(elementsLabel, 10);
		elementsSelectAll.setLayoutData(labelData);

		labelData = new FormData();
		labelData.left = new FormAttachment(categoriesLabel, 7, SWT.LEFT);
		labelData.top = new FormAttachment(categoriesLabel, 10);
		categoriesSelectAll.setLayoutData(labelData);

		FormData formData = new FormData();
		formData.left = new FormAttachment(elementsLabel, 0, SWT.LEFT);
		formData.right = new FormAttachment(50, -5);
		formData.top = new FormAttachment(elementsSelectAll, 2);
		formData.bottom = new FormAttachment(100, -10);

		elementsComposite.setLayoutData(formData);

		formData = new FormData();
		formData.left = new FormAttachment(categoriesLabel, 0, SWT.LEFT);
		formData.right = new FormAttachment(100, -10);
		formData.top = new FormAttachment(categoriesSelectAll, 2);
		formData.bottom = new FormAttachment(100, -10);

		categoriesComposite.setLayoutData(formData);
	}
	
	/**
	 * Dispatches on element type to the matching map; items come from the maps' key sets, so the
	 * lookup finds an entry.
	 */
	private boolean isChecked(Object element) {
		if (element instanceof ReportElementCategoryEnum)
			return categoryChecks.get(element);
		if (element instanceof AbstractModelElement)
			return modelElementChecks.get(element);
		return false;
	}

	/**
	 * Returns the live map, so later checks in the table show up in it.
	 */
	Map<AbstractModelElement, Boolean> getModelElementChecks() {
		return modelElementChecks;
	}
	
	/**
	 * Writes the category flags to preferences on every call, before returning the live map.
	 */
	Map<ReportElementCategoryEnum, Boolean> getCategoryChecks() {
		saveCategoryFlags();
		return categoryChecks;
	}
	
	/**
	 * Rebuilds the bit flags with the same bit per constant as the constructor. Categories absent
	 * from this model keep their saved bit, so choices made for other models survive, while
	 * present ones take the current check. For example, with saved 5 (binary 101), the second
	 * category absent, the first now unchecked and the third checked, the result is 4 (binary
	 * 100).
	 */
	private void saveCategoryFlags() {
		int flag = 1;
		int flags = 0;
		for (ReportElementCategoryEnum rece : ReportElementCategoryEnum.values()) {
			if (!this.categoryChecks.containsKey(rece)) { 
				//category is not in this model: keep the previously saved flag
				if ((this.savedCategoryFlags & flag) != 0) 
					flags |= flag;
			} else if (this.categoryChecks.get(rece))
				flags |= flag; //use the current selection
			
			flag <<= 1;
		}
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportCategories", flags);		
	}

}
