/* Stands in for the MireMex IDE: an auxiliary variable. */
package com.miremex.objectmodel.elements.graphical.variables;

public class AuxVariable extends DynamicVariable {
}
