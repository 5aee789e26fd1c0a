/*
 * Drives the data point calibration screen of two simulated thermocouples discovered once for the
 * class, so screen state such as the selected unit carries from one test to the next. The static
 * helpers open a transmitter's calibration screen, run one set point through choose, type and
 * Calibrate, and look up calibration texts; FahrenheitCalibrationTest reuses them. Tests cover
 * accepted points, refused input, the Celsius defaults and a point rejected by the type the
 * transmitter holds.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JFormattedTextField;
import javax.swing.JRadioButton;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.settings.DeviceSettings;
import com.zentavia.settings.SettingsOptionPanel;

public class TransmitterCalibrationTest {

	@BeforeClass
	public static void start() throws Exception {
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5", "thermocouple 0004A3B1C2D9 Kiln temp=900.0");
		ProgramDriver.start();
		Connection.discover();
	}

	/**
	 * Selects by discovery index, then presses the home panel's calibration button with a waiting
	 * click.
	 */
	static void open(int transmitter) throws Exception {
		Connection.select(transmitter);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnDataPointCalibration);
	}

	/** Chooses the point, enters the value and presses Calibrate; returns the message. */
	static String calibrate(JRadioButton point, JFormattedTextField field, String value) throws Exception {
		ProgramDriver.clickAndWait(point);
		ProgramDriver.type(field, value);
		ProgramDriver.click(DataPointCalibration.btnCalibration);
		// Calibrate is pressed with click rather than clickAndWait, and the result is read from
		// the dialog through answer(null); callers compare it with a bundle text from message.
		return ProgramDriver.answer(null);
	}

	static String message(String key) {
		// For example, LSP_SUCCESS looks up DataPointCalibration.LSP_SUCCESS.text.
		return Messages.getString("DataPointCalibration." + key + ".text");
	}

	@Test
	public void thermocouplePointsAreCalibrated() throws Exception {
		open(0);
		// The reading must show 72.5 °F, the simulated temperature in the default Fahrenheit unit,
		// before any point is calibrated.
		ProgramDriver.waitFor("the live reading", () -> DataPointCalibration.temperatureDigits.getText()
				.equals("72.5 \u00baF") ? true : null);
		assertEquals(message("LSP_SUCCESS"), calibrate(DataPointCalibration.radiobtnLowSetPoint,
				DataPointCalibration.frmtdtxtfldLowSetPoint, "-100"));
		assertEquals(message("HSP_SUCCESS"), calibrate(DataPointCalibration.radiobtnHighSetPoint,
				DataPointCalibration.frmttxtfldHighSetPoint, "2000"));
		assertEquals(message("CJS_SUCCESS"), calibrate(DataPointCalibration.radiobtnColdJunction,
				DataPointCalibration.frmttxtfldColdJunction, "72"));
	}

	@Test
	public void invalidSetPointsAreRefused() throws Exception {
		open(0);
		ProgramDriver.clickAndWait(DataPointCalibration.radiobtnLowSetPoint);
		ProgramDriver.type(DataPointCalibration.frmtdtxtfldLowSetPoint, "-500");
		// -500 is refused while typing, before Calibrate, and the same refusal comes back as a
		// dialog when Calibrate is pressed anyway.
		assertTrue(DataPointCalibration.lblLowSetPointErrMsg.getText().contains(message("INVALID_LOW_SET_PT")));
		ProgramDriver.click(DataPointCalibration.btnCalibration);
		assertEquals(message("INVALID_CALIBRATION_PT"), ProgramDriver.answer(null));
		ProgramDriver.clickAndWait(DataPointCalibration.btnRestoreDefault);
		assertEquals("", DataPointCalibration.lblLowSetPointErrMsg.getText());
	}

	@Test
	public void restoreDefaultFillsTheCelsiusSetPoints() throws Exception {
		open(0);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		// Index 1 of the unit list is Celsius; the last line sets index 0 back so later tests in
		// this class see Fahrenheit again.
		ProgramDriver.onEdt(() -> DeviceSettings.comboBoxEngineeringUnitConv.setSelectedIndex(1));
		ProgramDriver.clickAndWait(HomeScreen.btnHome);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnDataPointCalibration);
		ProgramDriver.type(DataPointCalibration.frmtdtxtfldLowSetPoint, "10");
		ProgramDriver.clickAndWait(DataPointCalibration.btnRestoreDefault);
		// The typed 10 is overwritten: the type K defaults are -100 and 1260 in Celsius, which are
		// -148 and 2300 in Fahrenheit.
		assertEquals(-100.0, ((Number) DataPointCalibration.frmtdtxtfldLowSetPoint.getValue()).doubleValue(), 0.01);
		assertEquals(1260.0, ((Number) DataPointCalibration.frmttxtfldHighSetPoint.getValue()).doubleValue(), 0.01);
		ProgramDriver.onEdt(() -> DeviceSettings.comboBoxEngineeringUnitConv.setSelectedIndex(0));
	}

	@Test
	public void aPointOutsideTheSensorRangeFails() throws Exception {
		// the transmitter holds type J; the screens show type K, not saved
		Connection.select(1);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.onEdt(() -> DeviceSettings.comboboxThermocoupleType.setSelectedItem("J"));
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnSaveAllSettings);
		// The first answer confirms the save with YES and the second closes the dialog that
		// follows.
		ProgramDriver.answer(Messages.getString("HomeOptionPanel.YES.text"));
		ProgramDriver.answer(null);
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnDeviceSettings);
		ProgramDriver.onEdt(() -> DeviceSettings.comboboxThermocoupleType.setSelectedItem("K"));
		ProgramDriver.clickAndWait(HomeScreen.btnHome);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnDataPointCalibration);
		// The same 2000 point passed in thermocouplePointsAreCalibrated; here the transmitter
		// holds J, whose high alarm DeviceSettingsTest shows as 1400 °F.
		assertEquals(message("HSP_UNSUCCESS"), calibrate(DataPointCalibration.radiobtnHighSetPoint,
				DataPointCalibration.frmttxtfldHighSetPoint, "2000"));
	}
}
