package com.zentavia.firmwareupdate;

import ch.ntb.usb.LibusbJava;

import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DeviceInformation;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.homeoptions.ReadDevNameMacAddress;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;
import com.zentavia.settings.DeviceSettings;
import com.zentavia.settings.Logging;
import com.zentavia.settings.ReadSettings;
import com.zentavia.settings.SettingsOptionPanel;
import com.zentavia.settings.WriteSettings;

import java.awt.Color;
import java.awt.Cursor;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Scanner;

import javax.swing.JOptionPane;

/**
 * Loads an Intel HEX file into a virtual flash image. It then drives start, erase, program and
 * verify over libusb bulk transfers, updating the Swing controls as it goes.
 */
public class ProcessFirmwareUpdate {

	/** File reader of the input file. */
	private BufferedReader hexFileReader = null;

	/** Data listener. */
	private HexFileDataListener dataListener = null;

	/** Radix used for parsing hex numbers. */
	private static final int HEX = 16;
	/** Flag for end of file. */
	private boolean endOfFile = false;
	/** Line number for error reporting. */
	private int recordLineNumber = 0;

	/**
	 * This is the current record. parseRecord replaces it, and copyRecordToFlash reads it.
	 */
	private Record record;
	/** Decoded bytes of the current record. Format: :LLAAAATT[DD...]CC */
	private byte[] hexRecord;
	/** Bytes of the current hex record line to be transmitted. */
	private long[] transmitHexRecords;
	/** Data length of record. */
	private char recDataLen;
	/** Data address base on record type. */
	private long address;
	/** Highest loaded address. */
	private long maxAddress = 0;
	/** Lowest loaded address. */
	private long minAddress = 0xFFFFFFFFL;

	/** Segment base address for segmented 80x86 mode. */
	private long extSegAddress;
	/** Segment base address for linear mode. */
	private long extLinAddress;
	/** Start address of the application flash area. */
	private static final long APPLICATION_START = 0x9D000000L;
	private static final long BOOT_SECTOR_BEGIN = 0x9FC00000L;
	/** Variable for programming operation */
	private int programmingLoop = 1;
	/** Constant variable for loop stop */
	private static final int STOP_LOOP = 5;
	/** Variable for programming result */
	private byte programmingResult = 1;
	/**
	 * This is the offset into virtualFlash. It is used as the store index and then as the CRC
	 * cursor.
	 */
	private int virtualFlashAdrs;
	/**
	 * This is the byte count from the aligned lowest address to the aligned end. It is set only
	 * when the EOF record is handled.
	 */
	private int progLen;
	private int crc;
	/**
	 * The image is indexed as address minus APPLICATION_START and is static, so all instances
	 * share it.
	 */
	private static byte virtualFlash[] = new byte[5 * 1024 * 1024];
	ReadDevNameMacAddress readDevNameMacAddress = new ReadDevNameMacAddress();
	/* Variable for storing first hex line for reading the hex file. */
	private String hexRecordFirstSeq;
	/**
	 * This is static and separate from DeviceTypeSelection.deviceModeResult.
	 */
	static byte deviceModeResult;
	byte[] responseProgrammingOperation;
	boolean stopProgrammingRetryFlag;
	int retryProgrammingCount = 0;
	int readRetryCount;
	/**
	 * This is fetched again from DeviceTypeSelection before each exchange, because the handle
	 * changes when the device reconnects.
	 */
	private long libusbDeviceHandle;
	byte[] transmitHexRecordForProgramming;
	/**
	 * This 16-entry table is indexed by one nibble at a time in calculateCrc.
	 */
	private int[] crcTable = { 0x0000, 0x1021, 0x2042, 0x3063, 0x4084, 0x50a5,
			0x60c6, 0x70e7, 0x8108, 0x9129, 0xa14a, 0xb16b, 0xc18c, 0xd1ad,
			0xe1ce, 0xf1ef };
	byte eraseOperationResult;
	byte verifyOperationResult;
	/**
	 * This holds the remaining line count for the progress display. It starts at the line count
	 * plus 1.
	 */
	int percentageCalc;
	/* Boolean flag for checking device connection status. */
	public static boolean checkingDeviceStatusFU = false;
	/** Variable to store the previous device handle after Firmware update. */
	long prevDeviceHandleAfterFU;

