/* Stands in for the MireMex IDE: a dimension of array variables (an enumeration of items or a range). */
package com.miremex.objectmodel.elements.dimension;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.references.DimensionItemReference;

import java.util.ArrayList;
import java.util.List;

public class Dimension extends AbstractModelElement {
    private DimensionTypeEnum type = DimensionTypeEnum.enumeration;
    private boolean subDimension;
    private List<DimensionItemReference> superDimensionItemReferences = new ArrayList<>();
    private List<DimensionItem> items = new ArrayList<>();

    public DimensionTypeEnum getType() { return type; }
    public void setType(DimensionTypeEnum type) { this.type = type; }
    /** Whether the items are a selection of another dimension's items. */
    public boolean isSubDimension() { return subDimension; }
    public void setSubDimension(boolean subDimension) { this.subDimension = subDimension; }
    public List<DimensionItemReference> getSuperDimensionItemReferences() { return superDimensionItemReferences; }
    public void setSuperDimensionItemReferences(List<DimensionItemReference> references) { this.superDimensionItemReferences = references; }
    public List<DimensionItem> getItems() { return adopt(items); }
    public void setItems(List<DimensionItem> items) { this.items = adopt(items); }
}
