/*
 * Builds the settings side menu and turns its five buttons into screen changes, a factory restore,
 * or one save command sent to the device. Each button press goes through actionPerformed. That
 * method checks the connection through DeviceTypeSelection, asks HomeScreen to show a screen, and
 * records the current choice in the static selected flags, which focusLost reads to keep that
 * button highlighted. Saving runs invokeSaveSettings. It reads the static fields of
 * DeviceSettings, Alarm and Logging, converts temperatures to Fahrenheit, clamps them in
 * checkBoundry, joins everything into one space-separated line in settingsValuesToDevice, and then
 * calls writeSettings.writeProcess. Restoring asks ReadSettings for factory defaults and re-reads
 * the device's settings for its type.
 */
package com.zentavia.settings;

import com.zentavia.bgpanels.OptionsBG;
import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.ReadDevNameMacAddress;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Registers itself as the action, focus and key listener of all five buttons, so each handler
 * picks its branch by comparing the event source with the current button fields.
 */
public class SettingsOptionPanel extends JPanel implements ActionListener,FocusListener,KeyListener
{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Background panel that holds every other component; the buttons are added to it rather than
	 * to this panel.
	 */
	private final OptionsBG optionsBG = new OptionsBG();
	private final JLabel lblOmega = new JLabel("");

