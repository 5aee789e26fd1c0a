/*
 * Checks that an update to a transmitter with the flashfault flag ends with the verify-failed
 * dialog.
 */
package com.zentavia.firmwareupdate;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.resourcebundle.Messages;

public class VerifyFailureTest {

	@Test
	public void aFlashThatDiffersFromTheFileFailsTheVerification() throws Exception {
		// The flag applies to this program start only, since the devices file is written before
		// start.
		ProgramDriver.devices(FirmwareUpdateTest.BOILER + " flashfault");
		ProgramDriver.start();
		Connection.connect(0);
		FirmwareUpdateTest.update(FirmwareUpdateTest.hexFile("UWBT-TC-1.05.hex", null, null));
		assertEquals(Messages.getString("ProcessFirmwareUpdate.VERIFY_FAIL.text"), ProgramDriver.answer(null));
	}
}
