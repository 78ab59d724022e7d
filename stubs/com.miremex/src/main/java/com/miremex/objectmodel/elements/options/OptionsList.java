/* Stands in for the MireMex IDE: an options list (an enumeration of options). */
package com.miremex.objectmodel.elements.options;

import com.miremex.objectmodel.elements.AbstractModelElement;

import java.util.ArrayList;
import java.util.List;

public class OptionsList extends AbstractModelElement {
    private List<Option> options = new ArrayList<>();

    public List<Option> getOptions() { return adopt(options); }
    public void setOptions(List<Option> options) { this.options = adopt(options); }
}
