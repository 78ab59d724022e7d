/*
 * Converts images between SWT ImageData and AWT BufferedImage, and compares an image size against
 * a frame size. Each conversion builds a colour model matching the source palette, allocates a
 * compatible raster, then copies pixels one at a time. Direct-colour and indexed palettes are
 * handled by separate branches. Both size checks divide the image size by the same fixed aspect
 * ratio before comparing it with the frame.
 */
package com.miremex.report;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;

import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;

public class ImageUtils {
    /**
     * Divisor applied to the image size in both frame checks, so an image size of 180 corresponds
     * to a frame of roughly 100.
     */
    private static final float aspectRatio = 1.8F;

    public static BufferedImage convertToAWT(ImageData data) {
        ColorModel colorModel;
        PaletteData palette = data.palette;
        BufferedImage bufferedImage;
        WritableRaster raster;
        int[] pixelArray;
        // Direct palettes carry colour in bit masks, so the AWT model reuses the same masks and
        // depth.
        if(palette.isDirect) {
            colorModel = new DirectColorModel(data.depth, palette.redMask, palette.greenMask, palette.blueMask);
            bufferedImage = new BufferedImage(colorModel, colorModel.createCompatibleWritableRaster(data.width, data.height), false, null);
            raster = bufferedImage.getRaster();
            pixelArray = new int[3];

            for(int y = 0; y < data.height; ++y) {
                for(int x = 0; x < data.width; ++x) {
                    int pixel = data.getPixel(x, y);
                    // Each pixel is decoded to its RGB components through the palette masks and
                    // written as three separate samples.
                    RGB rgb = palette.getRGB(pixel);
                    pixelArray[0] = rgb.red;
                    pixelArray[1] = rgb.green;
                    pixelArray[2] = rgb.blue;
                    raster.setPixels(x, y, 1, 1, pixelArray);
                }
            }

            return bufferedImage;
        } else {
            RGB[] rgbs = palette.getRGBs();
            byte[] red = new byte[rgbs.length];
            byte[] grn = new byte[rgbs.length];
            byte[] blu = new byte[rgbs.length];

            // Palette entries are narrowed to bytes because IndexColorModel takes byte arrays;
            // values above 127 keep their bit pattern.
            for(int i = 0; i < rgbs.length; ++i) {
                RGB rgb = rgbs[i];
                red[i] = (byte)rgb.red;
                grn[i] = (byte)rgb.green;
                blu[i] = (byte)rgb.blue;
            }

            // SWT uses -1 for no transparent pixel; otherwise that palette index becomes the
            // transparent entry.
            if(data.transparentPixel != -1) {
                colorModel = new IndexColorModel(data.depth, rgbs.length, red, grn, blu, data.transparentPixel);
            } else {
                colorModel = new IndexColorModel(data.depth, rgbs.length, red, grn, blu);
            }

            bufferedImage = new BufferedImage(colorModel, colorModel.createCompatibleWritableRaster(data.width, data.height), false, null);
            raster = bufferedImage.getRaster();
            pixelArray = new int[1];

            for(int y = 0; y < data.height; ++y) {
                for(int x = 0; x < data.width; ++x) {
                    // Indexed pixels are palette indices, so they are copied unchanged.
                    pixelArray[0] = data.getPixel(x, y);
                    raster.setPixel(x, y, pixelArray);
                }
            }

            return bufferedImage;
        }
    }

    public static ImageData convertToSWT(BufferedImage bufferedImage) {
        ImageData data;
        // Only direct and indexed colour models are handled; any other model yields null, so
        // callers must check the result.
        if(bufferedImage.getColorModel() instanceof DirectColorModel) {
            DirectColorModel colorModel = (DirectColorModel)bufferedImage.getColorModel();
            PaletteData palette = new PaletteData(colorModel.getRedMask(), colorModel.getGreenMask(), colorModel.getBlueMask());
            data = new ImageData(bufferedImage.getWidth(), bufferedImage.getHeight(), colorModel.getPixelSize(), palette);
            WritableRaster raster = bufferedImage.getRaster();
            int[] pixel = new int[3];

            for(int y = 0; y < data.height; ++y) {
                for(int x = 0; x < data.width; ++x) {
                    raster.getPixel(x, y, pixel);
                    // The three raster samples are recombined into one SWT pixel value using the
                    // masks copied into the palette.
                    data.setPixel(x, y, palette.getPixel(new RGB(pixel[0], pixel[1], pixel[2])));
                }
            }

            return data;
        } else if(bufferedImage.getColorModel() instanceof IndexColorModel) {
            IndexColorModel indexColorModel = (IndexColorModel)bufferedImage.getColorModel();
            int mapSize = indexColorModel.getMapSize();
            byte[] reds = new byte[mapSize];
            byte[] greens = new byte[mapSize];
            byte[] blues = new byte[mapSize];
            indexColorModel.getReds(reds);
            indexColorModel.getGreens(greens);
            indexColorModel.getBlues(blues);
            RGB[] rgbs = new RGB[reds.length];

            for(int i = 0; i < rgbs.length; ++i) {
                // Masking with 255 turns the signed bytes back into 0 to 255, e.g. byte -1 becomes
                // 255.
                rgbs[i] = new RGB(reds[i] & 255, greens[i] & 255, blues[i] & 255);
            }

            PaletteData paletteData = new PaletteData(rgbs);
            data = new ImageData(bufferedImage.getWidth(), bufferedImage.getHeight(), indexColorModel.getPixelSize(), paletteData);
            // getTransparentPixel returns -1 when there is none, matching the SWT value for no
            // transparency.
            data.transparentPixel = indexColorModel.getTransparentPixel();
            WritableRaster raster = bufferedImage.getRaster();
            int[] pixel = new int[1];

            for(int y = 0; y < data.height; ++y) {
                for(int x = 0; x < data.width; ++x) {
                    raster.getPixel(x, y, pixel);
                    data.setPixel(x, y, pixel[0]);
                }
            }

            return data;
        } else {
            return null;
        }
    }

    public static Boolean isInscribed(int frameSize, int imageSize) {
        // True when the scaled image is within one unit of the frame: 180 against 100 or 99 is
        // true, against 98 false.
        return Math.abs(imageSize / aspectRatio - frameSize) <= 1.0F;
    }

    public static Boolean isLargerThanFrame(int frameSize, int imageSize) {
        // True only when the scaled image exceeds the frame by more than one, so it never overlaps
        // isInscribed; 180 against 98 gives 2, true.
        return imageSize / aspectRatio - frameSize > 1.0F;
    }
}
