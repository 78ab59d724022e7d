/* Stands in for the MireMex IDE: a button. */
package com.miremex.objectmodel.elements.graphical.controls;

public class Button extends Control {
}
