/*
 * Checks three enum look-ups by description: surrounding spaces or tabs are trimmed before
 * matching, and text that matches no constant, the empty string included, gives null instead of
 * throwing. Also checks that PropertiesAdoptionUtils.getValue maps an empty string to null.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.miremex.report.resources.ReportMessages;

import org.junit.jupiter.api.Test;

/** Look-ups of the wizard's choices by the descriptions that the preference store keeps, and empty values. */
class DescriptionLookupTest {
	@Test
	void enumsAreFoundByTrimmedDescription() {
		assertEquals(ReportFormatEnum.docx, ReportFormatEnum.getFormatByDescription(" " + ReportFormatEnum.docx.getDescription() + " "));
		assertEquals(PageSizeEnum.JISB5, PageSizeEnum.getPageSizeByDescription(PageSizeEnum.JISB5.getDescription() + "\t"));
		assertEquals(PageOrientationEnum.LANDSCAPE, PageOrientationEnum.getOrientationByDescription(" " + PageOrientationEnum.LANDSCAPE.getDescription()));
	}

	@Test
	void unknownDescriptionsGiveNull() {
		// The xls message matches no format's description, so a real message text still gives
		// null.
		assertNull(ReportFormatEnum.getFormatByDescription(ReportMessages.xls));
		assertNull(PageSizeEnum.getPageSizeByDescription(""));
		assertNull(PageOrientationEnum.getOrientationByDescription("upside down"));
	}

	@Test
	void emptyValuesAreLeftOut() {
		assertNull(PropertiesAdoptionUtils.getValue(""));
		assertEquals("x + 1", PropertiesAdoptionUtils.getValue("x + 1"));
	}
}
