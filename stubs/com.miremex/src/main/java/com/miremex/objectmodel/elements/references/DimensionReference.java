/* Stands in for the MireMex IDE: a reference to a whole dimension. */
package com.miremex.objectmodel.elements.references;

import com.miremex.objectmodel.elements.dimension.Dimension;

public class DimensionReference extends ItemReference<Dimension> implements ISliceItemReference {
}
