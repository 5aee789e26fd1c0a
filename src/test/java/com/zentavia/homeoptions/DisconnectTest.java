/*
 * Connects a pH transmitter, presses the connect toggle again, confirms with Yes and checks that
 * the transmitter is released.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

public class DisconnectTest {

	@Test
	public void disconnectReleasesTheTransmitter() throws Exception {
		ProgramDriver.devices("ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02");
		ProgramDriver.start();
		Connection.connect(0);
		// With a transmitter connected, the toggle asks for confirmation instead of discovering.
		ProgramDriver.clickAndWait(HomeOptionPanel.tglbtnConnectdevice);
		assertEquals(Messages.getString("HomeOptionPanel.DISCONNECT_CONFIRMATION.text"),
				ProgramDriver.answer(Messages.getString("HomeOptionPanel.YES.text")));
		// Waits until Settings is disabled, which marks the end of the disconnection.
		ProgramDriver.waitFor("the disconnection", () -> HomeScreen.btnSettings.isEnabled() ? null : true);
		assertFalse(HomeOptionPanel.tglbtnConnectdevice.isSelected());
		assertFalse(HomeOptionPanel.btnLiveData.isEnabled());
		// The transmitter's list panel is hidden once it is released.
		assertFalse(Connection.listed(0));
	}
}
