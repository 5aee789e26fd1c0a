package com.zentavia.homeoptions;

import com.zentavia.bgpanels.OptionsBG;
import com.zentavia.devicereadwrite.ProcessRequestResponse;
import com.zentavia.firmwareupdate.HexFileLoader;
import com.zentavia.firmwareupdate.ProcessFirmwareUpdate;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;
import com.zentavia.settings.Alarm;
import com.zentavia.settings.DeviceSettings;
import com.zentavia.settings.Logging;
import com.zentavia.settings.ReadSettings;
import com.zentavia.settings.SettingsOptionPanel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Left-hand menu of the home screen. Its buttons, selection flags and background are static, so
 * every instance shares them and the static methods below restyle them without an instance.
 */
public class HomeOptionPanel extends JPanel implements ActionListener, FocusListener, KeyListener {

	private static final long serialVersionUID = 1L;
	/**
	 * Static, so every instance adds its logo and buttons to this one background panel at the
	 * absolute bounds set in initGUI.
	 */
	static final OptionsBG optionsBG = new OptionsBG();
	private final JLabel lblOmegaLogo = new JLabel("");
	/**
	 * These fields are static, so a second instance would run initGUI again on the buttons held
	 * here and register its listeners on them too.
	 */
	public static JButton btnFirmwareUpdate = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HomeOptionPanel.btnFirmwareUpdate.text")));
	public static JButton btnDownloadFromProbe = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HomeOptionPanel.btnDownload.text")));
	public static JButton btnLiveData = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HomeOptionPanel.tglbtnDigitalDisplay.text")));
	public static JToggleButton tglbtnConnectdevice = new JToggleButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HomeOptionPanel.tglbtnConnectdevice.text")));
	public static JButton btnDataPointCalibration = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HomeOptionPanel.transmitter_calibration.text")));

	/**
	 * Used only by disconnectDeviceInfo, which is why that method is an instance method.
	 */
	ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
	
	/**
	 * Menu selection flags. connectOperation clears all six, and each menu action that gets past
	 * its connection check leaves exactly one of them true. focusLost reads them to keep the
	 * selected button highlighted.
	 */
	public static boolean firmwareSelectedFlag = false;
	public static boolean activateAdvanceModelSelectedFlag = false;
	public static boolean deviceInfoSelectedFlag = false;
	public static boolean dataPointCalibrationSelectedFlag = false;
	public static boolean generatePasscodeSelectedFlag = false;
	public static boolean slNoSettingSelectedFlag = false;
	
	/**
	 * False until the first connectOperation and again after disconnectDevice. While it is true,
	 * the next connectOperation first closes the devices still open.
	 */
	static boolean closeDeviceFlag = false;

	public HomeOptionPanel() {
		initGUI();
	}

