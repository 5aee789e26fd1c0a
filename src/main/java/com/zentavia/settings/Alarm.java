/*
 * Shows eight numeric settings, high alarm, low alarm, dead band and offset for temperature and
 * again for a pH or RH reading, and checks each entry as it is typed. keyTyped handlers filter
 * characters through checkValidEntry plus length and decimal limits. keyReleased handlers parse
 * the text into a validated* value, test its range and, for alarm pairs, that high stays above
 * low, then color the field, set a message and set a public static validation flag. focusLost
 * refills an emptied field with a default. Most components, limits and flags are static, so other
 * classes and the static setUnit and resetAlarmErrorMsg reach them without an instance.
 */
package com.zentavia.settings;

import com.zentavia.bgpanels.HomePanel;
import com.zentavia.homeoptions.CommunicationFrameConstants;
import com.zentavia.homeoptions.DeviceTypeSelection;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Only homePanel, panel, the colon labels and the cross-field bookkeeping (checkInvalid* and
 * current*) belong to an instance. Every text field, unit label, error label, limit and flag is
 * static, so all Alarm instances share them.
 */
public class Alarm extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Full-size background container, 552 by 502, that fills this panel. The rounded gray panel
	 * holding all inputs is added inside it rather than directly to this.
	 */
	private final HomePanel homePanel = new HomePanel();
	private final JLabel lblSensorName = new JLabel(Messages.getString("Alarm.lblSensorName.text")); //$NON-NLS-1$
	/**
	 * Starts empty and is public static, so the sensor name can be written without holding an
	 * Alarm reference; initGUI only positions and styles it.
	 */
	public static JLabel lblDeviceName = new JLabel(""); //$NON-NLS-1$
	private final JLabel lblSensorType = new JLabel(Messages.getString("Alarm.lblSensorType.text")); //$NON-NLS-1$
	public static JLabel lblShowDeviceType = new JLabel(""); //$NON-NLS-1$
	static JLabel lblHighAlarm = new JLabel(MultiLineSupport.sJlabelMultiLineSupport((Messages.getString("Alarm.lblHighAlarm.text")))); //$NON-NLS-1$
	static JLabel lblLowAlarm = new JLabel(MultiLineSupport.sJlabelMultiLineSupport((Messages.getString("Alarm.lblLowAlarm.text")))); //$NON-NLS-1$
	static JLabel lblAlarmDeadBand = new JLabel(MultiLineSupport.sJlabelMultiLineSupport((Messages.getString("Alarm.lblAlarmDeadBand.text")))); //$NON-NLS-1$
	public static JLabel lblOffsetCorrection = new JLabel(MultiLineSupport.sJlabelMultiLineSupport((Messages.getString("Alarm.lblOffsetCorrection.text")))); //$NON-NLS-1$
	public static JLabel lblRHOrpHHighAlarm = new JLabel(MultiLineSupport.sJlabelMultiLineSupport((Messages.getString("Alarm.lblpHHighAlarm.text")))); //$NON-NLS-1$
	public static JLabel lblRHOrpHLowAlarm = new JLabel(MultiLineSupport.sJlabelMultiLineSupport((Messages.getString("Alarm.lblpHLowAlarm.text")))); //$NON-NLS-1$
	/**
	 * Error labels start empty and are set by the keyReleased handlers. Each sits in the
	 * right-hand column beside its field, and an empty text means the field currently has no error
	 * shown.
	 */
	public static JLabel lblHighAlarmErrorMessage = new JLabel(""); //$NON-NLS-1$
	public static JLabel lblLowAlarmErrorMessage = new JLabel(""); //$NON-NLS-1$
	/**
	 * The eight inputs are JFormattedTextField so that getValue gives the last committed number.
	 * The low and high alarm handlers cast that value to double, so the opposite alarm field must
	 * already hold a Double before a key is released in either one.
	 */
	public static JFormattedTextField frmtdtxtfldTemperatureDeadBand = new JFormattedTextField();
	public static JFormattedTextField frmtdtxtfldTemperatureOffset = new JFormattedTextField();
	public static JFormattedTextField frmtdtxtfldRHOrpHHighAlarm = new JFormattedTextField();
	public static JFormattedTextField frmtdtxtfldRHOrpHLowAlarm = new JFormattedTextField();
	public static JFormattedTextField frmtdtxtfldRHOrpHDeadBand = new JFormattedTextField();
	public static JFormattedTextField frmtdtxtfldRHOrpHOffset = new JFormattedTextField();
	public static JFormattedTextField frmtdtxtfldTemperatureHighAlarm = new JFormattedTextField();
	public static JFormattedTextField frmtdtxtfldTemperatureLowAlarm = new JFormattedTextField();
	public static JSeparator separator_1 = new JSeparator();
	public static JLabel lblAlarmDeadbandForRHOrpH = new JLabel(Messages.getString("Alarm.lblAlarmDeadbandForpH.text")); //$NON-NLS-1$
	public static JLabel lblOffsetCorrectionForRHOrpH = new JLabel(Messages.getString("Alarm.lblOffsetCorrectionForpH.text")); //$NON-NLS-1$
	public static JLabel lblTempDeadbandErrMsg = new JLabel("");	 //$NON-NLS-1$
	public static JLabel lblOffsetErrMsg = new JLabel("");	 //$NON-NLS-1$
	public static JLabel lblpHRHHighErrMsg = new JLabel(""); //$NON-NLS-1$
	public static JLabel lblpHRHLowErrMsg = new JLabel(""); //$NON-NLS-1$
	public static JLabel lblpHRHDeadBandErrMsg = new JLabel("");	 //$NON-NLS-1$
	public static JLabel lblpHOffsetErrorMsg = new JLabel(""); //$NON-NLS-1$
	/**
	 * Temperature unit labels start with the F text; setUnit swaps all four together so the four
	 * temperature rows always show the same unit.
	 */
	public static JLabel lblHighAlarmTempUnit = new JLabel("\u00baF"); //$NON-NLS-1$
	public static JLabel lblLowAlarmTempUnit = new JLabel("\u00baF"); //$NON-NLS-1$
	public static JLabel lblDeadbandTempUnit = new JLabel("\u00baF"); //$NON-NLS-1$
	public static JLabel lblOffsetCorUnit = new JLabel("\u00baF"); //$NON-NLS-1$
	private JPanel panel;
	/**
	 * The pH/RH unit labels all start with the localized pH text. Nothing in this class changes
	 * their text afterwards, only their color.
	 */
	public static JLabel lblHighAlarmpHRHUnit = new JLabel(Messages.getString("DeviceTypeSelection.PH.text")); //$NON-NLS-1$
	public static JLabel lblLowAlarmpHRHUnit = new JLabel(Messages.getString("DeviceTypeSelection.PH.text")); //$NON-NLS-1$
	public static JLabel lblDeadbandpHRHUnit = new JLabel(Messages.getString("DeviceTypeSelection.PH.text")); //$NON-NLS-1$
	public static JLabel lblOffsetpHRHUnit = new JLabel(Messages.getString("DeviceTypeSelection.PH.text")); //$NON-NLS-1$
	private final JLabel lblColon1 = new JLabel(":"); //$NON-NLS-1$
	private final JLabel lblColon2 = new JLabel(":"); //$NON-NLS-1$
	private final JLabel lblColon3 = new JLabel(":"); //$NON-NLS-1$
	private final JLabel lblColon4 = new JLabel(":"); //$NON-NLS-1$
	public static JLabel lblColon5 = new JLabel(":"); //$NON-NLS-1$
	public static JLabel lblColon6 = new JLabel(":"); //$NON-NLS-1$
	public static JLabel lblColon7 = new JLabel(":"); //$NON-NLS-1$
	public static JLabel lblColon8 = new JLabel(":"); //$NON-NLS-1$
	private final JLabel lblColon9 = new JLabel(":"); //$NON-NLS-1$
	private final JLabel lblColon10 = new JLabel(":"); //$NON-NLS-1$

	/**
	 * Last successfully parsed number for each field. When the text is "", "-" or "--", parsing is
	 * skipped and the previous value stays, so the range test below can run on a stale number.
	 */
	static double validatedHighAlarmValue, validatedLowAlarmValue, validatedDeadBandValue, validatedOffsetValue,
			validatedRHOrpHHighAlarmValue, validatedRHOrpHLowAlarmValue, validatedRHOrpHDeadBandValue,
			validatedpHOffsetValue;
	/**
	 * These start at 0.0 and nothing in this class assigns them. The alarm range checks and the
	 * max/min parts of the error text both read them, so they must be set before validation gives
	 * meaningful results.
	 */
	public static double maximumTemperatureAlarmValue, minimumTemperatureAlarmValue, minimumRHOrpHAlarmValue,
			maximumRHOrpHAlarmValue, maximumDeadbandValue;
	/**
	 * Seeded from AlarmConstants and used only to build the dead band and offset error text. The
	 * checks themselves compare against the literals 1.0 and plus or minus 100.
	 */
	static double minimumDeadbandValue = AlarmConstants.TEMP_MINIMUM_DEADBAND, maximumOffsetValue = AlarmConstants.TEMP_MAXIMUM_OFFSET, minimumOffsetValue = AlarmConstants.TEMP_MINIMUM_OFFSET;
	/**
	 * Each flag is true while its field passes, and false after a range, order or parse failure.
	 * Empty-field focus loss and resetAlarmErrorMsg put them back to true.
	 */
	public static boolean temperatureHighAlarmValidationFlag = true, temperatureLowAlarmValidationFlag = true,
			temperatureDeadbandValidationFlag = true, temperatureOffsetValidationFlag = true,
			temperaturepHRHLowAlarmValidationFlag = true, temperaturepHRHHighAlarmValidationFlag = true,
			temperaturepHRHDeadbandValidationFlag = true, temperaturepHRHOffsetValidationFlag = true;
	/**
	 * Set true only when that alarm field failed its own range check. An order failure (low not
	 * below high) sets it false instead, which decides whether the opposite field's error may be
	 * cleared.
	 */
	boolean checkInvalidHighAlarm = false;
	boolean checkInvalidLowAlarm = false;
	boolean checkInvalidpHRHHighAlarm = false;
	boolean checkInvalidpHRHLowAlarm = false;
	/**
	 * Snapshot of the opposite alarm field's committed value, taken at the start of each
	 * keyReleased for the high/low order test.
	 */
	double currentLowAlarmValue, currentHighAlarmValue, currentRHOrpHLowAlarmValue, currentRHOrpHHighAlarmValue;

	/**
	 * Create the panel.
	 */
	public Alarm() {

		// All construction work happens in initGUI; the constructor adds nothing else.
		initGUI();

	}

	private void initGUI() {
		
		// Inner panel that paints a gray rounded rectangle, arc 30, behind the inputs; all labels
		// and fields are added to it with absolute bounds.
		panel = new JPanel() {
			
			private static final long serialVersionUID = 1L;

			
			@Override
			protected void paintComponent(Graphics g) {
			    
				int x = 0;
			    int y = 0;
			    int w = getWidth();
			    int h = getHeight();
			    int arc = 30;
				
			    // Works on a copy of the Graphics so the antialias hint and 3-pixel stroke do not
			    // carry over to the child components painted afterwards.
			    Graphics2D g2=(Graphics2D)g.create();
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
				g2.setColor(Color.gray);
				// Fill first, then outline with the same gray at stroke width 3, which softens the
				// edge of the filled shape.
				g2.fillRoundRect(x, y, w, h, arc, arc);

				g2.setStroke(new BasicStroke(3));
				g2.drawRoundRect(x, y, w, h, arc, arc);

				// Releases the copy made above; the original g is left unchanged for the caller.
				g2.dispose();
			}
		};
		// Absolute layout: this panel is placed at 249,62 with size 552 by 502, and every child
		// below is positioned by setBounds since the layout manager is null.
		setBounds(249, 62, 552, 502);
		setLayout(null);

		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);
		/**
		 * To move insertion point in text fields, if user clicks on them
		 */
		MouseListener mouseListener = new MouseAdapter() {
			// Shared by all eight fields. deviceUnplug is called first so connectionStatus is
			// current before it is tested.
			public void mousePressed(MouseEvent e) {
				DeviceTypeSelection.deviceUnplug();
				// With no device connected the click is left to the field's default handling and
				// no caret is moved here.
				if (DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED) {
					return;
				}
				// Deferred with invokeLater so the caret moves run after the current mouse event
				// has been processed.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {

						// The same point, which is relative to the clicked field, is mapped in
						// each field against that field's own text. Because all fields are 65 by
						// 20 with the same font, every caret lands at the offset under the click's
						// x position.
						int tempHighAlarmLastPos = frmtdtxtfldTemperatureHighAlarm.viewToModel(e.getPoint());
						int tempLowAlarmLastPos = frmtdtxtfldTemperatureLowAlarm.viewToModel(e.getPoint());
						int tempDeadBandLastPosition = frmtdtxtfldTemperatureDeadBand.viewToModel(e.getPoint());
						int tempOffSetlastPosition = frmtdtxtfldTemperatureOffset.viewToModel(e.getPoint());
						int pHOrRHHighAlarmLapos = frmtdtxtfldRHOrpHHighAlarm.viewToModel(e.getPoint());
						int pHOrRHLowAlarmLastPos = frmtdtxtfldRHOrpHLowAlarm.viewToModel(e.getPoint());
						int pHOrRHDeadBandLastPos = frmtdtxtfldRHOrpHDeadBand.viewToModel(e.getPoint());
						int pHOrRHOffsetLastPos = frmtdtxtfldRHOrpHOffset.viewToModel(e.getPoint());

						frmtdtxtfldTemperatureHighAlarm.setCaretPosition(tempHighAlarmLastPos);
						frmtdtxtfldTemperatureLowAlarm.setCaretPosition(tempLowAlarmLastPos);
						frmtdtxtfldTemperatureDeadBand.setCaretPosition(tempDeadBandLastPosition);
						frmtdtxtfldTemperatureOffset.setCaretPosition(tempOffSetlastPosition);
						frmtdtxtfldRHOrpHHighAlarm.setCaretPosition(pHOrRHHighAlarmLapos);
						frmtdtxtfldRHOrpHLowAlarm.setCaretPosition(pHOrRHLowAlarmLastPos);
						frmtdtxtfldRHOrpHDeadBand.setCaretPosition(pHOrRHDeadBandLastPos);
						frmtdtxtfldRHOrpHOffset.setCaretPosition(pHOrRHOffsetLastPos);
					}
				});
			}
			    
		};
		// Inner panel sits 23,20 inside homePanel and is 503 by 470, leaving a margin of the gray
		// background around it.
		panel.setBounds(23, 20, 503, 470);
		homePanel.add(panel);
		panel.setLayout(null);
		
		/**
		 * Sensor Name
		 */
		lblSensorName.setForeground(Color.WHITE);
		// Header rows: name labels in the left column at x 6, values at x 240, with rows at y 16
		// and 53.
		lblSensorName.setBounds(6, 16, 185, 24);
		panel.add(lblSensorName);
		lblSensorName.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		
		/**
		 * Sensor Name: displays the device name
		 */
		lblDeviceName.setForeground(Color.WHITE);
		lblDeviceName.setBounds(240, 16, 261, 24);
		panel.add(lblDeviceName);
		lblDeviceName.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16)); //$NON-NLS-1$
		
		/**
		 * Sensor Type
		 */
		lblSensorType.setBounds(6, 53, 185, 24);
		panel.add(lblSensorType);
		lblSensorType.setForeground(Color.WHITE);
		lblSensorType.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		
		/**
		 * Sensor Type: displays device type selected
		 */
		lblShowDeviceType.setForeground(Color.WHITE);
		lblShowDeviceType.setBounds(240, 53, 255, 24);
		panel.add(lblShowDeviceType);
		lblShowDeviceType.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16)); //$NON-NLS-1$

		/**
		 * High Alarm
		 */
		lblHighAlarm.setBounds(6, 110, 213, 35);
		// Input rows run 40 pixels apart: 110, 150, 190 and 230 for temperature, then 300 to 420
		// for pH/RH. Each field is drawn 7 pixels below its row's label top.
		panel.add(lblHighAlarm);
		lblHighAlarm.setForeground(Color.WHITE);
		lblHighAlarm.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		
		/**
		 * temperature high Alarm
		 */
		frmtdtxtfldTemperatureHighAlarm.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				// Holds the first two characters so a leading "--" can be detected. Text shorter
				// than two characters makes substring throw, leaving invalidMinus null.
				String invalidMinus = null;
				try {
					invalidMinus = frmtdtxtfldTemperatureHighAlarm.getText().substring(0, 2);
				} catch (Exception e1) {
				}
				try {

					// The checks for "" and "-" short-circuit before invalidMinus is touched. For
					// a one-character number such as "5", invalidMinus is null, the third test
					// throws, and the catch leaves the field as typed. "--7" matches on its prefix
					// and is reset.
					if (frmtdtxtfldTemperatureHighAlarm.getText().equals("") //$NON-NLS-1$
							|| frmtdtxtfldTemperatureHighAlarm.getText().equals("-") || invalidMinus.equals("--")) { //$NON-NLS-1$ //$NON-NLS-2$
						frmtdtxtfldTemperatureHighAlarm.setForeground(Color.BLACK);
						temperatureHighAlarmValidationFlag = true;
						lblHighAlarmErrorMessage.setText(""); //$NON-NLS-1$
						lblHighAlarmTempUnit.setForeground(Color.BLACK);
						// An emptied high alarm falls back to the current maximum limit, both in
						// the field's value and in the static mirror read by
						// getTemperatureHighAlarm.
						frmtdtxtfldTemperatureHighAlarm.setValue(maximumTemperatureAlarmValue);
						setTemperatureHighAlarm(Alarm.maximumTemperatureAlarmValue);
					}
				} catch (Exception e1) {
				}
			}
		});
		frmtdtxtfldTemperatureHighAlarm.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14)); //$NON-NLS-1$
		// Field spans x 236 to 301, where the unit label starts, so field and unit read as one
		// box.
		frmtdtxtfldTemperatureHighAlarm.setBounds(236, 117, 65, 20);
		panel.add(frmtdtxtfldTemperatureHighAlarm);
		frmtdtxtfldTemperatureHighAlarm.setBorder(null);
		frmtdtxtfldTemperatureHighAlarm.setHorizontalAlignment(SwingConstants.CENTER);
		
		/**
		 * temperature high alarm unit
		 */
		lblHighAlarmTempUnit.setBounds(301, 117, 20, 20);
		// Opaque white background with no border lets the unit label merge visually with the
		// borderless field to its left.
		panel.add(lblHighAlarmTempUnit);
		lblHighAlarmTempUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13)); //$NON-NLS-1$
		lblHighAlarmTempUnit.setBorder(null);
		lblHighAlarmTempUnit.setOpaque(true);
		lblHighAlarmTempUnit.setBackground(Color.WHITE);
		/**
		 * temperature high alarm error message
		 */
		lblHighAlarmErrorMessage.setBounds(329, 110, 174, 35);
		// Error message column starts at x 329, right of the unit label, and is 35 pixels high so
		// the two-line HTML message fits.
		panel.add(lblHighAlarmErrorMessage);
		lblHighAlarmErrorMessage.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11)); //$NON-NLS-1$
		lblHighAlarmErrorMessage.setForeground(Color.RED);
		
		/**
		 * Low Alarm
		 */
		lblLowAlarm.setBounds(6, 150, 213, 35);
		panel.add(lblLowAlarm);
		lblLowAlarm.setForeground(Color.WHITE);
		lblLowAlarm.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		/**
		 * temperature low alarm
		 */
		frmtdtxtfldTemperatureLowAlarm.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String invalidMinus = null;
				try {
					invalidMinus = frmtdtxtfldTemperatureLowAlarm.getText().substring(0, 2);
				} catch (Exception e1) {
				}
				try {
					if (frmtdtxtfldTemperatureLowAlarm.getText().equals("") //$NON-NLS-1$
							|| frmtdtxtfldTemperatureLowAlarm.getText().equals("-") || invalidMinus.equals("--")) { //$NON-NLS-1$ //$NON-NLS-2$

						frmtdtxtfldTemperatureLowAlarm.setForeground(Color.BLACK);
						temperatureLowAlarmValidationFlag = true;
						lblLowAlarmErrorMessage.setText(""); //$NON-NLS-1$
						lblLowAlarmTempUnit.setForeground(Color.BLACK);
						frmtdtxtfldTemperatureLowAlarm.setValue(minimumTemperatureAlarmValue);
						setTemperatureLowAlarm(Alarm.minimumTemperatureAlarmValue);

					}
				} catch (Exception e1) {
				}
			}
		});
		frmtdtxtfldTemperatureLowAlarm.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14)); //$NON-NLS-1$
		frmtdtxtfldTemperatureLowAlarm.setBounds(236, 157, 65, 20);
		panel.add(frmtdtxtfldTemperatureLowAlarm);
		frmtdtxtfldTemperatureLowAlarm.setBorder(null);
		// Each field gets the same MouseListener instance, so a click on any field repositions the
		// carets of all eight.
		frmtdtxtfldTemperatureLowAlarm.addMouseListener(mouseListener);
		frmtdtxtfldTemperatureLowAlarm.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {

				// Length is measured before the typed character is inserted. The greater-than-7
				// test therefore still lets the eighth character in and consumes from the ninth
				// on.
				String lowAlarm = frmtdtxtfldTemperatureLowAlarm.getText().trim();
				int lowAlarmLength = lowAlarm.length();
				int dot = lowAlarm.indexOf('.');

				// While the text is exactly "--", every typed key is consumed. keyReleased clears
				// such text to "".
				if (lowAlarmLength > 7 || frmtdtxtfldTemperatureLowAlarm.getText().equals("--")) { //$NON-NLS-1$
					e.consume();
				}
				// Allows one digit after the point. With "7.5", dot is 1 and 1+1 < 3, so a key
				// typed with the caret past the point is consumed. With "7.", 2 < 2 is false and
				// one digit may still be typed.
				if ((dot > -1) && (frmtdtxtfldTemperatureLowAlarm.getCaretPosition() > dot)
						&& (dot + 1 < lowAlarm.length())) {
					e.consume();
				}

				// Runs even when a rule above has already consumed the event. A second consume is
				// harmless, so the checks only add restrictions.
				checkValidEntry(e, "AllowDecimal"); //$NON-NLS-1$
			}

			@Override
			public void keyReleased(KeyEvent e) {

				// Reads the high field's committed value, which can lag behind what is typed in it
				// until that field commits, for example on focus loss.
				currentHighAlarmValue = (double) frmtdtxtfldTemperatureHighAlarm.getValue();

				char c = e.getKeyChar(); // Escape clears the field
				if (c == KeyEvent.VK_ESCAPE) {
					frmtdtxtfldTemperatureLowAlarm.setText(""); //$NON-NLS-1$
				}
				try {

					// Only text other than "", "-" and "--" is parsed. "--" is wiped here, and the
					// empty text then fails the range test below.
					if (!frmtdtxtfldTemperatureLowAlarm.getText().equals("") && !frmtdtxtfldTemperatureLowAlarm //$NON-NLS-1$
							.getText().equals("-")) { //$NON-NLS-1$

						if (frmtdtxtfldTemperatureLowAlarm.getText().equals("--")) { //$NON-NLS-1$
							frmtdtxtfldTemperatureLowAlarm.setText(""); //$NON-NLS-1$
						} else {
							validatedLowAlarmValue = Double.parseDouble(frmtdtxtfldTemperatureLowAlarm.getText());

						}
					}
					// The static mirror is updated before any check, so getTemperatureLowAlarm can
					// return an out-of-range value. Callers must also consult
					// temperatureLowAlarmValidationFlag.
					setTemperatureLowAlarm(validatedLowAlarmValue);
					// An empty field always fails here whatever the stale parsed value is. A lone
					// "-" is judged on the previous number and may show no error.
					if (validatedLowAlarmValue < minimumTemperatureAlarmValue
							|| validatedLowAlarmValue > maximumTemperatureAlarmValue
							|| frmtdtxtfldTemperatureLowAlarm.getText().equals("")) { //$NON-NLS-1$
						frmtdtxtfldTemperatureLowAlarm.setForeground(Color.RED);
						lblLowAlarmTempUnit.setForeground(Color.RED);

						// HTML text lets the label break the message over two lines, with the
						// limits after the localized MAX and MIN words.
						lblLowAlarmErrorMessage.setText("<html>" + Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$ //$NON-NLS-2$
								+ " <br/> " + Messages.getString("Alarm.MAX.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ maximumTemperatureAlarmValue + " " + Messages.getString("Alarm.MIN.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ minimumTemperatureAlarmValue + "</html>"); //$NON-NLS-1$
						// Marks a range failure, as opposed to an order failure, so the high alarm
						// handler knows not to clear this field's message when it becomes valid.
						checkInvalidLowAlarm = true;
						temperatureLowAlarmValidationFlag = false;
						return;

					} else {
						frmtdtxtfldTemperatureLowAlarm.setForeground(Color.BLACK);
						lblLowAlarmTempUnit.setForeground(Color.BLACK);
						lblLowAlarmErrorMessage.setText(""); //$NON-NLS-1$
						temperatureLowAlarmValidationFlag = true;
						checkInvalidLowAlarm = false;

					}
					// Low must be strictly below the high field's committed value. With high 50, a
					// low of 50 or 60 is rejected and only a value such as 49.5 passes.
					if (validatedLowAlarmValue >= currentHighAlarmValue) {
						frmtdtxtfldTemperatureLowAlarm.setForeground(Color.RED);
						lblLowAlarmTempUnit.setForeground(Color.RED);

						lblLowAlarmErrorMessage.setText(Messages.getString("Alarm.LOW_NOT_GREATER.text")); //$NON-NLS-1$
						// An order error is not counted as a range error. This lets a later valid
						// high entry clear this field's message.
						checkInvalidLowAlarm = false;
						temperatureLowAlarmValidationFlag = false;
						return;
					}
					// If the high field holds a range error, only this field's message is cleared.
					// Otherwise both are cleared, because an order error on high may have come
					// from the old low. Example: high 50 shows an error while low is 60; typing
					// low 40 here clears high's message too.
					if (checkInvalidHighAlarm) {

						frmtdtxtfldTemperatureLowAlarm.setForeground(Color.BLACK);
						lblLowAlarmTempUnit.setForeground(Color.BLACK);
						lblLowAlarmErrorMessage.setText(""); //$NON-NLS-1$
						temperatureLowAlarmValidationFlag = true;

					} else if (!checkInvalidHighAlarm) {

						frmtdtxtfldTemperatureHighAlarm.setForeground(Color.BLACK);
						frmtdtxtfldTemperatureLowAlarm.setForeground(Color.BLACK);
						lblHighAlarmTempUnit.setForeground(Color.BLACK);
						lblLowAlarmTempUnit.setForeground(Color.BLACK);
						lblHighAlarmErrorMessage.setText(""); //$NON-NLS-1$
						lblLowAlarmErrorMessage.setText(""); //$NON-NLS-1$
						temperatureLowAlarmValidationFlag = true;
						temperatureHighAlarmValidationFlag = true;
					}
				} catch (NumberFormatException n) {
					// Parse failures such as "5-" or "." set the flag false but leave the color
					// and message from the previous keystroke unchanged.
					temperatureLowAlarmValidationFlag = false; // text that is no number
				} catch (NullPointerException n) {

				} catch (Exception e1) {

				}
				// Consuming the release event keeps it from reaching further key listeners.
				e.consume();
			}
		});
		frmtdtxtfldTemperatureLowAlarm.setHorizontalAlignment(SwingConstants.CENTER);
		
		/**
		 * temperature low alarm unit
		 */
		lblLowAlarmTempUnit.setBounds(301, 157, 20, 20);
		panel.add(lblLowAlarmTempUnit);
		lblLowAlarmTempUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13)); //$NON-NLS-1$
		lblLowAlarmTempUnit.setOpaque(true);
		lblLowAlarmTempUnit.setBorder(null);
		lblLowAlarmTempUnit.setBackground(Color.WHITE);

		/**
		 * temperature low alarm error message
		 */
		lblLowAlarmErrorMessage.setBounds(329, 150, 174,	 35);
		panel.add(lblLowAlarmErrorMessage);
		lblLowAlarmErrorMessage.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11)); //$NON-NLS-1$
		lblLowAlarmErrorMessage.setForeground(Color.RED);
		/**
		 * Alarm Dead Band
		 */
		lblAlarmDeadBand.setBounds(6, 190, 213, 35);
		panel.add(lblAlarmDeadBand);
		lblAlarmDeadBand.setForeground(Color.WHITE);
		lblAlarmDeadBand.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		
		/**
		 * temperature dead band
		 */
		frmtdtxtfldTemperatureDeadBand.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String invalidMinus = null;
				try {
					invalidMinus = frmtdtxtfldTemperatureDeadBand.getText().substring(0, 2);
				} catch (Exception e1) {
				}

				try {
					if (frmtdtxtfldTemperatureDeadBand.getText().equals("") //$NON-NLS-1$
							|| frmtdtxtfldTemperatureDeadBand.getText().equals("-") || invalidMinus.equals("--")) { //$NON-NLS-1$ //$NON-NLS-2$

						frmtdtxtfldTemperatureDeadBand.setForeground(Color.BLACK);
						temperatureDeadbandValidationFlag = true;
						lblTempDeadbandErrMsg.setText(""); //$NON-NLS-1$
						lblDeadbandTempUnit.setForeground(Color.BLACK);
						// An emptied temperature dead band is reset to the minimum dead band
						// constant and the static mirror follows it.
						frmtdtxtfldTemperatureDeadBand.setValue(AlarmConstants.TEMP_MINIMUM_DEADBAND);
						setTemperatureDeadBandAlarm(AlarmConstants.TEMP_MINIMUM_DEADBAND);
					}
				} catch (Exception e1) {
				}
			}
		});
		frmtdtxtfldTemperatureDeadBand.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14)); //$NON-NLS-1$
		frmtdtxtfldTemperatureDeadBand.setBounds(236, 197, 65, 20);
		panel.add(frmtdtxtfldTemperatureDeadBand);
		frmtdtxtfldTemperatureDeadBand.setBorder(null);
		// Offset focus handling is registered here, ahead of the offset field's layout and key
		// listener below. Order does not matter, since listeners only run on events.
		frmtdtxtfldTemperatureOffset.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String invalidMinus = null;
				try {
					invalidMinus = frmtdtxtfldTemperatureOffset.getText().substring(0, 2);
				} catch (Exception e1) {
				}
				try {
					if (frmtdtxtfldTemperatureOffset.getText().equals("") //$NON-NLS-1$
							|| frmtdtxtfldTemperatureOffset.getText().equals("-") || invalidMinus.equals("--")) { //$NON-NLS-1$ //$NON-NLS-2$

						frmtdtxtfldTemperatureOffset.setForeground(Color.BLACK);

						temperatureOffsetValidationFlag = true;
						lblOffsetErrMsg.setText(""); //$NON-NLS-1$
						lblOffsetCorUnit.setForeground(Color.BLACK);
						// An emptied offset is reset to zero. The float 0.0f passed to the setter
						// widens to the double 0.0.
						frmtdtxtfldTemperatureOffset.setValue(0.0);
						setTemperatureOffsetAlarm(0.0f);
					}
				} catch (Exception e1) {
				}
			}
		});
		frmtdtxtfldTemperatureOffset.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14)); //$NON-NLS-1$
		frmtdtxtfldTemperatureOffset.setBounds(236, 237, 65, 20);
		panel.add(frmtdtxtfldTemperatureOffset);
		frmtdtxtfldTemperatureOffset.setBorder(null);
		frmtdtxtfldTemperatureDeadBand.addMouseListener(mouseListener);
		frmtdtxtfldTemperatureDeadBand.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				char c = e.getKeyChar(); // Escape clears the field
				if (c == KeyEvent.VK_ESCAPE) {
					frmtdtxtfldTemperatureDeadBand.setText(""); //$NON-NLS-1$
				}
				try {
					if (!frmtdtxtfldTemperatureDeadBand.getText().equals("") && !frmtdtxtfldTemperatureDeadBand //$NON-NLS-1$
							.getText().equals("-")) { //$NON-NLS-1$

						if (frmtdtxtfldTemperatureDeadBand.getText().equals("--")) { //$NON-NLS-1$
							frmtdtxtfldTemperatureDeadBand.setText(""); //$NON-NLS-1$
						} else {
							// Dead band parsing uses the same rules as the alarms, but keyTyped
							// below limits it to digits and minus, so no decimal point reaches
							// this parse from typing.
							validatedDeadBandValue = Double.parseDouble(frmtdtxtfldTemperatureDeadBand.getText());

						}
					}
					setTemperatureDeadBandAlarm(validatedDeadBandValue);
					// Accepted range is 1.0 to maximumDeadbandValue, with no cross-field order
					// check. The message shows minimumDeadbandValue as its lower bound.
					if (validatedDeadBandValue < 1.0f || validatedDeadBandValue > maximumDeadbandValue
							|| frmtdtxtfldTemperatureDeadBand.getText().equals("")) { //$NON-NLS-1$
						frmtdtxtfldTemperatureDeadBand.setForeground(Color.RED);
						lblDeadbandTempUnit.setForeground(Color.RED);
						lblTempDeadbandErrMsg.setText("<html>" + Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$ //$NON-NLS-2$
								+ " <br/> " + Messages.getString("Alarm.MAX.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ maximumDeadbandValue + " " + Messages.getString("Alarm.MIN.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ minimumDeadbandValue + "</html>"); //$NON-NLS-1$
						temperatureDeadbandValidationFlag = false;
					} else {
						frmtdtxtfldTemperatureDeadBand.setForeground(Color.BLACK);
						lblDeadbandTempUnit.setForeground(Color.BLACK);
						lblTempDeadbandErrMsg.setText(""); //$NON-NLS-1$
						temperatureDeadbandValidationFlag = true;
					}
				} catch (NumberFormatException n) {
					temperatureDeadbandValidationFlag = false; // text that is no number
				} catch (NullPointerException n) {

				} catch (Exception e1) {

				}
				e.consume();
			}

			@Override
			public void keyTyped(KeyEvent e) {

				String deadband = frmtdtxtfldTemperatureDeadBand.getText().trim();
				int deadbandLength = deadband.length();
				// Up to 7 characters, integers only: the "RestrictDecimal" mode rejects the point.
				if (deadbandLength > 6 || frmtdtxtfldTemperatureDeadBand.getText().equals("--")) { //$NON-NLS-1$
					e.consume();
				}

				checkValidEntry(e, "RestrictDecimal"); //$NON-NLS-1$
			}
		});
		frmtdtxtfldTemperatureDeadBand.setHorizontalAlignment(SwingConstants.CENTER);
		
		/**
		 * temperature dead band unit
		 */
		lblDeadbandTempUnit.setBounds(301, 197, 20, 20);
		panel.add(lblDeadbandTempUnit);
		lblDeadbandTempUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13)); //$NON-NLS-1$
		lblDeadbandTempUnit.setOpaque(true);
		lblDeadbandTempUnit.setBorder(null);
		lblDeadbandTempUnit.setBackground(Color.WHITE);
		
		/**
		 * temperature dead band error message
		 */
		lblTempDeadbandErrMsg.setBounds(329, 190, 174, 35);
		panel.add(lblTempDeadbandErrMsg);
		lblTempDeadbandErrMsg.setForeground(Color.RED);
		lblTempDeadbandErrMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11)); //$NON-NLS-1$
		/**
		 * Offset Correction
		 */
		lblOffsetCorrection.setBounds(6, 230, 213, 35);
		panel.add(lblOffsetCorrection);
		lblOffsetCorrection.setForeground(Color.WHITE);
		lblOffsetCorrection.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		
		// Registered here, between the offset field's focus listener and its key listener.
		frmtdtxtfldTemperatureOffset.addMouseListener(mouseListener);
		/**
		 * temperature offset correction
		 */
		frmtdtxtfldTemperatureOffset.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				char c = e.getKeyChar(); // Escape clears the field
				if (c == KeyEvent.VK_ESCAPE) {
					frmtdtxtfldTemperatureOffset.setText(""); //$NON-NLS-1$
				}
				try {
					if (!frmtdtxtfldTemperatureOffset.getText().equals("") && !frmtdtxtfldTemperatureOffset.getText() //$NON-NLS-1$
							.equals("-")) { //$NON-NLS-1$

						if (frmtdtxtfldTemperatureOffset.getText().equals("--")) { //$NON-NLS-1$
							frmtdtxtfldTemperatureOffset.setText(""); //$NON-NLS-1$
						} else {
							validatedOffsetValue = Double.parseDouble(frmtdtxtfldTemperatureOffset.getText());

						}
					}
					setTemperatureOffsetAlarm(validatedOffsetValue);
					// Offset range is fixed at -100 to 100 in the test. The message below shows
					// maximumOffsetValue and minimumOffsetValue instead of these literals.
					if (validatedOffsetValue < -100.0f || validatedOffsetValue > 100.0f
							|| frmtdtxtfldTemperatureOffset.getText().equals("")) { //$NON-NLS-1$
						frmtdtxtfldTemperatureOffset.setForeground(Color.RED);
						lblOffsetErrMsg.setText("<html>" + Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$ //$NON-NLS-2$
								+ " <br/> " + Messages.getString("Alarm.MAX.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ maximumOffsetValue + " " + Messages.getString("Alarm.MIN.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ minimumOffsetValue + "</html>"); //$NON-NLS-1$
						lblOffsetCorUnit.setForeground(Color.RED);

						temperatureOffsetValidationFlag = false;
						return;
					} else {
						frmtdtxtfldTemperatureOffset.setForeground(Color.BLACK);
						lblOffsetCorUnit.setForeground(Color.BLACK);
						lblOffsetErrMsg.setText(""); //$NON-NLS-1$

						temperatureOffsetValidationFlag = true;
					}

				} catch (NumberFormatException n) {
					temperatureOffsetValidationFlag = false; // text that is no number
				} catch (NullPointerException n) {

				} catch (Exception e1) {

				}
				e.consume();
			}

			@Override
			public void keyTyped(KeyEvent e) {

				String offset = frmtdtxtfldTemperatureOffset.getText().trim();
				int offsetLength = offset.length();
				int dot = offset.indexOf('.');

				if (offsetLength > 7 || frmtdtxtfldTemperatureOffset.getText().equals("--")) { //$NON-NLS-1$
					e.consume();
				}
				// Same one-decimal rule as the alarm fields: with "1.2", the point is at 1 and 2 <
				// 3, so typing after the point is consumed.
				if ((dot > -1) && (frmtdtxtfldTemperatureOffset.getCaretPosition() > dot)
						&& (dot + 1 < offset.length())) {
					e.consume();
				}

				checkValidEntry(e, "AllowDecimal"); //$NON-NLS-1$

			}
		});
		frmtdtxtfldTemperatureOffset.setHorizontalAlignment(SwingConstants.CENTER);
		lblOffsetCorUnit.setBounds(301, 237, 20, 20);
		panel.add(lblOffsetCorUnit);
		lblOffsetCorUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13)); //$NON-NLS-1$
		lblOffsetCorUnit.setOpaque(true);
		lblOffsetCorUnit.setBorder(null);
		lblOffsetCorUnit.setBackground(Color.WHITE);
		/**
		 * temperature offset correction error message
		 */
		lblOffsetErrMsg.setBounds(329, 230, 174, 35);
		panel.add(lblOffsetErrMsg);
		lblOffsetErrMsg.setForeground(Color.RED);
		lblOffsetErrMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11)); //$NON-NLS-1$
		/**
		 * pH or RH High Alarm
		 */
		lblRHOrpHHighAlarm.setBounds(6, 300, 213, 35);
		panel.add(lblRHOrpHHighAlarm);
		lblRHOrpHHighAlarm.setForeground(Color.WHITE);
		lblRHOrpHHighAlarm.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		/**
		 * pH or RH high alarm
		 */
		frmtdtxtfldRHOrpHHighAlarm.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {

				String invalidMinus = null;
				try {
					invalidMinus = frmtdtxtfldRHOrpHHighAlarm.getText().substring(0, 2);
				} catch (Exception e1) {
				}
				try {

					if (frmtdtxtfldRHOrpHHighAlarm.getText().equals("") //$NON-NLS-1$
							|| frmtdtxtfldRHOrpHHighAlarm.getText().equals("-") || invalidMinus.equals("--")) { //$NON-NLS-1$ //$NON-NLS-2$
						frmtdtxtfldRHOrpHHighAlarm.setForeground(Color.BLACK);
						lblHighAlarmpHRHUnit.setForeground(Color.BLACK);
						temperaturepHRHHighAlarmValidationFlag = true;
						lblpHRHHighErrMsg.setText(""); //$NON-NLS-1$
						// The reset value depends on DeviceTypeSelection.deviceType being the
						// literal "pH" or "RH". For any other value the field is recolored and its
						// message cleared, but its text is not replaced.
						if (DeviceTypeSelection.deviceType == "pH") { //$NON-NLS-1$
							frmtdtxtfldRHOrpHHighAlarm.setValue(AlarmConstants.PH_MAXIMUM_VALUE);
						} else if (DeviceTypeSelection.deviceType == "RH") { //$NON-NLS-1$
							frmtdtxtfldRHOrpHHighAlarm.setValue(AlarmConstants.RH_MAXIMUM_VALUE);
						}
					}
				} catch (Exception e1) {
				}
			}
		});
		frmtdtxtfldRHOrpHHighAlarm.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14)); //$NON-NLS-1$
		frmtdtxtfldRHOrpHHighAlarm.setBounds(236, 307, 65, 20);
		panel.add(frmtdtxtfldRHOrpHHighAlarm);
		frmtdtxtfldRHOrpHHighAlarm.setBorder(null);
		frmtdtxtfldRHOrpHHighAlarm.addMouseListener(mouseListener);
		frmtdtxtfldRHOrpHHighAlarm.addKeyListener(new KeyAdapter() {

			public void keyReleased(KeyEvent e) {	
				
				// Snapshot of the low field's committed value, used for the high-above-low test.
				// The cast runs outside the try below, so the low field must hold a Double.
				currentRHOrpHLowAlarmValue = (double) frmtdtxtfldRHOrpHLowAlarm.getValue();

				char c = e.getKeyChar(); // Escape clears the field

				if (c == KeyEvent.VK_ESCAPE) {
					frmtdtxtfldRHOrpHHighAlarm.setText(""); //$NON-NLS-1$
				}
				try {

					if (!frmtdtxtfldRHOrpHHighAlarm.getText().equals("") && !frmtdtxtfldRHOrpHHighAlarm.getText() //$NON-NLS-1$
							.equals("-")) { //$NON-NLS-1$
						if (frmtdtxtfldRHOrpHHighAlarm.getText().equals("--")) { //$NON-NLS-1$
							frmtdtxtfldRHOrpHHighAlarm.setText(""); //$NON-NLS-1$
						} else {
							validatedRHOrpHHighAlarmValue = Double.parseDouble(frmtdtxtfldRHOrpHHighAlarm.getText());

						}
					}
					// Range test uses the shared pH/RH limits. Unlike the temperature alarms, no
					// static mirror is updated for pH/RH values.
					if (validatedRHOrpHHighAlarmValue < minimumRHOrpHAlarmValue
							|| validatedRHOrpHHighAlarmValue > maximumRHOrpHAlarmValue
							|| frmtdtxtfldRHOrpHHighAlarm.getText().equals("")) { //$NON-NLS-1$
						frmtdtxtfldRHOrpHHighAlarm.setForeground(Color.RED);
						lblHighAlarmpHRHUnit.setForeground(Color.RED);
						lblpHRHHighErrMsg.setText("<html>" + Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$ //$NON-NLS-2$
								+ " <br/> " + Messages.getString("Alarm.MAX.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ maximumRHOrpHAlarmValue + " " + Messages.getString("Alarm.MIN.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ minimumRHOrpHAlarmValue + "</html>"); //$NON-NLS-1$
						checkInvalidpHRHHighAlarm = true;
						temperaturepHRHHighAlarmValidationFlag = false;
						return;

					} else {
						frmtdtxtfldRHOrpHHighAlarm.setForeground(Color.BLACK);
						lblHighAlarmpHRHUnit.setForeground(Color.BLACK);
						lblpHRHHighErrMsg.setText(""); //$NON-NLS-1$
						checkInvalidpHRHHighAlarm = false;
						temperaturepHRHHighAlarmValidationFlag = true;
					}

					// High must be strictly above the committed low. With low 4.0, a high of 4.0
					// is rejected and 4.1 passes.
					if (validatedRHOrpHHighAlarmValue <= currentRHOrpHLowAlarmValue) {
						frmtdtxtfldRHOrpHHighAlarm.setForeground(Color.RED);
						lblHighAlarmpHRHUnit.setForeground(Color.RED);
						lblpHRHHighErrMsg.setText(Messages.getString("Alarm.HIGH_ALARM_NOT_LESSER.text")); //$NON-NLS-1$
						checkInvalidpHRHHighAlarm = false;
						temperaturepHRHHighAlarmValidationFlag = false;
						return;
					}
					// Same clearing rule as the temperature pair: both messages are cleared only
					// when the low field holds no range error of its own.
					if (checkInvalidpHRHLowAlarm) {
						frmtdtxtfldRHOrpHHighAlarm.setForeground(Color.BLACK);
						lblHighAlarmpHRHUnit.setForeground(Color.BLACK);
						lblpHRHHighErrMsg.setText(""); //$NON-NLS-1$
						temperaturepHRHHighAlarmValidationFlag = true;

					} else if (!checkInvalidpHRHLowAlarm) {
						frmtdtxtfldRHOrpHHighAlarm.setForeground(Color.BLACK);
						lblHighAlarmpHRHUnit.setForeground(Color.BLACK);
						frmtdtxtfldRHOrpHLowAlarm.setForeground(Color.BLACK);
						lblLowAlarmpHRHUnit.setForeground(Color.BLACK);
						lblpHRHHighErrMsg.setText(""); //$NON-NLS-1$
						lblpHRHLowErrMsg.setText(""); //$NON-NLS-1$
						temperaturepHRHHighAlarmValidationFlag = true;
						temperaturepHRHLowAlarmValidationFlag = true;
					}
				} catch (NumberFormatException n) {
					temperaturepHRHHighAlarmValidationFlag = false; // text that is no number
				} catch (NullPointerException n) {

				} catch (Exception e1) {

				}
				e.consume();
			}

			@Override
			public void keyTyped(KeyEvent e) {

				// Input rules switch on deviceType. When it is neither literal, nothing is
				// filtered here and any key reaches the field.
				if (DeviceTypeSelection.deviceType == "pH") { //$NON-NLS-1$

					String pHHighAlarm = frmtdtxtfldRHOrpHHighAlarm.getText().trim();
					int pHHighAlarmLength = pHHighAlarm.length();
					int dot = pHHighAlarm.indexOf('.');

					if (pHHighAlarmLength > 7) {
						e.consume();
					}

					// Allows a single digit after the point for pH alarms: "7.0" blocks further
					// typing past the point, and "7." still accepts one digit.
					if ((dot > -1) && (frmtdtxtfldRHOrpHHighAlarm.getCaretPosition() > dot)
							&& (dot + 1 < pHHighAlarm.length())) {
						e.consume();
					}

					checkValidEntry(e, "AllowDecimal"); //$NON-NLS-1$

				}

				// RH alarms accept integers only, up to 7 characters, since the "RestrictDecimal"
				// pattern excludes the point.
				if (DeviceTypeSelection.deviceType == "RH") { //$NON-NLS-1$

					String rhHighAlarm = frmtdtxtfldRHOrpHHighAlarm.getText().trim();
					int rhHighAlarmLength = rhHighAlarm.length();
					if (rhHighAlarmLength > 6) {
						e.consume();
					}
					checkValidEntry(e, "RestrictDecimal"); //$NON-NLS-1$

				}

			}
		});
		frmtdtxtfldRHOrpHHighAlarm.setHorizontalAlignment(SwingConstants.CENTER);
		
		/**
		 * pH or RH high alarm error message
		 */
		lblpHRHHighErrMsg.setBounds(333, 300, 172, 35);
		panel.add(lblpHRHHighErrMsg);
		lblpHRHHighErrMsg.setForeground(Color.RED);
		lblpHRHHighErrMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11)); //$NON-NLS-1$
		/**
		 * pH or RH Low Alarm
		 */
		lblRHOrpHLowAlarm.setBounds(6, 340, 213, 35);
		panel.add(lblRHOrpHLowAlarm);
		lblRHOrpHLowAlarm.setForeground(Color.WHITE);
		lblRHOrpHLowAlarm.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		/**
		 * pH or RH low Alarm
		 */
		frmtdtxtfldRHOrpHLowAlarm.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {

				String invalidMinus = null;
				try {
					invalidMinus = frmtdtxtfldRHOrpHLowAlarm.getText().substring(0, 2);
				} catch (Exception e1) {
				}
				try {

					if (frmtdtxtfldRHOrpHLowAlarm.getText().equals("") //$NON-NLS-1$
							|| frmtdtxtfldRHOrpHLowAlarm.getText().equals("-") || invalidMinus.equals("--")) { //$NON-NLS-1$ //$NON-NLS-2$
						frmtdtxtfldRHOrpHLowAlarm.setForeground(Color.BLACK);
						lblLowAlarmpHRHUnit.setForeground(Color.BLACK);
						temperaturepHRHLowAlarmValidationFlag = true;
						lblpHRHLowErrMsg.setText(""); //$NON-NLS-1$
						if (DeviceTypeSelection.deviceType == "pH") { //$NON-NLS-1$
							frmtdtxtfldRHOrpHLowAlarm.setValue(AlarmConstants.PH_MINIMUM_VALUE);
						} else if (DeviceTypeSelection.deviceType == "RH") { //$NON-NLS-1$
							frmtdtxtfldRHOrpHLowAlarm.setValue(AlarmConstants.RH_MINIMUM_VALUE);
						}
					}

				} catch (Exception e1) {
				}
			}
		});
		frmtdtxtfldRHOrpHLowAlarm.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14)); //$NON-NLS-1$
		frmtdtxtfldRHOrpHLowAlarm.setBounds(236, 347, 65, 20);
		panel.add(frmtdtxtfldRHOrpHLowAlarm);
		frmtdtxtfldRHOrpHLowAlarm.setBorder(null);
		frmtdtxtfldRHOrpHLowAlarm.addMouseListener(mouseListener);
		frmtdtxtfldRHOrpHLowAlarm.addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {

				currentRHOrpHHighAlarmValue = (double) frmtdtxtfldRHOrpHHighAlarm.getValue();

				char c = e.getKeyChar(); // Escape clears the field

				if (c == KeyEvent.VK_ESCAPE) {
					frmtdtxtfldRHOrpHLowAlarm.setText(""); //$NON-NLS-1$
				}
				try {

					if (!frmtdtxtfldRHOrpHLowAlarm.getText().equals("") && !frmtdtxtfldRHOrpHLowAlarm.getText() //$NON-NLS-1$
							.equals("-")) { //$NON-NLS-1$
						if (frmtdtxtfldRHOrpHLowAlarm.getText().equals("--")) { //$NON-NLS-1$
							frmtdtxtfldRHOrpHLowAlarm.setText(""); //$NON-NLS-1$
						} else {
							validatedRHOrpHLowAlarmValue = Double.parseDouble(frmtdtxtfldRHOrpHLowAlarm.getText());

						}
					}
					if (validatedRHOrpHLowAlarmValue < minimumRHOrpHAlarmValue
							|| validatedRHOrpHLowAlarmValue > maximumRHOrpHAlarmValue
							|| frmtdtxtfldRHOrpHLowAlarm.getText().equals("")) { //$NON-NLS-1$
						frmtdtxtfldRHOrpHLowAlarm.setForeground(Color.RED);
						lblLowAlarmpHRHUnit.setForeground(Color.RED);
						lblpHRHLowErrMsg.setText("<html>" + Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$ //$NON-NLS-2$
								+ " <br/> " + Messages.getString("Alarm.MAX.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ maximumRHOrpHAlarmValue + " " + Messages.getString("Alarm.MIN.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ minimumRHOrpHAlarmValue + "</html>"); //$NON-NLS-1$
						checkInvalidpHRHLowAlarm = true;
						temperaturepHRHLowAlarmValidationFlag = false;
						return;

					} else {
						frmtdtxtfldRHOrpHLowAlarm.setForeground(Color.BLACK);
						lblLowAlarmpHRHUnit.setForeground(Color.BLACK);
						lblpHRHLowErrMsg.setText(""); //$NON-NLS-1$
						checkInvalidpHRHLowAlarm = false;
						temperaturepHRHLowAlarmValidationFlag = true;

					}

					if (validatedRHOrpHLowAlarmValue >= currentRHOrpHHighAlarmValue) {
						frmtdtxtfldRHOrpHLowAlarm.setForeground(Color.RED);
						lblLowAlarmpHRHUnit.setForeground(Color.RED);
						lblpHRHLowErrMsg.setText(Messages.getString("Alarm.LOW_NOT_GREATER.text")); //$NON-NLS-1$
						checkInvalidpHRHLowAlarm = false;
						temperaturepHRHLowAlarmValidationFlag = false;
						return;
					}

					if (checkInvalidpHRHHighAlarm) {
						frmtdtxtfldRHOrpHLowAlarm.setForeground(Color.BLACK);
						lblLowAlarmpHRHUnit.setForeground(Color.BLACK);
						lblpHRHLowErrMsg.setText(""); //$NON-NLS-1$
						temperaturepHRHLowAlarmValidationFlag = true;

					} else if (!checkInvalidpHRHHighAlarm) {
						frmtdtxtfldRHOrpHHighAlarm.setForeground(Color.BLACK);
						lblHighAlarmpHRHUnit.setForeground(Color.BLACK);
						frmtdtxtfldRHOrpHLowAlarm.setForeground(Color.BLACK);
						lblLowAlarmpHRHUnit.setForeground(Color.BLACK);
						lblpHRHHighErrMsg.setText(""); //$NON-NLS-1$
						lblpHRHLowErrMsg.setText(""); //$NON-NLS-1$
						temperaturepHRHLowAlarmValidationFlag = true;
						temperaturepHRHHighAlarmValidationFlag = true;
					}
				} catch (NumberFormatException n) {
					temperaturepHRHLowAlarmValidationFlag = false; // text that is no number
				} catch (NullPointerException n) {

				} catch (Exception e1) {

				}
				e.consume();
			}

			@Override
			public void keyTyped(KeyEvent e) {

				if (DeviceTypeSelection.deviceType == "pH") { //$NON-NLS-1$

					String pHLowAlarm = frmtdtxtfldRHOrpHLowAlarm.getText().trim();
					int pHLowAlarmLength = pHLowAlarm.length();
					int dot = pHLowAlarm.indexOf('.');

					if (pHLowAlarmLength > 7) {
						e.consume();
					}

					if ((dot > -1) && (frmtdtxtfldRHOrpHLowAlarm.getCaretPosition() > dot)
							&& (dot + 1 < pHLowAlarm.length())) {
						e.consume();
					}

					checkValidEntry(e, "AllowDecimal"); //$NON-NLS-1$

				}

				if (DeviceTypeSelection.deviceType == "RH") { //$NON-NLS-1$

					String rhLowAlarm = frmtdtxtfldRHOrpHLowAlarm.getText().trim();
					int rhLowAlarmLength = rhLowAlarm.length();
					if (rhLowAlarmLength > 6) {
						e.consume();
					}
					checkValidEntry(e, "RestrictDecimal"); //$NON-NLS-1$

				}

			}
		});
		frmtdtxtfldRHOrpHLowAlarm.setHorizontalAlignment(SwingConstants.CENTER);
		/**
		 * pH or RH low Alarm error message
		 */
		lblpHRHLowErrMsg.setBounds(333, 340, 173, 35);
		panel.add(lblpHRHLowErrMsg);
		lblpHRHLowErrMsg.setForeground(Color.RED);
		lblpHRHLowErrMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11)); //$NON-NLS-1$
		/**
		 * pH or RH Deadband
		 */
		lblAlarmDeadbandForRHOrpH.setBounds(6, 380, 213, 35);
		panel.add(lblAlarmDeadbandForRHOrpH);
		lblAlarmDeadbandForRHOrpH.setForeground(Color.WHITE);
		lblAlarmDeadbandForRHOrpH.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		
		/**
		 * pH or RH dead band
		 */
		frmtdtxtfldRHOrpHDeadBand.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String invalidMinus = null;
				try {
					invalidMinus = frmtdtxtfldRHOrpHDeadBand.getText().substring(0, 2);
				} catch (Exception e1) {
				}

				try {
					if (frmtdtxtfldRHOrpHDeadBand.getText().equals("") //$NON-NLS-1$
							|| frmtdtxtfldRHOrpHDeadBand.getText().equals("-") || invalidMinus.equals("--")) { //$NON-NLS-1$ //$NON-NLS-2$
						frmtdtxtfldRHOrpHDeadBand.setForeground(Color.BLACK);
						lblDeadbandpHRHUnit.setForeground(Color.BLACK);
						temperaturepHRHDeadbandValidationFlag = true;
						lblpHRHDeadBandErrMsg.setText(""); //$NON-NLS-1$
						// An emptied pH/RH dead band becomes 1.0 for either device type, and no
						// static mirror is set.
						frmtdtxtfldRHOrpHDeadBand.setValue(1.0);
					}
				} catch (Exception e1) {
				}
			}
		});
		frmtdtxtfldRHOrpHDeadBand.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14)); //$NON-NLS-1$
		frmtdtxtfldRHOrpHDeadBand.setBounds(236, 387, 65, 20);
		panel.add(frmtdtxtfldRHOrpHDeadBand);
		frmtdtxtfldRHOrpHDeadBand.setBorder(null);
		frmtdtxtfldRHOrpHDeadBand.addMouseListener(mouseListener);
		frmtdtxtfldRHOrpHDeadBand.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {

				char c = e.getKeyChar(); // Escape clears the field
				if (c == KeyEvent.VK_ESCAPE) {
					frmtdtxtfldRHOrpHDeadBand.setText(""); //$NON-NLS-1$
				}
				try {

					if (!frmtdtxtfldRHOrpHDeadBand.getText().equals("") && !frmtdtxtfldRHOrpHDeadBand.getText() //$NON-NLS-1$
							.equals("-")) { //$NON-NLS-1$

						if (frmtdtxtfldRHOrpHDeadBand.getText().equals("--")) { //$NON-NLS-1$
							frmtdtxtfldRHOrpHDeadBand.setText(""); //$NON-NLS-1$
						} else {
							validatedRHOrpHDeadBandValue = Double.parseDouble(frmtdtxtfldRHOrpHDeadBand.getText());

						}
					}

					// pH dead band passes from 0.1 to 14. The message text quotes a fixed range
					// string rather than these bounds. With any other deviceType, neither branch
					// runs and the flag keeps its previous value.
					if (DeviceTypeSelection.deviceType == "pH") { //$NON-NLS-1$
						if (validatedRHOrpHDeadBandValue < 0.1 || validatedRHOrpHDeadBandValue > 14.0f
								|| frmtdtxtfldRHOrpHDeadBand.getText().equals("")) { //$NON-NLS-1$
							frmtdtxtfldRHOrpHDeadBand.setForeground(Color.RED);
							lblDeadbandpHRHUnit.setForeground(Color.RED);
							lblpHRHDeadBandErrMsg.setText("<html>" //$NON-NLS-1$
									+ Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$
									+ "<br/> " + Messages.getString("Alarm.RANGE.text") + " " + " = 1 to 14 </html>"); //$NON-NLS-1$ //$NON-NLS-2$
							temperaturepHRHDeadbandValidationFlag = false;
							return;

						} else {
							frmtdtxtfldRHOrpHDeadBand.setForeground(Color.BLACK);
							lblDeadbandpHRHUnit.setForeground(Color.BLACK);
							lblpHRHDeadBandErrMsg.setText(""); //$NON-NLS-1$
							temperaturepHRHDeadbandValidationFlag = true;
						}
						

					} else if (DeviceTypeSelection.deviceType == "RH") { //$NON-NLS-1$
						// RH dead band passes from 1 to 98; integers only, as keyTyped rejects the
						// point in RH mode.
						if (validatedRHOrpHDeadBandValue < 1.0f || validatedRHOrpHDeadBandValue > 98.0f
								|| frmtdtxtfldRHOrpHDeadBand.getText().equals("")) { //$NON-NLS-1$
							frmtdtxtfldRHOrpHDeadBand.setForeground(Color.RED);
							lblDeadbandpHRHUnit.setForeground(Color.RED);
							lblpHRHDeadBandErrMsg.setText("<html>" //$NON-NLS-1$
									+ Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$
									+ "<br/> " + Messages.getString("Alarm.RANGE.text") + " " + " = 1 to 98 </html>"); //$NON-NLS-1$ //$NON-NLS-2$
							temperaturepHRHDeadbandValidationFlag = false;
							return;
						} else {
							frmtdtxtfldRHOrpHDeadBand.setForeground(Color.BLACK);
							lblDeadbandpHRHUnit.setForeground(Color.BLACK);
							lblpHRHDeadBandErrMsg.setText(""); //$NON-NLS-1$
							temperaturepHRHDeadbandValidationFlag = true;
						}
					}

				} catch (NumberFormatException n) {
					temperaturepHRHDeadbandValidationFlag = false; // text that is no number
				} catch (NullPointerException n) {

				} catch (Exception e1) {

				}
				e.consume();
			}

			@Override
			public void keyTyped(KeyEvent e) {

				// pH dead band may hold up to 9 characters, since the length test is greater than
				// 8, with one digit after the point.
				if (DeviceTypeSelection.deviceType == "pH") { //$NON-NLS-1$
					String pHDeadband = frmtdtxtfldRHOrpHDeadBand.getText().trim();
					int pHDeadbandLength = pHDeadband.length();
					int dot = pHDeadband.indexOf('.');

					if (pHDeadbandLength > 8) {
						e.consume();
					}

					if ((dot > -1) && (frmtdtxtfldRHOrpHDeadBand.getCaretPosition() > dot)
							&& (dot + 1 < pHDeadband.length())) {
						e.consume();
					}


					checkValidEntry(e, "AllowDecimal"); //$NON-NLS-1$
				}

				if (DeviceTypeSelection.deviceType == "RH") { //$NON-NLS-1$
					String rhDeadband = frmtdtxtfldRHOrpHDeadBand.getText().trim();
					int rhDeadbandLength = rhDeadband.length();

					if (rhDeadbandLength > 6) {
						e.consume();
					}
					checkValidEntry(e, "RestrictDecimal"); //$NON-NLS-1$

				}
			}
		});
		frmtdtxtfldRHOrpHDeadBand.setHorizontalAlignment(SwingConstants.CENTER);
		/**
		 * pH or RH dead band error message
		 */
		lblpHRHDeadBandErrMsg.setBounds(333, 380, 172, 35);
		panel.add(lblpHRHDeadBandErrMsg);
		lblpHRHDeadBandErrMsg.setForeground(Color.RED);
		lblpHRHDeadBandErrMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11)); //$NON-NLS-1$
		/**
		 * pH or RH offset correction
		 */
		lblOffsetCorrectionForRHOrpH.setBounds(6, 420, 213, 35);
		panel.add(lblOffsetCorrectionForRHOrpH);
		lblOffsetCorrectionForRHOrpH.setForeground(Color.WHITE);
		lblOffsetCorrectionForRHOrpH.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15)); //$NON-NLS-1$
		
		/**
		 * pH or RH offset correction
		 */
		frmtdtxtfldRHOrpHOffset.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				String invalidMinus = null;
				try {
					invalidMinus = frmtdtxtfldRHOrpHOffset.getText().substring(0, 2);
				} catch (Exception e1) {
				}

				try {

					if (frmtdtxtfldRHOrpHOffset.getText().equals("") //$NON-NLS-1$
							|| frmtdtxtfldRHOrpHOffset.getText().equals("-") || invalidMinus.equals("--")) { //$NON-NLS-1$ //$NON-NLS-2$
						frmtdtxtfldRHOrpHOffset.setForeground(Color.BLACK);
						lblOffsetpHRHUnit.setForeground(Color.BLACK);
						temperaturepHRHOffsetValidationFlag = true;
						lblpHOffsetErrorMsg.setText(""); //$NON-NLS-1$
						// An emptied pH/RH offset is reset to 0.0 in the field only.
						frmtdtxtfldRHOrpHOffset.setValue(0.0);
					}
				} catch (Exception e1) {
				}
			}
		});
		frmtdtxtfldRHOrpHOffset.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14)); //$NON-NLS-1$
		frmtdtxtfldRHOrpHOffset.setBounds(236, 427, 65, 20);
		panel.add(frmtdtxtfldRHOrpHOffset);
		frmtdtxtfldRHOrpHOffset.setBorder(null);
		frmtdtxtfldRHOrpHOffset.addMouseListener(mouseListener);
		frmtdtxtfldRHOrpHOffset.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				
				char c = e.getKeyChar(); // Escape clears the field
				if (c == KeyEvent.VK_ESCAPE) {
					frmtdtxtfldRHOrpHOffset.setText(""); //$NON-NLS-1$
				}
				try {

					if (!frmtdtxtfldRHOrpHOffset.getText().equals("") && !frmtdtxtfldRHOrpHOffset.getText() //$NON-NLS-1$
							.equals("-")) { //$NON-NLS-1$

						if (frmtdtxtfldRHOrpHOffset.getText().equals("--")) { //$NON-NLS-1$
							frmtdtxtfldRHOrpHOffset.setText(""); //$NON-NLS-1$
						} else {
							validatedpHOffsetValue = Double.parseDouble(frmtdtxtfldRHOrpHOffset.getText());

						}
					}
					
					// Offset range depends on deviceType: -14 to 14 for pH, -98 to 98 for RH. Both
					// ranges are symmetric because an offset may lower or raise the reading.
					if (DeviceTypeSelection.deviceType == "pH") { //$NON-NLS-1$
						if (validatedpHOffsetValue < -14.0f || validatedpHOffsetValue > 14.0f
								|| frmtdtxtfldRHOrpHOffset.getText().equals("")) { //$NON-NLS-1$
							frmtdtxtfldRHOrpHOffset.setForeground(Color.RED);
							lblOffsetpHRHUnit.setForeground(Color.RED);
							lblpHOffsetErrorMsg.setText("<html>" //$NON-NLS-1$
									+ Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$
									+ "<br/> " + Messages.getString("Alarm.RANGE.text") + " " + " = -14 to 14 </html>"); //$NON-NLS-1$ //$NON-NLS-2$
							temperaturepHRHOffsetValidationFlag = false;
							return;

						}
						else {
							frmtdtxtfldRHOrpHOffset.setForeground(Color.BLACK);
							lblOffsetpHRHUnit.setForeground(Color.BLACK);
							lblpHOffsetErrorMsg.setText(""); //$NON-NLS-1$
							temperaturepHRHOffsetValidationFlag = true;
						}

						

					} else if (DeviceTypeSelection.deviceType == "RH") { //$NON-NLS-1$
						if (validatedpHOffsetValue < -98.0f || validatedpHOffsetValue > 98.0f
								|| frmtdtxtfldRHOrpHOffset.getText().equals("")) { //$NON-NLS-1$
							frmtdtxtfldRHOrpHOffset.setForeground(Color.RED);
							lblOffsetpHRHUnit.setForeground(Color.RED);
							lblpHOffsetErrorMsg.setText("<html>" //$NON-NLS-1$
									+ Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$
									+ "<br/> " + Messages.getString("Alarm.RANGE.text") + " " + " = -98 to 98 </html>"); //$NON-NLS-1$ //$NON-NLS-2$
							temperaturepHRHOffsetValidationFlag = false;
							return;
						} else {
							frmtdtxtfldRHOrpHOffset.setForeground(Color.BLACK);
							lblOffsetpHRHUnit.setForeground(Color.BLACK);
							lblpHOffsetErrorMsg.setText(""); //$NON-NLS-1$
							temperaturepHRHOffsetValidationFlag = true;
						}
					}

				} catch (NumberFormatException n) {
					temperaturepHRHOffsetValidationFlag = false; // text that is no number
				} catch (NullPointerException n) {

				} catch (Exception e1) {

				}
				e.consume();
			}

			@Override
			public void keyTyped(KeyEvent e) {

				if (DeviceTypeSelection.deviceType == "pH") { //$NON-NLS-1$
					String pHOffset = frmtdtxtfldRHOrpHOffset.getText().trim();
					int pHOffsetLength = pHOffset.length();
					int dot = pHOffset.indexOf('.');

					if (pHOffsetLength > 8) {
						e.consume();
					}

					// This field allows two digits after the point: with "7.5", dot+2 = 3 is not
					// below 3, so one more digit is accepted; at "7.55", 3 < 4 and further typing
					// is consumed.
					if ((dot > -1) && (frmtdtxtfldRHOrpHOffset.getCaretPosition() > dot)
							&& (dot + 2 < pHOffset.length())) {
						e.consume();
					}

					checkValidEntry(e, "AllowDecimal"); //$NON-NLS-1$
				}

				if (DeviceTypeSelection.deviceType == "RH") { //$NON-NLS-1$
					String rhOffset = frmtdtxtfldRHOrpHOffset.getText().trim();
					int rhOffsetLength = rhOffset.length();
					if (rhOffsetLength > 6) {
						e.consume();
					}
					checkValidEntry(e, "RestrictDecimal"); //$NON-NLS-1$

				}
			}
		});
		frmtdtxtfldRHOrpHOffset.setHorizontalAlignment(SwingConstants.CENTER);
		/**
		 * pH or RH offset correction error message
		 */
		lblpHOffsetErrorMsg.setBounds(333, 420, 172, 35);
		panel.add(lblpHOffsetErrorMsg);
		lblpHOffsetErrorMsg.setForeground(Color.RED);
		lblpHOffsetErrorMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 11)); //$NON-NLS-1$
		/**
		 * pH or RH unit labels
		 */
		lblHighAlarmpHRHUnit.setOpaque(true);
		// The pH/RH unit labels are 30 pixels wide (31 for offset), wider than the 20-pixel
		// temperature units, so the longer pH/RH unit text fits.
		lblHighAlarmpHRHUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13)); //$NON-NLS-1$
		lblHighAlarmpHRHUnit.setBorder(null);
		lblHighAlarmpHRHUnit.setBackground(Color.WHITE);
		lblHighAlarmpHRHUnit.setBounds(301, 307, 30, 20);
		panel.add(lblHighAlarmpHRHUnit);
		lblLowAlarmpHRHUnit.setOpaque(true);
		lblLowAlarmpHRHUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13)); //$NON-NLS-1$
		lblLowAlarmpHRHUnit.setBorder(null);
		lblLowAlarmpHRHUnit.setBackground(Color.WHITE);
		lblLowAlarmpHRHUnit.setBounds(301, 347, 30, 20);
		panel.add(lblLowAlarmpHRHUnit);
		lblDeadbandpHRHUnit.setOpaque(true);
		lblDeadbandpHRHUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13)); //$NON-NLS-1$
		lblDeadbandpHRHUnit.setBorder(null);
		lblDeadbandpHRHUnit.setBackground(Color.WHITE);
		lblDeadbandpHRHUnit.setBounds(301, 387, 30, 20);
		panel.add(lblDeadbandpHRHUnit);
		lblOffsetpHRHUnit.setOpaque(true);
		lblOffsetpHRHUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13)); //$NON-NLS-1$
		lblOffsetpHRHUnit.setBorder(null);
		lblOffsetpHRHUnit.setBackground(Color.WHITE);
		lblOffsetpHRHUnit.setBounds(301, 427, 31, 20);
		panel.add(lblOffsetpHRHUnit);

		// Separators at y 90 and 280 divide the header rows, the temperature group and the pH/RH
		// group.
		JSeparator separator = new JSeparator(); // line separator
		separator.setForeground(Color.LIGHT_GRAY);
		separator.setBounds(6, 90, 489, 7);
		panel.add(separator);
		separator_1.setForeground(Color.LIGHT_GRAY);
		separator_1.setBounds(6, 280, 489, 7);
		panel.add(separator_1);
		// Colon labels sit in a narrow column at x 225 between the names and the values. Colons 5
		// to 8 are public static, so the pH/RH rows' colons can be reached from outside.
		lblColon1.setForeground(Color.WHITE);
		lblColon1.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon1.setBounds(225, 119, 11, 16);
		panel.add(lblColon1);
		lblColon2.setForeground(Color.WHITE);
		lblColon2.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon2.setBounds(225, 159, 11, 16);
		panel.add(lblColon2);
		lblColon3.setForeground(Color.WHITE);
		lblColon3.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon3.setBounds(225, 199, 11, 16);
		panel.add(lblColon3);
		lblColon4.setForeground(Color.WHITE);
		lblColon4.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon4.setBounds(225, 239, 11, 16);
		panel.add(lblColon4);
		lblColon5.setForeground(Color.WHITE);
		lblColon5.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon5.setBounds(225, 309, 11, 16);
		panel.add(lblColon5);
		lblColon6.setForeground(Color.WHITE);
		lblColon6.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon6.setBounds(225, 349, 11, 16);
		panel.add(lblColon6);
		lblColon7.setForeground(Color.WHITE);
		lblColon7.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon7.setBounds(225, 389, 11, 16);
		panel.add(lblColon7);
		lblColon8.setForeground(Color.WHITE);
		lblColon8.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon8.setBounds(225, 429, 11, 16);
		panel.add(lblColon8);
		lblColon9.setForeground(Color.WHITE);
		lblColon9.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon9.setBounds(225, 24, 11, 16);
		panel.add(lblColon9);
		lblColon10.setForeground(Color.WHITE);
		lblColon10.setFont(new Font("Arial", Font.BOLD, 15)); //$NON-NLS-1$
		lblColon10.setBounds(225, 59, 11, 16);
		panel.add(lblColon10);
		// The high temperature field's mouse and key listeners are registered last, after the
		// whole layout. Its focus listener was added near the top.
		frmtdtxtfldTemperatureHighAlarm.addMouseListener(mouseListener);
		frmtdtxtfldTemperatureHighAlarm.addKeyListener(new KeyAdapter() {
			@Override
			public void keyTyped(KeyEvent e) {

				String highAlarm = frmtdtxtfldTemperatureHighAlarm.getText().trim();
				int highAlarmLength = highAlarm.length();
				int dot = highAlarm.indexOf('.');

				// Same length limit as the low field: the ninth character is refused, because the
				// length is taken before insertion.
				if (highAlarmLength > 7 || frmtdtxtfldTemperatureHighAlarm.getText().equals("--")) { //$NON-NLS-1$
					e.consume();
				}
				if ((dot > -1) && (frmtdtxtfldTemperatureHighAlarm.getCaretPosition() > dot)
						&& (dot + 1 < highAlarm.length())) {
					e.consume();
				}

				checkValidEntry(e, "AllowDecimal"); //$NON-NLS-1$

			}

			@Override
			public void keyReleased(KeyEvent e) {

				// Snapshot of the low field's committed value, used for the order test. The cast
				// sits outside the try, so the low field must already hold a Double.
				currentLowAlarmValue = (double) frmtdtxtfldTemperatureLowAlarm.getValue();

				char c = e.getKeyChar(); // Escape clears the field
				if (c == KeyEvent.VK_ESCAPE) {
					frmtdtxtfldTemperatureHighAlarm.setText(""); //$NON-NLS-1$
				}
				try {

					if (!frmtdtxtfldTemperatureHighAlarm.getText().equals("") && !frmtdtxtfldTemperatureHighAlarm //$NON-NLS-1$
							.getText().equals("-")) { //$NON-NLS-1$
						if (frmtdtxtfldTemperatureHighAlarm.getText().equals("--")) { //$NON-NLS-1$
							frmtdtxtfldTemperatureHighAlarm.setText(""); //$NON-NLS-1$
						} else {
							validatedHighAlarmValue = Double.parseDouble(frmtdtxtfldTemperatureHighAlarm.getText());

						}
					}
					// Mirror is written before validation, so getTemperatureHighAlarm reflects the
					// latest parse even when that value fails the checks below.
					setTemperatureHighAlarm(validatedHighAlarmValue);
					if (validatedHighAlarmValue < minimumTemperatureAlarmValue

							|| validatedHighAlarmValue > maximumTemperatureAlarmValue
							|| frmtdtxtfldTemperatureHighAlarm.getText().equals("")) { //$NON-NLS-1$
						frmtdtxtfldTemperatureHighAlarm.setForeground(Color.RED);
						lblHighAlarmTempUnit.setForeground(Color.RED);
						lblHighAlarmErrorMessage.setText("<html>" + Messages.getString("Alarm.INVALID_ALARM_VALUE.text") //$NON-NLS-1$ //$NON-NLS-2$
								+ " <br/> " + Messages.getString("Alarm.MAX.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ maximumTemperatureAlarmValue + " " + Messages.getString("Alarm.MIN.text") + " " //$NON-NLS-1$ //$NON-NLS-2$
								+ minimumTemperatureAlarmValue + "</html>"); //$NON-NLS-1$
						checkInvalidHighAlarm = true;
						temperatureHighAlarmValidationFlag = false;
						return;

					} else {
						frmtdtxtfldTemperatureHighAlarm.setForeground(Color.BLACK);
						lblHighAlarmTempUnit.setForeground(Color.BLACK);
						lblHighAlarmErrorMessage.setText(""); //$NON-NLS-1$
						checkInvalidHighAlarm = false;
						temperatureHighAlarmValidationFlag = true;

					}
					// Equal values are rejected from both sides: here high must exceed low, and
					// the low handler requires low below high, so the pair can never be saved
					// equal.
					if (validatedHighAlarmValue <= currentLowAlarmValue) {
						frmtdtxtfldTemperatureHighAlarm.setForeground(Color.RED);
						lblHighAlarmTempUnit.setForeground(Color.RED);
						lblHighAlarmErrorMessage.setText(Messages.getString("Alarm.HIGH_ALARM_NOT_LESSER.text")); //$NON-NLS-1$
						checkInvalidHighAlarm = false;
						temperatureHighAlarmValidationFlag = false;
						return;
					}

					if (checkInvalidLowAlarm) {
						frmtdtxtfldTemperatureHighAlarm.setForeground(Color.BLACK);
						lblHighAlarmTempUnit.setForeground(Color.BLACK);
						lblHighAlarmErrorMessage.setText(""); //$NON-NLS-1$
						temperatureHighAlarmValidationFlag = true;

					} else if (!checkInvalidLowAlarm) {
						frmtdtxtfldTemperatureHighAlarm.setForeground(Color.BLACK);
						frmtdtxtfldTemperatureLowAlarm.setForeground(Color.BLACK);
						lblLowAlarmTempUnit.setForeground(Color.BLACK);
						lblHighAlarmTempUnit.setForeground(Color.BLACK);
						lblHighAlarmErrorMessage.setText(""); //$NON-NLS-1$
						lblLowAlarmErrorMessage.setText(""); //$NON-NLS-1$
						temperatureHighAlarmValidationFlag = true;
						temperatureLowAlarmValidationFlag = true;
					}
				} catch (NumberFormatException n) {
					// Parse failure only drops the flag; color and message keep what the last
					// successful keystroke set.
					temperatureHighAlarmValidationFlag = false; // text that is no number
				} catch (NullPointerException n) {

				} catch (Exception e1) {

				}
			}
		});

	}

	/**
	 * Returns the last offset parsed by keyReleased or set by focus loss, which is not necessarily
	 * in range.
	 */
	public static double getTemperatureOffsetAlarm() {
		return temperatureOffsetAlarm;
	}

	/**
	 * Written by the offset keyReleased on every parse and by focusLost with 0.0 when the field is
	 * emptied.
	 */
	public static void setTemperatureOffsetAlarm(double temperatureOffsetAlarm) {
		Alarm.temperatureOffsetAlarm = temperatureOffsetAlarm;
	}

	public static double getTemperatureDeadBandAlarm() {
		return temperatureDeadBandAlarm;
	}

	public static void setTemperatureDeadBandAlarm(double temperatureDeadBandAlarm) {
		Alarm.temperatureDeadBandAlarm = temperatureDeadBandAlarm;
	}

	public static double getTemperatureHighAlarm() {
		return temperatureHighAlarm;
	}

	/**
	 * Written on each high alarm parse and, on focus loss of an emptied field, with
	 * maximumTemperatureAlarmValue.
	 */
	public static void setTemperatureHighAlarm(double temperatureHighAlarm) {
		Alarm.temperatureHighAlarm = temperatureHighAlarm;
	}

	public static double getTemperatureLowAlarm() {
		return temperatureLowAlarm;
	}

	public static void setTemperatureLowAlarm(double temperatureLowAlarm) {
		Alarm.temperatureLowAlarm = temperatureLowAlarm;
	}

	/**
	 * Private statics backing the four temperature getters and setters. They start at 0.0 and are
	 * never validated on write.
	 */
	private static double temperatureHighAlarm, temperatureLowAlarm, temperatureDeadBandAlarm, temperatureOffsetAlarm;

	/*
	 * Allow only numbers, minus, period, back space, Arrow keys in text field
	 */
	private void checkValidEntry(KeyEvent e, String deviceName) {
		// The parameter named deviceName carries a mode: "AllowDecimal" admits the point, and any
		// other string does not. For KEY_TYPED events, getKeyCode returns VK_UNDEFINED, so in the
		// keyTyped handlers the early return below never applies and every character goes through
		// the pattern.
		int key = e.getKeyCode();
		char c = e.getKeyChar();
		// Navigation, backspace and period key codes bypass the character test when this is called
		// with an event that carries a real key code.
		if ((key == KeyEvent.VK_LEFT) || (key == KeyEvent.VK_UP) || (key == KeyEvent.VK_RIGHT) || (key == KeyEvent.VK_DOWN) || (key == KeyEvent.VK_BACK_SPACE) || (key == KeyEvent.VK_PERIOD)) {
			return;
		}

		Pattern pattern = null;

		// Each pattern tests the single typed character. Digits and minus always pass, and the
		// point passes only in "AllowDecimal" mode. Minus is allowed at any position, so text such
		// as "5-" can be typed and is then refused by parseDouble in keyReleased.
		if (deviceName.equals("AllowDecimal")) //$NON-NLS-1$
			pattern = Pattern.compile("^[0-9\\-.]+$"); //$NON-NLS-1$
		else
			pattern = Pattern.compile("^[0-9\\-]+$"); //$NON-NLS-1$

		// String.valueOf turns the one char into a one-character string, so the anchored pattern
		// checks exactly that character.
		Matcher matcher = pattern.matcher(String.valueOf(c));
		boolean isMatch = matcher.matches();

		// Consuming the typed event keeps the character out of the field's text.
		if (!isMatch) {
			e.consume();
		}

	}
	/**
	 * Sets the unit shown next to the temperature text fields.
	 * 
	 * @param engineeringUnit
	 */
	public static void setUnit(String engineeringUnit) {
		// Matches the argument against the literals "F", "C", "R" and "K" with ==. Any other
		// string leaves all four labels as they are. K is shown without the prefix mark that the
		// other three units get.
		if (engineeringUnit == "F") { //$NON-NLS-1$

			lblHighAlarmTempUnit.setText("\u00baF"); //$NON-NLS-1$
			lblLowAlarmTempUnit.setText("\u00baF"); //$NON-NLS-1$
			lblDeadbandTempUnit.setText("\u00baF"); //$NON-NLS-1$
			lblOffsetCorUnit.setText("\u00baF"); //$NON-NLS-1$
		} else if (engineeringUnit == "C") { //$NON-NLS-1$
			lblHighAlarmTempUnit.setText("\u00baC"); //$NON-NLS-1$
			lblLowAlarmTempUnit.setText("\u00baC"); //$NON-NLS-1$
			lblDeadbandTempUnit.setText("\u00baC"); //$NON-NLS-1$
			lblOffsetCorUnit.setText("\u00baC"); //$NON-NLS-1$

		} else if (engineeringUnit == "R") { //$NON-NLS-1$
			lblHighAlarmTempUnit.setText("\u00baR"); //$NON-NLS-1$
			lblLowAlarmTempUnit.setText("\u00baR"); //$NON-NLS-1$
			lblDeadbandTempUnit.setText("\u00baR"); //$NON-NLS-1$
			lblOffsetCorUnit.setText("\u00baR"); //$NON-NLS-1$
		} else if (engineeringUnit == "K") { //$NON-NLS-1$
			lblHighAlarmTempUnit.setText("K"); //$NON-NLS-1$
			lblLowAlarmTempUnit.setText("K"); //$NON-NLS-1$
			lblDeadbandTempUnit.setText("K"); //$NON-NLS-1$
			lblOffsetCorUnit.setText("K"); //$NON-NLS-1$
		}
	}
	/**
	 * reset component in alarm panel
	 */
	public static void resetAlarmErrorMsg() {
		// Restores all 16 fields and unit labels to black, clears all eight messages and sets
		// every flag true. Field values are left untouched.
		frmtdtxtfldTemperatureHighAlarm.setForeground(Color.BLACK);
		frmtdtxtfldTemperatureLowAlarm.setForeground(Color.BLACK);
		frmtdtxtfldTemperatureDeadBand.setForeground(Color.BLACK);
		frmtdtxtfldTemperatureOffset.setForeground(Color.BLACK);
		frmtdtxtfldRHOrpHHighAlarm.setForeground(Color.BLACK);
		frmtdtxtfldRHOrpHLowAlarm.setForeground(Color.BLACK);
		frmtdtxtfldRHOrpHDeadBand.setForeground(Color.BLACK);
		frmtdtxtfldRHOrpHOffset.setForeground(Color.BLACK);
		lblHighAlarmTempUnit.setForeground(Color.BLACK);
		lblLowAlarmTempUnit.setForeground(Color.BLACK);
		lblDeadbandTempUnit.setForeground(Color.BLACK);
		lblOffsetCorUnit.setForeground(Color.BLACK);
		lblHighAlarmpHRHUnit.setForeground(Color.BLACK);
		lblLowAlarmpHRHUnit.setForeground(Color.BLACK);
		lblDeadbandpHRHUnit.setForeground(Color.BLACK);
		lblOffsetpHRHUnit.setForeground(Color.BLACK);
		lblHighAlarmErrorMessage.setText(""); //$NON-NLS-1$
		lblLowAlarmErrorMessage.setText(""); //$NON-NLS-1$
		lblTempDeadbandErrMsg.setText(""); //$NON-NLS-1$
		lblOffsetErrMsg.setText(""); //$NON-NLS-1$
		lblpHRHHighErrMsg.setText(""); //$NON-NLS-1$
		lblpHRHLowErrMsg.setText(""); //$NON-NLS-1$
		lblpHRHDeadBandErrMsg.setText(""); //$NON-NLS-1$
		lblpHOffsetErrorMsg.setText(""); //$NON-NLS-1$
		// Only the static flags are reset. The instance fields checkInvalid* cannot be reached
		// from this static method and keep their last state until the next keystroke.
		temperatureHighAlarmValidationFlag = true;
		temperatureLowAlarmValidationFlag = true;
		temperatureDeadbandValidationFlag = true;
		temperatureOffsetValidationFlag = true;
		temperaturepHRHLowAlarmValidationFlag = true;
		temperaturepHRHHighAlarmValidationFlag = true;
		temperaturepHRHDeadbandValidationFlag = true;
		temperaturepHRHOffsetValidationFlag = true;

	}
}
