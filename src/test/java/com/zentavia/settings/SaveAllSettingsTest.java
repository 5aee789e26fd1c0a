/*
 * Exercises the Save All Settings flow on three thermocouple transmitters set up once in
 * connect(). Values typed across the device, alarm and logging screens are saved and read back
 * after reconnecting, a negative offset survives a switch of transmitter, an empty name is
 * refused, and a locked transmitter keeps its old values. The static helpers are package-private
 * so LoggingTest and RestoreFactoryDefaultTest drive the screens the same way. The tests share the
 * program's static screen fields and selected transmitter, so the empty-name test puts the name
 * back and the lock test restores the device list in finally.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

public class SaveAllSettingsTest {

	private static final String BOILER = "thermocouple 0004A3B1C2D3 Boiler temp=72.5";
	private static final String KILN = "thermocouple 0004A3B1C2D9 Kiln temp=900.0";
	private static final String FURNACE = "thermocouple 0004A3B1C2DA Furnace temp=1500.0";

	@BeforeClass
	public static void connect() throws Exception {
		ProgramDriver.devices(BOILER, KILN, FURNACE);
		ProgramDriver.start();
		// Only transmitter 0 is connected here; the tests later move between transmitters by index
		// with Connection.select or open().
		Connection.connect(0);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
	}

	/** Presses Save All Settings, confirms, and returns the message that follows. */
	static String saveAll() throws Exception {
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnSaveAllSettings);
		assertEquals(Messages.getString("SettingsOptionPanel.SAVE_CONFIRMATION.text"),
				ProgramDriver.answer(Messages.getString("HomeOptionPanel.YES.text")));
		// The first answer must be the save confirmation, checked by the assertion above. The
		// string returned here is the outcome that callers compare, such as the success,
		// invalid-name or mutual-lock message.
		return ProgramDriver.answer(null);
	}

	/** Disconnects the transmitter, discovers it again and opens its settings. */
	static void reconnect() throws Exception {
		ProgramDriver.clickAndWait(HomeScreen.btnHome);
		ProgramDriver.clickAndWait(HomeOptionPanel.tglbtnConnectdevice);
		// Answering YES confirms the disconnect before connect(0) connects again.
		ProgramDriver.answer(Messages.getString("HomeOptionPanel.YES.text"));
		Connection.connect(0);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
	}

	/** Selects the transmitter and opens one of its settings screens. */
	static void open(int transmitter, javax.swing.JButton screen) throws Exception {
		Connection.select(transmitter);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.clickAndWait(screen);
	}

	static double value(javax.swing.JFormattedTextField field) {
		// A null value makes doubleValue() throw NullPointerException, and a value that is not a
		// Number throws ClassCastException.
		return ((Number) field.getValue()).doubleValue();
	}

	@Test
	public void savedSettingsAreReadBackAfterReconnecting() throws Exception {
		Connection.select(0);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnDeviceSettings);
		ProgramDriver.type(DeviceSettings.txtfldDevName, "Boiler2");
		ProgramDriver.onEdt(() -> DeviceSettings.comboBoxEngineeringUnitConv.setSelectedIndex(1));
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnAlarmOffset);
		ProgramDriver.type(Alarm.frmtdtxtfldTemperatureHighAlarm, "500");
		ProgramDriver.type(Alarm.frmtdtxtfldTemperatureOffset, "1.5");
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnLogging);
		ProgramDriver.onEdt(() -> Logging.cmbBoxLoggingInterval.setSelectedIndex(2));
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), saveAll());
		// the values a thermocouple has not are sent as numbers too
		assertFalse(SettingsOptionPanel.settingsValuesToDevice, SettingsOptionPanel.settingsValuesToDevice.contains("null"));

		reconnect();
		assertEquals("Boiler2", DeviceSettings.txtfldDevName.getText());
		assertEquals(1, DeviceSettings.comboBoxEngineeringUnitConv.getSelectedIndex());
		assertEquals(500.0, value(Alarm.frmtdtxtfldTemperatureHighAlarm), 0.01);
		assertEquals(-100.0, value(Alarm.frmtdtxtfldTemperatureLowAlarm), 0.01);
		assertEquals(1.5, value(Alarm.frmtdtxtfldTemperatureOffset), 0.01);
		assertEquals(2, Logging.cmbBoxLoggingInterval.getSelectedIndex());
		// written in degrees Fahrenheit
		ProgramDriver.onEdt(() -> DeviceSettings.comboBoxEngineeringUnitConv.setSelectedIndex(0));
		// The 500 typed under unit index 1 reads 932 under index 0, matching 500 × 9/5 + 32.
		assertEquals(932.0, value(Alarm.frmtdtxtfldTemperatureHighAlarm), 0.01);
	}

	@Test
	public void aNegativeOffsetOfATypeBThermocoupleIsReadBack() throws Exception {
		open(2, SettingsOptionPanel.btnDeviceSettings);
		ProgramDriver.onEdt(() -> DeviceSettings.comboboxThermocoupleType.setSelectedItem("B"));
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnAlarmOffset);
		ProgramDriver.type(Alarm.frmtdtxtfldTemperatureOffset, "-1.5");
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), saveAll());
		Connection.select(0);
		// Selecting transmitter 0 before reopening transmitter 2 means the -1.5 is checked after a
		// change of transmitter, not straight after typing it.
		open(2, SettingsOptionPanel.btnAlarmOffset);
		assertEquals(-1.5, value(Alarm.frmtdtxtfldTemperatureOffset), 0.01);
	}

	@Test
	public void anEmptyDeviceNameIsRefused() throws Exception {
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnDeviceSettings);
		ProgramDriver.type(DeviceSettings.txtfldDevName, "");
		assertEquals(Messages.getString("SettingsOptionPanel.INVALID_DEVICE_ALIAS_NAME.text"), saveAll());
		// The name is put back because the field and the connected transmitter carry over to the
		// other tests.
		ProgramDriver.type(DeviceSettings.txtfldDevName, "Boiler");
	}

	@Test
	public void aLockedTransmitterKeepsItsSettings() throws Exception {
		Connection.select(1);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnAlarmOffset);
		// The high alarm shown before editing is kept so the wait below can tell that the typed
		// 100 was replaced by the earlier value.
		double high = value(Alarm.frmtdtxtfldTemperatureHighAlarm);
		ProgramDriver.type(Alarm.frmtdtxtfldTemperatureHighAlarm, "100");
		ProgramDriver.devices(BOILER, KILN + " locked", FURNACE);
		try {
			assertEquals(Messages.getString("MutualLockAck.text"), saveAll());
		} finally {
			// Restoring the unlocked list in finally keeps KILN unlocked for the other tests even
			// when the assertion fails.
			ProgramDriver.devices(BOILER, KILN, FURNACE);
		}
		ProgramDriver.waitFor("the settings read again",
				() -> value(Alarm.frmtdtxtfldTemperatureHighAlarm) == high ? true : null);
	}
}
