/*
 * Collects the fixed values of the serial protocol with the device and of the settings it reports.
 * Each request frame is ASCII text of the form "%0 0 ", then a command number, then either a
 * carriage return or a space. The int command codes repeat those numbers so that a request and its
 * expected reply can be tied together. ReadDevNameMacAddress does this by passing
 * DEVICENAME_MACADDRESS_FRAME with READ_DEVNAME_MACADDRESS_COMMAND. The other groups give reply
 * codes, wait times, and the string and int codes for sensor types, logging rates and temperature
 * units.
 */
package com.zentavia.homeoptions;

/**
 * Only static final fields, so the class is used by name and holds no state.
 */
public class CommunicationFrameConstants 
{
	/* Device Communication Constants */
	
	// Values are in ASCII format
	//ZERO=0x30, ONE=0x31, TWO=0x32, THREE=0x33, FIVE=0x35, SIX=0x36, SEVEN=0x37, EIGHT=0x38, CR=0x0d, SPACE=0x20, ZEROINT=0x0, PERCENTAGE=0x25
	public static final byte PERCENTAGE = 0x25;
	
	/**
	 * ZERO through EIGHT are the ASCII codes of digit characters, not numeric values. Since '0' is
	 * 0x30, a digit d is ZERO + d; for example FIVE is 0x30 + 5 = 0x35.
	 */
	public static final byte ZERO = 0x30;
	
	/**
	 * Same character as SPACE_STRING, which separates the fields of every frame string below.
	 */
	public static final byte SPACE = 0x20;
	
	public static final byte FIVE = 0x35;
	
	public static final byte ONE = 0x31;
	
	public static final byte TWO = 0x32;
	
	public static final byte THREE = 0x33;
	
	public static final byte SIX = 0x36;
	
	public static final byte SEVEN = 0x37;
	
	public static final byte EIGHT = 0x38;
	
	/**
	 * Byte form of CARRIAGE_RETURN_STRING, the terminator that ends most of the frame strings
	 * below.
	 */
	public static final byte CARRIAGE_RETURN = 0x0d;

    /**
     * Unlike ZERO, this is the numeric zero byte, not the character '0'.
     */
    public static final byte ZEROINT = 0;
	
	
/**
 * Compared against DeviceTypeSelection.connectionStatus; ReadDevNameMacAddress stops before
 * parsing a reply when the status equals this value.
 */
public static final int DEVICE_NOT_CONNECTED = 0;
	
	public static final int DEVICE_CONNECTED = 1;
	
	/* Space */
	public static final String SPACE_STRING = " ";
	
	/* Carriage return / new line */
	public static final String CARRIAGE_RETURN_STRING = "\r";
	
	/* Zero  */
	public static final String ZERO_STRING = "0";
	
	/* Single frame request for checking the mode  ie. whether the device is in bootloader mode or normal mode */
	public static final String CHECK_DEVICE_MODE = "%0 0 526" + CARRIAGE_RETURN_STRING;
			
	/**
	 * The frames below share the header "%0 0 " followed by the command number. Those ending in a
	 * carriage return carry their terminator, while those ending in SPACE_STRING carry none of
	 * their own.
	 */
	public static final String REQ_SETTINGS_FRAME = "%0 0 501" + CARRIAGE_RETURN_STRING;
	
	public static final String REQ_LIVE_FRAME = "%0 0 503" + CARRIAGE_RETURN_STRING;
	
	public static final String REQ_FACTORY_DEF_FRAME = "%0 0 506" + CARRIAGE_RETURN_STRING;
	
	public static final String SET_DEVICE_NAME_FRAME = "%0 0 513" + SPACE_STRING ;
	
	public static final String DEVICENAME_MACADDRESS_FRAME = "%0 0 508" + CARRIAGE_RETURN_STRING;
	
	public static final String SEND_SERIAL_NUMBER_FRAME = "%0 0 507" + SPACE_STRING;
	
