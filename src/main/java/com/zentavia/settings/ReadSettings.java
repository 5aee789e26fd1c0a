/*
 * Asks the device for its settings packet, decodes the fixed byte offsets of the reply into static
 * fields, and copies those fields into Swing widgets on other screens. requestSettingsFromDevice
 * and requestFactoryDefault send a request frame through the shared ProcessRequestResponse and
 * store the reply in receivedSettings. While the device still reports as connected, they hand the
 * reply to readSettingsFromDevices, which decodes it and then clears the buffer. The
 * invoke*Options methods lay out the screens for one device type. The read*Settings methods then
 * push the decoded static values into the Alarm, DeviceSettings, Logging and DeviceInformation
 * widgets, so they show whatever the last parse stored.
 */
package com.zentavia.settings;

import com.zentavia.devicereadwrite.ProcessRequestResponse;
import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DataPointCalibration;
import com.zentavia.homeoptions.DeviceInformation;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;

import java.awt.Color;
import java.awt.Dimension;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;

/**
 * This class will read 64 bytes of data packet received from the device and set
 * the device parameters.
 * <p>
 * The class will read/convert/set the temp offset/high/low alarm values, device
 * type, serial number from the byte array based on the device type selection,
 * <p>
 * This class also read/convert/set the rh/deadband/high/low alarm values, when
 * the device type is selected as pH/RH.
 */
public class ReadSettings {

	/**
	 * Byte 10 of the reply. It chooses the thermocouple decoding branch in readSettingsFromDevices
	 * and the label text in sensorSubtypeReceivedFromDevice.
	 */
	public static byte sensorSubTypeReceivedFromDevice;
	/**
	 * Byte 9 of the reply. Codes 0x01 to 0x04 set DeviceTypeSelection.deviceType; any other code
	 * leaves the previous device type in place.
	 */
	public static byte sensorType;
	/**
	 * Byte 29 of the reply. rtdTempCoeffReceivedFromDevice treats 0x01 as the American curve and
	 * 0x02 as the European curve and ignores other codes.
	 */
	static byte rtdTempCoeffReceivedFromDevice;
	/**
	 * Byte 30 of the reply. rtdSensorConnectionStatus enables the temperature field for 0x00 and
	 * disables it and overwrites its value for 0x01.
	 */
	static byte rtdSensorConnStatusReceivedFromDevice;
	/**
	 * Bytes 33 and 34 read as an unsigned big-endian value from 0 to 65535, so 0x00 0x03 gives 3.
	 * setLoggingInterval turns small codes into combo box indices.
	 */
	static int loggingIntervalReceivedFromDevice;
	/**
	 * Byte 35 of the reply. loggingStatus treats 0x01 as running and 0x00 as stopped and leaves
	 * the widgets alone for any other value.
	 */
	public static byte startStopLoggingStatusReceivedFromDevice;
	/**
	 * Byte 36 of the reply. setCircularBufferStatus selects On for 0x01 and Off for 0x00.
	 */
	static byte circularBufferStatusReceivedFromDevice;
	/**
	 * Holds the 16 characters taken from bytes 37 to 52. The byte-to-char cast sign-extends, so
	 * only bytes 0x00 to 0x7F keep their own code point.
	 */
	public static char[] serialNumber;
	/**
	 * The firmware version, always printed with two decimals by the "#0.00" format, for example
	 * "2.61".
	 */
	public static String requiredFirmwareVersionString;
	/**
	 * The low temperature alarm, decoded from bytes 15 and 16 and scaled by one tenth.
	 */
	public static double requiredLowAlarmValueReceivedFromDevice;
	/**
	 * The temperature decoded from bytes 31 and 32 as a signed value divided by ten.
	 * readpHSettings shows it in the solution temperature field.
	 */
	public static double requiredTempValueForRTDReceivedFromDevice;
	/**
	 * The temperature offset, decoded from bytes 11 and 12 and scaled by one tenth. Sub types 0x07
	 * and 0x08 use their own decoding branch.
	 */
	public static double requiredTempOffsetValueReceivedFromDevice;
	/**
	 * Bytes 13 and 14. For pH they are read as hundredths, for RH as whole tenths. For other
	 * device types this field keeps its previous value.
	 */
	public static double requiredpHTempOffsetValueReceivedFromDevice;
	/**
	 * Bytes 17 and 18 converted by convertReceivedValuepH. The field is only written when the
	 * device type is pH.
	 */
	public static double requiredpHLowAlarmValueReceivedFromDevice;
	/**
	 * Bytes 17 and 18 converted by convertReceivedValue. The field is only written when the device
	 * type is RH.
	 */
	public static double requiredrhLowAlarmValueReceivedFromDevice;
	/**
	 * The high temperature alarm from bytes 19 and 20. It follows the same scaling rules as the
	 * low alarm.
	 */
	public static double requiredHighAlarmValueReceivedFromDevice;
	/**
	 * Bytes 21 and 22 for pH devices, converted by convertReceivedValuepH.
	 */
	public static double requiredpHHighAlarmValueReceivedFromDevice;
	/**
	 * Bytes 21 and 22 for RH devices, converted by convertReceivedValue.
	 */
	public static double requiredrhHighAlarmValueReceivedFromDevice;
	/**
	 * The temperature dead band from bytes 23 and 24. It is scaled by one tenth, read unsigned for
	 * sub types 0x07 and 0x08 and signed otherwise.
	 */
	public static double requiredtempDeadbandValueReceivedFromDevice;
	/**
	 * Bytes 25 and 26. pH and RH share this field, each with its own conversion.
	 */
	public static double requiredpHrhDeadbandValueReceivedFromDevice;
	/**
	 * Byte 28 of the reply. Storing a byte into an int sign-extends it, so values run from -128 to
	 * 127.
	 */
	public static int samplingRateReceivedFromDevice;
	/**
	 * Byte 27 masked with 0x07, giving 0 to 7, so a raw 0x09 becomes 1. setEngineeringUnit maps 1
	 * to 4 to combo indices and sends 0 and 5 to 7 to its country fallback.
	 */
	public static int engineeringUnitReceivedFromDevice;
	
	/**
	 * variable to hold the string value of the rtd temperature coefficients.
	 */
	private static String rtdTempCoeff = null;
	
	/**
	 * This flag indicates the first time application launch and the device connected.  based on this flag the thermocouple subtypes will be set to the combobox.
	 */
	public static boolean invokeThermcouplesubTypeFlag = false;
	
	/**
	 * One instance serves both the settings request and the factory-default request.
	 */
	static ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
	

	/**
	 * Holds the raw reply. Each request replaces it with the array returned by
	 * processReadWriteOperation, and readSettingsFromDevices sets it to null when it finishes, so
	 * each parse needs a fresh request first.
	 */
	static byte[] receivedSettings = new byte[64];
	static EngineeringUnitConversion engineeringUnitConversion = new EngineeringUnitConversion();
	/**
	 * Bytes 3 and 4 of the factory-default reply, combined big-endian into a 16-bit response code.
	 */
	static int restoreFactoryCommand;

