/*
 * Checks that restoring factory defaults on one connected thermocouple transmitter replaces saved
 * values. The test first saves type T and unit index 3, then confirms the restore and expects type
 * K, unit index 0 and the alarm limits 2300 and -148.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

public class RestoreFactoryDefaultTest {

	@Test
	public void restoreFillsTheFactorySettings() throws Exception {
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5");
		ProgramDriver.start();
		Connection.connect(0);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		// Non-default values are saved first, so the default checks below cannot pass on an
		// untouched device.
		ProgramDriver.onEdt(() -> DeviceSettings.comboboxThermocoupleType.setSelectedItem("T"));
		ProgramDriver.onEdt(() -> DeviceSettings.comboBoxEngineeringUnitConv.setSelectedIndex(3));
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), SaveAllSettingsTest.saveAll());

		ProgramDriver.clickAndWait(SettingsOptionPanel.btnRestoreFacDefault);
		// answer() replies YES to the confirmation dialog and returns its text; answer(null) then
		// takes the message that follows.
		assertEquals(Messages.getString("SettingsOptionPanel.RESTORE_CONFIRMATION.text"),
				ProgramDriver.answer(Messages.getString("HomeOptionPanel.YES.text")));
		assertEquals(Messages.getString("SettingsOptionPanel.RESTORE_SUCCESS.text"), ProgramDriver.answer(null));
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnDeviceSettings);
		assertEquals("K", DeviceSettings.comboboxThermocoupleType.getSelectedItem());
		assertEquals(0, DeviceSettings.comboBoxEngineeringUnitConv.getSelectedIndex());
		assertEquals(2300.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureHighAlarm), 0.01);
		assertEquals(-148.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureLowAlarm), 0.01);
	}
}
