/*
 * Builds the logging panel for a connected sensor device and downloads the device's logged records
 * into text or CSV files. Start/Stop and On/Off radio buttons send status queries to the device,
 * and a Yes answer on Start can erase its memory. The download button checks whether the device is
 * logging, shows a save dialog, and then runs loggedDataDownload on a background thread. That loop
 * requests up to 500 blocks in five parts each, checks each block's header and CRC, decodes the
 * records for thermocouple, RTD, pH or RH devices, converts units and writes timestamped rows. A
 * new file is started whenever a block marks a new session. The download methods pass their data
 * through instance fields: the block buffer, the decoded value arrays, the prev* carry-over
 * values, the shared calendar and the open writer.
 */
package com.zentavia.settings;

import com.zentavia.bgpanels.FrontModulesPanel;
import com.zentavia.bgpanels.HomePanel;
import com.zentavia.devicereadwrite.ProcessRequestResponse;
import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DeviceInformation;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.homeoptions.ReadDevNameMacAddress;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Swing panel with absolute positioning. Many of its components are static, so all instances share
 * one copy; Swing moves a component to whichever panel added it last.
 */
public class Logging extends JPanel{

	private static final long serialVersionUID = 1L;
	private final HomePanel homePanel = new HomePanel();
	/**
	 * Hidden when the GUI is built; its listener checks the device's logging state before any
	 * download starts.
	 */
	public static JButton btnDownload = new JButton(Messages.getString("Logging.btnDownload.text"));
	private  final JLabel lblDeviceLogging = new JLabel(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("Logging.lblDeviceLogging.text")));
	public static JRadioButton rdbtnStart = new JRadioButton(Messages.getString("Logging.rdbtnStart.text"));
	public static JRadioButton rdbtnStop = new JRadioButton(Messages.getString("Logging.rdbtnStop.text"));
	public static JLabel lblMemoryLoggingInterval = new JLabel(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("Logging.lblMemoryLoggingInterval.text")));
	/**
	 * Raw combo box with no items added in this class; it only gets its bounds and font here.
	 */
	public static JComboBox cmbBoxLoggingInterval=new JComboBox();
	private  final ButtonGroup btnGroupLoggingStartStop = new ButtonGroup();
	public static JLabel lblCircularBuffer = new JLabel(Messages.getString("Logging.lblCircularBuffer.text"));
	/**
	 * Shows download progress as a percentage, then the completion or permission-denied text.
	 */
	public static final JLabel lblLoggedDataPercentage = new JLabel();
	public static JPanel panelLogSetting = new JPanel();
	JProgressBar progressbar = new JProgressBar();
	public static JRadioButton rdbtnOn = new JRadioButton(Messages.getString("Logging.rdbtnOn.text"));
	public static JRadioButton rdbtnOff = new JRadioButton(Messages.getString("Logging.rdbtnOff.text"));
	private  final ButtonGroup buttonGroup = new ButtonGroup();
	private  final JSeparator separator = new JSeparator();
	public static final JSeparator separator_1 = new JSeparator();
	private  final JSeparator separator_2 = new JSeparator();
	private  final JLabel lblSensorName = new JLabel(Messages.getString("Logging.lblSensorName.text"));
	public static JLabel lblDispSensorName = new JLabel("");
	private  final JLabel lblSensorType = new JLabel(Messages.getString("Logging.lblSensorType.text"));
	public static JLabel lblDspSensorType = new JLabel("");
	private  final JLabel lblColon1 = new JLabel(":");
	private  final JLabel lblColon3 = new JLabel(":");
	private  final JLabel lblColon2 = new JLabel(":");
	private  final JLabel lblColon4 = new JLabel(":");
	private  final JLabel lblColon5 = new JLabel(":");
	public static final JButton btnOpenLogdata = new JButton(Messages.getString("Logging.btnOpenLogdata.text"));
	private final FrontModulesPanel frontModulesPanel = new FrontModulesPanel();
	ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
	EngineeringUnitConversion engineeringUnitConversion = new EngineeringUnitConversion();
	static ReadDevNameMacAddress readDevNameMacAddress = new ReadDevNameMacAddress();
	/**
	 * Two fixed decimals, so a pH of 7.1 is written as "7.10".
	 */
	NumberFormat pHformatter = new DecimalFormat("#0.00");     
	/**
	 * No decimals, so an RH of 45.6 is written as "46".
	 */
	NumberFormat RHformatter = new DecimalFormat("#0");
	/**
	 * Folder chosen in the save dialog; the dialog creates it as a directory and btnOpenLogdata
	 * opens it.
	 */
	File fileLocation;
	JFileChooser fileChooser = new JFileChooser();
	
	byte[] receivedLogDataFullBlock = new byte[256];
	/**
	 * Path prefix for every output file: the chosen folder, "//", then the chosen name. Block
	 * timestamps and "_Dnld.<ext>" are appended to it.
	 */
	String fileLocationString = "";
	FileNameExtensionFilter filtertxt;
	FileNameExtensionFilter filtercsv;
    /**
     * Response command read from bytes 3–4 of the logging-state reply, big-endian.
     */
    public int downloadLogAckCommand;
    public byte[] receivedcheckLoggingOnByte;
    /**
     * File-name form of a block's start time, such as "07-03-24_09-05-03" for day 07, month 03,
     * year 24, 09:05:03.
     */
    String blockDateTime;

    /**
     * Signed 16-bit readings assembled from two big-endian bytes; each holds the value in tenths
     * (pH readings in hundredths).
     */
    short loggedTemperature ;
    short pHRHTemperature;
    short dewPoint;
    
    /**
     * Unsigned 16-bit reading for thermocouple subtypes 7 and 8, kept in a long so values above
     * 32767 stay positive.
     */
    private long loggedTemperatureLong;
    private String engineeringUnit;
    private int engineeringUnitIndex;    
    /**
     * One 256-byte block put together from the five parts of a device reply. Index 0 is the record
     * count, 1 the flag byte, 2–7 the date and time, 10 the record size and 11 onward the records;
     * bytes 254–255 hold the CRC.
     */
    private byte[] receivedLogDataBlock = new byte[256];
    /**
     * Decoded values per record index, filled by the *LoggedData methods and read by
     * engineeringUnitConv and logData.
     */
    private double[] reqloggedTemperature = new double[256]; 
    private double[] reqpHrhTemperature = new double[256]; 
    private double[] reqdewpointTemperature = new double[256]; 
    /**
     * Temperature and dew point rounded to one decimal in the selected unit; these are the values
     * written to the file.
     */
    private double[] convreqLoggedTemperature = new double[256];
    private double[] convDewPointTemperature = new double[256];
    int milliSecond;
    /**
     * Record count from byte 6 of part 0. Validation accepts 1–121 for thermocouple and RTD, 1–60
     * for pH and 1–40 for RH.
     */
    private int recordLength;
    /**
     * Sampling-interval code from the low three bits of the flag byte. Codes 1–5 map to 100 ms, 1
     * s, 10 s, 30 s and 60 s between rows.
     */
    private int loggingInterval;
	private int sensorSubtype;
    private int sensorSubtypeTempCoeff ;
    /**
     * Bytes per record as reported by the device: 2 for thermocouple and RTD, 4 for pH, 6 for RH,
     * otherwise the block is rejected.
     */
    private byte recordSize;
    
    /**
     * Values from the previously written block. A block that does not start a new session reuses
     * them, so its rows carry on the same timeline and header settings.
     */
    private int prevSubType;
    private int prevTempCoeff ;
    
    private int prevInterval;
    private String prevRecdate;
    /**
     * Byte cursors into receivedLogDataBlock, reset at the start of each decode method and moved
     * on by one record stride per iteration.
     */
    private int temperatureFirstByte;
    private int temperatureSecondByte;
    private int pHRHValueFirstByte;
    private int pHRHValueSecondByte;
    private int dewPointFirstByte;
    private int dewPointSecondByte;
    String deviceName;
    /**
     * Block number split into hundreds, tens and units digits, plus the part number 0–4.
     * processRequestCommand appends each as decimal text.
     */
    private byte requestCommand1;
    private byte requestCommand2;
    private byte requestCommand3;
    private byte requestCommand4;	
	private byte[] requestStringByte;
	private byte[] receivedLogData;
	
	/**
	 * Row timestamp format. timeStamp also parses the block start time with it, and the default
	 * lenient parsing accepts single-digit fields such as "3/7/24 9:5:3.000".
	 */
	SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd/yy HH:mm:ss.SSS");
	Calendar calendar;
    
	/**
	 * Block start time in dateTimeFormat form. For a continuing block it is replaced by
	 * prevRecdate.
	 */
	private String currentBlockDateTime;
	/**
	 * Set by receivedBlockValidation when a block header is invalid; the download loop reads it
	 * and clears it.
	 */
	private boolean checkingReceivedBlockFlag=false;
    /**
     * Static cancel flag. The download loop checks it before each block, clears it and returns.
     */
    public static boolean checkingDeviceStatus=false;
    /**
     * Current block number 1–500. It is a field and is decremented to retry a block, since the for
     * loop's increment then requests the same block again.
     */
    private short incrementBlock;
	
	/**
	 * Output writers; the device type decides which one a download opens, writes and closes.
	 */
	BufferedWriter thermocoupleRTDData;
	BufferedWriter pHdata;
	BufferedWriter rhData;
	/**
	 * Extension of the filter chosen in the save dialog, "txt" or "csv".
	 */
	String fileExt;
	
	/**
	 * Header labels from the device's codes. A code with no mapping leaves the label from an
	 * earlier block or download unchanged.
	 */
	private String convThermocoupleSubtype;
	private String convRTDSubtype;
    private String convRTDTempCoeff;
    private String convLoggingInterval;
    
	
	
	
	/**
	 * Main Constructor of the class
	*/	
	public Logging() {
		// All components and listeners are set up here.
		initGUI();
	
	}
	
	/**
	 * This method initializes GUI for Logging Option
	*/	
	private void initGUI() {
		// Null layout: every child below is placed with explicit bounds. The nesting is this
		// panel, then homePanel, frontModulesPanel and panelLogSetting.
		setBounds(249, 62, 552, 502);
		setLayout(null);
		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);
		frontModulesPanel.setBounds(23, 40, 503, 380);
		homePanel.add(frontModulesPanel);
		panelLogSetting.setBounds(6, 0, 483, 352);
		frontModulesPanel.add(panelLogSetting);
		panelLogSetting.setOpaque(false);
		panelLogSetting.setLayout(null);

