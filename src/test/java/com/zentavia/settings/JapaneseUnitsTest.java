/*
 * Runs the settings screens with the default locale set to Japanese and one thermocouple
 * connected, checking the Celsius values for a new type and that declining a factory restore
 * leaves the alarm values.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

/** In Japanese the unit list holds only degrees Celsius and Kelvin. */
public class JapaneseUnitsTest {

	@BeforeClass
	public static void start() throws Exception {
		// The locale is set before start so the program is built with the Japanese texts and unit
		// list.
		Locale.setDefault(Locale.JAPANESE);
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5");
		ProgramDriver.start();
		Connection.connect(0);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
	}

	@Test
	public void aNewThermocoupleTypeTakesTheCelsiusAlarms() throws Exception {
		assertEquals("\u00baC", DeviceSettings.comboBoxEngineeringUnitConv.getSelectedItem());
		ProgramDriver.onEdt(() -> DeviceSettings.comboboxThermocoupleType.setSelectedItem("J"));
		// In Celsius, type J gives a high alarm of 760 and a dead band of 2.
		assertEquals(760.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureHighAlarm), 0.01);
		assertEquals(2.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureDeadBand), 0.01);
	}

	@Test
	public void aDeclinedRestoreLeavesTheValues() throws Exception {
		double high = SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureHighAlarm);
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnRestoreFacDefault);
		assertEquals(Messages.getString("SettingsOptionPanel.RESTORE_CONFIRMATION.text"),
				ProgramDriver.answer(Messages.getString("HomeOptionPanel.NO.text")));
		// An empty task through onEdt lets the event thread finish what the declined dialog queued
		// before the value is compared.
		ProgramDriver.onEdt(() -> { });
		assertEquals(high, SaveAllSettingsTest.value(Alarm.frmtdtxtfldTemperatureHighAlarm), 0.01);
	}
}