	private void initGUI() {
		// Null layout: every child is placed by the pixel bounds below. The menu buttons are 47 px
		// tall at y 122, 177, 232, 286 and 340, so the gaps are 8, 8, 7 and 7 px (122 + 47 = 169,
		// next at 177).
		setLayout(null);
		setBounds(0, 0, 241, 502);

		// HOME OPTION PANEL BACKGROUND IMAGE
		optionsBG.setBounds(0, 0, 241, 502);
		this.add(optionsBG);

		// UWBT LOGO
		lblOmegaLogo.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/UWBTSeriesTransmitter1.png")));
		lblOmegaLogo.setBounds(20, 11, 206, 85);
		optionsBG.add(lblOmegaLogo);

		// FIRMWARE UPDATE BUTTON
		btnFirmwareUpdate.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnFirmwareUpdate.setOpaque(false);
		btnFirmwareUpdate.setBackground(Color.WHITE);
		btnFirmwareUpdate.setHorizontalTextPosition(SwingConstants.CENTER);
		btnFirmwareUpdate.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnFirmwareUpdate.setContentAreaFilled(false);
		btnFirmwareUpdate.setBorderPainted(false);
		btnFirmwareUpdate.setBounds(5, 232, 231, 47);
		// The field is replaced by what setLabel, setBtColor and setOperation return, and
		// listeners are attached only afterwards. They therefore go on the button the field
		// finally holds, which is the object the equals checks in the listeners compare against.
		btnFirmwareUpdate = MultiLineSupport.setLabel(btnFirmwareUpdate,btnFirmwareUpdate.getText());
		btnFirmwareUpdate = MultiLineSupport.setBtColor(btnFirmwareUpdate,Color.BLACK);
		btnFirmwareUpdate = MultiLineSupport.setOperation(btnFirmwareUpdate,false);
		btnFirmwareUpdate.addActionListener(this);
		btnFirmwareUpdate.addFocusListener(this);
		btnFirmwareUpdate.addKeyListener(this);
		optionsBG.add(btnFirmwareUpdate);

		// DOWNLOAD FROM PROBE BUTTON
		btnDownloadFromProbe.setBackground(Color.WHITE);
		btnDownloadFromProbe.setBorderPainted(false);
		btnDownloadFromProbe.setContentAreaFilled(false);
		btnDownloadFromProbe.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnDownloadFromProbe.setOpaque(false);
		btnDownloadFromProbe.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnDownloadFromProbe.setHorizontalTextPosition(SwingConstants.CENTER);
		btnDownloadFromProbe.setBounds(5, 286, 231, 47);
		btnDownloadFromProbe = MultiLineSupport.setLabel(btnDownloadFromProbe,btnDownloadFromProbe.getText());
		btnDownloadFromProbe = MultiLineSupport.setBtColor(btnDownloadFromProbe,Color.BLACK);
		btnDownloadFromProbe = MultiLineSupport.setOperation(btnDownloadFromProbe,false);
		btnDownloadFromProbe.addActionListener(this);
		btnDownloadFromProbe.addFocusListener(this);
		btnDownloadFromProbe.addKeyListener(this);
		optionsBG.add(btnDownloadFromProbe);

		// DISCOVER DEVICE BUTTON
		tglbtnConnectdevice.setBackground(Color.GRAY);
		tglbtnConnectdevice.setBorderPainted(false);
		// The toggle gets its own listener instead of this, so actionPerformed below never handles
		// it. Enter reaches it through doClick in keyPressed, which flips the selection before
		// this listener reads it.
		tglbtnConnectdevice.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				JToggleButton tBtn = (JToggleButton) e.getSource();
				// isSelected gives the state after the click. A click that selects starts a
				// connect, and a click that deselects asks whether to disconnect.
				if (tBtn.isSelected()) {
					requestFocusInWindow();
					DeviceTypeSelection.homePanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					optionsBG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					tglbtnConnectdevice = MultiLineSupport.setOperation(tglbtnConnectdevice,false);
					connectOperation(); // DEVICE CONNECT OPERATION
				} else {
					Object[] options = { Messages.getString("HomeOptionPanel.YES.text"),
							             Messages.getString("HomeOptionPanel.NO.text") };
					// With custom options the dialog returns the index of the chosen entry. That
					// is 0 for the first (yes) text, which equals YES_OPTION, or 1 for no. Closing
					// the dialog returns CLOSED_OPTION (-1), which takes the else branch.
					int reply = JOptionPane.showOptionDialog(null,
							                                 Messages.getString("HomeOptionPanel.DISCONNECT_CONFIRMATION.text"),
							                                 "UWBT - Home Screen",
							                                 JOptionPane.YES_NO_OPTION,
							                                 JOptionPane.QUESTION_MESSAGE,
							                                 null, options, options[0]);
					requestFocusInWindow();
					if (reply == JOptionPane.YES_OPTION) {
						// Live data is stopped before the disconnect frame is sent and the devices
						// are closed, so no exchange runs during the disconnect. The frame is sent
						// only when the device is in NORMAL_MODE. Devices are closed in every
						// mode.
						HomeScreen.liveDataExchange.stop();
						// DEVICE IN APPLICATION MODE
						if(DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.NORMAL_MODE)
							disconnectDeviceInfo();
						disconnectDevice(); // DEVICE DISCONNECTION OPERATION
					} else {
						requestFocusInWindow();
						// Declining or closing the dialog restores the selection the click
						// removed, so the toggle stays in its connected state.
						tglbtnConnectdevice.setSelected(true);
					}
				}
			}
		});

		tglbtnConnectdevice = MultiLineSupport.setBtColor(tglbtnConnectdevice,Color.BLACK);
		tglbtnConnectdevice.setOpaque(false);
		tglbtnConnectdevice.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		tglbtnConnectdevice.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		tglbtnConnectdevice.setContentAreaFilled(false);
		tglbtnConnectdevice.setHorizontalTextPosition(SwingConstants.CENTER);
		tglbtnConnectdevice.setBounds(5, 122, 231, 47);
		tglbtnConnectdevice = MultiLineSupport.setLabel(tglbtnConnectdevice,tglbtnConnectdevice.getText());
		tglbtnConnectdevice = MultiLineSupport.setBtColor(tglbtnConnectdevice,Color.BLACK);
		tglbtnConnectdevice.addFocusListener(this);
		tglbtnConnectdevice.addKeyListener(this);
		optionsBG.add(tglbtnConnectdevice);

		// LIVE DATA BUTTON
		btnLiveData.setForeground(Color.BLACK);
		btnLiveData.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnLiveData.setOpaque(false);
		btnLiveData.setHorizontalTextPosition(SwingConstants.CENTER);
		btnLiveData = MultiLineSupport.setLabel(btnLiveData,btnLiveData.getText());
		btnLiveData = MultiLineSupport.setBtColor(btnLiveData,Color.BLACK);
		btnLiveData = MultiLineSupport.setOperation(btnLiveData,false);
		btnLiveData.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnLiveData.setContentAreaFilled(false);
		btnLiveData.setBorderPainted(false);
		btnLiveData.setBounds(5, 177, 231, 47);
		btnLiveData.addActionListener(this);
		btnLiveData.addFocusListener(this);
		btnLiveData.addKeyListener(this);
		optionsBG.add(btnLiveData);

		// TRANSMITTER CALIBRATION BUTTON
		btnDataPointCalibration.setEnabled(false);
		btnDataPointCalibration.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnDataPointCalibration.setOpaque(false);
		btnDataPointCalibration.setHorizontalTextPosition(SwingConstants.CENTER);
		btnDataPointCalibration.setForeground(Color.BLACK);
		btnDataPointCalibration = MultiLineSupport.setLabel(btnDataPointCalibration,btnDataPointCalibration.getText());
		btnDataPointCalibration = MultiLineSupport.setBtColor(btnDataPointCalibration,Color.BLACK);
		btnDataPointCalibration = MultiLineSupport.setOperation(btnDataPointCalibration,false);
		btnDataPointCalibration.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		btnDataPointCalibration.setContentAreaFilled(false);
		btnDataPointCalibration.setBorderPainted(false);
		btnDataPointCalibration.setBounds(5, 340, 231, 47);
		btnDataPointCalibration.addActionListener(this);
		btnDataPointCalibration.addFocusListener(this);
		btnDataPointCalibration.addKeyListener(this);
		optionsBG.add(btnDataPointCalibration);
	}

	// DEVICE CONNECT OPERATION
	static void connectOperation() {
		// CLOSING PREVIOUSLY CONNECTED DEVICES AFTER FIRST CONNECTION
		if(closeDeviceFlag)
			DeviceTypeSelection.closeConnectedDevice();
		// Connect sequence: close what an earlier connect opened, clear the four device slots and
		// the status area, reset the device selection screen, deselect the toggle, search, then
		// clear all selection flags. The flag is set after the check, so the first connect never
		// calls closeConnectedDevice.
		closeDeviceFlag=true;
		
		// CLEARING CONNECTED DEVICE NAMES AND PORTS
		DeviceTypeSelection.txtfldFirstDspDevName.setText("");
		DeviceTypeSelection.txtfldFirstDevPortNo.setText("");
		DeviceTypeSelection.txtfldSecondDspDevName.setText("");
		DeviceTypeSelection.txtfldSecondDevPortNo.setText("");
		DeviceTypeSelection.txtfldThirdDspDevName.setText("");
		DeviceTypeSelection.txtfldThirdDevPortNo.setText("");
		DeviceTypeSelection.txtfldFourthDspDevName.setText("");
		DeviceTypeSelection.txtfldFourthDevPortNo.setText("");

		// CHANGING DEVICE PANEL COLOR TO INITIAL
		DeviceTypeSelection.panelFirstDevice.setBackground(Color.GRAY);
		DeviceTypeSelection.panelSecondDevice.setBackground(Color.GRAY);
		DeviceTypeSelection.panelThirdDevice.setBackground(Color.GRAY);
		DeviceTypeSelection.panelFourthDevice.setBackground(Color.GRAY);

		// RESETTING STATUS TEXT AND DEVICE BUTTON TEXT
		DeviceTypeSelection.textAreaStatus.setText("");
		DeviceTypeSelection.btnConnectFirstDev.setText(Messages.getString("DeviceTypeSelection.btnSelect.text"));
		DeviceTypeSelection.btnConnectSecondDev.setText(Messages.getString("DeviceTypeSelection.btnSelect.text"));
		DeviceTypeSelection.btnConnectThirdDev.setText(Messages.getString("DeviceTypeSelection.btnSelect.text"));
		DeviceTypeSelection.btnConnectFourthDev.setText(Messages.getString("DeviceTypeSelection.btnSelect.text"));

		// SETTING INITIAL SCREEN CONFIGURATION OF DEVICE TYPE SELECTION SCREEN
		HomeScreen.initDevTypeSelectionScreen();

		// SETTING DISCOVER DEVICE BUTTON COLOR AND UNSELECTING IT
		tglbtnConnectdevice = MultiLineSupport.setBtColor(tglbtnConnectdevice,Color.WHITE);
		// The toggle is left unselected after every connect. The next click selects it and takes
		// the connect branch again, unless the toggle was selected in between.
		tglbtnConnectdevice.setSelected(false);
		
		// SEARCHING CONNECTED DEVICE
		DeviceTypeSelection.searchConnectedUWBTDevice();
		
		// SETTING DOWNLOAD FROM PROBE BUTTON COLOR TO INITIAL
		btnDownloadFromProbe = MultiLineSupport.setBtColor(btnDownloadFromProbe,Color.BLACK);
		btnDownloadFromProbe.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));

		// RESETTING SELECTED OPTION FLAGS
		generatePasscodeSelectedFlag = false;
		firmwareSelectedFlag = false;
		deviceInfoSelectedFlag = false;
		activateAdvanceModelSelectedFlag = false;
		dataPointCalibrationSelectedFlag = false;
		slNoSettingSelectedFlag = false;
	}

	// DEVICE DISCONNECT OPERATION =======================================================================
	static void disconnectDevice() {	
		// DISCONNECTING ALL CONNECTED DEVICE ON TOGGLE BUTTON FOR DISCONNECTION
		DeviceTypeSelection.closeConnectedDevice();

		// SETTING INITIAL SCREEN ON DEVICE DISCONNECTION
		HomeScreen.initDisplayPanelScreen();		
		// Disconnect sequence: close devices, reset the display, restore the toggle text, then
		// gray, hide and disable the four device slots and finish with disconnectReset. The flag
		// is cleared after closeConnectedDevice, so the next connect skips a second close. Only
		// generatePasscodeSelectedFlag is cleared here; the other selection flags keep their
		// values until the next connect or menu action.
		closeDeviceFlag = false;
		
		// SETTING DISCOVER DEVICE BUTTON TO INITIAL TEXT ON DEVICE DISCONNECTION
		tglbtnConnectdevice.setText(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HomeOptionPanel.DISCOVER_DEVICE.text")));
		// setLabel is given the text just set above, so the toggle shows the discover text again.
		tglbtnConnectdevice = MultiLineSupport.setLabel(tglbtnConnectdevice,tglbtnConnectdevice.getText());

		// CHANGING SELECTED FLAG TO FALSE ON DEVICE DISCONNECTION
		generatePasscodeSelectedFlag = false;

		// CHANGING INVOKE RE-CONNECTION FLAG TO FALSE ON DEVICE DISCONNECTION
		DeviceTypeSelection.invokeReconnectionFlag = false;

		// RESETTING CONSOLE ON DEVICE DISCONNECTION
		DeviceTypeSelection.textAreaStatus.setText("");

		// SETTING DEVICE BUTTON COLOR TO INITIAL ON DEVICE DISCONNECTION
		DeviceTypeSelection.panelFirstDevice.setBackground(Color.GRAY);
		DeviceTypeSelection.panelSecondDevice.setBackground(Color.GRAY);
		DeviceTypeSelection.panelThirdDevice.setBackground(Color.GRAY);
		DeviceTypeSelection.panelFourthDevice.setBackground(Color.GRAY);
		
		// connectOperation grays these slots again and resets their button text but does not make
		// them visible or enabled.
		DeviceTypeSelection.panelFirstDevice.setVisible(false);
		DeviceTypeSelection.panelSecondDevice.setVisible(false);
		DeviceTypeSelection.panelThirdDevice.setVisible(false);
		DeviceTypeSelection.panelFourthDevice.setVisible(false);
		
		// DISABLING DEVICE BUTTON FOR CONNECTION ON DEVICE DISCONNECTION
		DeviceTypeSelection.btnConnectFirstDev.setEnabled(false);
		DeviceTypeSelection.btnConnectSecondDev.setEnabled(false);
		DeviceTypeSelection.btnConnectThirdDev.setEnabled(false);
		DeviceTypeSelection.btnConnectFourthDev.setEnabled(false);

		// DISABLING SETTING BUTTON AND SETTING INITIAL SCREEN ON DEVICE DISCONNECTION
		disconnectReset();
	}

	// SENDING DISCONNECT FRAME TO DEVICE =======================================================================
	public  void disconnectDeviceInfo() {

		// BUILDING DISCONNECT COMMAND FRAME
		StringBuilder appendDisconnectDevice = new StringBuilder();
		// Frame is DISCONNECT_DEVICE_FRAME followed by CARRIAGE_RETURN_STRING. The toggle listener
		// calls this on its enclosing panel, using that panel's processRequestResponse.
		appendDisconnectDevice.append(CommunicationFrameConstants.DISCONNECT_DEVICE_FRAME);
		appendDisconnectDevice.append(CommunicationFrameConstants.CARRIAGE_RETURN_STRING);

		String disconnectFrameString = appendDisconnectDevice.toString();

		try {
			// getBytes() without a charset encodes with the platform default encoding.
			byte[] sendDisconnectFrame = disconnectFrameString.getBytes();

			// Any failure is only printed. The caller still runs disconnectDevice afterwards, so
			// the local disconnect completes even if the frame is not delivered.
			processRequestResponse.processReadWriteOperation(sendDisconnectFrame, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.DISCONNECT_DEVICE_COMMAND);

			// TO VALIDATE NULL DATA
			if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {		

			}

		} catch (InterruptedException e1) {

			e1.printStackTrace();

		} catch (Exception e1) {

			e1.printStackTrace();

		}
		
	}
	
	// RESETTING DEVICE ON DISCONNECTION =====================================================================================
	public static void disconnectReset() {

		// SETTING FIRMWARE UPDATE BUTTON COLOR TO INITIAL ON DEVICE DISCONNECTION
		btnFirmwareUpdate = MultiLineSupport.setBtColor(btnFirmwareUpdate,Color.BLACK);
		// Returns the menu buttons to black text and the plain background image, then clears the
		// firmware update, alarm, settings, logging, device information and calibration state, so
		// a later connection starts from a cleared screen. HomeScreen.btnSettings is disabled
		// here, while the settings panel buttons, the load hex button, the home button and the
		// logging controls are enabled again.
		btnFirmwareUpdate.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));

		// SETTING DOWNLOAD FROM PROBE BUTTON COLOR TO INITIAL ON DEVICE DISCONNECTION		
		btnDownloadFromProbe = MultiLineSupport.setBtColor(btnDownloadFromProbe,Color.BLACK);
		// The leading slash makes the path absolute on the classpath, so loading through
		// HomeScreen.class finds the same image as HomeOptionPanel.class does.
		btnDownloadFromProbe.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));		

		// DISABLING FIRMWARE UPDATE BUTTON ON DEVICE DISCONNECTION
		btnFirmwareUpdate = MultiLineSupport.setOperation(btnFirmwareUpdate,false);

		// DISABLING SETTING BUTTON ON DEVICE DISCONNECTION		
		HomeScreen.btnSettings.setEnabled(false);

		// DISABLING DOWNLOAD FROM PROBE BUTTON ON DEVICE DISCONNECTION
		btnDownloadFromProbe = MultiLineSupport.setOperation(btnDownloadFromProbe,false);

		// DISABLING DATA POINT CALIBRATION BUTTON ON DEVICE DISCONNECTION
		btnDataPointCalibration.setForeground(Color.BLACK);
		btnDataPointCalibration.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
		btnDataPointCalibration = MultiLineSupport.setBtColor(btnDataPointCalibration,Color.BLACK);
		btnDataPointCalibration = MultiLineSupport.setOperation(btnDataPointCalibration,false);		
	
		// DISABLING LIVE DATA BUTTON ON DEVICE DISCONNECTION
		btnLiveData.setForeground(Color.BLACK);
		btnLiveData = MultiLineSupport.setBtColor(btnLiveData,Color.BLACK);
		btnLiveData.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
		btnLiveData = MultiLineSupport.setOperation(btnLiveData,false);		

		// ALARM=======================================================================================

		// RESET ALARM MSG ON DEVICE DISCONNECTION
		Alarm.resetAlarmErrorMsg();

		// DEVICE SETTINGS=======================================================================================

		// TO RESET ENGINEERING UNIT AT DEVICE DISCONNECTION
		DeviceSettings.setEngineeringUnitsSelection(0);

		// FIRMWARE UPDATE=======================================================================================

		// RESETTING DOWNLOAD STATUS MESSAGE LABELS ON DEVICE DISCONNECTION
		HexFileLoader.lblErase.setText("");
		HexFileLoader.lblErasing.setText("");
		HexFileLoader.lblProgramming.setText("");
		HexFileLoader.lblProgrammingCompleted.setText("");
		HexFileLoader.lblVerifying.setText("");
		HexFileLoader.lblVerifySuccessful.setText("");
		HexFileLoader.lblPercentage.setText("");
		HexFileLoader.lblDevChangeStatus.setText("");

		// RESETTING HEX FILE LOCATION ON DEVICE DISCONNECTION
		HexFileLoader.txtFldDisplayFileLocation.setText("");
		
		// SETTING LOAD HEX FILE BUTTON ENBALE ON DEVICE DISCONNECTION
		HexFileLoader.btnLoadHexFile.setEnabled(true);

		// SETTINGS OPTIONS=======================================================================================

		SettingsOptionPanel.btnAlarmOffset.setEnabled(true);
		SettingsOptionPanel.btnAlarmOffset = MultiLineSupport.setOperation(SettingsOptionPanel.btnAlarmOffset,true);
		SettingsOptionPanel.btnSaveAllSettings = MultiLineSupport.setOperation(SettingsOptionPanel.btnSaveAllSettings,true);
		SettingsOptionPanel.btnRestoreFacDefault = MultiLineSupport.setOperation(SettingsOptionPanel.btnRestoreFacDefault,true);
		HomeScreen.btnHome.setEnabled(true);

		// LOGGING=======================================================================================

		// RESET LOGGING radio BUTTONS ON DEVICE DISCONNECTION
		Logging.rdbtnStart.setEnabled(true);
		Logging.rdbtnStop.setEnabled(true);

		// ENABLING LOGGING COMBO BOX ON DEVICE DISCONNECTION
		Logging.cmbBoxLoggingInterval.setEnabled(true);

		// ENABLING ON/OFF RADIO BUTTONS ON DEVICE DISCONNECTION
		Logging.rdbtnOn.setEnabled(true);
		Logging.rdbtnOff.setEnabled(true);
		
		DeviceSettings.lblPhTempErrMsg.setText("");
		DeviceSettings.txtFldRTDTemperature.setForeground(Color.BLACK);
		// The error label, the field color and this flag are reset together, so the temperature
		// field starts with no pending error.
		DeviceSettings.pHTempValidationFlag = true;

		ReadSettings.invokeThermcouplesubTypeFlag = false;
		
		DeviceTypeSelection.disableOptions = false;

		// FOR DEVICE DISCONNECTION DEVICE INFO RESET		
		DeviceInformation.txtfldDisplayDeviceName.setText("");
		DeviceInformation.txtfldDisplayDeviceType.setText("");
		DeviceInformation.txtfldSerialNumber.setText("");
		DeviceInformation.txtfldDisplayMacAddress.setText("");
		DeviceInformation.txtfldDisplayFirmwareVersion.setText("");
		
		// DATA POINT CALIBRATION=======================================================================================
		DataPointCalibration.lowSetPointErrFlag = false;
		DataPointCalibration.highSetPointErrFlag = false;
		DataPointCalibration.CJSpHLowSetPtErrFlag = false;
		DataPointCalibration.pHhighSetPointErrFlag = false;
		DataPointCalibration.lblLowSetPointErrMsg.setText("");
		DataPointCalibration.lblColdJunpHLowErrMsg.setText("");
		DataPointCalibration.lblHighSetPointErrMsg.setText("");
		DataPointCalibration.lblPhHighSetPointErr.setText("");
		DataPointCalibration.lblPhLowSetPointErr.setText("");

	}

	// ACTION COMMAND =============================================================================================================
	@Override
	public void actionPerformed(ActionEvent e) {

		// FIRMWARE UPDATE BUTTON OPERATION
		if (e.getSource().equals(btnFirmwareUpdate)) {
			// DEVICE IN APPLICATION MODE
			if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
				// Every menu action first calls deviceUnplug and returns if connectionStatus is
				// then DEVICE_NOT_CONNECTED, leaving flags, colors and screens unchanged. In this
				// branch the device status text is set before that check, so it changes even when
				// the action stops there.
				HexFileLoader.txtfldDeviceStatus.setText(DeviceTypeSelection.deviceType + " " +Messages.getString("HexFileLoader.APPLICATION_RUNNING.text"));
			}
			
			DeviceTypeSelection.deviceUnplug();
			
			//TO VALIDATE NULL DATA			
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;
			
			// SETTING INITIAL SCREEN CONFIGURATION OF FIRMWARE UPDATE SCREEN
			HomeScreen.initFirmwareUpdateScreen();

			// SETTING ENABLE UPDATE BUTTON TO FALSE ON FIRMWARE UPDATE SCREEN
			HexFileLoader.btnLoadHexFile.setEnabled(true);
			HexFileLoader.btnUpdate.setEnabled(false);
			ProcessFirmwareUpdate.checkingDeviceStatusFU = false;
			// RESET FILE LOCATION ON FIRMWARE UPDATE SCREEN
			HexFileLoader.txtFldDisplayFileLocation.setText("");
			HexFileLoader.txtFldDisplayFileLocation.grabFocus();
			
			// RESET DOWNLOAD MESSAGE LABEL ON FIRMWARE UPDATE SCREEN
			HexFileLoader.lblErasing.setText("");
			HexFileLoader.lblProgramming.setText("");
			HexFileLoader.lblProgrammingCompleted.setText("");
			HexFileLoader.lblVerifying.setText("");
			HexFileLoader.lblVerifySuccessful.setText("");
			HexFileLoader.lblPercentage.setText("");
			HexFileLoader.lblDevChangeStatus.setText("");
			HexFileLoader.lblErase.setText("");
			
			// SETTING FIRMWARE SELECTED FLAG TRUE ON FIRMWARE UPDATE SCREEN SELECTION
			firmwareSelectedFlag = true;
			deviceInfoSelectedFlag = false;
			activateAdvanceModelSelectedFlag = false;
			dataPointCalibrationSelectedFlag = false;
			generatePasscodeSelectedFlag = false;
			slNoSettingSelectedFlag = false;

			// SETTING DATA POINT CALIBRATION BUTTON TO INITIAL ON FIRMWARE UPDATE SCREEN
			// SELECTION
			btnDataPointCalibration.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnDataPointCalibration.setForeground(Color.BLACK);

			// SETTING FIRMWARE UPDATE BUTTON COLOR ON FIRMWARE UPDATE SCREEN SELECTION
			btnFirmwareUpdate = MultiLineSupport.setBtColor(btnFirmwareUpdate,Color.WHITE);
			btnFirmwareUpdate.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			btnDownloadFromProbe.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnDownloadFromProbe = MultiLineSupport.setBtColor(btnDownloadFromProbe,Color.BLACK);
			HomeScreen.liveDataExchange.stop();
		}

		// DOWNLOAD FROM PROBE BUTTON OPERATION
		else if (e.getSource().equals(btnDownloadFromProbe)) {
			DeviceTypeSelection.deviceUnplug();
			
			//TO VALIDATE NULL DATA
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;
			
			// CHANGING ALL SELECTED FLAG VALUES TO FALSE ON DOWNLOAD FROM PROBE SCREEN
			// SELECTION
			firmwareSelectedFlag = false;
			// This branch marks itself with generatePasscodeSelectedFlag, set below. focusLost
			// checks that flag to keep the download button highlighted.
			deviceInfoSelectedFlag = false;
			activateAdvanceModelSelectedFlag = false;
			dataPointCalibrationSelectedFlag = false;
			btnDataPointCalibration.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnDataPointCalibration.setForeground(Color.BLACK);

			// SETTING DOWNLOAD FROM PROBE SELECTED FLAG TRUE ON
			// DOWNLOAD FROM PROBE SCREEN
			generatePasscodeSelectedFlag = true;
			slNoSettingSelectedFlag = false;

			// SETTING DOWNLOAD FROM PROBE BUTTON COLOR ON DOWNLOAD FROM PROBE SCREEN
			// SELECTION
			
			btnDownloadFromProbe = MultiLineSupport.setBtColor(btnDownloadFromProbe,Color.WHITE);			
			btnDownloadFromProbe.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			btnFirmwareUpdate.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnFirmwareUpdate = MultiLineSupport.setBtColor(btnFirmwareUpdate,Color.BLACK);
			HomeScreen.initLoggingScreen();
			Logging.panelLogSetting.setVisible(false);
			Logging.btnOpenLogdata.setVisible(false);
			Logging.lblLoggedDataPercentage.setText("");
			Logging.lblLoggedDataPercentage.setVisible(true);
			Logging.checkingDeviceStatus = false;
			// doClick runs the download button's listeners on the current thread before returning.
			// The logging screen is prepared first, with the settings panel and open button hidden
			// and the percentage label cleared and shown.
			Logging.btnDownload.doClick();

			HomeScreen.liveDataExchange.stop();
		}

		// LIVE DATA BUTTON OPERATION
		else if (e.getSource().equals(btnLiveData)) {
			DeviceTypeSelection.deviceUnplug();
			
			//TO VALIDATE NULL DATA
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;
			
			// CHANGING OPTION SELECTED FLAG VALUES ON LIVE DATA SCREEN
			// SELECTION
			firmwareSelectedFlag = false;
			deviceInfoSelectedFlag = false;
			activateAdvanceModelSelectedFlag = false;
			dataPointCalibrationSelectedFlag = false;
			generatePasscodeSelectedFlag = false;
			// slNoSettingSelectedFlag marks the live data selection. focusLost does not check it,
			// so this button loses its highlight whenever focus leaves it.
			slNoSettingSelectedFlag = true;

			// SETTING DATA POINT CALIBRATION BUTTON ON LIVE DATA SCREEN SELECTION
			btnDataPointCalibration.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnDataPointCalibration.setForeground(Color.BLACK);

			// SETTING LIVE DATA BUTTON COLOR ON LIVE DATA SCREEN SELECTION
			btnLiveData.setForeground(Color.WHITE);
			btnLiveData = MultiLineSupport.setBtColor(btnLiveData,Color.WHITE);
			btnLiveData.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));

			// SETTING DOWNLOAD FROM PROBE BUTTON COLOR ON LIVE DATA SCREEN SELECTION
			btnDownloadFromProbe.setForeground(Color.BLACK);
			btnDownloadFromProbe.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnDownloadFromProbe = MultiLineSupport.setBtColor(btnDownloadFromProbe,Color.BLACK);

			// SETTING FIRMWARE UPDATE BUTTON COLOR ON LIVE DATA SCREEN SELECTION
			btnFirmwareUpdate.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnFirmwareUpdate.setForeground(Color.BLACK);
			btnFirmwareUpdate = MultiLineSupport.setBtColor(btnFirmwareUpdate,Color.BLACK);
			HomeScreen.initLiveDataScreen();
			// Started only after the live data screen is initialised.
			HomeScreen.liveDataExchange.start();
		}

		// DATA POINT CALIBRATION BUTTON OPERATION
		else if (e.getSource().equals(btnDataPointCalibration)) {
			DeviceTypeSelection.deviceUnplug();
			
			//TO VALIDATE NULL DATA
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;
			
			firmwareSelectedFlag = false;
			deviceInfoSelectedFlag = false;
			activateAdvanceModelSelectedFlag = false;
			// The exchange is stopped while the calibration screen is initialised and started
			// again afterwards. The firmware and download branches leave it stopped.
			HomeScreen.liveDataExchange.stop();
			
			// DATA POINT CALIBRATION SCREEN INITIALIZATION
			HomeScreen.initDataPtCalibrationScreen();
			
			HomeScreen.liveDataExchange.start();
			// Focus on Low Set Point Text Field
			DataPointCalibration.frmtdtxtfldLowSetPoint.grabFocus();
			
			// CHANGING SELECTED FLAG VALUES ON DATA POINT CALIBRATION SCREEN
			// SELECTION
			firmwareSelectedFlag = false;
			deviceInfoSelectedFlag = false;
			activateAdvanceModelSelectedFlag = false;
			dataPointCalibrationSelectedFlag = true;
			generatePasscodeSelectedFlag = false;
			slNoSettingSelectedFlag = false;

			// SETTING DATA POINT CALIBRATION BUTTON COLOR ON DATA POINT CALIBRATION SCREEN
			// OPENING
			btnDataPointCalibration.setForeground(Color.WHITE);
			btnDataPointCalibration.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));

			// SETTING FIRMWARE UPDATE BUTTON COLOR ON DATA POINT CALIBRATION SCREEN
			// OPENING
			btnFirmwareUpdate.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnFirmwareUpdate.setForeground(Color.BLACK);

			// SETTING DOWNLOAD FROM PROBE BUTTON COLOR ON DATA POINT CALIBRATION SCREEN
			// OPENING
			btnDownloadFromProbe.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnDownloadFromProbe.setForeground(Color.BLACK);
		}
	}

	// FOCUS ACTIONS =============================================================================================================
	@Override
	public void focusGained(FocusEvent e) {

		// FUNCTIONALITY FOR DISCOVER DEVICE BUTTON FOCUS GAINED
		if (e.getSource().equals(tglbtnConnectdevice)) {
			// Focus alone on the toggle, firmware or download button stops live data; focus on the
			// live data or calibration button does not. Tabbing through the menu can therefore
			// stop a running exchange.
			tglbtnConnectdevice.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			HomeScreen.liveDataExchange.stop();			
		}
		
		// FUNCTIONALITY FOR FIRMWARE UPDATE BUTTON FOCUS GAINED
		else if (e.getSource().equals(btnFirmwareUpdate)) {
			btnFirmwareUpdate.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			HomeScreen.liveDataExchange.stop();
		}

		// FUNCTIONALITY FOR DOWNLOAD FROM PROBE BUTTON FOCUS GAINED
		else if (e.getSource().equals(btnDownloadFromProbe)) {
			btnDownloadFromProbe.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			HomeScreen.liveDataExchange.stop();
		}

		// FUNCTIONALITY FOR LIVE DATA BUTTON FOCUS GAINED
		else if (e.getSource().equals(btnLiveData)) {
			btnLiveData.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}

		// FUNCTIONALITY FOR DATA POINT CALIBRATION BUTTON FOCUS GAINED
		else if (e.getSource().equals(btnDataPointCalibration)) {
			btnDataPointCalibration.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}

	}

	// FOCUS ACTIONS =============================================================================================================
	@Override
	public void focusLost(FocusEvent e) {

		// FUNCTIONALITY FOR DISCOVER DEVICE BUTTON FOCUS LOST
		if (e.getSource().equals(tglbtnConnectdevice)) {
			// The toggle and live data buttons always drop their highlight here. The firmware,
			// download and calibration buttons keep it while their selection flag is true.
			tglbtnConnectdevice.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			tglbtnConnectdevice = MultiLineSupport.setBtColor(tglbtnConnectdevice,Color.BLACK);
		}
		// FIRMWARE UPDATE BUTTON FOCUS LOST
		else if (e.getSource().equals(btnFirmwareUpdate)) {
			if (!firmwareSelectedFlag) {
				btnFirmwareUpdate.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnFirmwareUpdate = MultiLineSupport.setBtColor(btnFirmwareUpdate,Color.BLACK);
			}
		}

		// FUNCTIONALITY FOR DOWNLOAD FROM PROBE BUTTON FOCUS LOST
		else if (e.getSource().equals(btnDownloadFromProbe)) {
			if (!generatePasscodeSelectedFlag) {
				btnDownloadFromProbe.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnDownloadFromProbe = MultiLineSupport.setBtColor(btnDownloadFromProbe,Color.BLACK);
			}
		}

		// FUNCTIONALITY FOR LIVE DATA BUTTON FOCUS LOST
		else if (e.getSource().equals(btnLiveData)) {
			btnLiveData.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			btnLiveData.setForeground(Color.BLACK);
			btnLiveData = MultiLineSupport.setBtColor(btnLiveData,Color.BLACK);
		}

		// FUNCTIONALITY FOR DATA POINT CALIBRATION BUTTON FOCUS LOST
		else if (e.getSource().equals(btnDataPointCalibration)) {
			if (!dataPointCalibrationSelectedFlag) {
				btnDataPointCalibration.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnDataPointCalibration = MultiLineSupport.setBtColor(btnDataPointCalibration,Color.BLACK);
			}
		}
	}

	// KEY LISTENERS =============================================================================================================
	@Override
	public void keyPressed(KeyEvent e) {

		// DISCOVER DEVICE BUTTON ON KEY ENTER
		if (e.getSource().equals(tglbtnConnectdevice)) {

			// Only these three buttons react to Enter. The live data and calibration buttons also
			// register this listener but have no branch here.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				tglbtnConnectdevice.doClick();
			}
		}

		// FIRMWARE UPDATE BUTTON ON KEY ENTER
		else if (e.getSource().equals(btnFirmwareUpdate)) {

			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				btnFirmwareUpdate.doClick();
			}
		}

		// DOWNLOAD FROM PROBE BUTTON ON KEY ENTER
		else if (e.getSource().equals(btnDownloadFromProbe)) {

			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				btnDownloadFromProbe.doClick();
			}
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

}
