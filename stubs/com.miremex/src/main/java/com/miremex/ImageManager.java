/* Stands in for the MireMex IDE: finds the images of a bundle. */
package com.miremex;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.Bundle;

public final class ImageManager {
    private final Bundle bundle;

    private ImageManager(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ImageManager getInstance(Bundle bundle) {
        return new ImageManager(bundle);
    }

    /** The image at the path in the bundle, or null when there is none. */
    public ImageDescriptor findImage(String path) {
        URL url = bundle == null ? null : bundle.getEntry(path);
        return url == null ? null : ImageDescriptor.createFromURL(url);
    }
}
