/*
 * Checks discovery with three simulated transmitters of which one is busy: only the other two are
 * listed, their names fill the two display fields in discovery order, and selecting the first sets
 * the device type.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zentavia.ProgramDriver;

public class DiscoverDeviceTest {

	@Test
	public void listsEachTransmitterWithItsName() throws Exception {
		// the interface of Room is held by another program: it is left out, and the others still work
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5",
				"rh 0004A3B1C2F5 Room temp=70.0 rh=45.0 busy",
				"ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02");
		ProgramDriver.start();
		Connection.discover();
		assertTrue(Connection.listed(0));
		assertTrue(Connection.listed(1));
		// The busy transmitter takes no list slot, so index 2 stays empty.
		assertFalse(Connection.listed(2));
		assertEquals("Boiler", DeviceTypeSelection.txtfldFirstDspDevName.getText().trim());
		assertEquals("Tank", DeviceTypeSelection.txtfldSecondDspDevName.getText().trim());
		Connection.select(0);
		assertEquals("Thermocouple", DeviceTypeSelection.deviceType);
	}
}
