/*
 * Simulates unplugging by replacing the simulated device list while the program runs, and checks
 * how the loss is reported at three moments: on the next button press, during live data and during
 * a download. Each case expects one dialog naming the lost transmitter with the unplug text,
 * wrapped in html.
 */
package com.zentavia.homeoptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.settings.Logging;

public class UnplugTest {

	@BeforeClass
	public static void start() throws Exception {
		// Each test sets its own devices, so start only launches the program.
		ProgramDriver.start();
	}

	@Test
	public void anUnpluggedTransmitterIsReportedOnTheNextAction() throws Exception {
		ProgramDriver.devices("thermocouple 0004A3B1C2D3 Boiler temp=72.5", "ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02");
		Connection.connect(0);
		ProgramDriver.devices("ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02");
		ProgramDriver.click(HomeOptionPanel.btnLiveData);
		// No dialog is expected until Live Data is pressed.
		assertEquals("<html>Boiler - " + Messages.getString("DeviceTypeSelection.DEVICE_UNPLUG_STATUS.text") + "</html>",
				ProgramDriver.answer(null));
		// The check yields true once Settings is disabled, which marks the reset after the dialog.
		ProgramDriver.waitFor("the reset", () -> HomeScreen.btnSettings.isEnabled() ? null : true);
		assertFalse(Connection.listed(0));
		assertFalse(HomeOptionPanel.tglbtnConnectdevice.isSelected());
	}

	@Test
	public void anUnplugDuringLiveDataStopsThePolling() throws Exception {
		ProgramDriver.devices("ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02");
		Connection.connect(0);
		ProgramDriver.clickAndWait(HomeOptionPanel.btnLiveData);
		ProgramDriver.devices();
		assertEquals("<html>Tank - " + Messages.getString("DeviceTypeSelection.DEVICE_UNPLUG_STATUS.text") + "</html>",
				ProgramDriver.answer(null));
		// Three seconds with no further dialog show the polling stopped after the first unplug
		// message.
		Thread.sleep(3000);
		assertNull(ProgramDriver.dialog());
		assertFalse(HomeOptionPanel.btnLiveData.isEnabled());
	}

	@Test
	public void anUnplugDuringADownloadKeepsTheRecordsDownloadedSoFar() throws Exception {
		ProgramDriver.devices("ph 0004A3B1C2E7 Pond temp=60.0 ph=6.5 logged=20");
		Connection.connect(0);
		File folder = new File(Files.createTempDirectory("uwbt").toFile(), "Pond");
		ProgramDriver.click(HomeOptionPanel.btnDownloadFromProbe);
		ProgramDriver.choose(folder);
		// the one block of records is written, the empty blocks follow
		ProgramDriver.waitFor("the download past its records",
				() -> Logging.lblLoggedDataPercentage.getText().matches(".* [1-9]\\d %") ? true : null);
		ProgramDriver.devices();
		assertEquals("<html>Pond - " + Messages.getString("DeviceTypeSelection.DEVICE_UNPLUG_STATUS.text") + "</html>",
				ProgramDriver.answer(null));
		ProgramDriver.waitFor("the header and the 20 records in the file",
				() -> Files.readAllLines(folder.listFiles()[0].toPath()).size() == 6 + 20 ? true : null);
	}
}
