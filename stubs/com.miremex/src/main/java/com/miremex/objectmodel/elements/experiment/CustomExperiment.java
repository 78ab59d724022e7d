/* Stands in for the MireMex IDE: a custom experiment (user code). */
package com.miremex.objectmodel.elements.experiment;

import com.miremex.objectmodel.elements.AbstractModelElement;

public class CustomExperiment extends AbstractModelElement {
}
