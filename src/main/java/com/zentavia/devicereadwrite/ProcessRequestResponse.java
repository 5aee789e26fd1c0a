package com.zentavia.devicereadwrite;

import ch.ntb.usb.LibusbJava;

import com.zentavia.homeoptions.DeviceTypeSelection;

/**
 * Sends one request frame to the selected device and reads its reply.
 */
public class ProcessRequestResponse {

	/** Held while a request and its reply are on the bus, so that two exchanges never overlap. */
	static final Object EXCHANGE_LOCK = new Object();

	/**
	 * Writes the request as a 64-byte bulk transfer to endpoint 1 of the connection handle, waits,
	 * and reads the 64-byte reply from endpoint 0x81; a failed transfer is retried up to 5 times.
	 * 
	 * @param request
	 *            request frame, at most 64 bytes.
	 * @param waitTime
	 *            time in milliseconds between the request and the read of the reply.
	 * @param command
	 *            command code of the request.
	 * @return the reply, or null when the device is gone (connectionStatus is then 0).
	 */
	public byte[] processReadWriteOperation(byte[] request, int waitTime, int command)
			throws InterruptedException {
		// Always 64 bytes: a longer request is cut at 64, and a shorter one is padded with zeros.
		byte[] requestBuffer = new byte[64];
		byte[] responseBuffer = new byte[64];
		System.arraycopy(request, 0, requestBuffer, 0, Math.min(request.length, 64));
		int count = 0;
		while (true) {
			long libusbDeviceHandle = DeviceTypeSelection.getConnectionHandle();
			int status;
			// Records which endpoint failed, so the halt clear below targets that endpoint.
			int endpoint = 0x01;
			// Write, wait and read share one lock, so a second exchange cannot take this reply.
			synchronized (EXCHANGE_LOCK) {
				status = LibusbJava.usb_bulk_write(libusbDeviceHandle, 1, requestBuffer, 64, 1000);
				if (status >= 0) {
					Thread.sleep(waitTime);
					endpoint = 0x81;
					status = LibusbJava.usb_bulk_read(libusbDeviceHandle, 0x81, responseBuffer, 64, 1000);
				}
			}
			if (status >= 0) {
				return responseBuffer;
			}
			/* WHEN DEVICE UNPLUGGED OR NOT CONNECTED, THE CONNECTIONSTATUS IS 0 */
			DeviceTypeSelection.deviceUnplug();
			// Checked after deviceUnplug(), so a removed device ends the retries at once.
			if (DeviceTypeSelection.connectionStatus == DeviceTypeSelection.DEVICE_NOT_CONNECTED) {
				return null;
			}
			if (status == -5) {
				LibusbJava.usb_clear_halt(libusbDeviceHandle, endpoint);
			}
			Thread.sleep(500);
			count++;
			// After the fifth failure the buffer is returned as it stands, not null, so callers
			// check the reply themselves.
			if (count == 5) {
				return responseBuffer;
			}
		}
	}
}
