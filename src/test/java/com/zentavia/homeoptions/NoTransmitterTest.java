/*
 * With no simulated transmitter, discovery must show the no-device status text, list nothing and
 * leave the connect toggle unselected.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.resourcebundle.Messages;

public class NoTransmitterTest {

	@Test
	public void discoverySaysNoDeviceIsConnected() throws Exception {
		ProgramDriver.devices();
		ProgramDriver.start();
		Connection.discover();
		assertEquals(Messages.getString("DeviceTypeSelection.NO_DEV_CONNECTED.text"),
				DeviceTypeSelection.textAreaStatus.getText());
		// An unlisted index 0 shows the list is empty.
		assertFalse(Connection.listed(0));
		assertFalse(HomeOptionPanel.tglbtnConnectdevice.isSelected());
	}
}
