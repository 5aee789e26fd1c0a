/*
 * Builds the undecorated 800 by 600 main window and routes navigation between its screens. The
 * frame holds two card-layout areas. The left options area switches among the home, settings and
 * help menus when a footer button is pressed. The right modules area switches cards through the
 * static init...Screen methods, which can be called without a reference to the frame. Three static
 * flags record which footer section is active, and the button, focus and key handlers read them to
 * choose icons and to ignore presses on the section already shown. A one-second timer keeps the
 * footer's date and time label current, and dragging the mouse on the frame moves the window.
 */
package com.zentavia.main;

import com.zentavia.bgpanels.BackgroundImg;
import com.zentavia.bgpanels.DisplayPanel;
import com.zentavia.devicereadwrite.LiveDataExchange;
import com.zentavia.firmwareupdate.HexFileLoader;
import com.zentavia.help.CalibrationDescription;
import com.zentavia.help.DownloadManual;
import com.zentavia.help.HelpOptionPanel;
import com.zentavia.help.HomeDescription;
import com.zentavia.help.SettingsDescription;
import com.zentavia.homeoptions.DataPointCalibration;
import com.zentavia.homeoptions.DeviceInformation;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;
import com.zentavia.settings.Alarm;
import com.zentavia.settings.DeviceSettings;
import com.zentavia.settings.LiveData;
import com.zentavia.settings.Logging;
import com.zentavia.settings.SettingsOptionPanel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;

/**
 * Acts as the action, focus and key listener for the five footer and title buttons, and tells them
 * apart by comparing each event's source.
 */
public class HomeScreen extends JFrame implements ActionListener, FocusListener,KeyListener
{
	private static final long serialVersionUID = 1L;
	
	private JPanel contentPane;
	
	/**
	 * Every visible child is added to this panel rather than directly to contentPane, so they all
	 * sit inside its 800 by 600 bounds.
	 */
	private final BackgroundImg backgroundImg = new BackgroundImg();
	//Panels
	private static final JPanel modulesPanel = new JPanel();
	/**
	 * Static so the static init...Screen methods can reach it. A card name passed to show matches
	 * only after initGUI has added the cards to the shared modulesPanel.
	 */
	private static CardLayout cardModulesPanel = new CardLayout(0,0);
	/**
	 * Switches the left options area among the three menus, keyed by the show...OpPanel strings.
	 */
	private CardLayout cardOptionsPanel = new CardLayout(0,0);
	private final JPanel footerPanel = new JPanel();
	//Labels
	private final JLabel lblDateTime = new JLabel("");
	//Buttons
	public static final JButton btnHelp = new JButton("      "+Messages.getString("HomeOptionPanel.btnHelp.text"));
	public static final JButton btnHome = new JButton("     "+Messages.getString("HomeOptionPanel.btnHome.text"));
	public static final JButton btnSettings = new JButton("    "+Messages.getString("HomeOptionPanel.btnSettings.text"));
	private final JPanel optionsPanel = new JPanel();
	private final JPanel splittingPanel = new JPanel();
	/**
	 * Unlike the other footer and title buttons, this public static field is not final.
	 */
	public static JButton btnClose = new JButton("");
	private final JButton btnMinimize = new JButton("");
	//Home Options Panel
	DeviceTypeSelection devTypeSelect = new DeviceTypeSelection(); 
	DeviceInformation deviceInformation = new DeviceInformation();
	HexFileLoader hexFileLoader = new HexFileLoader();
	DeviceSettings deviceSettings = new DeviceSettings();
	DisplayPanel displayPanel = new DisplayPanel();
	//Options Panel
	HomeOptionPanel homeOptionPanel = new HomeOptionPanel();
	SettingsOptionPanel settingsOptionPanel = new SettingsOptionPanel();
	HelpOptionPanel helpOptionPanel = new HelpOptionPanel();
	//Help Description Panel
	static HomeDescription homeDescription = new HomeDescription();
	static SettingsDescription settingsDescription = new SettingsDescription();
	static CalibrationDescription calibrationDescription = new CalibrationDescription();
	DownloadManual downloadManual = new DownloadManual();
	
