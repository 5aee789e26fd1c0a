/*
 * Runs the calibration screen against an RTD and a pH transmitter discovered once for the class,
 * reusing the open, calibrate and message helpers of TransmitterCalibrationTest. Each set point is
 * chosen, typed and calibrated in turn, and every call must return the matching success text from
 * the bundle.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;

/** RTD and pH transmitters that report degrees Fahrenheit from the start. */
public class FahrenheitCalibrationTest {

	@BeforeClass
	public static void start() throws Exception {
		// Discovery keeps the order given here, so index 0 is the RTD and index 1 the pH
		// transmitter, as the tests below expect.
		ProgramDriver.devices("rtd 0004A3B1C2E6 Oven temp=350.0", "ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02");
		ProgramDriver.start();
		Connection.discover();
	}

	@Test
	public void rtdPointsAreCalibratedInFahrenheit() throws Exception {
		TransmitterCalibrationTest.open(0);
		assertEquals(TransmitterCalibrationTest.message("LSP_SUCCESS"), TransmitterCalibrationTest.calibrate(DataPointCalibration.radiobtnLowSetPoint,
				DataPointCalibration.frmtdtxtfldLowSetPoint, "-100"));
		assertEquals(TransmitterCalibrationTest.message("HSP_SUCCESS"), TransmitterCalibrationTest.calibrate(DataPointCalibration.radiobtnHighSetPoint,
				DataPointCalibration.frmttxtfldHighSetPoint, "1000"));
		ProgramDriver.clickAndWait(DataPointCalibration.btnRestoreDefault);
		// Restore Default puts the RTD set points back in Fahrenheit: -328 and 1562, which are
		// -200 and 850 in Celsius.
		assertEquals(-328.0, ((Number) DataPointCalibration.frmtdtxtfldLowSetPoint.getValue()).doubleValue(), 0.01);
		assertEquals(1562.0, ((Number) DataPointCalibration.frmttxtfldHighSetPoint.getValue()).doubleValue(), 0.01);
	}

	@Test
	public void phPointsAreCalibrated() throws Exception {
		TransmitterCalibrationTest.open(1);
		// The check yields true once the pH display shows the simulated 7.02 and null until then,
		// so calibration starts only after a live reading has arrived.
		ProgramDriver.waitFor("the live pH", () -> DataPointCalibration.phDigits.getText().equals("7.02") ? true : null);
		assertEquals(TransmitterCalibrationTest.message("LSP_SUCCESS"), TransmitterCalibrationTest.calibrate(DataPointCalibration.radiobtnLowSetPoint,
				DataPointCalibration.frmtdtxtfldLowSetPoint, "40"));
		assertEquals(TransmitterCalibrationTest.message("HSP_SUCCESS"), TransmitterCalibrationTest.calibrate(DataPointCalibration.radiobtnHighSetPoint,
				DataPointCalibration.frmttxtfldHighSetPoint, "200"));
		assertEquals(TransmitterCalibrationTest.message("PH_LSP_SUCCESS"), TransmitterCalibrationTest.calibrate(DataPointCalibration.rdbtnPhLowSet,
				DataPointCalibration.fmttxtfldpHLowSetPt, "4"));
		assertEquals(TransmitterCalibrationTest.message("PH_HSP_SUCCESS"), TransmitterCalibrationTest.calibrate(DataPointCalibration.rdbtnPhHighSet,
				DataPointCalibration.fmttxtfldpHHighSetPt, "10"));
	}
}
