/* Stands in for the MireMex IDE: a stock. */
package com.miremex.objectmodel.elements.graphical.variables;

public class StockVariable extends DynamicVariable {
}