	Alarm alarm = new Alarm();
	Logging logging = new Logging();
	DataPointCalibration dataPointCalibration = new DataPointCalibration();
	/**
	 * Card names must equal the names used when the cards are added in initGUI, because
	 * CardLayout.show looks cards up by that string and does nothing for an unknown name.
	 */
	private static String showDataPointCalibration = "dataPointCalibration";
	//cardLayout String
	String showHomeOpPanel = "homeOptionPanel";
	String showSettingsOpPanel = "settingsOptionPanel";
	String showHelpOpPanel = "helpOptionPanel";
	
	private static String showDeviceInformation = "deviceInformation";
	private  static String showDeviceTypeSelection = "deviceTypeselection";
	private static String showFirmwareUpdate = "firmwareUpdate";
	private static String showDisplayPanel = "displayPanel";
	private static String showDeviceSettings = "deviceSettings";
	private static String showAlarmAndOffset = "alarmAndOffset";
	private static String showLiveData = "liveData";
	private static String showLogging = "logging";
	private static String showHomeDescription = "homeDescription";
	private static String showCalibrationDescription = "calibrationDescription";
	private static String showSettingsDescription = "settingsDescription";
	private static String showDownloadManual = "downloadManual";
	/**
	 * Each footer handler that changes section sets exactly one of these three to true. Home
	 * starts true because the home menu is the first options card added, so it is the one shown at
	 * start, and btnHome starts with its highlighted icon.
	 */
	public static boolean helpBtnSelectedFlag=false;
	public static boolean homeBtnSelectedFlag=true;
	public static boolean settingsBtnSelectedFlag=false;
	/**
	 * liveDataExchange is stopped whenever the settings or help button is pressed.
	 */
	public static LiveData liveData = new LiveData();
	public static LiveDataExchange liveDataExchange = new LiveDataExchange();
	/**
	 * Pointer position inside the frame when the mouse was pressed, kept as the drag anchor by
	 * screenMovement.
	 */
	private int posX = 0 ;
	private int posY = 0;
	
	public static void main(String[] args)
	{
		// Builds and shows the frame on the event dispatch thread, where Swing components are
		// meant to be created. A failure during construction is only printed, and no window
		// appears.
		EventQueue.invokeLater(new Runnable() 
		{
			public void run() 
			{
				try 
				{
					HomeScreen frame = new HomeScreen();
					frame.setVisible(true);
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
		});
	}

	public HomeScreen() 
	{
		
        setIconImage(Toolkit.getDefaultToolkit().getImage(HomeScreen.class.getResource("/Images/Omega.png")));
		initGUI();
		// One format instance is shared by every tick. SimpleDateFormat is not thread-safe, but
		// Swing Timer callbacks all run on the event dispatch thread.
		final DateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd      HH:mm:ss");
		ActionListener timerListener = new ActionListener(){
			public void actionPerformed(ActionEvent e) 
			{
			    Date date = new Date();
			    String time = timeFormat.format(date);
			    lblDateTime.setText(time);
			}
		};
		// Fires every 1000 ms. The initial delay of 0 fills the label on the first tick instead of
		// leaving it blank for a second.
		final Timer timer = new Timer(1000,timerListener);
		timer.setInitialDelay(0);
		timer.start();
		
		// The frame is undecorated and has no title bar to drag, so mouse dragging on the frame
		// itself moves it.
		screenMovement();
		// Handles close requests that come from the window system. The on-screen close button is
		// handled in actionPerformed instead.
		addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
            	Object[] options = {Messages.getString("HomeOptionPanel.YES.text"),Messages.getString("HomeOptionPanel.NO.text")};
            	int reply = JOptionPane.showOptionDialog(null,Messages.getString("HomeScreen.CONFIRM_EXIT.text"),"UWBT - Home Screen",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                // With custom options the dialog returns the index of the chosen option, so the
                // first option (the Yes text) returns 0, which equals YES_OPTION. No returns 1,
                // and dismissing the dialog returns CLOSED_OPTION, -1; both are treated as No.
                if( reply == JOptionPane.YES_OPTION ) 
                {
                    setDefaultCloseOperation( DISPOSE_ON_CLOSE );
                    System.exit(0);
                }
                else 
                {
                    // JFrame applies its default close operation after notifying listeners.
                    // Switching to DO_NOTHING_ON_CLOSE here therefore keeps the frame open,
                    // overriding the EXIT_ON_CLOSE set in initGUI.
                    setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
                }
            }

        });
	}
	
