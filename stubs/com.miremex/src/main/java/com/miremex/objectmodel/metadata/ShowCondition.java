/* Stands in for the MireMex IDE: decides whether a property is shown for a selection. */
package com.miremex.objectmodel.metadata;

import com.miremex.util.AMESelection;

public interface ShowCondition {
    ShowCondition ALWAYS = selection -> true;

    boolean isShowed(AMESelection selection);
}
