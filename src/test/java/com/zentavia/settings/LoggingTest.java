/*
 * Drives the running program through its Swing screens to check logging settings on two
 * transmitters. A saved logging setup is read back and leaves the engineering-unit combo box
 * disabled. A save refused with the mutual-lock message leaves the earlier saved logging interval
 * in place. Both tests reuse the helpers of SaveAllSettingsTest and share the program started once
 * in start(), so each begins by selecting its own transmitter.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.resourcebundle.Messages;

public class LoggingTest {

	private static final String ROOM = "rh 0004A3B1C2F5 Room temp=70.0 rh=45.0";
	private static final String LAB = "rh 0004A3B1C2F7 Lab temp=68.0 rh=40.0";

	@BeforeClass
	public static void start() throws Exception {
		ProgramDriver.devices(ROOM, LAB);
		ProgramDriver.start();
		Connection.discover();
	}

	@Test
	public void loggingSettingsAreSavedAndLockTheSettings() throws Exception {
		SaveAllSettingsTest.open(0, SettingsOptionPanel.btnLogging);
		ProgramDriver.clickAndWait(Logging.rdbtnStart);
		ProgramDriver.onEdt(() -> Logging.cmbBoxLoggingInterval.setSelectedIndex(1));
		ProgramDriver.clickAndWait(Logging.rdbtnOn);
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), SaveAllSettingsTest.saveAll());
		// The lambda yields null while the combo box is still enabled and true once it is
		// disabled.
		ProgramDriver.waitFor("the settings locked", () -> DeviceSettings.comboBoxEngineeringUnitConv.isEnabled() ? null : true);

		SaveAllSettingsTest.open(1, SettingsOptionPanel.btnLogging);
		SaveAllSettingsTest.open(0, SettingsOptionPanel.btnLogging);
		assertTrue(Logging.rdbtnStart.isSelected());
		assertEquals(1, Logging.cmbBoxLoggingInterval.getSelectedIndex());
		assertTrue(Logging.rdbtnOn.isSelected());
		assertFalse(DeviceSettings.comboBoxEngineeringUnitConv.isEnabled());
	}

	@Test
	public void oneSamplePerSecondIsReadBackForRh() throws Exception {
		SaveAllSettingsTest.open(1, SettingsOptionPanel.btnLogging);
		ProgramDriver.onEdt(() -> Logging.cmbBoxLoggingInterval.setSelectedIndex(0));
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), SaveAllSettingsTest.saveAll());
		// a save refused by the mutual lock reads the settings again
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnLogging);
		ProgramDriver.onEdt(() -> Logging.cmbBoxLoggingInterval.setSelectedIndex(3));
		// With " locked" appended to LAB's description, the save is expected to end in the
		// mutual-lock message; finally puts the plain description back even if that check fails.
		ProgramDriver.devices(ROOM, LAB + " locked");
		try {
			assertEquals(Messages.getString("MutualLockAck.text"), SaveAllSettingsTest.saveAll());
		} finally {
			ProgramDriver.devices(ROOM, LAB);
		}
		// Index 0 is the interval saved before the refused save, so seeing it here shows that the
		// 3 chosen just before was dropped.
		ProgramDriver.waitFor("the settings read again", () -> Logging.cmbBoxLoggingInterval.getSelectedIndex() == 0 ? true : null);
	}
}
