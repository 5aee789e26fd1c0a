package com.zentavia.homeoptions;

import ch.ntb.usb.LibusbJava;
import ch.ntb.usb.Usb_Bus;
import ch.ntb.usb.Usb_Device;

import com.zentavia.bgpanels.HomePanel;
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

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.List;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.LineBorder;
import javax.usb.UsbDevice;
import javax.usb.UsbException;
import javax.usb.UsbHostManager;
import javax.usb.UsbHub;
import javax.usb.UsbServices;

/**
 * The Class DeviceTypeSelection.
 */
public class DeviceTypeSelection extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Discover device animation.
	 */
	static class DisplayProgress extends SwingWorker<String, Void> {

		/*
		 * (non-Javadoc)
		 * @see javax.swing.SwingWorker#doInBackground()
		 */
		@Override
		protected String doInBackground() throws InterruptedException {

			Thread.sleep(500);

			if (connectionStatus == DEVICE_NOT_CONNECTED) {
				return null;
			} else {

				displayConnectedDevice();
				return "Done";
			}
		}

		/*
		 * (non-Javadoc)
		 * @see javax.swing.SwingWorker#done()
		 */
		@Override
		protected void done() {

			progressbar.setVisible(false);
			lblProcessing.setVisible(false);

			HomeOptionPanel.tglbtnConnectdevice =
					MultiLineSupport.setOperation(HomeOptionPanel.tglbtnConnectdevice, true);
			homePanel.setCursor(Cursor.getDefaultCursor());
			HomeOptionPanel.optionsBG.setCursor(Cursor.getDefaultCursor());
		}
	}

	/* Home screen background panel */
	final static HomePanel homePanel = new HomePanel();

	/* Button process label for Device 1 */
	static JButton btnConnectFirstDev = new JButton(Messages.getString("DeviceTypeSelection.btnSelect.text"));
	/* Button process label for Device 2 */
	static JButton btnConnectSecondDev = new JButton(Messages.getString("DeviceTypeSelection.btnSelect.text"));
	/* Button process label for Device 3 */
	static JButton btnConnectThirdDev = new JButton(Messages.getString("DeviceTypeSelection.btnSelect.text"));
	/* Button process label for Device 4 */
	static JButton btnConnectFourthDev = new JButton(Messages.getString("DeviceTypeSelection.btnSelect.text"));

	/* Panel for display the connected device */
	static JPanel panelDisplayConnectedDevices;

	/* Text Field to display the Second device port number information */
	static JTextField txtfldSecondDevPortNo = new JTextField();
	/* Text Field to display the Third device port number information */
	static JTextField txtfldThirdDevPortNo = new JTextField();
	/* Text Field to display the Fourth device port number information */
	static JTextField txtfldFourthDevPortNo = new JTextField();
	/* Text Field to display the First device port number information */
	static JTextField txtfldFirstDevPortNo = new JTextField();

	/* Progress bar shown while discovering devices */
	static JProgressBar progressbar = new JProgressBar();
	/* Label will display when searching status of the device */
	private static final JLabel lblProcessing =
			new JLabel(Messages.getString("DeviceTypeSelection.lblProcessing.text"));

	/* Label to display the first device name */
	public static JLabel lblFirstDevName =
			new JLabel(MultiLineSupport.sJlabelMultiLineSupport(
					Messages.getString("DeviceTypeSelection.lblDeviceName.text")));
	/* Label to display the first device location information */
	public static JLabel lblFirstLocInfo =
			new JLabel(MultiLineSupport.sJlabelMultiLineSupport(
					Messages.getString("DeviceTypeSelection.lblLocationInformation.text")));

	/* Label to display the second device location information */
	private final JLabel lblSecondLocInfo =
			new JLabel(MultiLineSupport.sJlabelMultiLineSupport(
					Messages.getString("DeviceTypeSelection.lblLocationInformation.text")));
	/* Label to display the second device name */
	private final JLabel lblSecondDevName =
			new JLabel(MultiLineSupport.sJlabelMultiLineSupport(
					Messages.getString("DeviceTypeSelection.lblDeviceName.text")));

	/* Label to display the third device name */
	private final JLabel lblThirdDevName =
			new JLabel(MultiLineSupport.sJlabelMultiLineSupport(
					Messages.getString("DeviceTypeSelection.lblDeviceName.text")));
	/* Label to display the third device location information */
	private final JLabel lblThirdLocInfo =
			new JLabel(MultiLineSupport.sJlabelMultiLineSupport(
					Messages.getString("DeviceTypeSelection.lblLocationInformation.text")));

	/* Label to display the fourth device name */
	private final JLabel lblFourthDevName =
			new JLabel(MultiLineSupport.sJlabelMultiLineSupport(
					Messages.getString("DeviceTypeSelection.lblDeviceName.text")));
	/* Label to display the fourth device location information */
	private final JLabel lblFourthLocInfo =
			new JLabel(MultiLineSupport.sJlabelMultiLineSupport(
					Messages.getString("DeviceTypeSelection.lblLocationInformation.text")));

	/* Text Field to display the First device name information */
	public static JTextField txtfldFirstDspDevName = new JTextField();
	/* Text Field to display the Second device name information */
	public static JTextField txtfldSecondDspDevName = new JTextField();
	/* Text Field to display the Third device name information */
	public static JTextField txtfldThirdDspDevName = new JTextField();
	/* Text Field to display the Fourth device name information */
	public static JTextField txtfldFourthDspDevName = new JTextField();

	/* Panel for display first connected device */
	final static JPanel panelFirstDevice = new JPanel();
	/* Panel for display second connected device */
	final static JPanel panelSecondDevice = new JPanel();
	/* Panel for display third connected device */
	final static JPanel panelThirdDevice = new JPanel();
	/* Panel for display fourth connected device */
	final static JPanel panelFourthDevice = new JPanel();

	/* Panel holding the connected device panels */
	private final JPanel panel = new JPanel();
	/* Label above the status area */
	private final JLabel label = new JLabel(Messages.getString("DeviceTypeSelection.label.text"));

	/* Display the status information of the device */
	public static JTextArea textAreaStatus = new JTextArea();

	/* Label to display the first device Mac addess information */
	private static final JLabel lblFirstDevMacAddress = new JLabel();
	/* Label to display the second device Mac addess information */
	private static final JLabel lblSecondDevMacAddress = new JLabel();
	/* Label to display the third device Mac addess information */
	private static final JLabel lblThirdDevMacAddress = new JLabel();
	/* Label to display the fourth device Mac addess information */
	private static final JLabel lblFourthDevMacAddress = new JLabel();

	/* Creating object for ReadDevNameMacAddress class */
	static ReadDevNameMacAddress readDevNameMacAddress = new ReadDevNameMacAddress();
	/* Creating object for ProcessRequestResponse class */
	static ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();

	/** The libusbFirstDeviceHandle. */
	public static long libusbFirstDeviceHandle;
	/** The libusbSecondDeviceHandle */
	public static long libusbSecondDeviceHandle;
	/** The libusbThirdDeviceHandle */
	public static long libusbThirdDeviceHandle;
	/** The libusbFourthDeviceHandle */
	public static long libusbFourthDeviceHandle;
	/** The deviceCount. */
	static int deviceCount;
	public static long connectionHandle;

	/** The country. */
	public static String country;
	/** The connection status. */
	public static char connectionStatus;
	/** The Constant DEVICE_CONNECTED. */
	private static final int DEVICE_CONNECTED = 0x01;
	/** The Constant DEVICE_NOT_CONNECTED. */
	public static final int DEVICE_NOT_CONNECTED = 0x00;

	/** The vendor id */
	private static final int VENDOR_ID = 0x2a72;
	/** The find Device product id */
	private static final int FIND_DEV_PRODUCT_ID_THERMOCOUPLE = 0x0100;
	private static final int FIND_DEV_PRODUCT_ID_RTD = 0X0101;
	private static final int FIND_DEV_PRODUCT_ID_PH = 0X0102;
	private static final int FIND_DEV_PRODUCT_ID_RH = 0X0103;
	private static final String TH_ID_FIND_BUS = "2a72:0100";
	private static final String RTD_ID_FIND_BUS = "2a72:0101";
	private static final String pH_ID_FIND_BUS = "2a72:0102";
	private static final String RH_ID_FIND_BUS = "2a72:0103";

	private static final String PORT_DISPLAY_EXE = "UWBT_PC_PORT_DETECT.exe";
	private static final String PORT_DISPLAY_ERROR = "Could not load file";
	private static final String MANUFACTURE = "   Manufacturer: OMEGA Engineering, INC.";

	/** The root hub */
	static UsbHub rootHub;
	/** The hub count */
	static int hubCount = 0;
	/** The hub number first device */
	static String hubNumberFirstDevice;
	/** The hub number second device */
	static String hubNumberSecondDevice;
	/** The hub number third device */
	static String hubNumberThirdDevice;
	/** The hub number fourth device */
	static String hubNumberFourthDevice;

	/** The device mode result */
	public static byte deviceModeResult;
	/** The type of device */
	public static String deviceType;
	/** The name of device */
	static String deviceName;

	private static boolean readSettingsFlag = false;

	/** The connected dev list. */
	static String[] connectedDevList;
	/** The dev list index. */
	static int devListIndex = 0;
	/** The connected read Device Name. */
	public static String readConnectedDeviceName;
	/** The device list. */
	static Usb_Device deviceList = null;
	/** The check First Device MACID. */
	static String checkFirstDeviceMACID;
	/** The check Second Device MACID. */
	static String checkSecondDeviceMACID;
	/** The check Third Device MACID. */
	static String checkThirdDeviceMACID;
	/** The check Fourth Device MACID. */
	static String checkFourthDeviceMACID;
	/** The First device mac id */
	static String firstDeviceMacID;
	/** The Second device mac id */
	static String secondDeviceMacID;
	/** The Third device mac id */
	static String thirdDeviceMacID;
	/** The Fourth device mac id */
	static String fourthDeviceMacID;

	/** The invoke device reconnection flag. */
	static boolean invokeReconnectionFlag = false;
	/** The disable options. */
	static boolean disableOptions = false;

	/** The Device MAC ID. */
	static String devMacID;

	/**
	 * Gets the devMacID.
	 * 
	 * @return the devMacID
	 */
	public static String getDevMacID() {
		return devMacID;
	}

	/**
	 * Sets the devMacID.
	 * 
	 * @param devMacID
	 *            the new devMacID
	 */
	public static void setDevMacID(final String devMacID) {
		DeviceTypeSelection.devMacID = devMacID;
	}

	public DeviceTypeSelection() {

		// Read the user's country; used for default unit ranges
		country = System.getProperty("user.country", "My default");

		try {
			Thread.sleep(50);
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}

		try {
			final UsbServices services = UsbHostManager.getUsbServices();
			rootHub = services.getRootUsbHub();
		} catch (final SecurityException ex) {
			ex.printStackTrace();
		} catch (final UsbException ex) {
			ex.printStackTrace();

		} catch (final Exception ex) {
			ex.printStackTrace();
		}

		initGUI();
	}

	/**
	 * Inits the GUI.
	 */
	private void initGUI() {

		/*
		 * Panel for connected devices with custom paint
		 */
		panelDisplayConnectedDevices = new JPanel() {

			private static final long serialVersionUID = 1L;

			@Override
			protected void paintComponent(final Graphics g) {

				final int x = 0;
				final int y = 0;
				final int w = getWidth();
				final int h = getHeight();
				final int arc = 30;

				final Graphics2D g2 = (Graphics2D) g.create();
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);
				g2.setColor(Color.gray);
				g2.fillRoundRect(x, y, w, h, arc, arc);
				g2.setStroke(new BasicStroke(3));
				g2.drawRoundRect(x, y, w, h, arc, arc);
				g2.dispose();
			}
		};

		setBounds(249, 62, 552, 502);
		setLayout(null);

		/*
		 * Home screen background panel
		 */
		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);

		/*
		 * Panel for display Connected devices
		 */
		panelDisplayConnectedDevices.setOpaque(false);
		panelDisplayConnectedDevices.setBounds(23, 40, 503, 451);
		homePanel.add(panelDisplayConnectedDevices);
		panelDisplayConnectedDevices.setLayout(null);

		/*
		 * Display the animation for discovering device - Label
		 */
		lblProcessing.setVisible(false);
		lblProcessing.setForeground(Color.WHITE);
		lblProcessing.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
		lblProcessing.setBounds(6, 10, 152, 23);
		panelDisplayConnectedDevices.add(lblProcessing);

		/*
		 * Display the animation for discovering device - Progress Bar
		 */
		progressbar.setLocation(0, 0);
		panelDisplayConnectedDevices.add(progressbar);

		/*
		 * Label above the status area is added into Panel for display
		 * connected device
		 */
		label.setForeground(Color.WHITE);
		label.setBounds(8, 328, 129, 25);
		panelDisplayConnectedDevices.add(label);
		label.setFont(new Font("Arial Unicode MS", Font.PLAIN, 18));

		/*
		 * Status text area
		 */
		textAreaStatus.setFont(new Font("Arial Unicode MS", Font.PLAIN, 17));
		textAreaStatus.setBounds(6, 354, 487, 86);
		panelDisplayConnectedDevices.add(textAreaStatus);
		textAreaStatus.setEditable(false);

		/*
		 * Panel for First connected device
		 */
		panelFirstDevice.setBackground(Color.GRAY);
		panelFirstDevice.setLayout(null);

		/*
		 * Label to display the First connected Device name
		 */
		lblFirstDevName.setBounds(10, 7, 157, 20);
		panelFirstDevice.add(lblFirstDevName);
		lblFirstDevName.setForeground(Color.WHITE);
		lblFirstDevName.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));

		/*
		 * Label to display the First connected Device port number information
		 */
		lblFirstLocInfo.setBounds(10, 30, 174, 32);
		panelFirstDevice.add(lblFirstLocInfo);
		lblFirstLocInfo.setForeground(Color.WHITE);
		lblFirstLocInfo.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));

		/*
		 * Text Field to display the First connected Device status of port
		 */
		txtfldFirstDevPortNo.setOpaque(false);
		txtfldFirstDevPortNo.setBounds(196, 37, 180, 18);
		panelFirstDevice.add(txtfldFirstDevPortNo);
		txtfldFirstDevPortNo.setBorder(null);
		txtfldFirstDevPortNo.setForeground(Color.WHITE);
		txtfldFirstDevPortNo.setFocusable(false);
		txtfldFirstDevPortNo.setEditable(false);
		txtfldFirstDevPortNo.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		txtfldFirstDevPortNo.setBackground(Color.GRAY);
		txtfldFirstDevPortNo.setColumns(15);

		/* Button Select - First connected Device */
		btnConnectFirstDev.setEnabled(false);
		btnConnectFirstDev.setLocation(376, 34);
		panelFirstDevice.add(btnConnectFirstDev);
		btnConnectFirstDev.setBorderPainted(false);
		btnConnectFirstDev.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					btnConnectFirstDev.doClick();
			}
		});

		btnConnectFirstDev.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent e) {
				btnConnectFirstDev.setForeground(Color.BLACK);
			}

			@Override
			public void focusGained(final FocusEvent e) {
				btnConnectFirstDev.setForeground(Color.GRAY);
			}
		});
		btnConnectFirstDev.setSize(106, 23);
		btnConnectFirstDev.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		btnConnectFirstDev.setFont(new Font("Arial Unicode MS", Font.BOLD, 11));
		btnConnectFirstDev.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {

				btnConnectFirstDev.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				try {
					setDevMacID(firstDeviceMacID);
					lblFirstDevMacAddress.setText(getDevMacID());
				
					if (invokeReconnectionFlag == false) {// First selection uses the handle opened during discovery
						setConnectionHandle(libusbFirstDeviceHandle);
						invokeReconnectionFlag = true;
					} else {
						Logging.checkingDeviceStatus = true;
						ProcessFirmwareUpdate.checkingDeviceStatusFU = true;
						HomeOptionPanel.disconnectReset();
						deviceReconnection();
					}

					readConnectedDeviceName = "FirstDevice";
					btnConnectFirstDev.setEnabled(false);// To disable button
					btnConnectSecondDev.setEnabled(true);// To enable button
					btnConnectThirdDev.setEnabled(true);// To enable button
					btnConnectFourthDev.setEnabled(true);// To enable button
					panelFirstDevice.setBackground(new Color(51, 102, 153));// To change Panel color
					panelSecondDevice.setBackground(Color.GRAY);// To change Panel color
					panelThirdDevice.setBackground(Color.GRAY);// To change Panel color
					panelFourthDevice.setBackground(Color.GRAY);// To change Panel color
					if (disableOptions == false) {
						disableOptions = false;
						invokeReadSettings();
					}
					
					btnConnectFirstDev.setCursor(Cursor.getDefaultCursor());
					
				} catch (final Exception e1) {
					e1.printStackTrace();
					btnConnectFirstDev.setCursor(Cursor.getDefaultCursor());
				}
			}
		});
		btnConnectFirstDev.setIcon(new ImageIcon(DeviceTypeSelection.class
				.getResource("/Images/ProcessButton.png")));
		btnConnectFirstDev.setOpaque(false);
		btnConnectFirstDev.setHorizontalTextPosition(SwingConstants.CENTER);
		btnConnectFirstDev.setContentAreaFilled(false);

		/*
		 * Panel for Second connected device
		 */
		panelSecondDevice.setBackground(Color.GRAY);
		panelSecondDevice.setLayout(null);

		/*
		 * Label to display the Second connected Device location information
		 */
		lblSecondLocInfo.setForeground(Color.WHITE);
		lblSecondLocInfo.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		lblSecondLocInfo.setBounds(10, 30, 174, 32);
		panelSecondDevice.add(lblSecondLocInfo);

		/*
		 * Label to display the Second connected Device name
		 */
		lblSecondDevName.setForeground(Color.WHITE);
		lblSecondDevName.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		lblSecondDevName.setBounds(10, 7, 157, 20);
		panelSecondDevice.add(lblSecondDevName);

		/*
		 * Text Field to display the Second connected Device status of port
		 */
		txtfldSecondDevPortNo.setOpaque(false);
		txtfldSecondDevPortNo.setBounds(196, 37, 180, 18);
		panelSecondDevice.add(txtfldSecondDevPortNo);
		txtfldSecondDevPortNo.setForeground(Color.WHITE);
		txtfldSecondDevPortNo.setBorder(null);
		txtfldSecondDevPortNo.setEditable(false);
		txtfldSecondDevPortNo.setFocusable(false);
		txtfldSecondDevPortNo.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		txtfldSecondDevPortNo.setBackground(Color.GRAY);
		txtfldSecondDevPortNo.setColumns(15);

		/* Button Select - Second connected Device */
		btnConnectSecondDev.setEnabled(false);
		btnConnectSecondDev.setBounds(376, 34, 106, 23);
		panelSecondDevice.add(btnConnectSecondDev);
		btnConnectSecondDev.setBorderPainted(false);
		btnConnectSecondDev.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					btnConnectSecondDev.doClick();
			}
		});
		btnConnectSecondDev.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(final FocusEvent e) {
				btnConnectSecondDev.setForeground(Color.GRAY);
			}

			@Override
			public void focusLost(final FocusEvent e) {
				btnConnectSecondDev.setForeground(Color.BLACK);
			}
		});
		btnConnectSecondDev.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		btnConnectSecondDev.setFont(new Font("Arial Unicode MS", Font.BOLD, 11));
		btnConnectSecondDev.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnConnectSecondDev.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				try {
					setDevMacID(secondDeviceMacID);
					lblSecondDevMacAddress.setText(getDevMacID());
				
					if (invokeReconnectionFlag == false) {// First selection uses the handle opened during discovery
						setConnectionHandle(libusbSecondDeviceHandle);
						invokeReconnectionFlag = true;
					} else {
						Logging.checkingDeviceStatus = true;
						ProcessFirmwareUpdate.checkingDeviceStatusFU = true;
						HomeOptionPanel.disconnectReset();
						deviceReconnection();
					}

					readConnectedDeviceName = "SecondDevice";
					btnConnectFirstDev.setEnabled(true);// To enable button
					btnConnectSecondDev.setEnabled(false);// To disable button
					btnConnectThirdDev.setEnabled(true);// To enable button
					btnConnectFourthDev.setEnabled(true);// To enable button
					panelFirstDevice.setBackground(Color.GRAY);// To change Panel color
					panelSecondDevice.setBackground(new Color(51, 102, 153));// To change Panel color
					panelThirdDevice.setBackground(Color.GRAY);// To change Panel color
					panelFourthDevice.setBackground(Color.GRAY);// To change Panel color
					if (disableOptions == false) {
						disableOptions = false;
						invokeReadSettings();
					}
					btnConnectSecondDev.setCursor(Cursor.getDefaultCursor());
					
				} catch (final Exception e1) {
					e1.printStackTrace();
					btnConnectSecondDev.setCursor(Cursor.getDefaultCursor());
				}
			}
		});
		btnConnectSecondDev.setIcon(new ImageIcon(DeviceTypeSelection.class
				.getResource("/Images/ProcessButton.png")));
		btnConnectSecondDev.setOpaque(false);
		btnConnectSecondDev.setHorizontalTextPosition(SwingConstants.CENTER);
		btnConnectSecondDev.setContentAreaFilled(false);

		/*
		 * Panel for Third connected device
		 */
		panelThirdDevice.setBackground(Color.GRAY);
		panelThirdDevice.setLayout(null);

		/*
		 * Label to display the Third connected Device name
		 */
		lblThirdDevName.setForeground(Color.WHITE);
		lblThirdDevName.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		lblThirdDevName.setBounds(10, 7, 157, 20);
		panelThirdDevice.add(lblThirdDevName);

		/***
		 * Label to display the Third connected Device location information
		 */
		lblThirdLocInfo.setForeground(Color.WHITE);
		lblThirdLocInfo.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		lblThirdLocInfo.setBounds(10, 30, 174, 32);
		panelThirdDevice.add(lblThirdLocInfo);

		/*
		 * Text Field to display the Third connected Device status of port
		 */
		txtfldThirdDevPortNo.setOpaque(false);
		txtfldThirdDevPortNo.setBounds(196, 37, 180, 18);
		panelThirdDevice.add(txtfldThirdDevPortNo);
		txtfldThirdDevPortNo.setForeground(Color.WHITE);
		txtfldThirdDevPortNo.setBorder(null);
		txtfldThirdDevPortNo.setEditable(false);
		txtfldThirdDevPortNo.setFocusable(false);
		txtfldThirdDevPortNo.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		txtfldThirdDevPortNo.setBackground(Color.GRAY);
		txtfldThirdDevPortNo.setColumns(15);

		/* Button Select - Third connected Device */
		btnConnectThirdDev.setEnabled(false);
		btnConnectThirdDev.setBounds(376, 34, 106, 23);
		panelThirdDevice.add(btnConnectThirdDev);
		btnConnectThirdDev.setBorderPainted(false);
		btnConnectThirdDev.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					btnConnectThirdDev.doClick();
			}
		});

		btnConnectThirdDev.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(final FocusEvent e) {
				btnConnectThirdDev.setForeground(Color.GRAY);
			}

			@Override
			public void focusLost(final FocusEvent e) {
				btnConnectThirdDev.setForeground(Color.BLACK);
			}
		});
		btnConnectThirdDev.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		btnConnectThirdDev.setFont(new Font("Arial Unicode MS", Font.BOLD, 11));
		btnConnectThirdDev.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnConnectThirdDev.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				try {
					setDevMacID(thirdDeviceMacID);
					lblThirdDevMacAddress.setText(getDevMacID());
				
					if (invokeReconnectionFlag == false) {// First selection uses the handle opened during discovery
						setConnectionHandle(libusbThirdDeviceHandle);
						invokeReconnectionFlag = true;
					} else {
						Logging.checkingDeviceStatus = true;
						ProcessFirmwareUpdate.checkingDeviceStatusFU = true;
						HomeOptionPanel.disconnectReset();
						deviceReconnection();
					}

					readConnectedDeviceName = "ThirdDevice";
					btnConnectFirstDev.setEnabled(true);// To enable button
					btnConnectSecondDev.setEnabled(true);// To enable button
					btnConnectThirdDev.setEnabled(false);// To disable button
					btnConnectFourthDev.setEnabled(true);// To enable button
					panelFirstDevice.setBackground(Color.GRAY);// To change Panel color
					panelSecondDevice.setBackground(Color.GRAY);// To change Panel color
					panelThirdDevice.setBackground(new Color(51, 102, 153));// To change Panel color
					panelFourthDevice.setBackground(Color.GRAY);// To change Panel color
					if (disableOptions == false) {
						disableOptions = false;
						invokeReadSettings();
					}
					btnConnectThirdDev.setCursor(Cursor.getDefaultCursor());
					
				} catch (final Exception e1) {
					e1.printStackTrace();
					btnConnectThirdDev.setCursor(Cursor.getDefaultCursor());

				}

			}
		});
		btnConnectThirdDev.setIcon(new ImageIcon(DeviceTypeSelection.class
				.getResource("/Images/ProcessButton.png")));
		btnConnectThirdDev.setOpaque(false);
		btnConnectThirdDev.setHorizontalTextPosition(SwingConstants.CENTER);
		btnConnectThirdDev.setContentAreaFilled(false);

		/*
		 * Panel holding the connected device panels
		 */
		panel.setOpaque(false);
		panel.setBounds(6, 33, 487, 298);
		panelDisplayConnectedDevices.add(panel);

		/*
		 * Panel for Fourth connected device
		 */
		panelFourthDevice.setBackground(Color.GRAY);
		panelFourthDevice.setLayout(null);

		/*
		 * Text Field to display the Fourth connected Device status of port
		 */
		txtfldFourthDevPortNo.setOpaque(false);
		txtfldFourthDevPortNo.setBounds(196, 37, 180, 18);
		panelFourthDevice.add(txtfldFourthDevPortNo);
		txtfldFourthDevPortNo.setForeground(Color.WHITE);
		txtfldFourthDevPortNo.setBorder(null);
		txtfldFourthDevPortNo.setEditable(false);
		txtfldFourthDevPortNo.setFocusable(false);
		txtfldFourthDevPortNo.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		txtfldFourthDevPortNo.setBackground(Color.GRAY);
		txtfldFourthDevPortNo.setColumns(15);

		/* Button Select - Fourth connected Device */
		btnConnectFourthDev.setEnabled(false);
		btnConnectFourthDev.setBounds(376, 34, 106, 23);
		panelFourthDevice.add(btnConnectFourthDev);
		btnConnectFourthDev.setBorderPainted(false);
		btnConnectFourthDev.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(final KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					btnConnectFourthDev.doClick();
			}
		});
		btnConnectFourthDev.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(final FocusEvent e) {
				btnConnectFourthDev.setForeground(Color.GRAY);
			}

			@Override
			public void focusLost(final FocusEvent e) {
				btnConnectFourthDev.setForeground(Color.BLACK);
			}
		});
		btnConnectFourthDev.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		btnConnectFourthDev.setFont(new Font("Arial Unicode MS", Font.BOLD, 11));
		btnConnectFourthDev.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnConnectFourthDev.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				try {
					setDevMacID(fourthDeviceMacID);
					lblFourthDevMacAddress.setText(getDevMacID());
				
					if (invokeReconnectionFlag == false) {// First selection uses the handle opened during discovery
						setConnectionHandle(libusbFourthDeviceHandle);
						invokeReconnectionFlag = true;
					} else {
						Logging.checkingDeviceStatus = true;
						ProcessFirmwareUpdate.checkingDeviceStatusFU = true;
						HomeOptionPanel.disconnectReset();
						deviceReconnection();
					}

					readConnectedDeviceName = "FourthDevice";
					btnConnectFirstDev.setEnabled(true);// To enable button
					btnConnectSecondDev.setEnabled(true);// To enable button
					btnConnectThirdDev.setEnabled(true);// To enable button
					btnConnectFourthDev.setEnabled(false);// To disable button
					panelFirstDevice.setBackground(Color.GRAY);// To change Panel color
					panelSecondDevice.setBackground(Color.GRAY);// To change Panel color
					panelThirdDevice.setBackground(Color.GRAY);// To change Panel color
					panelFourthDevice.setBackground(new Color(51, 102, 153));// To change Panel color
					if (disableOptions == false) {
						disableOptions = false;
						invokeReadSettings();
					}
					btnConnectFourthDev.setCursor(Cursor.getDefaultCursor());
					
				} catch (final Exception e1) {
					e1.printStackTrace();
					btnConnectFourthDev.setCursor(Cursor.getDefaultCursor());
				}
			}
		});
		btnConnectFourthDev.setIcon(new ImageIcon(DeviceTypeSelection.class
				.getResource("/Images/ProcessButton.png")));
		btnConnectFourthDev.setOpaque(false);
		btnConnectFourthDev.setHorizontalTextPosition(SwingConstants.CENTER);
		btnConnectFourthDev.setContentAreaFilled(false);

		/*
		 * Label to display the Fourth connected Device name
		 */
		lblFourthDevName.setForeground(Color.WHITE);
		lblFourthDevName.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		lblFourthDevName.setBounds(10, 7, 157, 20);
		panelFourthDevice.add(lblFourthDevName);

		/*
		 * Label to display the Fourth connected Device location information
		 */
		lblFourthLocInfo.setForeground(Color.WHITE);
		lblFourthLocInfo.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		lblFourthLocInfo.setBounds(10, 30, 174, 32);
		panelFourthDevice.add(lblFourthLocInfo);

		panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

		/*
		 * Text Field to display the First connected Device name information
		 */
		txtfldFirstDspDevName.setOpaque(false);
		txtfldFirstDspDevName.setForeground(Color.WHITE);
		txtfldFirstDspDevName.setBounds(196, 9, 180, 18);

		/*
		 * Panel for First connected device with Border
		 */
		panelFirstDevice.setForeground(Color.WHITE);
		panelFirstDevice.setBorder(new LineBorder(Color.WHITE));
		panelFirstDevice.setVisible(false);
		panel.add(panelFirstDevice);
		panelFirstDevice.setPreferredSize(new Dimension(487, 69));

		panelFirstDevice.add(txtfldFirstDspDevName);
		txtfldFirstDspDevName.setBorder(null);
		txtfldFirstDspDevName.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		txtfldFirstDspDevName.setBackground(Color.GRAY);
		txtfldFirstDspDevName.setEditable(false);
		txtfldFirstDspDevName.setColumns(15);

		lblFirstDevMacAddress.setVisible(false);
		lblFirstDevMacAddress.setBounds(389, 12, 88, 14);
		panelFirstDevice.add(lblFirstDevMacAddress);

		final JLabel label_1 = new JLabel(":");
		label_1.setForeground(Color.WHITE);
		label_1.setFont(new Font("Arial", Font.BOLD, 13));
		label_1.setBounds(186, 9, 11, 16);
		panelFirstDevice.add(label_1);

		final JLabel label_5 = new JLabel(":");
		label_5.setForeground(Color.WHITE);
		label_5.setFont(new Font("Arial", Font.BOLD, 13));
		label_5.setBounds(186, 37, 11, 16);
		panelFirstDevice.add(label_5);

		/*
		 * Text Field to display the Second connected Device name information
		 */
		txtfldSecondDspDevName.setOpaque(false);
		txtfldSecondDspDevName.setForeground(Color.WHITE);
		txtfldSecondDspDevName.setBounds(196, 9, 180, 18);

		/*
		 * Panel for Second connected device with Border
		 */
		panelSecondDevice.setForeground(Color.WHITE);
		panelSecondDevice.setBorder(new LineBorder(Color.WHITE));
		panelSecondDevice.setVisible(false);
		panel.add(panelSecondDevice);
		panelSecondDevice.setPreferredSize(new Dimension(487, 69));
		panelSecondDevice.add(txtfldSecondDspDevName);

		txtfldSecondDspDevName.setBorder(null);
		txtfldSecondDspDevName.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		txtfldSecondDspDevName.setBackground(Color.GRAY);
		txtfldSecondDspDevName.setEditable(false);
		txtfldSecondDspDevName.setColumns(15);
		lblSecondDevMacAddress.setVisible(false);
		lblSecondDevMacAddress.setBounds(389, 12, 88, 14);
		panelSecondDevice.add(lblSecondDevMacAddress);

		final JLabel label_2 = new JLabel(":");
		label_2.setForeground(Color.WHITE);
		label_2.setFont(new Font("Arial", Font.BOLD, 13));
		label_2.setBounds(186, 9, 11, 16);
		panelSecondDevice.add(label_2);

		final JLabel label_6 = new JLabel(":");
		label_6.setForeground(Color.WHITE);
		label_6.setFont(new Font("Arial", Font.BOLD, 13));
		label_6.setBounds(186, 37, 11, 16);
		panelSecondDevice.add(label_6);

		/*
		 * Text Field to display the Third connected Device name information
		 */
		txtfldThirdDspDevName.setOpaque(false);
		txtfldThirdDspDevName.setForeground(Color.WHITE);
		txtfldThirdDspDevName.setBounds(196, 9, 180, 18);

		/*
		 * Panel for Third connected device with Border
		 */
		panelThirdDevice.setForeground(Color.WHITE);
		panelThirdDevice.setBorder(new LineBorder(Color.WHITE));
		panelThirdDevice.setVisible(false);
		panel.add(panelThirdDevice);
		panelThirdDevice.setPreferredSize(new Dimension(487, 69));
		panelThirdDevice.add(txtfldThirdDspDevName);
		txtfldThirdDspDevName.setBorder(null);
		txtfldThirdDspDevName.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		txtfldThirdDspDevName.setBackground(Color.GRAY);
		txtfldThirdDspDevName.setEditable(false);
		txtfldThirdDspDevName.setColumns(15);
		lblThirdDevMacAddress.setVisible(false);
		lblThirdDevMacAddress.setBounds(394, 7, 88, 14);
		panelThirdDevice.add(lblThirdDevMacAddress);

		final JLabel label_3 = new JLabel(":");
		label_3.setForeground(Color.WHITE);
		label_3.setFont(new Font("Arial", Font.BOLD, 13));
		label_3.setBounds(186, 9, 11, 16);
		panelThirdDevice.add(label_3);

		final JLabel label_7 = new JLabel(":");
		label_7.setForeground(Color.WHITE);
		label_7.setFont(new Font("Arial", Font.BOLD, 13));
		label_7.setBounds(186, 37, 11, 16);
		panelThirdDevice.add(label_7);

		/*
		 * Text Field to display the Fourth connected Device name information
		 */
		txtfldFourthDspDevName.setOpaque(false);
		txtfldFourthDspDevName.setForeground(Color.WHITE);
		txtfldFourthDspDevName.setBounds(196, 9, 180, 18);

		/*
		 * Panel for Fourth connected device with Border
		 */
		panelFourthDevice.setForeground(Color.WHITE);
		panelFourthDevice.setBorder(new LineBorder(Color.WHITE));
		panelFourthDevice.setVisible(false);
		panel.add(panelFourthDevice);
		panelFourthDevice.setPreferredSize(new Dimension(487, 69));
		panelFourthDevice.add(txtfldFourthDspDevName);
		txtfldFourthDspDevName.setBorder(null);
		txtfldFourthDspDevName.setFont(new Font("Arial Unicode MS", Font.BOLD, 13));
		txtfldFourthDspDevName.setBackground(Color.GRAY);
		txtfldFourthDspDevName.setEditable(false);
		txtfldFourthDspDevName.setColumns(15);
		lblFourthDevMacAddress.setVisible(false);
		lblFourthDevMacAddress.setBounds(394, 7, 88, 14);
		panelFourthDevice.add(lblFourthDevMacAddress);

		final JLabel label_4 = new JLabel(":");
		label_4.setForeground(Color.WHITE);
		label_4.setFont(new Font("Arial", Font.BOLD, 13));
		label_4.setBounds(186, 9, 11, 16);
		panelFourthDevice.add(label_4);

		final JLabel label_8 = new JLabel(":");
		label_8.setForeground(Color.WHITE);
		label_8.setFont(new Font("Arial", Font.BOLD, 13));
		label_8.setBounds(186, 37, 11, 16);
		panelFourthDevice.add(label_8);
	}

	/**
	 * Display connected device name, Mac ID and Port information of device.
	 */
	public static void displayConnectedDevice() {

		deviceList = null;

		// Intialize the LIBUSB
		LibusbJava.usb_init();

		LibusbJava.usb_find_busses();

		LibusbJava.usb_find_devices();

		connectedDevList = new String[4];

		devListIndex = 0;
		deviceCount = 0;

		// Get hub and port numbers of the connected devices
		try {
			hubCount = 0;
			hubNumberCalling(rootHub);
			showPortNumber();
		} catch (final IOException ex) {
			ex.printStackTrace();
		} catch (final Exception ex) {
			ex.printStackTrace();
		}

		Usb_Bus bus = LibusbJava.usb_get_busses();
		for (; bus != null; bus = bus.getNext()) {

			deviceList = bus.getDevices();
			while (deviceList != null) {
				System.out.println("Vendor ID   " + deviceList.getDescriptor().getIdVendor());
				System.out.println("Product ID   " + deviceList.getDescriptor().getIdProduct());

				if (deviceList.getDescriptor().getIdVendor() == VENDOR_ID
						&& deviceList.getDescriptor().getIdProduct() == FIND_DEV_PRODUCT_ID_THERMOCOUPLE) {
					displayDeviceList();
				}

				if (deviceList.getDescriptor().getIdVendor() == VENDOR_ID
						&& deviceList.getDescriptor().getIdProduct() == FIND_DEV_PRODUCT_ID_RTD) {
					displayDeviceList();
				}

				if (deviceList.getDescriptor().getIdVendor() == VENDOR_ID
						&& deviceList.getDescriptor().getIdProduct() == FIND_DEV_PRODUCT_ID_PH) {
					displayDeviceList();
				}

				if (deviceList.getDescriptor().getIdVendor() == VENDOR_ID
						&& deviceList.getDescriptor().getIdProduct() == FIND_DEV_PRODUCT_ID_RH) {
					displayDeviceList();
				}

				deviceList = deviceList.getNext();
			}
		}

		btnConnectFirstDev.setEnabled(true);
		btnConnectSecondDev.setEnabled(true);
		btnConnectThirdDev.setEnabled(true);
		btnConnectFourthDev.setEnabled(true);
	}

	/**
	 * Check device operating mode.
	 */
	private static void checkDeviceMode() {

		try {
			// For checking Device Operating Mode
			byte[] requestDeviceMode = new byte[64];
			byte[] responsedDeviceMode = new byte[64];

			final StringBuilder appendCheckDeviceModeRequest = new StringBuilder();
			appendCheckDeviceModeRequest.append(CommunicationFrameConstants.CHECK_DEVICE_MODE);
			final String finalDeviceModeRequest = appendCheckDeviceModeRequest.toString();
			requestDeviceMode = finalDeviceModeRequest.getBytes();

			responsedDeviceMode =
					processRequestResponse.processReadWriteOperation(requestDeviceMode, 500, CommunicationFrameConstants.CHECK_DEVICE_MODE_COMMAND);

			if (connectionStatus == DEVICE_NOT_CONNECTED) {
				return;
			}

			// Fetching Device Operating Mode Information
			deviceModeResult = responsedDeviceMode[6];

		} catch (final InterruptedException e) {
			e.printStackTrace();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Enable option according to device operating mode.
	 */
	private static void enableOptionDeviceMode() {

		// For enabling option
		if (deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {

			HomeScreen.btnSettings.setEnabled(false);
			HomeScreen.btnHelp.setEnabled(true);

			HomeOptionPanel.btnDownloadFromProbe =
					MultiLineSupport.setOperation(HomeOptionPanel.btnDownloadFromProbe, false);
			HomeOptionPanel.btnFirmwareUpdate =
					MultiLineSupport.setOperation(HomeOptionPanel.btnFirmwareUpdate, true);

			HomeOptionPanel.btnFirmwareUpdate =
					MultiLineSupport.setBtColor(HomeOptionPanel.btnFirmwareUpdate, Color.BLACK);
			readSettingsFlag = false;

		} else if (deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
			HexFileLoader.txtfldDeviceStatus.setText("");
			readSettingsFlag = true;
		}
	}

	/**
	 * Display Port Number information.
	 *
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private static void showPortNumber() throws IOException {

		Process proc;
		String executableFileName = null;

		String errorMsg = null;

		String showPortNumberLine1 = null;
		String showPortNumberLine2 = null;
		String showPortNumberLine3 = null;
		String showPortNumberLine4 = null;

		String trimmedOutput1;
		String trimmedOutput2;
		String trimmedOutput3;
		String trimmedOutput4;

		String productID1 = null;
		String productID2 = null;
		String productID3 = null;
		String productID4 = null;

		String portNumberFirstDevice;
		String portNumberSecondDevice;
		String portNumberThirdDevice;
		String portNumberFourthDevice;

		char portNumber;

		boolean searchPortNumberFlag = false;
		boolean checkErrorMsgFlag = false;
		boolean flag = true;

		final long t = System.currentTimeMillis(); // Get Current time
		final long end = t + (10 * 1000); // End time after 10 seconds
		while (System.currentTimeMillis() < end && flag) {

			try {
				executableFileName = PORT_DISPLAY_EXE;

				String[] commands = new String[0];

				try {
					commands = new String[] {executableFileName};
				} catch (final Exception ex) {
					ex.printStackTrace();
				}

				final Runtime runtime = Runtime.getRuntime();
				proc = runtime.exec(commands);
				proc.getOutputStream().close();

				final Scanner inputFile = new Scanner(proc.getInputStream()); // Scanner - connect
																															// to program outputs

				// Display Port Number when any of the showPortNumberLine has some value
				try {

					while (true) {

						if (searchPortNumberFlag) {

							if (!showPortNumberLine1.equals("")) {
								productID1 = showPortNumberLine1.substring(17, 21);
							}
							if (!showPortNumberLine2.equals("")) {
								productID2 = showPortNumberLine2.substring(17, 21);
							}
							if (!showPortNumberLine3.equals("")) {
								productID3 = showPortNumberLine3.substring(17, 21);
							}
							if (!showPortNumberLine4.equals("")) {
								productID4 = showPortNumberLine4.substring(17, 21);
							}

							break;

						} else if (inputFile.hasNextLine()) { // Check next line

							while (checkErrorMsgFlag == false) {
								try {
									// Check error message of the port detection tool
									errorMsg = inputFile.nextLine().substring(0, 19);

									if (errorMsg.equals(PORT_DISPLAY_ERROR)) {
										return;
									} else {
										checkErrorMsgFlag = true;
										break;
									}
								} catch (final StringIndexOutOfBoundsException e) {
									// Line could not be checked, try the next one
								}
							}

							// Check UWBT connected
							if (inputFile.nextLine().equals(MANUFACTURE)) {

								try {
									// Skipping unwanted Line
									inputFile.nextLine();
									inputFile.nextLine();
									inputFile.nextLine();
									showPortNumberLine1 = inputFile.nextLine();
									showPortNumberLine2 = inputFile.nextLine();
									showPortNumberLine3 = inputFile.nextLine();
									showPortNumberLine4 = inputFile.nextLine();
									inputFile.close();
								} catch (final Exception ex) {
									ex.printStackTrace();
								}

								searchPortNumberFlag = true;
							}
						} else {
							return;
						}
					}
				} catch (final NullPointerException ex) {
					ex.printStackTrace();
				}
			} catch (final Exception ex) {
				ex.printStackTrace();
			}

			try {
				// Display Port Number
				if (productID1 != null) {

					trimmedOutput1 = showPortNumberLine1.trim();
					portNumber = trimmedOutput1.charAt(trimmedOutput1.length() - 1);
					portNumberFirstDevice = String.valueOf(portNumber);
					txtfldFirstDevPortNo.setText(" " + Messages.getString("DeviceTypeSelection.HUB.text")
							+ hubNumberFirstDevice + " " + Messages.getString("DeviceTypeSelection.PORT.text")
							+ portNumberFirstDevice);
					flag = false;
				}

				if (productID2 != null) {

					trimmedOutput2 = showPortNumberLine2.trim();
					portNumber = trimmedOutput2.charAt(trimmedOutput2.length() - 1);
					portNumberSecondDevice = String.valueOf(portNumber);
					txtfldSecondDevPortNo.setText(" " + Messages.getString("DeviceTypeSelection.HUB.text")
							+ hubNumberSecondDevice + " " + Messages.getString("DeviceTypeSelection.PORT.text")
							+ portNumberSecondDevice);
					flag = false;
				}

				if (productID3 != null) {

					trimmedOutput3 = showPortNumberLine3.trim();
					portNumber = trimmedOutput3.charAt(trimmedOutput3.length() - 1);
					portNumberThirdDevice = String.valueOf(portNumber);
					txtfldThirdDevPortNo.setText(" " + Messages.getString("DeviceTypeSelection.HUB.text")
							+ hubNumberThirdDevice + " " + Messages.getString("DeviceTypeSelection.PORT.text")
							+ portNumberThirdDevice);
					flag = false;
				}

				if (productID4 != null) {

					trimmedOutput4 = showPortNumberLine4.trim();
					portNumber = trimmedOutput4.charAt(trimmedOutput4.length() - 1);
					portNumberFourthDevice = String.valueOf(portNumber);
					txtfldFourthDevPortNo.setText(" " + Messages.getString("DeviceTypeSelection.HUB.text")
							+ hubNumberFourthDevice + " " + Messages.getString("DeviceTypeSelection.PORT.text")
							+ portNumberFourthDevice);
					flag = false;
				}
			} catch (final NullPointerException ex) {
				ex.printStackTrace();
			} catch (final Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Hub number calling.
	 *
	 * @param device
	 *            the device
	 */
	private static void hubNumberCalling(final UsbDevice device) {

		String splittedHubNumber;
		String deviceInformation;

		try {

			if (device.isUsbHub()) {

				final UsbHub hub = (UsbHub) device;
				for (final UsbDevice child : (List<UsbDevice>) hub.getAttachedUsbDevices()) {

					hubNumberCalling(child);
					deviceInformation = String.valueOf(child);
					splittedHubNumber = deviceInformation.substring(23, 32);

					if (splittedHubNumber.equals(TH_ID_FIND_BUS)
							|| splittedHubNumber.equals(RTD_ID_FIND_BUS)
							|| splittedHubNumber.equals(pH_ID_FIND_BUS)
							|| splittedHubNumber.equals(RH_ID_FIND_BUS)) {

						if (hubCount == 0) {
							hubNumberFirstDevice = deviceInformation.substring(4, 7);// For First Device
							hubCount++;
						} else if (hubCount == 1) {
							hubNumberSecondDevice = deviceInformation.substring(4, 7);// For Second Device
							hubCount++;
						} else if (hubCount == 2) {
							hubNumberThirdDevice = deviceInformation.substring(4, 7);// For Third Device
							hubCount++;
						} else if (hubCount == 3) {
							hubNumberFourthDevice = deviceInformation.substring(4, 7);// For Fourth Device
							hubCount++;
						}
					}

				}
			}
		} catch (final NullPointerException ex) {
			ex.printStackTrace();
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * To identify whether corresponding device is connected or not.
	 *
	 * @param checkMacIdFlag
	 *            the check mac id flag
	 */
	public static void deviceConnectionStatus(final boolean checkMacIdFlag) {

		try {
			connectionStatus = '\u0003';

			LibusbJava.usb_init(); // initialize the library
			LibusbJava.usb_find_busses(); // find all busses
			LibusbJava.usb_find_devices(); // find all connected devices

			Usb_Bus bus = LibusbJava.usb_get_busses();
			Usb_Device dev = null;
			Usb_Device deviceFound = null;
			String macAddress;

			for (; bus != null && deviceFound == null; bus = bus.getNext()) {

				for (dev = bus.getDevices(); dev != null && deviceFound == null; dev = dev.getNext()) {

					if (checkMacIdFlag) {
						try {

							macAddress =
							LibusbJava.usb_get_string_simple(getConnectionHandle(), dev.getDescriptor()
									.getIProduct());

							if (macAddress.equals("")) {
								connectionStatus = DEVICE_NOT_CONNECTED;
							} else {
								connectionStatus = DEVICE_CONNECTED;
							}

						} catch (final Exception e) {

							e.printStackTrace();
						}
					} else if (dev.getDescriptor().getIdVendor() == VENDOR_ID
							&& dev.getDescriptor().getIdProduct() >= FIND_DEV_PRODUCT_ID_THERMOCOUPLE
							&& dev.getDescriptor().getIdProduct() <= FIND_DEV_PRODUCT_ID_RH) {
						connectionStatus = DEVICE_CONNECTED;
					}
				}
			}

			if (connectionStatus != DEVICE_CONNECTED) {
				connectionStatus = DEVICE_NOT_CONNECTED;
			}
		} catch (final Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Unplug a connected device.
	 */
	public static void deviceUnplug() {

		deviceConnectionStatus(true);

		if (connectionStatus == DEVICE_NOT_CONNECTED) {

			HomeScreen.liveDataExchange.stop();

			deviceName = ReadDevNameMacAddress.trimmedDeviceName;

			JOptionPane.showMessageDialog(null, "<html>" + deviceName + " - "
					+ Messages.getString("DeviceTypeSelection.DEVICE_UNPLUG_STATUS.text") + "</html>",
					"UWBT - Home Screen", JOptionPane.INFORMATION_MESSAGE);

			if (HomeScreen.settingsBtnSelectedFlag) {
				HomeScreen.btnHome.setEnabled(true);
				HomeScreen.btnHome.doClick();
			}

			HomeScreen.btnHelp.setEnabled(true);

			if (panelFirstDevice.getBackground().getBlue() == 153) {
				panelFirstDevice.setVisible(false);
			} else if (panelSecondDevice.getBackground().getBlue() == 153) {
				panelSecondDevice.setVisible(false);
			} else if (panelThirdDevice.getBackground().getBlue() == 153) {
				panelThirdDevice.setVisible(false);
			} else if (panelFourthDevice.getBackground().getBlue() == 153) {
				panelFourthDevice.setVisible(false);
			}

			if ((panelFirstDevice.isVisible() || panelSecondDevice.isVisible()
					|| panelThirdDevice.isVisible() || panelFourthDevice.isVisible()) == false) {
				HomeScreen.initDisplayPanelScreen();
			} else {
				HomeScreen.initDevTypeSelectionScreen();
			}

			HomeOptionPanel.tglbtnConnectdevice.setSelected(false);

			HomeOptionPanel.tglbtnConnectdevice.setText(MultiLineSupport
					.sBtnMultiLineSupport(Messages.getString("HomeOptionPanel.DISCOVER_DEVICE.text")));
			HomeOptionPanel.tglbtnConnectdevice =
					MultiLineSupport.setLabel(HomeOptionPanel.tglbtnConnectdevice,
							HomeOptionPanel.tglbtnConnectdevice.getText());
			HomeOptionPanel.tglbtnConnectdevice =
					MultiLineSupport.setBtColor(HomeOptionPanel.tglbtnConnectdevice, Color.BLACK);

			textAreaStatus.setText("");

			Logging.checkingDeviceStatus = true;
			ProcessFirmwareUpdate.checkingDeviceStatusFU = true;
			HomeOptionPanel.disconnectReset();
		}
	}

	/**
	 * Handle an unplugged device while selecting a discovered device.
	 */
	public static void deviceUnplugDiscover() {

		deviceConnectionStatus(true);

		if (connectionStatus == DEVICE_NOT_CONNECTED) {

			JOptionPane.showMessageDialog(null, "<html>"
					+ Messages.getString("DeviceTypeSelection.DEVICE_UNPLUG_STATUS.text") + "</html>",
					"UWBT - Home Screen", JOptionPane.INFORMATION_MESSAGE);

			if (HomeScreen.settingsBtnSelectedFlag) {
				HomeScreen.btnHome.setEnabled(true);
				HomeScreen.btnHome.doClick();
			}

			HomeScreen.btnHelp.setEnabled(true);

			if (panelFirstDevice.getBackground().getBlue() == 153) {
				panelFirstDevice.setVisible(false);
			} else if (panelSecondDevice.getBackground().getBlue() == 153) {
				panelSecondDevice.setVisible(false);
			} else if (panelThirdDevice.getBackground().getBlue() == 153) {
				panelThirdDevice.setVisible(false);
			} else if (panelFourthDevice.getBackground().getBlue() == 153) {
				panelFourthDevice.setVisible(false);
			}

			if ((panelFirstDevice.isVisible() || panelSecondDevice.isVisible()
					|| panelThirdDevice.isVisible() || panelFourthDevice.isVisible()) == false) {
				HomeScreen.initDisplayPanelScreen();
			} else {
				HomeScreen.initDevTypeSelectionScreen();
			}

			HomeOptionPanel.tglbtnConnectdevice.setSelected(false);

			HomeOptionPanel.tglbtnConnectdevice.setText(MultiLineSupport
					.sBtnMultiLineSupport(Messages.getString("HomeOptionPanel.DISCOVER_DEVICE.text")));
			HomeOptionPanel.tglbtnConnectdevice =
					MultiLineSupport.setLabel(HomeOptionPanel.tglbtnConnectdevice,
							HomeOptionPanel.tglbtnConnectdevice.getText());
			HomeOptionPanel.tglbtnConnectdevice =
					MultiLineSupport.setBtColor(HomeOptionPanel.tglbtnConnectdevice, Color.BLACK);

			textAreaStatus.setText("");

			Logging.checkingDeviceStatus = true;
			ProcessFirmwareUpdate.checkingDeviceStatusFU = true;
			HomeOptionPanel.disconnectReset();
		}
	}

	/**
	 * Reconnection operation for First,Second third and fourth connected device.
	 */
	public static void deviceReconnection() {

		closeConnectedDevice();

		textAreaStatus.setText("");

		disableOptions = false;
		checkFirstDeviceMACID = null;
		checkSecondDeviceMACID = null;
		checkThirdDeviceMACID = null;
		checkFourthDeviceMACID = null;

		try {
			Thread.sleep(2000);
		} catch (final InterruptedException e2) {
			e2.printStackTrace();
		}

		deviceList = null;

		// Intialize the LIBUSB
		LibusbJava.usb_init();

		LibusbJava.usb_find_busses();

		LibusbJava.usb_find_devices();

		connectedDevList = new String[4];

		devListIndex = 0;
		deviceCount = 0;

		Usb_Bus bus = LibusbJava.usb_get_busses();
		for (; bus != null; bus = bus.getNext()) {

			deviceList = bus.getDevices();
			while (deviceList != null) {
				if (deviceList.getDescriptor().getIdVendor() == VENDOR_ID
						&& deviceList.getDescriptor().getIdProduct() == FIND_DEV_PRODUCT_ID_THERMOCOUPLE) {
					initializeReconnection();
				}

				if (deviceList.getDescriptor().getIdVendor() == VENDOR_ID
						&& deviceList.getDescriptor().getIdProduct() == FIND_DEV_PRODUCT_ID_RTD) {
					initializeReconnection();
				}
				if (deviceList.getDescriptor().getIdVendor() == VENDOR_ID
						&& deviceList.getDescriptor().getIdProduct() == FIND_DEV_PRODUCT_ID_PH) {
					initializeReconnection();
				}
				if (deviceList.getDescriptor().getIdVendor() == VENDOR_ID
						&& deviceList.getDescriptor().getIdProduct() == FIND_DEV_PRODUCT_ID_RH) {
					initializeReconnection();
				}

				deviceList = deviceList.getNext();
			}
		}

		try {
			if (getDevMacID().equals(checkFirstDeviceMACID)) {
				setConnectionHandle(libusbFirstDeviceHandle);
			} else {

				if (getDevMacID().equals(checkSecondDeviceMACID)) {
					setConnectionHandle(libusbSecondDeviceHandle);
				} else if (getDevMacID().equals(checkThirdDeviceMACID)) {
					setConnectionHandle(libusbThirdDeviceHandle);
				} else if (getDevMacID().equals(checkFourthDeviceMACID)) {
					setConnectionHandle(libusbFourthDeviceHandle);
				} else {

					HomeOptionPanel.btnDownloadFromProbe =
							MultiLineSupport.setOperation(HomeOptionPanel.btnDownloadFromProbe, false);
					HomeOptionPanel.btnFirmwareUpdate =
							MultiLineSupport.setOperation(HomeOptionPanel.btnFirmwareUpdate, true);
					HomeScreen.btnSettings.setEnabled(false);

					if (lblFirstDevMacAddress.getText().equals(getDevMacID())) {
						panelFirstDevice.setVisible(false);
						disableOptions = true;
					} else if (lblSecondDevMacAddress.getText().equals(getDevMacID())) {
						panelSecondDevice.setVisible(false);
						disableOptions = true;
					} else if (lblThirdDevMacAddress.getText().equals(getDevMacID())) {
						panelThirdDevice.setVisible(false);
						disableOptions = true;
					} else if (lblFourthDevMacAddress.getText().equals(getDevMacID())) {
						panelFourthDevice.setVisible(false);
						disableOptions = true;
					}
				}
			}
		} catch (final Exception e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Initilize reconnection.
	 */
	public static void initializeReconnection() {

		if (deviceCount == 0) {

			libusbFirstDeviceHandle = LibusbJava.usb_open(deviceList);
			initializeInterface(libusbFirstDeviceHandle);
			if (libusbFirstDeviceHandle == 0 || getConnectionHandle() != libusbFirstDeviceHandle) {
				// skip the device if it could not be opened or set up
				libusbFirstDeviceHandle = 0;
				return;
			}
			try {
				Thread.sleep(200);
			} catch (final InterruptedException e1) {
				e1.printStackTrace();
			}

			checkFirstDeviceMACID =
					LibusbJava.usb_get_string_simple(libusbFirstDeviceHandle, deviceList.getDescriptor()
							.getIProduct());
			checkFirstDeviceMACID =
					checkFirstDeviceMACID.substring(checkFirstDeviceMACID.length() - 12);
			deviceCount++;

		} else if (deviceCount == 1) {

			libusbSecondDeviceHandle = LibusbJava.usb_open(deviceList);
			initializeInterface(libusbSecondDeviceHandle);
			if (libusbSecondDeviceHandle == 0 || getConnectionHandle() != libusbSecondDeviceHandle) {
				// skip the device if it could not be opened or set up
				libusbSecondDeviceHandle = 0;
				return;
			}
			try {
				Thread.sleep(200);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
			checkSecondDeviceMACID =
					LibusbJava.usb_get_string_simple(libusbSecondDeviceHandle, deviceList.getDescriptor()
							.getIProduct());
			checkSecondDeviceMACID =
					checkSecondDeviceMACID.substring(checkSecondDeviceMACID.length() - 12);
			deviceCount++;

		} else if (deviceCount == 2) {

			libusbThirdDeviceHandle = LibusbJava.usb_open(deviceList);
			initializeInterface(libusbThirdDeviceHandle);
			if (libusbThirdDeviceHandle == 0 || getConnectionHandle() != libusbThirdDeviceHandle) {
				// skip the device if it could not be opened or set up
				libusbThirdDeviceHandle = 0;
				return;
			}
			try {
				Thread.sleep(200);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
			checkThirdDeviceMACID =
					LibusbJava.usb_get_string_simple(libusbThirdDeviceHandle, deviceList.getDescriptor()
							.getIProduct());
			checkThirdDeviceMACID =
					checkThirdDeviceMACID.substring(checkThirdDeviceMACID.length() - 12);
			deviceCount++;

		} else if (deviceCount == 3) {

			libusbFourthDeviceHandle = LibusbJava.usb_open(deviceList);
			initializeInterface(libusbFourthDeviceHandle);
			if (libusbFourthDeviceHandle == 0 || getConnectionHandle() != libusbFourthDeviceHandle) {
				// skip the device if it could not be opened or set up
				libusbFourthDeviceHandle = 0;
				return;
			}
			try {
				Thread.sleep(200);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
			checkFourthDeviceMACID =
					LibusbJava.usb_get_string_simple(libusbFourthDeviceHandle, deviceList.getDescriptor()
							.getIProduct());
			checkFourthDeviceMACID =
					checkFourthDeviceMACID.substring(checkFourthDeviceMACID.length() - 12);
			deviceCount++;
		}
	}

	/**
	 * Search the connected UWBT devices.
	 */
	static void searchConnectedUWBTDevice() {

		panelFirstDevice.setVisible(false);
		panelSecondDevice.setVisible(false);
		panelThirdDevice.setVisible(false);
		panelFourthDevice.setVisible(false);

		// Check Device is Present or Not
		deviceConnectionStatus(false);
		if (connectionStatus == DEVICE_CONNECTED) {

			textAreaStatus.setText("");

			progressbar.setBounds(140, 16, 70, 15);
			progressbar.setVisible(true);
			lblProcessing.setVisible(true);
			panelDisplayConnectedDevices.add(progressbar);

			// Set the background color
			progressbar.setForeground(Color.GREEN);
			progressbar.setBackground(Color.WHITE);
			progressbar.setIndeterminate(true);

			final DisplayProgress task = new DisplayProgress();

			// Build a new swing worker
			task.execute();

		} else {

			HomeOptionPanel.tglbtnConnectdevice =
					MultiLineSupport.setOperation(HomeOptionPanel.tglbtnConnectdevice, true);
			HomeOptionPanel.tglbtnConnectdevice.setSelected(false);
			textAreaStatus
					.setText(Messages.getString("DeviceTypeSelection.NO_DEV_CONNECTED.text"));
			lblProcessing.setVisible(false);
			homePanel.setCursor(Cursor.getDefaultCursor());
			HomeOptionPanel.optionsBG.setCursor(Cursor.getDefaultCursor());
			HomeScreen.btnHelp.setEnabled(true);
		}
	}

	/**
	 * Initilize the interface for LibUsB.
	 *
	 * @param deviceConnectionHandle
	 *            the device connection handle
	 */
	private static void initializeInterface(final long deviceConnectionHandle) {

		// Trying to open the device
		if (deviceConnectionHandle == 0) {
			// skip current the device if Usb_Open fail
			return;
		}

		// Sets the active configuration
		if (LibusbJava.usb_set_configuration(deviceConnectionHandle, 1) < 0) {
			LibusbJava.usb_close(deviceConnectionHandle);
			setConnectionHandle(0);
			// skip current device if Set Configuration fail
			return;
		}

		// Claim device
		if (LibusbJava.usb_claim_interface(deviceConnectionHandle, 0) < 0) {
			LibusbJava.usb_close(deviceConnectionHandle);
			setConnectionHandle(0);
			// skip current device if Claim Interface fail
			return;
		}
		setConnectionHandle(deviceConnectionHandle);
	}

	/**
	 * Gets the connection handle.
	 *
	 * @return the connectionHandle
	 */
	public static long getConnectionHandle() {
		return connectionHandle;
	}

	/**
	 * Sets the connection handle.
	 *
	 * @param deviceConnectionHandle
	 *            the new connection handle
	 */
	public static void setConnectionHandle(final long deviceConnectionHandle) {
		connectionHandle = deviceConnectionHandle;
	}

	/**
	 * Read device name and MAC addresss.
	 */
	private static void readMacAddress() {

		readDevNameMacAddress.readDevNameMacAddress();

		if (connectionStatus == DEVICE_NOT_CONNECTED) {
			return;
		}

		readDevNameMacAddress.setMacAddress();
		readDevNameMacAddress.setDeviceName();
	}

	/**
	 * Display connected UWBT Device
	 */
	private static void displayDeviceList() {

		if (deviceCount == 0) {

			libusbFirstDeviceHandle = LibusbJava.usb_open(deviceList);

			initializeInterface(libusbFirstDeviceHandle);
			if (libusbFirstDeviceHandle == 0 || getConnectionHandle() != libusbFirstDeviceHandle) {
				// skip the device if it could not be opened or set up
				libusbFirstDeviceHandle = 0;
				return;
			}

			firstDeviceMacID =
					LibusbJava.usb_get_string_simple(libusbFirstDeviceHandle, deviceList.getDescriptor()
							.getIProduct());
			firstDeviceMacID = firstDeviceMacID.substring(firstDeviceMacID.length() - 12);
									System.out.println(firstDeviceMacID);
			try {
				Thread.sleep(100);
			} catch (final InterruptedException e1) {
				e1.printStackTrace();
			}

			// Check Device Operating Mode
			checkDeviceMode();
			if (connectionStatus == DEVICE_NOT_CONNECTED) {
				return;
			}

			if (deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {

			} else if (deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
				readDevNameMacAddress.readDevNameMacAddress();
				if (connectionStatus == DEVICE_NOT_CONNECTED) {
					return;
				}
				txtfldFirstDspDevName.setText(" " + ReadDevNameMacAddress.trimmedDeviceName);
			}

			panelFirstDevice.setVisible(true);
			deviceCount++;

		} else if (deviceCount == 1) {

			libusbSecondDeviceHandle = LibusbJava.usb_open(deviceList);

			initializeInterface(libusbSecondDeviceHandle);
			if (libusbSecondDeviceHandle == 0 || getConnectionHandle() != libusbSecondDeviceHandle) {
				// skip the device if it could not be opened or set up
				libusbSecondDeviceHandle = 0;
				return;
			}

			secondDeviceMacID =
					LibusbJava.usb_get_string_simple(libusbSecondDeviceHandle, deviceList.getDescriptor()
							.getIProduct());
			secondDeviceMacID = secondDeviceMacID.substring(secondDeviceMacID.length() - 12);

			try {
				Thread.sleep(100);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}

			// Check Device Operating Mode
			checkDeviceMode();
			if (connectionStatus == DEVICE_NOT_CONNECTED) {
				return;
			}

			if (deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {

			} else if (deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
				readDevNameMacAddress.readDevNameMacAddress();
				if (connectionStatus == DEVICE_NOT_CONNECTED) {
					return;
				}
				txtfldSecondDspDevName
						.setText(" " + ReadDevNameMacAddress.trimmedDeviceName);
			}

			panelSecondDevice.setVisible(true);
			deviceCount++;

		} else if (deviceCount == 2) {

			libusbThirdDeviceHandle = LibusbJava.usb_open(deviceList);

			initializeInterface(libusbThirdDeviceHandle);
			if (libusbThirdDeviceHandle == 0 || getConnectionHandle() != libusbThirdDeviceHandle) {
				// skip the device if it could not be opened or set up
				libusbThirdDeviceHandle = 0;
				return;
			}

			thirdDeviceMacID =
					LibusbJava.usb_get_string_simple(libusbThirdDeviceHandle, deviceList.getDescriptor()
							.getIProduct());
			thirdDeviceMacID = thirdDeviceMacID.substring(thirdDeviceMacID.length() - 12);

			try {
				Thread.sleep(100);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}

			// Check Device Operating Mode
			checkDeviceMode();
			if (connectionStatus == DEVICE_NOT_CONNECTED) {
				return;
			}

			if (deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {

			} else if (deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
				readDevNameMacAddress.readDevNameMacAddress();
				if (connectionStatus == DEVICE_NOT_CONNECTED) {
					return;
				}
				txtfldThirdDspDevName
						.setText(" " + ReadDevNameMacAddress.trimmedDeviceName);
			}

			panelThirdDevice.setVisible(true);
			deviceCount++;

		} else if (deviceCount == 3) {

			libusbFourthDeviceHandle = LibusbJava.usb_open(deviceList);

			initializeInterface(libusbFourthDeviceHandle);
			if (libusbFourthDeviceHandle == 0 || getConnectionHandle() != libusbFourthDeviceHandle) {
				// skip the device if it could not be opened or set up
				libusbFourthDeviceHandle = 0;
				return;
			}

			fourthDeviceMacID =
					LibusbJava.usb_get_string_simple(libusbFourthDeviceHandle,
							deviceList.getDescriptor().getIProduct());
			fourthDeviceMacID = fourthDeviceMacID.substring(fourthDeviceMacID.length() - 12);

			try {
				Thread.sleep(100);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}

			// Check Device Operating Mode
			checkDeviceMode();

			if (connectionStatus == DEVICE_NOT_CONNECTED) {
				return;
			}

			if (deviceModeResult == CommunicationFrameConstants.BOOTLOADER_MODE) {

			} else if (deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
				readDevNameMacAddress.readDevNameMacAddress();
				if (connectionStatus == DEVICE_NOT_CONNECTED) {
					return;
				}
				txtfldFourthDspDevName.setText(" "
						+ ReadDevNameMacAddress.trimmedDeviceName);
			}

			panelFourthDevice.setVisible(true);
			deviceCount++;
		}
	}

	/**
	 * Invoke Read Settings.
	 */
	private void invokeReadSettings() {

		deviceUnplugDiscover();

		if (connectionStatus == DEVICE_NOT_CONNECTED) {
			return;
		}

		// Check Device Operating Mode
		checkDeviceMode();
		if (connectionStatus == DEVICE_NOT_CONNECTED) {
			return;
		}

		enableOptionDeviceMode();
		if (readSettingsFlag == true) {

			ReadSettings.requestSettingsFromDevice();

			HexFileLoader.txtfldDeviceStatus.setText(deviceType + " "
					+ Messages.getString("HexFileLoader.APPLICATION_RUNNING.text"));

			// Get Sensor Type
			if (ReadSettings.sensorType == 1) {// Thermocouple

				ReadSettings.invokeThermocoupleOptions();
				ReadSettings.setLoggingInterval();
				ReadSettings.readThermocoupleSettings();
				setDefaultValue();

			} else if (ReadSettings.sensorType == 2) {// RTD

				ReadSettings.invokeRTDOptions();
				ReadSettings.setLoggingInterval();
				ReadSettings.readRTDSettings();
				setDefaultValue();

			} else if (ReadSettings.sensorType == 3) {// pH

				ReadSettings.invokepHOptions();
				ReadSettings.setLoggingInterval();
				ReadSettings.readpHSettings();
				setDefaultValue();

			} else if (ReadSettings.sensorType == 4) {// RH

				ReadSettings.invokeRHOptions();
				ReadSettings.setLoggingInterval();
				ReadSettings.readRHSettings();
				setDefaultValue();
			}

			// Read the Serial number of the device
			ReadSettings.setSerialNumber();

			// Read the MAC address of the device
			if (connectionStatus == DEVICE_NOT_CONNECTED) {
				return;
			}
			readMacAddress();

		} else {

			HexFileLoader.txtfldDeviceStatus.setText(Messages
					.getString("DeviceTypeSelection.NO_USER_APP.text"));
			HomeOptionPanel.tglbtnConnectdevice.setSelected(true);
			HomeOptionPanel.tglbtnConnectdevice.setText(MultiLineSupport
					.sBtnMultiLineSupport((Messages
							.getString("DeviceTypeSelection.DISCONNECT_DEVICE.text"))));
			HomeOptionPanel.tglbtnConnectdevice =
					MultiLineSupport.setLabel(HomeOptionPanel.tglbtnConnectdevice,
							HomeOptionPanel.tglbtnConnectdevice.getText());
		}
	}

	/**
	 * Close connected device.
	 */
	public static void closeConnectedDevice() {

		if (libusbFirstDeviceHandle != 0) {
			LibusbJava.usb_release_interface(libusbFirstDeviceHandle, 0);
			LibusbJava.usb_close(libusbFirstDeviceHandle);
			libusbFirstDeviceHandle = 0;
		}

		if (libusbSecondDeviceHandle != 0) {
			LibusbJava.usb_release_interface(libusbSecondDeviceHandle, 0);
			LibusbJava.usb_close(libusbSecondDeviceHandle);
			libusbSecondDeviceHandle = 0;
		}

		if (libusbThirdDeviceHandle != 0) {
			LibusbJava.usb_release_interface(libusbThirdDeviceHandle, 0);
			LibusbJava.usb_close(libusbThirdDeviceHandle);
			libusbThirdDeviceHandle = 0;
		}

		if (libusbFourthDeviceHandle != 0) {
			LibusbJava.usb_release_interface(libusbFourthDeviceHandle, 0);
			LibusbJava.usb_close(libusbFourthDeviceHandle);
			libusbFourthDeviceHandle = 0;
		}
	}

	/**
	 * Sets the default value.
	 */
	public static void setDefaultValue() {

		if (ReadSettings.sensorType == 2) {// RTD

			if (DeviceSettings.rdbtnEuropeanCurve.isSelected()) {

				if (ReadSettings.engineeringUnitReceivedFromDevice == 0x01) {// Fahrenheit
					Alarm.maximumTemperatureAlarmValue = 1562.0;
					Alarm.minimumTemperatureAlarmValue = -328.0;
				} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x02) {// Celsius
					Alarm.maximumTemperatureAlarmValue = 850.0;
					Alarm.minimumTemperatureAlarmValue = -200.0;
				} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x03) {// Rankin
					Alarm.maximumTemperatureAlarmValue = 2022.0;
					Alarm.minimumTemperatureAlarmValue = 132.0;
				} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x04) {// Kelvin
					Alarm.maximumTemperatureAlarmValue = 1123.0;
					Alarm.minimumTemperatureAlarmValue = 73.0;
				} else {

					if (country.equals("US")) {// Fahrenheit
						Alarm.maximumTemperatureAlarmValue = 1562.0;
						Alarm.minimumTemperatureAlarmValue = -328.0;
					} else {// Celsius
						Alarm.maximumTemperatureAlarmValue = 850.0;
						Alarm.minimumTemperatureAlarmValue = -200.0;
					}
				}

			} else {

				if (ReadSettings.engineeringUnitReceivedFromDevice == 0x01) {// Fahrenheit
					Alarm.maximumTemperatureAlarmValue = 854.0;
					Alarm.minimumTemperatureAlarmValue = -148.0;
				} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x02) {// Celsius
					Alarm.maximumTemperatureAlarmValue = 457.0;
					Alarm.minimumTemperatureAlarmValue = -100.0;
				} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x03) {// Rankin
					Alarm.maximumTemperatureAlarmValue = 1314.0;
					Alarm.minimumTemperatureAlarmValue = 312.0;
				} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x04) {// Kelvin
					Alarm.maximumTemperatureAlarmValue = 730.0;
					Alarm.minimumTemperatureAlarmValue = 173.0;
				} else {

					if (country.equals("US")) {// Fahrenheit
						Alarm.maximumTemperatureAlarmValue = 854.0;
						Alarm.minimumTemperatureAlarmValue = -148.0;
					} else {// Celsius
						Alarm.maximumTemperatureAlarmValue = 457.0;
						Alarm.minimumTemperatureAlarmValue = -100.0;
					}
				}
			}

		} else if (ReadSettings.sensorType == 3) {// pH

			if (ReadSettings.engineeringUnitReceivedFromDevice == 0x01) {// Fahrenheit
				Alarm.maximumTemperatureAlarmValue = 212.0;
				Alarm.minimumTemperatureAlarmValue = 32.0;
			} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x02) {// Celsius
				Alarm.maximumTemperatureAlarmValue = 100.0;
				Alarm.minimumTemperatureAlarmValue = 0.0;
			} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x03) {// Rankin
				Alarm.maximumTemperatureAlarmValue = 672.0;
				Alarm.minimumTemperatureAlarmValue = 492.0;
			} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x04) {// Kelvin
				Alarm.maximumTemperatureAlarmValue = 373.0;
				Alarm.minimumTemperatureAlarmValue = 273.0;
			} else {

				if (country.equals("US")) {// Fahrenheit
					Alarm.maximumTemperatureAlarmValue = 212.0;
					Alarm.minimumTemperatureAlarmValue = 32.0;
				} else {// Celsius
					Alarm.maximumTemperatureAlarmValue = 100.0;
					Alarm.minimumTemperatureAlarmValue = 0.0;
				}
			}

			Alarm.maximumRHOrpHAlarmValue = 14.0;
			Alarm.minimumRHOrpHAlarmValue = 0.0;

		} else if (ReadSettings.sensorType == 4) {// RH

			if (ReadSettings.engineeringUnitReceivedFromDevice == 0x01) {// Fahrenheit
				Alarm.maximumTemperatureAlarmValue = 120.0;
				Alarm.minimumTemperatureAlarmValue = 2.0;
			} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x02) {// Celsius
				Alarm.maximumTemperatureAlarmValue = 49.0;
				Alarm.minimumTemperatureAlarmValue = -17.0;
			} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x03) {// Rankin
				Alarm.maximumTemperatureAlarmValue = 580.0;
				Alarm.minimumTemperatureAlarmValue = 462.0;
			} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x04) {// Kelvin
				Alarm.maximumTemperatureAlarmValue = 322.0;
				Alarm.minimumTemperatureAlarmValue = 256.0;
			} else {

				if (country.equals("US")) {// Fahrenheit
					Alarm.maximumTemperatureAlarmValue = 120.0;
					Alarm.minimumTemperatureAlarmValue = 2.0;
				} else {// Celsius
					Alarm.maximumTemperatureAlarmValue = 49.0;
					Alarm.minimumTemperatureAlarmValue = -17.0;
				}
			}

			Alarm.maximumRHOrpHAlarmValue = 98.0;
			Alarm.minimumRHOrpHAlarmValue = 2.0;
		}

		// RTD and pH temperature set points have the limits of the temperature alarms
		if (ReadSettings.sensorType == 2 || ReadSettings.sensorType == 3) {
			DataPointCalibration.maximumTemperatureAlarmValue = Alarm.maximumTemperatureAlarmValue;
			DataPointCalibration.minimumTemperatureAlarmValue = Alarm.minimumTemperatureAlarmValue;
		}

		// Deadband value setting
		if (ReadSettings.engineeringUnitReceivedFromDevice == 0x01) {// Fahrenheit
			Alarm.maximumDeadbandValue = 100.0;
		} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x02) {// Celsius
			Alarm.maximumDeadbandValue = 56.0;
		} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x03) {// Rankin
			Alarm.maximumDeadbandValue = 100.0;
		} else if (ReadSettings.engineeringUnitReceivedFromDevice == 0x04) {// Kelvin
			Alarm.maximumDeadbandValue = 56.0;
		} else {

			if (country.equals("US")) {// Fahrenheit
				Alarm.maximumDeadbandValue = 100.0;
			} else {// Celsius
				Alarm.maximumDeadbandValue = 56.0;
			}
		}
	}
}
