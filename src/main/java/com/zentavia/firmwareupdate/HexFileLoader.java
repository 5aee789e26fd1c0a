/*
 * Builds the Swing screen that lets the user pick a .hex file from the host and start a firmware
 * update from it. Load Hex File runs only when the device is not reported as disconnected. It then
 * shows a chooser limited to .hex files, stores the path and name, and enables Update. In normal
 * device mode, Update first checks the file name against the selected device type and checks the
 * device's logging status. After that it clears the status labels and parses the file on a new
 * thread through ProcessFirmwareUpdate. The buttons and status labels are public static fields, so
 * they can be reached and updated from outside this panel.
 */
package com.zentavia.firmwareupdate;

import com.zentavia.bgpanels.FrontModulesPanel;
import com.zentavia.bgpanels.HomePanel;
import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.homeoptions.HomeOptionPanel;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.settings.ReadSettings;
import com.zentavia.settings.SettingsOptionPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

public class HexFileLoader extends JPanel implements MouseListener {
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so a single background panel is shared by every HexFileLoader; initGUI adds it to
	 * this panel at full size.
	 */
	static final HomePanel homePanel = new HomePanel();

	/**
	 * Placed on the same row as lblProgramming but further right, and cleared at the start of each
	 * update.
	 */
	public static JLabel lblPercentage = new JLabel("");

	private final JLabel lblStatus = new JLabel(Messages.getString("HexFileLoader.lblStatus.text"));
	public static JLabel lblProgrammingCompleted = new JLabel("");
	public static JLabel lblVerifySuccessful = new JLabel("");
	/**
	 * Read-only line above the status labels; in normal mode an update writes the device type
	 * followed by the application-running message here.
	 */
	public static JTextField txtfldDeviceStatus = new JTextField();
	public static JLabel lblDevChangeStatus = new JLabel("");
	/**
	 * Blank, non-focusable field spread behind the status labels; see its setup in initGUI for why
	 * it does not hide them.
	 */
	private final JTextField textField = new JTextField();

	private final JSeparator separator = new JSeparator();

	private final JLabel lblHexFile = new JLabel();

	public static JTextField txtFldDisplayFileLocation = new JTextField();
	/**
	 * The two buttons are final statics, so the mouse handlers below can identify them by
	 * comparing event sources directly.
	 */
	public static final JButton btnLoadHexFile = new JButton(Messages.getString("HexFileLoader.btnLoadHexFile.text"));
	public static final JButton btnUpdate = new JButton(Messages.getString("HexFileLoader.btnUpdate.text"));

	/**
	 * These four progress labels, like the other result labels, are emptied at each update start
	 * so old results never mix with a new run.
	 */
	public static JLabel lblErasing = new JLabel("");
	public static JLabel lblProgramming = new JLabel("");
	public static JLabel lblVerifying = new JLabel("");
	public static JLabel lblErase = new JLabel("");

	// Begin of the necessary declarations to give access for the user to
	// choose the HEX files from the host computer
	JFileChooser fileChooser = new JFileChooser();
	/**
	 * Created in initGUI and applied on every chooser opening, so only files with the hex
	 * extension are listed.
	 */
	FileNameExtensionFilter hexFileFilter;
	/**
	 * Static path set when the chooser is approved; the update's worker thread later reads it in
	 * callHexFileParser.
	 */
	static String hexFileLocation;
	// End declarations to choose the HEX files from the host computer

	// Name of the selected file
	String selectedFile;

	/**
	 * All layout and listener wiring happens here, once per instance.
	 */
	public HexFileLoader() {
		initGUI();
	}

	/**
	 * Uses absolute positioning (null layouts) throughout, so every child needs explicit bounds to
	 * be visible.
	 */
	private void initGUI() {
		setBounds(0, 0, 552, 502);
		this.setLayout(null);

		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);

		// Initialize the HEX file chooser format
		hexFileFilter = new FileNameExtensionFilter("hex files (*.hex)", "hex");

		// Hex File Chooser Panel
		FrontModulesPanel frontModulesPanel = new FrontModulesPanel();
		// Inner panel that holds the file row, the Update button and the status area.
		frontModulesPanel.setBounds(23, 40, 503, 380);
		homePanel.add(frontModulesPanel);

		// Select Hex File Label
		lblHexFile.setBounds(10, 50, 480, 25);
		frontModulesPanel.add(lblHexFile);
		lblHexFile.setText(Messages.getString("HexFileLoader.lblHexFileTo.text"));
		lblHexFile.setForeground(Color.WHITE);
		lblHexFile.setFont(new Font("Arial Unicode MS", Font.PLAIN, 20));

