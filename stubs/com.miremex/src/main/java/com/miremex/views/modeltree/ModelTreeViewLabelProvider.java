/* Stands in for the MireMex IDE: the labels of the model tree view (the element names). */
package com.miremex.views.modeltree;

import com.miremex.objectmodel.elements.AbstractModelElement;

import org.eclipse.jface.viewers.LabelProvider;

public class ModelTreeViewLabelProvider extends LabelProvider {
    @Override
    public String getText(Object element) {
        return element instanceof AbstractModelElement modelElement ? modelElement.getName() : super.getText(element);
    }
}
