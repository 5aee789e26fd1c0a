/*
 * Checks the alarm and offset screen of three simulated transmitters, a thermocouple, a pH and an
 * RH transmitter, discovered once for the class. Values that are no number or out of range must
 * show an error label and block Save All with a dialog, while an offset set past the key checks
 * must still save and be read back changed.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.resourcebundle.Messages;

public class AlarmOffsetTest {

	@BeforeClass
	public static void start() throws Exception {
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5", "ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02",
				"rh 0004A3B1C2F5 Room temp=70.0 rh=45.0");
		ProgramDriver.start();
		Connection.discover();
	}

	@Test
	public void outOfRangeAlarmsAreRefused() throws Exception {
		String invalid = Messages.getString("Alarm.INVALID_ALARM_VALUE.text");
		SaveAllSettingsTest.open(0, SettingsOptionPanel.btnAlarmOffset);
		// text that is no number
		ProgramDriver.type(Alarm.frmtdtxtfldTemperatureLowAlarm, "5-");
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnSaveAllSettings);
		// The malformed low alarm blocks Save All before anything is written.
		assertEquals(Messages.getString("SettingsOptionPanel.INVALID_ALARM_VALUE.text"), ProgramDriver.answer(null));
		// -148, which is -100 °C, is accepted, while 3000 for the high alarm is refused; 2000 then
		// clears the high error label.
		ProgramDriver.type(Alarm.frmtdtxtfldTemperatureLowAlarm, "-148");
		ProgramDriver.type(Alarm.frmtdtxtfldTemperatureHighAlarm, "3000");
		assertTrue(Alarm.lblHighAlarmErrorMessage.getText(), Alarm.lblHighAlarmErrorMessage.getText().contains(invalid));
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnSaveAllSettings);
		assertEquals(Messages.getString("SettingsOptionPanel.INVALID_ALARM_VALUE.text"), ProgramDriver.answer(null));
		ProgramDriver.type(Alarm.frmtdtxtfldTemperatureHighAlarm, "2000");
		assertEquals("", Alarm.lblHighAlarmErrorMessage.getText());

		SaveAllSettingsTest.open(1, SettingsOptionPanel.btnAlarmOffset);
		// On the pH transmitter 15 is refused as a high alarm and 14 accepted; a 0.1 dead band
		// raises no error.
		ProgramDriver.type(Alarm.frmtdtxtfldRHOrpHHighAlarm, "15");
		assertTrue(Alarm.lblpHRHHighErrMsg.getText().contains(invalid));
		ProgramDriver.type(Alarm.frmtdtxtfldRHOrpHHighAlarm, "14");
		ProgramDriver.type(Alarm.frmtdtxtfldRHOrpHDeadBand, "0.1");
		assertEquals("", Alarm.lblpHRHDeadBandErrMsg.getText());

		SaveAllSettingsTest.open(2, SettingsOptionPanel.btnAlarmOffset);
		// On the RH transmitter an offset of -99 is refused, and the field is set back to 0 before
		// leaving.
		ProgramDriver.type(Alarm.frmtdtxtfldRHOrpHOffset, "-99");
		assertTrue(Alarm.lblpHOffsetErrorMsg.getText().contains(invalid));
		ProgramDriver.type(Alarm.frmtdtxtfldRHOrpHOffset, "0");
	}

	@Test
	public void anOutOfRangeOffsetIsClampedIntoTheOffset() throws Exception {
		SaveAllSettingsTest.open(1, SettingsOptionPanel.btnAlarmOffset);
		double lowAlarm = SaveAllSettingsTest.value(Alarm.frmtdtxtfldRHOrpHLowAlarm);
		// a value the field holds without passing the key checks
		ProgramDriver.onEdt(() -> Alarm.frmtdtxtfldRHOrpHOffset.setValue(20.0));
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), SaveAllSettingsTest.saveAll());
		Connection.select(0);
		SaveAllSettingsTest.open(1, SettingsOptionPanel.btnAlarmOffset);
		// After switching away and back, the saved offset of 20 reads back as -14 while the low
		// alarm keeps its earlier value.
		assertEquals(-14.0, SaveAllSettingsTest.value(Alarm.frmtdtxtfldRHOrpHOffset), 0.001);
		assertEquals(lowAlarm, SaveAllSettingsTest.value(Alarm.frmtdtxtfldRHOrpHLowAlarm), 0.001);
	}
}
