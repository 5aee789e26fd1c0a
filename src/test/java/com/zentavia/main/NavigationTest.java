/*
 * Walks one long path through the frame's footer: Settings stays disabled with no transmitter,
 * Help opens and shows the manual link, Home returns, the clock label ticks, a declined close
 * keeps the window, and the other button beside close minimizes it.
 */
package com.zentavia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.net.URI;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.help.HelpOptionPanel;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.settings.SettingsOptionPanel;

public class NavigationTest {

	@Test
	public void theFooterNavigatesAndTheWindowIsMinimizedAndClosedOnConfirmation() throws Exception {
		HomeScreen frame = ProgramDriver.start();
		assertFalse("Settings needs a selected transmitter", HomeScreen.btnSettings.isEnabled());

		ProgramDriver.clickAndWait(HomeScreen.btnHelp);
		assertTrue(HelpOptionPanel.btnAboutDevice.isShowing());
		ProgramDriver.clickAndWait(HelpOptionPanel.btnDownloadManual);
		// The link button is found by its bundle text; its tool tip carries the manual address,
		// which must equal the bundle URL and be absolute.
		JButton link = ProgramDriver.find(frame, JButton.class, Messages.getString("HelpOptionPanel.btnLink.text"));
		assertTrue(link.isShowing());
		URI manual = new URI(link.getToolTipText());
		assertEquals(Messages.getString("HelpOptionPanel.DOWNLOAD_MANUAL_URL.text"), manual.toString());
		assertTrue(manual.isAbsolute());
		ProgramDriver.clickAndWait(HomeScreen.btnHome);
		assertTrue(HomeOptionPanel.tglbtnConnectdevice.isShowing());
		assertFalse(SettingsOptionPanel.btnSaveAllSettings.isShowing());

		JLabel clock = null;
		for (JLabel label : labels(frame)) {
			// The clock is recognised by its yyyy/MM/dd HH:mm:ss shape; if several labels match,
			// the last one found is kept.
			if (label.getText().matches("\\d{4}/\\d\\d/\\d\\d\\s+\\d\\d:\\d\\d:\\d\\d")) {
				clock = label;
			}
		}
		String time = clock.getText();
		// 1.5 seconds always spans a change of the seconds digit, so the clock text must differ.
		Thread.sleep(1500);
		assertNotEquals(time, clock.getText());

		ProgramDriver.clickAndWait(HomeScreen.btnClose);
		assertEquals(Messages.getString("HomeScreen.CONFIRM_EXIT.text"),
				ProgramDriver.answer(Messages.getString("HomeOptionPanel.NO.text")));
		assertTrue(frame.isShowing());

		for (Component child : HomeScreen.btnClose.getParent().getComponents()) {
			// The button sharing the close button's parent at x 746 is the one pressed; only the
			// iconified state checked below shows it minimizes.
			if (child instanceof JButton && child != HomeScreen.btnClose && child.getX() == 746) {
				ProgramDriver.clickAndWait((JButton) child);
			}
		}
		ProgramDriver.waitFor("the minimized window", () -> frame.getExtendedState() == Frame.ICONIFIED ? true : null);
	}

	private static java.util.List<JLabel> labels(java.awt.Container root) {
		// Also gathers labels nested inside other containers.
		java.util.List<JLabel> found = new java.util.ArrayList<JLabel>();
		for (Component child : root.getComponents()) {
			if (child instanceof JLabel) {
				found.add((JLabel) child);
			}
			if (child instanceof java.awt.Container) {
				found.addAll(labels((java.awt.Container) child));
			}
		}
		return found;
	}
}
