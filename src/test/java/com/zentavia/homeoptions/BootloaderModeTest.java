/*
 * Checks that a transmitter listed with the bootloader flag is discovered, and that selecting it
 * enables only Firmware Update.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.firmwareupdate.HexFileLoader;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

public class BootloaderModeTest {

	@Test
	public void aTransmitterWithoutApplicationOffersOnlyTheFirmwareUpdate() throws Exception {
		// The bootloader flag gives a transmitter without an application.
		ProgramDriver.devices("rh 0004A3B1C2F5 Room temp=70.0 rh=45.0 bootloader");
		ProgramDriver.start();
		Connection.discover();
		assertTrue(Connection.listed(0));
		// The transmitter is listed, but its name field stays empty.
		assertEquals("", DeviceTypeSelection.txtfldFirstDspDevName.getText().trim());

		// Selecting it sets the firmware status text to the no-application message.
		Connection.select(0);
		assertEquals(Messages.getString("DeviceTypeSelection.NO_USER_APP.text"),
				HexFileLoader.txtfldDeviceStatus.getText());
		assertTrue(HomeOptionPanel.btnFirmwareUpdate.isEnabled());
		assertFalse(HomeOptionPanel.btnLiveData.isEnabled());
		assertFalse(HomeOptionPanel.btnDownloadFromProbe.isEnabled());
		assertFalse(HomeScreen.btnSettings.isEnabled());
	}
}
