/* Stands in for the MireMex IDE: a rail track with its switches. */
package com.miremex.objectmodel.elements.graphical.markup.railroad;

import com.miremex.objectmodel.elements.graphical.markup.AbstractMarkupContainer;

public class RailTrack extends AbstractMarkupContainer {
}
