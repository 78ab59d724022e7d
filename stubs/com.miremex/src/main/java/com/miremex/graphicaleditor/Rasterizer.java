/* Stands in for the MireMex IDE: renders diagram elements to an image (here each as a box with its name). */
package com.miremex.graphicaleditor;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.graphical.AbstractGraphicalElement;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Rasterizer {
    private static final int MARGIN = 10;
    private static final int PADDING = 4;
    private static final Font FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 11);
    private List<AbstractGraphicalElement> elements = new ArrayList<>();

    private Rasterizer(Collection<? extends AbstractModelElement> elements) {
        for (AbstractModelElement element : elements) {
            if (element instanceof AbstractGraphicalElement graphical) {
                this.elements.add(graphical);
            }
        }
    }

    public static Rasterizer getInstance(Collection<? extends AbstractModelElement> elements) {
        return new Rasterizer(elements);
    }

    public BufferedImage createAWTImage() {
        Graphics2D scratch = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
        FontMetrics metrics = scratch.getFontMetrics(FONT);
        scratch.dispose();
        List<Rectangle> boxes = new ArrayList<>();
        Rectangle bounds = null;
        for (AbstractGraphicalElement element : elements) {
            Rectangle box = new Rectangle((int) element.getX(), (int) element.getY(),
                    metrics.stringWidth(label(element)) + 2 * PADDING, metrics.getHeight() + 2 * PADDING);
            boxes.add(box);
            bounds = bounds == null ? box : bounds.union(box);
        }
        if (bounds == null) {
            bounds = new Rectangle();
        }
        BufferedImage image = new BufferedImage(bounds.width + 2 * MARGIN, bounds.height + 2 * MARGIN, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.translate(MARGIN - bounds.x, MARGIN - bounds.y);
        g.setFont(FONT);
        g.setColor(Color.BLACK);
        for (int i = 0; i < boxes.size(); i++) {
            Rectangle box = boxes.get(i);
            g.drawRect(box.x, box.y, box.width - 1, box.height - 1);
            g.drawString(label(elements.get(i)), box.x + PADDING, box.y + PADDING + metrics.getAscent());
        }
        g.dispose();
        return image;
    }

    public void dispose() {
        elements.clear();
    }

    private static String label(AbstractGraphicalElement element) {
        return element.getName() == null ? "" : element.getName();
    }
}
