/* Stands in for the MireMex IDE: an option of an options list. */
package com.miremex.objectmodel.elements.options;

import com.miremex.objectmodel.elements.AbstractModelElement;

public class Option extends AbstractModelElement {
}
