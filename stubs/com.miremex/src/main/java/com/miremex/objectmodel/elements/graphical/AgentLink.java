/* Stands in for the MireMex IDE: a link to other agents. */
package com.miremex.objectmodel.elements.graphical;

public class AgentLink extends AbstractGraphicalElement {
}