	/**
	 * The buttons are static and are reassigned with whatever MultiLineSupport returns, so the
	 * source comparisons in the handlers always match against the latest field value.
	 */
	public static JButton btnDeviceSettings = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("SettingsOptionPanel.btnDeviceSettings.text")));
	public static JButton btnAlarmOffset = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("SettingsOptionPanel.btnAlarmOffset.text")));
	public static JButton btnLogging = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("SettingsOptionPanel.btnLogging.text")));
	public static JButton btnSaveAllSettings = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("SettingsOptionPanel.btnSaveAllSettings.text")));
	public static JButton btnRestoreFacDefault = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("SettingsOptionPanel.btnRestoreFacDefault.text")));
	
	/**
	 * Shared by the static writeEngineeringUnitConv for the non-Fahrenheit conversions.
	 */
	public static EngineeringUnitConversion engineeringUnitConversion = new EngineeringUnitConversion();
	ReadDevNameMacAddress readDevNameMacAddress = new ReadDevNameMacAddress();
	WriteSettings writeSettings = new WriteSettings();
	
	/**
	 * Each handler in this class sets exactly one of these five flags to true and the others to
	 * false; focusLost leaves a button highlighted while its flag is true.
	 */
	public static boolean deviceSettingsSelectedFlag = false;
	public static boolean alarmAndOffsetSelectedFlag = false;
	public static boolean loggingSelectedFlag = false;
	public static boolean restoreFactoryDefaultFlag = false;
	public static boolean saveAllSettingFlag = false;
	
	/**
	 * Pause in milliseconds between writing and reading back the device name and gathering the
	 * remaining values in invokeSaveSettings.
	 */
	private static final int WRITE_SETTINGS_WAIT_TIME = 200; 
	
	/**
	 * thermocouplesubtypevalue also receives the RTD element code from getRTDType, because both go
	 * into the same slot of the command line; engineeringUnitValue is filled by
	 * setEngineeringUnit.
	 */
	private String thermocouplesubtypevalue, engineeringUnitValue;
	/**
	 * Engineering unit index read from DeviceSettings: 0 Fahrenheit, 1 Celsius, 2 Rankine, 3
	 * Kelvin, as the branch comments in the conversion methods mark them.
	 */
	int comboBoxSelectedIndex;
	
	/**
	 * rtdtype is "0" for non-RTD devices and "1" or "2" for the RTD curve; loggingInterval holds
	 * the code chosen in getLoggingInterval.
	 */
	private String rtdtype, loggingInterval;
	
	/**
	 * Holds the finished command line; it is assigned immediately before
	 * writeSettings.writeProcess() is called.
	 */
	static String settingsValuesToDevice;
	
	/**
	 * "1" or "0" from the Logging circular buffer radio buttons.
	 */
	private String circularBufferStatus;
	
	/**
	 * Values being assembled for one save; temperature values hold Fahrenheit after conversion,
	 * and invokeSaveSettings resets all of them to 0.0 before each save.
	 */
	private double temperatureHighAlarm;
	private double temperatureLowAlarm;
	private double temperatureDeadBand;
	private double temperatureOffset;
	private double lowAlarmValueRHOrpH;
	private double highAlarmValueRHOrpH;
	private double deadBandValueRHOrpH;
	private double temperatureRTDVAlue;
	private double pHOrRHOffset;
	
	
	public SettingsOptionPanel() 
	{
		initGUI();
	}
	
	/**
	 * Uses absolute positioning on a 241 by 502 panel. The buttons are stacked at y 94, 152, 210,
	 * 268 and 326, so Restore sits above Save on screen even though Save is configured first.
	 */
	private void initGUI()
	{
		setBounds(0, 0, 241, 502);
		setLayout(null);
		
		optionsBG.setBounds(0, 0, 241, 502);
		add(optionsBG);
		
		// The image is loaded from the classpath; getResource returns null if the path is absent,
		// and ImageIcon then fails.
		lblOmega.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/UWBTSeriesTransmitter1.png")));
		lblOmega.setBounds(20, 11, 206, 85);
		optionsBG.add(lblOmega);
		
		btnDeviceSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnDeviceSettings.setOpaque(false);
		btnDeviceSettings.setHorizontalTextPosition(SwingConstants.CENTER);
		btnDeviceSettings.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnDeviceSettings.setContentAreaFilled(false);
		btnDeviceSettings.setBorderPainted(false);
		btnDeviceSettings.setBounds(5,94,231,47);
		// setLabel and setBtColor return a button that replaces the field, so listeners and add()
		// are applied to the returned instance.
		btnDeviceSettings = MultiLineSupport.setLabel(btnDeviceSettings,btnDeviceSettings.getText());
		btnDeviceSettings = MultiLineSupport.setBtColor(btnDeviceSettings,Color.BLACK);
		btnDeviceSettings.addActionListener(this);
		btnDeviceSettings.addFocusListener(this);
		btnDeviceSettings.addKeyListener(this);
		optionsBG.add(btnDeviceSettings);
		
		
		btnAlarmOffset.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnAlarmOffset.setOpaque(false);
		btnAlarmOffset.setHorizontalTextPosition(SwingConstants.CENTER);
		btnAlarmOffset.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnAlarmOffset.setContentAreaFilled(false);
		btnAlarmOffset.setBorderPainted(false);
		btnAlarmOffset.setBounds(5,152,231,47);
		btnAlarmOffset = MultiLineSupport.setLabel(btnAlarmOffset,btnAlarmOffset.getText());
		btnAlarmOffset = MultiLineSupport.setBtColor(btnAlarmOffset,Color.BLACK);
		btnAlarmOffset.addActionListener(this);
		btnAlarmOffset.addFocusListener(this);
		btnAlarmOffset.addKeyListener(this);
		optionsBG.add(btnAlarmOffset);
		
		
		btnLogging.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnLogging.setOpaque(false);
		btnLogging.setHorizontalTextPosition(SwingConstants.CENTER);
		btnLogging.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnLogging.setContentAreaFilled(false);
		btnLogging.setBorderPainted(false);
		btnLogging.setBounds(5,210,231,47);
		btnLogging = MultiLineSupport.setLabel(btnLogging,btnLogging.getText());
		btnLogging = MultiLineSupport.setBtColor(btnLogging,Color.BLACK);
		btnLogging.addActionListener(this);
		btnLogging.addFocusListener(this);
		btnLogging.addKeyListener(this);
		optionsBG.add(btnLogging);

		
		btnSaveAllSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnSaveAllSettings.setOpaque(false);
		btnSaveAllSettings.setHorizontalTextPosition(SwingConstants.CENTER);
		btnSaveAllSettings.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnSaveAllSettings.setContentAreaFilled(false);
		btnSaveAllSettings.setBorderPainted(false);
		btnSaveAllSettings.setBounds(5,326,231,47);
		btnSaveAllSettings = MultiLineSupport.setLabel(btnSaveAllSettings,btnSaveAllSettings.getText());
		btnSaveAllSettings = MultiLineSupport.setBtColor(btnSaveAllSettings,Color.BLACK);
		btnSaveAllSettings.addActionListener(this);
		btnSaveAllSettings.addFocusListener(this);
		btnSaveAllSettings.addKeyListener(this);
		optionsBG.add(btnSaveAllSettings);
		
		
		btnRestoreFacDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnRestoreFacDefault.setOpaque(false);
		btnRestoreFacDefault.setHorizontalTextPosition(SwingConstants.CENTER);
		btnRestoreFacDefault.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnRestoreFacDefault.setContentAreaFilled(false);
		btnRestoreFacDefault.setBorderPainted(false);
		btnRestoreFacDefault.setBounds(5,268,231,47);
		btnRestoreFacDefault = MultiLineSupport.setLabel(btnRestoreFacDefault,btnRestoreFacDefault.getText());
		btnRestoreFacDefault = MultiLineSupport.setBtColor(btnRestoreFacDefault,Color.BLACK);
		btnRestoreFacDefault.addActionListener(this);
		btnRestoreFacDefault.addFocusListener(this);
		btnRestoreFacDefault.addKeyListener(this);
		optionsBG.add(btnRestoreFacDefault);
	}

	/**
	 * Dispatches on the pressed button. The three navigation branches share the same order:
	 * connection check, screen change, focus, flags, then button looks.
	 */
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		if(e.getSource().equals(btnDeviceSettings))
		{
			// deviceUnplug runs first and connectionStatus is read afterward. When the device is
			// not connected the branch returns before the screen, the flags or the button colours
			// change.
			DeviceTypeSelection.deviceUnplug();
			
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;
			
			// The screen must be shown before grabFocus, since focus can only go to a displayed
			// field.
			HomeScreen.initDeviceSettingsScreen();
			DeviceSettings.txtfldDevName.grabFocus();
			
			deviceSettingsSelectedFlag = true;
			alarmAndOffsetSelectedFlag = false;
			loggingSelectedFlag = false;
			restoreFactoryDefaultFlag = false;
			saveAllSettingFlag = false;
			
			// The chosen button gets white text and the focus image; every other button is reset
			// to black text and the normal image, so only one looks selected.
			btnDeviceSettings = MultiLineSupport.setBtColor(btnDeviceSettings,Color.WHITE);
			btnDeviceSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnAlarmOffset = MultiLineSupport.setBtColor(btnAlarmOffset,Color.BLACK);
			btnAlarmOffset.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnLogging = MultiLineSupport.setBtColor(btnLogging,Color.BLACK);
			btnLogging.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnSaveAllSettings = MultiLineSupport.setBtColor(btnSaveAllSettings,Color.BLACK);
			btnSaveAllSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnRestoreFacDefault = MultiLineSupport.setBtColor(btnRestoreFacDefault, Color.BLACK);
			btnRestoreFacDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		}
		
		else if(e.getSource().equals(btnAlarmOffset))
		{
			DeviceTypeSelection.deviceUnplug();
			
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;
			
			HomeScreen.initAlarmAndOffsetScreen();
			Alarm.frmtdtxtfldTemperatureHighAlarm.grabFocus();
			
			deviceSettingsSelectedFlag = false;
			alarmAndOffsetSelectedFlag = true;
			loggingSelectedFlag = false;
			restoreFactoryDefaultFlag = false;
			saveAllSettingFlag = false;
			
			btnAlarmOffset = MultiLineSupport.setBtColor(btnAlarmOffset,Color.WHITE);
			btnAlarmOffset.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnDeviceSettings = MultiLineSupport.setBtColor(btnDeviceSettings,Color.BLACK);
			btnDeviceSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnLogging = MultiLineSupport.setBtColor(btnLogging,Color.BLACK);
			btnLogging.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnSaveAllSettings = MultiLineSupport.setBtColor(btnSaveAllSettings,Color.BLACK);
			btnSaveAllSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnRestoreFacDefault = MultiLineSupport.setBtColor(btnRestoreFacDefault, Color.BLACK);
			btnRestoreFacDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		}
		
		
		else if(e.getSource().equals(btnLogging))
		{
			DeviceTypeSelection.deviceUnplug();
			
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;
			
			HomeScreen.initLoggingScreen();
			// Clears the logged-data percentage text and hides the open-log button each time the
			// logging screen is entered.
			Logging.lblLoggedDataPercentage.setText("");
			Logging.btnOpenLogdata.setVisible(false);
			
			// Clears Logging.checkingDeviceStatus before the logging screen is used again.
			Logging.checkingDeviceStatus = false;
			deviceSettingsSelectedFlag = false;
			alarmAndOffsetSelectedFlag = false;
			loggingSelectedFlag = true;
			restoreFactoryDefaultFlag = false;
			saveAllSettingFlag = false;
		
			btnLogging = MultiLineSupport.setBtColor(btnLogging, Color.WHITE);	
			btnLogging.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnDeviceSettings = MultiLineSupport.setBtColor(btnDeviceSettings,Color.BLACK);
			btnDeviceSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnAlarmOffset = MultiLineSupport.setBtColor(btnAlarmOffset,Color.BLACK);
			btnAlarmOffset.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnSaveAllSettings = MultiLineSupport.setBtColor(btnSaveAllSettings,Color.BLACK);
			btnSaveAllSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnRestoreFacDefault = MultiLineSupport.setBtColor(btnRestoreFacDefault, Color.BLACK);
			btnRestoreFacDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));			
		}
		
		else if(e.getSource().equals(btnSaveAllSettings))
		{
			// Save proceeds only when the pH solution temperature flag and all eight alarm flags
			// are true. The temperature flag is checked first, so a bad solution temperature is
			// reported even if alarm values are also bad.
			if(DeviceSettings.pHTempValidationFlag == true)
			{
				if(Alarm.temperatureHighAlarmValidationFlag == true && Alarm.temperatureLowAlarmValidationFlag == true &&  
						Alarm.temperatureDeadbandValidationFlag == true && Alarm.temperatureOffsetValidationFlag == true && 
						Alarm.temperaturepHRHLowAlarmValidationFlag == true && Alarm.temperaturepHRHHighAlarmValidationFlag == true && 
						Alarm.temperaturepHRHDeadbandValidationFlag == true && Alarm.temperaturepHRHOffsetValidationFlag == true)
				{
					Object[] options = {Messages.getString("HomeOptionPanel.YES.text"), Messages.getString("HomeOptionPanel.NO.text")};
					int reply = JOptionPane.showOptionDialog(null
							,Messages.getString("SettingsOptionPanel.SAVE_CONFIRMATION.text")
							,"UWBT - Settings"
							,JOptionPane.YES_NO_OPTION
							,JOptionPane.QUESTION_MESSAGE
							,null
							,options
							,options[0]);
							
					// On Yes the Save button is highlighted and the display panel is shown before
					// invokeSaveSettings runs. The flag is set even if invokeSaveSettings later
					// stops on an empty device name.
					if(reply == JOptionPane.YES_OPTION)
					{
						deviceSettingsSelectedFlag = false;
						alarmAndOffsetSelectedFlag = false;
						loggingSelectedFlag = false;
						restoreFactoryDefaultFlag = false;					
						saveAllSettingFlag = true;
			
						btnSaveAllSettings = MultiLineSupport.setBtColor(btnSaveAllSettings,Color.WHITE);
						btnSaveAllSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
						
						btnRestoreFacDefault = MultiLineSupport.setBtColor(btnRestoreFacDefault, Color.BLACK);
						btnRestoreFacDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
						btnDeviceSettings = MultiLineSupport.setBtColor(btnDeviceSettings,Color.BLACK);
						btnDeviceSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
						btnAlarmOffset = MultiLineSupport.setBtColor(btnAlarmOffset,Color.BLACK);
						btnAlarmOffset.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
						btnLogging = MultiLineSupport.setBtColor(btnLogging,Color.BLACK);
						btnLogging.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
						
						HomeScreen.initDisplayPanelScreen();
						invokeSaveSettings();
						
					}
					
					else
					{
						requestFocusInWindow(); // To remove highlight of button
					}
				}
				
				else
				{
					// The doClick on the alarm button runs that button's own branch, which shows
					// the alarm screen and focuses the high alarm field. The chain below then
					// moves focus to the first failing field in a fixed order. For example, if
					// only the low alarm flag is false, focus ends on the low alarm field.
					JOptionPane.showMessageDialog(null
							, Messages.getString("SettingsOptionPanel.INVALID_ALARM_VALUE.text")
							, "UWBT - Settings"
							, JOptionPane.INFORMATION_MESSAGE);
					
					requestFocusInWindow();
					btnAlarmOffset.doClick();
					
					if(Alarm.temperatureHighAlarmValidationFlag == false)
					{
						Alarm.frmtdtxtfldTemperatureHighAlarm.grabFocus();
					}
					
					else if(Alarm.temperatureLowAlarmValidationFlag == false)
					{
						Alarm.frmtdtxtfldTemperatureLowAlarm.grabFocus();
					}
					
					else if(Alarm.temperatureDeadbandValidationFlag == false)
					{
						Alarm.frmtdtxtfldTemperatureDeadBand.grabFocus();
					}
					
					else if(Alarm.temperatureOffsetValidationFlag == false)
					{
						Alarm.frmtdtxtfldTemperatureOffset.grabFocus();
					}
					
					else if(Alarm.temperaturepHRHLowAlarmValidationFlag == false)
					{
						Alarm.frmtdtxtfldRHOrpHLowAlarm.grabFocus();
					}
					
					else if(Alarm.temperaturepHRHHighAlarmValidationFlag == false)
					{
						Alarm.frmtdtxtfldRHOrpHHighAlarm.grabFocus();
					}
					
					else if(Alarm.temperaturepHRHDeadbandValidationFlag == false)
					{
						Alarm.frmtdtxtfldRHOrpHDeadBand.grabFocus();
					}
					
					else if(Alarm.temperaturepHRHOffsetValidationFlag == false)
					{
						Alarm.frmtdtxtfldRHOrpHOffset.grabFocus();
					}		
				}
			}
			
			else
			{
				// The solution temperature was rejected: the Device Settings screen is opened
				// through its own button branch and focus goes to the RTD temperature field.
				JOptionPane.showMessageDialog(null
						, Messages.getString("SettingsOptionPanel.INVALID_SOLUTION_TEMPERATURE.text")
						, "UWBT - Settings"
						, JOptionPane.INFORMATION_MESSAGE);
				
				requestFocusInWindow();
				btnDeviceSettings.doClick();
				
				
				DeviceSettings.txtFldRTDTemperature.grabFocus();
			}
			
		}
		
		else if(e.getSource().equals(btnRestoreFacDefault))
		{	
			restoreFactoryDefaultOperation();
						
		}
	}

	/**
	 * Swaps in the focus image only; text colour is left alone, so a focused but unselected button
	 * keeps black text.
	 */
	@Override
	public void focusGained(FocusEvent e) 
	{
		if(e.getSource().equals(btnDeviceSettings))
		{
			btnDeviceSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}
		
		else if(e.getSource().equals(btnAlarmOffset))
		{
			btnAlarmOffset.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));		
		}
		
		else if(e.getSource().equals(btnLogging))
		{
			btnLogging.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}
		
		else if(e.getSource().equals(btnSaveAllSettings))
		{
			btnSaveAllSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}
		
		else if(e.getSource().equals(btnRestoreFacDefault))
		{
			btnRestoreFacDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}
		
	}

	/**
	 * Reverts the icon and text colour only when the button's selected flag is false. For example,
	 * after Logging is clicked and focus moves on, Logging stays highlighted while the others go
	 * back to normal.
	 */
	@Override
	public void focusLost(FocusEvent e) 
	{
		if(e.getSource().equals(btnDeviceSettings))
		{
			if(deviceSettingsSelectedFlag == false)
			{
				btnDeviceSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnDeviceSettings = MultiLineSupport.setBtColor(btnDeviceSettings,Color.BLACK);
			}
		}
		
		else if(e.getSource().equals(btnAlarmOffset))
		{
			if(alarmAndOffsetSelectedFlag == false)
			{
				btnAlarmOffset.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));	
				btnAlarmOffset = MultiLineSupport.setBtColor(btnAlarmOffset,Color.BLACK);
			}
		}
		
		else if(e.getSource().equals(btnLogging))
		{
			if(loggingSelectedFlag == false)
			{
				btnLogging.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnLogging = MultiLineSupport.setBtColor(btnLogging,Color.BLACK);
			}
		}
		
		else if(e.getSource().equals(btnSaveAllSettings))
		{
			if(saveAllSettingFlag == false)
			{
				btnSaveAllSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnSaveAllSettings = MultiLineSupport.setBtColor(btnSaveAllSettings,Color.BLACK);
			}
		}
		
		else if(e.getSource().equals(btnRestoreFacDefault))
		{
			if(restoreFactoryDefaultFlag == false)
			{ 
				btnRestoreFacDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnRestoreFacDefault = MultiLineSupport.setBtColor(btnRestoreFacDefault,Color.BLACK);
			}
		}	
	}
	
	

	/**
	 * Nothing changes unless the user answers Yes to the confirmation dialog; answering No only
	 * moves focus off the button.
	 */
	private void restoreFactoryDefaultOperation()
	{
		Object[] options = {Messages.getString("HomeOptionPanel.YES.text"), Messages.getString("HomeOptionPanel.NO.text")};
    	int reply = JOptionPane.showOptionDialog(null
    			, Messages.getString("SettingsOptionPanel.RESTORE_CONFIRMATION.text")
    			, "UWBT - Settings"
				, JOptionPane.YES_NO_OPTION
				, JOptionPane.QUESTION_MESSAGE
				, null
				, options
				, options[0]);
				
		if(reply == JOptionPane.YES_OPTION)
		{
			// Cleared for the duration of the restore and set back to true only when the method
			// reaches its end; the two early returns below leave it false.
			ReadSettings.invokeThermcouplesubTypeFlag = false;
			deviceSettingsSelectedFlag = false;
			alarmAndOffsetSelectedFlag = false;
			loggingSelectedFlag = false;
			restoreFactoryDefaultFlag = true;
			saveAllSettingFlag = false;
			
			btnDeviceSettings = MultiLineSupport.setBtColor(btnDeviceSettings,Color.BLACK);
			btnDeviceSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnLogging = MultiLineSupport.setBtColor(btnLogging,Color.BLACK);
			btnLogging.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnAlarmOffset = MultiLineSupport.setBtColor(btnAlarmOffset,Color.BLACK);
			btnAlarmOffset.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnRestoreFacDefault = MultiLineSupport.setBtColor(btnRestoreFacDefault, Color.WHITE);
			btnRestoreFacDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnSaveAllSettings = MultiLineSupport.setBtColor(btnSaveAllSettings,Color.BLACK);
			btnSaveAllSettings.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			// The display panel is shown and alarm error messages are cleared before the device is
			// asked for defaults.
			HomeScreen.initDisplayPanelScreen();
			Alarm.resetAlarmErrorMsg();
			
			// For pH devices the solution temperature error is cleared and its flag is set to
			// true, so a later Save is not blocked by the earlier input.
			if(DeviceTypeSelection.deviceType == "pH")
			{
				DeviceSettings.lblPhTempErrMsg.setText("");
				DeviceSettings.txtFldRTDTemperature.setForeground(Color.BLACK);
				DeviceSettings.pHTempValidationFlag = true;
			}
						
			// Resets the engineering unit selection to index 0 before the defaults are requested.
			DeviceSettings.setEngineeringUnitsSelection(0);
			
			ReadSettings.requestFactoryDefault();
			
			// When the restore answer is RESPONSE_ACK_COMMAND and element 6 of receivedSettings
			// equals MUTUAL_LOCK_ACK, the method stops without re-reading settings or showing the
			// success message.
			if(ReadSettings.restoreFactoryCommand == CommunicationFrameConstants.RESPONSE_ACK_COMMAND && ReadSettings.receivedSettings[6] == CommunicationFrameConstants.MUTUAL_LOCK_ACK)
				return;
			
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;

			
			// Each known device type re-reads its settings and logging interval and then reports
			// success. A type matching none of the four branches gets no read and no message, but
			// still reaches setDefaultValue below.
			if(DeviceTypeSelection.deviceType == "Thermocouple")
			{
				ReadSettings.readThermocoupleSettings();
				ReadSettings.setLoggingInterval();	
				JOptionPane.showMessageDialog(null, Messages.getString("SettingsOptionPanel.RESTORE_SUCCESS.text"), "UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
				
			}
			else if(DeviceTypeSelection.deviceType == "RTD")
			{
				ReadSettings.readRTDSettings();
				ReadSettings.setLoggingInterval();
				JOptionPane.showMessageDialog(null, Messages.getString("SettingsOptionPanel.RESTORE_SUCCESS.text"), "UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
			}
		
			else if(DeviceTypeSelection.deviceType == "pH")
			{
				ReadSettings.readpHSettings();
				ReadSettings.setLoggingInterval();
				JOptionPane.showMessageDialog(null, Messages.getString("SettingsOptionPanel.RESTORE_SUCCESS.text"), "UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
			}
		
			else if(DeviceTypeSelection.deviceType == "RH")
			{
				ReadSettings.readRHSettings();
				ReadSettings.setLoggingInterval();
				JOptionPane.showMessageDialog(null, Messages.getString("SettingsOptionPanel.RESTORE_SUCCESS.text"), "UWBT - Settings", JOptionPane.INFORMATION_MESSAGE);
			}
			
			DeviceTypeSelection.setDefaultValue();
			
			ReadSettings.invokeThermcouplesubTypeFlag = true;
			
			// When the message bundle name contains "ja", the unit change is run with F as the
			// previous unit and C as the current one.
			if(Messages.BUNDLE_NAME.contains("ja"))
			{
				DeviceSettings.previousSelectedEngUnitTrim = "F";
				DeviceSettings.currentSelectedEngUnitTrim = "C";
				DeviceSettings.callUnitConversion();
			}
		}
		
		else 
		{
			requestFocusInWindow(); // To remove highlight of button
		
		}
		
				
	}

	/**
	 * Public entry point that writes every setting in one command. It assumes the caller has
	 * already checked the validation flags, as the Save branch of actionPerformed does.
	 */
	public void invokeSaveSettings()
	{
		String temperatureOffsetString ;
		String temperatureLowAlarmString;
		String temperatureHighAlarmString;
		String temperatureDeadBandString;
		String rtdTemperaturestring = null; 
		String highAlarmStringValueRHOrpH = null;
		String lowAlarmStringValueRHOrpH = null;
		String deadBandStringValueRHOrpH = null;
		String pHOrRHOffsetString = null;
		// Every value is reset so that fields a device type does not fill go out as 0.0 or "0"
		// rather than as a value from the previous save.
		rtdtype = null;
		
		String loggingstatus = null;
		
		temperatureLowAlarm = 0.0;
		temperatureHighAlarm = 0.0;
		lowAlarmValueRHOrpH = 0.0;
		highAlarmValueRHOrpH = 0.0;
		temperatureDeadBand = 0.0;
		temperatureOffset = 0.0;
		deadBandValueRHOrpH = 0.0;
		temperatureRTDVAlue = 0.0;
		pHOrRHOffset = 0.0;
		
		comboBoxSelectedIndex = 0;
		
		// An empty device name stops the save before anything is written. The user is taken to
		// Device Settings and the name field gets focus.
		if(DeviceSettings.txtfldDevName.getText().equals(""))
		{
			JOptionPane.showMessageDialog(null
					, Messages.getString("SettingsOptionPanel.INVALID_DEVICE_ALIAS_NAME.text")
					, "UWBT - DeviceSettings"
					, JOptionPane.INFORMATION_MESSAGE);
			
			requestFocusInWindow();
			btnDeviceSettings.doClick();

			
			DeviceSettings.txtfldDevName.grabFocus();		
		}
		
		else
		{
			// The device name is written first, and the save stops here if the connection was lost
			// during that write.
			DeviceSettings.invokeDeviceNameSetting();
		
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
				return;
		
			// Reads the name and MAC address back and applies the name before the remaining
			// settings are gathered.
			readDevNameMacAddress.readDevNameMacAddress();
			readDevNameMacAddress.setDeviceName();
		
			try 
			{
				// Sleeps on the calling thread, which is the event thread when the save comes from
				// the button. If interrupted, the stack trace is printed and the save continues.
				Thread.sleep(WRITE_SETTINGS_WAIT_TIME);
			} 
			
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			
			// Read once here; both conversions and setEngineeringUnit depend on this index, so it
			// must be set before them.
			comboBoxSelectedIndex = DeviceSettings.getEngineeringUnitsSelection();
						
			// Thermocouple and RTD devices send only temperature values. The RH or pH slots are
			// zeroed after checkBoundry, which leaves them untouched for these types.
			if((DeviceTypeSelection.deviceType == "Thermocouple" )||( DeviceTypeSelection.deviceType =="RTD"))
			{
				temperatureHighAlarm = writeEngineeringUnitConv(comboBoxSelectedIndex, Alarm.getTemperatureHighAlarm());
				temperatureLowAlarm = writeEngineeringUnitConv(comboBoxSelectedIndex, Alarm.getTemperatureLowAlarm());
				temperatureDeadBand = writeDeadBandOffsetConv(comboBoxSelectedIndex,Alarm.getTemperatureDeadBandAlarm());
				temperatureOffset = writeDeadBandOffsetConv(comboBoxSelectedIndex, Alarm.getTemperatureOffsetAlarm());
				checkBoundry();
				highAlarmValueRHOrpH = 0.0;
				lowAlarmValueRHOrpH = 0.0;
				deadBandValueRHOrpH = 0.0;
				pHOrRHOffset = 0.0;
			}
			// RH values are rounded to one decimal: 45.26 becomes 452.6, rounds to 453, and ends
			// as 45.3. The casts require the formatted fields to hold Double values.
			if(DeviceTypeSelection.deviceType =="RH")
			{
				temperatureHighAlarm = writeEngineeringUnitConv(comboBoxSelectedIndex, Alarm.getTemperatureHighAlarm());
				temperatureLowAlarm = writeEngineeringUnitConv(comboBoxSelectedIndex, Alarm.getTemperatureLowAlarm());
				temperatureDeadBand = writeDeadBandOffsetConv(comboBoxSelectedIndex, Alarm.getTemperatureDeadBandAlarm());
				temperatureOffset = writeDeadBandOffsetConv(comboBoxSelectedIndex, Alarm.getTemperatureOffsetAlarm());
				
				double rechighAlarmValueRHOrpH = (Double)Alarm.frmtdtxtfldRHOrpHHighAlarm.getValue();
				highAlarmValueRHOrpH = (Math.round(rechighAlarmValueRHOrpH*10))/10.0;
			  
				double reclowAlarmValueRHOrpH = (Double)Alarm.frmtdtxtfldRHOrpHLowAlarm.getValue();
				lowAlarmValueRHOrpH = (Math.round(reclowAlarmValueRHOrpH*10))/10.0;
				
				double recdeadBandValueRHOrpH = (Double)Alarm.frmtdtxtfldRHOrpHDeadBand.getValue();
				deadBandValueRHOrpH = (Math.round(recdeadBandValueRHOrpH*10))/10.0;
				
				double recRHOrpHOffset = (Double)Alarm.frmtdtxtfldRHOrpHOffset.getValue();
				pHOrRHOffset = (Math.round(recRHOrpHOffset*10))/10.0;
				checkBoundry();
			}
			// pH also converts the solution temperature, and its pH values are rounded to two
			// decimals: 6.987 becomes 698.7, rounds to 699, and ends as 6.99.
			if(DeviceTypeSelection.deviceType == "pH")
			{
				// Read Solution Temperature 
				temperatureRTDVAlue = writeEngineeringUnitConv(comboBoxSelectedIndex, DeviceSettings.getTemperatureRTD());
				
				temperatureHighAlarm = writeEngineeringUnitConv(comboBoxSelectedIndex, Alarm.getTemperatureHighAlarm());
				temperatureLowAlarm = writeEngineeringUnitConv(comboBoxSelectedIndex, Alarm.getTemperatureLowAlarm());
				temperatureDeadBand = writeDeadBandOffsetConv(comboBoxSelectedIndex,Alarm.getTemperatureDeadBandAlarm());
				temperatureOffset = writeDeadBandOffsetConv(comboBoxSelectedIndex, Alarm.getTemperatureOffsetAlarm());
				
				double rechighAlarmValueRHOrpH = (Double)Alarm.frmtdtxtfldRHOrpHHighAlarm.getValue();
				highAlarmValueRHOrpH = (Math.round(rechighAlarmValueRHOrpH*100))/100.0;
			  
				double reclowAlarmValueRHOrpH = (Double)Alarm.frmtdtxtfldRHOrpHLowAlarm.getValue();
				lowAlarmValueRHOrpH = (Math.round(reclowAlarmValueRHOrpH*100))/100.0;
				
				double recdeadBandValueRHOrpH = (Double)Alarm.frmtdtxtfldRHOrpHDeadBand.getValue();
				deadBandValueRHOrpH = (Math.round(recdeadBandValueRHOrpH*100))/100.0;
				
				double recRHOrpHOffset = (Double)Alarm.frmtdtxtfldRHOrpHOffset.getValue();
				pHOrRHOffset = (Math.round(recRHOrpHOffset*100))/100.0;
				
				checkBoundry();
			}
			else
			{
				temperatureRTDVAlue = 0.0;
			}	
						
			// Temperatures are sent with Double's default text form, for example 98.6 becomes
			// "98.6" and 32 becomes "32.0".
			temperatureOffsetString = String.valueOf(temperatureOffset);
			temperatureLowAlarmString = String.valueOf(temperatureLowAlarm);
			temperatureHighAlarmString = String.valueOf(temperatureHighAlarm);
			temperatureDeadBandString = String.valueOf(temperatureDeadBand);
			
			//Read Solution Temperature, high Alarm, Low Alarm, Deadband
			if(DeviceTypeSelection.deviceType == "pH")
			{
				// For pH the String.valueOf results are overwritten by the two-decimal formatter,
				// so 7.0 is sent as "7.00". DecimalFormat built this way uses the default locale's
				// decimal symbol.
				NumberFormat formatter = new DecimalFormat("#0.00"); 
				rtdTemperaturestring = String.valueOf(temperatureRTDVAlue);
				lowAlarmStringValueRHOrpH = String.valueOf(lowAlarmValueRHOrpH);
				lowAlarmStringValueRHOrpH = formatter.format(lowAlarmValueRHOrpH);
				pHOrRHOffsetString = String.valueOf(pHOrRHOffset);
				pHOrRHOffsetString = formatter.format(pHOrRHOffset);
				highAlarmStringValueRHOrpH = String.valueOf(highAlarmValueRHOrpH);
				highAlarmStringValueRHOrpH = formatter.format(highAlarmValueRHOrpH);
				deadBandStringValueRHOrpH = String.valueOf(deadBandValueRHOrpH);
				deadBandStringValueRHOrpH = formatter.format(deadBandValueRHOrpH);
			}		
			
		
		 	// Non-pH types use the plain text form, so the zeroed slots go out as "0.0".
		 	if(DeviceTypeSelection.deviceType !="pH")
			{
				rtdTemperaturestring = String.valueOf(temperatureRTDVAlue);
				
				lowAlarmStringValueRHOrpH = String.valueOf(lowAlarmValueRHOrpH);
		
				highAlarmStringValueRHOrpH = String.valueOf(highAlarmValueRHOrpH);
		
				deadBandStringValueRHOrpH = String.valueOf(deadBandValueRHOrpH);
			
				pHOrRHOffsetString = String.valueOf(pHOrRHOffset);
			}
		
		
			// If neither Start nor Stop is selected, loggingstatus stays null and StringBuilder
			// appends the text "null".
			if(Logging.rdbtnStart.isSelected())
			{
				loggingstatus = "1";
			}
			
			if(Logging.rdbtnStop.isSelected())
			{
				loggingstatus = "0";
			}
		
			// Thermocouples send their subtype code with rtdtype "0". RTD sets both the element
			// slot and the curve. Every other type sends "0" for both.
			if(DeviceTypeSelection.deviceType == "Thermocouple")
			{
				getThermocoupleType();	
				rtdtype = "0";
			}
			
			else if(DeviceTypeSelection.deviceType == "RTD"){
				getRTDType();
			}
			
			else
			{
				thermocouplesubtypevalue = "0";
				rtdtype = "0";
			}
		
			// These helpers fill loggingInterval, circularBufferStatus, DeviceSettings.dateTime
			// and engineeringUnitValue, so they must run before the builder reads those values.
			getLoggingInterval();
		
			getCircularBufferStatus();
		
			DeviceSettings.invokeDateAndTime();
		
			setEngineeringUnit();
		
			// Fixed leading tokens, then single-space-separated fields in this order: subtype,
			// temperature offset, RH/pH offset, temperature low, RH/pH low, temperature high,
			// RH/pH high, temperature deadband, RH/pH deadband, unit code, sampling rate, RTD
			// curve, RTD connection status, solution temperature, a fixed "0", logging interval,
			// logging status, circular buffer, and date-time.
			StringBuilder stringBuilder = new StringBuilder();
		
			stringBuilder.append("%0");
			stringBuilder.append(" ");
			stringBuilder.append("0");
			stringBuilder.append(" ");
			stringBuilder.append("502");
			stringBuilder.append(" ");
			stringBuilder.append(thermocouplesubtypevalue);
			stringBuilder.append(" ");
			stringBuilder.append(temperatureOffsetString);
			stringBuilder.append(" ");
			stringBuilder.append(pHOrRHOffsetString);
			stringBuilder.append(" ");
			stringBuilder.append(temperatureLowAlarmString);
			stringBuilder.append(" ");
			stringBuilder.append(lowAlarmStringValueRHOrpH);
			stringBuilder.append(" ");
			stringBuilder.append(temperatureHighAlarmString);
			stringBuilder.append(" ");
			stringBuilder.append(highAlarmStringValueRHOrpH);
			stringBuilder.append(" ");
			stringBuilder.append(temperatureDeadBandString);
			stringBuilder.append(" ");
			stringBuilder.append(deadBandStringValueRHOrpH);
			stringBuilder.append(" ");       
			stringBuilder.append(engineeringUnitValue);
			stringBuilder.append(" ");
			// Sampling rate and, below, RTD sensor connection status are echoed from the values
			// ReadSettings last received rather than taken from the screens.
			stringBuilder.append(ReadSettings.samplingRateReceivedFromDevice);
			stringBuilder.append(" ");
			stringBuilder.append(rtdtype);
			stringBuilder.append(" ");
			stringBuilder.append(ReadSettings.rtdSensorConnStatusReceivedFromDevice);
			stringBuilder.append(" ");
			stringBuilder.append(rtdTemperaturestring);
			stringBuilder.append(" ");
			stringBuilder.append("0");
			stringBuilder.append(" ");
			stringBuilder.append(loggingInterval);
			stringBuilder.append(" ");
			stringBuilder.append(loggingstatus);
			stringBuilder.append(" ");
			stringBuilder.append(circularBufferStatus);
			stringBuilder.append(" ");
			stringBuilder.append(DeviceSettings.dateTime);
			// The line ends with a carriage return alone, with no newline.
			stringBuilder.append("\r");
   
			settingsValuesToDevice = stringBuilder.toString();
			
			writeSettings.writeProcess();
		}
		
		
	}

	@Override
	public void keyTyped(KeyEvent e) 
	{
		
	}

	/**
	 * Enter on a focused button calls doClick, which runs actionPerformed, so the keyboard path
	 * and the mouse path share one code path.
	 */
	@Override
	public void keyPressed(KeyEvent e) 
	{	
		
		if(e.getSource().equals(btnDeviceSettings))
		{
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				btnDeviceSettings.doClick();
			}
		}
		
		else if(e.getSource().equals(btnAlarmOffset))
		{
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				btnAlarmOffset.doClick();
			}
		}
		
		else if(e.getSource().equals(btnLogging))
		{
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				btnLogging.doClick();
			}
		}
		
		else if(e.getSource().equals(btnSaveAllSettings))
		{
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				btnSaveAllSettings.doClick();
			}
		}
		
		else if(e.getSource().equals(btnRestoreFacDefault))
		{
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				btnRestoreFacDefault.doClick();
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent e) 
	{
		
	}
	
	//Converts an alarm value from the selected unit to Fahrenheit, rounded to one decimal
	public static double writeEngineeringUnitConv(int index,double alarmValue)
	{
		// An index outside 0 to 3 matches no branch and returns 0.0.
		double convAlarmValue=0.0;
	
		if(index==0)
		{
			// Index 0 is already Fahrenheit, so the value is only rounded: 98.64 becomes 986.4,
			// rounds to 986, and ends as 98.6.
			convAlarmValue=(Math.round(alarmValue*10.0))/10.0;
		}
		
		else
		{
			if(index==1)
			{
				// The converter produces Fahrenheit and the result is rounded to one decimal, the
				// same as the index 0 case.
				convAlarmValue = engineeringUnitConversion.celsiusToFahrenheitConversion(alarmValue);	
				convAlarmValue=(Math.round(convAlarmValue*10.0))/10.0;
			}
			else if(index==2)
			{
				convAlarmValue = engineeringUnitConversion.rankineToFahrenheitConversion(alarmValue);	
				convAlarmValue=(Math.round(convAlarmValue*10.0))/10.0;
			}
			else if(index==3)
			{
				convAlarmValue = engineeringUnitConversion.kelvinToFahrenheitConversion(alarmValue);	
				convAlarmValue=(Math.round(convAlarmValue*10.0))/10.0;
			}
			
		}
				
		return convAlarmValue;	
			
	}
	
	/**
	 * Converts a deadband or offset, which is a temperature difference, so only the scale changes
	 * and no zero shift is applied. Celsius and Kelvin widths are multiplied by 1.8 and Fahrenheit
	 * and Rankine widths are kept. For example, 2.5 C becomes 4.5, and any other index gives 0.0.
	 */
	private double writeDeadBandOffsetConv(int index,double alarmValue)
	{
		double convertedValue=0.0;
		
		if(index==0) //F
		{
			convertedValue=(Math.round(alarmValue*10.0))/10.0;
		}
		
		else if(index==1) //C
		{
			convertedValue=alarmValue*1.8;
			convertedValue=(Math.round(convertedValue*10.0))/10.0;
		}
		
		else if(index==2)//R
		{		
			convertedValue=(Math.round(alarmValue*10.0))/10.0;
		}
		
		else if(index==3)//k
		{
			convertedValue=alarmValue*1.8;
			convertedValue=(Math.round(convertedValue*10.0))/10.0;
		}
		
		return convertedValue;
	}

	/**
	 * Clamps the Fahrenheit values against the AlarmConstants limits for the device type and also
	 * writes the replacement back to the Alarm fields. An out-of-range high alarm becomes the
	 * type's maximum and an out-of-range low alarm becomes its minimum, whichever side was
	 * exceeded. For example, a high alarm below the minimum is still set to the maximum.
	 */
	private void checkBoundry(){
		if(DeviceTypeSelection.deviceType == "Thermocouple" ){
			// Subtype indices 0 to 8 follow the order J, K, T, E, R, S, B, C, N, the same order
			// getThermocoupleType maps to codes 1 to 9. Any other index skips the temperature
			// clamp.
			int tcSubTypeIndex= DeviceSettings.comboboxThermocoupleType.getSelectedIndex();
			
			if(tcSubTypeIndex==0) //J
			{ 
				if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_J|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_J){
						resetHighAlarmValue();	
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_J;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_J|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_J ){
						resetLowAlarmValue();	
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_J;
				}
			}
		
			else if(tcSubTypeIndex==1) //K
			{	   	 
				if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_K|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_K){
						resetHighAlarmValue();
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_K;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_K|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_K){
						resetLowAlarmValue();
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_K;
				}
			}
			else if(tcSubTypeIndex==2)//T
			{
				if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_T|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_T){
						resetHighAlarmValue();
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_T;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_T|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_T){
						resetLowAlarmValue();	  
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_T;
				}
			}
			else if(tcSubTypeIndex==3)//E
			{
				if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_E|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_E){
						resetHighAlarmValue();
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_E;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_E|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_E){
						resetLowAlarmValue();   
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_E;
				}
			}
			else if(tcSubTypeIndex==4)//R
			{
			 	if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_R|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_R){
						resetHighAlarmValue();
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_R;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_R|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_R){
						resetLowAlarmValue();	  
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_R;
				}
			}
			else if(tcSubTypeIndex==5)//S
			{
		 		if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_S|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_S){
						resetHighAlarmValue();
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_S;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_S|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_S){
						resetLowAlarmValue();	  
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_S;
				}
			}
			else if(tcSubTypeIndex==6)//B
			{
				if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_B|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_B){
						resetHighAlarmValue();
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_B;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_B|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_B){
						resetLowAlarmValue();	  
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_B;
				}
			}
			else if(tcSubTypeIndex==7)//C
			{
				if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_C|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_C){
						resetHighAlarmValue();
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_C;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_C|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_C){
						resetLowAlarmValue();	  
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_C;
				}
			}
			else if(tcSubTypeIndex==8)//N
			{
		 		if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_N|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_N){
						resetHighAlarmValue();
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_N;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_N|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_N){
						resetLowAlarmValue();
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_N;
				}
			}
		}
		else if(DeviceTypeSelection.deviceType == "pH"){
			// pH limits apply to the solution-side temperature alarms, then to the pH values. An
			// out-of-range pH deadband or offset is replaced by its minimum, even when it exceeded
			// the maximum.
			if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH || temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH){
				resetHighAlarmValue();
				temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH;
			}
			if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH || temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH){
				resetLowAlarmValue();
				temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH;
			}
			if(highAlarmValueRHOrpH<AlarmConstants.PH_MINIMUM_VALUE || highAlarmValueRHOrpH>AlarmConstants.PH_MAXIMUM_VALUE){
				Alarm.frmtdtxtfldRHOrpHHighAlarm.setValue(AlarmConstants.PH_MAXIMUM_VALUE);
				highAlarmValueRHOrpH = AlarmConstants.PH_MAXIMUM_VALUE;
			}
			if(lowAlarmValueRHOrpH<AlarmConstants.PH_MINIMUM_VALUE || lowAlarmValueRHOrpH>AlarmConstants.PH_MAXIMUM_VALUE){
				Alarm.frmtdtxtfldRHOrpHLowAlarm.setValue(AlarmConstants.PH_MINIMUM_VALUE);
				lowAlarmValueRHOrpH = AlarmConstants.PH_MINIMUM_VALUE;
			}
			if(deadBandValueRHOrpH<AlarmConstants.PH_MINIMUM_DEADBAND || deadBandValueRHOrpH>AlarmConstants.PH_MAXIMUM_DEADBAND){
				Alarm.frmtdtxtfldRHOrpHDeadBand.setValue(AlarmConstants.PH_MINIMUM_DEADBAND);
				deadBandValueRHOrpH = AlarmConstants.PH_MINIMUM_DEADBAND;
			}
			if(pHOrRHOffset<AlarmConstants.PH_MINIMUM_OFFSET || pHOrRHOffset>AlarmConstants.PH_MAXIMUM_OFFSET){
				Alarm.frmtdtxtfldRHOrpHOffset.setValue(AlarmConstants.PH_MINIMUM_OFFSET);
				pHOrRHOffset = AlarmConstants.PH_MINIMUM_OFFSET;
			}
		}
		else if(DeviceTypeSelection.deviceType == "RTD"){
			// The RTD range depends on the selected curve; with neither curve selected no high or
			// low clamp happens.
			if(DeviceSettings.rdbtnAmericanCurve.isSelected()){
				if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN){
					resetHighAlarmValue();	
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN ){
					resetLowAlarmValue();	
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN;
				}
			}
			else if(DeviceSettings.rdbtnEuropeanCurve.isSelected()){
					if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN|| temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN){
					resetHighAlarmValue();	
					temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN;
				}
				if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN|| temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN ){
					resetLowAlarmValue();	
					temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN;
				}
			}
		}
		else if(DeviceTypeSelection.deviceType == "RH"){
			// RH follows the same pattern as pH: high goes to the maximum, and low, deadband and
			// offset go to their minimums when out of range.
			if(temperatureHighAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RH || temperatureHighAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RH){
				resetHighAlarmValue();
				temperatureHighAlarm = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RH;
			}
			if(temperatureLowAlarm<AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RH || temperatureLowAlarm>AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RH){
				resetLowAlarmValue();
				temperatureLowAlarm = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RH;
			}
			if(highAlarmValueRHOrpH<AlarmConstants.RH_MINIMUM_VALUE || highAlarmValueRHOrpH>AlarmConstants.RH_MAXIMUM_VALUE){
				Alarm.frmtdtxtfldRHOrpHHighAlarm.setValue(AlarmConstants.RH_MAXIMUM_VALUE);
				highAlarmValueRHOrpH = AlarmConstants.RH_MAXIMUM_VALUE;
			}
			if(lowAlarmValueRHOrpH<AlarmConstants.RH_MINIMUM_VALUE || lowAlarmValueRHOrpH>AlarmConstants.RH_MAXIMUM_VALUE){
				Alarm.frmtdtxtfldRHOrpHLowAlarm.setValue(AlarmConstants.RH_MINIMUM_VALUE);
				lowAlarmValueRHOrpH = AlarmConstants.RH_MINIMUM_VALUE;
			}
			if(deadBandValueRHOrpH<AlarmConstants.RH_MINIMUM_DEADBAND || deadBandValueRHOrpH>AlarmConstants.RH_MAXIMUM_DEADBAND){
				Alarm.frmtdtxtfldRHOrpHDeadBand.setValue(AlarmConstants.RH_MINIMUM_DEADBAND);
				deadBandValueRHOrpH = AlarmConstants.RH_MINIMUM_DEADBAND;
			}
			if(pHOrRHOffset<AlarmConstants.RH_MINIMUM_OFFSET || pHOrRHOffset>AlarmConstants.RH_MAXIMUM_OFFSET){
				Alarm.frmtdtxtfldRHOrpHOffset.setValue(AlarmConstants.RH_MINIMUM_OFFSET);
				pHOrRHOffset = AlarmConstants.RH_MINIMUM_OFFSET;
			}		
		}
		
		// These deadband and offset clamps run for every device type after the type-specific
		// checks. Unlike the alarm clamps, each goes to the nearer bound, and the deadband maximum
		// is compared with a value already in Fahrenheit.
		if(temperatureDeadBand<AlarmConstants.TEMP_MINIMUM_DEADBAND){
			Alarm.frmtdtxtfldTemperatureDeadBand.setValue(AlarmConstants.TEMP_MINIMUM_DEADBAND);
			Alarm.setTemperatureDeadBandAlarm(AlarmConstants.TEMP_MINIMUM_DEADBAND);
			temperatureDeadBand = AlarmConstants.TEMP_MINIMUM_DEADBAND;
		}
		if(temperatureDeadBand>AlarmConstants.TEMP_MAXIMUM_DEADBAND_F_R){
			Alarm.frmtdtxtfldTemperatureDeadBand.setValue(AlarmConstants.TEMP_MAXIMUM_DEADBAND_F_R);
			Alarm.setTemperatureDeadBandAlarm(AlarmConstants.TEMP_MAXIMUM_DEADBAND_F_R);
			temperatureDeadBand = AlarmConstants.TEMP_MAXIMUM_DEADBAND_F_R;
		}
		if(temperatureOffset<AlarmConstants.TEMP_MINIMUM_OFFSET){
			Alarm.frmtdtxtfldTemperatureOffset.setValue(AlarmConstants.TEMP_MINIMUM_OFFSET);
			Alarm.setTemperatureOffsetAlarm(AlarmConstants.TEMP_MINIMUM_OFFSET);
			temperatureOffset = AlarmConstants.TEMP_MINIMUM_OFFSET;
		}
		if(temperatureOffset>AlarmConstants.TEMP_MAXIMUM_OFFSET){
			Alarm.frmtdtxtfldTemperatureOffset.setValue(AlarmConstants.TEMP_MAXIMUM_OFFSET);
			Alarm.setTemperatureOffsetAlarm(AlarmConstants.TEMP_MAXIMUM_OFFSET);
			temperatureOffset = AlarmConstants.TEMP_MAXIMUM_OFFSET;
		}
		
	}
	
	
	// Get settings from settings frame GUI

	
