/* Stands in for the MireMex IDE: an action chart step that runs code. */
package com.miremex.objectmodel.elements.graphical.action;

public class CodeAction extends AbstractActionElement {
}