	/**
	 * This will send the command to the device to give the device settings and
	 * check the command/response status.
	 */
	public static void requestSettingsFromDevice() {

		// Any failure during the exchange or the parse is only printed. The static fields keep
		// whatever they held before.
		try {
			{
				byte[] requestSettings = new byte[64];
				// Clearing the buffer first means that if the exchange throws, the buffer holds
				// null instead of an earlier reply.
				receivedSettings = null;
				StringBuilder appendReadSettingsReq = new StringBuilder();
				// The request is the REQ_SETTINGS_FRAME constant as it stands. Nothing is appended
				// to it.
				appendReadSettingsReq.append(CommunicationFrameConstants.REQ_SETTINGS_FRAME);
				String finalReadSettingsReq = appendReadSettingsReq.toString();

				// String.getBytes() encodes with the platform default charset, and those bytes
				// become the frame that is sent.
				requestSettings = finalReadSettingsReq.getBytes();

				if (DeviceTypeSelection.deviceType != "Thermocouple" && DeviceTypeSelection.deviceType != "RTD"
						&& DeviceTypeSelection.deviceType != "RH") {
					// Passes the frame, the wait time and the settings command code. The returned
					// array becomes the buffer that readSettingsFromDevices decodes.
					receivedSettings = processRequestResponse
							.processReadWriteOperation(requestSettings, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.REQUEST_SETTINGS_COMMAND);
				} else {
					receivedSettings = processRequestResponse
							.processReadWriteOperation(requestSettings, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.REQUEST_SETTINGS_COMMAND);
				}

				// The connection status is read after the exchange. The reply is parsed only while
				// DeviceTypeSelection still reports a connected device; otherwise the method
				// returns and the fields stay as they were.
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}else{
					// Parsing fills the static fields but does not update any widget. The
					// read*Settings methods display those fields.
					readSettingsFromDevices();
				}
			}
		} catch (InterruptedException e) {
			// The interrupt is printed like any other failure, and nothing is decoded.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sends the restore-factory-default frame. The reply is either reported as a mutual-lock
	 * acknowledgement or decoded as a full settings packet, the same way as a normal settings
	 * read.
	 */
	public static void requestFactoryDefault() {
		try {
			{
				byte[] reqFactoryDefaultSettings = new byte[64];
				// Clearing the buffer here means that if the exchange throws, the buffer holds
				// null instead of an earlier reply.
				receivedSettings = null;
				StringBuilder appendFactoryDefaultReq = new StringBuilder();
				appendFactoryDefaultReq.append(CommunicationFrameConstants.REQ_FACTORY_DEF_FRAME);
				String finalFactoryDefaultReq = appendFactoryDefaultReq
						.toString();
				// getBytes() uses the platform default charset to turn the frame constant into
				// bytes.
				reqFactoryDefaultSettings = finalFactoryDefaultReq.getBytes();
				// Sends the frame with RESTORE_DEFAULT_COMMAND. The reply replaces the buffer.
				receivedSettings = processRequestResponse
						.processReadWriteOperation(reqFactoryDefaultSettings, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.RESTORE_DEFAULT_COMMAND);
				
				// When the device is reported as disconnected after the exchange, the method
				// returns without inspecting the reply.
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}else{
				// Byte #4 is MSB and Byte5 is LSB
				restoreFactoryCommand = (((receivedSettings[3] & 0xFF) << 8) | (receivedSettings[4] & 0xFF));
				// The & 0xFF masks stop a byte such as 0x80 from sign-extending before the shift.
				// For example, bytes 0x01 and 0x02 give (0x01 << 8) | 0x02 = 258. The lock case
				// needs both this code to equal RESPONSE_ACK_COMMAND and byte 6 to equal
				// MUTUAL_LOCK_ACK.
				if ((restoreFactoryCommand == CommunicationFrameConstants.RESPONSE_ACK_COMMAND) && (receivedSettings[6] == CommunicationFrameConstants.MUTUAL_LOCK_ACK)) {

					// In the acknowledgement case the method only shows this information dialog.
					// Nothing is decoded, so the static fields keep their earlier values.
					JOptionPane.showMessageDialog(null,
							Messages.getString("MutualLockAck_Restore.text"),
							"UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
					
				} else {
					
					// Any other reply is decoded as a settings packet, so the restored values land
					// in the same static fields as a normal read.
					readSettingsFromDevices();
					
				  }
				}
			}
		} catch (Exception e) {
			// A reply shorter than seven bytes throws on the index checks above, and the exception
			// is only printed here.
			e.printStackTrace();
		}

	}

	/**
	 * Decodes the reply in receivedSettings by fixed byte offsets into the static fields. Every
	 * 16-bit value is big-endian: the first byte is the high byte. The device type is set before
	 * the type-dependent branches that test it, and the buffer is cleared at the end whether or
	 * not decoding succeeded.
	 */
	public static void readSettingsFromDevices() {

		// The array is allocated before the try block. After any parse attempt setSerialNumber
		// therefore finds an array, which holds NUL characters if decoding failed before the
		// serial bytes.
		serialNumber = new char[16];
		int serialNumberIndex = 0;

		// An exception stops decoding at the field that caused it. Fields decoded earlier keep
		// their new values and later fields keep their old ones.
		try {
			/**
			 * Firmware version
			 */
			int firmwareVersionOfdevice = ((receivedSettings[6] & 0xFF) << 8)
					| (receivedSettings[7] & 0xFF);

			// Bytes 6 and 7 form an unsigned value that is read as hundredths. For example, 0x01
			// 0x05 is 261, and 261 % 100 = 61 and 261 / 100 = 2 give 2.61.
			double requiredFirmwareVersionOfdevice = convertRecValueTwoDigit(firmwareVersionOfdevice);

			// DecimalFormat rounds half-even to two places. This hides binary error, so a result
			// like 2.6100000000000003 prints as "2.61", and 3.0 prints as "3.00".
			NumberFormat formatter = new DecimalFormat("#0.00");
			requiredFirmwareVersionString = String
					.valueOf(formatter
							.format(requiredFirmwareVersionOfdevice));

			/**
			 * Device Type
			 */
			sensorType = receivedSettings[9];

			// The byte is promoted to int for each comparison. Only 0x01 to 0x04 change the device
			// type; anything else leaves the type from an earlier selection, which then steers
			// every branch below.
			if (sensorType == 0x01) { // THERMOCOUPLE
				// The == comparisons on deviceType in this class match only when the field holds
				// these same literal, interned strings.
				DeviceTypeSelection.deviceType = "Thermocouple";
			} else if (sensorType == 0x02) {
				DeviceTypeSelection.deviceType = "RTD";
			} else if (sensorType == 0x03) {
				DeviceTypeSelection.deviceType = "pH";
			} else if (sensorType == 0x04) {
				DeviceTypeSelection.deviceType = "RH";
			}

			/**
			 * Device subType
			 */
			sensorSubTypeReceivedFromDevice = (receivedSettings[10]);

			/**
			 * Temperature offset
			 */
			short pHTempZeroOffsetCorrectionValueReceivedFromDevice = (short) ((((short) (receivedSettings[13] & 0xFF) << 8) | (short) receivedSettings[14] & 0xFF));

			// For pH the offset is read as signed hundredths. Raw 150 gives 1 + 50 * 0.01 = 1.5,
			// and raw -150 gives -1 + -50 * 0.01 = -1.5, because Java's % and / both truncate
			// toward zero.
			if (DeviceTypeSelection.deviceType == "pH") {

				requiredpHTempOffsetValueReceivedFromDevice = convertRecValueTwoDigit(pHTempZeroOffsetCorrectionValueReceivedFromDevice);

			}
			if (DeviceTypeSelection.deviceType == "RH") {

				// For RH the offset is a whole number of tenths with the fraction dropped, so 57
				// becomes 5.0 and -57 becomes -5.0.
				requiredpHTempOffsetValueReceivedFromDevice = convertReceivedValue(pHTempZeroOffsetCorrectionValueReceivedFromDevice);

			}

			// Only thermocouples split their temperature decoding by sub type. Every other device
			// type takes the signed branch further below.
			if (DeviceTypeSelection.deviceType == "Thermocouple") {
				// Sub types 0x07 and 0x08 read the alarms and dead band as unsigned 16-bit values.
				// Bytes 0x80 0x00 give 32768 and 3276.8 here, but -32768 and -3276.8 on the signed
				// path.
				if (sensorSubTypeReceivedFromDevice == (byte) 0x07
						|| sensorSubTypeReceivedFromDevice == (byte) 0x08) {

					// the offset is signed, unlike the alarms and the dead band
					long tempOffsetValReceivedFromDeviceLong = (short) (((receivedSettings[11] & 0xFF) << 8)
							| (receivedSettings[12] & 0xFF));
					// The offset is cast to short before widening to long, so its top bit acts as
					// a sign. Bytes 0xFF 0x9C give -100, which becomes -10.0.
					requiredTempOffsetValueReceivedFromDevice = convertReceivedValueBandC(tempOffsetValReceivedFromDeviceLong);

					// Masking each byte and widening to long yields 0 to 65535 with no sign. Bytes
					// 0xFF 0x9C give 65436, which becomes 6543.6.
					long lowAlarmValueReceivedFromDeviceLong = (long) ((receivedSettings[15] & 0xFF) << 8)
							| (((long) receivedSettings[16]) & 0xFF);
					requiredLowAlarmValueReceivedFromDevice = convertReceivedValueBandC(lowAlarmValueReceivedFromDeviceLong);

					// The same unsigned decoding as the low alarm, applied to bytes 19 and 20.
					long highAlarmValueReceivedFromDeviceLong = (long) ((receivedSettings[19] & 0xFF) << 8)
							| (((long) receivedSettings[20]) & 0xFF);
					requiredHighAlarmValueReceivedFromDevice = convertReceivedValueBandC(highAlarmValueReceivedFromDeviceLong);

					// The same unsigned decoding, applied to bytes 23 and 24 for the dead band.
					long tempDbValReceivedFromDeviceLong = (long) ((receivedSettings[23] & 0xFF) << 8)
							| (((long) receivedSettings[24]) & 0xFF);
					requiredtempDeadbandValueReceivedFromDevice = convertReceivedValueBandC(tempDbValReceivedFromDeviceLong);
				} else {

					// All other thermocouple sub types read these four values as signed 16-bit
					// tenths. Bytes 0xFF 0xF6 give -10, which becomes -1.0.
					short tempZeroOffsetCorrectionValueReceivedFromDevice = (short) ((((short) (receivedSettings[11] & 0xFF) << 8) | (short) receivedSettings[12] & 0xFF));
					requiredTempOffsetValueReceivedFromDevice = processRecValue(tempZeroOffsetCorrectionValueReceivedFromDevice);

					// Low Alarm temp
					short lowAlarmValueReceivedFromDevice = (short) ((((short) (receivedSettings[15] & 0xFF) << 8) | (short) receivedSettings[16] & 0xFF));
					// The same signed decoding, applied to the low alarm in bytes 15 and 16.
					requiredLowAlarmValueReceivedFromDevice = processRecValue(lowAlarmValueReceivedFromDevice);

					// High Alarm temp
					short highAlarmValueReceivedFromDevice = (short) ((((short) (((receivedSettings[19]) & 0xFF) << 8) | (short) (receivedSettings[20]) & 0xFF)));
					// The same signed decoding, applied to the high alarm in bytes 19 and 20.
					requiredHighAlarmValueReceivedFromDevice = processRecValue(highAlarmValueReceivedFromDevice);

					// Deadband temp
					short tempDeadbandValueReceivedFromDevice = (short) ((((short) (receivedSettings[23] & 0xFF) << 8) | (short) receivedSettings[24] & 0xFF));
					// The same signed decoding, applied to the dead band in bytes 23 and 24.
					requiredtempDeadbandValueReceivedFromDevice = processRecValue(tempDeadbandValueReceivedFromDevice);
				}
			} else {
				/*
				 * Other devices
				 */
				// Temp Offset
				short tempZeroOffsetCorrectionValueReceivedFromDevice = (short) ((((short) (receivedSettings[11] & 0xFF) << 8) | (short) receivedSettings[12] & 0xFF));
				// RTD, pH, RH and unrecognised types use the same signed tenths decoding of bytes
				// 11, 12, 15, 16, 19, 20, 23 and 24 as the ordinary thermocouple branch.
				requiredTempOffsetValueReceivedFromDevice = processRecValue(tempZeroOffsetCorrectionValueReceivedFromDevice);

				// Low Alarm temp
				short lowAlarmValueReceivedFromDevice = (short) ((((short) (receivedSettings[15] & 0xFF) << 8) | (short) receivedSettings[16] & 0xFF));
				// Low alarm for the non-thermocouple types, read as signed tenths.
				requiredLowAlarmValueReceivedFromDevice = processRecValue(lowAlarmValueReceivedFromDevice);

				// High Alarm temp
				short highAlarmValueReceivedFromDevice = (short) ((((short) (((receivedSettings[19]) & 0xFF) << 8) | (short) (receivedSettings[20]) & 0xFF)));
				// High alarm for the non-thermocouple types, read as signed tenths.
				requiredHighAlarmValueReceivedFromDevice = processRecValue(highAlarmValueReceivedFromDevice);

				// Deadband temp
				short tempDeadbandValueReceivedFromDevice = (short) ((((short) (receivedSettings[23] & 0xFF) << 8) | (short) receivedSettings[24] & 0xFF));
				// Dead band for the non-thermocouple types, read as signed tenths.
				requiredtempDeadbandValueReceivedFromDevice = processRecValue(tempDeadbandValueReceivedFromDevice);
			}

			/*
			 * Low Alarm for pH or RHorpH
			 */
			short pHrhLowAlarmValueReceivedFromDevice = (short) ((((short) (receivedSettings[17] & 0xFF) << 8) | (short) receivedSettings[18] & 0xFF));
			// Bytes 17 and 18 are decoded once and then converted according to the type. For
			// thermocouple and RTD devices neither pH nor RH field is touched.
			if (DeviceTypeSelection.deviceType == "pH") {
				// The last raw digit is dropped and the remainder is read as tenths. Raw 499
				// becomes 49, giving 4 + 0.9 = 4.9, and raw 1405 becomes 140, giving 14.0.
				requiredpHLowAlarmValueReceivedFromDevice = convertReceivedValuepH(pHrhLowAlarmValueReceivedFromDevice);
			}
			if (DeviceTypeSelection.deviceType == "RH") {
				// For RH the raw value is divided by ten and truncated, so 355 becomes 35.0.
				requiredrhLowAlarmValueReceivedFromDevice = convertReceivedValue(pHrhLowAlarmValueReceivedFromDevice);
			}

			/*
			 * High Alarm for pH or RHorpH
			 */
			short pHrhHighAlarmValueReceivedFromDevice = (short) ((((short) (receivedSettings[21] & 0xFF) << 8) | (short) receivedSettings[22] & 0xFF));
			if (DeviceTypeSelection.deviceType == "pH") {
				// The same pH conversion as the low alarm, applied to bytes 21 and 22.
				requiredpHHighAlarmValueReceivedFromDevice = convertReceivedValuepH(pHrhHighAlarmValueReceivedFromDevice);
			}
			if (DeviceTypeSelection.deviceType == "RH") {
				// The same RH conversion as the low alarm, applied to bytes 21 and 22.
				requiredrhHighAlarmValueReceivedFromDevice = convertReceivedValue(pHrhHighAlarmValueReceivedFromDevice);
			}

			/*
			 * Deadband for pH or RHorpH
			 */
			short pHrhDeadbandValueReceivedFromDevice = (short) ((((short) (receivedSettings[25] & 0xFF) << 8) | (short) receivedSettings[26] & 0xFF));
			if (DeviceTypeSelection.deviceType == "pH") {
				// pH and RH both write the one shared dead band field but use different
				// conversions. Raw 55 gives 0.5 for pH and 5.0 for RH.
				requiredpHrhDeadbandValueReceivedFromDevice = convertReceivedValuepH(pHrhDeadbandValueReceivedFromDevice);
			}
			if (DeviceTypeSelection.deviceType == "RH") {
				// For RH the dead band is truncated to whole tenths.
				requiredpHrhDeadbandValueReceivedFromDevice = convertReceivedValue(pHrhDeadbandValueReceivedFromDevice);
			}
			/**
			 * Engineering Unit
			 */
			engineeringUnitReceivedFromDevice = receivedSettings[27] & 0x07;// 1=deg F 2=deg C 3=pH 4=%RH

			/*
			 * Sampling rate
			 */
			samplingRateReceivedFromDevice = receivedSettings[28];

			/**
			 * Temperature coefficient
			 */
			rtdTempCoeffReceivedFromDevice = receivedSettings[29];

			/*
			 * RTD sensor connection status
			 */
			rtdSensorConnStatusReceivedFromDevice = receivedSettings[30];

			/*
			 * Temperature value RTD
			 */
			short tempValueForRTDReceivedFromDevice = (short) ((((short) (receivedSettings[31] & 0xFF) << 8) | (short) receivedSettings[32] & 0xFF));
			// Decoded for every device type, but in the read methods shown it is displayed only by
			// readpHSettings.
			requiredTempValueForRTDReceivedFromDevice = processRecValue(tempValueForRTDReceivedFromDevice);

			/*
			 * Logging interval
			 */
			loggingIntervalReceivedFromDevice = ((receivedSettings[33] & 0xFF) << 8)
					| (receivedSettings[34] & 0xFF);

			/*
			 * Start/Stop logging status
			 */
			startStopLoggingStatusReceivedFromDevice = receivedSettings[35];

			/*
			 * Circular buffer status
			 */
			circularBufferStatusReceivedFromDevice = receivedSettings[36];

			/**
			 * Serial Number
			 */
			for (int i = 37; i <= 52; i++) {
				// Indices 37 to 52 inclusive are 16 bytes, so serialNumberIndex runs from 0 to 15
				// and exactly fills the array.
				serialNumber[serialNumberIndex] = (char) receivedSettings[i];
				serialNumberIndex++;
			}
		} catch (NullPointerException ex) {
			// A null buffer, for example when this runs twice without a new request, fails at the
			// first access to byte 6. All fields then keep their old values except the serial
			// number, which has been reset.
			ex.printStackTrace();
		} catch (Exception ex) {
			// A reply shorter than 53 bytes throws ArrayIndexOutOfBoundsException at the first
			// missing offset. The fields decoded before that offset keep their new values.
			ex.printStackTrace();
		}
		
		// The buffer is cleared even after a failure, so the same reply cannot be decoded twice.
		receivedSettings = null;
	}

	/*
	 * Sensor Sub type received from device 1 - Thermocouple J type / RTD Pt100,
	 * 2 - Thermocouple K type / RTD Pt1000, 3 - Thermocouple T type, 4 -
	 * Thermocouple E type, 5 - Thermocouple R type, 6 - Thermocouple S type,
	 * 7 - Thermocouple B type, 8 - Thermocouple C type, 9 - Thermocouple N type
	 */
	public static void sensorSubtypeReceivedFromDevice() {

		// Only labels and selections change. A sub type code outside 0x01 to 0x09 leaves every
		// widget as it was.
		try {
			// Codes 0x01 and 0x02 mean different sensors for thermocouple and RTD devices, so this
			// branch also checks the device type. For pH or RH devices these codes change nothing.
			if (sensorSubTypeReceivedFromDevice == (byte) 0x01) {
				if (DeviceTypeSelection.deviceType == "Thermocouple") {
					// The same text is written to three places: the alarm screen label, the device
					// information field and the logging screen label.
					Alarm.lblShowDeviceType
					.setText(Messages
							.getString("ReadSettings.THERMOCOUPLE.txt")
							+ " - " + "J");
					DeviceInformation.txtfldDisplayDeviceType
					.setText(Messages
							.getString("ReadSettings.THERMOCOUPLE.txt")
							+ " - " + "J");
					Logging.lblDspSensorType.setText(Messages
							.getString("ReadSettings.THERMOCOUPLE.txt")
							+ " - " + "J");

					// The combo index is the code minus one, so 0x01 gives 0 and 0x09 gives 8. The
					// index is applied only while the flag is false, and setting the flag keeps
					// later reads from overriding the combo box until something resets the flag to
					// false.
					if (invokeThermcouplesubTypeFlag == false) {
						DeviceSettings.comboboxThermocoupleType
								.setSelectedIndex(0);
						invokeThermcouplesubTypeFlag = true;
					}
				} else if (DeviceTypeSelection.deviceType == "RTD") {
					// rtdTempCoeff is null until rtdTempCoeffReceivedFromDevice has seen code 0x01
					// or 0x02. Java string concatenation then writes the text "null" into the
					// label.
					Alarm.lblShowDeviceType
					.setText(Messages.getString("ReadSettings.RTD.txt")
							+ " - " + "Pt100" + " - " + rtdTempCoeff);
					DeviceInformation.txtfldDisplayDeviceType
					.setText(Messages.getString("ReadSettings.RTD.txt")
							+ " - " + "Pt100" + " - " + rtdTempCoeff);
					Logging.lblDspSensorType.setText(Messages
							.getString("ReadSettings.RTD.txt")
							+ " - "
							+ "Pt100"
							+ " - "
							+ rtdTempCoeff);
					// Both radio buttons are set explicitly, so Pt100 is selected and Pt1000
					// cleared.
					DeviceSettings.rdbtnPt100.setSelected(true);
					DeviceSettings.rdbtnPt1000.setSelected(false);
				}
			} else if (sensorSubTypeReceivedFromDevice == (byte) 0x02) {
				if (DeviceTypeSelection.deviceType == "Thermocouple") {
					Alarm.lblShowDeviceType
					.setText(Messages
							.getString("ReadSettings.THERMOCOUPLE.txt")
							+ " - " + "K");
					DeviceInformation.txtfldDisplayDeviceType
					.setText(Messages
							.getString("ReadSettings.THERMOCOUPLE.txt")
							+ " - " + "K");
					Logging.lblDspSensorType.setText(Messages
							.getString("ReadSettings.THERMOCOUPLE.txt")
							+ " - " + "K");

					if (invokeThermcouplesubTypeFlag == false) {
						DeviceSettings.comboboxThermocoupleType
						.setSelectedIndex(1);
						invokeThermcouplesubTypeFlag = true;
					}
				} else if (DeviceTypeSelection.deviceType == "RTD") {
					// The Pt1000 labels carry the same coefficient suffix as the Pt100 labels.
					Alarm.lblShowDeviceType
					.setText(Messages.getString("ReadSettings.RTD.txt")
							+ " - " + "Pt1000" + " - " + rtdTempCoeff);
					DeviceInformation.txtfldDisplayDeviceType
					.setText(Messages.getString("ReadSettings.RTD.txt")
							+ " - " + "Pt1000" + " - " + rtdTempCoeff);
					Logging.lblDspSensorType.setText(Messages
							.getString("ReadSettings.RTD.txt")
							+ " - "
							+ "Pt1000"
							+ " - "
							+ rtdTempCoeff);
					// The mirror of the Pt100 case: Pt100 is cleared and Pt1000 selected.
					DeviceSettings.rdbtnPt100.setSelected(false);
					DeviceSettings.rdbtnPt1000.setSelected(true);
				}

			} else if (sensorSubTypeReceivedFromDevice == (byte) 0x03) {
				// From code 0x03 on, the label says thermocouple without checking the device type.
				Alarm.lblShowDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt") + " - " + "T");
				DeviceInformation.txtfldDisplayDeviceType
				.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "T");
				Logging.lblDspSensorType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "T");

				if (invokeThermcouplesubTypeFlag == false) {
					// Code 0x03 selects combo index 2.
					DeviceSettings.comboboxThermocoupleType.setSelectedIndex(2);
					invokeThermcouplesubTypeFlag = true;
				}
			} else if (sensorSubTypeReceivedFromDevice == (byte) 0x04) {
				Alarm.lblShowDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt") + " - " + "E");
				DeviceInformation.txtfldDisplayDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "E");
				Logging.lblDspSensorType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "E");

