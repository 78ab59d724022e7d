/* Stands in for the MireMex IDE: a view of the model's database. */
package com.miremex.objectmodel.elements.database;

import com.miremex.objectmodel.elements.AbstractModelElement;

public class DatabaseView extends AbstractModelElement {
}
