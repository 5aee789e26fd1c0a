/*
 * Connects to one listed thermocouple and checks that About Device shows its name, type, serial
 * number, MAC address, firmware version and the PC application version.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;

import javax.swing.JTextField;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.help.HelpOptionPanel;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

public class AboutDeviceTest {

	@Test
	public void aboutDeviceShowsTheSelectedTransmitter() throws Exception {
		// The line gives no subtype or firmware version, yet the screen must show Thermocouple - K
		// and 1.01.
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5");
		ProgramDriver.start();
		Connection.connect(0);
		ProgramDriver.clickAndWait(HomeScreen.btnHelp);
		ProgramDriver.clickAndWait(HelpOptionPanel.btnAboutDevice);
		assertEquals("Boiler", DeviceInformation.txtfldDisplayDeviceName.getText().trim());
		assertEquals("Thermocouple - K", DeviceInformation.txtfldDisplayDeviceType.getText().trim());
		// The serial number is SN followed by the twelve digits of the MAC address from the
		// devices line.
		assertEquals("SN0004A3B1C2D3", DeviceInformation.txtfldSerialNumber.getText().trim());
		assertEquals("0004A3B1C2D3", DeviceInformation.txtfldDisplayMacAddress.getText().trim());
		assertEquals("1.01", DeviceInformation.txtfldDisplayFirmwareVersion.getText().trim());
		boolean versionShown = false;
		// Any shown text field beside the serial number field that holds the application version
		// text sets versionShown; |= keeps a match once found.
		for (Component field : DeviceInformation.txtfldSerialNumber.getParent().getComponents()) {
			versionShown |= field instanceof JTextField && field.isShowing() && ((JTextField) field).getText()
					.equals(Messages.getString("DeviceInformation.PCAppVersion.text"));
		}
		assertTrue(versionShown);
	}
}
