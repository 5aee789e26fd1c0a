/*
 * Connects to a thermocouple and checks its live display, then switches its unit to Celsius, and
 * finally shows a pH and an RH transmitter, waiting each time for the expected label text.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.main.HomeScreen;

public class LiveDataTest {

	@Test
	public void liveDataShowsTheReadingInTheSelectedUnit() throws Exception {
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5",
				"ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02",
				"rh 0004A3B1C2F5 Room temp=70.0 rh=45.0");
		ProgramDriver.start();
		Connection.connect(0);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnLiveData);
		waitForText(HomeScreen.liveData.temperatureDigits, "72.5 \u00baF");

		// Device Settings: engineering unit Celsius
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.onEdt(() -> DeviceSettings.comboBoxEngineeringUnitConv.setSelectedIndex(1));
		ProgramDriver.clickAndWait(HomeScreen.btnHome);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnLiveData);
		// 72.5 °F becomes 22.5 °C: (72.5 - 32) × 5/9 = 22.5.
		waitForText(HomeScreen.liveData.temperatureDigits, "22.5 \u00baC");

		Connection.select(1);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnLiveData);
		waitForText(HomeScreen.liveData.phDigits, "7.02");
		// The Celsius choice made on the thermocouple is not carried over: the pH transmitter's
		// temperature still shows in Fahrenheit.
		waitForText(HomeScreen.liveData.temperatureDigits, "77.0 \u00baF");

		Connection.select(2);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnLiveData);
		// For the RH transmitter the pH label shows the humidity as a whole percentage.
		waitForText(HomeScreen.liveData.phDigits, "45 %");
		waitForText(HomeScreen.liveData.temperatureDigits, "70.0 \u00baF");
		// dew point of 70 deg F at 45 % RH
		waitForText(HomeScreen.liveData.dewPointDigits, "47.7 \u00baF");
	}

	private static void waitForText(javax.swing.JLabel label, String text) throws Exception {
		// The check yields true on a match and null otherwise; the assert repeats the comparison
		// so a mismatch reports both texts.
		ProgramDriver.waitFor(text, () -> text.equals(label.getText()) ? true : null);
		assertEquals(text, label.getText());
	}
}