	/**
	 * Constructor.
	 * 
	 * @param reader
	 *            the reader from which the file will be read
	 */
	ProcessFirmwareUpdate(Reader reader) {
		if (reader instanceof BufferedReader) {
			this.hexFileReader = (BufferedReader) reader;
		} else {
			this.hexFileReader = new BufferedReader(reader);
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param inStr
	 *            InputStream to be parsed
	 */
	ProcessFirmwareUpdate(InputStream inStr) {
		this.hexFileReader = new BufferedReader(new InputStreamReader(inStr));
	}

	/**
	 * Register a HexFileDataListener so that it is notified when the end of the
	 * hex file is reached.
	 * 
	 * @param dataListener
	 *            the HexFileDataListener to be notified
	 */
	void setDataListener(HexFileDataListener dataListener) {
		this.dataListener = dataListener;
	}

	/**
	 * Parse a single hex file record line which looks like:
	 * :LLAAAATT[DD...]CC. The fields are: LL - data length AAAA - address in
	 * converted 80x86 segmented mode TT - record type [DD...] - data field CC -
	 * checksum
	 * 
	 * @param line
	 *            hex file record line
	 * @return the decoded record
	 * @throws Exception
	 *             if line is not a valid hex file record
	 */
	private Record parseRecord(String line) throws Exception {
		record = new Record();
		int checksum = 0;
		String message = Messages.getString("ProcessFirmwareUpdate.INVALID_HEX_FILE.text");
		// Any line after the EOF record, even an empty one, is rejected.
		if (this.endOfFile) {
			JOptionPane.showMessageDialog(null, message + "("
					+ this.recordLineNumber + ")", "UWBT - Firmware Update",
					JOptionPane.INFORMATION_MESSAGE);
			throw new Exception("Data after eof (" + this.recordLineNumber
					+ ")");
		}
		if (!line.startsWith(":")) {
			JOptionPane.showMessageDialog(null, message + "("
					+ this.recordLineNumber + ")", "UWBT - Firmware Update",
					JOptionPane.INFORMATION_MESSAGE);
			throw new Exception("Invalid Intel HEX record ("
					+ this.recordLineNumber + ")");
		}
		int lineLength = line.length();
		// A line must be a colon followed by an even number of hex digits and nothing else. A
		// trailing character or a missing digit makes substring or parseInt throw before the
		// checksum is checked. For example, ":00000001FF" has 11 chars and gives 5 bytes.
		hexRecord = new byte[(lineLength / 2)];

		for (int i = 0; i < this.hexRecord.length; i++) {
			String string = line.substring(i * 2 + 1, i * 2 + 3);
			this.hexRecord[i] = (byte) Integer.parseInt(string, HEX);
			// Every byte, checksum included, is summed. A valid record sums to 0 mod 256. For
			// example, 00+00+00+01+FF = 0x100, which is 0.
			checksum += hexRecord[i] & 0xff;
		}
		checksum = checksum & 0xff;
		if (checksum != 0) {
			JOptionPane.showMessageDialog(null, message + "("
					+ this.recordLineNumber + ")", "UWBT - Firmware Update",
					JOptionPane.INFORMATION_MESSAGE);
			throw new Exception("Invalid checksum (" + this.recordLineNumber
					+ ")");
		}
		record.length = this.hexRecord[0];

		// Five bytes besides the data: length, two address bytes, type and checksum. For example,
		// LL = 0x10 needs 21 bytes, which is 43 chars with the colon.
		if ((record.length + 5) != hexRecord.length) {
			JOptionPane.showMessageDialog(null, message + "("
					+ this.recordLineNumber + ")", "UWBT - Firmware Update",
					JOptionPane.INFORMATION_MESSAGE);
			throw new Exception("Invalid record length ("
					+ this.recordLineNumber + ")");
		}
		// Only the array is sized here. copyRecordToFlash fills it from hexRecord.
		record.data = new byte[record.length];
		record.type = HexFileRecordType.fromInt(hexRecord[3] & 0xff);

		if (record.type == HexFileRecordType.UNKNOWN) {
			JOptionPane.showMessageDialog(null, message
					+ (hexRecord[3] & 0xff) + " (" + this.recordLineNumber
					+ ")", "UWBT - Firmware Update",
					JOptionPane.INFORMATION_MESSAGE);
			throw new Exception("Unsupported record type " + (hexRecord[3]&0xFF)+ " ("
					+ this.recordLineNumber + ")");
		}
		return record;
	}

	/**
	 * Parses the hex file into the virtual flash image and starts the firmware
	 * update depending on the device mode.
	 * 
	 * @throws IOException
	 *             in case of IO problems
	 * @throws Exception
	 *             when any issue with record format
	 */
	void parse() throws IOException, Exception {
		this.recordLineNumber = 1;
		int i;
		// virtualFlash is static and shared by all instances, so every parse refills it. Otherwise
		// bytes from an earlier image would leak into the CRC. Gaps between records enter the CRC
		// as 0xFF.
		for (i = 0; i < virtualFlash.length; i++) {
			virtualFlash[i] = (byte) 0xff;
		}
		String line;
		Record rec;
		while ((line = hexFileReader.readLine()) != null) {
			rec = parseRecord(line);
			copyRecordToFlash(rec);
			recordLineNumber++;
		}
		/* To calculate the firmware progressing percentage */
		percentageCalc = recordLineNumber;
		// Controls stay disabled until enableOptions or a failure path turns them back on.
		HexFileLoader.btnLoadHexFile.setEnabled(false);
		HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport.setOperation(
				HomeOptionPanel.tglbtnConnectdevice, false);
		HomeOptionPanel.btnFirmwareUpdate = MultiLineSupport.setOperation(
				HomeOptionPanel.btnFirmwareUpdate, false);
		HexFileLoader.btnUpdate.setEnabled(false);
		HomeOptionPanel.btnDownloadFromProbe = MultiLineSupport.setOperation(
				HomeOptionPanel.btnDownloadFromProbe, false);
		HomeScreen.btnSettings.setEnabled(false);
		HomeScreen.btnHelp.setEnabled(false);
		HomeOptionPanel.btnLiveData = MultiLineSupport.setOperation(
				HomeOptionPanel.btnLiveData, false);
		HexFileLoader.homePanel.setCursor(Cursor
				.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// In normal mode the device is first asked to start the update. That path reaches
		// eraseOperation through checkDeviceModeBeforeBootload.
		if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
			startFirmwareUpdate();
		}
		/*
		 * WHEN DEVICE UNPLUGGED WHILE updating then it stops, that id
		 * connectionStatus==0, then no need to perform further updates
		 */
		if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
			return;
		}
		// This tests DeviceTypeSelection.deviceModeResult, not the field set by
		// checkDeviceModeBeforeBootload.
		if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {
			eraseOperation();
		}
	}

	/**
	 * Copies the data of a parsed record into the virtual flash image and
	 * handles address and end-of-file records.
	 * 
	 * @param rec
	 *            the parsed record
	 * @throws Exception
	 *             for record types that are not supported
	 */
	void copyRecordToFlash(Record rec) throws Exception {
		// This reads the hexRecord and record fields that parseRecord just filled, not the rec
		// argument (apart from its type), so it must be called right after parseRecord on the same
		// line.
		recDataLen = (char) hexRecord[0];// Data length field of the hex
											// record
		/* Copy the data array from the hex record. */
		System.arraycopy(hexRecord, 4, record.data, 0, record.length);
		byte[] rawData = record.data;
		switch (rec.type) {
		case DATA:
			// DATA address: the 16-bit offset from bytes 1 and 2, plus the upper half from the
			// last EXT_LIN record, with bit 31 set. For example, EXT_LIN 0x1D00 and offset 0x0010
			// give 0x1D000010 | 0x80000000 = 0x9D000010, which is virtualFlash index 0x10.
			address = (hexRecord[1] << 8 & 0xFF00) | (hexRecord[2] & 0xFF);
			address &= 0xFFFF;
			address += extLinAddress;
			address += extSegAddress;
			address = address | 0x80000000L;
			// Data at or above BOOT_SECTOR_BEGIN is neither stored nor counted in the address
			// range, so it never enters progLen or the CRC. For example, EXT_LIN 0x1FC0 gives
			// 0x9FC00000 and is skipped.
			if (address < BOOT_SECTOR_BEGIN) {
				// data in the boot sector is skipped
				if (maxAddress < address + recDataLen) {
					maxAddress = address + recDataLen;
				}
				if (minAddress > address) {
					minAddress = address;
				}
				// Stored addresses must lie from APPLICATION_START to APPLICATION_START plus the 5
				// MiB virtualFlash size. An address outside that range gives an index the array
				// lacks, and the store throws.
				virtualFlashAdrs = (int) (address - APPLICATION_START);
				for (int i = 0; i < record.length; i++) {
					virtualFlash[virtualFlashAdrs + i] = rawData[i];
				}
			}
			break;
		case EXT_LIN:
			// The two data bytes become the upper 16 bits of the address. For example, data 1D 00
			// gives 0x1D000000. A linear base also cancels any segment base.
			this.extLinAddress = rawData[0] << 24 & 0xFF000000L | rawData[1] << 16 & 0xFF0000;
			this.extSegAddress = 0;
			break;
		case EXT_SEG:
		case START_SEG:
		case START_LIN:
			throw new Exception(rec.type + " record not implemented ("
					+ recordLineNumber + ")");
		// The listener is told before endOfFile is set, and the CRC is taken here. progLen,
		// minAddress and crc only describe the image if an EOF record was seen.
		case EOF:
			if (dataListener != null) {
				dataListener.endOfFile();
			}
			endOfFile = true;
			crc();
		}
	}

	/**
	 * Adjusts the loaded address range and computes the CRC of the image.
	 */
	private void crc() {

		// Round the start down and the end up to a 4-byte boundary. For example, min 0x9D000002
		// becomes 0x9D000000, and max 0x9D000013 becomes 0x9D000014, so progLen is 20. An end that
		// is already aligned gets (4 - 0) % 4 = 0 added.
		minAddress -= minAddress % 4;
		maxAddress += (4 - maxAddress % 4) % 4;
		progLen = (int) (maxAddress - minAddress);
		// virtualFlashAdrs must point at the aligned start here, because calculateCrc reads from
		// it and advances it.
		virtualFlashAdrs = (int) (minAddress - APPLICATION_START);
		crc = calculateCrc(progLen);

	}

	/**
	 * Compute CRC
	 * 
	 * @param length
	 *            A progLen
	 * @return CRC
	 */

	private int calculateCrc(int length) {
		int crc = 0;
		int crcNib = 0;
		while (length-- != 0) {
			// Each byte is fed as two 4-bit steps, high nibble first. Only the low 4 bits of
			// crcNib index the 16-entry table, so sign extension of the byte and the unmasked
			// upper bits of crc do not change the low 16 bits.
			crcNib = (crc >>> 12) ^ (virtualFlash[virtualFlashAdrs] >> 4 & 0xFF);
			crc = (crcTable[crcNib & 0xf] ^ (crc << 4));
			crcNib = (crc >>> 12) ^ (virtualFlash[virtualFlashAdrs] >> 0 & 0xFF);
			crc = (crcTable[crcNib & 0xf] ^ (crc << 4));
			virtualFlashAdrs++;
		}
		// Only the low 16 bits are the result. A length of 0 gives 0.
		crc = crc & 0xFFFF;
		return crc;
	}

	/**
	 * Sends the firmware update request (%0 0 527) to the device and waits for
	 * the device to reconnect.
	 */
	private void startFirmwareUpdate() {
		libusbDeviceHandle = DeviceTypeSelection.getConnectionHandle();
		String finalFirmwareUpdateRequest;
		byte[] requestFirmwareUpdate = new byte[64];
		byte[] responseFirmwareUpdate = new byte[64];
		// Kept to detect the reconnection: a new handle means the device came back.
		long prevDeviceHandleBeforeFU = libusbDeviceHandle;

		try {
			StringBuilder appendFirmwareUpdateRequest = new StringBuilder();
			appendFirmwareUpdateRequest.append(CommunicationFrameConstants.START_FIRMWARE_UPDATE_FRAME);
			finalFirmwareUpdateRequest = appendFirmwareUpdateRequest.toString();
			requestFirmwareUpdate = finalFirmwareUpdateRequest.getBytes();
			responseFirmwareUpdate = firmwareReadWriteOperation(
					requestFirmwareUpdate, 6, 500, CommunicationFrameConstants.START_FIRMWARE_UPDATE_COMMAND);
			/*
			 * WHEN DEVICE UNPLUGGED WHILE updating then it stops, that id
			 * connectionStatus==0, then no need to perform further updates
			 */
			if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
				return;
			}
			if (responseFirmwareUpdate[6] == CommunicationFrameConstants.MUTUAL_LOCK_ACK) {// when the mutual lock
													// acknowledge happenes
				JOptionPane.showMessageDialog(null, Messages.getString("MutualLockAck_FirmwareUpdate.text"),
						"UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
				HexFileLoader.lblErase.setText("");
				enableOptions();
			} else if (responseFirmwareUpdate[6] == CommunicationFrameConstants.RESULT_SUCCESS) {
				/*
				 * set the handle to 0 for the comparision . If the device is
				 * reconnected the device handle will be changed, then progress
				 * further
				 */
				boolean reconnectionFlag;
				long deviceHandle = DeviceTypeSelection.getConnectionHandle();
				if (deviceHandle == DeviceTypeSelection.libusbFirstDeviceHandle) {
					DeviceTypeSelection.libusbFirstDeviceHandle = 0L;
				} else if (deviceHandle == DeviceTypeSelection.libusbSecondDeviceHandle) {
					DeviceTypeSelection.libusbSecondDeviceHandle = 0L;
				} else if (deviceHandle == DeviceTypeSelection.libusbThirdDeviceHandle) {
					DeviceTypeSelection.libusbThirdDeviceHandle = 0L;
				} else if (deviceHandle == DeviceTypeSelection.libusbFourthDeviceHandle) {
					DeviceTypeSelection.libusbFourthDeviceHandle = 0L;
				}
				// After a 2 s pause, the handle is polled every 200 ms for up to 8 s more, waiting
				// for one that differs from the one saved before the request.
				// checkDeviceModeBeforeBootload runs even after a timeout.
				Thread.sleep(2000);
				/* To check for the device reconnection */
				DeviceTypeSelection.deviceReconnection();
				long t = System.currentTimeMillis();
				long end = t + 8000;
				reconnectionFlag = false;
				long changedDevHandle = 0L;
				while (System.currentTimeMillis() < end && !reconnectionFlag) {
					/*
					 * For every 200 ms check we need to continue the procedure
					 */
					Thread.sleep(200);
					changedDevHandle = DeviceTypeSelection.getConnectionHandle();
					if (prevDeviceHandleBeforeFU == changedDevHandle) {
						/* Then not reconnected yet */
						DeviceTypeSelection.deviceReconnection();
					} else {
						/*
						 * Then the device is reconnected so check the device
						 * mode
						 */
						reconnectionFlag = true;
					}
				}
				checkDeviceModeBeforeBootload();
			} else {
				JOptionPane.showMessageDialog(null, 
						Messages.getString("ProcessFirmwareUpdate.FU_REQ_FAIL.text"),
						"UWBT - Firmware Update",
						JOptionPane.INFORMATION_MESSAGE);
				HexFileLoader.btnUpdate.setEnabled(true);
				HexFileLoader.btnLoadHexFile.setEnabled(true);
				HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
						.setOperation(HomeOptionPanel.tglbtnConnectdevice, true);
				HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
			}
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Method used to check device mode before bootload. If mode 1 the update
	 * the firmware otherwise report the failed update and enable the options.
	 */
	private void checkDeviceModeBeforeBootload() {
		try {
			String finalDeviceModeRequest;
			libusbDeviceHandle = DeviceTypeSelection.getConnectionHandle();
			byte[] requestDeviceMode = new byte[64];
			byte[] responseDeviceMode = new byte[64];

			StringBuilder appendCheckDeviceModeRequest = new StringBuilder();
			appendCheckDeviceModeRequest.append(CommunicationFrameConstants.CHECK_DEVICE_MODE);
			finalDeviceModeRequest = appendCheckDeviceModeRequest.toString();
			requestDeviceMode = finalDeviceModeRequest.getBytes();
			responseDeviceMode = firmwareReadWriteOperation(requestDeviceMode,
					6, 500, CommunicationFrameConstants.CHECK_DEVICE_MODE_COMMAND);
			/*
			 * WHEN DEVICE UNPLUGGED WHILE updating then it stops, that id
			 * connectionStatus==0, then no need to perform further updates
			 */
			if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
				return;
			}
			// This stores into this class's static field, not into
			// DeviceTypeSelection.deviceModeResult, which parse checks.
			deviceModeResult = responseDeviceMode[6];
			if (deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {
				eraseOperation();

			} else {
				JOptionPane.showMessageDialog(null, Messages.getString("ProcessFirmwareUpdate.FIRMWARE_UPDATE_FAIL.text"),
						"UWBT - Firmware Update", JOptionPane.INFORMATION_MESSAGE);
				HexFileLoader.lblErase.setText("");
				enableOptions();
			}
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Method used for Erasing option. Programming starts only if the device
	 * acknowledges the erase with 1.
	 */
	private void eraseOperation() throws IOException, InterruptedException {
		String finalEraseFirmwareRequest;
		HexFileLoader.lblErase.setText(Messages.getString("ProcessFirmwareUpdate.ERASING.text"));

		libusbDeviceHandle = DeviceTypeSelection.getConnectionHandle();
		try {
			byte[] requestEraseOperation = new byte[64];
			byte[] responseEraseOperation = new byte[64];
			// erase command
			StringBuilder appendEraseFirmwareRequest = new StringBuilder();
			appendEraseFirmwareRequest.append(CommunicationFrameConstants.ERASE_OPERATION_FRAME);
			finalEraseFirmwareRequest = appendEraseFirmwareRequest.toString();
			requestEraseOperation = finalEraseFirmwareRequest.getBytes();
			// The reply is read 3000 ms after the erase request, compared with 500 ms for the
			// other requests.
			responseEraseOperation = firmwareReadWriteOperation(
					requestEraseOperation, 7, 3000, CommunicationFrameConstants.ERASE_OPERATION_COMMAND);
			/*
			 * WHEN DEVICE UNPLUGGED WHILE updating then it stops, that id
			 * connectionStatus==0, then no need to perform further updates
			 */
			if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
				return;
			}
			eraseOperationResult = responseEraseOperation[7];
			if (eraseOperationResult == CommunicationFrameConstants.RESULT_SUCCESS) {/*
											 * if ACK comes 01, that is ACK has
											 * come properly
											 */
				HexFileLoader.lblErasing
				.setText(Messages.getString("ProcessFirmwareUpdate.ERASE_SUCCESS.text"));
				HexFileLoader.lblProgramming
				.setText(Messages.getString("ProcessFirmwareUpdate.PROGRAMMING.text"));
				readValidHexFile();// after erase start read the hex file
			} else {
				HexFileLoader.lblErasing
				.setText(Messages.getString("ProcessFirmwareUpdate.ERASE_FAIL.text"));
				HexFileLoader.btnUpdate.setEnabled(true);
				HexFileLoader.btnLoadHexFile.setEnabled(true);
				HomeOptionPanel.btnDownloadFromProbe = MultiLineSupport
						.setOperation(
								HomeOptionPanel.btnDownloadFromProbe, true);
				HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
						.setOperation(HomeOptionPanel.tglbtnConnectdevice,
								true);
				HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
			}
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Method used to programming operation after successful Erase. change the
	 * percentage of hex line will be displayed for every hex line.
	 */
	private void readValidHexFile() throws IOException, InterruptedException {
		hexRecordFirstSeq = null;
		String hexRecordTotalSeq = null;
		// The hex text "0d" is appended so that the decoded bytes end with 0x0D. For example,
		// ":00000001FF" becomes 00 00 00 01 FF 0D.
		String carriageReturn = "0d";

		// Programming reads the file again from HexFileLoader.hexFileLocation, not from
		// hexFileReader. The file must not change between parse and programming, or the CRC sent
		// in verify no longer matches what was programmed.
		File file = new File(HexFileLoader.hexFileLocation);
		Scanner inputFile = new Scanner(file);
		// The loop runs while the last programming ack equals programmingLoop's start value of 1.
		// programmingLoop is set to STOP_LOOP to end it. Neither field is reset in this class, so
		// one instance drives one programming pass.
		while (programmingLoop == programmingResult) {
			if (inputFile.hasNextLine()) {
				hexRecordFirstSeq = inputFile.nextLine();
				hexRecordTotalSeq = hexRecordFirstSeq + carriageReturn;
				// percentageCalc starts at the line count plus 1 and drops by one per line. For a
				// 100-line file, the first line gives 100/101, which rounds to 99, so 1 % is
				// shown. The last line gives 1/101, which rounds to 1, so 99 % is shown.
				percentageCalc--;
				double percent = ((double) percentageCalc / (double) recordLineNumber) * 100;
				double percentage = ((double) Math.round(percent * 1d) / 1d);
				double requiredPercentage = (((double) 100 - percentage));
				int reqPercentage = (int) requiredPercentage;

				String percentageString = String.valueOf(reqPercentage);
				HexFileLoader.lblPercentage.setText(percentageString+" %");
				int lineLength = hexRecordTotalSeq.length();
				transmitHexRecords = new long[(lineLength / 2)];

				for (int i = 0; i < transmitHexRecords.length; i++) {
					String string = hexRecordTotalSeq.substring(i * 2 + 1,
							i * 2 + 3);
					transmitHexRecords[i] = Integer.parseInt(string, HEX);
				}
			}
			programmingOperation();
		}
		inputFile.close();
	}

	/**
	 * Method used to programming operation after successful Erase.
	 */
	private void programmingOperation() {
		libusbDeviceHandle = DeviceTypeSelection.getConnectionHandle();

		try {
			transmitHexRecordForProgramming = new byte[64];
			responseProgrammingOperation = new byte[64];

			transmitHexRecordForProgramming[0] = CommunicationFrameConstants.PERCENTAGE;
			transmitHexRecordForProgramming[1] = CommunicationFrameConstants.ZERO;
			transmitHexRecordForProgramming[2] = CommunicationFrameConstants.SPACE;
			transmitHexRecordForProgramming[3] = CommunicationFrameConstants.ZERO;
			transmitHexRecordForProgramming[4] = CommunicationFrameConstants.SPACE;
			transmitHexRecordForProgramming[5] = CommunicationFrameConstants.FIVE;
			transmitHexRecordForProgramming[6] = CommunicationFrameConstants.TWO;
			transmitHexRecordForProgramming[7] = CommunicationFrameConstants.FIVE;
			transmitHexRecordForProgramming[8] = CommunicationFrameConstants.SPACE;
			transmitHexRecordForProgramming[9] = CommunicationFrameConstants.TWO;
			transmitHexRecordForProgramming[10] = CommunicationFrameConstants.SPACE;

			// The record bytes follow the 11-byte header in a 64-byte frame, so at most 53 bytes
			// fit. That is a data length of at most 47, since each line adds 6 bytes. For example,
			// LL = 0x10 gives 22 bytes at indices 11 to 32.
			int j = 11;
			for (int i = 0; i < transmitHexRecords.length; i++, j++) {
				transmitHexRecordForProgramming[j] = (byte) (transmitHexRecords[i] & 0xffL);
			}
			responseProgrammingOperation = programmingReadWriteOperation(
					transmitHexRecordForProgramming, 7, 0);
			/*
			 * WHEN DEVICE UNPLUGGED WHILE updating then it stops, that id
			 * connectionStatus==0, then no need to perform further updates
			 */
			if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
				return;
			}
			programmingResult = responseProgrammingOperation[7];
			/*
			 * if ACK comes 01, that is ACK has come properly
			 */
			if (programmingResult == CommunicationFrameConstants.RESULT_SUCCESS) {
				// Programming ends only when this exact EOF line is acknowledged, with case
				// ignored. A line with trailing spaces would not match.
				if (hexRecordFirstSeq.equalsIgnoreCase(":00000001FF")) {
					programmingLoop = STOP_LOOP;
					HexFileLoader.lblProgrammingCompleted
					.setText(Messages.getString("ProcessFirmwareUpdate.PROGRAM_SUCCESS.text"));
					HexFileLoader.lblVerifying
					.setText(Messages.getString("ProcessFirmwareUpdate.VERIFY.text"));
					verifyOperation();
				}
			} else {
				programmingLoop = STOP_LOOP;
				HexFileLoader.lblProgramming
				.setText(Messages.getString("ProcessFirmwareUpdate.PROGRAM_NOT_SUCCESS.text"));
				HexFileLoader.btnUpdate.setEnabled(true);
				HexFileLoader.btnLoadHexFile.setEnabled(true);
				HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
						.setOperation(HomeOptionPanel.tglbtnConnectdevice, true);
				HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Method used to verify after Programming operation has been done
	 */
	private void verifyOperation() {
		prevDeviceHandleAfterFU = 0L;
		libusbDeviceHandle = DeviceTypeSelection.getConnectionHandle();
		prevDeviceHandleAfterFU = libusbDeviceHandle;
		// progLen is sent as 3 little-endian bytes, minAddress as 4, and the CRC as 2. For
		// example, progLen 0x014000 goes out as 00 40 01, and minAddress 0x9D000000 as 00 00 00
		// 9D.
		int progLenFirstByte = progLen & 0xff;
		int progLenSecondByte = (progLen & 0xff00) >> 8;
		int progLenThirdByte = (progLen & 0xff0000) >> 16;
		int minimumAddressFirstByte = (int) (minAddress & 0xffL);
		int minimumAddressSecondByte = (int) ((minAddress & 0xff00L) >> 8);
		int minimumAddressThirdByte = (int) ((minAddress & 0xff0000L) >> 16);
		int minimumAddressFourthByte = (int) ((minAddress & 0xff000000L) >> 24);
		int crcFirstByte = crc & 0xff;
		int crcSecondByte = (crc & 0xff00) >> 8;

		try {
			byte[] transmitDataForVerifying = new byte[64];
			byte[] responseVerifyingOperation = new byte[64];
			// "%0 0 525 3 " followed by length, start address and CRC
			transmitDataForVerifying[0] = CommunicationFrameConstants.PERCENTAGE;
			transmitDataForVerifying[1] = CommunicationFrameConstants.ZERO;
			transmitDataForVerifying[2] = CommunicationFrameConstants.SPACE;
			transmitDataForVerifying[3] = CommunicationFrameConstants.ZERO;
			transmitDataForVerifying[4] = CommunicationFrameConstants.SPACE;
			transmitDataForVerifying[5] = CommunicationFrameConstants.FIVE;
			transmitDataForVerifying[6] = CommunicationFrameConstants.TWO;
			transmitDataForVerifying[7] = CommunicationFrameConstants.FIVE;
			transmitDataForVerifying[8] = CommunicationFrameConstants.SPACE;
			transmitDataForVerifying[9] = CommunicationFrameConstants.THREE;
			transmitDataForVerifying[10] = CommunicationFrameConstants.SPACE;
			transmitDataForVerifying[11] = (byte) progLenFirstByte;
			transmitDataForVerifying[12] = (byte) progLenSecondByte;
			transmitDataForVerifying[13] = (byte) progLenThirdByte;
			// Byte 14 is the ZEROINT constant, not a fourth byte of progLen.
			transmitDataForVerifying[14] = CommunicationFrameConstants.ZEROINT;
			transmitDataForVerifying[15] = CommunicationFrameConstants.SPACE;
			transmitDataForVerifying[16] = (byte) minimumAddressFirstByte;
			transmitDataForVerifying[17] = (byte) minimumAddressSecondByte;
			transmitDataForVerifying[18] = (byte) minimumAddressThirdByte;
			transmitDataForVerifying[19] = (byte) minimumAddressFourthByte;
			transmitDataForVerifying[20] = CommunicationFrameConstants.SPACE;
			transmitDataForVerifying[21] = (byte) crcFirstByte;
			transmitDataForVerifying[22] = (byte) crcSecondByte;
			transmitDataForVerifying[23] = CommunicationFrameConstants.CARRIAGE_RETURN;
			responseVerifyingOperation = firmwareReadWriteOperation(
					transmitDataForVerifying, 7, 500, CommunicationFrameConstants.VERIFY_OPERATION_COMMAND);
			/*
			 * WHEN DEVICE UNPLUGGED WHILE updating then it stops, that id
			 * connectionStatus==0, then no need to perform further updates
			 */
			if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
				return;
			}
			// The same verify frame is sent once more if byte 5 of the reply is not 3.
			if (responseVerifyingOperation[5] != 3) {
				// retry Verify
				responseVerifyingOperation = firmwareReadWriteOperation(
						transmitDataForVerifying, 7, 500, CommunicationFrameConstants.VERIFY_OPERATION_COMMAND);
			}
			/*
			 * if ACK comes 01, that is ACK has come properly
			 */
			if (responseVerifyingOperation[7] == CommunicationFrameConstants.RESULT_SUCCESS) {
				HexFileLoader.lblVerifySuccessful.setText(Messages.getString("ProcessFirmwareUpdate.VERIFY_SUCCESS.text"));
				HexFileLoader.lblDevChangeStatus.setText(Messages.getString("ProcessFirmwareUpdate.PLEASE_WAIT.text"));
				boolean reconnectionFlag;
				/*
				 * set the handle to 0 for the comparision . If the device is
				 * reconnected the device handle will be changed, then progress
				 * further
				 */
				long deviceHandle = DeviceTypeSelection.getConnectionHandle();
				if (deviceHandle == DeviceTypeSelection.libusbFirstDeviceHandle) {
					DeviceTypeSelection.libusbFirstDeviceHandle = 0L;
				} else if (deviceHandle == DeviceTypeSelection.libusbSecondDeviceHandle) {
					DeviceTypeSelection.libusbSecondDeviceHandle = 0L;
				} else if (deviceHandle == DeviceTypeSelection.libusbThirdDeviceHandle) {
					DeviceTypeSelection.libusbThirdDeviceHandle = 0L;
				} else if (deviceHandle == DeviceTypeSelection.libusbFourthDeviceHandle) {
					DeviceTypeSelection.libusbFourthDeviceHandle = 0L;
				}
				// After a 2 s pause, the handle is polled every 200 ms for up to 6 s more.
				// checkDeviceModeFrequent runs even if no new handle appeared.
				Thread.sleep(2000);
				/* To check for the device reconnection */
				DeviceTypeSelection.deviceReconnection();
				long t = System.currentTimeMillis();
				long end = t + 6000;
				reconnectionFlag = false;
				while (System.currentTimeMillis() < end && !reconnectionFlag) {
					/*
					 * For every 200 ms check we need to continue the procedure
					 */
					Thread.sleep(200);
					long changedDevHandle = DeviceTypeSelection.getConnectionHandle();
					if (prevDeviceHandleAfterFU == changedDevHandle) {
						/* Then not reconnected yet */
						DeviceTypeSelection.deviceReconnection();
					} else {
						/*
						 * Then the device is reconnected so check the device
						 * mode
						 */
						reconnectionFlag = true;
					}
				}
				checkDeviceModeFrequent();
			} else {
				JOptionPane.showMessageDialog(null, Messages.getString("ProcessFirmwareUpdate.VERIFY_FAIL.text"),
						"UWBT - Firmware Update", JOptionPane.INFORMATION_MESSAGE);
				HexFileLoader.btnUpdate.setEnabled(true);
				HexFileLoader.btnLoadHexFile.setEnabled(true);
				HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport.setOperation(HomeOptionPanel.tglbtnConnectdevice, true);
				HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
			}
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Checks the device mode after the device reconnected following the
	 * firmware update and refreshes the displayed device settings.
	 */
	private void checkDeviceModeFrequent() {
		String finalDeviceModeRequestAfterBootload;
		libusbDeviceHandle = DeviceTypeSelection.getConnectionHandle();
		// An unchanged handle means the device did not come back as a new connection, and this is
		// reported as a failed update.
		if (prevDeviceHandleAfterFU == libusbDeviceHandle) {
			JOptionPane.showMessageDialog(null, Messages.getString("ProcessFirmwareUpdate.FIRMWARE_UPDATE_FAIL.text"),
					"UWBT - Firmware Update", JOptionPane.INFORMATION_MESSAGE);
			HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
					.setOperation(HomeOptionPanel.tglbtnConnectdevice, true);
			HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
			return;
		}
		try {
			byte[] requestDeviceMode = new byte[64];
			byte[] responsedDeviceMode = new byte[64];

			StringBuilder appendCheckDeviceModeRequest = new StringBuilder();
			appendCheckDeviceModeRequest.append(CommunicationFrameConstants.CHECK_DEVICE_MODE);
			finalDeviceModeRequestAfterBootload = appendCheckDeviceModeRequest
					.toString();
			requestDeviceMode = finalDeviceModeRequestAfterBootload.getBytes();
			responsedDeviceMode = firmwareReadWriteOperation(
					requestDeviceMode, 6, 100, CommunicationFrameConstants.CHECK_DEVICE_MODE_COMMAND);
			/*
			 * WHEN DEVICE UNPLUGGED WHILE updating then it stops, that id
			 * connectionStatus==0, then no need to perform further updates
			 */
			if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
				return;
			}
			if (responsedDeviceMode[6] == CommunicationFrameConstants.BOOTLOADER_MODE) {
				ReadSettings.invokeThermcouplesubTypeFlag = false;
				// read the settings of the updated device
				ReadSettings.requestSettingsFromDevice();
				if (DeviceTypeSelection.deviceType == "Thermocouple") {
					ReadSettings.readThermocoupleSettings();
				} else if (DeviceTypeSelection.deviceType == "RTD") {
					ReadSettings.readRTDSettings();
				} else if (DeviceTypeSelection.deviceType == "pH") {
					ReadSettings.readpHSettings();
				} else if (DeviceTypeSelection.deviceType == "RH") {
					ReadSettings.readRHSettings();
				}
				ReadSettings.setSerialNumber();

				readDevNameMacAddress.readDevNameMacAddress();
				readDevNameMacAddress.setMacAddress();
				readDevNameMacAddress.setDeviceName();
				ReadSettings.invokeThermcouplesubTypeFlag = true;
				if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {
					// update the stored device mode from 1 to 2
					DeviceTypeSelection.deviceModeResult = 2;
					HexFileLoader.lblDevChangeStatus.setText(DeviceTypeSelection.deviceType
							+ " "
							+ Messages.getString("HexFileLoader.APPLICATION_RUNNING.text"));
					HexFileLoader.btnUpdate.setEnabled(true);
					HexFileLoader.homePanel.setCursor(Cursor
							.getDefaultCursor());

				} else if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
					HexFileLoader.lblDevChangeStatus.setText("");
					HexFileLoader.btnUpdate.setEnabled(true);
					HexFileLoader.homePanel.setCursor(Cursor
							.getDefaultCursor());
				}
			} else if (responsedDeviceMode[6] == CommunicationFrameConstants.NORMAL_MODE) {
				if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {
					ReadSettings.invokeThermcouplesubTypeFlag = false;
					// read the settings of the updated device
					ReadSettings.requestSettingsFromDevice();
					if (DeviceTypeSelection.deviceType == "Thermocouple") {
						ReadSettings.readThermocoupleSettings();
					} else if (DeviceTypeSelection.deviceType == "RTD") {
						ReadSettings.readRTDSettings();
					} else if (DeviceTypeSelection.deviceType == "pH") {
						ReadSettings.readpHSettings();
					} else if (DeviceTypeSelection.deviceType == "RH") {
						ReadSettings.readRHSettings();
					}
					ReadSettings.setSerialNumber();
					readDevNameMacAddress.readDevNameMacAddress();
						readDevNameMacAddress.setMacAddress();
						readDevNameMacAddress.setDeviceName();
					ReadSettings.invokeThermcouplesubTypeFlag = true;
					HexFileLoader.txtfldDeviceStatus.setText(
									Messages.getString("DeviceTypeSelection.NO_USER_APP.text"));
					if (ReadSettings.sensorType == 1) {
						ReadSettings.invokeThermocoupleOptions();
					} else if (ReadSettings.sensorType == 2) {
						ReadSettings.invokeRTDOptions();
					} else if (ReadSettings.sensorType == 3) {
						ReadSettings.invokepHOptions();
					} else if(ReadSettings.sensorType == 4){
						ReadSettings.invokeRHOptions();
					}
					ReadSettings.setLoggingInterval();
					DeviceTypeSelection.setDefaultValue();
					// update the stored device mode from 1 to 2
					DeviceTypeSelection.deviceModeResult = 2;
					HexFileLoader.lblDevChangeStatus
							.setText(DeviceTypeSelection.deviceType
									+ " "
									+ Messages.getString("HexFileLoader.APPLICATION_RUNNING.text"));

				} else if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
					ReadSettings.requestSettingsFromDevice();
					DeviceInformation.txtfldDisplayFirmwareVersion
								.setText(ReadSettings.requiredFirmwareVersionString);
					setLoggingOff();
					ReadSettings.setSerialNumber();
					HexFileLoader.lblDevChangeStatus.setText("");
					HexFileLoader.btnUpdate.setEnabled(true);
					HexFileLoader.homePanel.setCursor(Cursor
							.getDefaultCursor());
				}
			}
			enableOptions();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Enable the options after the firmware update.
	 */
	private void enableOptions() {
		HexFileLoader.btnLoadHexFile.setEnabled(true);
		HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport.setOperation(
				HomeOptionPanel.tglbtnConnectdevice, true);
		HomeOptionPanel.btnFirmwareUpdate = MultiLineSupport.setOperation(
				HomeOptionPanel.btnFirmwareUpdate, true);
		HomeOptionPanel.btnFirmwareUpdate = MultiLineSupport.setBtColor(
				HomeOptionPanel.btnFirmwareUpdate, Color.WHITE);
		HexFileLoader.btnUpdate.setEnabled(true);
		HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
		HomeOptionPanel.btnDownloadFromProbe = MultiLineSupport.setOperation(
				HomeOptionPanel.btnDownloadFromProbe, true);
		SettingsOptionPanel.btnLogging = MultiLineSupport.setOperation(
				SettingsOptionPanel.btnLogging, true);
		HomeScreen.btnSettings.setEnabled(true);
		HomeScreen.btnHelp.setEnabled(true);
		HomeOptionPanel.btnLiveData = MultiLineSupport.setOperation(
				HomeOptionPanel.btnLiveData, true);
	}

	/**
	 * Shows logging as stopped and enables the device setting controls.
	 */
	private void setLoggingOff() {
		Logging.rdbtnStart.setSelected(false);
		Logging.rdbtnStop.setSelected(true);
		Logging.cmbBoxLoggingInterval.setEnabled(true);
		Logging.rdbtnOn.setEnabled(true);
		Logging.rdbtnOff.setEnabled(true);
		DeviceSettings.lblSetDeviceDateTime.setEnabled(true);
		DeviceSettings.chckbxDateTime.setEnabled(true);
		Logging.separator_1.setEnabled(true);
		DeviceSettings.comboBoxEngineeringUnitConv//To enable engineering unit combobox
								.setEnabled(true);
		WriteSettings.enableAlarmOption();
		if (DeviceTypeSelection.deviceType == "Thermocouple") {
			DeviceSettings.comboboxThermocoupleType.setEnabled(true);
		} else if (DeviceTypeSelection.deviceType == "RTD") {
			DeviceSettings.rdbtnPt100.setEnabled(true);
			DeviceSettings.rdbtnPt1000.setEnabled(true);
			DeviceSettings.rdbtnAmericanCurve.setEnabled(true);
			DeviceSettings.rdbtnEuropeanCurve.setEnabled(true);
		}
	}

	/**
	 * Method used to both write and read operation.
	 * 
	 * @param requestBuffer
	 *            byte representation of the request data.
	 * @param responseIndex
	 *            index of the acknowledge byte in the response.
	 * @param timeDelay
	 *            time delay.
	 * @param frameCommand
	 *            command code used to check the response.
	 * @return responseBuffer byte representation of response data.
	 */
	private byte[] firmwareReadWriteOperation(byte[] requestBuffer,
			int responseIndex, int timeDelay, int frameCommand)
			throws InterruptedException {
		byte[] responseBuffer = new byte[64];
		int wrStatus = 0;
		int rdStatus = 0;
		boolean spoolerStatus = false;
		int writeAttempts = 0;
		int readAttempts = 0;
		try {
			// Each pass writes the request again, so a retry after a bad ack resends the whole
			// frame. Read errors and bad acks share readAttempts, with at most 5 tries of 500 ms
			// each.
			while (!spoolerStatus) {
				wrStatus = LibusbJava.usb_bulk_write(libusbDeviceHandle, 1,
						requestBuffer, 64, 1000);
				if (wrStatus < 0) {
					DeviceTypeSelection.deviceUnplug();
					/*
					 * WHEN DEVICE UNPLUGGED OR NOT CONNECTED, THE
					 * CONNECTIONSTATUS IS 0 THEN DONT CHECK DEVICE MODE
					 */
					if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
						HexFileLoader.btnUpdate.setEnabled(true);
						HexFileLoader.homePanel.setCursor(Cursor
								.getDefaultCursor());
						HexFileLoader.btnLoadHexFile.setEnabled(true);
						HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
								.setOperation(
										HomeOptionPanel.tglbtnConnectdevice,
										true);
						// Callers get null when the device is gone, or when checkingDeviceStatusFU
						// is set as the tries run out, and must check for it.
						return null;
					}
					if (wrStatus == -5) {
						LibusbJava.usb_clear_halt(libusbDeviceHandle, 0x01);
					}
					Thread.sleep(500);
					spoolerStatus = false;
					writeAttempts++;
					if (writeAttempts < 5) {
						spoolerStatus = false;
					} else {
						spoolerStatus = true;
						writeAttempts = 0;
						if (checkingDeviceStatusFU) {
							HexFileLoader.btnUpdate.setEnabled(true);
							HexFileLoader.homePanel.setCursor(Cursor
									.getDefaultCursor());
							HexFileLoader.btnLoadHexFile.setEnabled(true);
							HomeOptionPanel.tglbtnConnectdevice
									.setEnabled(true);
							checkingDeviceStatusFU = false;
							return null;
						}
						HexFileLoader.btnUpdate.setEnabled(true);
						HexFileLoader.homePanel.setCursor(Cursor
								.getDefaultCursor());
						HexFileLoader.btnLoadHexFile.setEnabled(true);
						HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
								.setOperation(
										HomeOptionPanel.tglbtnConnectdevice,
										true);
					}
				} else {
					spoolerStatus = true;
					writeAttempts = 0;
				}
				// timeDelay is waited after every write try, failed ones too, before any read.
				Thread.sleep(timeDelay);
				if (spoolerStatus) {
					rdStatus = LibusbJava.usb_bulk_read(libusbDeviceHandle,
							0x81, responseBuffer, 64, 1000);
					if (rdStatus < 0) {
						DeviceTypeSelection.deviceUnplug();
						/*
						 * WHEN DEVICE UNPLUGGED OR NOT CONNECTED, THE
						 * CONNECTIONSTATUS IS 0 THEN DONT CHECK DEVICE MODE
						 */
						if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
							HexFileLoader.btnUpdate.setEnabled(true);
							HexFileLoader.homePanel.setCursor(Cursor
									.getDefaultCursor());
							HexFileLoader.btnLoadHexFile.setEnabled(true);
							HomeOptionPanel.tglbtnConnectdevice
									.setEnabled(true);
							return null;
						}
						if (rdStatus == -5) {
							LibusbJava.usb_clear_halt(libusbDeviceHandle,
									0x81);
						}
						Thread.sleep(500);
						spoolerStatus = false;
						readAttempts++;
						if (readAttempts < 5) {
							spoolerStatus = false;
						} else {
							spoolerStatus = true;
							readAttempts = 0;
							if (checkingDeviceStatusFU) {
								HexFileLoader.btnUpdate.setEnabled(true);
								HexFileLoader.homePanel.setCursor(Cursor
										.getDefaultCursor());
								HexFileLoader.btnLoadHexFile.setEnabled(true);
								HomeOptionPanel.tglbtnConnectdevice
										.setEnabled(true);
								checkingDeviceStatusFU = false;
								return null;
							}
							HexFileLoader.btnUpdate.setEnabled(true);
							HexFileLoader.homePanel.setCursor(Cursor
									.getDefaultCursor());
							HexFileLoader.btnLoadHexFile.setEnabled(true);
							HomeOptionPanel.tglbtnConnectdevice
									.setEnabled(true);
						}
					} else {
						// Accepted acks depend on the command. 526 accepts 0x01 or 0x02 at
						// responseIndex, and 527, 5251 and 5253 accept only 0x01. Any other
						// command takes the first read as it is.
						if (frameCommand == 526) {
							if (responseBuffer[responseIndex] != 0x01
									&& responseBuffer[responseIndex] != 0x02) {
								spoolerStatus = false;
								readAttempts++;
								if (readAttempts < 5) {
									spoolerStatus = false;
								} else {
									spoolerStatus = true;
									readAttempts = 0;
									if (checkingDeviceStatusFU) {
										HexFileLoader.btnUpdate
												.setEnabled(true);
										HexFileLoader.homePanel.setCursor(Cursor
												.getDefaultCursor());
										HexFileLoader.btnLoadHexFile
												.setEnabled(true);
										HomeOptionPanel.tglbtnConnectdevice
												.setEnabled(true);
										checkingDeviceStatusFU = false;
										return null;
									}
									HexFileLoader.btnUpdate.setEnabled(true);
									HexFileLoader.homePanel.setCursor(Cursor
											.getDefaultCursor());
									HexFileLoader.btnLoadHexFile
											.setEnabled(true);
									HomeOptionPanel.tglbtnConnectdevice
											.setEnabled(true);
								}
							} else {
								spoolerStatus = true;
								readAttempts = 0;
							}
						} else if (frameCommand == 527 || frameCommand == 5251
								|| frameCommand == 5253) {
							if (responseBuffer[responseIndex] == 0x01) {
								spoolerStatus = true;
								readAttempts = 0;
							} else {
								spoolerStatus = false;
								readAttempts++;
								if (readAttempts < 5) {
									spoolerStatus = false;
								} else {
									spoolerStatus = true;
									readAttempts = 0;
									if (checkingDeviceStatusFU) {
										HexFileLoader.btnUpdate
												.setEnabled(true);
										HexFileLoader.homePanel.setCursor(Cursor
												.getDefaultCursor());
										HexFileLoader.btnLoadHexFile
												.setEnabled(true);
										HomeOptionPanel.tglbtnConnectdevice
												.setEnabled(true);
										checkingDeviceStatusFU = false;
										return null;
									}
									HexFileLoader.btnUpdate.setEnabled(true);
									HexFileLoader.homePanel.setCursor(Cursor
											.getDefaultCursor());
									HexFileLoader.btnLoadHexFile
											.setEnabled(true);
									HomeOptionPanel.tglbtnConnectdevice
											.setEnabled(true);
								}
							}
						}

					}
				}
			}
		} catch (Exception ex) {
			// Exceptions are only printed, and the buffer read so far is returned.
			ex.printStackTrace();
		}
		requestBuffer = null;
		return responseBuffer;
	}

	/**
	 * Method used to both write and read operation for programming operation.
	 * 
	 * @param requestBuffer
	 *            byte representation of the request data.
	 * @param responseIndex
	 *            index of the acknowledge byte in the response.
	 * @param timeDelay
	 *            time delay.
	 * @return responseBuffer byte representation of response data.
	 */
	private byte[] programmingReadWriteOperation(byte[] requestBuffer,
			int responseIndex, int timeDelay) throws InterruptedException {
		int wrStatus = 0;
		int rdStatus = 0;
		byte[] responseBuffer = new byte[64];
		boolean spoolerStatus = false;
		/* Variable used to count the write operation. */
		int writeAttempts = 0;
		/* Variable used to count the read operation. */
		int readAttempts = 0;

		// Unlike firmwareReadWriteOperation, every give-up path here sets programmingLoop to
		// STOP_LOOP, which ends the loop in readValidHexFile.
		while (!spoolerStatus) {
			wrStatus = LibusbJava.usb_bulk_write(libusbDeviceHandle, 1,
					requestBuffer, 64, 1000);
			if (wrStatus < 0) {
				DeviceTypeSelection.deviceUnplug();
				/*
				 * WHEN DEVICE UNPLUGGED OR NOT CONNECTED, THE
				 * CONNECTIONSTATUS IS 0 THEN DONT CHECK DEVICE MODE
				 */
				if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
					programmingLoop = STOP_LOOP;
					HexFileLoader.btnUpdate.setEnabled(true);
					HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
					HexFileLoader.btnLoadHexFile.setEnabled(true);
					HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
							.setOperation(
									HomeOptionPanel.tglbtnConnectdevice,
									true);
					return null;
				}
				if (wrStatus == -5) {
					LibusbJava.usb_clear_halt(libusbDeviceHandle, 0x01);
				}
				Thread.sleep(500);
				writeAttempts++;
				spoolerStatus = false;
				if (writeAttempts >= 5) {
					spoolerStatus = true;
					programmingLoop = STOP_LOOP;
					if (checkingDeviceStatusFU) {
						HexFileLoader.btnUpdate.setEnabled(true);
						HexFileLoader.btnLoadHexFile.setEnabled(true);
						HexFileLoader.homePanel.setCursor(Cursor
								.getDefaultCursor());
						HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
								.setOperation(
										HomeOptionPanel.tglbtnConnectdevice,
										true);
						programmingLoop = STOP_LOOP;
						checkingDeviceStatusFU = false;
						return null;
					}
					HexFileLoader.lblProgramming
							.setText(Messages.getString("ProcessFirmwareUpdate.PROGRAM_NOT_SUCCESS.text"));
					writeAttempts = 0;
					HexFileLoader.btnUpdate.setEnabled(true);
					HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
					HexFileLoader.btnLoadHexFile.setEnabled(true);
					HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
							.setOperation(
									HomeOptionPanel.tglbtnConnectdevice,
									true);
				}
			} else {
				spoolerStatus = true;
				writeAttempts = 0;
			}
			Thread.sleep(timeDelay);
			if (spoolerStatus) {
				rdStatus = LibusbJava.usb_bulk_read(libusbDeviceHandle, 0x81,
						responseBuffer, 64, 1000);
				if (rdStatus < 0) {
					DeviceTypeSelection.deviceUnplug();
					/*
					 * WHEN DEVICE UNPLUGGED OR NOT CONNECTED, THE
					 * CONNECTIONSTATUS IS 0 THEN DONT CHECK DEVICE MODE
					 */
					if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
						HexFileLoader.btnUpdate.setEnabled(true);
						HexFileLoader.homePanel.setCursor(Cursor.getDefaultCursor());
						HexFileLoader.btnLoadHexFile.setEnabled(true);
						HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
								.setOperation(
										HomeOptionPanel.tglbtnConnectdevice,
										true);
						programmingLoop = STOP_LOOP;
						return null;
					}
					if (rdStatus == -5) {
						LibusbJava.usb_clear_halt(libusbDeviceHandle, 0x81);
					}
					Thread.sleep(500);
					spoolerStatus = false;
					readAttempts++;
					if (readAttempts >= 5) {
						spoolerStatus = true;
						programmingLoop = STOP_LOOP;
						if (checkingDeviceStatusFU) {
							HexFileLoader.btnUpdate.setEnabled(true);
							HexFileLoader.homePanel.setCursor(Cursor
									.getDefaultCursor());
							HexFileLoader.btnLoadHexFile.setEnabled(true);
							HomeOptionPanel.tglbtnConnectdevice
									.setEnabled(true);
							programmingLoop = STOP_LOOP;
							checkingDeviceStatusFU = false;
							return null;
						}
						HexFileLoader.lblProgramming
								.setText(Messages.getString("ProcessFirmwareUpdate.PROGRAM_NOT_SUCCESS.text"));
						HexFileLoader.btnUpdate.setEnabled(true);
						HexFileLoader.homePanel.setCursor(Cursor
								.getDefaultCursor());
						HexFileLoader.btnLoadHexFile.setEnabled(true);
						HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
								.setOperation(
										HomeOptionPanel.tglbtnConnectdevice,
										true);
					}
				} else {
					// A reply whose byte 5 is not 0x02 ends programming at once, with no retry.
					if (responseBuffer[5] == 0x02) {
						if (responseBuffer[responseIndex] == 0x01) {
							spoolerStatus = true;
							readAttempts = 0;
						} else {
							spoolerStatus = false;
							readAttempts++;
							if (readAttempts >= 5) {
								spoolerStatus = true;
								programmingLoop = STOP_LOOP;
								if (checkingDeviceStatusFU) {
									HexFileLoader.btnUpdate.setEnabled(true);
									HexFileLoader.homePanel
											.setCursor(Cursor
													.getDefaultCursor());
									HexFileLoader.btnLoadHexFile
											.setEnabled(true);
									HomeOptionPanel.tglbtnConnectdevice
											.setEnabled(true);
									programmingLoop = STOP_LOOP;
									checkingDeviceStatusFU = false;
									return null;
								}
								HexFileLoader.lblProgramming.setText(Messages.getString("ProcessFirmwareUpdate.PROGRAM_NOT_SUCCESS.text"));
								HexFileLoader.btnUpdate.setEnabled(true);
								HexFileLoader.homePanel.setCursor(Cursor
										.getDefaultCursor());
								HexFileLoader.btnLoadHexFile.setEnabled(true);
								HomeOptionPanel.tglbtnConnectdevice
										.setEnabled(true);
							}
						}
					} else {
						spoolerStatus = true;
						programmingLoop = STOP_LOOP;
						if (checkingDeviceStatusFU) {
							HexFileLoader.btnUpdate.setEnabled(true);
							HexFileLoader.homePanel.setCursor(Cursor
									.getDefaultCursor());
							HexFileLoader.btnLoadHexFile.setEnabled(true);
							HomeOptionPanel.tglbtnConnectdevice
									.setEnabled(true);
							programmingLoop = STOP_LOOP;
							checkingDeviceStatusFU = false;
							return null;
						}
						HexFileLoader.lblProgramming.setText(Messages.getString("ProcessFirmwareUpdate.PROGRAM_NOT_SUCCESS.text"));
						HexFileLoader.btnUpdate.setEnabled(true);
						HexFileLoader.homePanel.setCursor(Cursor
								.getDefaultCursor());
						HexFileLoader.btnLoadHexFile.setEnabled(true);
						HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
								.setOperation(
										HomeOptionPanel.tglbtnConnectdevice,
										true);
					}
				}
			}
		}
		requestBuffer = null;
		return responseBuffer;
	}

	/**
	 * This is a private utility inner class which stores the parsed records.
	 */
	private class Record {
		int length;
		HexFileRecordType type;
		byte data[];
	}
}