	public static final String START_FIRMWARE_UPDATE_FRAME = "%0 0 527" + CARRIAGE_RETURN_STRING;
	
	/**
	 * Same text as CHECK_DEVICE_MODE, so either constant builds an identical request.
	 */
	public static final String CHECK_DEVICE_MODE_FRAME_BOOTLOADER = "%0 0 526" + CARRIAGE_RETURN_STRING;
	
	/**
	 * Command 525 with sub-field 1 already in the string. VERIFY_OPERATION_FRAME uses the same
	 * command with sub-field 3 and a trailing space.
	 */
	public static final String ERASE_OPERATION_FRAME = "%0 0 525 1" + CARRIAGE_RETURN_STRING;
	
	public static final String VERIFY_OPERATION_FRAME = "%0 0 525 3"+ SPACE_STRING;
	
	public static final String DOWNLOAD_LOGGED_DATA_FRAME ="%0 0 505" + SPACE_STRING;
	
	/**
	 * The command number here has five digits, unlike the three-digit ones around it;
	 * CALIBRATION_COMMAND holds the matching 10001.
	 */
	public static final String DATA_POINT_CALIBRATION_FRAME ="%0 0 10001" + SPACE_STRING;
	
	public static final String WRITE_FRAME = "%0 0 502"+ SPACE_STRING ;
	
	public static final String ERASE_LOG_DATA_FRAME = "%0 0 512"+ CARRIAGE_RETURN_STRING;
	
	public static final String CHECK_EOM_FRAME = "%0 0 514"+ CARRIAGE_RETURN_STRING;
	
	/**
	 * Same command 505 as DOWNLOAD_LOGGED_DATA_FRAME, but with the fixed field 0010 and a carriage
	 * return already appended.
	 */
	public static final String CHECK_LOGGING_ON_FRAME = "%0 0 505 0010"+ CARRIAGE_RETURN_STRING;
	
	public static final String DISCONNECT_DEVICE_FRAME = "%0 0 515";

	
	/**
	 * RESULT_FAIL is 3 rather than 0, so a reply code cannot be judged successful merely by being
	 * non-zero; compare it against RESULT_SUCCESS.
	 */
	public static final int RESULT_SUCCESS = 1;
	
	public static final int RESULT_FAIL = 3;
	
	public static final int MUTUAL_LOCK_ACK = 7;
	
	public static final int INTERNAL_LOGGING_ON = 4;
	
	/**
	 * LOG_FILE_EMPTY and ALREADY_ERASE_ACK are both 6, so a reply code of 6 matches either
	 * constant by value alone.
	 */
	public static final int LOG_FILE_EMPTY = 6;
	
	public static final int ALREADY_ERASE_ACK = 6;
	
	/**
	 * BOOTLOADER_MODE and NORMAL_MODE are the two modes named in the CHECK_DEVICE_MODE comment
	 * above.
	 */
	public static final int BOOTLOADER_MODE = 1; 
	
	public static final int NORMAL_MODE = 2;
	
	/**
	 * Wait times carry no unit in this class. READ_WRITE_WAIT_TIME is the value passed to
	 * processReadWriteOperation when reading the device name and MAC address.
	 */
	public static final int READ_WRITE_WAIT_TIME = 200;
	
	public static final int PH_CALIBRATION_WAIT_TIME = 1000;
	
	public static final int DEVICE_LOGGING_WAIT_TIME = 100;
	
	public static final int READ_WRITE_WAIT_TIME_PH = 200;
	
	public static final int LOGGING_REQUEST_RESPONSE_WAIT_TIME = 0;
	
	public static final int LOGGING_REQUEST_RH_RESPONSE_WAIT_TIME = 2;
	
	public static final int FIRMWARE_UPDATE_PROGRAMMING_SUBCOMMAND = 2;
	
	public static final int ERASE_LOG_WAIT_TIME = 9000;
	