//--------------------------------LOG SETTINGS CONTENTS-----------------------------------------
		//-------------lblDeviceLogging----------------
		lblDeviceLogging.setBounds(0, 110, 213, 35);
		panelLogSetting.add(lblDeviceLogging);
		lblDeviceLogging.setForeground(Color.WHITE);
		lblDeviceLogging.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15));	
		//-------------lblMemoryLoggingInterval----------------
		lblMemoryLoggingInterval.setBounds(0, 179, 235, 35);
		panelLogSetting.add(lblMemoryLoggingInterval);
		lblMemoryLoggingInterval.setForeground(Color.WHITE);
		lblMemoryLoggingInterval.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15));	
		//-------------lblCircularBuffer----------------
		lblCircularBuffer.setBounds(0, 247, 213, 23);
		panelLogSetting.add(lblCircularBuffer);
		lblCircularBuffer.setForeground(Color.WHITE);
		lblCircularBuffer.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15));	
		//-------------rdbtnStart----------------
		btnGroupLoggingStartStop.add(rdbtnStart);
		rdbtnStart.setContentAreaFilled(false);
		// Selecting Start first asks the device for its status. If status byte 6 is 0x05, the user
		// chooses between erasing memory and going back to Stop.
		rdbtnStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				requestFocusInWindow(); // Cursor Focus
				byte[] checkEOMByte = CommunicationFrameConstants.CHECK_EOM_FRAME.getBytes();
			    byte[] receivedEOMByte = new byte[64];
			    try {
			    	// Exceptions are ignored here. If the call throws, receivedEOMByte stays the
			    	// fresh zero-filled 64-byte array, so byte 6 reads 0 and no prompt appears.
			    	receivedEOMByte=processRequestResponse.processReadWriteOperation(checkEOMByte, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.CHECK_EOM_FRAME_COMMAND);	    
				} catch (Exception e1) {
				}
			    // The read/write call updates connectionStatus; after a disconnect nothing more is
			    // done.
			    if(DeviceTypeSelection.connectionStatus==CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
			    if(receivedEOMByte[6]==0x05){
			    	Object[] options = { Messages.getString("HomeOptionPanel.YES.text"), Messages.getString("HomeOptionPanel.NO.text") };
					int reply =JOptionPane.showOptionDialog(null, Messages.getString("Logging.DEVICE_INTERNAL_MEMORY_INDICATION.text"), "UWBT - Logging", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
					if (reply == JOptionPane.YES_OPTION) {
						eraseMemoryOperation();
					}
					else{
						JOptionPane.showMessageDialog(null, Messages.getString("Logging.REQUEST_DOWNLOAD_LOG.text"), "UWBT - Logging", JOptionPane.INFORMATION_MESSAGE);
						// doClick selects Stop in the button group and runs Stop's listener, so
						// the radio buttons reflect that logging was not started.
						rdbtnStop.doClick();
					}
			    }
			}
		});
		rdbtnStart.setBounds(253, 113, 81, 28);
		panelLogSetting.add(rdbtnStart);
		// Enter key press triggers the same action as a mouse click on this radio button; the
		// other radio buttons use the same listener.
		rdbtnStart.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					rdbtnStart.doClick();
				}
			}
		});
		rdbtnStart.setOpaque(false);
		rdbtnStart.setForeground(Color.WHITE);
		rdbtnStart.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		//-------------rdbtnStop----------------
		btnGroupLoggingStartStop.add(rdbtnStop);
		rdbtnStop.setContentAreaFilled(false);
		// Stop only calls the device-unplug routine. The connection check after it ends the
		// handler either way.
		rdbtnStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DeviceTypeSelection.deviceUnplug(); // Unplug Device
			    if(DeviceTypeSelection.connectionStatus==CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
			}
		});
		rdbtnStop.setBounds(336, 113, 161, 28);
		panelLogSetting.add(rdbtnStop);
		rdbtnStop.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					rdbtnStop.doClick();
				}
			}
		});
		// Stop starts selected, so the Start/Stop group shows a selection before any device reply.
		rdbtnStop.setSelected(true);
		rdbtnStop.setOpaque(false);
		rdbtnStop.setForeground(Color.WHITE);
		rdbtnStop.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		//-------------cmbBoxLoggingInterval----------------
		cmbBoxLoggingInterval.setBounds(254, 181, 204, 27);
		panelLogSetting.add(cmbBoxLoggingInterval);
		cmbBoxLoggingInterval.setForeground(Color.BLACK);
		cmbBoxLoggingInterval.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		//-------------rdbtnOn----------------
		buttonGroup.add(rdbtnOn);
		rdbtnOn.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					rdbtnOn.doClick();
				}
			}
		});
		rdbtnOn.setContentAreaFilled(false);
		rdbtnOn.setBorder(null);
		rdbtnOn.setBackground(Color.GRAY);
		// On runs the same status query as Start and then the device-unplug routine. If byte 6 is
		// 0x05 and the user does not answer Yes, Off is clicked to undo the choice; unlike Start,
		// this handler never erases memory.
		rdbtnOn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				requestFocusInWindow(); // Cursor Focus
				byte[] checkEOMByte = CommunicationFrameConstants.CHECK_EOM_FRAME.getBytes();
			    byte[] receivedEOMByte = new byte[64];
			    try {
			    	receivedEOMByte=processRequestResponse.processReadWriteOperation(checkEOMByte, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.CHECK_EOM_FRAME_COMMAND);	    
				} catch (Exception e1) {
				}
			    DeviceTypeSelection.deviceUnplug(); // Unplug Device
			    if(DeviceTypeSelection.connectionStatus==CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
			    if(receivedEOMByte[6]==0x05){
			    	Object[] options = { Messages.getString("HomeOptionPanel.YES.text"), Messages.getString("HomeOptionPanel.NO.text") };
					int reply =JOptionPane.showOptionDialog(null, Messages.getString("Logging.DEVICE_INTERNAL_MEMORY_INDICATION.text"), "UWBT - Logging", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
					if (reply != JOptionPane.YES_OPTION) {
						rdbtnOff.doClick();
					}
			    }
			    
			}
		});
		rdbtnOn.setOpaque(false);
		rdbtnOn.setForeground(Color.WHITE);
		rdbtnOn.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		rdbtnOn.setBounds(253, 245, 81, 31);
		panelLogSetting.add(rdbtnOn);
		//-------------rdbtnOff----------------
		buttonGroup.add(rdbtnOff);
		rdbtnOff.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER){
					rdbtnOff.doClick();
				}
			}
		});	
		rdbtnOff.setContentAreaFilled(false);
		rdbtnOff.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DeviceTypeSelection.deviceUnplug(); // Unplug Device
				    if(DeviceTypeSelection.connectionStatus==CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
						return;
					}
			}
		});
		// Off starts selected in the On/Off group.
		rdbtnOff.setSelected(true);
		rdbtnOff.setOpaque(false);
		rdbtnOff.setForeground(Color.WHITE);
		rdbtnOff.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		rdbtnOff.setBounds(336, 245, 161, 31);
		panelLogSetting.add(rdbtnOff);
		//-------------separator----------------
		separator.setForeground(Color.LIGHT_GRAY);
		separator.setBounds(0, 156, 482, 7);
		panelLogSetting.add(separator);
		//-------------separator_1----------------
		separator_1.setForeground(Color.LIGHT_GRAY);
		separator_1.setBounds(0, 227, 482, 7);
		panelLogSetting.add(separator_1);
		//-------------separator_2----------------
		separator_2.setForeground(Color.LIGHT_GRAY);
		separator_2.setBounds(0, 89, 482, 7);
		panelLogSetting.add(separator_2);
		//-------------lblSensorName----------------
		lblSensorName.setForeground(Color.WHITE);
		lblSensorName.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15));
		lblSensorName.setBounds(0, 13, 213, 31);
		panelLogSetting.add(lblSensorName);
		//-------------lblDispSensorName----------------
		lblDispSensorName.setForeground(Color.WHITE);
		lblDispSensorName.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		lblDispSensorName.setBounds(254, 13, 204, 31);
		panelLogSetting.add(lblDispSensorName);
		//-------------lblSensorType----------------
		lblSensorType.setForeground(Color.WHITE);
		lblSensorType.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15));
		lblSensorType.setBounds(0, 53, 213, 24);
		panelLogSetting.add(lblSensorType);
		//-------------lblDspSensorType----------------
		lblDspSensorType.setForeground(Color.WHITE);
		lblDspSensorType.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		lblDspSensorType.setBounds(253, 53, 229, 24);
		panelLogSetting.add(lblDspSensorType);
		//-------------lblColon1----------------
		lblColon1.setForeground(Color.WHITE);
		lblColon1.setFont(new Font("Arial", Font.BOLD, 15));
		lblColon1.setBounds(237, 24, 11, 16);
		panelLogSetting.add(lblColon1);
		//-------------lblColon3----------------
		lblColon3.setForeground(Color.WHITE);
		lblColon3.setFont(new Font("Arial", Font.BOLD, 15));
		lblColon3.setBounds(237, 119, 11, 16);
		panelLogSetting.add(lblColon3);
		//-------------lblColon2----------------
		lblColon2.setForeground(Color.WHITE);
		lblColon2.setFont(new Font("Arial", Font.BOLD, 15));
		lblColon2.setBounds(237, 58, 11, 16);
		panelLogSetting.add(lblColon2);
		//-------------lblColon4----------------
		lblColon4.setForeground(Color.WHITE);
		lblColon4.setFont(new Font("Arial", Font.BOLD, 15));
		lblColon4.setBounds(237, 186, 11, 16);
		panelLogSetting.add(lblColon4);
		//-------------lblColon5----------------
		lblColon5.setForeground(Color.WHITE);
		lblColon5.setFont(new Font("Arial", Font.BOLD, 15));
		lblColon5.setBounds(237, 252, 11, 16);
		panelLogSetting.add(lblColon5);
