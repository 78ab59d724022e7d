/* Stands in for the MireMex IDE: a reference to a model element, held as the element (resolved) or by its name. */
package com.miremex.objectmodel.elements.references;

import com.miremex.objectmodel.elements.AbstractModelElement;

public class ItemReference<T extends AbstractModelElement> {
    private T element;
    private String elementName;
    private String packageName;

    public T getElement() { return element; }
    public void setElement(T element) { this.element = element; }
    public String getElementName() { return element != null ? element.getName() : elementName; }
    public void setElementName(String elementName) { this.elementName = elementName; }
    /** The Java package of the element when it lives in another model or library, else null. */
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }

    public boolean isResolved() { return element != null; }

    public String getFullName() {
        return packageName == null || packageName.isEmpty() ? getElementName() : packageName + "." + getElementName();
    }

    @Override
    public String toString() { return getFullName(); }
}