	public static final String DEGREE_SYMBOL = "\u00ba";
	
	/*Read and Write Command Codes */
	public static final int REQUEST_LIVE_COMMAND = 503;
	
	public static final int CALIBRATION_COMMAND = 10001;
	
	public static final int CALIBRATION_WAIT_TIME = 500;
	
	
	public static final int SET_SERIAL_NUMBER_COMMAND = 507;
	
	public static final int CHECK_DEVICE_MODE_COMMAND = 526;
	
	public static final int READ_DEVNAME_MACADDRESS_COMMAND = 508;
	
	public static final int SEND_DEVICE_NAME_COMMAND = 513;
	
	public static final int SEND_LOGGED_DATA_COMMAND = 505;
	
	public static final int REQUEST_SETTINGS_COMMAND = 501;
	
	public static final int RESTORE_DEFAULT_COMMAND = 506;
	
	public static final int WRITE_SETTINGS_COMMAND = 502;
	
	public static final int ERASE_LOG_DATA_COMMAND = 512;
	
	public static final int CHECK_EOM_FRAME_COMMAND = 514;
	
	public static final int DISCONNECT_DEVICE_COMMAND = 515;
	
	public static final int START_FIRMWARE_UPDATE_COMMAND = 527;
	
	/**
	 * Two-part commands are joined into one number. Command 525 with sub-field 1, from
	 * ERASE_OPERATION_FRAME, gives 5251; with sub-field 3 it gives 5253.
	 */
	public static final int ERASE_OPERATION_COMMAND = 5251;
	
	public static final int VERIFY_OPERATION_COMMAND = 5253;
	
	/* Response ACK byte Array command */
	public static final int RESPONSE_ACK_COMMAND = 1000;
	
	/* Values of Thermocouple Type */
	public static final String THERMOCOUPLE_TYPE_J = "1";
	/**
	 * Thermocouple types are sent as the text of their number, J as "1" through N as "9". The
	 * THERMOCOUPLE_TYPE_INT_ constants below hold the same numbers as ints.
	 */
	public static final String THERMOCOUPLE_TYPE_K = "2";
	public static final String THERMOCOUPLE_TYPE_T = "3";
	public static final String THERMOCOUPLE_TYPE_E = "4";
	public static final String THERMOCOUPLE_TYPE_R = "5";
	public static final String THERMOCOUPLE_TYPE_S = "6";
	public static final String THERMOCOUPLE_TYPE_B = "7";
	public static final String THERMOCOUPLE_TYPE_C = "8";
	public static final String THERMOCOUPLE_TYPE_N = "9";
	
	/* Values of Logging type */
	public static final String CIRCULAR_BUFFER_ON = "1";
	public static final String CIRCULAR_BUFFER_OFF = "0";
	
	/* Values of RTD Sensor type */
	public static final String RTD_PT100 = "1";
	public static final String RTD_PT1000 = "2";
	
	/**
	 * Display names for the two RTD sensor codes RTD_PT100 ("1") and RTD_PT1000 ("2").
	 */
	public static final String RTD_PT100_STRING = "PT100";
	public static final String RTD_PT1000_STRING = "PT1000";
	
	
	/* Values of Alpha Parameter */
	public static final String RTD_AMERICAN = "1";
	public static final String RTD_EUROPEAN = "2";
	
	/* On-device logging time constants */
	public static final String TEN_SAMPLE_SEC = "1";
	public static final String ONE_SAMPLE_SEC = "2";
	public static final String ONE_SAMPLE_TEN_SEC = "3";
	public static final String ONE_SAMPLE_THIRTY_SEC = "4";
	public static final String ONE_SAMPLE_MIN = "5";
	
	/* On-device logging ON/OFF */
	public static final String LOGGING_ON = "1";
	public static final String LOGGING_OFF = "0";
	