//---------------------------------DOWNLOAD ICON-----------------------------------------------
		//-------------btnDownload----------------
		btnDownload.setBounds(396, 349, 107, 31);
		frontModulesPanel.add(btnDownload);
		btnDownload.setVisible(false);
		// Download handler. If the device is still logging it tells the user to stop and opens the
		// Settings > Logging view; if the log is empty it just tells the user. Otherwise, or when
		// the reply is not an ack, it goes to the save dialog.
		btnDownload.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				requestFocusInWindow(); // Cursor Focus
	    		checkingLoggingOn();
	    		if(downloadLogAckCommand == CommunicationFrameConstants.RESPONSE_ACK_COMMAND) {
	    			// Byte 6 of the ack reply carries the logging state; the constants compared
	    			// here come from CommunicationFrameConstants.
	    			if(receivedcheckLoggingOnByte[6] ==CommunicationFrameConstants.INTERNAL_LOGGING_ON){
	    				JOptionPane.showMessageDialog(null, Messages.getString("Logging.STOP_INTERNAL_LOGGING.text"), "UWBT - Logging", JOptionPane.INFORMATION_MESSAGE);
		    			// Clicking the Settings button and then the Logging button brings the user
		    			// to the logging settings so logging can be stopped there.
		    			HomeScreen.btnSettings.doClick();
		    			SettingsOptionPanel.btnLogging.doClick();
		    			
	    			}
	    			else if(receivedcheckLoggingOnByte[6] ==CommunicationFrameConstants.LOG_FILE_EMPTY){
	    				JOptionPane.showMessageDialog(null, Messages.getString("Logging.LOG_FILE_EMPTY.text"), "UWBT - Logging", JOptionPane.INFORMATION_MESSAGE);
	    				
	    			}else{
	    				displaySaveDialog(); // Display Save Panel
	    			}
	    		}
	    		else {
	    			displaySaveDialog(); // Display Save Panel
	    		}
			}
		});
		btnDownload.setIcon(new ImageIcon(Logging.class.getResource("/Images/ProcessButton.png")));
		btnDownload.setOpaque(false);
		btnDownload.setHorizontalTextPosition(SwingConstants.CENTER);
		btnDownload.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		btnDownload.setContentAreaFilled(false);
		btnDownload.setBorderPainted(false);
		btnDownload.setForeground(Color.BLACK);

		//--------------Button Open Logdata-------------
		btnOpenLogdata.setBorderPainted(false);
		btnOpenLogdata.setForeground(Color.WHITE);
		btnOpenLogdata.setVisible(false);
		btnOpenLogdata.setBounds(0, 220, 500, 27);
		frontModulesPanel.add(btnOpenLogdata);
		btnOpenLogdata.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnOpenLogdata.setFont(new Font("Arial Unicode MS", Font.BOLD | Font.ITALIC, 18));
		// Copies the font's attribute map, turns on underline and derives a new font, so the
		// button text is drawn underlined like a link.
		Font font = btnOpenLogdata.getFont();
		Map attributes = font.getAttributes();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		btnOpenLogdata.setFont(font.deriveFont(attributes));
		btnOpenLogdata.setContentAreaFilled(false);
