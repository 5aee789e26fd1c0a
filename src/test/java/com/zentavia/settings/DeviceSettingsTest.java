/*
 * Changes device settings on a thermocouple, an RTD and a pH transmitter in turn, checking that
 * the alarm screen follows each change before Save All and that each save succeeds.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

public class DeviceSettingsTest {

	@Test
	public void deviceSettingsChangeTheScreensAndAreSaved() throws Exception {
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5", "rtd 0004A3B1C2E6 Oven temp=350.0",
				"ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02");
		ProgramDriver.start();
		Connection.connect(0);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.onEdt(() -> DeviceSettings.comboboxThermocoupleType.setSelectedItem("J"));
		// Type J sets the high alarm to 1400 °F; switching the unit to Celsius (index 1) turns it
		// into 760 and the low alarm into -100, since 760 × 9/5 + 32 = 1400.
		assertEquals(1400.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureHighAlarm), 0.01);
		ProgramDriver.onEdt(() -> DeviceSettings.comboBoxEngineeringUnitConv.setSelectedIndex(1));
		assertEquals(760.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureHighAlarm), 0.01);
		assertEquals(-100.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureLowAlarm), 0.01);
		ProgramDriver.clickAndWait(DeviceSettings.chckbxDateTime);
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), SaveAllSettingsTest.saveAll());
		// The date-time box clicked before saving is expected unselected once the save is done.
		assertFalse(DeviceSettings.chckbxDateTime.isSelected());
		assertEquals("Thermocouple - J", Alarm.lblShowDeviceType.getText().trim());

		Connection.select(1);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.clickAndWait(DeviceSettings.rdbtnPt1000);
		ProgramDriver.clickAndWait(DeviceSettings.rdbtnAmericanCurve);
		// Pt1000 with the American curve gives limits of -148 and 854, in this transmitter's
		// Fahrenheit unit.
		assertEquals(854.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureHighAlarm), 0.01);
		assertEquals(-148.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureLowAlarm), 0.01);
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), SaveAllSettingsTest.saveAll());
		assertEquals("RTD - Pt1000 - American Curve", Alarm.lblShowDeviceType.getText().trim());

		Connection.select(2);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.type(DeviceSettings.txtFldRTDTemperature, "80");
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), SaveAllSettingsTest.saveAll());
		Connection.select(0);
		// Selecting another transmitter and then the pH one again makes the checked 80 come from a
		// fresh selection rather than from the typing.
		Connection.select(2);
		assertEquals(80.0, SaveAllSettingsTest.value(DeviceSettings.txtFldRTDTemperature), 0.01);
	}
}