	/* Temperature Units Scale */
	public static final String FAHRENHEIT_WITHOUT_RTC = "1";
	public static final String CELSIUS_WITHOUT_RTC = "2";
	public static final String RANKINE_WITHOUT_RTC = "3";
	public static final String KELVIN_WITHOUT_RTC = "4";
	/**
	 * Each code with RTC is the matching code without RTC plus 8; for example CELSIUS_WITHOUT_RTC
	 * "2" becomes CELSIUS_RTC "10".
	 */
	public static final String FAHRENHEIT_RTC = "9";
	public static final String CELSIUS_RTC = "10";
	public static final String RANKINE_RTC = "11";
	public static final String KELVIN_RTC = "12";
	
	
	/* ThermoCouple Sensor Type */
	public static final int THERMOCOUPLE_TYPE_INT_J = 1;
	public static final int THERMOCOUPLE_TYPE_INT_K = 2;
	public static final int THERMOCOUPLE_TYPE_INT_T = 3;
	public static final int THERMOCOUPLE_TYPE_INT_E = 4;
	public static final int THERMOCOUPLE_TYPE_INT_R = 5;
	public static final int THERMOCOUPLE_TYPE_INT_S = 6;
	public static final int THERMOCOUPLE_TYPE_INT_B = 7;
	public static final int THERMOCOUPLE_TYPE_INT_C = 8;
	public static final int THERMOCOUPLE_TYPE_INT_N = 9;
	
	/* RTD Alpha Parameter */
	public static final int RTD_INT_AMERICAN = 1;
	public static final int RTD_INT_EUROPEAN = 2;
	
	/* RTD Detected */
	public static final int RTD_INT_PT100 = 1;
	public static final int RTD_INT_PT1000 = 2;
	
	/**
	 * RTD_SENSOR_NOT_CONNECTED and RTD_SENSOR_CONNECTED use the same 0 and 1 as
	 * DEVICE_NOT_CONNECTED and DEVICE_CONNECTED.
	 */
	public static final int RTD_SENSOR_NOT_CONNECTED = 0;
	public static final int RTD_SENSOR_CONNECTED = 1;
	
	/* Basic and advanced model */
	public static final int BASIC_MODEL = 1;
	public static final int ADVANCED_MODEL = 2;
	
	/* Logging */
	public static final int LOGGING_INT_ON = 1;
	public static final int LOGGING_INT_OFF = 0;
	
	/* On-device logging time constants */
	public static final int TEN_SAMPLE_SEC_INT = 1;
	public static final int ONE_SAMPLE_SEC_INT = 2;
	public static final int ONE_SAMPLE_TEN_SEC_INT = 3;
	public static final int ONE_SAMPLE_THIRTY_SEC_INT = 4;
	public static final int ONE_SAMPLE_MIN_INT = 5;
	
	/* Logging type ON/OFF */
	public static final int CIRCULAR_BUFFER_INT_ON = 1;
	public static final int CIRCULAR_BUFFER_INT_OFF = 0;
	
	/* Device types */
	public static final int THERMOCOUPLE_DEVICE = 1;
	public static final int RTD_DEVICE = 2;
	public static final int PH_DEVICE = 3;
	public static final int RH_DEVICE = 4;
		
	/* Temperature Units Scale from device */
	public static final int FAHRENHEIT_FROM_DEVICE = 1;
	public static final int CELSIUS_FROM_DEVICE = 2;
	public static final int RANKINE_FROM_DEVICE = 3;
	public static final int KELVIN_FROM_DEVICE = 4;
	
	/* Defining temperatures units (with array index) and Scale units */
	public static final int FAHRENHEIT = 0;
	/**
	 * Unit codes from the device run 1 to 4, while these array indexes run 0 to 3. Each index is
	 * therefore the device code minus one; for example CELSIUS_FROM_DEVICE 2 gives index CELSIUS
	 * 1.
	 */
	public static final int CELSIUS = 1;
	public static final int RANKINE = 2;
	public static final int KELVIN = 3;
	
}
