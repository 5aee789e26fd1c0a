/*
 * Builds the Swing device settings page. It holds the device name, the sensor subtype options
 * (thermocouple type, RTD element and curve, solution temperature), the temperature unit selector
 * and a date/time checkbox. Nearly all widgets and working values are static, so the alarm and
 * calibration screens read and write the same state without an instance. Changing the unit combo
 * records the previous and new unit from its item events and checks the solution-temperature and
 * alarm validity flags. Only then does callUnitConversion rescale set points, alarm limits,
 * deadband, offset and allowed ranges. invokeDeviceNameSetting builds a name frame, and
 * sendDeviceName writes it to the device and reports a failed acknowledgement.
 */
package com.zentavia.settings;

import com.zentavia.bgpanels.FrontModulesPanel;
import com.zentavia.bgpanels.HomePanel;
import com.zentavia.devicereadwrite.ProcessRequestResponse;
import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DataPointCalibration;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;

/**
 * One instance lays out the page in initGUI with absolute positions. The behaviour lives in the
 * listeners attached there and in the static methods, which other screens can call without an
 * instance because the widgets they touch are static.
 */
public class DeviceSettings extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Background panel that fills the whole 552×502 page; frontModulesPanel is placed on it and
	 * carries every other control.
	 */
	private final HomePanel homePanel = new HomePanel();
	/**
	 * Static components are shared by all instances. A Swing component can have only one parent,
	 * so building a second DeviceSettings moves these widgets onto the new page and takes them off
	 * the first one.
	 */
	public static JLabel lblSelectThermocoupleSub = new JLabel(Messages.getString("DeviceSettings.lblSelectThermocoupleSub.text")); //$NON-NLS-1$
	public static JRadioButton rdbtnAmericanCurve = new JRadioButton("<html><font color = white>"+ Messages.getString("DeviceSettings.rdbtnAmericanCurve.text") + "</font></html>"); //$NON-NLS-1$
	/**
	 * Thermocouple type list; its action listener reloads the unit-specific default alarm values
	 * whenever the selection fires an action.
	 */
	public static JComboBox comboboxThermocoupleType = new JComboBox();
	public static JRadioButton rdbtnEuropeanCurve = new JRadioButton("<html><font color = white>"+ Messages.getString("DeviceSettings.rdbtnEuropeanCurve.text") + "</font></html>"); //$NON-NLS-1$
	public static JLabel lblSetDeviceDateTime = new JLabel(Messages.getString("DeviceSettings.lblSetDeviceDateTime.text")); //$NON-NLS-1$
	private final ButtonGroup btnGroupCurve = new ButtonGroup();
	public static JCheckBox chckbxDateTime = new JCheckBox(""); //$NON-NLS-1$
	private final ButtonGroup btnGroupRdbtnPt = new ButtonGroup();
	/**
	 * rdbtnPt100 and rdbtnPt1000 share btnGroupRdbtnPt, so only one element type is selected at a
	 * time; rdbtnPt100 starts selected.
	 */
	public static JRadioButton rdbtnPt1000 = new JRadioButton("<html><font color = white>"+ Messages.getString("DeviceSettings.rdbtnPt1000.text") + "</font></html>"); //$NON-NLS-1$
	public static JRadioButton rdbtnPt100 = new JRadioButton("<html><font color = white>"+ Messages.getString("DeviceSettings.rdbtnPt100.text") + "</font></html>"); //$NON-NLS-1$
	/**
	 * Solution-temperature entry. keyTyped keeps it to a signed number with one decimal,
	 * keyReleased checks it against Alarm's minimum and maximum, and callUnitConversion rewrites
	 * it when the device type is pH.
	 */
	public static JFormattedTextField txtFldRTDTemperature = new JFormattedTextField();
	private final JLabel lblEnterDeviceName = new JLabel(Messages.getString("Alarm.lblSensorName.text")); //$NON-NLS-1$
	private final JSeparator separator_1 = new JSeparator();
	/**
	 * Holds the unit combo with its label and colon, the date/time checkbox with its label, and
	 * two separators; children use coordinates relative to this panel.
	 */
	public static JPanel panelDateTime = new JPanel();
	static final JLabel lblEngineeringUnit = new JLabel(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DeviceSettings.lblEngineeringUnit.text")));//$NON-NLS-1$
	public static final JSeparator separator_3 = new JSeparator();
	/**
	 * Holds the Pt100/Pt1000 and curve radio buttons. It is placed at 202,98, where the
	 * thermocouple combo and the solution-temperature field also sit beside the subtype label.
	 */
	public static JPanel rtdOptionPanel = new JPanel();
	private final JSeparator separator_2 = new JSeparator();
	/**
	 * Unit list ºF, ºC, ºR, K (indices 0 to 3), or only ºC and K when the bundle name contains
	 * "ja". Code that needs a unit number goes through getEngineeringUnitsSelection, so both lists
	 * map onto the same 0 to 3 scale.
	 */
	public static JComboBox comboBoxEngineeringUnitConv = new JComboBox();
	/**
	 * Device name entry. Its key listener stops input at 15 characters and drops ':';
	 * invokeDeviceNameSetting sends its text.
	 */
	public static JTextField txtfldDevName = new JTextField();
	/**
	 * Shows the out-of-range message for txtFldRTDTemperature; it is reset to empty text whenever
	 * the value is accepted or replaced by a default.
	 */
	public static JLabel lblPhTempErrMsg = new JLabel(""); //$NON-NLS-1$
	private final JLabel lblColon1 = new JLabel(":"); //$NON-NLS-1$
	public static JLabel lblColonSubtype = new JLabel(":");
	private final JLabel lblColon2 = new JLabel(":"); //$NON-NLS-1$
	private final FrontModulesPanel frontModulesPanel = new FrontModulesPanel();

	/**
	 * Helpers shared by every listener and static method: the unit converter, the device
	 * read/write channel used by sendDeviceName, and the thermocouple alarm and calibration
	 * default setters.
	 */
	static EngineeringUnitConversion engineeringUnitConversion = new EngineeringUnitConversion();
	static ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
	static ThermocoupleAlarmValues alarmvalues = new ThermocoupleAlarmValues();
	/**
	 * Public so other screens can reach the same calibration default setter that
	 * callUnitConversion uses for thermocouples.
	 */
	public static ThermocoupleCallibrationValues callibrationValues = new ThermocoupleCallibrationValues();

	//set while the unit combo box is changed back programmatically, so no unit conversion is done
	public static boolean invokeEngineeringUnitConversionFlag = false;

	static String finalDateTimeValue;
	/**
	 * Complete name frame built by invokeDeviceNameSetting and read by sendDeviceName. If
	 * sendDeviceName runs before it is built, getBytes fails and the generic catch only prints the
	 * trace.
	 */
	static String finalDeviceName;
	/**
	 * Current system time text written by invokeDateAndTime in the "dd MM yy HH mm ss" layout.
	 */
	static String dateTime;
	/**
	 * Solution temperature in the unit currently shown. It is kept unrounded, so repeated unit
	 * changes start from the exact number rather than the one-decimal text in the field.
	 */
	private static double temperatureRTD;
	/**
	 * True while the solution temperature is acceptable; while it is false the unit combo refuses
	 * to convert and reverts.
	 */
	public static boolean pHTempValidationFlag = true;

	//define previousSelectedEngineeringUnit index and currentSelectedEngineeringUnit index postion
	private static final int PREVIOUS_SELECTED_ENGININEERING_UNIT = 2;
	private static final int CURRENT_SELECTED_ENGININEERING_UNIT = 1;

	/**
	 * Unit text as shown in the combo (for example "ºF" or " K") before and after the latest
	 * change, filled from item events and by setEngineeringUnitsSelection.
	 */
	static String previousSelectedEngineeringUnit;
	static String currentSelectedEngineeringUnit;
	/**
	 * Last character of those texts, trimmed, so callUnitConversion compares plain letters: "ºF"
	 * gives "F" and " K" gives "K". A null previousSelectedEngUnitTrim marks that no unit has been
	 * recorded yet.
	 */
	static String previousSelectedEngUnitTrim;
	static String currentSelectedEngUnitTrim;
	/**
	 * Working values shared between callUnitConversion and the two check methods. The converter
	 * must store the unrounded value here before calling checkValidDeadBandValue or
	 * checkValidOffsetValue, because those read it instead of taking a parameter.
	 */
	static double offsetActualValue;
	static double roundedOffsetValue ;
	static double deadbandActualValue;
	static double roundedDeadbandValue;
	/**
	 * Last number parsed from the solution-temperature field by keyReleased; it keeps its old
	 * value when the text is empty, "-" or unparseable.
	 */
	static double rtdTemperature;
	/**
	 * Solution temperature after conversion, rounded to one decimal for the field.
	 */
	static double roundedRTDTempValue;
	/**
	 * Result byte taken from index 6 of the name acknowledgement and compared with RESULT_FAIL.
	 */
	static byte deviceNameResult;

	/**
	 * Construction only builds the layout and wires listeners; no device I/O happens here.
	 */
	public DeviceSettings(){
		initGUI();
	}

	/**
	 * Uses null layouts, so every control is positioned by setBounds. Resizing one control means
	 * adjusting the coordinates of its neighbours by hand.
	 */
	private void initGUI() {
		setBounds(249, 62, 552, 502);
		setLayout(null);
		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);

		frontModulesPanel.setBounds(23, 40, 503, 380);
		homePanel.add(frontModulesPanel);

		// Subtype label at the left of row two; lblColonSubtype and the subtype controls on the
		// right line up with it.
		lblSelectThermocoupleSub.setBounds(10, 90, 157, 40);
		frontModulesPanel.add(lblSelectThermocoupleSub);
		lblSelectThermocoupleSub.setForeground(Color.WHITE);
		lblSelectThermocoupleSub.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$

		comboboxThermocoupleType.setBounds(210, 98, 119, 24);
		frontModulesPanel.add(comboboxThermocoupleType);
		// A new thermocouple type reloads defaults. Error messages are cleared, the offset is
		// zeroed in both the field and the stored value, and the unit-specific default alarm set
		// is loaded with true. The deadband is then set to 1.0 for ºF/ºR or 2.0 for ºC/K.
		comboboxThermocoupleType.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				Alarm.resetAlarmErrorMsg();
				Alarm.frmtdtxtfldTemperatureOffset.setValue(0.0);
				Alarm.setTemperatureOffsetAlarm(0.0);
				// Unit numbers follow the four-entry list: 0 ºF, 1 ºC, 2 ºR, 3 K. Under the "ja"
				// bundle the two entries come back as 1 and 3, so the same branches serve both
				// lists.
				int comboBoxSelectedIndex = getEngineeringUnitsSelection();
				if(comboBoxSelectedIndex ==0){
					alarmvalues.setAlarmValue("setFahrenheitDefault", true); //$NON-NLS-1$
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(1.0);
					Alarm.setTemperatureDeadBandAlarm(1.0);
				}
				else if(comboBoxSelectedIndex ==1){
					alarmvalues.setAlarmValue("SetCelsiusDefault", true); //$NON-NLS-1$
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(2.0);
					Alarm.setTemperatureDeadBandAlarm(2.0);
				}
				else if(comboBoxSelectedIndex ==2){
					alarmvalues.setAlarmValue("setRankineDefault", true); //$NON-NLS-1$
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(1.0);
					Alarm.setTemperatureDeadBandAlarm(1.0);
				}
				else if(comboBoxSelectedIndex ==3){
					alarmvalues.setAlarmValue("setKelvinDefault", true); //$NON-NLS-1$
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(2.0);
					Alarm.setTemperatureDeadBandAlarm(2.0);
				}
			}
		});
		// Nine type letters; index 1, the letter "K", is the starting selection.
		comboboxThermocoupleType.setModel(new DefaultComboBoxModel(new String[] {"J", "K", "T", "E", "R", "S", "B", "C", "N"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
		comboboxThermocoupleType.setSelectedIndex(1);
		comboboxThermocoupleType.setForeground(Color.BLACK);
		comboboxThermocoupleType.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16)); //$NON-NLS-1$
		comboboxThermocoupleType.setEditable(false);

		// Enter in the field only runs the connection check: DeviceTypeSelection.deviceUnplug()
		// followed by a look at connectionStatus.
		txtFldRTDTemperature.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent arg0) {
				DeviceTypeSelection.deviceUnplug();
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
			}
		});
		// Leaving the field with "", "-" or a text starting with "--" restores the default for the
		// current unit in both the field and temperatureRTD. It also clears the red text and the
		// error message and sets the flag valid.
		txtFldRTDTemperature.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String invalidMinus = null;
				try{
					// First two characters, used to spot a leading "--"; shorter text throws here
					// and leaves invalidMinus null.
					invalidMinus = txtFldRTDTemperature.getText().substring(0, 2);
				}catch(Exception ex){}
				try{
					// The empty and "-" tests come first, so for those texts the null invalidMinus
					// is never reached thanks to short-circuit evaluation.
					if (txtFldRTDTemperature.getText().equals("") || txtFldRTDTemperature.getText().equals("-") || invalidMinus.equals("--")){ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						txtFldRTDTemperature.setForeground(Color.BLACK);
						pHTempValidationFlag = true;
						lblPhTempErrMsg.setText(""); //$NON-NLS-1$
						// Picks the default that matches the displayed unit. For example, unit
						// number 1 (ºC) restores PH_CELSIUS_TEMP_DEFAULT.
						int engineeringUnitIndex = getEngineeringUnitsSelection();
						if (engineeringUnitIndex == 0 ){
							txtFldRTDTemperature.setValue(AlarmConstants.PH_FAHRENHEIT_TEMP_DEFAULT);
							setTemperatureRTD(AlarmConstants.PH_FAHRENHEIT_TEMP_DEFAULT);
						}
						else if (engineeringUnitIndex == 1){
							txtFldRTDTemperature.setValue(AlarmConstants.PH_CELSIUS_TEMP_DEFAULT);
							setTemperatureRTD(AlarmConstants.PH_CELSIUS_TEMP_DEFAULT);
						}
						else if (engineeringUnitIndex == 2){
							txtFldRTDTemperature.setValue(AlarmConstants.PH_RANKINE_TEMP_DEFAULT);
							setTemperatureRTD(AlarmConstants.PH_RANKINE_TEMP_DEFAULT);
						}
						else if (engineeringUnitIndex == 3){
							txtFldRTDTemperature.setValue(AlarmConstants.PH_KELVIN_TEMP_DEFAULT);
							setTemperatureRTD(AlarmConstants.PH_KELVIN_TEMP_DEFAULT);
						}
					}
				}catch(Exception ex){}
			}
		});
		txtFldRTDTemperature.setBounds(212, 96, 79, 30);
		frontModulesPanel.add(txtFldRTDTemperature);
		// Starts with the Fahrenheit default, matching the ºF that setEngineeringUnitsSelection
		// assumes for values before the first conversion.
		txtFldRTDTemperature.setValue(AlarmConstants.PH_FAHRENHEIT_TEMP_DEFAULT);
		txtFldRTDTemperature.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		// keyTyped filters characters before they reach the text; keyReleased then validates the
		// full text after the edit.
		txtFldRTDTemperature.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e){
				String tempLength = txtFldRTDTemperature.getText().trim();
				int offsetLength = tempLength.length();
				int dot = tempLength.indexOf('.');
				// Once the trimmed text is 8 characters long, or exactly "--", every further typed
				// character is dropped, so at most 8 characters can be typed.
				if (offsetLength > 7 || txtFldRTDTemperature.getText().equals("--")) { //$NON-NLS-1$
					e.consume();
				}
				// Allows one digit after the decimal point. With "12.3" the dot is at 2, a caret
				// at 4 is past it and a digit already follows, so the key is dropped. With "12."
				// nothing follows the dot yet, so one more digit is accepted.
				if (dot > -1 && txtFldRTDTemperature.getCaretPosition() > dot && dot + 1 < tempLength.length()) {
					e.consume();
				}
				// Finally drops anything that is not a digit, '-' or '.'.
				checkValidEntry(e,"AllowDecimal"); //$NON-NLS-1$
			}
			// Runs after the text has changed, so it sees the edited value.
			public void keyReleased(KeyEvent e){
				char c= e.getKeyChar();
				// Escape clears the text, which the checks below then treat as empty and out of
				// range.
				if(c==KeyEvent.VK_ESCAPE){
					txtFldRTDTemperature.setText(""); //$NON-NLS-1$
				}
				try{
					// An empty text or a lone "-" is not parsed, so rtdTemperature keeps the last
					// parsed number.
					if (txtFldRTDTemperature.getText().equals("") || txtFldRTDTemperature.getText().equals("-") ) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						// do nothing
					}
					else if (txtFldRTDTemperature.getText().equals("--")) { //$NON-NLS-1$
						// A doubled minus is wiped; the now empty text then fails the range check
						// below.
						txtFldRTDTemperature.setText(""); //$NON-NLS-1$
					}else{
						// Any other text must parse as a double. Something like "1-2" throws
						// NumberFormatException, and the catch leaves the flag, colour and message
						// as they were.
						rtdTemperature = Double.parseDouble(txtFldRTDTemperature.getText());
					}
					// The stored temperature follows each successful parse; for "" or "-" it is
					// rewritten with the previous number.
					setTemperatureRTD(rtdTemperature);
					// Limits come from Alarm and are set per unit and sensor by callUnitConversion
					// and the curve listeners. Example: with a maximum of 100.0, typing 120 turns
					// the text red, shows the max and min in the label, sets pHTempValidationFlag
					// false and returns.
					if (rtdTemperature < Alarm.minimumTemperatureAlarmValue || rtdTemperature > Alarm.maximumTemperatureAlarmValue ||
							txtFldRTDTemperature.getText().equals("")) { //$NON-NLS-1$
						txtFldRTDTemperature.setForeground(Color.RED);
						lblPhTempErrMsg.setText("<html>" + Messages.getString("DeviceSettings.INVALID_SOLUTION_TEMP.text") + " <br/> "  //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
								+ Messages.getString("Alarm.MAX.text") + " " + Alarm.maximumTemperatureAlarmValue + " "//$NON-NLS-1$ //$NON-NLS-2$
								+ Messages.getString("Alarm.MIN.text") + " "  + Alarm.minimumTemperatureAlarmValue + "</html>");//$NON-NLS-1$ //$NON-NLS-2$
						pHTempValidationFlag = false;
						return;
					}
					// Reached only for an in-range value with non-empty text: clears the error
					// state and marks the value valid.
					txtFldRTDTemperature.setForeground(Color.BLACK);
					lblPhTempErrMsg.setText(""); //$NON-NLS-1$
					pHTempValidationFlag = true;
				}
				catch(NumberFormatException nfe){
				}
				catch (NullPointerException npe){
				}
				catch (Exception ex){
				}
				e.consume();
			}
		});
		txtFldRTDTemperature.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16)); //$NON-NLS-1$

		// Placed at 8,201 inside frontModulesPanel and transparent, so the background shows
		// through.
		panelDateTime.setBounds(8, 201, 491, 149);
		frontModulesPanel.add(panelDateTime);
		panelDateTime.setOpaque(false);
		panelDateTime.setLayout(null);
		separator_1.setBounds(2, 100, 489, 7);
		panelDateTime.add(separator_1);
		separator_1.setForeground(Color.LIGHT_GRAY);

		// A checkbox click only runs the connection check here.
		chckbxDateTime.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				DeviceTypeSelection.deviceUnplug();
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
			}
		});
		// Enter toggles the checkbox through doClick, which also fires the action listener above.
		chckbxDateTime.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode() == KeyEvent.VK_ENTER){
					chckbxDateTime.doClick();
				}
			}
		});
		chckbxDateTime.setBounds(2, 130, 18, 23);
		panelDateTime.add(chckbxDateTime);
		chckbxDateTime.setBorder(null);
		chckbxDateTime.setContentAreaFilled(false);
		chckbxDateTime.setBorderPainted(true);
		lblSetDeviceDateTime.setBounds(35, 130, 450, 23);
		panelDateTime.add(lblSetDeviceDateTime);
		lblSetDeviceDateTime.setForeground(Color.WHITE);
		lblSetDeviceDateTime.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$

		lblEngineeringUnit.setBounds(2, 42, 157, 40);
		panelDateTime.add(lblEngineeringUnit);
		lblEngineeringUnit.setForeground(Color.WHITE);
		lblEngineeringUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		separator_2.setForeground(Color.LIGHT_GRAY);
		separator_2.setBounds(2, 7, 489, 12);
		panelDateTime.add(separator_2);

		// On each change Swing sends DESELECTED for the old item, then SELECTED for the new one.
		// The first only records the previous unit; the second records the new unit and, unless
		// suppressed, validates and converts. Example from ºF to ºC: DESELECTED stores "ºF"/"F",
		// SELECTED stores "ºC"/"C", and callUnitConversion runs its F-to-C branch.
		comboBoxEngineeringUnitConv.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent e) {
				try{
					if(e.getStateChange() == ItemEvent.DESELECTED) {
						// Under the "ja" bundle the very first deselection is recorded as ºF, the
						// same unit setEngineeringUnitsSelection assumes for values at start-up.
						if (Messages.BUNDLE_NAME.contains("ja") && previousSelectedEngineeringUnit == null ){ //$NON-NLS-1$
							previousSelectedEngineeringUnit = "ºF"; //$NON-NLS-1$
						}else{
							previousSelectedEngineeringUnit = (String)e.getItem();
						}
						// Keeps only the last letter; every combo entry has two characters, so the
						// index length-1 is valid.
						previousSelectedEngUnitTrim = String.valueOf(previousSelectedEngineeringUnit.charAt(previousSelectedEngineeringUnit.length()-1)).trim();
						return;
					} else if(e.getStateChange() == ItemEvent.SELECTED) {
						currentSelectedEngineeringUnit = (String)e.getItem();
						currentSelectedEngUnitTrim = String.valueOf(currentSelectedEngineeringUnit.charAt(currentSelectedEngineeringUnit.length()-1)).trim();
					}else{
						return;
					}
					// Set while this listener or its caller changes the combo programmatically, so
					// that SELECTED event neither converts nor shows a dialog.
					if (invokeEngineeringUnitConversionFlag == true){
						return;
					}
					/*
					 * pHTempValidationFlag condition added for checking the pH solu temp value is valid or not,
					 * If pH solu temp value entered is invalid,do not invoke callUnitConversion().
					 * */
					if(pHTempValidationFlag == false ){
						// Invalid solution temperature: warns, puts the old unit back and returns
						// focus to the temperature field so the user fixes it first.
						JOptionPane.showMessageDialog
						(null,Messages.getString("DeviceSettings.INVALID_SOLUTION_TEMP.text"),"UWBT - Device Settings",JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						// The revert fires its own DESELECTED and SELECTED events, and the flag
						// makes the SELECTED one return early. Afterwards previous holds the
						// rejected unit and current the restored one. A refused ºF to ºC change
						// leaves previous "ºC" and current "ºF"; the next real change overwrites
						// previous again.
						invokeEngineeringUnitConversionFlag = true;
						comboBoxEngineeringUnitConv.setSelectedItem(previousSelectedEngineeringUnit);
						invokeEngineeringUnitConversionFlag = false;
						DeviceSettings.this.requestFocusInWindow();
						txtFldRTDTemperature.grabFocus();
						return;
					}
					// Conversion proceeds only when all eight alarm validity flags in Alarm are
					// true.
					if (Alarm.temperatureHighAlarmValidationFlag && Alarm.temperatureLowAlarmValidationFlag && Alarm.temperatureDeadbandValidationFlag && Alarm.temperatureOffsetValidationFlag &&
							Alarm.temperaturepHRHLowAlarmValidationFlag && Alarm.temperaturepHRHHighAlarmValidationFlag && Alarm.temperaturepHRHDeadbandValidationFlag && Alarm.temperaturepHRHOffsetValidationFlag){
						callUnitConversion();
					}
					else {
						// Otherwise the unit is reverted the same way and the alarm page is opened
						// through its button. Focus goes to the first invalid field, checked in
						// this order: temperature high, low, deadband, offset, then the pH/RH low,
						// high, deadband and offset fields.
						JOptionPane.showMessageDialog
						(null,Messages.getString("DeviceSettings.INVALID_ALARM_VALUE.text"),"UWBT - Device Settings",JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						invokeEngineeringUnitConversionFlag = true;
						comboBoxEngineeringUnitConv.setSelectedItem(previousSelectedEngineeringUnit);
						invokeEngineeringUnitConversionFlag = false;
						DeviceSettings.this.requestFocusInWindow();
						SettingsOptionPanel.btnAlarmOffset.doClick();
						if (!Alarm.temperatureHighAlarmValidationFlag){
							Alarm.frmtdtxtfldTemperatureHighAlarm.grabFocus();
							return;
						}
						else if (!Alarm.temperatureLowAlarmValidationFlag){
							Alarm.frmtdtxtfldTemperatureLowAlarm.grabFocus();
							return;
						}
						else if (!Alarm.temperatureDeadbandValidationFlag){
							Alarm.frmtdtxtfldTemperatureDeadBand.grabFocus();
							return;
						}
						else if (!Alarm.temperatureOffsetValidationFlag){
							Alarm.frmtdtxtfldTemperatureOffset.grabFocus();
							return;
						}
						else if (!Alarm.temperaturepHRHLowAlarmValidationFlag){
							Alarm.frmtdtxtfldRHOrpHLowAlarm.grabFocus();
							return;
						}
						else if (!Alarm.temperaturepHRHHighAlarmValidationFlag){
							Alarm.frmtdtxtfldRHOrpHHighAlarm.grabFocus();
							return;
						}
						else if (!Alarm.temperaturepHRHDeadbandValidationFlag){
							Alarm.frmtdtxtfldRHOrpHDeadBand.grabFocus();
							return;
						}
						else if (!Alarm.temperaturepHRHOffsetValidationFlag){
							Alarm.frmtdtxtfldRHOrpHOffset.grabFocus();
							return;
						}
					}
				}
				catch(Exception ex){
					// Any failure here, such as a null unit text, is only printed; the combo keeps
					// whatever selection it reached.
					ex.printStackTrace();
				}
			}
		});
		// The "ja" bundle offers only ºC and K; every numeric use of the selection is translated
		// through getEngineeringUnitsSelection.
		if (Messages.BUNDLE_NAME.contains("ja")){ //$NON-NLS-1$
			comboBoxEngineeringUnitConv.setModel(new DefaultComboBoxModel(new String[] {"ºC", " K"})); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else{
			comboBoxEngineeringUnitConv.setModel(new DefaultComboBoxModel(new String[] {"ºF", "ºC", "ºR", " K"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		comboBoxEngineeringUnitConv.setForeground(Color.BLACK);
		comboBoxEngineeringUnitConv.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16)); //$NON-NLS-1$
		comboBoxEngineeringUnitConv.setBounds(204, 50, 119, 26);
		panelDateTime.add(comboBoxEngineeringUnitConv);
		lblColon2.setForeground(Color.WHITE);
		lblColon2.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon2.setBounds(170, 55, 11, 16);
		panelDateTime.add(lblColon2);

		lblEnterDeviceName.setBounds(10, 29, 157, 23);
		frontModulesPanel.add(lblEnterDeviceName);
		lblEnterDeviceName.setForeground(Color.WHITE);
		lblEnterDeviceName.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$

		txtfldDevName.setBounds(212, 23, 234, 36);
		frontModulesPanel.add(txtfldDevName);
		txtfldDevName.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		txtfldDevName.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16)); //$NON-NLS-1$
		// Each typed key first runs the connection check. If the device is not connected the
		// listener returns before the limits below, so the key is not filtered.
		txtfldDevName.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e){
				DeviceTypeSelection.deviceUnplug();
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
				char c= e.getKeyChar();
				int deviceNameVal = txtfldDevName.getText().length();
				// Length is measured before the key is added, so once 15 characters are present
				// the 16th is dropped; ':' is refused at any length.
				if (deviceNameVal >= 15 || c == ':' ){
					e.consume();
				}
			}
		});
		txtfldDevName.setColumns(10);
		lblPhTempErrMsg.setBounds(301, 90, 198, 45);
		frontModulesPanel.add(lblPhTempErrMsg);
		lblPhTempErrMsg.setForeground(Color.RED);

		// Transparent panel with a null layout; its buttons use coordinates relative to it.
		rtdOptionPanel.setBounds(202, 98, 269, 92);
		frontModulesPanel.add(rtdOptionPanel);
		rtdOptionPanel.setOpaque(false);
		rtdOptionPanel.setLayout(null);

		// The element-type buttons only run the connection check when clicked.
		rdbtnPt100.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				DeviceTypeSelection.deviceUnplug();
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
			}
		});
		rdbtnPt100.setBounds(6, 4, 96, 26);
		rtdOptionPanel.add(rdbtnPt100);
		rdbtnPt100.setForeground(Color.WHITE);
		// Pt100 is the initial element selection.
		rdbtnPt100.setSelected(true);
		btnGroupRdbtnPt.add(rdbtnPt100);
		rdbtnPt100.setOpaque(false);
		rdbtnPt100.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16)); //$NON-NLS-1$
		btnGroupRdbtnPt.add(rdbtnPt1000);

		rdbtnPt1000.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				DeviceTypeSelection.deviceUnplug();
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
			}
		});

		rdbtnPt1000.setBounds(104, 4, 129, 26);
		rtdOptionPanel.add(rdbtnPt1000);
		rdbtnPt1000.setForeground(Color.WHITE);
		rdbtnPt1000.setOpaque(false);
		rdbtnPt1000.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16)); //$NON-NLS-1$
		// rdbtnAmericanCurve and rdbtnEuropeanCurve share btnGroupCurve. European starts selected
		// (set further down), and callUnitConversion picks RTD limits from whichever curve is
		// selected.
		btnGroupCurve.add(rdbtnAmericanCurve);
		rdbtnAmericanCurve.setBounds(6, 32, 292, 26);
		rtdOptionPanel.add(rdbtnAmericanCurve);
		rdbtnAmericanCurve.setForeground(Color.WHITE);

		// Choosing the American curve while connected resets the offset to 0 and loads that
		// curve's high and low alarm defaults and range limits for the current unit. It then sets
		// the deadband to 1.0 for ºF/ºR or 2.0 for ºC/K.
		rdbtnAmericanCurve.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				DeviceTypeSelection.deviceUnplug();
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
				Alarm.resetAlarmErrorMsg();
				Alarm.frmtdtxtfldTemperatureOffset.setValue(0.0);
				Alarm.setTemperatureOffsetAlarm(0.0);
				int comboBoxSelectedIndex = getEngineeringUnitsSelection();
				if(comboBoxSelectedIndex ==0){
					rtdAmericanHighLowAlarmFahrenheit();
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(1.0);
					Alarm.setTemperatureDeadBandAlarm(1.0);
				}
				else if(comboBoxSelectedIndex ==1){
					rtdAmericanHighLowAlarmCelsius();
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(2.0);
					Alarm.setTemperatureDeadBandAlarm(2.0);
				}
				else if(comboBoxSelectedIndex ==2){
					rtdAmericanHighLowAlarmRankine();
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(1.0);
					Alarm.setTemperatureDeadBandAlarm(1.0);
				}
				else if(comboBoxSelectedIndex ==3){
					rtdAmericanHighLowAlarmKelvin();
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(2.0);
					Alarm.setTemperatureDeadBandAlarm(2.0);
				}
			}
		});

		rdbtnAmericanCurve.setOpaque(false);
		rdbtnAmericanCurve.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		btnGroupCurve.add(rdbtnEuropeanCurve);
		rdbtnEuropeanCurve.setBounds(6, 60, 292, 26);
		rtdOptionPanel.add(rdbtnEuropeanCurve);
		rdbtnEuropeanCurve.setForeground(Color.WHITE);

		// Same reset as the American listener, using the European curve constants.
		rdbtnEuropeanCurve.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				DeviceTypeSelection.deviceUnplug();
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
				Alarm.resetAlarmErrorMsg();
				Alarm.frmtdtxtfldTemperatureOffset.setValue(0.0);
				Alarm.setTemperatureOffsetAlarm(0.0);
				int comboBoxSelectedIndex = getEngineeringUnitsSelection();
				if(comboBoxSelectedIndex ==0){
					rtdEuropeanHighLowAlarmFahrenheit();
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(1.0);
					Alarm.setTemperatureDeadBandAlarm(1.0);
				}
				else if(comboBoxSelectedIndex ==1){
					rtdEuropeanHighLowAlarmCelsius();
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(2.0);
					Alarm.setTemperatureDeadBandAlarm(2.0);
				}
				else if(comboBoxSelectedIndex ==2){
					rtdEuropeanHighLowAlarmRankine();
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(1.0);
					Alarm.setTemperatureDeadBandAlarm(1.0);
				}
				else if(comboBoxSelectedIndex ==3){
					rtdEuropeanHighLowAlarmKelvin();
					Alarm.frmtdtxtfldTemperatureDeadBand.setValue(2.0);
					Alarm.setTemperatureDeadBandAlarm(2.0);
				}
			}
		});
		// European is the initial curve.
		rdbtnEuropeanCurve.setSelected(true);
		rdbtnEuropeanCurve.setOpaque(false);
		rdbtnEuropeanCurve.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$

		separator_3.setBounds(10, 76, 489, 7);
		frontModulesPanel.add(separator_3);
		separator_3.setForeground(Color.LIGHT_GRAY);
		lblColon1.setForeground(Color.WHITE);
		lblColon1.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon1.setBounds(177, 34, 11, 16);
		frontModulesPanel.add(lblColon1);
		lblColonSubtype.setForeground(Color.WHITE);
		lblColonSubtype.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColonSubtype.setBounds(177, 103, 11, 16);
		frontModulesPanel.add(lblColonSubtype);
	}

	// get the selected index of engineering units for japanese language
	public static int getEngineeringUnitsSelection(){
		// Under "ja" the list shows ºC, K, so index 0 returns 1 and index 1 returns 3. Without
		// that bundle the index is returned as is. In both cases -1 (no selection) passes through
		// unchanged.
		int selection = comboBoxEngineeringUnitConv.getSelectedIndex();
		if (Messages.BUNDLE_NAME.contains("ja") && selection == 0 ){ //$NON-NLS-1$
			return 1;
		}
		else if (Messages.BUNDLE_NAME.contains("ja") && selection == 1 ){ //$NON-NLS-1$
			return 3;
		}else
			return selection;		
	}

	// set the selected index of engineering units for japanese language
	public static void setEngineeringUnitsSelection(int selection) {

		// Takes a unit number from 0 to 3 and selects the matching combo entry. Under "ja", 1 maps
		// to entry 0 (ºC) and 3 to entry 1 (K); any other number, ºF and ºR included, falls back
		// to entry 0.
		if (Messages.BUNDLE_NAME.contains("ja")){ //$NON-NLS-1$
			if (selection == 1) {
				// Changing the index fires the item listener just like a user selection, with the
				// same validation and possible conversion.
				comboBoxEngineeringUnitConv.setSelectedIndex(0);
				currentSelectedEngineeringUnit = (String)comboBoxEngineeringUnitConv.getItemAt(0);
			}
			else if (selection == 3) {
				comboBoxEngineeringUnitConv.setSelectedIndex(1);
				currentSelectedEngineeringUnit = (String)comboBoxEngineeringUnitConv.getItemAt(1);
			}
			else {
				comboBoxEngineeringUnitConv.setSelectedIndex(0);	
				currentSelectedEngineeringUnit = (String)comboBoxEngineeringUnitConv.getItemAt(0);
			}
		}
		else {			
			// Outside "ja" the number is the combo index itself; a number of 4 or more makes
			// setSelectedIndex throw IllegalArgumentException.
			comboBoxEngineeringUnitConv.setSelectedIndex(selection);	
			currentSelectedEngineeringUnit = (String)comboBoxEngineeringUnitConv.getItemAt(selection);
		}
		// Recomputes the letter from the entry text with the same last-character rule as the item
		// listener.
		currentSelectedEngUnitTrim = String.valueOf(currentSelectedEngineeringUnit.charAt(currentSelectedEngineeringUnit.length() - 1)).trim();
		/*
		 * if previousSelectedEngUnitTrim is equals to null, the application is launching newly, display
		 * existing device settings data using unit conversion.
		 * */
		if (previousSelectedEngUnitTrim == null){
			// At start-up the values on screen are taken to be in ºF, and converting them to the
			// chosen unit displays them correctly. Choosing unit 1 runs the F-to-C branch.
			// Choosing ºF matches no branch in callUnitConversion and leaves the values untouched.
			previousSelectedEngineeringUnit = "ºF"; //$NON-NLS-1$
			previousSelectedEngUnitTrim = String.valueOf(previousSelectedEngineeringUnit.charAt(previousSelectedEngineeringUnit.length() - 1)).trim();
			callUnitConversion();
		}
	}

	/**
	 * Each of these helpers writes one curve/unit pair of constants to six places. The high and
	 * low alarm fields and stored values take them, and so do Alarm's maximum and minimum used by
	 * range checks, so the alarms start at the edges of the allowed range.
	 */
	private void rtdAmericanHighLowAlarmFahrenheit(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN);
		Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN);
		Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN);
		//To check High and Low alarm range for RTD.
		Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN;
		Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN;
	}

	private void rtdAmericanHighLowAlarmCelsius(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN);
		Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN);
		Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN);
		//To check High and Low alarm range for RTD.
		Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN;
		Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN;
	}

	private void rtdAmericanHighLowAlarmRankine(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN);
		Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN);
		Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN);
		//To check High and Low alarm range for RTD.
		Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN;
		Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN;
	}

	private void rtdAmericanHighLowAlarmKelvin(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN);
		Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN);
		Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN);
		//To check High and Low alarm range for RTD.
		Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN;
		Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN;
	}

	/**
	 * European counterparts of the helpers above, doing the same six writes with the EUROPEAN
	 * constants.
	 */
	private void rtdEuropeanHighLowAlarmFahrenheit(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN);
		Alarm.setTemperatureHighAlarm(AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN);
		Alarm.setTemperatureLowAlarm(AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN);
		//To check High and Low alarm range for RTD.
		Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN;
		Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN;
	}

	private void rtdEuropeanHighLowAlarmCelsius(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN);
		Alarm.setTemperatureHighAlarm(AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN);
		Alarm.setTemperatureLowAlarm(AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN);
		//To check High and Low alarm range for RTD.
		Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN;
		Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN;
	}

	private void rtdEuropeanHighLowAlarmRankine(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN);
		Alarm.setTemperatureHighAlarm(AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN);
		Alarm.setTemperatureLowAlarm(AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN);
		//To check High and Low alarm range for RTD.
		Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN;
		Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN;
	}

	private void rtdEuropeanHighLowAlarmKelvin(){
		Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN);
		Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN);
		Alarm.setTemperatureHighAlarm(AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN);
		Alarm.setTemperatureLowAlarm(AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN);
		//To check High and Low alarm range for RTD.
		Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN;
		Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN;
	}
	//build the device name command and send it to the device
	static void invokeDeviceNameSetting() {
		// Frame layout is SET_DEVICE_NAME_FRAME, then "UWBT-", the typed name and
		// CARRIAGE_RETURN_STRING; a name "Lab1" yields the prefix, "UWBT-Lab1" and the carriage
		// return. The frame is kept in finalDeviceName and sent at once.
		String deviceName = txtfldDevName.getText();
		StringBuilder appendDeviceName = new StringBuilder();
		appendDeviceName.append(CommunicationFrameConstants.SET_DEVICE_NAME_FRAME);
		appendDeviceName.append("UWBT-"); //$NON-NLS-1$
		appendDeviceName.append(deviceName);
		appendDeviceName.append(CommunicationFrameConstants.CARRIAGE_RETURN_STRING);
		finalDeviceName = appendDeviceName.toString();
		sendDeviceName();
	}

	//get the system date and time
	static void invokeDateAndTime(){
		// Two-digit day, month and year, then 24-hour hour, minute and second, separated by single
		// spaces, taken from the current instant in the default time zone.
		DateFormat timeFormat = new SimpleDateFormat("dd MM yy HH mm ss"); //$NON-NLS-1$
		Date date = new Date();
		dateTime = timeFormat.format(date);
	}

	//convert alarm, calibration and solution temperature values from the previous to the current engineering unit
	static void callUnitConversion (){
		// Picks one of twelve branches from the previous and current unit letters; when they are
		// equal no branch matches and nothing changes. Each branch converts the calibration set
		// points (not for RH) and the high and low alarms. Pairs that change degree size also
		// convert deadband and offset. Last come device-type range limits, thermocouple defaults
		// and cold junction, or the pH solution temperature. Both letters must be set, since a
		// null previous letter makes the first equals call throw.
		double highAlarmActualValue = 0.0;
		double roundedhighAlarmValue = 0.0;
		double lowAlarmActualValue = 0.0;
		double roundedlowAlarmValue = 0.0;
		double rtdTemperatureActualValue = 0.0;
		// The shared deadband and offset values are cleared on every call, so a branch that leaves
		// them alone does not keep numbers from an earlier conversion.
		offsetActualValue = 0.0;
		roundedOffsetValue = 0.0;
		deadbandActualValue = 0.0;
		roundedDeadbandValue = 0.0;
		// ºF to ºC. Every branch repeats the same steps, so a change to one usually has to be
		// mirrored in the other eleven.
		if(previousSelectedEngUnitTrim.equals("F") && currentSelectedEngUnitTrim.equals("C") ){ //$NON-NLS-1$ //$NON-NLS-2$
			// RH devices skip the calibration set points. For other types the calibration page
			// switches unit and its low and high set points are converted.
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("C"); //$NON-NLS-1$
				// The set-point fields must hold Double values; any other value type makes this
				// cast throw ClassCastException.
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.fahrenheitToCelsiusConversion(temp);
				// Rounds to one decimal for display: 37.777… times 10 is 377.77…, which rounds to
				// 378 and shows as 37.8.
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.fahrenheitToCelsiusConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("C"); //$NON-NLS-1$
			// The rounded alarm goes to the field and the unrounded one to the stored alarm, so
			// converting back and forth starts from the exact number, not the displayed one.
			highAlarmActualValue = engineeringUnitConversion.fahrenheitToCelsiusConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.fahrenheitToCelsiusConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			// Deadband is a temperature difference, so only the 1.8 degree-size ratio applies,
			// with no zero shift: 1.0 ºF becomes 0.555… ºC. The deadband maximum switches to the
			// Celsius/Kelvin limit before the check clamps or rounds the value.
			deadbandActualValue = Alarm.getTemperatureDeadBandAlarm()/1.8;
			Alarm.maximumDeadbandValue = AlarmConstants.TEMP_MAXIMUM_DEADBAND_C_K;
			checkValidDeadBandValue(); //change deadband value while converting from Fahrenheit to Celsius.
			// Offset scales the same way, so 0.9 ºF becomes 0.5 ºC; then checkValidOffsetValue
			// clamps or rounds it.
			offsetActualValue = Alarm.getTemperatureOffsetAlarm()/1.8;
			checkValidOffsetValue(); //change offset value while converting Fahrenheit to Celsius.
			// Thermocouples reload Celsius defaults with false (the type listener passes true) and
			// convert the cold-junction field; the other sensor types only set range limits.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("SetCelsiusDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("SetCelsiusDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.fahrenheitToCelsiusConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_PH;
				//minimum and maximum values used to check the pH solution temperature,
				//also set in DataPointCalibration.
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.fahrenheitToCelsiusConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RH;
			}
		}//C=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("F") && currentSelectedEngUnitTrim.equals("R") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("R"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.fahrenheitToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.fahrenheitToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("R"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.fahrenheitToRankineConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.fahrenheitToRankineConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			// The thermocouple defaults use the Rankine key here; each branch names the key of its
			// target unit.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setRankineDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setRankineDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.fahrenheitToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				//To check High and Low alarm range for RTD.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				//To check High and Low alarm range for RTD.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				//To check High and Low alarm range for pH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.fahrenheitToRankineConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				//To check High and Low alarm range for RH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RH;
			}
		}//R=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("F") && currentSelectedEngUnitTrim.equals("K") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("K"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.fahrenheitToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.fahrenheitToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("K"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.fahrenheitToKelvinConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.fahrenheitToKelvinConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			deadbandActualValue = Alarm.getTemperatureDeadBandAlarm()/1.8;
			Alarm.maximumDeadbandValue = AlarmConstants.TEMP_MAXIMUM_DEADBAND_C_K;
			checkValidDeadBandValue(); //change deadband value while converting Fahrenheit to Kelvin.
			offsetActualValue = Alarm.getTemperatureOffsetAlarm()/1.8;
			checkValidOffsetValue(); //change offset value while converting Fahrenheit to Kelvin.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setKelvinDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setKelvinDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.fahrenheitToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.fahrenheitToKelvinConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				//To check High and Low alarm range for RH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RH;
			}
		}//K=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("C") && currentSelectedEngUnitTrim.equals("F") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("F"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.celsiusToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.celsiusToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("F"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.celsiusToFahrenheitConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.celsiusToFahrenheitConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			deadbandActualValue = Alarm.getTemperatureDeadBandAlarm()*1.8;
			Alarm.maximumDeadbandValue = AlarmConstants.TEMP_MAXIMUM_DEADBAND_F_R;
			checkValidDeadBandValue(); //change deadband value while converting from Celsius to Fahrenheit.
			offsetActualValue = Alarm.getTemperatureOffsetAlarm()*1.8;
			checkValidOffsetValue(); //change offset value while converting Celsius to Fahrenheit.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setFahrenheitDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setFahrenheitDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.celsiusToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				//To check High and Low alarm range for RTD.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				//To check High and Low alarm range for RTD.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				//To check High and Low alarm range for pH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH;
				//rtd Temperature conversion is done while pH is selcted.
				rtdTemperatureActualValue = engineeringUnitConversion.celsiusToFahrenheitConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				//To check High and Low alarm range for RH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RH;
			}
		}//F=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("C") && currentSelectedEngUnitTrim.equals("K") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("K"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.celsiusToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.celsiusToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("K"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.celsiusToKelvinConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.celsiusToKelvinConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setKelvinDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setKelvinDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.celsiusToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			//To check High and Low alarm range for RTD.
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				//To check High and Low alarm range for pH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.celsiusToKelvinConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				//To check High and Low alarm range for RH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RH;
			}
		}//K=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("C") && currentSelectedEngUnitTrim.equals("R") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("R"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.celsiusToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.celsiusToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("R"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.celsiusToRankineConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.celsiusToRankineConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			deadbandActualValue = Alarm.getTemperatureDeadBandAlarm()*1.8;
			Alarm.maximumDeadbandValue = AlarmConstants.TEMP_MAXIMUM_DEADBAND_F_R;
			checkValidDeadBandValue(); //change deadband value while converting from Celsius to Rankine.
			offsetActualValue = Alarm.getTemperatureOffsetAlarm()*1.8;
			checkValidOffsetValue(); //change offset value while converting Celsius to Rankine.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setRankineDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setRankineDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.celsiusToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				//To check High and Low alarm range for RTD.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				//To check High and Low alarm range for RTD.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				//To check High and Low alarm range for pH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.celsiusToRankineConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				//To check High and Low alarm range for RH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RH;
			}
		}//R=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("R") && currentSelectedEngUnitTrim.equals("F") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("F"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.rankineToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.rankineToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("F"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.rankineToFahrenheitConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.rankineToFahrenheitConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setFahrenheitDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setFahrenheitDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.rankineToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				//To check High and Low alarm range for pH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.rankineToFahrenheitConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				//To check High and Low alarm range for RH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RH;
			}
		}//F=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("R") && currentSelectedEngUnitTrim.equals("C") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){	 //$NON-NLS-1$
				DataPointCalibration.setUnit("C"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.rankineToCelsiusConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.rankineToCelsiusConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("C"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.rankineToCelsiusConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.rankineToCelsiusConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);			
			deadbandActualValue = Alarm.getTemperatureDeadBandAlarm()/1.8;
			Alarm.maximumDeadbandValue = AlarmConstants.TEMP_MAXIMUM_DEADBAND_C_K;
			checkValidDeadBandValue(); //change deadband value while converting from Rankine to Celsius.
			offsetActualValue = Alarm.getTemperatureOffsetAlarm()/1.8;
			checkValidOffsetValue(); //change offset value while converting Rankine to Celsius.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("SetCelsiusDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("SetCelsiusDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.rankineToCelsiusConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.rankineToCelsiusConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RH;
			}
		}//C=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("R") && currentSelectedEngUnitTrim.equals("K") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("K"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.rankineToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.rankineToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("K"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.rankineToKelvinConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.rankineToKelvinConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			deadbandActualValue = Alarm.getTemperatureDeadBandAlarm()/1.8;
			Alarm.maximumDeadbandValue = AlarmConstants.TEMP_MAXIMUM_DEADBAND_C_K;
			checkValidDeadBandValue(); //change deadband value  while convering from Rankine to Kelvin.
			offsetActualValue = Alarm.getTemperatureOffsetAlarm()/1.8;
			checkValidOffsetValue(); //change offset value  while convering from Rankine to Kelvin.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setKelvinDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setKelvinDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.rankineToKelvinConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				//To check High and Low alarm range for pH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.rankineToKelvinConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				//To check High and Low alarm range for RH.
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.KELVIN_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.KELVIN_MINIMUM_VALUE_RH;
			}
		}//K=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("K") && currentSelectedEngUnitTrim.equals("F") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("F"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.kelvinToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.kelvinToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("F"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.kelvinToFahrenheitConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.kelvinToFahrenheitConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			deadbandActualValue = Alarm.getTemperatureDeadBandAlarm()*1.8;
			Alarm.maximumDeadbandValue = AlarmConstants.TEMP_MAXIMUM_DEADBAND_F_R;
			checkValidDeadBandValue(); //change deadband value  while converting from Kelvin to Fahrenheit.
			offsetActualValue = Alarm.getTemperatureOffsetAlarm()*1.8;
			checkValidOffsetValue(); //change offset value  while converting from Kelvin to Fahrenheit.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setFahrenheitDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setFahrenheitDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.kelvinToFahrenheitConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.kelvinToFahrenheitConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.FAHRENHEIT_MINIMUM_VALUE_RH;
			}
		}//F=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("K") && currentSelectedEngUnitTrim.equals("C") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("C"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.kelvinToCelsiusConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.kelvinToCelsiusConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("C"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.kelvinToCelsiusConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.kelvinToCelsiusConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("SetCelsiusDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("SetCelsiusDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.kelvinToCelsiusConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.kelvinToCelsiusConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.CELSIUS_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.CELSIUS_MINIMUM_VALUE_RH;
			}
		}//C=unit Conversion
		else if(previousSelectedEngUnitTrim.equals("K") && currentSelectedEngUnitTrim.equals("R") ){ //$NON-NLS-1$ //$NON-NLS-2$
			if (DeviceTypeSelection.deviceType != "RH"){ //$NON-NLS-1$
				DataPointCalibration.setUnit("R"); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmtdtxtfldLowSetPoint.getValue();
				temp = engineeringUnitConversion.kelvinToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmtdtxtfldLowSetPoint.setValue(temp);
				temp = (Double)DataPointCalibration.frmttxtfldHighSetPoint.getValue();
				temp = engineeringUnitConversion.kelvinToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldHighSetPoint.setValue(temp);
			}
			Alarm.setUnit("R"); //$NON-NLS-1$
			highAlarmActualValue = engineeringUnitConversion.kelvinToRankineConversion(Alarm.getTemperatureHighAlarm());
			roundedhighAlarmValue = Math.round(highAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureHighAlarm.setValue(roundedhighAlarmValue);
			Alarm.setTemperatureHighAlarm(highAlarmActualValue);
			lowAlarmActualValue = engineeringUnitConversion.kelvinToRankineConversion(Alarm.getTemperatureLowAlarm());
			roundedlowAlarmValue = Math.round(lowAlarmActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureLowAlarm.setValue(roundedlowAlarmValue);
			Alarm.setTemperatureLowAlarm(lowAlarmActualValue);
			deadbandActualValue = Alarm.getTemperatureDeadBandAlarm()*1.8;
			Alarm.maximumDeadbandValue = AlarmConstants.TEMP_MAXIMUM_DEADBAND_F_R;
			checkValidDeadBandValue(); //change deadband value while converting Kelvin to Rankine.
			offsetActualValue = Alarm.getTemperatureOffsetAlarm()*1.8;
			checkValidOffsetValue(); //change offset value  while convering from Kelvin to Rankine.
			if (DeviceTypeSelection.deviceType == "Thermocouple"){ //$NON-NLS-1$
				alarmvalues.setAlarmValue("setRankineDefault", false); //$NON-NLS-1$
				callibrationValues.setCallibrationDefaultValue("setRankineDefault", false); //$NON-NLS-1$
				Double temp = (Double)DataPointCalibration.frmttxtfldColdJunction.getValue();
				temp = engineeringUnitConversion.kelvinToRankineConversion(temp);
				temp = Math.round(temp * 10)/10.0;
				DataPointCalibration.frmttxtfldColdJunction.setValue(temp);
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnAmericanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_AMERICAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_AMERICAN;
			}
			else if (DeviceTypeSelection.deviceType == "RTD" && rdbtnEuropeanCurve.isSelected()){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RTD_EUROPEAN;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RTD_EUROPEAN;
			}
			else if (DeviceTypeSelection.deviceType == "pH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_PH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_PH;
				DataPointCalibration.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_PH;
				DataPointCalibration.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_PH;
				rtdTemperatureActualValue = engineeringUnitConversion.kelvinToRankineConversion(getTemperatureRTD());
				roundedRTDTempValue = Math.round(rtdTemperatureActualValue * 10)/10.0;
				txtFldRTDTemperature.setValue(roundedRTDTempValue);
				setTemperatureRTD(rtdTemperatureActualValue);
			}
			else if (DeviceTypeSelection.deviceType == "RH"){ //$NON-NLS-1$
				Alarm.maximumTemperatureAlarmValue = AlarmConstants.RANKINE_MAXIMUM_VALUE_RH;
				Alarm.minimumTemperatureAlarmValue = AlarmConstants.RANKINE_MINIMUM_VALUE_RH;
			}
		}//R=unit Conversion
	}

	/*Consume typed characters other than digits and minus (and the dot when "AllowDecimal" is given);
	arrow, backspace and delete keys are not checked*/
	private void checkValidEntry(KeyEvent e,String deviceName){
		// Filters one keyTyped event by its character. The arrow, backspace and delete test uses
		// the key code, which Swing leaves as VK_UNDEFINED for typed events, so in practice the
		// character test decides. deviceName only selects the pattern: "AllowDecimal" also permits
		// '.'.
		int key = e.getKeyCode();
		char c = e.getKeyChar();
		if (key == KeyEvent.VK_LEFT 
				|| key == KeyEvent.VK_UP
				|| key == KeyEvent.VK_RIGHT 
				|| key == KeyEvent.VK_DOWN 
				|| key == KeyEvent.VK_BACK_SPACE
				|| key == KeyEvent.VK_DELETE)
			return;
		else {
			Pattern pattern = null;
			if(deviceName.equals("AllowDecimal")){ //$NON-NLS-1$
				// The pattern is matched against a one-character string, so it acts as a character
				// class test: '5', '-' and '.' pass, while 'a' or a space is consumed.
				pattern = Pattern.compile("^[0-9\\-.]+$"); //$NON-NLS-1$
			}
			else{
				pattern = Pattern.compile("^[0-9\\-]+$"); //$NON-NLS-1$
			}
			Matcher matcher = pattern.matcher(String.valueOf(c));
			boolean isMatch = matcher.matches();
			if (isMatch == false){
				e.consume();
			}
			return;
		}
	}

	/**
	 * Writes finalDeviceName and waits for the acknowledgement through processReadWriteOperation.
	 * A dialog appears only when the result byte equals RESULT_FAIL. A disconnected device ends
	 * the call silently, and exceptions are only printed.
	 */
	public static void sendDeviceName(){
		try {
			byte [] receiveAck = new byte [64];
			// String.getBytes uses the platform default charset, so a non-ASCII name may encode to
			// more bytes than it has characters.
			byte [] sendDeviceName = finalDeviceName.getBytes();
			receiveAck = processRequestResponse.processReadWriteOperation(sendDeviceName, CommunicationFrameConstants.READ_WRITE_WAIT_TIME, CommunicationFrameConstants.SEND_DEVICE_NAME_COMMAND);
			// Checked after the exchange, so a connection lost during it returns before receiveAck
			// is read.
			if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
				return;
			}
			// The result code sits at index 6 of the acknowledgement; a reply shorter than 7 bytes
			// throws ArrayIndexOutOfBoundsException into the generic catch.
			deviceNameResult = receiveAck[6];
			if (deviceNameResult != CommunicationFrameConstants.RESULT_FAIL){
				return;
			}
			JOptionPane.showMessageDialog
			(null,Messages.getString("DeviceSettings.SET_DEVICE_NAME_FAIL.text"),"UWBT - Device Settings",JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		} catch (InterruptedException e){
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Value in the unit currently shown; callUnitConversion reads it as the source for pH
	 * conversions.
	 */
	public static double getTemperatureRTD() {
		return temperatureRTD;
	}

	/**
	 * Set by the key and focus listeners and by callUnitConversion; it does not update the text
	 * field, which callers set separately.
	 */
	public static void setTemperatureRTD(double temperatureRTD) {
		DeviceSettings.temperatureRTD = temperatureRTD;
	}

	/**
	 * Reads deadbandActualValue, which the caller must have computed, and writes both the field
	 * and Alarm's stored deadband. Below TEMP_MINIMUM_DEADBAND the minimum is used, and above
	 * Alarm.maximumDeadbandValue both get 100.0. Otherwise the field shows the value rounded to a
	 * whole number and the store keeps it unrounded.
	 */
	private static void checkValidDeadBandValue() {
		if (deadbandActualValue < AlarmConstants.TEMP_MINIMUM_DEADBAND){
			Alarm.frmtdtxtfldTemperatureDeadBand.setValue(AlarmConstants.TEMP_MINIMUM_DEADBAND);
			Alarm.setTemperatureDeadBandAlarm(AlarmConstants.TEMP_MINIMUM_DEADBAND);
		}
		else if (deadbandActualValue > Alarm.maximumDeadbandValue){
			Alarm.frmtdtxtfldTemperatureDeadBand.setValue(100.0);
			Alarm.setTemperatureDeadBandAlarm(100.0);
		}
		else{
			// Multiplying and dividing by 1 gives a whole-number round: 3.6 shows as 4.0 while 3.6
			// is stored, and 2.5 shows as 3.0 because Math.round rounds halves up.
			roundedDeadbandValue = Math.round(deadbandActualValue * 1)/1.0;
			Alarm.frmtdtxtfldTemperatureDeadBand.setValue(roundedDeadbandValue);
			Alarm.setTemperatureDeadBandAlarm(deadbandActualValue);
		}
	}

	/**
	 * Same pattern for the offset with the fixed limits TEMP_MINIMUM_OFFSET and
	 * TEMP_MAXIMUM_OFFSET; the minimum and maximum go to both field and store.
	 */
	private static void checkValidOffsetValue() {
		if (offsetActualValue < AlarmConstants.TEMP_MINIMUM_OFFSET){
			Alarm.frmtdtxtfldTemperatureOffset.setValue(AlarmConstants.TEMP_MINIMUM_OFFSET);
			Alarm.setTemperatureOffsetAlarm(AlarmConstants.TEMP_MINIMUM_OFFSET);
		}
		else if (offsetActualValue > AlarmConstants.TEMP_MAXIMUM_OFFSET){
			Alarm.frmtdtxtfldTemperatureOffset.setValue(AlarmConstants.TEMP_MAXIMUM_OFFSET);
			Alarm.setTemperatureOffsetAlarm(AlarmConstants.TEMP_MAXIMUM_OFFSET);
		}
		else{
			// In range, the field gets one decimal and the store the exact value. 1.0 ºC times 1.8
			// is 1.8 and shows 1.8; 0.25 divided by 1.8 is 0.1388…, which shows 0.1.
			roundedOffsetValue = Math.round(offsetActualValue * 10)/10.0;
			Alarm.frmtdtxtfldTemperatureOffset.setValue(roundedOffsetValue);
			Alarm.setTemperatureOffsetAlarm(offsetActualValue);
		}
	}
}
