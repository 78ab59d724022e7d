/* Stands in for the MireMex IDE: a reference to a dimension item. */
package com.miremex.objectmodel.elements.references;

import com.miremex.objectmodel.elements.dimension.DimensionItem;

public class DimensionItemReference extends ItemReference<DimensionItem> implements ISliceItemReference {
}
