/*
 * Downloads logged records from four simulated transmitters into a temporary folder and checks the
 * CSV files written: names, header lines, record counts and record values. The transmitters are
 * discovered once for the class, while the folder is new for each test. The download helper
 * presses the button, answers the save dialog with a folder name and waits for the completion
 * text; the program writes one file per logging session into that folder.
 */
package com.zentavia.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;


import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.zentavia.ProgramDriver;
import com.zentavia.homeoptions.Connection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;

public class DownloadFromProbeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		// Index 0 is RH with 5 records, 1 a thermocouple with 3, 2 pH with 2, and 3 an RTD with an
		// empty log.
		ProgramDriver.devices("rh 0004A3B1C2F5 Room temp=70.0 rh=45.0 logged=5",
				"thermocouple 0004A3B1C2D3 Boiler temp=-10.2 logged=3",
				"ph 0004A3B1C2E4 Tank temp=77.0 ph=7.02 logged=2",
				"rtd 0004A3B1C2E6 Oven temp=350.0");
		ProgramDriver.start();
		Connection.discover();
	}

	/** Waits for the save dialog and saves under the given name in the folder. */
	private File save(String name) throws Exception {
		File target = new File(folder.getRoot(), name);
		ProgramDriver.choose(target);
		return target;
	}

	/** Download from Probe, saving under the given name in the folder; returns the files written. */
	private File[] download(String name) throws Exception {
		ProgramDriver.click(HomeOptionPanel.btnDownloadFromProbe);
		File target = save(name);
		ProgramDriver.waitFor("the end of the download", () -> Logging.lblLoggedDataPercentage.getText()
				.equals(Messages.getString("Logging.DOWNLOAD_LOG_COMPLETE.text")) ? true : null);
		File[] files = target.listFiles();
		// Sorting by path makes the order independent of the file system.
		Arrays.sort(files);
		return files;
	}

	private static List<String> lines(File file) throws Exception {
		return Files.readAllLines(file.toPath());
	}

	private static void saveLogging(boolean start) throws Exception {
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.clickAndWait(SettingsOptionPanel.btnLogging);
		ProgramDriver.clickAndWait(start ? Logging.rdbtnStart : Logging.rdbtnStop);
		// Index 0 of the interval list, which the second Room file reports as 1 sample/second.
		ProgramDriver.onEdt(() -> Logging.cmbBoxLoggingInterval.setSelectedIndex(0));
		assertEquals(Messages.getString("WriteSettings.SAVE_SUCCESS.text"), SaveAllSettingsTest.saveAll());
		ProgramDriver.clickAndWait(HomeScreen.btnHome);
	}

	@Test
	public void eachLoggingSessionIsDownloadedToAFile() throws Exception {
		Connection.select(0);
		saveLogging(true);
		// Logging runs 2.5 seconds at one sample per second, so at least two records are logged.
		Thread.sleep(2500);
		saveLogging(false);
		File[] files = download("Room");
		assertEquals(2, files.length);
		assertTrue(files[0].getName(), files[0].getName().matches("Room_\\d\\d-\\d\\d-\\d\\d_\\d\\d-\\d\\d-\\d\\d_Dnld\\.csv"));
		List<String> first = lines(files[0]);
		assertEquals(Arrays.asList("Sensor Name: Room", "Sensor Type: RH", "Logging Sampling Rate: 1 sample/10 seconds",
				"Engineering Unit: Fahrenheit(F)", "", "\"Date/Time\",\"Temperature\",\"RH\",\"Dew Point\""),
				first.subList(0, 6));
		assertEquals(5, first.size() - 6);
		// RH record: temperature, RH and dew point
		assertTrue(first.get(6), first.get(6).matches("\" \\d\\d/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d\\.000 \",\"70.0\",\"45\",\"47.7\""));
		List<String> second = lines(files[1]);
		assertEquals("Logging Sampling Rate: 1 sample/second", second.get(2));
		// The second session's length depends on timing, so only a lower bound is checked.
		assertTrue(second.size() - 6 >= 2);
	}

	@Test
	public void temperatureRecordsAreInTheSelectedUnit() throws Exception {
		Connection.select(1);
		ProgramDriver.clickAndWait(HomeScreen.btnSettings);
		ProgramDriver.onEdt(() -> DeviceSettings.comboBoxEngineeringUnitConv.setSelectedIndex(1));
		ProgramDriver.clickAndWait(HomeScreen.btnHome);
		List<String> rows = lines(download("Boiler")[0]);
		assertEquals("Sensor Sub Type: K", rows.get(2));
		assertEquals("Engineering Unit: Celsius(C)", rows.get(4));
		assertEquals(3, rows.size() - 7);
		// The logged -10.2 °F shows as -23.4 °C: (-10.2 - 32) × 5/9 = -23.44, rounded to one
		// decimal.
		assertTrue(rows.get(7), rows.get(7).endsWith("\",\"-23.4\""));
	}

	@Test
	public void phRecordsHoldTemperatureAndPh() throws Exception {
		Connection.select(2);
		ProgramDriver.click(HomeOptionPanel.btnDownloadFromProbe);
		save("Tank.csv");
		// A name ending in .csv is refused with a file-name message, and the save dialog is
		// answered again with a plain name.
		assertEquals(Messages.getString("Logging.FILE_NAME_NOT_FOUND.text"), ProgramDriver.answer(null));
		save("Tank");
		ProgramDriver.waitFor("the end of the download", () -> Logging.lblLoggedDataPercentage.getText()
				.equals(Messages.getString("Logging.DOWNLOAD_LOG_COMPLETE.text")) ? true : null);
		List<String> rows = lines(new File(folder.getRoot(), "Tank").listFiles()[0]);
		assertEquals("\"Date/Time\",\"Temperature\",\"pH\"", rows.get(5));
		assertTrue(rows.get(6), rows.get(6).endsWith("\",\"77.0\",\"7.02\""));
		assertEquals(2, rows.size() - 6);
	}

	@Test
	public void runningLoggingOrAnEmptyLogIsReported() throws Exception {
		Connection.select(3);
		ProgramDriver.click(HomeOptionPanel.btnDownloadFromProbe);
		// The RTD's empty log is reported before any save dialog; once logging runs, the download
		// is refused and the logging settings are shown.
		assertEquals(Messages.getString("Logging.LOG_FILE_EMPTY.text"), ProgramDriver.answer(null));
		saveLogging(true);
		ProgramDriver.click(HomeOptionPanel.btnDownloadFromProbe);
		assertEquals(Messages.getString("Logging.STOP_INTERNAL_LOGGING.text"), ProgramDriver.answer(null));
		ProgramDriver.waitFor("the logging settings", () -> Logging.rdbtnStart.isShowing() ? true : null);
		// Logging is stopped again so the RTD is left not logging.
		saveLogging(false);
	}
}
