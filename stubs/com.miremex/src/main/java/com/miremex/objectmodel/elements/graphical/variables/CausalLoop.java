/* Stands in for the MireMex IDE: a causal loop label of a system dynamics diagram. */
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class CausalLoop extends AbstractGraphicalElement {
}
