/* Stands in for the MireMex IDE: pedestrian services with their service points. */
package com.miremex.objectmodel.elements.graphical.markup.pedestrian;

import com.miremex.objectmodel.elements.graphical.markup.AbstractMarkupContainer;

public class Services extends AbstractMarkupContainer {
}
