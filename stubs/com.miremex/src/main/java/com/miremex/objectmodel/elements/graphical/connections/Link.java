/* Stands in for the MireMex IDE: a dependency link between system dynamics elements. */
package com.miremex.objectmodel.elements.graphical.connections;

import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

public class Link extends AbstractGraphicalElement implements IConnection {
    private IConnectable source;
    private IConnectable target;

    @Override
    public IConnectable getSource() { return source; }
    public void setSource(IConnectable source) { this.source = source; }
    @Override
    public IConnectable getTarget() { return target; }
    public void setTarget(IConnectable target) { this.target = target; }
}
