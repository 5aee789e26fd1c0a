/*
 * Updates a transmitter listed with the bootloader flag, which has no application, and checks that
 * the application then runs and the Settings and Live Data buttons come back.
 */
package com.zentavia.firmwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

public class BootloaderFirmwareUpdateTest {

	@Test
	public void aTransmitterWithoutApplicationIsUpdatedFromTheErase() throws Exception {
		ProgramDriver.devices("rh 0004A3B1C2F5 Room temp=70.0 rh=45.0 bootloader");
		ProgramDriver.start();
		Connection.connect(0);
		FirmwareUpdateTest.update(FirmwareUpdateTest.hexFile("UWBT-RH-1.02.hex", null, null));
		// hexFile copies the thermocouple image under the RH name; the status label must show the
		// RH type followed by the application-running text.
		ProgramDriver.waitFor("the application", () -> ("RH " + Messages.getString("HexFileLoader.APPLICATION_RUNNING.text"))
				.equals(HexFileLoader.lblDevChangeStatus.getText()) ? true : null);
		FirmwareUpdateTest.waitForTheEnd();
		assertEquals(Messages.getString("ProcessFirmwareUpdate.VERIFY_SUCCESS.text"), HexFileLoader.lblVerifySuccessful.getText());
		// The same mode result the thermocouple update expects once its application runs.
		assertEquals(2, DeviceTypeSelection.deviceModeResult);
		assertTrue(HomeScreen.btnSettings.isEnabled());
		assertTrue(HomeOptionPanel.btnLiveData.isEnabled());
	}
}
