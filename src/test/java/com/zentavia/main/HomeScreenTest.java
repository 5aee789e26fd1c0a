/*
 * Starts the program and checks the frame's size and missing border, that its connect and help
 * controls show, and that no label or button text comes from a missing bundle key, both on the
 * home panel and after opening the help menu.
 */
package com.zentavia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.help.HelpOptionPanel;
import com.zentavia.homeoptions.HomeOptionPanel;

public class HomeScreenTest {

	@Test
	public void mainOpensTheWindowWithItsMenusAndTexts() throws Exception {
		HomeScreen frame = ProgramDriver.start();
		assertTrue(frame.isUndecorated());
		assertEquals(800, frame.getWidth());
		assertEquals(600, frame.getHeight());
		assertTrue(HomeOptionPanel.tglbtnConnectdevice.isShowing());
		assertTrue(HomeScreen.btnHelp.isShowing());
		assertNoMissingText(frame);

		ProgramDriver.click(HomeScreen.btnHelp);
		ProgramDriver.waitFor("the help menu", () -> HelpOptionPanel.btnAboutDevice.isShowing() ? true : null);
		assertNoMissingText(frame);
	}

	/** A text whose key is missing from the bundle shows as !key!. */
	private static void assertNoMissingText(Container root) {
		// Walks every component below root depth first; texts of other component kinds count as
		// empty and never fail.
		for (Component child : root.getComponents()) {
			String text = child instanceof JLabel ? ((JLabel) child).getText()
					: child instanceof AbstractButton ? ((AbstractButton) child).getText() : "";
			// (?s) lets the dot cross line breaks so multi-line texts are searched whole; the
			// failure message is the offending text.
			assertFalse(text, text != null && text.matches("(?s).*![\\w.]+!.*"));
			if (child instanceof Container) {
				assertNoMissingText((Container) child);
			}
		}
	}
}
