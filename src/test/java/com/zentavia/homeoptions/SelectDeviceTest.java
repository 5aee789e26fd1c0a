/*
 * Connecting to the second of two transmitters, the RTD, must show its type and serial in the
 * status, enable Settings and Live Data, and fill the settings screens from that transmitter.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.main.HomeScreen;
import com.zentavia.settings.Alarm;
import com.zentavia.settings.DeviceSettings;

public class SelectDeviceTest {

	@Test
	public void selectReadsTheSettingsOfTheTransmitter() throws Exception {
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5",
				"rtd 0004A3B1C2E6 Oven temp=350.0");
		ProgramDriver.start();
		Connection.connect(1);
		// The serial shown is the simulated address with SN in front.
		assertEquals("Discovered Device Type : RTD\nSerial Number : SN0004A3B1C2E6",
				DeviceTypeSelection.textAreaStatus.getText().trim());
		assertTrue(HomeScreen.btnSettings.isEnabled());
		assertTrue(HomeOptionPanel.btnLiveData.isEnabled());
		assertEquals("Oven", DeviceSettings.txtfldDevName.getText());
		// These are the same -328 and 1562 Fahrenheit values that Restore Default gives the RTD
		// set points in FahrenheitCalibrationTest.
		assertEquals(-328.0, ((Number) Alarm.frmtdtxtfldTemperatureLowAlarm.getValue()).doubleValue(), 0.01);
		assertEquals(1562.0, ((Number) Alarm.frmtdtxtfldTemperatureHighAlarm.getValue()).doubleValue(), 0.01);
	}
}
