/* Stands in for the MireMex IDE: a connection from one element to another. */
package com.miremex.objectmodel.elements.graphical.connections;

public interface IConnection {
    IConnectable getSource();
    IConnectable getTarget();
}
