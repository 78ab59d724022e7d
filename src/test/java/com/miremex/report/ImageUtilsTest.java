/*
 * Round-trips SWT image data through ImageUtils.convertToAWT and back with convertToSWT, for a
 * direct and an indexed palette, and pins the size bounds of isInscribed and isLargerThanFrame.
 * Pixels are compared by their palette RGB, not raw values, so the converted image may use another
 * palette.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;
import org.junit.jupiter.api.Test;

class ImageUtilsTest {
	@Test
	void directPaletteSurvivesRoundTrip() {
		// With these masks pixel 0x1080F0 is RGB(16, 128, 240); unset pixels stay 0, which is
		// black.
		ImageData data = new ImageData(3, 2, 24, new PaletteData(0xFF0000, 0xFF00, 0xFF));
		data.setPixel(0, 0, 0xFF0000);
		data.setPixel(1, 0, 0x00FF00);
		data.setPixel(2, 1, 0x1080F0);
		assertSamePixels(data, ImageUtils.convertToSWT(ImageUtils.convertToAWT(data)));
	}

	@Test
	void indexedPaletteSurvivesRoundTrip() {
		RGB[] colors = { new RGB(255, 0, 0), new RGB(0, 255, 0), new RGB(0, 0, 255), new RGB(255, 255, 255) };
		ImageData data = new ImageData(3, 2, 8, new PaletteData(colors));
		// Pixel values are palette indexes; unset ones stay 0, which is red.
		data.setPixel(0, 0, 1);
		data.setPixel(1, 1, 2);
		data.setPixel(2, 1, 3);
		ImageData back = ImageUtils.convertToSWT(ImageUtils.convertToAWT(data));
		assertSamePixels(data, back);
		assertEquals(-1, back.transparentPixel);
	}

	@Test
	void frameFitBoundsAreOnePixelOfTheScaledImage() {
		// the image is scaled down by 1.8 before it is compared with the frame
		assertTrue(ImageUtils.isInscribed(100, 181));
		// Here and on the line above: 181 / 1.8 ≈ 100.6 counts as inscribed in 100, 182 / 1.8 ≈
		// 101.1 as larger, and 178 / 1.8 ≈ 98.9 as neither.
		assertFalse(ImageUtils.isLargerThanFrame(100, 181));
		assertFalse(ImageUtils.isInscribed(100, 182));
		assertTrue(ImageUtils.isLargerThanFrame(100, 182));
		assertFalse(ImageUtils.isInscribed(100, 178));
		assertFalse(ImageUtils.isLargerThanFrame(100, 178));
	}

	private static void assertSamePixels(ImageData expected, ImageData actual) {
		for (int y = 0; y < expected.height; y++)
			for (int x = 0; x < expected.width; x++)
				assertEquals(expected.palette.getRGB(expected.getPixel(x, y)), actual.palette.getRGB(actual.getPixel(x, y)), x + "," + y);
	}
}
