/* Stands in for the MireMex IDE: an element that links and flows can connect. */
package com.miremex.objectmodel.elements.graphical.connections;

public interface IConnectable {
}
