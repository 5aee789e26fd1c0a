/*
 * Builds a fixed-size, read-only panel that shows the connected device's name, type, serial
 * number, MAC address and firmware version beside the PC application version. The constructor lays
 * everything out once in initGUI with absolute bounds. The device values are not filled in here
 * but through the static text fields, which other classes write to; ReadDevNameMacAddress does
 * this for the name and MAC address. Only the application version is set at build time, from the
 * message bundle.
 */
package com.zentavia.homeoptions;

import com.zentavia.bgpanels.FrontModulesPanel;
import com.zentavia.bgpanels.HomePanel;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DeviceInformation extends JPanel 
{

    private static final long serialVersionUID = 1L;
	
	/**
	 * Background layer that fills this panel. frontModulesPanel sits inside it and holds every
	 * label and field.
	 */
	private final HomePanel homePanel = new HomePanel();
	
	private JLabel lblDeviceName = new JLabel(Messages.getString("DeviceInformation.lblDeviceName.text"));
	
	private JLabel lblDeviceType = new JLabel(Messages.getString("DeviceInformation.lblDeviceType.text"));
		
	private final JLabel lblDeviceSerialNumber = new JLabel(Messages.getString("DeviceInformation.lblDeviceSerialNumber.text"));
	
	private final JLabel lblMacAddress = new JLabel(Messages.getString("DeviceInformation.lblMacAddress.text"));
	
	private final JLabel lblFirmwareVersion = new JLabel(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DeviceInformation.lblFirmwareVersion.text")));
	
	private final JLabel lblPcApplicationVersion = new JLabel(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DeviceInformation.lblSoftwareVersion.text")));

	/**
	 * Static, so one field is shared by every DeviceInformation and can be set from other classes
	 * without a reference to the panel. Building a second panel would add the same field to a new
	 * parent and take it away from the first, since a Swing component has only one parent.
	 */
	public static JTextField txtfldDisplayDeviceType = new JTextField();
	
	public static JTextField txtfldDisplayDeviceName = new JTextField();
	
	public static JTextField txtfldSerialNumber = new JTextField();
	
	/**
	 * Package-private rather than public, so only classes in this package, such as
	 * ReadDevNameMacAddress, can set the MAC address.
	 */
	final static JTextField txtfldDisplayMacAddress = new JTextField();
	
	public static JTextField txtfldDisplayFirmwareVersion = new JTextField();
	
	private final FrontModulesPanel frontModulesPanel = new FrontModulesPanel();
	
	/**
	 * Six separate colon labels are needed because one Swing label can be shown at only one
	 * position.
	 */
	private final JLabel lblColon1 = new JLabel(":");
	
	private final JLabel lblColon2 = new JLabel(":");
	
	private final JLabel lblColon3 = new JLabel(":");
	
	private final JLabel lblColon4 = new JLabel(":");
	
	private final JLabel lblColon5 = new JLabel(":");
	
	private final JLabel lblColon6 = new JLabel(":");
	
	/**
	 * An instance field, unlike the device fields, because its text comes from the message bundle
	 * and not from the device.
	 */
	private JTextField txtfldDspAppVersion;
	
	/**
	 * Create the panel.
	 */
	public DeviceInformation() 
	{
		initGUI();
	}

	/**
	 * Creates the Device Information panel
	 */
	private void initGUI()
	{
		setBounds(249, 62, 552, 502);
		// With a null layout no layout manager sizes the children, so each one needs its own
		// setBounds; otherwise it stays at zero size and is not drawn.
		setLayout(null);
		
		homePanel.setBackground(Color.LIGHT_GRAY);
		// Same size as this panel, so the gray background covers it fully.
		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);
		
		// All rows sit inside this 519 by 380 area; the last row ends at y 305 + 23 = 328.
		frontModulesPanel.setBounds(23, 40, 519, 380);
		homePanel.add(frontModulesPanel);
				
		//Add firmware version
		
		lblFirmwareVersion.setBounds(8, 250, 216, 23);
		frontModulesPanel.add(lblFirmwareVersion);
		lblFirmwareVersion.setForeground(Color.WHITE);
		lblFirmwareVersion.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));

		// Every row uses the same columns: the label at x 8, width 216, ending at 224; the colon
		// at 230; the value field at 243. Rows are 55 apart, from y 30 for the name down to 305
		// for the application version.
		txtfldDisplayFirmwareVersion.setBounds(243, 250, 243, 23);
		frontModulesPanel.add(txtfldDisplayFirmwareVersion);
		txtfldDisplayFirmwareVersion.setForeground(Color.WHITE);
		txtfldDisplayFirmwareVersion.setBackground(Color.GRAY);
		txtfldDisplayFirmwareVersion.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		// Not editable, so the field only displays what other code sets. setBorder(null) removes
		// its frame so it reads as a plain gray strip.
		txtfldDisplayFirmwareVersion.setEditable(false);
		txtfldDisplayFirmwareVersion.setColumns(10);
		txtfldDisplayFirmwareVersion.setBorder(null);
		
		//Add macaddress
		
		lblMacAddress.setBounds(8, 195, 216, 23);
		frontModulesPanel.add(lblMacAddress);
		lblMacAddress.setForeground(Color.WHITE);
		lblMacAddress.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
				
		txtfldDisplayMacAddress.setBounds(243, 195, 243, 23);
		frontModulesPanel.add(txtfldDisplayMacAddress);
		txtfldDisplayMacAddress.setForeground(Color.WHITE);
		txtfldDisplayMacAddress.setBackground(Color.GRAY);
		txtfldDisplayMacAddress.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		txtfldDisplayMacAddress.setEditable(false);
		txtfldDisplayMacAddress.setColumns(10);
		txtfldDisplayMacAddress.setBorder(null);
		
		//Add Serial Number
		
		lblDeviceSerialNumber.setBounds(8, 140, 216, 23);
		frontModulesPanel.add(lblDeviceSerialNumber);
		lblDeviceSerialNumber.setForeground(Color.WHITE);
		lblDeviceSerialNumber.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));

		txtfldSerialNumber.setBounds(243, 140, 243, 23);
		frontModulesPanel.add(txtfldSerialNumber);
		txtfldSerialNumber.setForeground(Color.WHITE);
		txtfldSerialNumber.setBackground(Color.GRAY);
		txtfldSerialNumber.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		txtfldSerialNumber.setEditable(false);
		txtfldSerialNumber.setColumns(10);
		txtfldSerialNumber.setBorder(null);
		
		//Add Device name		
		
		lblDeviceName.setBounds(8, 30, 216, 23);
		frontModulesPanel.add(lblDeviceName);
		lblDeviceName.setForeground(Color.WHITE);
		lblDeviceName.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));

		txtfldDisplayDeviceName.setBounds(243, 30, 243, 23);
		frontModulesPanel.add(txtfldDisplayDeviceName);
		txtfldDisplayDeviceName.setForeground(Color.WHITE);
		// Only the name field sets a text cursor, although it is not editable either.
		txtfldDisplayDeviceName.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		txtfldDisplayDeviceName.setBackground(Color.GRAY);
		txtfldDisplayDeviceName.setBorder(null);
		txtfldDisplayDeviceName.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		txtfldDisplayDeviceName.setEditable(false);
		txtfldDisplayDeviceName.setColumns(10);
					
		//Add Device type
		
		lblDeviceType.setBounds(8, 85, 216, 23);
		frontModulesPanel.add(lblDeviceType);
		lblDeviceType.setForeground(Color.WHITE);
		lblDeviceType.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		
		// Wider than the other fields at 260, ending at x 503, which is still inside the 519-wide
		// front panel.
		txtfldDisplayDeviceType.setBounds(243, 85, 260, 23);
		frontModulesPanel.add(txtfldDisplayDeviceType);
		txtfldDisplayDeviceType.setForeground(Color.WHITE);
		txtfldDisplayDeviceType.setBackground(Color.GRAY);
		txtfldDisplayDeviceType.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		txtfldDisplayDeviceType.setEditable(false);
		txtfldDisplayDeviceType.setColumns(10);
		txtfldDisplayDeviceType.setBorder(null);
		
		// Colons are 16 high against 23 for the rows and start about 3 below each row's y (34
		// against 30) to line up with the row text.
		lblColon1.setFont(new Font("Arial", Font.BOLD, 14));
		lblColon1.setForeground(Color.WHITE);
		lblColon1.setBounds(230, 34, 11, 16);
		frontModulesPanel.add(lblColon1);
		
		lblColon2.setForeground(Color.WHITE);
		lblColon2.setFont(new Font("Arial", Font.BOLD, 14));
		lblColon2.setBounds(230, 88, 11, 16);
		frontModulesPanel.add(lblColon2);
		
		lblColon3.setForeground(Color.WHITE);
		lblColon3.setFont(new Font("Arial", Font.BOLD, 14));
		lblColon3.setBounds(230, 143, 11, 16);
		frontModulesPanel.add(lblColon3);
		
		lblColon4.setForeground(Color.WHITE);
		lblColon4.setFont(new Font("Arial", Font.BOLD, 14));
		lblColon4.setBounds(230, 198, 11, 16);
		frontModulesPanel.add(lblColon4);
		
		lblColon5.setForeground(Color.WHITE);
		lblColon5.setFont(new Font("Arial", Font.BOLD, 14));
		lblColon5.setBounds(230, 253, 11, 16);
		frontModulesPanel.add(lblColon5);
		
		// The sixth row, for the application version, follows the same 55 spacing: 250 + 55 = 305.
		lblPcApplicationVersion.setForeground(Color.WHITE);
		lblPcApplicationVersion.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		lblPcApplicationVersion.setBounds(8, 305, 216, 23);
		frontModulesPanel.add(lblPcApplicationVersion);
		
		lblColon6.setForeground(Color.WHITE);
		lblColon6.setFont(new Font("Arial", Font.BOLD, 14));
		lblColon6.setBounds(230, 308, 11, 16);
		frontModulesPanel.add(lblColon6);
				
		txtfldDspAppVersion = new JTextField();
		txtfldDspAppVersion.setForeground(Color.WHITE);
		txtfldDspAppVersion.setFont(new Font("Arial Unicode MS", Font.BOLD, 17));
		txtfldDspAppVersion.setEditable(false);
		txtfldDspAppVersion.setColumns(10);
		txtfldDspAppVersion.setBorder(null);
		txtfldDspAppVersion.setBackground(Color.GRAY);
		txtfldDspAppVersion.setBounds(243, 305, 243, 23);
		// Set only here, since the field is private and nothing else in the class writes to it.
		txtfldDspAppVersion.setText(Messages.getString("DeviceInformation.PCAppVersion.text"));
		frontModulesPanel.add(txtfldDspAppVersion);
	}
}