				if (invokeThermcouplesubTypeFlag == false) {
					// Code 0x04 selects combo index 3.
					DeviceSettings.comboboxThermocoupleType.setSelectedIndex(3);
					invokeThermcouplesubTypeFlag = true;
				}
			} else if (sensorSubTypeReceivedFromDevice == (byte) 0x05) {
				Alarm.lblShowDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt") + " - " + "R");
				DeviceInformation.txtfldDisplayDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "R");
				Logging.lblDspSensorType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "R");

				if (invokeThermcouplesubTypeFlag == false) {
					// Code 0x05 selects combo index 4.
					DeviceSettings.comboboxThermocoupleType.setSelectedIndex(4);
					invokeThermcouplesubTypeFlag = true;
				}
			} else if (sensorSubTypeReceivedFromDevice == (byte) 0x06) {
				Alarm.lblShowDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt") + " - " + "S");
				DeviceInformation.txtfldDisplayDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "S");
				Logging.lblDspSensorType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "S");

				if (invokeThermcouplesubTypeFlag == false) {
					// Code 0x06 selects combo index 5.
					DeviceSettings.comboboxThermocoupleType.setSelectedIndex(5);
					invokeThermcouplesubTypeFlag = true;
				}
			} else if (sensorSubTypeReceivedFromDevice == (byte) 0x07) {
				// Codes 0x07 and 0x08 are also the sub types that readSettingsFromDevices decodes
				// through the unsigned branch.
				Alarm.lblShowDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt") + " - " + "B");
				DeviceInformation.txtfldDisplayDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "B");
				Logging.lblDspSensorType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "B");

				if (invokeThermcouplesubTypeFlag == false) {
					// Code 0x07 selects combo index 6.
					DeviceSettings.comboboxThermocoupleType.setSelectedIndex(6);
					invokeThermcouplesubTypeFlag = true;
				}
			} else if (sensorSubTypeReceivedFromDevice == (byte) 0x08) {
				Alarm.lblShowDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt") + " - " + "C");
				DeviceInformation.txtfldDisplayDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "C");
				Logging.lblDspSensorType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "C");
				if (invokeThermcouplesubTypeFlag == false) {
					// Code 0x08 selects combo index 7.
					DeviceSettings.comboboxThermocoupleType.setSelectedIndex(7);
					invokeThermcouplesubTypeFlag = true;
				}
			} else if (sensorSubTypeReceivedFromDevice == (byte) 0x09) {
				Alarm.lblShowDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt") + " - " + "N");
				DeviceInformation.txtfldDisplayDeviceType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "N");
				Logging.lblDspSensorType.setText(Messages
						.getString("ReadSettings.THERMOCOUPLE.txt")
						+ " - " + "N");

				if (invokeThermcouplesubTypeFlag == false) {
					// Code 0x09 selects combo index 8, the last entry in the code-minus-one
					// mapping.
					DeviceSettings.comboboxThermocoupleType.setSelectedIndex(8);
					invokeThermcouplesubTypeFlag = true;
				}
			}
		} catch (NullPointerException ex) {
			// Thrown when a referenced static widget is still null. It is printed, and the widgets
			// updated before the failure keep their new text.
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Turns the coefficient byte into a radio button selection and the coefficient text.
	 * readRTDSettings calls this before sensorSubtypeReceivedFromDevice so the RTD labels include
	 * the text.
	 */
	public static void rtdTempCoeffReceivedFromDevice() {

		try {
			// Any code other than 0x01 or 0x02 leaves both buttons and rtdTempCoeff unchanged.
			if (rtdTempCoeffReceivedFromDevice == (byte) 0x01) {
				DeviceSettings.rdbtnAmericanCurve.setSelected(true);
				DeviceSettings.rdbtnEuropeanCurve.setSelected(false);
				// This string is appended verbatim to the RTD device type labels.
				rtdTempCoeff = "American Curve";
			} else if (rtdTempCoeffReceivedFromDevice == (byte) 0x02) {
				DeviceSettings.rdbtnAmericanCurve.setSelected(false);
				DeviceSettings.rdbtnEuropeanCurve.setSelected(true);
				rtdTempCoeff = "European Curve";
			}
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Enables the date and time controls, the logging button and the download button. The read
	 * methods call it before loggingStatus, so the logging state has the last word on the date and
	 * time controls.
	 */
	public static void uwbtDeviceModel() {

		try {
			DeviceSettings.lblSetDeviceDateTime.setEnabled(true);
			DeviceSettings.chckbxDateTime.setEnabled(true);
			// MultiLineSupport.setOperation returns a button, and the static field is updated with
			// that returned reference.
			SettingsOptionPanel.btnLogging = MultiLineSupport.setOperation(
					SettingsOptionPanel.btnLogging, true);
			HomeOptionPanel.btnDownloadFromProbe = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDownloadFromProbe, true);
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void loggingStatus() {

		try {
			// While logging runs (0x01), the interval, circular buffer, date and time, unit and
			// alarm controls are disabled.
			if (startStopLoggingStatusReceivedFromDevice == (byte) 0x01) {
				Logging.rdbtnStart.setSelected(true);
				Logging.rdbtnStop.setSelected(false);
				Logging.cmbBoxLoggingInterval.setEnabled(false);
				Logging.rdbtnOn.setEnabled(false);
				Logging.rdbtnOff.setEnabled(false);
				DeviceSettings.lblSetDeviceDateTime.setEnabled(false);
				DeviceSettings.chckbxDateTime.setEnabled(false);
				Logging.separator_1.setEnabled(false);
				DeviceSettings.comboBoxEngineeringUnitConv.setEnabled(false);
				WriteSettings.disableAlarmOption();

				// Only thermocouple and RTD devices have sensor-specific controls to lock. pH and
				// RH devices skip this step.
				if (DeviceTypeSelection.deviceType == "Thermocouple") {
					DeviceSettings.comboboxThermocoupleType.setEnabled(false);
				} else if (DeviceTypeSelection.deviceType == "RTD") {
					DeviceSettings.rdbtnPt100.setEnabled(false);
					DeviceSettings.rdbtnPt1000.setEnabled(false);
					DeviceSettings.rdbtnAmericanCurve.setEnabled(false);
					DeviceSettings.rdbtnEuropeanCurve.setEnabled(false);
				}
			}
			// A stop status of 0x00 re-enables every control that the running case disabled. Any
			// other status value leaves the widgets unchanged.
			if (startStopLoggingStatusReceivedFromDevice == (byte) 0x00) {
				Logging.rdbtnStart.setSelected(false);
				Logging.rdbtnStop.setSelected(true);
				Logging.cmbBoxLoggingInterval.setEnabled(true);
				Logging.rdbtnOn.setEnabled(true);
				Logging.rdbtnOff.setEnabled(true);
				DeviceSettings.lblSetDeviceDateTime.setEnabled(true);
				DeviceSettings.chckbxDateTime.setEnabled(true);
				Logging.separator_1.setEnabled(true);
				DeviceSettings.comboBoxEngineeringUnitConv.setEnabled(true);
				WriteSettings.enableAlarmOption();

				// Sensor-specific controls are re-enabled only for thermocouple and RTD, mirroring
				// the running case.
				if (DeviceTypeSelection.deviceType == "Thermocouple") {
					DeviceSettings.comboboxThermocoupleType.setEnabled(true);
				} else if (DeviceTypeSelection.deviceType == "RTD") {
					DeviceSettings.rdbtnPt100.setEnabled(true);
					DeviceSettings.rdbtnPt1000.setEnabled(true);
					DeviceSettings.rdbtnAmericanCurve.setEnabled(true);
					DeviceSettings.rdbtnEuropeanCurve.setEnabled(true);
				}
			}
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * Setting the logging interval for the drop down menu.
	 */
	public static void setLoggingInterval() {

		try {
			// The RH list built in invokeRHOptions has four entries, so codes 2 to 5 map to
			// indices 0 to 3, which is the code minus two. Code 1 or any out-of-range value leaves
			// the selection unchanged.
			if (DeviceTypeSelection.deviceType == "RH") {
				if (loggingIntervalReceivedFromDevice == 0x0002) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(0);
				} else if (loggingIntervalReceivedFromDevice == 0x0003) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(1);
				} else if (loggingIntervalReceivedFromDevice == 0x0004) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(2);
				} else if (loggingIntervalReceivedFromDevice == 0x0005) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(3);
				}
			} else {

				// The five-entry list used by the other device types maps codes 1 to 5 to indices
				// 0 to 4, which is the code minus one. Other values leave the selection unchanged.
				if (loggingIntervalReceivedFromDevice == 0x0001) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(0);
				} else if (loggingIntervalReceivedFromDevice == 0x0002) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(1);
				} else if (loggingIntervalReceivedFromDevice == 0x0003) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(2);
				} else if (loggingIntervalReceivedFromDevice == 0x0004) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(3);
				} else if (loggingIntervalReceivedFromDevice == 0x0005) {
					Logging.cmbBoxLoggingInterval.setSelectedIndex(4);
				}
			}
		} catch (NullPointerException ex) {
			// Thrown when the combo box is still null. It is printed and the selection stays as it
			// was.
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * Setting the engineering unit for the drop down menu. Note : Received the
	 * value 1 - deg F, 2 - deg C, 3 - pH, 4 - RH then set the 0 - deg F,
	 * 1 - deg C, 2 - pH, 3 - RH. Otherwise, if the country is US then degree F
	 * else degree C is selected by default.
	 */
	public static void setEngineeringUnit() {
		// Codes 1 to 4 map to indices 0 to 3. This method has no try block, so an exception from
		// here propagates to the read method that called it.
		if (engineeringUnitReceivedFromDevice == 0x01) {// DEGREE F
			DeviceSettings.setEngineeringUnitsSelection(0);
		} else if (engineeringUnitReceivedFromDevice == 0x02) {// DEGREE C
			DeviceSettings.setEngineeringUnitsSelection(1);
		} else if (engineeringUnitReceivedFromDevice == 0x03) {// pH
			DeviceSettings.setEngineeringUnitsSelection(2);
		} else if (engineeringUnitReceivedFromDevice == 0x04) {// RH
			DeviceSettings.setEngineeringUnitsSelection(3);
		} else {

			// Reached for masked values 0, 5, 6 and 7. A country of exactly "US" selects index 0
			// and any other country selects index 1.
			if (DeviceTypeSelection.country.equals("US")) {
				DeviceSettings.setEngineeringUnitsSelection(0);
			} else {
				DeviceSettings.setEngineeringUnitsSelection(1);
			}

		}
	}

	/*
	 * Circular buffer status
	 * 
	 * 1-on
	 * 
	 * 0-off
	 */
	public static void setCircularBufferStatus() {

		try {
			// A status of 0x00 selects Off, 0x01 selects On, and any other value leaves both
			// buttons as they were.
			if (circularBufferStatusReceivedFromDevice == (byte) 0x00) {
				Logging.rdbtnOn.setSelected(false);
				Logging.rdbtnOff.setSelected(true);
			}
			if (circularBufferStatusReceivedFromDevice == (byte) 0x01) {
				Logging.rdbtnOn.setSelected(true);
				Logging.rdbtnOff.setSelected(false);
			}
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * RTD sensor connection status: 0 enables the temperature field, 1 disables
	 * it and sets the default temperature.
	 */
	public static void rtdSensorConnectionStatus() {

		try {
			// Only the enabled state changes for 0x00. The value already in the field stays.
			if (rtdSensorConnStatusReceivedFromDevice == (byte) 0x00) {
				DeviceSettings.txtFldRTDTemperature.setEnabled(true);
				
			} else if (rtdSensorConnStatusReceivedFromDevice == (byte) 0x01) {
				DeviceSettings.txtFldRTDTemperature.setEnabled(false);
				// This fixed value replaces whatever readpHSettings had just written from the
				// device reading.
				DeviceSettings.txtFldRTDTemperature.setValue(72.0);
			}
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shows the decoded serial number and rewrites the status area with the discovered device type
	 * and serial number.
	 */
	public static void setSerialNumber() {

		try {
			// trim() removes leading and trailing characters at or below U+0020, which includes
			// NUL padding. A serial number of all NULs therefore shows as blank.
			String recivedSerialNumber = new String(serialNumber);
			DeviceInformation.txtfldSerialNumber
					.setText(recivedSerialNumber.trim());
			// The status area is cleared first so that repeated connections replace its text
			// instead of adding more lines.
			DeviceTypeSelection.textAreaStatus.setText("");
			DeviceTypeSelection.textAreaStatus.append(Messages
					.getString("DeviceTypeSelection.DISCOVERED_DEV_TYPE.text")
					+ " : "
					+ DeviceTypeSelection.deviceType
					+ "\n");
			DeviceTypeSelection.textAreaStatus.append(Messages
							.getString("DeviceTypeSelection.DEVICE_SERIAL_NO.text")
					+ " : " + recivedSerialNumber.trim());
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Sets up every screen for a thermocouple device. It relabels the connect button, enables the
	 * main buttons, starts live temperature data, shows the sub type combo box, hides the pH and
	 * RH alarm fields, and places the calibration widgets with cold junction controls.
	 */
	public static void invokeThermocoupleOptions() {

		try {
			// This height is shared with the RTD layout. The pH layout uses a taller panel for its
			// extra calibration section.
			DataPointCalibration.frontModulesPanel.setPreferredSize(new Dimension(483, 400));
			HomeScreen.btnClose.requestFocusInWindow();
			HomeScreen.btnHelp.setEnabled(true);
			HomeOptionPanel.tglbtnConnectdevice
					.setText(MultiLineSupport
							.sBtnMultiLineSupport(Messages
									.getString("DeviceTypeSelection.DISCONNECT_DEVICE.text")));
			// setLabel returns a button, and the static field is replaced with that returned
			// reference.
			HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
					.setLabel(HomeOptionPanel.tglbtnConnectdevice,
							HomeOptionPanel.tglbtnConnectdevice.getText());
			HomeOptionPanel.btnFirmwareUpdate = MultiLineSupport.setOperation(
					HomeOptionPanel.btnFirmwareUpdate, true);

			HomeScreen.btnSettings.setEnabled(true);
			HomeScreen.btnHelp.setEnabled(true);
			// Starts the live data view in its temperature mode. pH and RH use their own live data
			// methods.
			HomeScreen.liveData.liveDataTemperature();
			HomeOptionPanel.btnLiveData = MultiLineSupport.setOperation(
					HomeOptionPanel.btnLiveData, true);
			HomeOptionPanel.btnDataPointCalibration = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDataPointCalibration, true);
			HomeOptionPanel.tglbtnConnectdevice.setSelected(true);
			HomeOptionPanel.btnDownloadFromProbe = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDownloadFromProbe, true);
			// The sub type row shows the combo box, while the RTD options and the solution
			// temperature field stay hidden.
			DeviceSettings.lblSelectThermocoupleSub.setVisible(true);
			DeviceSettings.lblSelectThermocoupleSub
					.setText(Messages
							.getString("DeviceTypeSelection.SUB_TYPE.text"));
			DeviceSettings.comboboxThermocoupleType.setVisible(true);
			DeviceSettings.txtFldRTDTemperature.setVisible(false);
			DeviceSettings.lblPhTempErrMsg.setVisible(false);
			// The date and time panel sits at y 135 here, 188 for RTD, 138 for pH and 69 for RH.
			// Each layout shows a different number of rows above it.
			DeviceSettings.panelDateTime.setLocation(6, 135);
			DeviceSettings.rtdOptionPanel.setVisible(false);
			DeviceSettings.separator_3.setVisible(true);
			DeviceSettings.lblColonSubtype.setVisible(true);

			// Every pH and RH alarm field, label, colon and unit is hidden, because thermocouples
			// use only the temperature alarm fields.
			Alarm.frmtdtxtfldRHOrpHHighAlarm.setVisible(false);
			Alarm.frmtdtxtfldRHOrpHLowAlarm.setVisible(false);
			Alarm.frmtdtxtfldRHOrpHDeadBand.setVisible(false);
			Alarm.frmtdtxtfldRHOrpHOffset.setVisible(false);
			Alarm.lblRHOrpHHighAlarm.setVisible(false);
			Alarm.lblRHOrpHLowAlarm.setVisible(false);
			Alarm.lblAlarmDeadbandForRHOrpH.setVisible(false);
			Alarm.lblOffsetCorrectionForRHOrpH.setVisible(false);
			Alarm.lblColon5.setVisible(false);
			Alarm.lblColon6.setVisible(false);
			Alarm.lblColon7.setVisible(false);
			Alarm.lblColon8.setVisible(false);
			Alarm.lblHighAlarmpHRHUnit.setVisible(false);
			Alarm.lblLowAlarmpHRHUnit.setVisible(false);
			Alarm.lblDeadbandpHRHUnit.setVisible(false);
			Alarm.lblOffsetpHRHUnit.setVisible(false);

			// These bounds place the low and high set points below a display panel 120 pixels
			// high.
			DataPointCalibration.lblCalibrationPoints.setBounds(25, 30, 400, 23);
			DataPointCalibration.digitalDisplayPanel.setBounds(25, 75, 480, 120);
			DataPointCalibration.radiobtnLowSetPoint.setBounds(20, 215, 220, 35);
			DataPointCalibration.lblColon2.setBounds(245, 225, 10, 16);
			DataPointCalibration.frmtdtxtfldLowSetPoint.setBounds(255, 220, 40, 24);
			DataPointCalibration.lblLowSetPtUnit.setBounds(295, 220, 20, 24);
			DataPointCalibration.lblLowSetPointErrMsg.setBounds(325, 215, 160, 35);
			DataPointCalibration.radiobtnHighSetPoint.setBounds(20, 255, 220, 35);
			DataPointCalibration.lblColon1.setBounds(245, 260, 10, 16);
			DataPointCalibration.frmttxtfldHighSetPoint.setBounds(255, 255, 40, 24);
			DataPointCalibration.lblHighSetPtUnit.setBounds(295, 255, 20, 24);
			DataPointCalibration.lblHighSetPointErrMsg.setBounds(325, 255, 160, 35);
			DataPointCalibration.btnRestoreDefault.setBounds(15, 400, 240, 45);
			DataPointCalibration.btnCalibration.setBounds(380, 400, 140, 45);
			// Fills the calibration fields with thermocouple values before they are shown.
			DataPointCalibration.setDataPtValueThermocouple();

			// Cold junction calibration controls are shown only in this thermocouple layout.
			DataPointCalibration.frmttxtfldColdJunction.setVisible(true);
			DataPointCalibration.radiobtnColdJunction.setVisible(true);
			DataPointCalibration.lblCalibrationPoints
					.setText(Messages
							.getString("DeviceTypeSelection.CALIBRATION_TH.text"));
			DataPointCalibration.lblCalibrationPoints.setVisible(true);
			DataPointCalibration.radiobtnLowSetPoint.setVisible(true);
			DataPointCalibration.frmtdtxtfldLowSetPoint.setVisible(true);
			DataPointCalibration.radiobtnHighSetPoint.setVisible(true);
			DataPointCalibration.frmttxtfldHighSetPoint.setVisible(true);
			DataPointCalibration.btnCalibration.setVisible(true);
			DataPointCalibration.lblColdJunctionUnit.setVisible(true);
			DataPointCalibration.lblColonColdJunction.setVisible(true);

			// The pH set point controls and pH display panel are hidden.
			DataPointCalibration.lblColon4.setVisible(false);
			DataPointCalibration.lblColon3.setVisible(false);
			DataPointCalibration.fmttxtfldpHLowSetPt.setVisible(false);
			DataPointCalibration.fmttxtfldpHHighSetPt.setVisible(false);
			DataPointCalibration.rdbtnPhLowSet.setVisible(false);
			DataPointCalibration.rdbtnPhHighSet.setVisible(false);
			DataPointCalibration.phDisplayPanel.setVisible(false);
			DataPointCalibration.lblColon4.setVisible(false);
			DataPointCalibration.lblCalibrationPoints1.setVisible(false);
			DataPointCalibration.lblPhLowSetPtUnit.setVisible(false);
			DataPointCalibration.lblPhHighSetPtUnit.setVisible(false);

			// The five-entry list matches the code-minus-one mapping that setLoggingInterval uses
			// for non-RH devices.
			Logging.cmbBoxLoggingInterval.setModel(new DefaultComboBoxModel<String>(
					new String[] {
							Messages.getString("Logging.10Samples/Second.text"),
							Messages.getString("Logging.1Sample/Second.text"),
							Messages.getString("Logging.1Sample/10Seconds.text"),
							Messages.getString("Logging.1Sample/30Seconds.text"),
							Messages.getString("Logging.1Sample/Minute.text") }));
			
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * If the device type is selected as RTD then enabling the respective options
	 * in the main frame.
	 */
	public static void invokeRTDOptions() {
		try {
			
			// The RTD layout uses the same panel height as the thermocouple layout.
			DataPointCalibration.frontModulesPanel.setPreferredSize(new Dimension(483, 400));
			HomeScreen.btnClose.requestFocusInWindow();
			HomeScreen.btnHelp.setEnabled(true);
			HomeOptionPanel.tglbtnConnectdevice
					.setText(MultiLineSupport
							.sBtnMultiLineSupport(Messages
									.getString("DeviceTypeSelection.DISCONNECT_DEVICE.text")));
			HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
					.setLabel(HomeOptionPanel.tglbtnConnectdevice,
							HomeOptionPanel.tglbtnConnectdevice.getText());
			HomeOptionPanel.btnFirmwareUpdate = MultiLineSupport.setOperation(
					HomeOptionPanel.btnFirmwareUpdate, true);
			HomeOptionPanel.btnDataPointCalibration = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDataPointCalibration, true);
			// setBtColor returns a button, and the field is replaced with it, just as with
			// setOperation.
			HomeOptionPanel.btnFirmwareUpdate = MultiLineSupport.setBtColor(
					HomeOptionPanel.btnFirmwareUpdate, Color.BLACK);

			HomeScreen.btnSettings.setEnabled(true);
			HomeScreen.btnHelp.setEnabled(true);
			// RTD devices use the same temperature live data view as thermocouples.
			HomeScreen.liveData.liveDataTemperature();
			HomeOptionPanel.btnLiveData = MultiLineSupport.setOperation(
					HomeOptionPanel.btnLiveData, true);
			HomeOptionPanel.tglbtnConnectdevice.setSelected(true);
			HomeOptionPanel.btnDownloadFromProbe = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDownloadFromProbe, true);
			DeviceSettings.lblSelectThermocoupleSub
					.setText(Messages
							.getString("DeviceTypeSelection.SUB_TYPE.text"));

			DeviceSettings.lblSelectThermocoupleSub.setVisible(true);
			// The RTD option panel takes the place of the thermocouple combo box in the sub type
			// row.
			DeviceSettings.comboboxThermocoupleType.setVisible(false);
			DeviceSettings.txtFldRTDTemperature.setVisible(false);
			DeviceSettings.lblPhTempErrMsg.setVisible(false);
			DeviceSettings.rtdOptionPanel.setVisible(true);
			// Moved lower than in the thermocouple layout to make room for the RTD option panel.
			DeviceSettings.panelDateTime.setLocation(6, 188);
			DeviceSettings.separator_3.setVisible(true);
			DeviceSettings.lblColonSubtype.setVisible(true);

			/*
			 * pH/RH options
			 */
			Alarm.frmtdtxtfldRHOrpHHighAlarm.setVisible(false);
			Alarm.frmtdtxtfldRHOrpHLowAlarm.setVisible(false);
			Alarm.frmtdtxtfldRHOrpHOffset.setVisible(false);
			Alarm.frmtdtxtfldRHOrpHDeadBand.setVisible(false);
			Alarm.lblColon5.setVisible(false);
			Alarm.lblColon6.setVisible(false);
			Alarm.lblColon7.setVisible(false);
			Alarm.lblColon8.setVisible(false);
			Alarm.lblRHOrpHHighAlarm.setVisible(false);
			Alarm.lblRHOrpHLowAlarm.setVisible(false);
			Alarm.lblAlarmDeadbandForRHOrpH.setVisible(false);
			Alarm.lblOffsetCorrectionForRHOrpH.setVisible(false);
			Alarm.lblHighAlarmpHRHUnit.setVisible(false);
			Alarm.lblLowAlarmpHRHUnit.setVisible(false);
			Alarm.lblDeadbandpHRHUnit.setVisible(false);
			Alarm.lblOffsetpHRHUnit.setVisible(false);

			// Calibration screen frame
			DataPointCalibration.lblCalibrationPoints.setBounds(25, 30, 400, 23);
			DataPointCalibration.digitalDisplayPanel.setBounds(25, 75, 480, 120);

			// The set point rows sit a few pixels lower than in the thermocouple layout.
			DataPointCalibration.radiobtnLowSetPoint.setBounds(20, 220, 220, 35);
			DataPointCalibration.lblColon2.setBounds(245, 230, 10, 16);
			DataPointCalibration.frmtdtxtfldLowSetPoint.setBounds(255, 230, 40, 24);
			DataPointCalibration.lblLowSetPtUnit.setBounds(295, 230, 20, 24);
			DataPointCalibration.lblLowSetPointErrMsg.setBounds(325, 220, 160, 35);
			DataPointCalibration.radiobtnHighSetPoint.setBounds(20, 255, 220, 35);
			DataPointCalibration.lblColon1.setBounds(245, 265, 10, 16);
			DataPointCalibration.frmttxtfldHighSetPoint.setBounds(255, 265, 40, 24);
			DataPointCalibration.lblHighSetPtUnit.setBounds(295, 265, 20, 24);
			DataPointCalibration.lblHighSetPointErrMsg.setBounds(325, 260, 160, 35);
			DataPointCalibration.btnRestoreDefault.setBounds(15, 400, 240, 45);
			DataPointCalibration.btnCalibration.setBounds(380, 400, 140, 45);
			// Fills the calibration fields with RTD values before they are shown.
			DataPointCalibration.setDataPtValueRTD();

			// Cold junction controls are hidden because they belong only to the thermocouple
			// layout.
			DataPointCalibration.frmttxtfldColdJunction.setVisible(false);
			DataPointCalibration.radiobtnColdJunction.setVisible(false);
			DataPointCalibration.lblCalibrationPoints.setVisible(true);
			DataPointCalibration.lblCalibrationPoints1.setVisible(false);
			DataPointCalibration.lblColdJunctionUnit.setVisible(false);
			DataPointCalibration.fmttxtfldpHLowSetPt.setVisible(false);
			DataPointCalibration.fmttxtfldpHHighSetPt.setVisible(false);
			DataPointCalibration.rdbtnPhLowSet.setVisible(false);
			DataPointCalibration.rdbtnPhHighSet.setVisible(false);
			DataPointCalibration.lblCalibrationPoints
					.setText(Messages
							.getString("DeviceTypeSelection.CALIBRATION_RTD.text"));
			DataPointCalibration.phDisplayPanel.setVisible(false);
			DataPointCalibration.frmtdtxtfldLowSetPoint.setVisible(true);
			DataPointCalibration.radiobtnHighSetPoint.setVisible(true);
			DataPointCalibration.frmttxtfldHighSetPoint.setVisible(true);
			DataPointCalibration.radiobtnLowSetPoint.setVisible(true);
			DataPointCalibration.btnCalibration.setVisible(true);
			DataPointCalibration.lblPhHighSetPtUnit.setVisible(false);
			DataPointCalibration.lblColon3.setVisible(false);
			DataPointCalibration.lblColon4.setVisible(false);
			DataPointCalibration.lblColonColdJunction.setVisible(false);
			DataPointCalibration.lblPhLowSetPtUnit.setVisible(false);
			// The same five-entry interval list as the thermocouple layout.
			Logging.cmbBoxLoggingInterval.setModel(new DefaultComboBoxModel<String>(
					new String[] {
							Messages.getString("Logging.10Samples/Second.text"),
							Messages.getString("Logging.1Sample/Second.text"),
							Messages.getString("Logging.1Sample/10Seconds.text"),
							Messages.getString("Logging.1Sample/30Seconds.text"),
							Messages.getString("Logging.1Sample/Minute.text") }));
			
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * If the device type is selected as PH then enabling the respective options
	 * in the main frame.
	 */
	public static void invokepHOptions() {
		// Sets up the screens for a pH device. The sub type row becomes a solution temperature
		// field, the pH alarm fields are shown with pH units, and the calibration panel stacks pH
		// set points above temperature set points.
		try {
			// The taller panel holds both the pH calibration section and the temperature
			// calibration section below it.
			DataPointCalibration.frontModulesPanel.setPreferredSize(new Dimension(483, 630));

			HomeScreen.btnClose.requestFocusInWindow();
			HomeScreen.btnHelp.setEnabled(true);
			HomeOptionPanel.tglbtnConnectdevice
					.setText(MultiLineSupport
							.sBtnMultiLineSupport(Messages
									.getString("DeviceTypeSelection.DISCONNECT_DEVICE.text")));
			HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
					.setLabel(HomeOptionPanel.tglbtnConnectdevice,
							HomeOptionPanel.tglbtnConnectdevice.getText());
			HomeOptionPanel.btnFirmwareUpdate = MultiLineSupport.setOperation(
					HomeOptionPanel.btnFirmwareUpdate, true);
			HomeOptionPanel.btnDataPointCalibration = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDataPointCalibration, true);
			HomeScreen.btnSettings.setEnabled(true);
			HomeScreen.btnHelp.setEnabled(true);
			// Switches the live data view to pH readings.
			HomeScreen.liveData.liveDataPh();
			HomeOptionPanel.btnLiveData = MultiLineSupport.setOperation(
					HomeOptionPanel.btnLiveData, true);
			HomeOptionPanel.tglbtnConnectdevice.setSelected(true);
			HomeOptionPanel.btnDownloadFromProbe = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDownloadFromProbe, true);
			// The sub type label is reused to show the solution temperature caption, wrapped by
			// the multi-line helper.
			DeviceSettings.lblSelectThermocoupleSub
					.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages
							.getString("DeviceTypeSelection.SOLUTION_TEMP.text")));
			DeviceSettings.lblSelectThermocoupleSub.setVisible(true);
			DeviceSettings.comboboxThermocoupleType.setVisible(false);
			// The RTD temperature field here holds the pH solution temperature, which
			// readpHSettings fills.
			DeviceSettings.txtFldRTDTemperature.setVisible(true);

			DeviceSettings.lblPhTempErrMsg.setVisible(true);
			DeviceSettings.panelDateTime.setLocation(6, 138);
			DeviceSettings.rtdOptionPanel.setVisible(false);
			DeviceSettings.separator_3.setVisible(true);
			DeviceSettings.lblColonSubtype.setVisible(true);
			// pH devices have no sub type suffix, so the labels carry only the pH text.
			Logging.lblDspSensorType.setText(Messages
					.getString("DeviceTypeSelection.PH.text"));
			Alarm.lblShowDeviceType.setText(Messages
					.getString("DeviceTypeSelection.PH.text"));

			// The pH and RH alarm fields are shown and then relabelled with pH captions and units
			// below.
			Alarm.frmtdtxtfldRHOrpHHighAlarm.setVisible(true);
			Alarm.frmtdtxtfldRHOrpHLowAlarm.setVisible(true);
			Alarm.frmtdtxtfldRHOrpHOffset.setVisible(true);
			Alarm.frmtdtxtfldRHOrpHDeadBand.setVisible(true);
			Alarm.lblColon5.setVisible(true);
			Alarm.lblColon6.setVisible(true);
			Alarm.lblColon7.setVisible(true);
			Alarm.lblColon8.setVisible(true);
			Alarm.lblAlarmDeadbandForRHOrpH.setVisible(true);
			Alarm.lblRHOrpHHighAlarm.setVisible(true);
			Alarm.lblRHOrpHLowAlarm.setVisible(true);
			Alarm.lblOffsetCorrectionForRHOrpH.setVisible(true);
			Alarm.lblHighAlarmpHRHUnit.setVisible(true);
			Alarm.lblLowAlarmpHRHUnit.setVisible(true);
			Alarm.lblDeadbandpHRHUnit.setVisible(true);
			Alarm.lblOffsetpHRHUnit.setVisible(true);

			Alarm.lblAlarmDeadbandForRHOrpH
					.setText(Messages
							.getString("Alarm.lblAlarmDeadbandForpH.text"));
			Alarm.lblOffsetCorrectionForRHOrpH
					.setText(MultiLineSupport
							.sJlabelMultiLineSupport(Messages
									.getString("Alarm.lblOffsetCorrectionForpH.text")));
			Alarm.lblRHOrpHHighAlarm.setText(Messages
					.getString("Alarm.lblpHHighAlarm.text"));
			Alarm.lblRHOrpHLowAlarm.setText(Messages
					.getString("Alarm.lblpHLowAlarm.text"));
			Alarm.lblHighAlarmpHRHUnit.setText(Messages
					.getString("DeviceTypeSelection.PH.text"));
			Alarm.lblLowAlarmpHRHUnit.setText(Messages
					.getString("DeviceTypeSelection.PH.text"));
			Alarm.lblDeadbandpHRHUnit.setText(Messages
					.getString("DeviceTypeSelection.PH.text"));
			Alarm.lblOffsetpHRHUnit.setText(Messages
					.getString("DeviceTypeSelection.PH.text"));

			DeviceInformation.txtfldDisplayDeviceType.setText(Messages
					.getString("DeviceTypeSelection.PH.text"));
			// The temperature calibration section moves down to about y 290 and later, below the
			// pH set point controls.
			DataPointCalibration.lblCalibrationPoints1.setBounds(25, 290, 400, 23);
			DataPointCalibration.digitalDisplayPanel.setBounds(25, 320, 480, 120);

			DataPointCalibration.radiobtnLowSetPoint.setBounds(20, 450, 220, 35);
			DataPointCalibration.lblColon1.setBounds(245, 455, 10, 16);
			DataPointCalibration.frmtdtxtfldLowSetPoint.setBounds(255, 455, 40, 24);
			DataPointCalibration.lblLowSetPtUnit.setBounds(295, 455, 20, 24);
			DataPointCalibration.lblLowSetPointErrMsg.setBounds(325, 450, 160, 30);
			DataPointCalibration.radiobtnHighSetPoint.setBounds(20, 490, 220, 35);
			DataPointCalibration.lblColon2.setBounds(245, 500, 10, 16);
			DataPointCalibration.frmttxtfldHighSetPoint.setBounds(255, 500, 40, 24);
			DataPointCalibration.lblHighSetPtUnit.setBounds(295, 500, 20, 24);
			DataPointCalibration.lblHighSetPointErrMsg.setBounds(325, 495, 160, 35);
			DataPointCalibration.btnRestoreDefault.setBounds(15, 550, 240, 45);
			DataPointCalibration.btnCalibration.setBounds(360, 550, 140, 45);
			// Fills the calibration fields with pH values.
			DataPointCalibration.setDataPtValuepH();

			DataPointCalibration.fmttxtfldpHLowSetPt.setVisible(true);
			DataPointCalibration.fmttxtfldpHHighSetPt.setVisible(true);
			DataPointCalibration.rdbtnPhLowSet.setVisible(true);
			DataPointCalibration.rdbtnPhHighSet.setVisible(true);
			DataPointCalibration.frmttxtfldColdJunction.setVisible(false);
			DataPointCalibration.radiobtnColdJunction.setVisible(false);
			DataPointCalibration.lblCalibrationPoints.setVisible(true);
			DataPointCalibration.lblCalibrationPoints1.setVisible(true);
			DataPointCalibration.frmtdtxtfldLowSetPoint.setVisible(true);
			DataPointCalibration.radiobtnHighSetPoint.setVisible(true);
			DataPointCalibration.frmttxtfldHighSetPoint.setVisible(true);

			DataPointCalibration.lblColonColdJunction.setVisible(false);
			DataPointCalibration.phDisplayPanel.setVisible(true);
			DataPointCalibration.lblPhLowSetPointErr.setVisible(true);
			DataPointCalibration.radiobtnLowSetPoint.setVisible(true);
			DataPointCalibration.btnCalibration.setVisible(true);
			DataPointCalibration.lblCalibrationPoints.setText(Messages
					.getString("DeviceTypeSelection.CALIBRATION_PH.text"));
			// The second heading reuses the RTD calibration text for the temperature set points.
			DataPointCalibration.lblCalibrationPoints1.setText(Messages
					.getString("DeviceTypeSelection.CALIBRATION_RTD.text"));
			DataPointCalibration.lblPhLowSetPtUnit.setVisible(true);
			DataPointCalibration.lblColdJunctionUnit.setVisible(false);
			DataPointCalibration.lblPhHighSetPtUnit.setVisible(true);
			DataPointCalibration.lblHighSetPtUnit.setVisible(true);
			DataPointCalibration.lblColon3.setVisible(true);
			DataPointCalibration.lblColon4.setVisible(true);
			// The same five-entry interval list as the thermocouple and RTD layouts.
			Logging.cmbBoxLoggingInterval.setModel(new DefaultComboBoxModel<String>(
					new String[] {
							Messages.getString("Logging.10Samples/Second.text"),
							Messages.getString("Logging.1Sample/Second.text"),
							Messages.getString("Logging.1Sample/10Seconds.text"),
							Messages.getString("Logging.1Sample/30Seconds.text"),
							Messages.getString("Logging.1Sample/Minute.text") }));
			
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/*
	 * If the device type is selected as RH then enabling the respective options
	 * in the main frame.
	 */
	public static void invokeRHOptions() {
		// Sets up the screens for an RH device. The sub type row is hidden, the pH and RH alarm
		// fields are shown with RH captions, calibration is disabled and hidden, and the interval
		// list drops its first entry.
		try {
			
			DataPointCalibration.frontModulesPanel.setPreferredSize(new Dimension(483, 600));
			HomeScreen.btnClose.requestFocusInWindow();

			HomeScreen.btnHelp.setEnabled(true);
			HomeOptionPanel.tglbtnConnectdevice
					.setText(MultiLineSupport
							.sBtnMultiLineSupport(Messages
									.getString("DeviceTypeSelection.DISCONNECT_DEVICE.text")));
			HomeOptionPanel.tglbtnConnectdevice = MultiLineSupport
					.setLabel(HomeOptionPanel.tglbtnConnectdevice,
							HomeOptionPanel.tglbtnConnectdevice.getText());
			HomeOptionPanel.btnFirmwareUpdate = MultiLineSupport.setOperation(
					HomeOptionPanel.btnFirmwareUpdate, true);

			// The calibration button is first coloured black and then disabled, and both returned
			// references are stored back into the field.
			HomeOptionPanel.btnDataPointCalibration = MultiLineSupport
					.setBtColor(HomeOptionPanel.btnDataPointCalibration,
							Color.BLACK);
			HomeOptionPanel.btnDataPointCalibration = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDataPointCalibration, false);

			HomeScreen.btnSettings.setEnabled(true);
			HomeScreen.btnHelp.setEnabled(true);
			HomeOptionPanel.tglbtnConnectdevice.setSelected(true);
			// Switches the live data view to RH readings.
			HomeScreen.liveData.liveDataRh();
			HomeOptionPanel.btnLiveData = MultiLineSupport.setOperation(
					HomeOptionPanel.btnLiveData, true);
			HomeOptionPanel.btnDownloadFromProbe = MultiLineSupport
					.setOperation(HomeOptionPanel.btnDownloadFromProbe, true);
			// With the sub type row hidden, the date and time panel moves up to (8, 69).
			DeviceSettings.lblSelectThermocoupleSub.setVisible(false);
			DeviceSettings.comboboxThermocoupleType.setVisible(false);
			DeviceSettings.txtFldRTDTemperature.setVisible(false);
			DeviceSettings.lblPhTempErrMsg.setVisible(false);
			DeviceSettings.panelDateTime.setLocation(8, 69);
			DeviceSettings.rtdOptionPanel.setVisible(false);
			DeviceSettings.separator_3.setVisible(false);
			DeviceSettings.lblColonSubtype.setVisible(false);
			Logging.lblDspSensorType.setText(Messages
					.getString("DeviceTypeSelection.RH_DEVICE.text"));

			/*
			 * pH/RH options
			 */
			Alarm.lblShowDeviceType.setText(Messages
					.getString("DeviceTypeSelection.RH_DEVICE.text"));
			Alarm.frmtdtxtfldRHOrpHDeadBand.setVisible(true);

			Alarm.frmtdtxtfldRHOrpHHighAlarm.setVisible(true);
			Alarm.frmtdtxtfldRHOrpHLowAlarm.setVisible(true);
			Alarm.frmtdtxtfldRHOrpHOffset.setVisible(true);
			Alarm.lblColon5.setVisible(true);
			Alarm.lblColon6.setVisible(true);
			Alarm.lblColon7.setVisible(true);
			Alarm.lblColon8.setVisible(true);
			Alarm.lblRHOrpHHighAlarm.setVisible(true);
			Alarm.lblRHOrpHLowAlarm.setVisible(true);
			Alarm.lblAlarmDeadbandForRHOrpH.setVisible(true);
			Alarm.lblOffsetCorrectionForRHOrpH.setVisible(true);
			Alarm.lblHighAlarmpHRHUnit.setVisible(true);
			Alarm.lblLowAlarmpHRHUnit.setVisible(true);
			Alarm.lblDeadbandpHRHUnit.setVisible(true);
			Alarm.lblOffsetpHRHUnit.setVisible(true);
			Alarm.lblHighAlarmpHRHUnit.setText(Messages
					.getString("DeviceTypeSelection.RH.text"));
			Alarm.lblLowAlarmpHRHUnit.setText(Messages
					.getString("DeviceTypeSelection.RH.text"));
			Alarm.lblDeadbandpHRHUnit.setText(Messages
					.getString("DeviceTypeSelection.RH.text"));
			Alarm.lblOffsetpHRHUnit
					.setText(Messages.getString("DeviceTypeSelection.RH.text"));
			// A space is appended to the caption before the multi-line helper wraps it.
			Alarm.lblRHOrpHHighAlarm.setText(MultiLineSupport
					.sJlabelMultiLineSupport(Messages
							.getString("Alarm.RH_HIGH_ALARM.text")
							+ " "));
			Alarm.lblRHOrpHLowAlarm.setText(MultiLineSupport
					.sJlabelMultiLineSupport(Messages
							.getString("Alarm.RH_LOW_ALARM.text") + " "));
			Alarm.lblAlarmDeadbandForRHOrpH.setText(MultiLineSupport
					.sJlabelMultiLineSupport(Messages
							.getString("Alarm.RH_DEADBAND.text")));
			Alarm.lblOffsetCorrectionForRHOrpH.setText(MultiLineSupport
					.sJlabelMultiLineSupport(Messages
							.getString("Alarm.RH_OFFSET.text")));
			DeviceInformation.txtfldDisplayDeviceType.setText(Messages
					.getString("DeviceTypeSelection.RH_DEVICE.text"));

			// Calibration panel
			DataPointCalibration.fmttxtfldpHLowSetPt.setVisible(false);
			DataPointCalibration.fmttxtfldpHHighSetPt.setVisible(false);
			DataPointCalibration.rdbtnPhLowSet.setVisible(false);
			DataPointCalibration.rdbtnPhHighSet.setVisible(false);
			DataPointCalibration.frmttxtfldColdJunction.setVisible(false);
			DataPointCalibration.radiobtnColdJunction.setVisible(false);
			DataPointCalibration.frmtdtxtfldLowSetPoint.setVisible(false);
			DataPointCalibration.phDisplayPanel.setVisible(false);
			DataPointCalibration.radiobtnHighSetPoint.setVisible(false);
			DataPointCalibration.frmttxtfldHighSetPoint.setVisible(false);
			DataPointCalibration.radiobtnLowSetPoint.setVisible(false);
			DataPointCalibration.btnCalibration.setVisible(false);
			DataPointCalibration.lblCalibrationPoints.setVisible(false);
			DataPointCalibration.lblPhHighSetPtUnit.setVisible(true);

			// The RH layout sets the panel bounds directly, while the other layouts set only its
			// preferred size.
			DataPointCalibration.frontModulesPanel.setBounds(23, 10, 503, 490);
			DataPointCalibration.btnCalibration.setBounds(380, 455, 105, 30);
			DataPointCalibration.btnRestoreDefault.setBounds(6, 455, 144, 30);
			// This four-entry list has no ten-samples-per-second entry. That matches the
			// code-minus-two mapping for RH in setLoggingInterval.
			Logging.cmbBoxLoggingInterval.setModel(new DefaultComboBoxModel<String>(
					new String[] {
							Messages.getString("Logging.1Sample/Second.text"),
							Messages.getString("Logging.1Sample/10Seconds.text"),
							Messages.getString("Logging.1Sample/30Seconds.text"),
							Messages.getString("Logging.1Sample/Minute.text") }));
			
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/*
	 * Reads the thermocouple settings from the devices
	 */
	public static void readThermocoupleSettings() {

		// Shows the version formatted by the last parse. It is null if no parse has reached that
		// step.
		DeviceInformation.txtfldDisplayFirmwareVersion
				.setText(requiredFirmwareVersionString);
		// Runs before loggingStatus, so a running log can disable the date and time controls
		// enabled here.
		uwbtDeviceModel();
		// No coefficient step runs first here, because thermocouple labels do not include
		// rtdTempCoeff.
		sensorSubtypeReceivedFromDevice();
		// setting home options
		Alarm.frmtdtxtfldTemperatureOffset
				.setValue(requiredTempOffsetValueReceivedFromDevice);
		Alarm.setTemperatureOffsetAlarm(requiredTempOffsetValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureLowAlarm
				.setValue(requiredLowAlarmValueReceivedFromDevice);
		Alarm.setTemperatureLowAlarm(requiredLowAlarmValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureHighAlarm
				.setValue(requiredHighAlarmValueReceivedFromDevice);
		Alarm.setTemperatureHighAlarm(requiredHighAlarmValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureDeadBand
				.setValue(requiredtempDeadbandValueReceivedFromDevice);
		Alarm.setTemperatureDeadBandAlarm(requiredtempDeadbandValueReceivedFromDevice);
		
		// These run after the alarm values are set, and loggingStatus may then disable the alarm
		// options.
		loggingStatus();
		setCircularBufferStatus();
		setEngineeringUnit();
	}

	/*
	 * Reads the RTD settings from the devices
	 */
	public static void readRTDSettings() {

		DeviceInformation.txtfldDisplayFirmwareVersion
				.setText(requiredFirmwareVersionString);
		uwbtDeviceModel();
		// Must run before sensorSubtypeReceivedFromDevice so the RTD labels include the
		// coefficient text.
		rtdTempCoeffReceivedFromDevice();
		sensorSubtypeReceivedFromDevice();
		// setting home options
		Alarm.frmtdtxtfldTemperatureOffset
				.setValue(requiredTempOffsetValueReceivedFromDevice);
		Alarm.setTemperatureOffsetAlarm(requiredTempOffsetValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureLowAlarm
				.setValue(requiredLowAlarmValueReceivedFromDevice);
		Alarm.setTemperatureLowAlarm(requiredLowAlarmValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureHighAlarm
				.setValue(requiredHighAlarmValueReceivedFromDevice);
		Alarm.setTemperatureHighAlarm(requiredHighAlarmValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureDeadBand
				.setValue(requiredtempDeadbandValueReceivedFromDevice);
		Alarm.setTemperatureDeadBandAlarm(requiredtempDeadbandValueReceivedFromDevice);
		
		loggingStatus();
		setCircularBufferStatus();
		setEngineeringUnit();

	}

	/*
	 * Reads the pH settings from the devices
	 */
	public static void readpHSettings() {
		DeviceInformation.txtfldDisplayFirmwareVersion
				.setText(requiredFirmwareVersionString);
		uwbtDeviceModel();

		// The solution temperature comes from bytes 31 and 32. It is written to the field and to
		// DeviceSettings.
		DeviceSettings.txtFldRTDTemperature
				.setValue(requiredTempValueForRTDReceivedFromDevice);
		DeviceSettings.setTemperatureRTD(requiredTempValueForRTDReceivedFromDevice);

		// setting home options
		Alarm.frmtdtxtfldTemperatureHighAlarm
				.setValue(requiredHighAlarmValueReceivedFromDevice);
		Alarm.setTemperatureHighAlarm(requiredHighAlarmValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureDeadBand
				.setValue(requiredtempDeadbandValueReceivedFromDevice);
		Alarm.setTemperatureDeadBandAlarm(requiredtempDeadbandValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureLowAlarm
				.setValue(requiredLowAlarmValueReceivedFromDevice);
		Alarm.setTemperatureLowAlarm(requiredLowAlarmValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureOffset
				.setValue(requiredTempOffsetValueReceivedFromDevice);
		Alarm.setTemperatureOffsetAlarm(requiredTempOffsetValueReceivedFromDevice);

		// The four pH values are only written to their formatted fields. No Alarm setter is called
		// for them.
		Alarm.frmtdtxtfldRHOrpHOffset
				.setValue(requiredpHTempOffsetValueReceivedFromDevice);
		Alarm.frmtdtxtfldRHOrpHDeadBand
				.setValue(requiredpHrhDeadbandValueReceivedFromDevice);
		Alarm.frmtdtxtfldRHOrpHLowAlarm
				.setValue(requiredpHLowAlarmValueReceivedFromDevice);
		Alarm.frmtdtxtfldRHOrpHHighAlarm
				.setValue(requiredpHHighAlarmValueReceivedFromDevice);

		loggingStatus();
		setCircularBufferStatus();
		// Runs after the solution temperature is written, so a status of 0x01 replaces that value
		// with the fixed one.
		rtdSensorConnectionStatus();
		setEngineeringUnit();

	}

	/*
	 * Reads the RH settings from the devices
	 */
	public static void readRHSettings() {
		DeviceInformation.txtfldDisplayFirmwareVersion
				.setText(requiredFirmwareVersionString);
		uwbtDeviceModel();

		Alarm.frmtdtxtfldTemperatureLowAlarm
				.setValue(requiredLowAlarmValueReceivedFromDevice);
		Alarm.setTemperatureLowAlarm(requiredLowAlarmValueReceivedFromDevice);
	
		Alarm.frmtdtxtfldTemperatureHighAlarm
				.setValue(requiredHighAlarmValueReceivedFromDevice);
		Alarm.setTemperatureHighAlarm(requiredHighAlarmValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureDeadBand
				.setValue(requiredtempDeadbandValueReceivedFromDevice);
		Alarm.setTemperatureDeadBandAlarm(requiredtempDeadbandValueReceivedFromDevice);
		
		Alarm.frmtdtxtfldTemperatureOffset
				.setValue(requiredTempOffsetValueReceivedFromDevice);
		Alarm.setTemperatureOffsetAlarm(requiredTempOffsetValueReceivedFromDevice);

		// The RH fields combine the RH-only low and high alarms with the dead band and offset
		// fields shared with pH.
		Alarm.frmtdtxtfldRHOrpHDeadBand
				.setValue(requiredpHrhDeadbandValueReceivedFromDevice);
		Alarm.frmtdtxtfldRHOrpHLowAlarm
				.setValue(requiredrhLowAlarmValueReceivedFromDevice);
		Alarm.frmtdtxtfldRHOrpHHighAlarm
				.setValue(requiredrhHighAlarmValueReceivedFromDevice);
		Alarm.frmtdtxtfldRHOrpHOffset
				.setValue(requiredpHTempOffsetValueReceivedFromDevice);

		// RH has no connection status step, so only the logging, buffer and unit widgets are
		// refreshed.
		loggingStatus();
		setCircularBufferStatus();
		setEngineeringUnit();
	}

	/*
	 * Converting the device raw value to RH alarm/deadband/offset value. The
	 * raw value is divided by ten and the fraction is dropped, so for example
	 * a raw value of 711 is displayed as 71.0
	 */
	public static double convertReceivedValue(double receivedValueFromDevice) {

		double convertedRequiredValue;
		// Casting to int truncates toward zero after the division, so -57 becomes -5.0.
		convertedRequiredValue = (int) (receivedValueFromDevice / 10);

		return convertedRequiredValue;
	}

	/*
	 * Converting the device raw value to temp alarm/deadband/ offset value
	 */
	public static double processRecValue(double receivedValueFromDevice) {

		double convertedRequiredValue;
		// Keeps one decimal place, so -125 becomes -12.5 and 250 becomes 25.0.
		convertedRequiredValue = receivedValueFromDevice / 10.0;

		return convertedRequiredValue;
	}

	/**
	 * The same one-tenth scaling as processRecValue, used by the unsigned sub type branch. Its
	 * long inputs from 0 to 65535 convert to double exactly, so 65436 becomes 6543.6.
	 */
	public static double convertReceivedValueBandC(double receivedValueFromDevice) {

		double convertedRequiredValue;
		convertedRequiredValue = receivedValueFromDevice / 10.0;

		return convertedRequiredValue;
	}

	/*
	 * Converting the pH device raw value to pH High/low value conversion
	 * method.This method converts 499 to 4.9
	 */
	public static double convertReceivedValuepH(int receivedValueFromDevice) {

		double convertedRequiredValue;
		// Integer division drops the last digit toward zero, so 499 becomes 49 and -499 becomes
		// -49.
		receivedValueFromDevice /= 10;
		// The remaining units digit becomes tenths and the rest the integer part. 49 gives 0.9 + 4
		// = 4.9, and -49 gives -0.9 + -4 = -4.9, because % keeps the sign of the dividend.
		convertedRequiredValue = ((double) (receivedValueFromDevice % 10) * .1)
				+ (receivedValueFromDevice / 10);

		return convertedRequiredValue;
	}

	/*
	 * Converting the pH device raw value to Deadband value conversion method,
	 * this method divides the raw value by ten.
	 */
	public static double convertDeadBandValuepH(int receivedValueFromDeviceDB) {

		double convertedRequiredValueDB;
		// Dividing by 10.0 keeps the fraction, so 55 becomes 5.5.
		convertedRequiredValueDB = receivedValueFromDeviceDB / 10.0;

		return convertedRequiredValueDB;
	}

	/*
	 * Converting the firmware version from the device raw value
	 */
	public static double convertRecValueTwoDigit(
			int receivedValueFromDeviceFU) {

		double convertedValFirmwareVer;
		// The last two digits become hundredths. 305 gives 0.05 + 3 = 3.05, and a negative value
		// such as -150 gives -0.5 + -1 = -1.5.
		convertedValFirmwareVer = ((double) (receivedValueFromDeviceFU % 100) * .01)
				+ (receivedValueFromDeviceFU / 100);

		return convertedValFirmwareVer;
	}
}
