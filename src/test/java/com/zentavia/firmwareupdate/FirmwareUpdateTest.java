/*
 * Firmware update tests that share one program instance and one connected thermocouple, set up
 * once for the whole class. Each test drives Home, Firmware Update, Browse and Update through
 * update(), then waits for the result text or answers the dialog. Because the program is shared,
 * each test must leave it usable: waitForTheEnd waits for the buttons to be enabled again, a
 * changed devices file is restored in finally, and started logging is stopped again.
 */
package com.zentavia.firmwareupdate;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.settings.Logging;
import com.zentavia.settings.SettingsOptionPanel;

public class FirmwareUpdateTest {

	/**
	 * The devices line that the class and VerifyFailureTest start from; the other tests append a
	 * flag to it.
	 */
	static final String BOILER = "thermocouple 0004A3B1C2D3 Boiler temp=72.5";

	@BeforeClass
	public static void start() throws Exception {
		ProgramDriver.devices(BOILER);
		ProgramDriver.start();
		Connection.connect(0);
	}

	/** The test image under another name, with the given line replaced when line is not null. */
	static File hexFile(String name, Integer line, String record) throws Exception {
		// Every image is this one file, whatever name it is saved under.
		List<String> lines = Files.readAllLines(Paths.get(FirmwareUpdateTest.class.getResource("/UWBT-TC-1.02.hex").toURI()));
		if (line != null) {
			// line counts from 1, so 3 replaces the third record.
			lines.set(line - 1, record);
		}
		// A new temporary directory for each call keeps equal names from clashing.
		File file = new File(Files.createTempDirectory("uwbt").toFile(), name);
		Files.write(file.toPath(), lines);
		return file;
	}

	/** Home, Firmware Update, Browse to the file, Update. */
	static void update(File file) throws Exception {
		// Browse and Update are clicked without waiting, so the file dialog and the update keep
		// running while the test chooses the file or polls.
		ProgramDriver.clickAndWait(HomeScreen.btnHome);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnFirmwareUpdate);
		ProgramDriver.click(HexFileLoader.btnLoadHexFile);
		ProgramDriver.choose(file);
		ProgramDriver.click(HexFileLoader.btnUpdate);
	}

	/** Waits until the update has ended and the options are back. */
	static void waitForTheEnd() throws Exception {
		// Both buttons must be enabled before the next test drives the screens.
		ProgramDriver.waitFor("the end of the update", () -> HomeScreen.btnHelp.isEnabled()
				&& HexFileLoader.btnLoadHexFile.isEnabled() ? true : null);
	}

	@Test
	public void theApplicationIsUpdated() throws Exception {
		// Kept to show that the handle changes during the update.
		long before = DeviceTypeSelection.getConnectionHandle();
		update(hexFile("UWBT-TC-1.03.hex", null, null));
		ProgramDriver.waitFor("the verification", () -> Messages.getString("ProcessFirmwareUpdate.VERIFY_SUCCESS.text")
				.equals(HexFileLoader.lblVerifySuccessful.getText()) ? true : null);
		waitForTheEnd();
		assertEquals(Messages.getString("ProcessFirmwareUpdate.PROGRAM_SUCCESS.text"),
				HexFileLoader.lblProgrammingCompleted.getText());
		assertEquals("Thermocouple " + Messages.getString("HexFileLoader.APPLICATION_RUNNING.text"),
				HexFileLoader.txtfldDeviceStatus.getText());
		assertEquals(2, DeviceTypeSelection.deviceModeResult);
		// the transmitter restarted twice and is reached through a new handle
		org.junit.Assert.assertNotEquals(before, DeviceTypeSelection.getConnectionHandle());
	}

	@Test
	public void anImageOf128KbOrMoreIsVerified() throws Exception {
		// the last record, moved 128 KB above the first, makes the length need its third byte
		update(hexFile("UWBT-TC-1.07.hex", 10, ":020000041D02DB"));
		// Lets the events queued by the Update click run before the label is polled.
		ProgramDriver.onEdt(() -> { });
		ProgramDriver.waitFor("the verification", () -> Messages.getString("ProcessFirmwareUpdate.VERIFY_SUCCESS.text")
				.equals(HexFileLoader.lblVerifySuccessful.getText()) ? true : null);
		waitForTheEnd();
	}

	@Test
	public void aTransmitterThatRestartsIntoItsApplicationFailsTheUpdate() throws Exception {
		// The noboot flag makes the transmitter restart into its application; finally restores the
		// plain line even when the assertion fails, so later tests see a normal transmitter.
		ProgramDriver.devices(BOILER + " noboot");
		try {
			update(hexFile("UWBT-TC-1.08.hex", null, null));
			assertEquals(Messages.getString("ProcessFirmwareUpdate.FIRMWARE_UPDATE_FAIL.text"), ProgramDriver.answer(null));
		} finally {
			ProgramDriver.devices(BOILER);
		}
		waitForTheEnd();
		assertEquals(2, DeviceTypeSelection.deviceModeResult);
	}

	@Test
	public void theFileMustBeForTheTransmitterType() throws Exception {
		// The content is the thermocouple image, so only the RH name differs from an accepted
		// update.
		update(hexFile("UWBT-RH-1.03.hex", null, null));
		assertEquals(Messages.getString("HexFileLoader.INVALID_HEX_FILE.text"), ProgramDriver.answer(null));
	}

	@Test
	public void aMalformedRecordIsReportedWithItsLine() throws Exception {
		update(hexFile("UWBT-TC-1.04.hex", 3, ":10001000101112131415161718191A1B1C1D1E1F69"));
		// The message ends with the number of the replaced line in parentheses.
		assertEquals(Messages.getString("ProcessFirmwareUpdate.INVALID_HEX_FILE.text") + "(3)", ProgramDriver.answer(null));
	}

	@Test
	public void runningLoggingStopsTheUpdate() throws Exception {
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnLogging);
		// Starts internal logging and saves, answering Yes to the confirmation and then closing
		// the message that follows.
		ProgramDriver.clickAndWait(Logging.rdbtnStart);
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnSaveAllSettings);
		ProgramDriver.answer(Messages.getString("HomeOptionPanel.YES.text"));
		ProgramDriver.answer(null);
		update(hexFile("UWBT-TC-1.06.hex", null, null));
		// The update is refused while logging runs, and the program shows the logging settings
		// again.
		assertEquals(Messages.getString("Logging.STOP_INTERNAL_LOGGING.text"), ProgramDriver.answer(null));
		ProgramDriver.waitFor("the logging settings", () -> Logging.rdbtnStop.isShowing() ? true : null);
		// Stops logging again so that later updates in the shared program are not refused.
		ProgramDriver.clickAndWait(Logging.rdbtnStop);
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnSaveAllSettings);
		ProgramDriver.answer(Messages.getString("HomeOptionPanel.YES.text"));
		ProgramDriver.answer(null);
	}
}