		// Text Field to Display the File Location
		txtFldDisplayFileLocation.setBounds(6, 80, 380, 30);
		frontModulesPanel.add(txtFldDisplayFileLocation);
		txtFldDisplayFileLocation.setEditable(false);
		txtFldDisplayFileLocation.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		txtFldDisplayFileLocation.setColumns(10);

		// btnupdate
		btnUpdate.setBounds(8, 125, 200, 30);
		frontModulesPanel.add(btnUpdate);
		btnUpdate.addMouseListener(this);
		// Enter on the focused button calls doClick, which runs the same action listener as a
		// mouse click.
		btnUpdate.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					btnUpdate.doClick();
			}
		});
		// Focus swaps in the highlight icon; losing focus restores the normal icon and black text,
		// undoing what mousePressed may have set.
		btnUpdate.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				btnUpdate.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/ButtonHighlight.png")));
			}

			@Override
			public void focusLost(FocusEvent e) {
				btnUpdate.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/ProcessButton.png")));
				btnUpdate.setForeground(Color.BLACK);
			}
		});
		btnUpdate.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Moving focus to the panel makes the button lose focus, which triggers the
				// focusLost icon reset.
				HexFileLoader.this.requestFocusInWindow();
				// The name and logging checks run only in NORMAL_MODE; in any other mode the
				// handler goes straight to the status-flag check.
				if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {

					// Keeps the first seven characters of the name: "UWBT-TC_x.hex" becomes
					// "UWBT-TC". A name shorter than seven characters is kept whole and so can
					// never equal any of the seven-character prefixes.
					String trimmedFileName = selectedFile.length() >= 7 ? selectedFile.substring(0, 7)
							: selectedFile;
					System.out.println(trimmedFileName);

					// Each device type accepts exactly one prefix: Thermocouple needs UWBT-TC, RTD
					// needs UWBT-RT, pH needs UWBT-pH and RH needs UWBT-RH. Any other pairing
					// shows the invalid-file message and stops.
					if (((DeviceTypeSelection.deviceType.equals("Thermocouple")) && (trimmedFileName.equals("UWBT-TC")))
							|| ((DeviceTypeSelection.deviceType.equals("RTD")) && (trimmedFileName
									.equals("UWBT-RT")))
							|| ((DeviceTypeSelection.deviceType.equals("pH")) && (trimmedFileName
									.equals("UWBT-pH")))
							|| ((DeviceTypeSelection.deviceType.equals("RH")) && (trimmedFileName
									.equals("UWBT-RH")))) {

						// To check for logging status, call this method
						ReadSettings.requestSettingsFromDevice();

						// A status of 1 is handled as active logging: the user is told, the
						// Settings and then Logging buttons are clicked programmatically to open
						// that screen, and the update is abandoned.
						if (ReadSettings.startStopLoggingStatusReceivedFromDevice == 1) {
							JOptionPane.showMessageDialog(null,
									Messages.getString("Logging.STOP_INTERNAL_LOGGING.text"), "UWBT - Logging",
									JOptionPane.INFORMATION_MESSAGE);
							HomeScreen.btnSettings.doClick();
							SettingsOptionPanel.btnLogging.doClick();
							return;
						}
					} else {
						JOptionPane.showMessageDialog(null, Messages.getString("HexFileLoader.INVALID_HEX_FILE.text"),
								"UWBT - Firmware Update", JOptionPane.INFORMATION_MESSAGE);
						return;
					}

				}

				// When the flag is set, this click only clears it and returns, so the following
				// click proceeds normally.
				if (ProcessFirmwareUpdate.checkingDeviceStatusFU == true) {
					ProcessFirmwareUpdate.checkingDeviceStatusFU = false;
					return;
				}

				// Shows the resetting and application-running messages before parsing starts;
				// other modes leave these two fields unchanged.
				if (DeviceTypeSelection.deviceModeResult == CommunicationFrameConstants.NORMAL_MODE) {
					lblErase.setText(Messages.getString("HexFileLoader.RESETTING.text"));
					txtfldDeviceStatus.setText(DeviceTypeSelection.deviceType + " "
							+ Messages.getString("HexFileLoader.APPLICATION_RUNNING.text"));
				}

				// Clears the result labels from any earlier run, while keeping the messages just
				// set above.
				lblErasing.setText("");
				lblProgramming.setText("");
				lblProgrammingCompleted.setText("");
				lblVerifying.setText("");
				lblVerifySuccessful.setText("");
				lblDevChangeStatus.setText("");
				lblPercentage.setText("");

				// Parsing runs on its own thread so the event thread is not blocked. Exceptions
				// that reach run are only printed.
				Thread queryThread = new Thread() {
					public void run() {
						try {
							callHexFileParser();
						} catch (Exception ex) {
							// Exception For Parser method
							ex.printStackTrace();
						}
					}
				};
				queryThread.start();
			}
		});
		// Stays disabled until a file is approved in the chooser, so selectedFile and
		// hexFileLocation are set before the Update handler reads them.
		btnUpdate.setEnabled(false);
		btnUpdate.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13));
		btnUpdate.setForeground(Color.BLACK);
		btnUpdate.setIcon(new ImageIcon(HexFileLoader.class.getResource("/Images/ProcessButton.png")));
		btnUpdate.setOpaque(false);
		btnUpdate.setHorizontalTextPosition(SwingConstants.CENTER);
		btnUpdate.setContentAreaFilled(false);
		btnUpdate.setBorderPainted(false);

		// btnLoadHexFile
		btnLoadHexFile.setBounds(390, 80, 110, 30);
		frontModulesPanel.add(btnLoadHexFile);
		btnLoadHexFile.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					btnLoadHexFile.doClick();
			}
		});

		btnLoadHexFile.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				btnLoadHexFile.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/ButtonHighlight.png")));
			}

			@Override
			public void focusLost(FocusEvent e) {
				btnLoadHexFile.setIcon(new ImageIcon(HomeScreen.class.getResource("/Images/ProcessButton.png")));
				btnLoadHexFile.setForeground(Color.BLACK);
			}
		});
		btnLoadHexFile.setOpaque(false);
		btnLoadHexFile.setHorizontalTextPosition(SwingConstants.CENTER);
		btnLoadHexFile.setContentAreaFilled(false);
		btnLoadHexFile.setBorderPainted(false);
		btnLoadHexFile.setIcon(new ImageIcon(HexFileLoader.class.getResource("/Images/ProcessButton.png")));
		btnLoadHexFile.setForeground(Color.BLACK);
		btnLoadHexFile.addMouseListener(this);
		btnLoadHexFile.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The chooser opens only when connectionStatus, read after deviceUnplug, is not
				// DEVICE_NOT_CONNECTED.
				DeviceTypeSelection.deviceUnplug(); /*
													 * check if device is
													 * connected
													 */

				if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
					return;

				HexFileLoader.this.requestFocusInWindow();
				// Hex file Chooser from the host computer
				int retVal;
				try {
					// Turning off the accept-all filter leaves the hex filter as the only choice.
					fileChooser.setAcceptAllFileFilterUsed(false);
					fileChooser.setFileFilter(hexFileFilter);
					retVal = fileChooser.showOpenDialog(HexFileLoader.this);
					// Cancelling keeps the previous path, text and button state untouched.
					if (retVal == JFileChooser.APPROVE_OPTION) {
						File file = fileChooser.getSelectedFile();
						hexFileLocation = file.getPath();
						selectedFile = file.getName();
						txtFldDisplayFileLocation.setText(hexFileLocation);

						btnUpdate.setEnabled(true);
					}
					// Runs after both approve and cancel, so the next opening starts with an empty
					// file name.
					fileChooser.setSelectedFile(new File(""));
				} catch (NullPointerException ex) {
					ex.printStackTrace();
				} catch (Exception ex) {
					// Exception For fileChooser
					ex.printStackTrace();
				}
			}
		});
		btnLoadHexFile.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13));

		// separator
		separator.setBounds(8, 175, 491, 12);
		frontModulesPanel.add(separator);
		separator.setForeground(Color.GRAY);

		// STATUS PANEL
		JPanel panelStatus = new JPanel();
		panelStatus.setOpaque(false);
		// The status area starts at y 170 inside frontModulesPanel, overlapping the separator at y
		// 175.
		panelStatus.setBounds(0, 170, 503, 199);
		frontModulesPanel.add(panelStatus);
		panelStatus.setLayout(null);

		// Status Label
		lblStatus.setBounds(12, 22, 150, 25);
		panelStatus.add(lblStatus);
		lblStatus.setForeground(Color.WHITE);
		lblStatus.setFont(new Font("Arial Unicode MS", Font.PLAIN, 20));

		// lblErase
		lblErase.setBounds(12, 78, 485, 15);
		panelStatus.add(lblErase);
		lblErase.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
		lblErase.setBorder(null);

		// lblErasing
		lblErasing.setBounds(12, 92, 485, 15);
		panelStatus.add(lblErasing);
		lblErasing.setBorder(null);
		lblErasing.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));

		// lblProgramming
		lblProgramming.setBounds(12, 106, 485, 15);
		panelStatus.add(lblProgramming);
		lblProgramming.setBorder(null);
		lblProgramming.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));

		// lblProgrammingCompleted
		lblProgrammingCompleted.setBounds(12, 119, 485, 15);
		panelStatus.add(lblProgrammingCompleted);
		lblProgrammingCompleted.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
		lblProgrammingCompleted.setBorder(null);

		// lblVerifying
		lblVerifying.setBounds(12, 134, 485, 15);
		panelStatus.add(lblVerifying);
		lblVerifying.setBorder(null);
		lblVerifying.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));

		// lblPercentage
		lblPercentage.setBounds(190, 106, 140, 15);
		panelStatus.add(lblPercentage);
		lblPercentage.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13));

		// lblVerifySuccessful
		lblVerifySuccessful.setBounds(12, 149, 485, 14);
		panelStatus.add(lblVerifySuccessful);
		lblVerifySuccessful.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
		lblVerifySuccessful.setBorder(null);

		// lblDevChangeStatus
		lblDevChangeStatus.setBounds(12, 163, 485, 14);
		panelStatus.add(lblDevChangeStatus);
		lblDevChangeStatus.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));

		// Added after the labels; in a null-layout container, components added earlier are painted
		// on top. This field therefore sits behind the labels it overlaps (y 78 to 198).
		textField.setEditable(false);
		textField.setBounds(11, 78, 485, 120);
		panelStatus.add(textField);
		textField.setFocusable(false);
		textField.setBorder(null);
		textField.setColumns(10);

		// Ends at y 78, exactly where lblErase and the backing field begin.
		txtfldDeviceStatus.setBounds(11, 58, 485, 20);
		panelStatus.add(txtfldDeviceStatus);
		txtfldDeviceStatus.setEditable(false);
		txtfldDeviceStatus.setFocusable(false);
		txtfldDeviceStatus.setFont(new Font("Arial Unicode MS", Font.PLAIN, 12));
		txtfldDeviceStatus.setBorder(null);
		txtfldDeviceStatus.setColumns(10);
	}

	/**
	 * The file is opened with try-with-resources, so the stream is closed whether parse returns or
	 * throws. A missing file shows the failure dialog and clears the resetting text set earlier in
	 * lblErase. Any other error is only printed and leaves the labels as they are.
	 */
	private void callHexFileParser() {
		try (InputStream inputStream = new FileInputStream(hexFileLocation)) {
			ProcessFirmwareUpdate hexFileParser = new ProcessFirmwareUpdate(inputStream);
			hexFileParser.parse();
		} catch (FileNotFoundException ex) {
			// Exception if File Not Found!
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, Messages.getString("ProcessFirmwareUpdate.FIRMWARE_UPDATE_FAIL.text"),
					"UWBT - Firmware Update", JOptionPane.INFORMATION_MESSAGE);
			lblErase.setText("");
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			// Exception For hexFileParser
			ex.printStackTrace();
		}
	}

	/**
	 * The MouseListener methods that are not needed stay empty.
	 */
	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * While a button is held, it shows the highlight icon with white text; mouseReleased undoes
	 * this.
	 */
	public void mousePressed(MouseEvent e) {
		if (e.getSource().equals(btnLoadHexFile)) {
			btnLoadHexFile.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/ButtonHighlight.png")));
			btnLoadHexFile.setForeground(Color.WHITE);
		} else if (e.getSource().equals(btnUpdate)) {
			btnUpdate.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/ButtonHighlight.png")));
			btnUpdate.setForeground(Color.WHITE);
		}
	}

	/**
	 * Restores the normal icon and black text on release, whether or not the click completes.
	 */
	public void mouseReleased(MouseEvent e) {
		if (e.getSource().equals(btnLoadHexFile)) {
			btnLoadHexFile.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/ProcessButton.png")));
			btnLoadHexFile.setForeground(Color.BLACK);
		} else if (e.getSource().equals(btnUpdate)) {
			btnUpdate.setIcon(new ImageIcon(HomeOptionPanel.class.getResource("/Images/ProcessButton.png")));
			btnUpdate.setForeground(Color.BLACK);
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
}
