/*
 * Runs one polling thread that, while running is set and a device is connected, sends the
 * live-data request through ProcessRequestResponse, checks the reply, decodes temperature, pH or
 * RH and dew point, and hands the texts to the Live Data screen on the Swing thread. start, stop
 * and poll share running and poller under this object's lock, and stop also waits on the exchange
 * lock.
 */
package com.zentavia.devicereadwrite;

import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.main.HomeScreen;
import com.zentavia.settings.DeviceSettings;
import com.zentavia.settings.EngineeringUnitConversion;
import com.zentavia.settings.ReadSettings;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.SwingUtilities;

/**
 * Polls the selected device for its live reading about once a second and shows it on the
 * Live Data and Transmitter Calibration screens.
 */
public class LiveDataExchange {

	private static final int POLL_INTERVAL = 1000;
	private static final Font DIGITS_FONT = new Font("Arial Unicode MS", Font.PLAIN, 96);
	/**
	 * Indexed directly by the Device Settings unit selection in toSelectedUnit; a negative
	 * selection falls back to the first entry, degrees Fahrenheit.
	 */
	private static final String[] UNITS = { CommunicationFrameConstants.DEGREE_SYMBOL + "F",
			CommunicationFrameConstants.DEGREE_SYMBOL + "C", CommunicationFrameConstants.DEGREE_SYMBOL + "R", "K" };

	private final ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
	private final EngineeringUnitConversion engineeringUnitConversion = new EngineeringUnitConversion();
	private boolean running = false;
	/**
	 * The polling thread, or null; poll clears it under this object's lock as it exits, so the
	 * next start creates a fresh thread.
	 */
	private Thread poller = null;

	/**
	 * Starts polling; does nothing when the polling already runs.
	 */
	public synchronized void start() {
		running = true;
		// If stop ran but the poller has not yet seen it, setting running again keeps that same
		// thread going and no second one is made.
		if (poller == null) {
			poller = new Thread(new Runnable() {
				public void run() {
					poll();
				}
			}, "LiveDataExchange");
			poller.setDaemon(true);
			poller.start();
		}
	}

	/**
	 * Ends the polling and waits for an exchange in progress.
	 */
	public void stop() {
		synchronized (this) {
			running = false;
		}
		// Entering and leaving the lock at once blocks until a write and read in progress have
		// finished, so stop returns only after the bus is free.
		synchronized (ProcessRequestResponse.EXCHANGE_LOCK) {
			// an exchange in progress holds the lock
		}
	}

	private void poll() {
		try {
			while (true) {
				synchronized (this) {
					if (!running) {
						poller = null;
						return;
					}
				}
				// With no device the loop only sleeps, so polling resumes by itself once a device
				// connects.
				if (DeviceTypeSelection.connectionStatus != DeviceTypeSelection.DEVICE_NOT_CONNECTED) {
					byte[] reply = processRequestResponse.processReadWriteOperation(
							CommunicationFrameConstants.REQ_LIVE_FRAME.getBytes(), 0,
							CommunicationFrameConstants.REQUEST_LIVE_COMMAND);
					// Bytes 3 and 4 form the big-endian command code of the reply; a reply to
					// another command, or one that arrives after stop, is dropped.
					if (reply != null && isRunning()
							&& ((reply[3] & 0xFF) << 8 | (reply[4] & 0xFF)) == CommunicationFrameConstants.REQUEST_LIVE_COMMAND) {
						showReading(reply);
					}
				}
				Thread.sleep(POLL_INTERVAL);
			}
		} catch (InterruptedException e) {
			// An interrupt ends the thread without checking running; clearing poller lets a later
			// start make a new one.
			synchronized (this) {
				poller = null;
			}
		}
	}

	private synchronized boolean isRunning() {
		return running;
	}

	/**
	 * Shows the reading of a 503 reply: [6..7] temperature, [8..9] pH or RH, [10..11] dew point.
	 */
	private void showReading(byte[] reply) {
		final String deviceType = DeviceTypeSelection.deviceType;
		double temperature;
		// Types B and C read bytes 6 and 7 unsigned: 0x80 0x00 gives 3276.8, where the signed path
		// would give -3276.8.
		if (deviceType == "Thermocouple" && (ReadSettings.sensorSubTypeReceivedFromDevice == CommunicationFrameConstants.THERMOCOUPLE_TYPE_INT_B
				|| ReadSettings.sensorSubTypeReceivedFromDevice == CommunicationFrameConstants.THERMOCOUPLE_TYPE_INT_C)) {
			temperature = ((reply[6] & 0xFF) << 8 | (reply[7] & 0xFF)) / 10.0;
		} else {
			temperature = signedValue(reply, 6) / 10.0;
		}
		final String temperatureText = toSelectedUnit(temperature);
		// pH arrives in hundredths (702 gives 7.02); otherwise tenths of a percent, shown without
		// decimals (450 gives 45 %).
		final String phRhText = deviceType == "pH" ? new DecimalFormat("#0.00").format(signedValue(reply, 8) / 100.0)
				: new DecimalFormat("#0").format(signedValue(reply, 8) / 10.0) + " %";
		final String dewPointText = toSelectedUnit(signedValue(reply, 10) / 10.0);
		// The texts are built on the polling thread; only the label updates run on the Swing
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				HomeScreen.liveData.setTemperatureDigits(temperatureText, DIGITS_FONT, Color.white);
				if (deviceType == "pH" || deviceType == "RH") {
					HomeScreen.liveData.setPhRhDigits(phRhText, DIGITS_FONT, Color.white);
				}
				if (deviceType == "RH") {
					HomeScreen.liveData.setDewPoint(dewPointText, DIGITS_FONT, Color.white);
				}
			}
		});
	}

	private static short signedValue(byte[] reply, int index) {
		return (short) ((reply[index] & 0xFF) << 8 | (reply[index + 1] & 0xFF));
	}

	/**
	 * Converts a temperature in degrees Fahrenheit to the unit selected in Device Settings.
	 */
	private String toSelectedUnit(double fahrenheit) {
		int unit = DeviceSettings.getEngineeringUnitsSelection();
		double value = fahrenheit;
		if (unit == CommunicationFrameConstants.CELSIUS) {
			value = engineeringUnitConversion.fahrenheitToCelsiusConversion(fahrenheit);
		} else if (unit == CommunicationFrameConstants.RANKINE) {
			value = engineeringUnitConversion.fahrenheitToRankineConversion(fahrenheit);
		} else if (unit == CommunicationFrameConstants.KELVIN) {
			value = engineeringUnitConversion.fahrenheitToKelvinConversion(fahrenheit);
		}
		// Rounds to one decimal: 22.777 gives Math.round(227.77) = 228, shown as 22.8.
		return Math.round(value * 10.0) / 10.0 + " " + UNITS[unit < 0 ? 0 : unit];
	}
}
