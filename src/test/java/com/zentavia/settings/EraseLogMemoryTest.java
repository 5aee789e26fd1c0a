/*
 * Starts logging on two pH transmitters whose log memory is full and checks both answers to the
 * memory warning: YES erases the memory and logging starts, NO asks for a download first and
 * logging ends up stopped.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.resourcebundle.Messages;

public class EraseLogMemoryTest {

	@BeforeClass
	public static void start() throws Exception {
		// 500 blocks of 60 pH samples: the log memory is full
		ProgramDriver.devices("ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02 logged=30000",
				"ph 0004A3B1C2E8 Vat temp=75.0 ph=6.50 logged=30000");
		ProgramDriver.start();
		Connection.discover();
	}

	private static String startLogging(int transmitter, String answer) throws Exception {
		// Opens the logging screen of the given transmitter; the Start click brings the memory
		// warning, which is answered with the given button, and the message of the dialog that
		// follows is returned.
		SaveAllSettingsTest.open(transmitter, SettingsOptionPanel.btnLogging);
		ProgramDriver.click(Logging.rdbtnStart);
		assertEquals(Messages.getString("Logging.DEVICE_INTERNAL_MEMORY_INDICATION.text"), ProgramDriver.answer(answer));
		return ProgramDriver.answer(null);
	}

	@Test
	public void yesErasesTheFullLogMemory() throws Exception {
		assertEquals(Messages.getString("Logging.INTERNAL_MEMORY_ERASE_SUCCESS.text"),
				startLogging(0, Messages.getString("HomeOptionPanel.YES.text")));
		assertTrue(Logging.rdbtnStart.isSelected());
	}

	@Test
	public void noAsksForTheDownloadFirst() throws Exception {
		assertEquals(Messages.getString("Logging.REQUEST_DOWNLOAD_LOG.text"),
				startLogging(1, Messages.getString("HomeOptionPanel.NO.text")));
		ProgramDriver.waitFor("logging stopped", () -> Logging.rdbtnStop.isSelected() ? true : null);
	}
}
