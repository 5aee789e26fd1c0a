package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.zentavia.ProgramDriver;

public class DiscoverDeviceTest {

	@Test
	public void listsEachTransmitterWithItsName() throws Exception {
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5",
				"ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02");
		ProgramDriver.start();
		Connection.discover();
		assertTrue(Connection.listed(0));
		assertTrue(Connection.listed(1));
		assertFalse(Connection.listed(2));
		assertEquals("Boiler", DeviceTypeSelection.txtfldFirstDspDevName.getText().trim());
		assertEquals("Tank", DeviceTypeSelection.txtfldSecondDspDevName.getText().trim());
	}
}
