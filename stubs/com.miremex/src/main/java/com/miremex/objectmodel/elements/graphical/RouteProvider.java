/* Stands in for the MireMex IDE: a provider of routes for moving agents. */
package com.miremex.objectmodel.elements.graphical;

public class RouteProvider extends AbstractGraphicalElement {
}
