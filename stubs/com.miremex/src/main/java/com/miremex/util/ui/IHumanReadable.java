/* Stands in for the MireMex IDE: something with a text for people. */
package com.miremex.util.ui;

public interface IHumanReadable {
    String getText();
}