//-----------------------------------LOGGED DATA PROGRESS PERCENTAGE-----------------------------------------------------------------
		//------------lblLoggedDataPercentage--------------
		lblLoggedDataPercentage.setHorizontalAlignment(SwingConstants.CENTER);
		lblLoggedDataPercentage.setBounds(0, 152, 500, 40);
		frontModulesPanel.add(lblLoggedDataPercentage);
		lblLoggedDataPercentage.setForeground(Color.WHITE);
		lblLoggedDataPercentage.setFont(new Font("Arial Unicode MS", Font.PLAIN, 20));
		// Opens the folder recorded by the last save dialog with the desktop's default handler.
		// I/O errors are only printed.
		btnOpenLogdata.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					Desktop.getDesktop().open(new File(fileLocation.toString()));
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		
		// Both filters are created once and reused by each save dialog.
		filtertxt = new FileNameExtensionFilter("txt files (*.txt)", "txt");
		filtercsv = new FileNameExtensionFilter("csv files (*.csv)", "csv");
		
}
	
	/**
	 * This method is used to Download the Logged data from Device
	 */	
	private void loggedDataDownload() throws Exception {
		 		
		// Downloads all blocks on the caller's thread and blocks it; displaySaveDialog starts this
		// on a worker thread. Other home and settings controls are disabled until enableOptions
		// runs.
		int offset=0;
		byte part = 0;
		String second = null;
		String minute = null;
		String hour = null;
		String date = null;
		String month = null;
		String year = null;
		// 1 when the flag byte's bit 3 is set, meaning this block starts a new logging session.
		int startNewSession = 0;
		// Counts blocks given up after repeated header failures. Each block adds at most one, so
		// 500 means every block failed.
		int checkEmptyData=0;
		// False until the first valid block opens an output file. The disconnect path and
		// new-session handling rely on a writer being open once this is true.
		boolean openFileflag=false;
		int totalRecords=0;
		// Unit index read once per download. engineeringUnitConv maps 0–3 to Fahrenheit, Celsius,
		// Rankine and Kelvin.
		engineeringUnitIndex=DeviceSettings.getEngineeringUnitsSelection();
		receivedLogData = new byte[64];
		deviceName=DeviceInformation.txtfldDisplayDeviceName.getText();
		// Disables the connect, firmware, live-data and download buttons and the Settings and Help
		// buttons so no other device traffic starts during the download.
		HomeOptionPanel.tglbtnConnectdevice=MultiLineSupport.setOperation(HomeOptionPanel.tglbtnConnectdevice, false);
		HomeOptionPanel.btnFirmwareUpdate=MultiLineSupport.setOperation(HomeOptionPanel.btnFirmwareUpdate, false);
		HomeOptionPanel.btnLiveData=MultiLineSupport.setOperation(HomeOptionPanel.btnLiveData, false);
		HomeOptionPanel.btnDownloadFromProbe=MultiLineSupport.setOperation(HomeOptionPanel.btnDownloadFromProbe, false);
		HomeScreen.btnSettings.setEnabled(false);
		HomeScreen.btnHelp.setEnabled(false);
		homePanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		milliSecond=0;
		int retryCount=0;
		int crcRetryCount=0;
//---------------------------------LOGGED DATA READ FROM DEVICE-----------------------------------------------------------------------
		for (incrementBlock = 1; incrementBlock <= 500; incrementBlock++) {
			if(checkingDeviceStatus==true){
				checkingDeviceStatus=false;
				return;
			}
			// Progress is block/500 rounded; block 123 gives 24.6, shown as 25 %.
			double percent = ((incrementBlock / 500.0) * 100);
	        final int reqPercentage = (int) Math.round(percent);
			lblLoggedDataPercentage.setText(Messages.getString("Logging.DOWNLOADING.text")+"  "
					+ reqPercentage + " %");

			// Each block arrives in five requests, part 0 to part 4, of one 64-byte reply each.
			for (part = 0; part <= 4; part++) {
				// Block 347 gives digits 3, 4 and 7; with part 2 the request carries the text
				// "3472".
				requestCommand1 = (byte) (incrementBlock / 100);
				byte commandEncode = (byte) (incrementBlock % 100);
				requestCommand2 = (byte) (commandEncode / 10);
				requestCommand3 = (byte) (commandEncode % 10);
				requestCommand4 = part;
				processRequestCommand();
				// String identity comparison on deviceType selects the wait time: one value for
				// thermocouple, RTD and pH, another for every other type.
				if(DeviceTypeSelection.deviceType=="Thermocouple"||DeviceTypeSelection.deviceType=="RTD"||DeviceTypeSelection.deviceType=="pH"){
					receivedLogData = processRequestResponse.processReadWriteOperation(requestStringByte, CommunicationFrameConstants.LOGGING_REQUEST_RESPONSE_WAIT_TIME, CommunicationFrameConstants.SEND_LOGGED_DATA_COMMAND); 
				}
				else{
					receivedLogData = processRequestResponse.processReadWriteOperation(requestStringByte, CommunicationFrameConstants.LOGGING_REQUEST_RH_RESPONSE_WAIT_TIME, CommunicationFrameConstants.SEND_LOGGED_DATA_COMMAND); 
				}
				// After a disconnect only the connect button and cursor are restored. Any open
				// file is closed so that rows written so far are kept.
				if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
					HomeOptionPanel.tglbtnConnectdevice=MultiLineSupport.setOperation(HomeOptionPanel.tglbtnConnectdevice, true);
					homePanel.setCursor(Cursor.getDefaultCursor());
					if(openFileflag==true){	// keep the records downloaded so far
						if(DeviceTypeSelection.deviceType=="Thermocouple"||DeviceTypeSelection.deviceType=="RTD"){
							thermocoupleRTDData.close();
						}
						else if(DeviceTypeSelection.deviceType=="pH"){
							pHdata.close();
						}
						else if(DeviceTypeSelection.deviceType=="RH"){
							rhData.close();
						}
					}
					return;
				}
				//------------------LOG DATA RECEIVED FROM DATA STRUCTURE FORMATION-----------------	
				if (part == 0) {
					// Part 0 holds the block header at reply bytes 6–16. Record count, flags,
					// date/time and record size are read from it before the block is validated.
					recordLength = receivedLogData[6];
					if(DeviceTypeSelection.deviceType=="Thermocouple"){
						// Flag byte layout: bits 0–2 interval, bit 3 new session. For
						// thermocouple, bits 4–7 are the subtype; 0x2A gives interval 2, new
						// session, subtype 2.
						loggingInterval = receivedLogData[7] & 0x07;
						sensorSubtype = (receivedLogData[7] & 0xF0) >> 4;
					}
					else if(DeviceTypeSelection.deviceType=="RTD"){
						// For RTD, bits 6–7 are the subtype and bits 4–5 the temperature
						// coefficient; 0x9A gives subtype 2, coefficient 1, new session, interval
						// 2.
						loggingInterval = receivedLogData[7] & 0x07;
						sensorSubtype = ((receivedLogData[7] & 0xC0) >> 6) & 0x03;
						sensorSubtypeTempCoeff = ((receivedLogData[7] & 0x30) >> 4) & 0x03;	
					}
					else{
						loggingInterval = receivedLogData[7] & 0x07;
					}
					startNewSession = (receivedLogData[7] & 0x08) >> 3; // 1- New Session 		
					// Date and time bytes are turned into hex text so that a byte such as 0x24
					// reads as "24". The text is later parsed as decimal.
					date = Integer.toHexString(receivedLogData[8]);
					month = Integer.toHexString(receivedLogData[9]);
					year = Integer.toHexString(receivedLogData[10]);
					hour = Integer.toHexString(receivedLogData[11]);
					minute = Integer.toHexString(receivedLogData[12]);
					second = Integer.toHexString(receivedLogData[13]);
					recordSize = receivedLogData[16];
					// Records multiplied by bytes per record, so this is the data length in bytes:
					// 121 two-byte records give 242.
					totalRecords = receivedLogData[6] * recordSize;	
					// Must run after recordLength and recordSize are set, because the validation
					// reads both.
					receivedBlockValidation();
					int blockIndex=0;
					// Reply bytes 6–63 (58 bytes) become block bytes 0–57, so the record count is
					// at block index 0.
					for(int sourceIndex=6;sourceIndex<=63;sourceIndex++,blockIndex++){
						receivedLogDataBlock[blockIndex]=receivedLogData[sourceIndex];
					}
				} else {
					// Parts 1 to 4 fill the rest of the 256-byte block after the 58 bytes of part 0
					offset=(part*64)-6;	
					for(int x=0;x<64;x++){
						if (offset+x <=255){
							receivedLogDataBlock[offset+x]=receivedLogData[x];
						}
					}	
				}
				receivedLogData=null;
			}
//--------------------DEVICE ID AND BLOCK STATUS CHECKING----------------
			if(checkingReceivedBlockFlag==true){
				if(retryCount<4 ){
					checkingReceivedBlockFlag=false;
					incrementBlock--;
					retryCount++;
				}
				else{
					checkingReceivedBlockFlag=false;
					checkEmptyData++;
					if(checkEmptyData==500){
						checkEmptyData=0;
						// Every one of the 500 blocks failed, so the log is reported as empty and
						// the controls are re-enabled.
						JOptionPane.showMessageDialog(null, Messages.getString("Logging.LOG_FILE_EMPTY.text"), "UWBT - Logging", JOptionPane.INFORMATION_MESSAGE);
						enableOptions();
						return;
					}
					retryCount=0;
				}
			}
			else{
				retryCount=0;
				// The CRC covers the 11 header bytes plus the data bytes; 242 data bytes give 253
				// bytes, block indexes 0–252.
				int crcLength=totalRecords+11;
				int calculatedCRCValue  =  calculateCrc(crcLength);
				// Stored CRC is high byte at index 255 and low byte at 254.
				long receivedCRCValue= (((receivedLogDataBlock[255] & 0xFF) << 8) |((receivedLogDataBlock[254] & 0xFF)));
				if(calculatedCRCValue!=receivedCRCValue){
					// A mismatch re-requests the block up to four more times. After the fifth
					// mismatch the counter resets and the loop moves on without writing that
					// block.
					if(crcRetryCount<4){
						incrementBlock--;
						crcRetryCount++;	
					}
					else{
						crcRetryCount=0;
					}
				}
				else{
					crcRetryCount=0;
					
					// Month/day/year order to match dateTimeFormat; the milliseconds are always
					// 000 because the header has no sub-second field.
					currentBlockDateTime = month + "/" + date + "/" + year + " " + hour + ":" + minute + ":" + second + "." + "000";
					// Day, month, hour, minute and second are zero-padded for file names; the year
					// stays as received.
					blockDateTime= String.format("%02d", Integer.valueOf(date)) + "-" + String.format("%02d", Integer.valueOf(month)) + "-" + year+ "_"  + String.format("%02d", Integer.valueOf(hour)) + "-" 
							+ String.format("%02d", Integer.valueOf(minute)) + "-" + String.format("%02d", Integer.valueOf(second));
					// Decoding exceptions are ignored, so a failed decode still leads on to
					// conversion and writing of whatever the arrays hold.
					try{
						if(DeviceTypeSelection.deviceType=="Thermocouple"||DeviceTypeSelection.deviceType=="RTD"){
							thermocoupleRTDLoggedData(totalRecords,receivedLogDataBlock);
						}
						if(DeviceTypeSelection.deviceType=="pH"){
							pHLoggedData(totalRecords,receivedLogDataBlock);
						}
						if(DeviceTypeSelection.deviceType=="RH"){
							RHLoggedData(totalRecords,receivedLogDataBlock);
						}
					}
					catch(Exception e){
					}
					// Runs before any file header is written, because the headers print the
					// engineeringUnit set here.
					engineeringUnitConv(recordLength);
					// The first valid block opens the output file named after its own start time
					// and writes the header.
					if(openFileflag==false){
						try { 
							if(DeviceTypeSelection.deviceType=="Thermocouple"||DeviceTypeSelection.deviceType=="RTD"){
								thermocoupleRTDData = new BufferedWriter(new FileWriter(fileLocationString+"_"+blockDateTime+"_Dnld"+"."+fileExt));
								thermocoupleRTDFileStructure();
							}
							else if(DeviceTypeSelection.deviceType=="pH"){
								pHdata = new BufferedWriter(new FileWriter(fileLocationString+"_"+blockDateTime+"_Dnld"+"."+fileExt));
								pHFileStructure();
							}
							else if(DeviceTypeSelection.deviceType=="RH"){
								rhData = new BufferedWriter(new FileWriter(fileLocationString+"_"+blockDateTime+"_Dnld"+"."+fileExt));
								rhFileStructure();
							}
						} catch (FileNotFoundException  e) { 
							enableOptions();	// Enables the Options Operation in Download Logged Data
							lblLoggedDataPercentage.setText(Messages.getString("Logging.PERMISSION_DENIED.text"));
							e.printStackTrace();
							return;
						}
						openFileflag=true;
					}	
					else{
						currentBlockDateTime = month + "/" + date + "/" + year + " " + hour + ":" + minute + ":" + second + "." + "000";
						blockDateTime= String.format("%02d", Integer.valueOf(date)) + "-" + String.format("%02d", Integer.valueOf(month)) + "-" + year+ "_"  + String.format("%02d", Integer.valueOf(hour)) + "-" 
								+ String.format("%02d", Integer.valueOf(minute)) + "-" + String.format("%02d", Integer.valueOf(second));
						// For later blocks, a block without the new-session bit continues the
						// previous block's timeline and settings. A block with it closes the
						// current file and starts a new one named after its own time, with a fresh
						// header.
						if(DeviceTypeSelection.deviceType=="Thermocouple"){
							if(startNewSession==0){
								currentBlockDateTime=prevRecdate;
								sensorSubtype=prevSubType;
								loggingInterval=prevInterval;
							}
							else if(startNewSession==1){
								milliSecond=0;
								thermocoupleRTDData.flush(); // flush the data content
								thermocoupleRTDData.close(); 
								thermocoupleRTDData = new BufferedWriter(new FileWriter(fileLocationString+"_"+blockDateTime+"_Dnld"+"."+fileExt));  
								thermocoupleRTDFileStructure();
							}
						}
						else if(DeviceTypeSelection.deviceType=="RTD"){
							if(startNewSession==0){
								currentBlockDateTime=prevRecdate;
								sensorSubtype=prevSubType;
								sensorSubtypeTempCoeff=prevTempCoeff;
								loggingInterval=prevInterval;
							}
							else if(startNewSession==1){
								milliSecond=0;
								thermocoupleRTDData.flush(); // flush the data content
								thermocoupleRTDData.close(); 
								thermocoupleRTDData = new BufferedWriter(new FileWriter(fileLocationString+"_"+blockDateTime+"_Dnld"+"."+fileExt));  
								thermocoupleRTDFileStructure();
							}
						}
						else if(DeviceTypeSelection.deviceType=="pH"){
							if(startNewSession==0){
								currentBlockDateTime=prevRecdate;
								loggingInterval=prevInterval;
							}
							else if(startNewSession==1){
								milliSecond=0;
								pHdata.flush(); // flush the data content
								pHdata.close(); 
								pHdata = new BufferedWriter(new FileWriter(fileLocationString+"_"+blockDateTime+"_Dnld"+"."+fileExt));  
								pHFileStructure();	
							}
						}
						else if(DeviceTypeSelection.deviceType=="RH"){
							if(startNewSession==0){
								currentBlockDateTime=prevRecdate;
								loggingInterval=prevInterval;
							}
							else if(startNewSession==1){
								milliSecond=0;
								rhData.flush(); // flush the data content
								rhData.close(); 
								rhData = new BufferedWriter(new FileWriter(fileLocationString+"_"+blockDateTime+"_Dnld"+"."+fileExt));
								rhFileStructure();	
							}
						}
					}
					// Saved after any restore above, so a chain of continuing blocks keeps the
					// first session's subtype and interval.
					prevSubType=sensorSubtype;
					prevTempCoeff=sensorSubtypeTempCoeff;
					prevInterval=loggingInterval;
	    			// Each interval code maps to milliseconds between rows. A code outside 1–5
	    			// writes no rows for this block and leaves prevRecdate unchanged.
	    			if(loggingInterval ==1){
						timeStamp(recordLength,100);
					}
					if(loggingInterval ==2){
						timeStamp(recordLength,1000);
					}
					if(loggingInterval ==3){
						timeStamp(recordLength,10000);
					}
					if(loggingInterval ==4){
						timeStamp(recordLength,30000);
					}
					if(loggingInterval ==5){
						timeStamp(recordLength,60000);
					}
				}	
			}
		}	
		// Reached after all 500 blocks. Flushing and closing the writer for the device type
		// finishes the last file before completion is shown.
		if(DeviceTypeSelection.deviceType=="Thermocouple"||DeviceTypeSelection.deviceType=="RTD"){
			thermocoupleRTDData.flush(); // flush the data content
			thermocoupleRTDData.close(); 
		}
		else if(DeviceTypeSelection.deviceType=="pH"){
			pHdata.flush(); // flush the data content
			pHdata.close(); 
		}
		else if(DeviceTypeSelection.deviceType=="RH"){
			rhData.flush(); // flush the data content
			rhData.close(); 
		}
		lblLoggedDataPercentage.setText(Messages.getString("Logging.DOWNLOAD_LOG_COMPLETE.text"));
		btnOpenLogdata.setVisible(true);
		enableOptions();
	}	
	
	/**
	 * This method is used to display the save dialog
	 */	
	public void displaySaveDialog() {
		try{		
			boolean showFileChooser = false;
			int rVal;
			fileLocation = null;
			String selectedfileName = null;
			fileChooser.setAcceptAllFileFilterUsed(false);
			fileChooser.setFileFilter(filtertxt);
			// With the accept-all filter off, the filter set last (csv) is the one selected at
			// first.
			fileChooser.setFileFilter(filtercsv);
			// Reads the device name; a disconnect during this read ends the dialog before it is
			// shown.
			readDevNameMacAddress.readDevNameMacAddress();
			if(DeviceTypeSelection.connectionStatus==CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
			}
			String DevName=ReadDevNameMacAddress.trimmedDeviceName;
			File file = new File(DevName);
			fileChooser.setSelectedFile(file);
			// showFileChooser is never set to true here, so the loop only ends through one of the
			// returns. A result other than approve or cancel shows the dialog again.
			while (!showFileChooser) {
				rVal = fileChooser.showSaveDialog(Logging.this);
				if (rVal == JFileChooser.APPROVE_OPTION) {
					// The extension comes from the selected filter, not from what the user typed
					// in the name field.
					fileExt=((FileNameExtensionFilter)fileChooser.getFileFilter()).getExtensions()[0];
					fileLocation = fileChooser.getSelectedFile();
					selectedfileName = fileChooser.getSelectedFile().getName();
					boolean validFileFlag=false;
					validFileFlag=isValidName(selectedfileName);
					if(validFileFlag==true){
						// The chosen path is created as a directory, and the output files are
						// written inside it under the same base name. Choosing "probe1" gives
						// files like probe1//probe1_07-03-24_09-05-03_Dnld.csv.
						new File(fileLocation.toString()).mkdir();
						fileLocationString = fileLocation.getPath()+"//"+selectedfileName;
						// The download runs off the event thread so the dialog handler returns at
						// once. Exceptions from it are printed and the controls re-enabled.
						Thread queryThread = new Thread(){
							public void run(){
								try {
									loggedDataDownload();
								} catch (Exception ex) {
									ex.printStackTrace();
									enableOptions(); // Enables the Options Operation in Download Logged Data
								} 
							}
						};	
						queryThread.start();
						return;
					}
					else{
						JOptionPane.showMessageDialog(null,Messages.getString("Logging.FILE_NAME_NOT_FOUND.text"),"UWBT - Logging",JOptionPane.INFORMATION_MESSAGE);
					}
				}
				else if(rVal==JFileChooser.CANCEL_OPTION){
					requestFocusInWindow();
					return;
				}
			}
			fileChooser.setSelectedFile(new File(""));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * This method used to get the logged data from Thermocouple and RTD
	 */	
	private void thermocoupleRTDLoggedData(int totalRecords,byte [] receivedLogData) {
		temperatureFirstByte = 11;
		temperatureSecondByte = 12;		
		for (int i = 0; i <totalRecords; i++) {
			if(DeviceTypeSelection.deviceType=="Thermocouple"){
				// Subtypes 7 and 8 are read as unsigned 16-bit, all other thermocouple subtypes
				// and RTD as signed. 0xFFFF becomes 6553.5 in the first case and -0.1 in the
				// second.
				if(sensorSubtype==7 || sensorSubtype==8 ){
					//---B AND C TYPE THERMOCOUPLE READINGS---
					loggedTemperatureLong = (long) ((receivedLogData[temperatureFirstByte] & 0xFF) << 8)|(long)(receivedLogData[temperatureSecondByte] & 0xFF);
					reqloggedTemperature[i]=convertReceivedValueBandC(loggedTemperatureLong);
				}
				else{
					//---OTHER TYPE THERMOCOUPLE READINGS---				
					loggedTemperature = (short) ((short) ((receivedLogData[temperatureFirstByte] & 0xFF) << 8)|(short)(receivedLogData[temperatureSecondByte] & 0xFF));
					reqloggedTemperature[i]=convertReceivedValue(loggedTemperature);			
				}
			}
			else{
				//---RTD READINGS---
				loggedTemperature = (short) ((short) ((receivedLogData[temperatureFirstByte] & 0xFF) << 8)|(short)(receivedLogData[temperatureSecondByte] & 0xFF));
				reqloggedTemperature[i]=convertReceivedValue(loggedTemperature);
			}	
			temperatureFirstByte = temperatureFirstByte+2;
			temperatureSecondByte = temperatureSecondByte+2;	
		}
	}
	
	/**
	 * This method used to get the logged data from pH
	 */	
	private void pHLoggedData(int totalRecords,byte [] receivedLogData) {
		temperatureFirstByte = 11;
		temperatureSecondByte =12;
		pHRHValueFirstByte = 13;
		pHRHValueSecondByte=14;
		for (int i = 0; i <totalRecords; i++){
			//---pH READINGS---
			loggedTemperature = (short) ((short) ((receivedLogData[temperatureFirstByte] & 0xFF) << 8)|(short)(receivedLogData[temperatureSecondByte] & 0xFF));
			pHRHTemperature = (short) ((short) ((receivedLogData[pHRHValueFirstByte] & 0xFF) << 8)|(short)(receivedLogData[pHRHValueSecondByte] & 0xFF));
			reqloggedTemperature[i]=convertReceivedValue(loggedTemperature);
			// pH is stored in hundredths, so 712 decodes to 7.12.
			reqpHrhTemperature[i]=convertReceivedValuepH(pHRHTemperature);	
			temperatureFirstByte = temperatureFirstByte+4;
			temperatureSecondByte = temperatureSecondByte+4;
			pHRHValueFirstByte = pHRHValueFirstByte+4;
			pHRHValueSecondByte = pHRHValueSecondByte+4;
		}
	}
    	
	/**
	 * This method used to get the logged data from RH
	 */	
	private void RHLoggedData(int totalRecords,byte [] receivedLogData) {
		temperatureFirstByte = 11;
		temperatureSecondByte =12;
		pHRHValueFirstByte = 13;
		pHRHValueSecondByte=14;
		dewPointFirstByte=15;
		dewPointSecondByte=16;
		
		for (int i = 0; i <totalRecords; i++){
			//---RH READINGS---
			loggedTemperature = (short) ((short) ((receivedLogData[temperatureFirstByte] & 0xFF) << 8)|(short)(receivedLogData[temperatureSecondByte] & 0xFF));
			pHRHTemperature = (short) ((short) ((receivedLogData[pHRHValueFirstByte] & 0xFF) << 8)|(short)(receivedLogData[pHRHValueSecondByte] & 0xFF));				
			dewPoint = (short) ((short) ((receivedLogData[dewPointFirstByte] & 0xFF) << 8)|(short)(receivedLogData[dewPointSecondByte] & 0xFF));	
			reqloggedTemperature[i]=convertReceivedValue(loggedTemperature);
			reqpHrhTemperature[i]=convertReceivedValue(pHRHTemperature);
			reqdewpointTemperature[i]=convertReceivedValue(dewPoint);
			temperatureFirstByte = temperatureFirstByte+6;
			temperatureSecondByte = temperatureSecondByte+6;
			pHRHValueFirstByte = pHRHValueFirstByte+6;
			pHRHValueSecondByte = pHRHValueSecondByte+6;
			dewPointFirstByte = dewPointFirstByte+6;
			dewPointSecondByte = dewPointSecondByte+6;
		}
	}
	
	/**
	 * This method is used to write the header contents of Thermocouple and RTD to the text file 
	 */	
	private void thermocoupleRTDFileStructure() throws IOException {
		sensorSubtypeReceivedFromDevice();
		loggingIntervalFromDevice();
		thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_NAME.text") + " "+ deviceName); 
		thermocoupleRTDData.newLine();
		if(DeviceTypeSelection.deviceType=="Thermocouple"){
			thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_TYPE.text") +" "+"Thermocouple");
			thermocoupleRTDData.newLine();
			thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_SUB_TYPE.text") + " "+ convThermocoupleSubtype);
			thermocoupleRTDData.newLine();
			thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_LOGGING_SAMPLING_RATE.text") + " "+ convLoggingInterval);
			thermocoupleRTDData.newLine();
			thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_ENG_UNIT.text") + " "+ engineeringUnit);
			thermocoupleRTDData.newLine();
		}
		else if(DeviceTypeSelection.deviceType=="RTD"){
			// RTD subtype lines show the element label and the coefficient label, e.g. "Pt100 - "
			// followed by the coefficient text.
			rtdTempCoeffReceivedFromDevice();
			thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_TYPE.text") +" "+"RTD");
			thermocoupleRTDData.newLine();
			thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_SUB_TYPE.text") + " "+ convRTDSubtype+ " - " + convRTDTempCoeff);
			thermocoupleRTDData.newLine();
			thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_LOGGING_SAMPLING_RATE.text") + " "+ convLoggingInterval);
			thermocoupleRTDData.newLine();
			thermocoupleRTDData.write(Messages.getString("Logging.DOWNLOAD_HEADER_ENG_UNIT.text") + " "+ engineeringUnit);
			thermocoupleRTDData.newLine();
		}
		thermocoupleRTDData.write("");
		thermocoupleRTDData.newLine();
		thermocoupleRTDData.write("\""+Messages.getString("Logging.DOWNLOAD_HEADER_DATE_TIME.text") + "\"" + "," + "\"" + Messages.getString("Logging.DOWNLOAD_HEADER_TEMPERATURE.text") +"\"");
		thermocoupleRTDData.newLine();
	}
	
	/**
	 * This method is used to write the header contents of pH to the text file 
	 */		
	private void pHFileStructure() throws IOException {
		loggingIntervalFromDevice();
		pHdata.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_NAME.text") + " "+ deviceName); 
		pHdata.newLine();
		pHdata.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_TYPE.text") +" "+"pH");
		pHdata.newLine();
		pHdata.write(Messages.getString("Logging.DOWNLOAD_HEADER_LOGGING_SAMPLING_RATE.text") + " "+ convLoggingInterval);
		pHdata.newLine();
		pHdata.write(Messages.getString("Logging.DOWNLOAD_HEADER_ENG_UNIT.text") + " "+ engineeringUnit);
		pHdata.newLine();
		pHdata.write("");
		pHdata.newLine();
		pHdata.write("\""+Messages.getString("Logging.DOWNLOAD_HEADER_DATE_TIME.text") + "\"" + "," + "\"" + Messages.getString("Logging.DOWNLOAD_HEADER_TEMPERATURE.text") +"\"" + "," +"\""+ "pH" + "\"");
		pHdata.newLine();
	}
	
	/**
	 * This method is used to write the header contents of RH to the text file 
	 */	
	private void rhFileStructure() throws IOException {
		loggingIntervalFromDevice();
		rhData.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_NAME.text") + " "+ deviceName); 
		rhData.newLine();
		rhData.write(Messages.getString("Logging.DOWNLOAD_HEADER_SENSOR_TYPE.text") +" "+"RH");
		rhData.newLine();
		rhData.write(Messages.getString("Logging.DOWNLOAD_HEADER_LOGGING_SAMPLING_RATE.text") + " "+ convLoggingInterval);
		rhData.newLine();
		rhData.write(Messages.getString("Logging.DOWNLOAD_HEADER_ENG_UNIT.text") + " "+ engineeringUnit);
		rhData.newLine();
		rhData.write("");
		rhData.newLine();
		rhData.write("\""+Messages.getString("Logging.DOWNLOAD_HEADER_DATE_TIME.text") + "\"" + "," + "\"" + Messages.getString("Logging.DOWNLOAD_HEADER_TEMPERATURE.text") +"\"" + "," +"\""+ "RH" + "\"" + "," +"\""+ Messages.getString("Logging.DOWNLOAD_HEADER_DEW_POINT.text") + "\"");
		rhData.newLine();
	}
	
	/**
	 * This method is used to generate the time stamp to date and time of Logged data
	 */	
	private void timeStamp(int noOfRecords,int sampleRate) throws IOException, ParseException {
		int count=0;
		long currentDate;
		calendar = Calendar.getInstance();
		calendar.setTime(dateTimeFormat.parse(currentBlockDateTime));
		// A do-while, so at least one row is written even when noOfRecords is zero or less.
		do{
			currentDate=calendar.getTimeInMillis();
			// logData reads the calendar's current time, so the calendar must be set before each
			// call.
			logData(count);
			calendar.setTimeInMillis(currentDate+sampleRate);
			count++;
		}while (count<noOfRecords);
			prevRecdate=dateTimeFormat.format(calendar.getTime());
	}
	
	/**
	 * This method is used to write the Logged data of Thermocouple,RTD, pH and RH to the text file
	 */	
	private  void logData(int  m) throws IOException {
		try{
			if(DeviceTypeSelection.deviceType=="Thermocouple"||DeviceTypeSelection.deviceType=="RTD"){
				thermocoupleRTDData.write("\" "+dateTimeFormat.format(calendar.getTime()) + " \"" + "," + "\""+convreqLoggedTemperature[m] + "\"");
				thermocoupleRTDData.newLine();				
			}
			if(DeviceTypeSelection.deviceType=="pH"){
				pHdata.write("\" "+dateTimeFormat.format(calendar.getTime()) + " \"" + "," + "\""+convreqLoggedTemperature[m] + "\"" + "," + "\""+pHformatter.format(reqpHrhTemperature[m]) + "\"");
			    pHdata.newLine();
			}
			if(DeviceTypeSelection.deviceType=="RH"){
				try {
					rhData.write("\" "+dateTimeFormat.format(calendar.getTime()) + " \"" + "," + "\""+convreqLoggedTemperature[m] + "\"" + "," + "\""+RHformatter.format(reqpHrhTemperature[m]) + "\"" + "," +  "\""+convDewPointTemperature[m] + "\"");
					rhData.newLine();
					} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		catch(Exception ex){
				enableOptions(); // Enables the Options Operation in Download Logged Data
				ex.printStackTrace();
			}	
		}
	
	/**
	 * This method is used to validate the logged data
	 */	
	private void receivedBlockValidation() {
		int dateVal=0;
		int monthVal=0;
		int yearVal=0;
		int hourVal=0;
		int minuteVal=0;
		int secondVal=0;
		try{
			dateVal = Integer.valueOf(Integer.toHexString(receivedLogData[8]));
			monthVal = Integer.valueOf(Integer.toHexString(receivedLogData[9]));
			yearVal = Integer.valueOf(Integer.toHexString(receivedLogData[10]));
			hourVal = Integer.valueOf(Integer.toHexString(receivedLogData[11]));
			minuteVal = Integer.valueOf(Integer.toHexString(receivedLogData[12]));
			secondVal = Integer.valueOf(Integer.toHexString(receivedLogData[13]));
		}
		catch(Exception e){
			checkingReceivedBlockFlag=true;
		}
		// Accepted ranges are day 1–31, month 1–12, year 0–99, hour 0–23, minute and second 0–59.
		// After a parse failure the later fields stay 0, so the day check fails as well.
		if((dateVal>=1 && dateVal<=31)&&(monthVal>=1&&monthVal<=12)&&(yearVal>=0 &&yearVal<=99)&&(hourVal>=0
				&&hourVal<=23)&&(minuteVal>=0&&minuteVal<=59)
					&&(secondVal>=0&&secondVal<=59)){
			if(DeviceTypeSelection.deviceType=="Thermocouple"){
				if((recordSize!=0x02)||recordLength>121||recordLength<=0){
					checkingReceivedBlockFlag=true;
				}
			}
			else if(DeviceTypeSelection.deviceType=="RTD"){
				if((recordSize!=0x02)||recordLength>121||recordLength<=0){
					checkingReceivedBlockFlag=true;
				}
			}
			else if(DeviceTypeSelection.deviceType=="pH"){
				if((recordSize!=0x04)||recordLength>60||recordLength<=0){
					checkingReceivedBlockFlag=true;
				}
			}
			else if(DeviceTypeSelection.deviceType=="RH"){
				if((recordSize!=0x06)||recordLength>40||recordLength<=0){
					checkingReceivedBlockFlag=true;
				}
			}
		}
		else{	
			checkingReceivedBlockFlag=true;
		}		
	}
	
	/**
	 * This method is used to process request command to request logged data
	 */	
	private  void processRequestCommand (){
		String requestString = null;
		StringBuilder stringbuilder = new StringBuilder();
		stringbuilder.append(CommunicationFrameConstants.DOWNLOAD_LOGGED_DATA_FRAME);
		stringbuilder.append(requestCommand1);
		stringbuilder.append(requestCommand2);
		stringbuilder.append(requestCommand3);
		stringbuilder.append(requestCommand4);
		stringbuilder.append(CommunicationFrameConstants.CARRIAGE_RETURN_STRING);
		requestString = stringbuilder.toString();
		requestStringByte = requestString.getBytes();

	}
	
	/**
	 * This method is used to receive and convert the RTD temperature coefficient
	 */	
	void rtdTempCoeffReceivedFromDevice() {	
		if(sensorSubtypeTempCoeff==1){
			convRTDTempCoeff="0.00392 (American Curve)";
		}
		else if(sensorSubtypeTempCoeff==2){
			convRTDTempCoeff="0.00385 (European Curve)";
		}
	}

	/**
	 * This method is used to receive and convert the sensor sub types
	 */	
	void sensorSubtypeReceivedFromDevice() {
		try{
			if(sensorSubtype==0x01){
				convThermocoupleSubtype="J";
				convRTDSubtype="Pt100";
			}
			else if(sensorSubtype==0x02){
				convThermocoupleSubtype="K";
				convRTDSubtype="Pt1000";
			}
			else if(sensorSubtype==0x03){
				convThermocoupleSubtype="T";
			}
			else if(sensorSubtype==0x04){
				convThermocoupleSubtype="E";
			}
			else if(sensorSubtype==0x05){
				convThermocoupleSubtype="R";
			}
			else if(sensorSubtype==0x06){
				convThermocoupleSubtype="S";
			}
			else if(sensorSubtype==0x07){
				convThermocoupleSubtype="B";
			}
			else if(sensorSubtype==0x08){
				convThermocoupleSubtype="C";
			}
			else if(sensorSubtype==0x09){
				convThermocoupleSubtype="N";
			}
		}
		catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {

            ex.printStackTrace();
        }
	}
	
	/**
	 * This method is used to receive and convert the sensor logging interval
	 */
	void loggingIntervalFromDevice(){
		try{
			if(loggingInterval==1){
				convLoggingInterval=Messages.getString("Logging.10Samples/Second.text");
			}
			else if(loggingInterval==2){
				convLoggingInterval=Messages.getString("Logging.1Sample/Second.text");
			}
			else if(loggingInterval==3){
				convLoggingInterval=Messages.getString("Logging.1Sample/10Seconds.text");
			}
			else if(loggingInterval==4){
				convLoggingInterval=Messages.getString("Logging.1Sample/30Seconds.text");
			}
			else if(loggingInterval==5){
				convLoggingInterval=Messages.getString("Logging.1Sample/Minute.text");
			}
		}
		catch (NullPointerException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
	}
	
	/**
	 * This method is used to enable all the options
	 */	
	private void enableOptions() {
		requestFocusInWindow();
		homePanel.setCursor(Cursor.getDefaultCursor());
		HomeOptionPanel.tglbtnConnectdevice=MultiLineSupport.setOperation(HomeOptionPanel.tglbtnConnectdevice, true);
		HomeOptionPanel.btnFirmwareUpdate=MultiLineSupport.setOperation(HomeOptionPanel.btnFirmwareUpdate, true);
		HomeOptionPanel.btnLiveData=MultiLineSupport.setOperation(HomeOptionPanel.btnLiveData, true);
		HomeOptionPanel.btnDownloadFromProbe=MultiLineSupport.setOperation(HomeOptionPanel.btnDownloadFromProbe, true);
		HomeScreen.btnSettings.setEnabled(true);
		HomeScreen.btnHelp.setEnabled(true);
			
	}
	
	/**
	 * This method is used for conversion of engineering units
	 */	
	private void engineeringUnitConv(int recordLen){
		try{
			engineeringUnit=null;
			if(engineeringUnitIndex==0){
				engineeringUnit="Fahrenheit(F)";
				for(int i=0;i<recordLen;i++){
					convreqLoggedTemperature[i] = Math.round(reqloggedTemperature[i] * 10.0) / 10.0;
					if(DeviceTypeSelection.deviceType=="RH"){
						convDewPointTemperature[i] = Math.round(reqdewpointTemperature[i] * 10.0) / 10.0;
					}
				}
			}
			else if(engineeringUnitIndex==1){
				engineeringUnit="Celsius(C)";
				for(int i=0;i<recordLen;i++){
					convreqLoggedTemperature[i] = Math.round(engineeringUnitConversion.fahrenheitToCelsiusConversion(reqloggedTemperature[i]) * 10.0) / 10.0;
					if(DeviceTypeSelection.deviceType=="RH"){
						convDewPointTemperature[i] = Math.round(engineeringUnitConversion.fahrenheitToCelsiusConversion(reqdewpointTemperature[i]) * 10.0) / 10.0;
					}
				}
			}
			else if(engineeringUnitIndex==2){
				engineeringUnit="Rankine(R)";
				for(int i=0;i<recordLen;i++){
					convreqLoggedTemperature[i] = Math.round(engineeringUnitConversion.fahrenheitToRankineConversion(reqloggedTemperature[i]) * 10.0) / 10.0;
					if(DeviceTypeSelection.deviceType=="RH"){
						convDewPointTemperature[i] = Math.round(engineeringUnitConversion.fahrenheitToRankineConversion(reqdewpointTemperature[i]) * 10.0) / 10.0;
					}
				}
			}
			else if(engineeringUnitIndex==3){
				engineeringUnit="Kelvin(K)";
				for(int i=0;i<recordLen;i++){
					convreqLoggedTemperature[i] = Math.round(engineeringUnitConversion.fahrenheitToKelvinConversion(reqloggedTemperature[i]) * 10.0) / 10.0;
					if(DeviceTypeSelection.deviceType=="RH"){
						convDewPointTemperature[i] = Math.round(engineeringUnitConversion.fahrenheitToKelvinConversion(reqdewpointTemperature[i]) * 10.0) / 10.0;
					}
				}	
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * This method is used to check the contents of the string when it is enterd as the file name and also prevents invalid file name 
	 */	
	 public  static boolean isValidName(String fileName)
	  {
	    // Check for the all invalid characters
	    Pattern pattern = Pattern
	        .compile("^[^/./\\:*?\"<>|]+$");
	    Matcher matcher = pattern.matcher(fileName);
	    
	    boolean isMatch = matcher.matches();
	    return  isMatch;
	  }
	 
	 /**
	 * This method is used to check the integrity of the read block by performing a CRC check
	 */	
	int calculateCrc ( int length  )
	{
		
	 int i=0;
	 int crc=0;
	
	 int[] crcTableEntries= new int [16];
     crcTableEntries[1] = 0x1021;
     crcTableEntries[2] = 0x2042;
     crcTableEntries[3] = 0x3063;
     crcTableEntries[4] = 0x4084;
     crcTableEntries[5] = 0x50A5;
     crcTableEntries[6] = 0x60C6;
     crcTableEntries[7] = 0x70E7;
     crcTableEntries[8] = 0x8108;
     crcTableEntries[9] = 0x9129;
     crcTableEntries[10] = 0xA14A;
     crcTableEntries[11] = 0xB16B;
     crcTableEntries[12] = 0xC18C;
     crcTableEntries[13] = 0xD1AD;
     crcTableEntries[14] = 0xE1CE;
     crcTableEntries[15] = 0xF1EF;
    
    
     int[] crcTable = crcTableEntries;
     int index=0;
      
	 try{
		while( length-- != 0 ){
	
			// High nibble first, then low nibble. Sign extension of the byte does not matter
			// because the index is masked to four bits.
			i = ( crc >> 12 ) ^ (receivedLogDataBlock[index]>>4);
			// crc keeps growing past 16 bits as it shifts left, but only bits 12–15 reach the
			// index, and the final mask drops the rest.
			crc = crcTable[ i & 0x0F ] ^ ( crc << 4 );
			i = ( crc >> 12 ) ^ (receivedLogDataBlock[index]>>0);
			crc = crcTable[ i & 0x0F ] ^ ( crc << 4 );
		index++;	
		}
		crc &= 0xFFFF;
		return crc;
	 }
	 catch(Exception e){
		 e.printStackTrace();
	 }
		return crc;
	}
	
	
	 /**
		 * This method is used to erase the sensors memory
		 */	
	private void eraseMemoryOperation() {
		homePanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		byte[] eraseMemoryByte = CommunicationFrameConstants.ERASE_LOG_DATA_FRAME.getBytes();
		byte[] receivedEraseMemoryByte = null;
		try {
			receivedEraseMemoryByte=processRequestResponse.processReadWriteOperation(eraseMemoryByte, CommunicationFrameConstants.ERASE_LOG_WAIT_TIME, CommunicationFrameConstants.ERASE_LOG_DATA_COMMAND);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if(DeviceTypeSelection.connectionStatus==CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
			homePanel.setCursor(Cursor.getDefaultCursor());
			return;
		}
		
		// Response command is big-endian in bytes 3–4, the same layout checkingLoggingOn uses.
		int eraseMemoryCommand = ((receivedEraseMemoryByte[3]& 0xFF) << 8) | (receivedEraseMemoryByte[4] & 0xFF);
        if (eraseMemoryCommand == CommunicationFrameConstants.RESPONSE_ACK_COMMAND) {  		
    		if(receivedEraseMemoryByte[6] == CommunicationFrameConstants.MUTUAL_LOCK_ACK) {
    			JOptionPane.showMessageDialog(null, Messages.getString("MutualLockAck_Erase.text"), "UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
    			homePanel.setCursor(Cursor.getDefaultCursor());
    			return;
    		}
    		else if(receivedEraseMemoryByte[6] ==CommunicationFrameConstants.RESULT_SUCCESS){
    			JOptionPane.showMessageDialog(null, Messages.getString("Logging.INTERNAL_MEMORY_ERASE_SUCCESS.text"), "UWBT - Activate Advanced Model", JOptionPane.INFORMATION_MESSAGE);
    			homePanel.setCursor(Cursor.getDefaultCursor());
    		}
    		else if(receivedEraseMemoryByte[6] ==CommunicationFrameConstants.ALREADY_ERASE_ACK){
    			JOptionPane.showMessageDialog(null, Messages.getString("Logging.INTERNAL_MEMORY_ALREADY_ERASE.text"), "UWBT - Activate Advanced Model", JOptionPane.INFORMATION_MESSAGE);
    			homePanel.setCursor(Cursor.getDefaultCursor());
    		}
    		else {
    			JOptionPane.showMessageDialog(null, Messages.getString("Logging.INTERNAL_MEMORY_ERASE_FAIL.text"), "UWBT - Activate Advanced Model", JOptionPane.INFORMATION_MESSAGE);	
    			rdbtnStop.doClick();
    			homePanel.setCursor(Cursor.getDefaultCursor());
    		}
    	}
        // Restores the cursor for replies that are not an ack; the branches above already restore
        // it.
        homePanel.setCursor(Cursor.getDefaultCursor());
	 }
	/**
	 * This method is used to convert the received temperature value from Device in DOUBLE Format
	 */	
	public double convertReceivedValue(double receivedValueFromDevice) {
		int tenthPlaceDigit;
		tenthPlaceDigit = (int) (receivedValueFromDevice % 10);		
		double requiredDecimalValue = tenthPlaceDigit * (0.1);
		int wholeNumberValue = (int) (receivedValueFromDevice / 10);
		double convertedRequiredValue = wholeNumberValue+requiredDecimalValue;
		return convertedRequiredValue;

	}
	
	/**
	 * This method is used to convert the received temperature value from Device in DOUBLE Format
	 */	
	public double convertReceivedValueBandC(double receivedValueFromDevice) {
		long tenthPlaceDigit;
		tenthPlaceDigit = (long) (receivedValueFromDevice % 10);		
		double requiredDecimalValue = tenthPlaceDigit * (0.1);
		long wholeNumberValue = (long) (receivedValueFromDevice / 10);
		double convertedRequiredValue = wholeNumberValue+requiredDecimalValue;
		return convertedRequiredValue;

	}
	
	/**
	 * This method is used to convert the received pH value from Device in DOUBLE Format
	 */	
	public double convertReceivedValuepH(int receivedValueFromDevice) {
		int decimalValueOfpH;
		decimalValueOfpH = receivedValueFromDevice % 100;		
		double requiredDecimalValuepH = decimalValueOfpH * (0.01);
		int wholeNumberValue = receivedValueFromDevice / 100;
		double convertedRequiredValuepH = wholeNumberValue+requiredDecimalValuepH;
		return convertedRequiredValuepH;

	}
	
	/**
	 * This method is used to check whether the device logging or stopped
	 */	
	public void checkingLoggingOn() {
		byte[] checkLoggingOnByte = CommunicationFrameConstants.CHECK_LOGGING_ON_FRAME.getBytes();
	    receivedcheckLoggingOnByte = null;
	    try {
	    	receivedcheckLoggingOnByte=processRequestResponse.processReadWriteOperation(checkLoggingOnByte, CommunicationFrameConstants.DEVICE_LOGGING_WAIT_TIME, CommunicationFrameConstants.SEND_LOGGED_DATA_COMMAND);	    
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	    if(DeviceTypeSelection.connectionStatus==CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
			return;
		}
	    downloadLogAckCommand = ((receivedcheckLoggingOnByte[3] & 0xFF) << 8) | (receivedcheckLoggingOnByte[4] & 0xFF);
	   
 	}
	

}
