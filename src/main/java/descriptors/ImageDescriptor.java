/*
 * Wraps one AWT Image as a bean so a report can read it through the image property.
 */
package descriptors;

import java.awt.Image;

/**
 * Image
 */
public class ImageDescriptor {
    private Image image;

    public ImageDescriptor(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }
}
