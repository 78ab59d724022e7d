/* Stands in for the MireMex IDE: a wall. */
package com.miremex.objectmodel.elements.graphical.markup;

public class Wall extends AbstractMarkup {
}
