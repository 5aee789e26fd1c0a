/*
 * Moves the settings PDF aside and checks that its viewer ignores paging and zoom clicks and
 * leaves the page counter empty.
 */
package com.zentavia.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.main.HomeScreen;

public class MissingHelpPdfTest {

	@Test
	public void theViewerOfAMissingPdfStaysEmpty() throws Exception {
		File pdf = new File("Help/SettingsDescription.pdf");
		File aside = new File("Help/SettingsDescription.pdf.aside");
		// The path is relative to the working directory; a failed rename fails the test before the
		// program starts.
		assertTrue(pdf.renameTo(aside));
		try {
			HomeScreen frame = ProgramDriver.start();
			ProgramDriver.clickAndWait(HomeScreen.btnHelp);
			ProgramDriver.clickAndWait(HelpOptionPanel.btnSettingsDescription);
			SettingsDescription viewer = ProgramDriver.find(frame, SettingsDescription.class, null);
			// The clicks run directly on the Swing thread so that an exception in a handler
			// reaches the test.
			ProgramDriver.onEdt(() -> HomeDescriptionTest.button(viewer, "Next Page").doClick());
			ProgramDriver.onEdt(() -> HomeDescriptionTest.button(viewer, "Previous Page").doClick());
			ProgramDriver.onEdt(() -> viewer.btnZoomIn.doClick());
			assertEquals("", viewer.pageCounter.getText());
		} finally {
			// Restores the PDF even on failure; HomeDescriptionTest expects the settings viewer to
			// report one page.
			assertTrue(aside.renameTo(pdf));
		}
	}
}