	/**
	 * Places every component with absolute bounds, because contentPane and footerPanel use null
	 * layouts. The numbers tile the frame: options area x 1 to 243, splitter 243 to 246, modules
	 * 249 to 801, all starting at y 62, and the footer from y 567 to 600.
	 */
	private void initGUI()
	{
		setSize(new Dimension(800,600));
		// Must be called before the frame becomes displayable, which holds because the constructor
		// runs before setVisible in main.
		setUndecorated(true);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Centers the frame on the screen. It follows setSize so the centering uses the final 800
		// by 600 size.
		setLocationRelativeTo(null);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
	
		backgroundImg.setBounds(0, 0, 800, 600);
		contentPane.add(backgroundImg);
		
		//modulesPanel
		modulesPanel.setOpaque(false);
		modulesPanel.setBounds(249, 62, 552, 502);
		// The first card added, displayPanel, is the one shown at start. Each card's name string
		// is the key used by the matching init...Screen method.
		modulesPanel.setLayout(cardModulesPanel);
		modulesPanel.add(displayPanel, showDisplayPanel);
		modulesPanel.add(devTypeSelect, showDeviceTypeSelection);
		modulesPanel.add(deviceInformation, showDeviceInformation);
		modulesPanel.add(dataPointCalibration, showDataPointCalibration);
		modulesPanel.add(hexFileLoader, showFirmwareUpdate);
		modulesPanel.add(deviceSettings, showDeviceSettings);
		modulesPanel.add(alarm, showAlarmAndOffset);
		modulesPanel.add(logging, showLogging);
		modulesPanel.add(homeDescription, showHomeDescription);
		modulesPanel.add(settingsDescription, showSettingsDescription);
		modulesPanel.add(calibrationDescription, showCalibrationDescription);
		modulesPanel.add(downloadManual, showDownloadManual);
		modulesPanel.add(liveData, showLiveData);
		backgroundImg.add(modulesPanel);
		
		//footerPanel
		footerPanel.setLayout(null);
		footerPanel.setBackground(Color.BLACK);
		footerPanel.setBounds(0, 567, 800, 33);
		backgroundImg.add(footerPanel);
		//lbl_DateTime
		lblDateTime.setForeground(Color.WHITE);
		lblDateTime.setFont(new Font("Arial Unicode MS", Font.BOLD, 12));
		lblDateTime.setBounds(45, 4, 175, 28);
		footerPanel.add(lblDateTime);
		//btnHelp
		btnHelp.setDisabledIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HelpOptionDisableBG.png")));
		btnHelp.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HelpOptionBG.png")));
		btnHelp.setOpaque(false);
		btnHelp.setHorizontalTextPosition(SwingConstants.CENTER);
		btnHelp.setForeground(Color.WHITE);
		btnHelp.setFont(new Font("Arial Unicode MS", Font.BOLD, 11));
		btnHelp.setContentAreaFilled(false);
		btnHelp.setBorderPainted(false);
		btnHelp.setBounds(315, 1, 139, 30);
		btnHelp.addActionListener(this);
		btnHelp.addFocusListener(this);
		btnHelp.addKeyListener(this);
		footerPanel.add(btnHelp);
		
		//btnHome
		btnHome.setDisabledIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HomeOptionDisableBG.png")));
		btnHome.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HomeOptionRolloverBG.png")));
		btnHome.setOpaque(false);
		btnHome.setHorizontalTextPosition(SwingConstants.CENTER);
		btnHome.setForeground(Color.WHITE);
		btnHome.setFont(new Font("Arial Unicode MS", Font.BOLD, 11));
		btnHome.setContentAreaFilled(false);
		btnHome.setBorderPainted(false);
		btnHome.setBounds(450, 1, 139, 30);
		btnHome.addActionListener(this);
		btnHome.addFocusListener(this);
		btnHome.addKeyListener(this);
		footerPanel.add(btnHome);
		//btnSettings
		btnSettings.setDisabledIcon(new ImageIcon(HomeScreen.class.getResource("/Images/SettingsOptionDisableBG.png")));
		// Settings starts disabled and shows its disabled icon; nothing in this class enables it.
		btnSettings.setEnabled(false);
		btnSettings.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/settingsOptionBG.png")));
		btnSettings.setOpaque(false);
		btnSettings.setHorizontalTextPosition(SwingConstants.CENTER);
		btnSettings.setForeground(Color.WHITE);
		btnSettings.setFont(new Font("Arial Unicode MS", Font.BOLD, 11));
		btnSettings.setContentAreaFilled(false); 
		btnSettings.setBorderPainted(false);
		btnSettings.setBounds(585, 1, 139, 30);
		btnSettings.addActionListener(this);
		btnSettings.addFocusListener(this);
		btnSettings.addKeyListener(this);
		footerPanel.add(btnSettings);
		//optionsPanel
		optionsPanel.setOpaque(false);
		optionsPanel.setBounds(1, 62, 242, 502);
		optionsPanel.setLayout(cardOptionsPanel);
		optionsPanel.add(homeOptionPanel, showHomeOpPanel);
		optionsPanel.add(settingsOptionPanel, showSettingsOpPanel);
		optionsPanel.add(helpOptionPanel, showHelpOpPanel);
		backgroundImg.add(optionsPanel);
		//splittingPanel
		splittingPanel.setBackground(Color.DARK_GRAY);
		splittingPanel.setBounds(243, 62, 3, 505);
		backgroundImg.add(splittingPanel);
		//btnClose
		btnClose.setRolloverIcon(new ImageIcon(HomeScreen.class.getResource("/Images/CloseBtnRollover.png")));
		btnClose.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/CloseBtnIcon.png")));
		btnClose.setContentAreaFilled(false);
		btnClose.setBorderPainted(false);
		btnClose.setBounds(766, 11, 24, 22);
		btnClose.addActionListener(this);
		btnClose.addFocusListener(this);
		btnClose.addKeyListener(this);
		backgroundImg.add(btnClose);
		//btnMinimize
		btnMinimize.setRolloverIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MinBtnRollover.png")));
		btnMinimize.setBorderPainted(false);
		btnMinimize.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MinimizeBtnIcon.png")));
		btnMinimize.setContentAreaFilled(false);
		btnMinimize.setBounds(746, 11, 24, 22);
		btnMinimize.addActionListener(this);
		btnMinimize.addFocusListener(this);
		btnMinimize.addKeyListener(this);
		backgroundImg.add(btnMinimize);
		
		
		
	}
	/**
	 * Each of these static methods only flips the modules card and leaves flags and icons
	 * unchanged.
	 */
	public static void initDeviceInformationScreen()
	{
		cardModulesPanel.show(modulesPanel, showDeviceInformation);
	}
	public static void initDataPtCalibrationScreen()
	{
		cardModulesPanel.show(modulesPanel, showDataPointCalibration);
	}
	public static void initLiveDataScreen()
	{
		cardModulesPanel.show(modulesPanel, showLiveData);
	}
	public static void initDevTypeSelectionScreen()
	{
		
		cardModulesPanel.show(modulesPanel, showDeviceTypeSelection);
	}
	public static void initFirmwareUpdateScreen()
	{
		cardModulesPanel.show(modulesPanel, showFirmwareUpdate);
	}
	public static void initDisplayPanelScreen()
	{
		cardModulesPanel.show(modulesPanel, showDisplayPanel);
	}
	public static void initDeviceSettingsScreen()
	{
		cardModulesPanel.show(modulesPanel, showDeviceSettings);
	}
	public static void initAlarmAndOffsetScreen()
	{
		cardModulesPanel.show(modulesPanel, showAlarmAndOffset);
	}
	public static void initLoggingScreen()
	{
		cardModulesPanel.show(modulesPanel, showLogging);
	}
	/**
	 * Disposes any open PDF document held by the three description panels and clears their static
	 * image and tmpBuf fields. It then shows the home description card and calls invokePDFDisplay
	 * on it. The same release sequence is repeated in the calibration and settings description
	 * methods, so a new description panel would have to be added to all three.
	 */
	public static void initHomeDescriptionScreen()
	{
		if(settingsDescription.pdfDocument!=null)
			settingsDescription.pdfDocument.dispose();
		if(homeDescription.pdfDocument!=null)
			homeDescription.pdfDocument.dispose();
		if(calibrationDescription.pdfDocument!=null)
			calibrationDescription.pdfDocument.dispose();
		CalibrationDescription.image=null;
		CalibrationDescription.tmpBuf=null;
		SettingsDescription.image = null;
		HomeDescription.image=null;
		SettingsDescription.tmpBuf=null;
		HomeDescription.tmpBuf=null;
		cardModulesPanel.show(modulesPanel, showHomeDescription);
		homeDescription.invokePDFDisplay();
		
	}
	/**
	 * Same release of all three description panels as initHomeDescriptionScreen, then shows and
	 * invokes the calibration description.
	 */
	public static void initCalibrationDescriptionScreen()
	{
		if(settingsDescription.pdfDocument!=null)
			settingsDescription.pdfDocument.dispose();
		if(homeDescription.pdfDocument!=null)
			homeDescription.pdfDocument.dispose();
		if(calibrationDescription.pdfDocument!=null)
			calibrationDescription.pdfDocument.dispose();
		CalibrationDescription.image=null;
		CalibrationDescription.tmpBuf=null;
		SettingsDescription.image = null;
		HomeDescription.image=null;
		SettingsDescription.tmpBuf=null;
		HomeDescription.tmpBuf=null;
		cardModulesPanel.show(modulesPanel, showCalibrationDescription);
		calibrationDescription.invokePDFDisplay();
	}
	/**
	 * Unlike the three description screens, this only switches the card and releases nothing.
	 */
	public static void initDownloadManualScreen()
	{
		cardModulesPanel.show(modulesPanel, showDownloadManual);
	}
	/**
	 * Same release of all three description panels, then shows and invokes the settings
	 * description.
	 */
	public static void initSettingsDescriptionScreen()
	{
		if(settingsDescription.pdfDocument!=null)
			settingsDescription.pdfDocument.dispose();
		if(homeDescription.pdfDocument!=null)
			homeDescription.pdfDocument.dispose();
		if(calibrationDescription.pdfDocument!=null)
			calibrationDescription.pdfDocument.dispose();
		CalibrationDescription.image=null;
		CalibrationDescription.tmpBuf=null;
		SettingsDescription.image = null;
		HomeDescription.image=null;
		SettingsDescription.tmpBuf=null;
		HomeDescription.tmpBuf=null;
		cardModulesPanel.show(modulesPanel, showSettingsDescription);
		settingsDescription.invokePDFDisplay();
	}

