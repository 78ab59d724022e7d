/* Stands in for the MireMex IDE: an element with a diagram of child elements (active object class, experiment). */
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.elements.graphical.CustomDistribution;
import com.miremex.objectmodel.elements.graphical.Function;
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
import com.miremex.objectmodel.elements.graphical.schedule.Schedule;
import com.miremex.objectmodel.elements.graphical.shapes.AbstractShape;
import com.miremex.objectmodel.elements.graphical.shapes.ViewArea;
import com.miremex.objectmodel.elements.graphical.tablefunction.TableFunction;
import com.miremex.objectmodel.elements.graphical.variables.CollectionVariable;
import com.miremex.objectmodel.elements.graphical.variables.PlainVariable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class AbstractContainerElement extends AbstractModelElement implements IContainer<AbstractModelElement> {
    private List<AbstractModelElement> elements = new ArrayList<>();

    public List<AbstractModelElement> getElements() { return adopt(elements); }
    public void setElements(List<AbstractModelElement> elements) { this.elements = adopt(elements); }

    @Override
    public List<AbstractModelElement> getChildren() { return new ArrayList<>(getElements()); }

    protected <T> List<T> elementsOf(Class<T> type) {
        return getElements().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    public List<PlainVariable> getPlainVariables() { return elementsOf(PlainVariable.class); }
    public List<CollectionVariable> getCollectionVariables() { return elementsOf(CollectionVariable.class); }
    public List<Function> getFunctions() { return elementsOf(Function.class); }
    public List<TableFunction> getTableFunctions() { return elementsOf(TableFunction.class); }
    public List<CustomDistribution> getCustomDistributions() { return elementsOf(CustomDistribution.class); }
    public List<Schedule> getSchedules() { return elementsOf(Schedule.class); }
    public List<AbstractChart> getCharts() { return elementsOf(AbstractChart.class); }
    public List<AbstractDataElement> getAnalysisDataElements() { return elementsOf(AbstractDataElement.class); }
    public List<AbstractShape> getShapes() { return elementsOf(AbstractShape.class); }
    public List<ViewArea> getViewAreas() { return elementsOf(ViewArea.class); }
    public List<Control> getControls() { return elementsOf(Control.class); }
    public List<Database> getDatabases() { return elementsOf(Database.class); }
    public List<Query> getQueries() { return elementsOf(Query.class); }
    public List<KeyValueTable> getTables() { return elementsOf(KeyValueTable.class); }
    public List<Insert> getInserts() { return elementsOf(Insert.class); }
    public List<Update> getUpdates() { return elementsOf(Update.class); }
    public List<TextFile> getTextFiles() { return elementsOf(TextFile.class); }
    public List<ExcelFile> getExcelFiles() { return elementsOf(ExcelFile.class); }
}
