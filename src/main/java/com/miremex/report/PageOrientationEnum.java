/*
 * Lists the two page orientations, each tied to an icon file and a localized description, with
 * lookup from a description string back to the constant.
 */
package com.miremex.report;

import com.miremex.ImageManager;
import com.miremex.report.resources.ReportMessages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public enum PageOrientationEnum {
    PORTRAIT("portrait.png", ReportMessages.portrait),
    LANDSCAPE("landscape.png", ReportMessages.landscape);

    private final String description;
    private final String fileName;

    private PageOrientationEnum(String fileName, String description) {
        this.fileName = fileName;
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public Image getImage() {
        // Icons are resolved under icons/etool16/ in the report plugin's bundle; a missing icon
        // gives null.
        ImageDescriptor descriptor = ImageManager.getInstance(ReportPlugin.getDefault().getBundle()).findImage("icons/etool16/" + this.fileName);
        return descriptor == null?null:descriptor.createImage();
    }

    public static PageOrientationEnum getOrientationByDescription(String value) {
        for(PageOrientationEnum orientation : values()) {
            // Only the argument is trimmed, and a null argument throws; no match returns null.
            if(orientation.getDescription().equals(value.trim())) {
                return orientation;
            }
        }

        return null;
    }
}