	/**
	 * Dispatches on the event source. Calls to doClick from keyPressed and from this method also
	 * arrive here.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		
		if(e.getSource().equals(btnHome))
		{
			// Ignored while home is already active, so repeated presses do not reset the modules
			// area.
			if(HomeScreen.homeBtnSelectedFlag==false)
			{
				// Returning home shows the device type selection card, not the display panel shown
				// at start.
				initDevTypeSelectionScreen();
				helpBtnSelectedFlag=false;
				homeBtnSelectedFlag = true;
				settingsBtnSelectedFlag=false;
				//view homeOptionPanel
				cardOptionsPanel.show(optionsPanel, showHomeOpPanel);
				btnHome.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HomeOptionRolloverBG.png")));
				btnSettings.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/settingsOptionBG.png")));
				btnHelp.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HelpOptionBG.png")));
				//Restore flag
				SettingsOptionPanel.deviceSettingsSelectedFlag = false;
				SettingsOptionPanel.alarmAndOffsetSelectedFlag = false;
				SettingsOptionPanel.loggingSelectedFlag = false;
				SettingsOptionPanel.restoreFactoryDefaultFlag = false;
				SettingsOptionPanel.saveAllSettingFlag = false;
				HelpOptionPanel.homeDescriptionFlag = false;
				HelpOptionPanel.displayDescriptionFlag = false;
				HelpOptionPanel.downloadManualFlag = false;
				HelpOptionPanel.aboutDeviceFlag = false;
		
				// The button returned by setBtColor is stored back into the static field before
				// its icon is replaced.
				SettingsOptionPanel.btnDeviceSettings=
						MultiLineSupport.setBtColor(	SettingsOptionPanel.btnDeviceSettings, Color.BLACK);
				SettingsOptionPanel.btnDeviceSettings.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				SettingsOptionPanel.btnAlarmOffset=
						MultiLineSupport.setBtColor(	SettingsOptionPanel.btnAlarmOffset, Color.BLACK);
				SettingsOptionPanel.btnAlarmOffset.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				SettingsOptionPanel.btnLogging=
						MultiLineSupport.setBtColor(	SettingsOptionPanel.btnLogging, Color.BLACK);
				SettingsOptionPanel.btnLogging.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				
				SettingsOptionPanel.btnSaveAllSettings=
						MultiLineSupport.setBtColor(	SettingsOptionPanel.btnSaveAllSettings, Color.BLACK);
				SettingsOptionPanel.btnSaveAllSettings.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				
				SettingsOptionPanel.btnRestoreFacDefault=
						MultiLineSupport.setBtColor(	SettingsOptionPanel.btnRestoreFacDefault, Color.BLACK);
				SettingsOptionPanel.btnRestoreFacDefault.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
			}
			
		}
		else if(e.getSource().equals(btnSettings))
		{
			// Live data exchange is stopped first, even when the connection check below then
			// cancels the switch.
			liveDataExchange.stop();
			DeviceTypeSelection.deviceUnplug();
			// If connectionStatus is 0 after deviceUnplug, the handler returns and flags, icons
			// and cards stay as they were.
			if (DeviceTypeSelection.connectionStatus==0)
				return;
			if (settingsBtnSelectedFlag==false)
			{
				// doClick runs the device settings button's own handler, so the settings section
				// opens on that sub-screen. It runs while settingsBtnSelectedFlag is still false.
				SettingsOptionPanel.btnDeviceSettings.doClick();
				// Shows the log settings panel and hides the logged-data percentage label whenever
				// the settings section is entered.
				Logging.panelLogSetting.setVisible(true);
				Logging.lblLoggedDataPercentage.setVisible(false);
				helpBtnSelectedFlag=false;
				homeBtnSelectedFlag=false;
				settingsBtnSelectedFlag = true;
				cardOptionsPanel.show(optionsPanel, showSettingsOpPanel);
				btnSettings.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/settingsOptionRolloverBG.png")));
				
				btnHome.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HomeOptionBG.png")));
				btnHelp.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HelpOptionBG.png")));
				
				//Restore flag
				HomeOptionPanel.dataPointCalibrationSelectedFlag = false;
				HomeOptionPanel.firmwareSelectedFlag = false;
				HomeOptionPanel.deviceInfoSelectedFlag = false;
				HomeOptionPanel.activateAdvanceModelSelectedFlag = false;
				HomeOptionPanel.generatePasscodeSelectedFlag = false;
				HomeOptionPanel.slNoSettingSelectedFlag = false;
				HelpOptionPanel.homeDescriptionFlag = false;
				HelpOptionPanel.displayDescriptionFlag = false;
				HelpOptionPanel.downloadManualFlag = false;
				HelpOptionPanel.aboutDeviceFlag = false;
		
				HomeOptionPanel.btnFirmwareUpdate=
						MultiLineSupport.setBtColor(	HomeOptionPanel.btnFirmwareUpdate, Color.BLACK);
				HomeOptionPanel.btnFirmwareUpdate.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				HomeOptionPanel.btnDownloadFromProbe=
						MultiLineSupport.setBtColor(	HomeOptionPanel.btnDownloadFromProbe, Color.BLACK);
				HomeOptionPanel.btnDownloadFromProbe.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				HomeOptionPanel.btnDataPointCalibration=
						MultiLineSupport.setBtColor(	HomeOptionPanel.btnDataPointCalibration, Color.BLACK);
				HomeOptionPanel.btnDataPointCalibration.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				
			}
		}
		else if(e.getSource().equals(btnMinimize))
		{
			// Minimizing is done in code because the undecorated frame has no system minimize
			// control.
			setState(Frame.ICONIFIED);
			
		}
		else if (e.getSource().equals(btnClose))
		{
			
			// Uses the same confirmation dialog as windowClosing. Here only Yes acts; No or a
			// dismissed dialog just returns, because no default close operation is involved on
			// this path.
			Object[] options = {Messages.getString("HomeOptionPanel.YES.text"),Messages.getString("HomeOptionPanel.NO.text")};
        	int reply = JOptionPane.showOptionDialog(null,Messages.getString("HomeScreen.CONFIRM_EXIT.text"),"UWBT - Home Screen",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if( reply == JOptionPane.YES_OPTION )
            {
            	System.exit(0);
            }
		}
		else if(e.getSource().equals(btnHelp))
		{
			// Stopped on every Help press, even when help is already the active section.
			liveDataExchange.stop();
			if(helpBtnSelectedFlag==false)
			{
				helpBtnSelectedFlag=true;
				homeBtnSelectedFlag = false;
				settingsBtnSelectedFlag=false;
				//view HelpOptionPanel
				cardOptionsPanel.show(optionsPanel, showHelpOpPanel);
				btnHelp.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HelpOptionRolloverBG.png")));
				//Restore Flag
				btnSettings.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/settingsOptionBG.png")));
				btnHome.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HomeOptionBG.png")));
				HomeOptionPanel.firmwareSelectedFlag = false;
				HomeOptionPanel.deviceInfoSelectedFlag = false;
				HomeOptionPanel.activateAdvanceModelSelectedFlag = false;
				HomeOptionPanel.dataPointCalibrationSelectedFlag = false;
				HomeOptionPanel.generatePasscodeSelectedFlag = false;
				HomeOptionPanel.slNoSettingSelectedFlag = false;
				SettingsOptionPanel.deviceSettingsSelectedFlag = false;
				SettingsOptionPanel.alarmAndOffsetSelectedFlag = false;
				SettingsOptionPanel.loggingSelectedFlag = false;
				SettingsOptionPanel.restoreFactoryDefaultFlag = false;
				SettingsOptionPanel.saveAllSettingFlag = false;
				//Remove btns Active visible
				HomeOptionPanel.btnDataPointCalibration.setForeground(Color.BLACK);
				HomeOptionPanel.btnDataPointCalibration.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				HelpOptionPanel.btnAboutDevice=
										MultiLineSupport.setBtColor(HelpOptionPanel.btnAboutDevice, Color.BLACK);
				HelpOptionPanel.btnAboutDevice.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				HelpOptionPanel.btnHomeDescription=
										MultiLineSupport.setBtColor(HelpOptionPanel.btnHomeDescription, Color.BLACK);
				HelpOptionPanel.btnHomeDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				HelpOptionPanel.btnSettingsDescription=
										MultiLineSupport.setBtColor(HelpOptionPanel.btnSettingsDescription, Color.BLACK);
				HelpOptionPanel.btnSettingsDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				HelpOptionPanel.btnDownloadManual=
										MultiLineSupport.setBtColor(HelpOptionPanel.btnDownloadManual, Color.BLACK);
				HelpOptionPanel.btnDownloadManual.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				HomeOptionPanel.btnFirmwareUpdate=
						MultiLineSupport.setBtColor(HomeOptionPanel.btnFirmwareUpdate, Color.BLACK);
				HomeOptionPanel.btnFirmwareUpdate.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				HomeOptionPanel.btnDownloadFromProbe=
						MultiLineSupport.setBtColor(HomeOptionPanel.btnDownloadFromProbe, Color.BLACK);
				HomeOptionPanel.btnDownloadFromProbe.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MainScreenBtnBG.png")));
				// Clicking the home description entry after all flags and icons are reset opens
				// the help section with that entry selected through its own handler.
				HelpOptionPanel.btnHomeDescription.doClick();

			}
		}
	}
	/**
	 * Supplies dragging for the undecorated frame. The press listener records the anchor, and the
	 * motion listener moves the frame by the pointer's offset from that anchor.
	 */
	private void screenMovement()
	{		
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) 
			{				
				posX = e.getX();
				posY = e.getY();
			}
		});
		addMouseMotionListener(new MouseAdapter() {
			public void mouseDragged(MouseEvent e) {				
				// e.getX() is relative to the frame, whose origin moves with it, so adding
				// (pointer minus anchor) keeps the pointer on the same spot. For example, pressed
				// at (100, 10) with the frame at (300, 200), a drag event at (130, 15) moves the
				// frame to (330, 205).
				setLocation(getLocation().x + e.getX() - posX, getLocation().y + e.getY() - posY);
			}
		});
	}
	
	/**
	 * Moving focus onto a button shows its highlighted icon; focusLost restores the plain icon
	 * unless that button's section is active.
	 */
	public void focusGained(FocusEvent e) 
	{	
		if(e.getSource().equals(btnHelp))
		{
			// Help changes on focus only when its button model reports selected, unlike home and
			// settings, which always highlight.
			if(btnHelp.isSelected())
			{
				btnHelp.setForeground(Color.BLACK);
				btnHelp.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HelpOptionRolloverBG.png")));
			}
		}
		else if(e.getSource().equals(btnHome))
		{
			btnHome.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HomeOptionRolloverBG.png")));
		}
		else if(e.getSource().equals(btnSettings))
		{
			btnSettings.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/settingsOptionRolloverBG.png")));
		}
		else if(e.getSource().equals(btnMinimize))
		{
			btnMinimize.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MinBtnRollover.png")));
		}
		else if(e.getSource().equals(btnClose))
		{
			btnClose.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/CloseBtnRollover.png")));
		}
	}

	/**
	 * The selected flags keep the active section's highlighted icon after focus moves away.
	 * Minimize and close always revert to their plain icons.
	 */
	public void focusLost(FocusEvent e) 
	{
		
		if(e.getSource().equals(btnHelp))
		{
			if(helpBtnSelectedFlag==false)
			{
				btnHelp.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HelpOptionBG.png")));
			}
		}
		else if(e.getSource().equals(btnHome))
		{
			if(homeBtnSelectedFlag==false)
			{
				btnHome.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/HomeOptionBG.png")));
			}
		}
		else if(e.getSource().equals(btnSettings))
		{
			if(settingsBtnSelectedFlag==false)
			{
				btnSettings.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/settingsOptionBG.png")));
			}
		}
		else if(e.getSource().equals(btnMinimize))
		{
			btnMinimize.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/MinimizeBtnIcon.png")));
		}
		else if(e.getSource().equals(btnClose))
		{
			btnClose.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/CloseBtnIcon.png")));
		}
		
	}

	/**
	 * Empty because only keyPressed reacts to keys; the method exists to satisfy KeyListener, as
	 * keyReleased does.
	 */
	public void keyTyped(KeyEvent e) 
	{
		
		
	}

	/**
	 * Enter on a focused footer or title button calls doClick, which fires actionPerformed just as
	 * a mouse click would.
	 */
	public void keyPressed(KeyEvent e) 
	{
		
		if(e.getSource().equals(btnHelp))
		{
			if (e.getKeyCode()==KeyEvent.VK_ENTER)
				btnHelp.doClick();
		}
		else if(e.getSource().equals(btnHome))
		{
			if (e.getKeyCode()==KeyEvent.VK_ENTER)
				btnHome.doClick();
		}
		else if(e.getSource().equals(btnSettings))
		{
			if (e.getKeyCode()==KeyEvent.VK_ENTER)
				btnSettings.doClick();
		}
		else if(e.getSource().equals(btnMinimize))
		{
			if (e.getKeyCode()==KeyEvent.VK_ENTER)
				btnMinimize.doClick();
		}
		else if(e.getSource().equals(btnClose))
		{
			if (e.getKeyCode()==KeyEvent.VK_ENTER)
				btnClose.doClick();
		}
		
		
	}
	public void keyReleased(KeyEvent e) 
	{
		
	}
	
}