//get thermocouple type information from device settings
	private void getThermocoupleType()
	{
		// Maps the selected item text to codes "1" to "9" in the order J, K, T, E, R, S, B, C, N.
		// When no branch is taken the field keeps its earlier value.
		String thermocouplesubtype = DeviceSettings.comboboxThermocoupleType.getSelectedItem().toString();
		
		if(thermocouplesubtype == ("J")){
			thermocouplesubtypevalue = "1";
		}
		
		else if(thermocouplesubtype == ("K")){
			thermocouplesubtypevalue = "2";
		}
		
		else if(thermocouplesubtype == ("T")){
			thermocouplesubtypevalue = "3";
		}
		
		else if(thermocouplesubtype == ("E")){
			thermocouplesubtypevalue = "4";
		}
		
		else if(thermocouplesubtype == ("R")){
			thermocouplesubtypevalue = "5";
		}
		
		else if(thermocouplesubtype == ("S")){
			thermocouplesubtypevalue = "6";
		}
		
		else if(thermocouplesubtype == ("B")){
			thermocouplesubtypevalue = "7";
		}
		
		else if(thermocouplesubtype == ("C")){
			thermocouplesubtypevalue = "8";
		}
		
		else if(thermocouplesubtype == ("N")){
			thermocouplesubtypevalue = "9";
		}
	}

	//get circular buffer status from logging settings
		private void getCircularBufferStatus()
		{
			// Off is tested last, so if both radio buttons were selected "0" wins; if neither is
			// selected the previous value stays.
			if(Logging.rdbtnOn.isSelected())
				circularBufferStatus = "1";
			
			if(Logging.rdbtnOff.isSelected())
				circularBufferStatus = "0";
		}

	//get RTD type information from device settings
	private void getRTDType()
	{
		// Writes the element code into thermocouplesubtypevalue, since RTD devices use that slot
		// of the command. Pt100 gives "1" and Pt1000 gives "2".
		if(DeviceSettings.rdbtnPt100.isSelected())
			thermocouplesubtypevalue = "1";
		
		else if(DeviceSettings.rdbtnPt1000.isSelected())
			thermocouplesubtypevalue = "2";
		
		
		// The American curve gives "1" and the European curve gives "2". With neither selected
		// rtdtype stays null, as invokeSaveSettings reset it.
		if(DeviceSettings.rdbtnAmericanCurve.isSelected())
			rtdtype = "1";
		
		else if(DeviceSettings.rdbtnEuropeanCurve.isSelected())
			rtdtype = "2";
		
	}

	//get logging interval information from logging settings
	private void getLoggingInterval()
	{
		// For RH devices indices 0 to 3 map to codes "2" to "5", so RH index 1 gives "3". For
		// other types indices 0 to 4 map to "1" to "5", so index 1 gives "2". Any other index
		// leaves the earlier code.
		int loggingIntervalIndex = Logging.cmbBoxLoggingInterval.getSelectedIndex();
		
		if(DeviceTypeSelection.deviceType == "RH")
		{
			if(loggingIntervalIndex==0)
			{
				loggingInterval = "2";
			}
			
			else if(loggingIntervalIndex==1)
			{
				loggingInterval = "3";
			}
			
			else if(loggingIntervalIndex==2)
			{
				loggingInterval = "4";
			}
			
			else if(loggingIntervalIndex==3)
			{
				loggingInterval = "5";
			}
			
		}
		else
		{
			if(loggingIntervalIndex==0)
			{
				loggingInterval = "1";
			}
			
			else if(loggingIntervalIndex==1)
			{
				loggingInterval = "2";
			}
			
			else if(loggingIntervalIndex==2)
			{
				loggingInterval = "3";
			}
			
			else if(loggingIntervalIndex==3)
			{
				loggingInterval = "4";
			}
			
			else if(loggingIntervalIndex==4)
			{
				loggingInterval = "5";
			}
			
		}

	}

	//get engineering unit code
	private void setEngineeringUnit()
	{
		// With the date-time box ticked the unit code is the base code plus 8, so Celsius gives
		// "10" instead of "2". The box is then cleared, so the next save uses codes 1 to 4 unless
		// it is ticked again.
		if(DeviceSettings.chckbxDateTime.isSelected())
		{
			if(comboBoxSelectedIndex==0) //F
			{
				engineeringUnitValue = "9";
			}
			
			else if(comboBoxSelectedIndex==1) //C
			{
				engineeringUnitValue = "10";
			}
			
			else if(comboBoxSelectedIndex==2) //R
			{
				engineeringUnitValue = "11";
			}
			
			else if(comboBoxSelectedIndex==3) //k
			{
				engineeringUnitValue = "12";
			}
			
			DeviceSettings.chckbxDateTime.setSelected(false);
		}
		
		else
		{
			if(comboBoxSelectedIndex==0) //F
			{
				engineeringUnitValue = "1";
			}
			
			else if(comboBoxSelectedIndex==1) //C
			{
				engineeringUnitValue = "2";
			}
			
			else if(comboBoxSelectedIndex==2) //R
			{
				engineeringUnitValue = "3";
			}
			
			else if(comboBoxSelectedIndex==3) //k
			{
				engineeringUnitValue = "4";
			}	
			
		}

	}
	
	//This function is added to reset the high alarm value if the device settings & Value entered in txt field is out of range
	private void resetHighAlarmValue()
	{
		// Both the visible field and the Alarm model get Alarm.maximumTemperatureAlarmValue; the
		// caller separately sets its own Fahrenheit copy to the AlarmConstants maximum.
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(Alarm.maximumTemperatureAlarmValue);
		Alarm.setTemperatureHighAlarm(Alarm.maximumTemperatureAlarmValue);
	}

	//This function is added to reset the Low alarm value if the device settings & Value entered in txt field is out of range
	private void resetLowAlarmValue()
	{
		// Mirrors resetHighAlarmValue with the minimum value, for both the visible field and the
		// Alarm model.
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(Alarm.minimumTemperatureAlarmValue);
		Alarm.setTemperatureLowAlarm(Alarm.minimumTemperatureAlarmValue);
	}
}
