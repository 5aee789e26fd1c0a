/*
 * Builds a scrollable Swing screen where the user picks one calibration point with a radio button,
 * types its value and sends it to the connected device. The point can be the temperature low or
 * high set point, the cold junction, or the pH low or high set point. The widgets, the temperature
 * limits and the four error flags are public statics, so every instance shares them; this object
 * registers itself on them as key, mouse, action and focus listener. keyTyped filters what can be
 * typed, and keyReleased checks each value against its limits and its partner field; a failed
 * check sets a static flag and a red label. The calibrate button sends only when all four flags
 * are clear and pauses HomeScreen.liveDataExchange around invokeDataPointCalibration. The restore
 * button loads defaults chosen from the device type and the low set point unit label.
 */
package com.zentavia.homeoptions;

import com.zentavia.bgpanels.HomePanel;
import com.zentavia.devicereadwrite.ProcessRequestResponse;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;
import com.zentavia.settings.DeviceSettings;
import com.zentavia.settings.ReadSettings;
import com.zentavia.settings.SettingsOptionPanel;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * class for Data Point Calibration values
 * <br> the class contain Thermo couple,RTD and pH settings option
 **/
public class DataPointCalibration extends JPanel implements KeyListener,MouseListener,ActionListener, FocusListener{

	private static final long serialVersionUID = 1L;
	private final HomePanel homePanel = new HomePanel();
	/**
	 * static string holding "CALIBRATION POINTS" data
	 **/
	public static JLabel lblCalibrationPoints = new JLabel("");
	/**
	 * static string holding "CALIBRATION POINTS" data
	 **/
	public static JLabel lblCalibrationPoints1 = new JLabel("");
	/**
	 * static double holding Thermo couple maximum temperature alarm value
	 */
	public static double maximumTemperatureAlarmValue;
	/**
	 * static double holding Thermo couple minimum temperature alarm value
	 */
	public static double minimumTemperatureAlarmValue;
	/**
	 * static double holding Thermo couple maximum temperature cold junction value
	 */
	public static double maximumTemperatureColdJunction;
	/**
	 * static double holding Thermo couple minimum temperature cold junction value
	 */
	public static double minimumTemperatureColdJunction;
	/**
	 * static double holding Thermo couple default cold junction value
	 */
	public static double defaultColdJunction;
	/**
	 * Radio button for selecting Low Set Point
	 **/
	public static JRadioButton radiobtnLowSetPoint = new JRadioButton(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.radiobtnLowSetPoint.text")));
	/**
	 * Radio button for selecting High Set Point
	 **/
	public static JRadioButton radiobtnHighSetPoint = new JRadioButton(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.radiobtnHighSetPoint.text")));
	/**
	 * Radio button for selecting Cold Junction
	 **/
	public static JRadioButton radiobtnColdJunction = new JRadioButton(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.radiobtnColdJunction.text")));
	/**
	 * Button for processing the calibration
	 **/
	public static JButton btnCalibration = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("DataPointCalibration.btnCalibration.text")));
	private final ButtonGroup btnGroupCalibration = new ButtonGroup();
	/**
	 * static variable pH/RH Low Set Point
	 **/
	public static JRadioButton rdbtnPhLowSet = new JRadioButton(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.rdbtnPhLowSet.text")));
	/**
	 * static variable pH/RH High Set Point
	 */
	public static JRadioButton rdbtnPhHighSet = new JRadioButton(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.rdbtnPhHighSet.text")));
	/**
	 * static variable field pH Low Set Point
	 */
	public static JFormattedTextField fmttxtfldpHLowSetPt = new JFormattedTextField();
	/**
	 * static variable field pH High Set Point
	 */
	public static JFormattedTextField fmttxtfldpHHighSetPt = new JFormattedTextField();
	/**
	 * Button for processing reset/restore the values
	 **/
	public static JButton btnRestoreDefault = new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("DataPointCalibration.btnRestoreDefault.text")));
	/**
	 * static string for displaying the error message on Low Set Point
	 **/
	public static JLabel lblLowSetPointErrMsg = new JLabel("");
	/**
	 * string for displaying the error message on Cold Junction & pH Low set Point
	 */
	public static JLabel lblColdJunpHLowErrMsg = new JLabel("");
	/**
	 * static string for displaying the error message on pH Low Set Point
	 **/
	public static JLabel lblPhLowSetPointErr = new JLabel("");
	/**
	 * static string for displaying the error message on pH High Set Point
	 */
	public static JLabel lblPhHighSetPointErr = new JLabel("");
	/**
	 * static string for heat unit on Low Set Point
	 **/
	public static JLabel lblLowSetPtUnit = new JLabel();
	/**
	 * static string for heat unit on High Set Point
	 **/
	public static JLabel lblHighSetPtUnit = new JLabel();
	/**
	 * static string for unit on pH High Set Point
	 **/
	public static JLabel lblPhHighSetPtUnit = new JLabel(Messages.getString("DataPointCalibration.lblPhHighSetPtUnit.text"));
	/**
	 * static string for unit on pH Low Set Point
	 **/
	public static JLabel lblPhLowSetPtUnit = new JLabel(Messages.getString("DataPointCalibration.lblPhHighSetPtUnit.text"));
	/**
	 * static string for heat unit on Cold Junction
	 **/
	public static JLabel lblColdJunctionUnit = new JLabel("");
	/**
	 * static field for Low Set Point
	 **/
	public static JFormattedTextField frmtdtxtfldLowSetPoint = new JFormattedTextField();
	/**
	 * static field for High Set Point
	 **/
	public static JFormattedTextField frmttxtfldHighSetPoint = new JFormattedTextField();
	/**
	 * static field for Cold Junction
	 **/
	public static JFormattedTextField frmttxtfldColdJunction = new JFormattedTextField();
	/**
	 * static string for displaying the error message on High Set Point
	 **/
	public static JLabel lblHighSetPointErrMsg = new JLabel("");
	/**
	 * static string containing ":" used in Low Set Point
	 **/
	public static final JLabel lblColon1 = new JLabel(":");
	/**
	 * static string containing ":" used in High Set Point
	 **/
	public static JLabel lblColon2 = new JLabel(":");
	/**
	 * static string containing ":" used in pH Low Set Point
	 **/
	public static JLabel lblColon3 = new JLabel(":");
	/**
	 * static string containing ":" used in pH High Set Point
	 **/
	public static JLabel lblColon4 = new JLabel(":");
	/**
	 * static string containing ":" used in Cold Junction
	 **/
	public static JLabel lblColonColdJunction = new JLabel(":");
	
	/**
     * text shown on the temperature digital display panel
     */
	public static JLabel temperatureDigits = new JLabel();
	
	/**
     * text shown on the pH digital display panel
     */
	public static JLabel phDigits = new JLabel();
	
	/**
     * pH digital display panel
     */
	public static JPanel phDisplayPanel = new digitalPanel();
	
	/**
     * temperature digital display panel
     */
	public static JPanel digitalDisplayPanel = new digitalPanel();
	public static int offset=10;

	
	/**
	 * Sends the framed calibration request and returns the device reply. Only
	 * invokeDataPointCalibration uses it, and each panel has its own instance.
	 */
	ProcessRequestResponse processRequestResponse = new ProcessRequestResponse();
	/**
	 * Static boolean field for Low Set Point error flag
	 **/
	public static boolean lowSetPointErrFlag = false;
	/**
	 * Static boolean field for High Set Point error flag
	 **/
	public static boolean highSetPointErrFlag = false;
	/**
	 * Static boolean field for Cold Junction & pH Low Set Point error flag
	 */
	public static boolean CJSpHLowSetPtErrFlag = false;
	/**
	 * Static boolean field for pH High Set Point error flag
	 */
	public static boolean pHhighSetPointErrFlag = false;
	
	/**
	 * Set to true only when the last range check on that field failed; an ordering failure sets it
	 * back to false. The partner field's keyReleased reads it to decide whether a now-valid pair
	 * may also clear this field's message, so that a range error stays visible after the pair is
	 * back in order.
	 */
	private boolean checkInvalidHighPoint = false;
	private boolean checkInvalidLowPoint = false;
	private boolean checkInvalidPHHighPoint = false;
	private boolean checkInvalidPHLowPoint = false;
	/**
	 * Snapshots of the partner temperature field's committed value (getValue, not the typed text).
	 * They are refreshed on every key release and used for the strict low-below-high comparison.
	 */
	private double currentHighSetPointValue;
	private double currentLowSetPointValue;
	/**
	 * Last parsed pH values. The local temperature values restart at 0 on each event, but these
	 * keep their previous number when the text becomes empty, "-" or ".". With "5" deleted to "",
	 * the range and order checks still use 5.
	 */
	private double valPHLowSetPoint;
	private double valPHHighSetPoint;
	/**
	 * Loaded once when the class is initialised and stretched over the whole frontModulesPanel on
	 * each repaint. The leading '/' makes getResource resolve the path from the classpath root.
	 */
	private static Image homePanelImage = new ImageIcon(HomePanel.class.getResource("/Images/modulesBG.png")).getImage();
	/**
	 * frontPanel for front side modules, drawn as a gray rounded panel over the background image
	 */
	public static JPanel frontModulesPanel = new JPanel() {
		private static final long serialVersionUID = 1L;
        @Override
		protected void paintComponent(Graphics g) {
            // The gray card is inset by 20 pixels on each side. For the 483 by 600 preferred size
            // it spans x 20 to 463 and y 20 to 580, that is 443 by 560, with 30-pixel corner arcs.
            int x = 0;
            int y = 0;
            int w = getWidth();
            int h = getHeight();
            int arc = 30;
            int Verticalband = 20;
            int Horizontalband = 20;
            // The background image is drawn first, on the original Graphics, so the gray card and
            // its outline paint over it.
            g.drawImage(homePanelImage, 0, 0, w, h, null);
            // Drawing on a copy keeps the antialiasing hint, colour and 3-pixel stroke set below
            // from carrying over to the children painted with the original Graphics. dispose() at
            // the end releases the copy.
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setColor(Color.gray);
            // Fill and outline use the same rectangle and arcs, so the 3-pixel stroke is centred
            // on the edge of the fill.
            g2.fillRoundRect(x + Verticalband, y + Horizontalband, w - 2*Verticalband, h - 2*Horizontalband, arc, arc);
            g2.setStroke(new BasicStroke(3f));
            g2.drawRoundRect(x + Verticalband, y + Horizontalband, w - 2*Verticalband, h - 2*Horizontalband, arc, arc);
            g2.dispose();
        }
    };
	/**
	 * Constructor for DataPointCalibration class
	 * <br> and Invoke all components of DataPointCalibration class
	 */
	
	//Constructor for DataPointCalibration class and invoke initGUI
	public DataPointCalibration() {
		// Because the widgets are static, every construction configures the same shared components
		// and registers the new object as a listener on them.
		initGUI();
	}
	/**
	 * Sets Units for Low Set Point,High Set Point and cold junction 
	 * @param engineeringUnit "F", "C", "R" or "K"
	 */
	public static void setUnit(String engineeringUnit)
    {
        // Only the four exact codes change the labels; any other value leaves the previous unit
        // text in place. The text set here also drives the defaults, because the three
        // setDataPtValue methods look for F, R, K or C in lblLowSetPtUnit.
        if( engineeringUnit == "F")
        {
            lblLowSetPtUnit.setText("\u00baF");
            lblHighSetPtUnit.setText("\u00baF");
            lblColdJunctionUnit.setText("\u00baF");
        }
        else if( engineeringUnit == "C")
        {
            lblLowSetPtUnit.setText("\u00baC");
            lblHighSetPtUnit.setText("\u00baC");
            lblColdJunctionUnit.setText("\u00baC");
        }
        else if( engineeringUnit == "R")
        {
            lblLowSetPtUnit.setText("\u00baR");
            lblHighSetPtUnit.setText("\u00baR");
            lblColdJunctionUnit.setText("\u00baR");
        }
        else if( engineeringUnit == "K")
        {
            // Kelvin is shown without the º sign, and the default methods still find it by the
            // letter K alone.
            lblLowSetPtUnit.setText("K");
            lblHighSetPtUnit.setText("K");
            lblColdJunctionUnit.setText("K");
        }
    }
	/**
	 * function for declaring all the components in DataPointCalibration class
	 * this function includes all layout and set bounds
	 */
	
	//all components initialise
	private void initGUI() {
		// The panel is 540 pixels high while the card below prefers 600, so the scroll pane is
		// what makes the lower rows and the two buttons reachable.
		this.setBounds(0, 0, 552, 540);
		this.setLayout(new BorderLayout());
		frontModulesPanel.setPreferredSize(new Dimension(483,600));
		// With a null layout every child below must get explicit bounds. A child added without
		// setBounds would stay at zero size and not be seen.
		frontModulesPanel.setLayout(null);
		// The card is wrapped in a scroll pane and placed in the centre, so it fills the panel.
		JScrollPane scroll =new JScrollPane(frontModulesPanel);
		add(scroll,BorderLayout.CENTER);
		// moves the caret of the set point fields to the clicked position
		MouseListener mouseListener = new MouseAdapter() {
	         @Override
	         public void mousePressed(final MouseEvent e) {
	             // Deferred with invokeLater, so it runs after the text component's own press
	             // handling and overrides the caret position that handling set.
	             SwingUtilities.invokeLater(new Runnable() {
	                 @Override
	                 public void run() {
	                	 // Each field converts the same event point, given in the clicked
	                	 // component's coordinates, to a text offset. All five carets are moved,
	                	 // not only the clicked field's.
	                	 int highAlarmLastPos = frmtdtxtfldLowSetPoint.viewToModel(e.getPoint());
	     	             int lowAlarmLastPos = frmttxtfldHighSetPoint.viewToModel(e.getPoint());
	     	             int deadBandLastPosition = frmttxtfldColdJunction.viewToModel(e.getPoint());
	     	            int offsetLastPosition = fmttxtfldpHHighSetPt.viewToModel(e.getPoint());
            		 	int pHOrRhHighAlarmLastPos = fmttxtfldpHLowSetPt.viewToModel(e.getPoint());
	     	             frmtdtxtfldLowSetPoint.setCaretPosition(highAlarmLastPos);
	     	             frmttxtfldHighSetPoint.setCaretPosition(lowAlarmLastPos);
	     	             frmttxtfldColdJunction.setCaretPosition(deadBandLastPosition);
	     	            	fmttxtfldpHHighSetPt.setCaretPosition(offsetLastPosition);
	     	            	fmttxtfldpHLowSetPt.setCaretPosition(pHOrRhHighAlarmLastPos);
	                 }
	             });
	         }
	     };
		/** 
		 * add "CALIBRATION POINTS" string in frontModulesPanel
		 *
		 **/
		
		//add "CALIBRATION POINTS" string in frontModulesPanel
		lblCalibrationPoints.setBounds(25, 25, 311, 23);
		lblCalibrationPoints.setPreferredSize(new Dimension(311, 20));
		lblCalibrationPoints.setForeground(Color.WHITE);
		lblCalibrationPoints.setFont(new Font("Arial Unicode MS", Font.PLAIN, 20));
		frontModulesPanel.add(lblCalibrationPoints);
		/**
		 * pH digital display panel
		 */
		
		//add pH values in PH main panel
		phDigits.setBounds(10, 10, 460, 100);
		// phDigits is laid out in phDisplayPanel's own coordinates, 10 pixels in from its corner.
		// It starts empty, and nothing in this class sets its text.
		phDigits.setHorizontalAlignment(SwingConstants.CENTER);
		phDigits.setFont(new Font("Arial Unicode MS", Font.PLAIN, 100));
		phDigits.setOpaque(false);
		phDigits.setForeground(Color.white);
		// Null layout, so the digits label keeps the bounds set above.
		phDisplayPanel.setLayout(null);
		phDisplayPanel.setPreferredSize(new Dimension(480,120));
		// Bounds are needed because the parent card uses a null layout; the preferred size alone
		// would not place the panel.
		phDisplayPanel.setBounds(25, 55, 480, 120);
		phDisplayPanel.add(phDigits);
		frontModulesPanel.add(phDisplayPanel);
		/**
		 * Radio button for selecting pH Low Set Point
		 **/
		
		rdbtnPhLowSet.setBounds(20, 185, 220, 35);
		// The key listener gives Enter-to-select through keyPressed. The action listener enables
		// only the pH low field through actionPerformed.
		rdbtnPhLowSet.addKeyListener(this);
		rdbtnPhLowSet.addActionListener(this);
		rdbtnPhLowSet.setForeground(Color.WHITE);
		rdbtnPhLowSet.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
		rdbtnPhLowSet.setOpaque(false);
		// All five radio buttons share one group, so choosing a pH point deselects any temperature
		// point. invokeDataPointCalibration picks its frame tokens from whichever single button is
		// selected.
		btnGroupCalibration.add(rdbtnPhLowSet);
		frontModulesPanel.add(rdbtnPhLowSet);
		/**
		 * static string appended  with ":" used in pH Low Set Point
		 **/
		lblColon3.setForeground(Color.WHITE);
		lblColon3.setFont(new Font("Arial", Font.BOLD, 15));
		lblColon3.setBounds(245, 195, 10, 16);
		frontModulesPanel.add(lblColon3);
		/**
		 * field for pH Low Set Point
		 **/
		
		fmttxtfldpHLowSetPt.setBounds(255, 195, 40, 24);
		fmttxtfldpHLowSetPt.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
		// Starts disabled. Only the rdbtnPhLowSet action enables it, and every other radio choice
		// except cold junction disables it again.
		fmttxtfldpHLowSetPt.setEnabled(false);
		// keyTyped limits its length and decimals and filters characters. keyReleased checks the 0
		// to 14 range and the order against the pH high field.
		fmttxtfldpHLowSetPt.addKeyListener(this);		
		fmttxtfldpHLowSetPt.addMouseListener(mouseListener);
		fmttxtfldpHLowSetPt.setHorizontalAlignment(JTextField.RIGHT);
		fmttxtfldpHLowSetPt.setBorder(null);		
		frontModulesPanel.add(fmttxtfldpHLowSetPt);
		/**
		 * static string pH Low Set Point unit 
		 **/
		
		lblPhLowSetPtUnit.setBounds(295, 195, 20, 24);
		// Opaque white, so the unit appears as a white block right after the borderless 40-pixel
		// field that ends at x 295.
		lblPhLowSetPtUnit.setOpaque(true);
		lblPhLowSetPtUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15));
		lblPhLowSetPtUnit.setBorder(null);            
		lblPhLowSetPtUnit.setBackground(Color.WHITE);
        frontModulesPanel.add(lblPhLowSetPtUnit);
        
        /**
		 * field for pH Low Set Point error 
		 **/
		
        lblPhLowSetPointErr.setBounds(325, 185, 160, 35);
        lblPhLowSetPointErr.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        // keyReleased fills this label with the pH low error and clears it when the value is
        // valid.
        lblPhLowSetPointErr.setForeground(Color.RED);
        frontModulesPanel.add(lblPhLowSetPointErr);
        /**
		 * Radio button for selecting pH High Set Point
		 **/
        rdbtnPhHighSet.setBounds(20, 230, 220, 35);
        // Wired like the pH low button: Enter-to-select, and an action that enables only the pH
        // high field.
        rdbtnPhHighSet.addKeyListener(this);
        rdbtnPhHighSet.addActionListener(this);
        rdbtnPhHighSet.setForeground(Color.WHITE);
        rdbtnPhHighSet.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        rdbtnPhHighSet.setOpaque(false);
        btnGroupCalibration.add(rdbtnPhHighSet);
        frontModulesPanel.add(rdbtnPhHighSet);
        /**
		 * static string appended with ":" used in pH High Set Point
		 **/
        lblColon4.setForeground(Color.WHITE);
        lblColon4.setFont(new Font("Arial", Font.BOLD, 15));
        lblColon4.setBounds(245, 240, 10, 16);
        frontModulesPanel.add(lblColon4);
        /**
		 * field for pH High Set Point
		 **/
        fmttxtfldpHHighSetPt.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        fmttxtfldpHHighSetPt.addMouseListener(mouseListener);
        // Starts disabled like the pH low field and is enabled only when rdbtnPhHighSet is chosen.
        fmttxtfldpHHighSetPt.setEnabled(false);
        fmttxtfldpHHighSetPt.setBounds(255, 240, 40, 24);
        fmttxtfldpHHighSetPt.addKeyListener(this);
        fmttxtfldpHHighSetPt.addMouseListener(mouseListener);
        fmttxtfldpHHighSetPt.setHorizontalAlignment(JTextField.RIGHT);
        fmttxtfldpHHighSetPt.setBorder(null);
        frontModulesPanel.add(fmttxtfldpHHighSetPt);
        /**
		 * static string pH High Set Point unit 
		 **/
        lblPhHighSetPtUnit.setBounds(295, 240, 20, 24);
        lblPhHighSetPtUnit.setOpaque(true);
        lblPhHighSetPtUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13));
        lblPhHighSetPtUnit.setBorder(null);            
        lblPhHighSetPtUnit.setBackground(Color.WHITE);
        frontModulesPanel.add(lblPhHighSetPtUnit);
        /**
		 * static string pH High Set Point error
		 **/
        lblPhHighSetPointErr.setBounds(325, 235, 160, 35);
        lblPhHighSetPointErr.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        lblPhHighSetPointErr.setForeground(Color.RED);
        frontModulesPanel.add(lblPhHighSetPointErr);
        /**
		 * static string "CALIBRATION POINTS"
		 **/
        lblCalibrationPoints1.setBounds(25, 270, 311, 23);
        lblCalibrationPoints1.setForeground(Color.WHITE);
        lblCalibrationPoints1.setFont(new Font("Arial Unicode MS", Font.PLAIN, 20));
        frontModulesPanel.add(lblCalibrationPoints1);
        /**
		 * temperature digital display panel
		 */
        temperatureDigits.setBounds(10, 10, 460, 100);
		// Laid out like the pH digits: 100-point centred white text inside its display panel. It
		// starts empty, and nothing in this class sets its text.
		temperatureDigits.setHorizontalAlignment(SwingConstants.CENTER);
		temperatureDigits.setFont(new Font("Arial Unicode MS", Font.PLAIN, 100));
		temperatureDigits.setOpaque(false);
		temperatureDigits.setForeground(Color.white);
		/**
		 * add Temperature values in Temperature main panel
		 **/ 
		digitalDisplayPanel.setLayout(null);
		// Placed at y 300 in the card, just below the second header at y 270.
		digitalDisplayPanel.setBounds(25, 300, 480, 120);
		digitalDisplayPanel.add(temperatureDigits);
		frontModulesPanel.add(digitalDisplayPanel);
		
	
		/**
		 * Radio button for selecting Low Set Point
		 **/
		radiobtnLowSetPoint.setBounds(20, 425, 220, 35);
		// The low set point is the initial choice. This matches the low field being the only set
		// point field that initGUI does not disable.
		radiobtnLowSetPoint.setSelected(true);
		radiobtnLowSetPoint.addKeyListener(this);
		radiobtnLowSetPoint.addActionListener(this);
		radiobtnLowSetPoint.setOpaque(false);
		radiobtnLowSetPoint.setForeground(Color.WHITE);
		radiobtnLowSetPoint.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
		btnGroupCalibration.add(radiobtnLowSetPoint);
		frontModulesPanel.add(radiobtnLowSetPoint);
		 /**
		 * static string appended with ":" used in Low Set Point
		 **/
		lblColon1.setForeground(Color.WHITE);
		lblColon1.setFont(new Font("Arial", Font.BOLD, 16));
		lblColon1.setBounds(245, 430, 10, 16);
		frontModulesPanel.add(lblColon1);
		/**
		 * field for Low Set Point
		 **/
		frmtdtxtfldLowSetPoint.addFocusListener(this);
		// The focus listener added just above makes focusLost refill an empty low field with
		// minimumTemperatureAlarmValue.
		frmtdtxtfldLowSetPoint.setBounds(255, 430, 40, 24);
		frmtdtxtfldLowSetPoint.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
		frmtdtxtfldLowSetPoint.addKeyListener(this);
		frmtdtxtfldLowSetPoint.addMouseListener(mouseListener);
		frmtdtxtfldLowSetPoint.setHorizontalAlignment(JTextField.RIGHT);
		frmtdtxtfldLowSetPoint.setBorder(null);		
		frontModulesPanel.add(frmtdtxtfldLowSetPoint);
		 /**
		 * static string heat unit on Low Set Point
		 **/
        lblLowSetPtUnit.setBounds(295, 430, 20, 24);
        // This is the initial unit until setUnit is called. The default methods read this exact
        // label to choose their values.
        lblLowSetPtUnit.setText("\u00baF");
        lblLowSetPtUnit.setOpaque(true);
        lblLowSetPtUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13));
        lblLowSetPtUnit.setBorder(null);            
        lblLowSetPtUnit.setBackground(Color.WHITE);    
        frontModulesPanel.add(lblLowSetPtUnit);
        /**
		 * static string for Low Set Point error Message
		 **/
        lblLowSetPointErrMsg.setBounds(325, 425, 160, 30);        
        lblLowSetPointErrMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        lblLowSetPointErrMsg.setForeground(Color.RED);
        frontModulesPanel.add(lblLowSetPointErrMsg);
        /**
		 * Radio button for selecting High Set Point
		 **/
        radiobtnHighSetPoint.setBounds(20, 475, 220, 35);
        // Wired like the low button: Enter-to-select, and an action that enables only the high
        // field.
        radiobtnHighSetPoint.addKeyListener(this);
        radiobtnHighSetPoint.addActionListener(this);      
        radiobtnHighSetPoint.setOpaque(false);
        radiobtnHighSetPoint.setForeground(Color.WHITE);
        radiobtnHighSetPoint.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        btnGroupCalibration.add(radiobtnHighSetPoint);
        frontModulesPanel.add(radiobtnHighSetPoint);
        /**
		 * static string appended with ":" used in High Set Point
		 **/
        lblColon2.setForeground(Color.WHITE);
        lblColon2.setFont(new Font("Arial", Font.BOLD, 15));
		lblColon2.setBounds(245, 485, 10, 16);
		frontModulesPanel.add(lblColon2);
		/**
		 * field for High Set Point
		 **/
        frmttxtfldHighSetPoint.setBounds(255, 485, 40, 24);
        frmttxtfldHighSetPoint.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        // Disabled until radiobtnHighSetPoint is chosen. keyReleased checks it against the range
        // and requires it to stay above the low field's value.
        frmttxtfldHighSetPoint.setEnabled(false);
        frmttxtfldHighSetPoint.addKeyListener(this);                                 
        frmttxtfldHighSetPoint.addMouseListener(mouseListener);
        frmttxtfldHighSetPoint.setHorizontalAlignment(JTextField.RIGHT);
        frmttxtfldHighSetPoint.setBorder(null);       
        // focusLost refills an empty high field with maximumTemperatureAlarmValue.
        frmttxtfldHighSetPoint.addFocusListener(this);
        frontModulesPanel.add(frmttxtfldHighSetPoint);
        /**
		 * static string heat unit on High Set Point
		 **/
        lblHighSetPtUnit.setBounds(295, 485, 20, 24);
        lblHighSetPtUnit.setText("\u00baF");
        lblHighSetPtUnit.setOpaque(true);
        lblHighSetPtUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13));
        lblHighSetPtUnit.setBorder(null);            
        lblHighSetPtUnit.setBackground(Color.WHITE);
        frontModulesPanel.add(lblHighSetPtUnit);
        /**
		 * static string for High Set Point error Message
		 **/
        lblHighSetPointErrMsg.setBounds(325, 460, 160, 35);
        lblHighSetPointErrMsg.setForeground(Color.RED);
        lblHighSetPointErrMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        frontModulesPanel.add(lblHighSetPointErrMsg);
        /**
		 * Radio button for selecting Cold Junction
		 **/
        radiobtnColdJunction.setBounds(20, 300, 219, 35);
        // Its checks in keyReleased and focusLost act only when the device type is Thermocouple.
        // Only the thermocouple frame carries a cold junction point.
        frontModulesPanel.add(radiobtnColdJunction);
        radiobtnColdJunction.addKeyListener(this);
        radiobtnColdJunction.addActionListener(this);
        radiobtnColdJunction.setOpaque(false);
        radiobtnColdJunction.setForeground(Color.WHITE);
        btnGroupCalibration.add(radiobtnColdJunction);
        radiobtnColdJunction.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        /**
		 * static string appended with ":" used in Cold Junction
		 **/
        lblColonColdJunction.setForeground(Color.WHITE);
		lblColonColdJunction.setFont(new Font("Arial", Font.BOLD, 15));
		lblColonColdJunction.setBounds(245, 305, 11, 16);
		frontModulesPanel.add(lblColonColdJunction);
		/**
		 * field for Cold Junction
		 **/
		frmttxtfldColdJunction.addFocusListener(this);
		frmttxtfldColdJunction.setBounds(255, 300, 40, 24);
		frmttxtfldColdJunction.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
		// Disabled until radiobtnColdJunction is chosen. keyReleased checks it against the cold
		// junction limits only, since it has no partner field.
		frmttxtfldColdJunction.setEnabled(false);
		frmttxtfldColdJunction.addKeyListener(this);
		frmttxtfldColdJunction.addMouseListener(mouseListener);
		frmttxtfldColdJunction.setHorizontalAlignment(JTextField.RIGHT);
		frmttxtfldColdJunction.setBorder(null);		
		frontModulesPanel.add(frmttxtfldColdJunction);
		/**
		 * static string heat unit on Cold Junction
		 **/
        lblColdJunctionUnit.setBounds(295, 300, 20, 24);
        // Starts in F like the other two temperature unit labels, and setUnit updates all three
        // together.
        lblColdJunctionUnit.setText("\u00baF");
        lblColdJunctionUnit.setOpaque(true);
        lblColdJunctionUnit.setFont(new Font("Arial Unicode MS", Font.PLAIN, 13));
        lblColdJunctionUnit.setBorder(null);            
        lblColdJunctionUnit.setBackground(Color.WHITE);
        frontModulesPanel.add(lblColdJunctionUnit);
        /**
		 * static string for Cold Junction & pH Low Set Point error Message
		 **/
        lblColdJunpHLowErrMsg.setBounds(325, 300, 157, 35);
        lblColdJunpHLowErrMsg.setFont(new Font("Arial Unicode MS", Font.PLAIN, 14));
        lblColdJunpHLowErrMsg.setForeground(Color.RED);
        frontModulesPanel.add(lblColdJunpHLowErrMsg);
        /**
		 * Button for processing reset/restore the values
		 **/
        btnRestoreDefault.addKeyListener(this);
        // The action loads defaults and the key listener gives Enter-to-click. The focus and mouse
        // listeners swap its icon between the normal and the highlight image.
        btnRestoreDefault.addActionListener(this);
        btnRestoreDefault.addFocusListener(this);
        btnRestoreDefault.addMouseListener(this);
        btnRestoreDefault.setBounds(15, 510, 240, 45);
        btnRestoreDefault.setIcon(new ImageIcon(com.zentavia.homeoptions.DataPointCalibration.class.getResource("/Images/ProcessButton.png")));
        // The static field is replaced with the button that setLabel returns, before it is added
        // to the card, so the card holds the returned object.
        btnRestoreDefault = MultiLineSupport.setLabel(btnRestoreDefault,btnRestoreDefault.getText());
        btnRestoreDefault.setOpaque(false);
        btnRestoreDefault.setHorizontalTextPosition(SwingConstants.CENTER);
        btnRestoreDefault.setForeground(Color.BLACK);
        btnRestoreDefault.setFont(new Font("Arial Unicode MS",Font.PLAIN,15));
        btnRestoreDefault.setContentAreaFilled(false);
        btnRestoreDefault.setBorderPainted(false);
		frontModulesPanel.add(btnRestoreDefault);
		/**
		 * Button for processing the Calibrations
		 **/
		btnCalibration.setBounds(395, 510, 105, 45);
		// Placed at the bottom right, beside the restore button. Its action runs the flag check
		// and the send in actionPerformed.
		frontModulesPanel.add(btnCalibration);
		btnCalibration.setFont(new Font("Arial Unicode MS", Font.PLAIN, 15));
		btnCalibration.setIcon(new ImageIcon(com.zentavia.homeoptions.DataPointCalibration.class.getResource("/Images/ProcessButton.png")));   
		btnCalibration = MultiLineSupport.setLabel(btnCalibration, btnCalibration.getText());
		btnCalibration.setOpaque(false);
		btnCalibration.setHorizontalTextPosition(SwingConstants.CENTER);
		btnCalibration.setContentAreaFilled(false);
		btnCalibration.setBorderPainted(false);
		btnCalibration.setForeground(Color.BLACK);
		btnCalibration.addMouseListener(this);
		btnCalibration.addKeyListener(this);
		btnCalibration.addActionListener(this);
		btnCalibration.addFocusListener(this);
		
	}
	/**
	 * To set the Default calibration values when user clicks "Default" button
	 * <br> for the Thermo couple and it includes all temperature units (F, R, K and C)
	 */
	//Default calibration values when user clicks "Default" button for the Thermo couple
	public static void  setDataPtValueThermocouple(){
		// Unlike the RTD and pH variants, it writes no field itself; it passes a unit-specific key
		// and true to DeviceSettings.callibrationValues. The labels ºF, ºR, K and ºC each hold
		// only their own letter, so the order of the tests does not change the outcome. Any other
		// label text leaves everything unchanged.
		if(lblLowSetPtUnit.getText().contains("F"))
		{
			// The key string selects the unit, and the boolean passed with it is true in all four
			// branches.
			DeviceSettings.callibrationValues.setCallibrationDefaultValue("setFahrenheitDefault",true);	
		}
		else if(lblLowSetPtUnit.getText().contains("R"))
		{
			DeviceSettings.callibrationValues.setCallibrationDefaultValue("setRankineDefault",true);
				
		}
		else if(lblLowSetPtUnit.getText().contains("K"))
		{
			DeviceSettings.callibrationValues.setCallibrationDefaultValue("setKelvinDefault",true);
		}
		else if(lblLowSetPtUnit.getText().contains("C"))
		{
			DeviceSettings.callibrationValues.setCallibrationDefaultValue("SetCelsiusDefault",true);
		}
		
	}
	/**
	 * To set the Default Low Set Point and High Set Point values for calibration points when user clicks "Default" button
	 * <br> for the RTD and it includes all temperature units (F, R, K and C)
	 */
	//Default Low Set Point and High Set Point values for calibration points when user clicks "Default" button for the  RTD
	public static void  setDataPtValueRTD(){
		if(lblLowSetPtUnit.getText().contains("F"))
		{

			// Within each unit, the curve radio buttons in DeviceSettings choose the pair; if
			// neither is selected, the fields keep their values. For example, a K label with the
			// American curve gives low 173.0 and high 730.0.
			if(DeviceSettings.rdbtnAmericanCurve.isSelected()){
			// The literals carry .0 so they box to Double. keyReleased and
			// invokeDataPointCalibration cast getValue() straight to Double.
			frmttxtfldHighSetPoint.setValue(854.0);
			frmtdtxtfldLowSetPoint.setValue(-148.0);
			}
			
			else if(DeviceSettings.rdbtnEuropeanCurve.isSelected()){
			frmtdtxtfldLowSetPoint.setValue(-328.0);
			frmttxtfldHighSetPoint.setValue(1562.0);	
			}
			
		}
		else if(lblLowSetPtUnit.getText().contains("R"))
		{
			if(DeviceSettings.rdbtnAmericanCurve.isSelected()){
			frmttxtfldHighSetPoint.setValue(1314.0);
			frmtdtxtfldLowSetPoint.setValue(312.0);
			}
			
			else if(DeviceSettings.rdbtnEuropeanCurve.isSelected()){
		
			frmtdtxtfldLowSetPoint.setValue(132.0);
			frmttxtfldHighSetPoint.setValue(2022.0);
			}
			
		}
		else if(lblLowSetPtUnit.getText().contains("K"))
		{
			if(DeviceSettings.rdbtnAmericanCurve.isSelected()){
			frmttxtfldHighSetPoint.setValue(730.0);
			frmtdtxtfldLowSetPoint.setValue(173.0);
			}
			
			else if(DeviceSettings.rdbtnEuropeanCurve.isSelected()){
			frmtdtxtfldLowSetPoint.setValue(73.0);
			frmttxtfldHighSetPoint.setValue(1123.0);
			}
			
		}
		else if(lblLowSetPtUnit.getText().contains("C"))
		{
	
			if(DeviceSettings.rdbtnAmericanCurve.isSelected()){
				frmttxtfldHighSetPoint.setValue(457.0);
				frmtdtxtfldLowSetPoint.setValue(-100.0);
			}
			else if(DeviceSettings.rdbtnEuropeanCurve.isSelected()){
				frmtdtxtfldLowSetPoint.setValue(-200.0);
				frmttxtfldHighSetPoint.setValue(850.0);
			}
		}
		
	}
	/**
	 * To set the Default Low Set Point and High Set Point values for calibration points when user clicks "Default" button
	 * <br> for the pH and it includes all temperature units (F, R, K and C)
	 */
	//Default Low Set Point and High Set Point values for calibration points when user clicks "Default" button for the  pH
	public static void  setDataPtValuepH(){
		// The pH pair is the same for every unit and is written before the unit test. It is
		// therefore set even when the label matches none of the letters.
		fmttxtfldpHLowSetPt.setValue(0.0);
		fmttxtfldpHHighSetPt.setValue(14.0);
		// Example: a ºC label gives low 0.0 and high 100.0. With a label holding none of F, R, K
		// or C, the temperature fields keep their values.
		if(lblLowSetPtUnit.getText().contains("F"))
		{
			frmtdtxtfldLowSetPoint.setValue(32.0);
			frmttxtfldHighSetPoint.setValue(212.0);
		}
		else if(lblLowSetPtUnit.getText().contains("R"))
		{
			frmtdtxtfldLowSetPoint.setValue(492.0);
			frmttxtfldHighSetPoint.setValue(672.0);
		}
		else if(lblLowSetPtUnit.getText().contains("K"))
		{
			frmtdtxtfldLowSetPoint.setValue(273.0);
			frmttxtfldHighSetPoint.setValue(373.0);	
		}
		else if(lblLowSetPtUnit.getText().contains("C"))
		{
			frmtdtxtfldLowSetPoint.setValue(0.0);
			frmttxtfldHighSetPoint.setValue(100.0);	
				
		}
	
		
	}
	 /**
	  * checks for key event generated in the Keyboard while focus is in Low Set Point, High Set Point, pH Low Set Point & pH High Set Point
	  * <br> a typed character other than a digit, '-' or '.' is consumed
	  * @param e
	  * 		gets onscreen event
	  */
	
	private void checkValidEntry(KeyEvent e) 
	{
		// keyTyped calls this after its own length and decimal checks, for every component that
		// has this key listener, buttons included.
		int key = e.getKeyCode();
		char c = e.getKeyChar();
		// Arrow, backspace and period key codes return before the pattern test, so those events
		// are left untouched.
		if(key==KeyEvent.VK_LEFT||key==KeyEvent.VK_UP||key==KeyEvent.VK_RIGHT||key==KeyEvent.VK_DOWN||key==KeyEvent.VK_BACK_SPACE || key ==KeyEvent.VK_PERIOD )
		{
			return;
		}
		Pattern pattern = null;
		
		// The pattern tests one character at a time, so it blocks letters and symbols but not a
		// second '-' or '.'. Texts such as "--" or "1.2.3" can still be typed, and keyReleased
		// handles them. Example: 'a' fails and is consumed, while '7' matches and passes on.
		pattern = Pattern.compile("^[0-9\\-.]+$");
		Matcher matcher = pattern.matcher(String.valueOf(c));
		boolean isMatch = matcher.matches();
		if(!isMatch)
		{
			e.consume();
		}
		else
		{
			return;
		}
		
	}
	/**
      * Sending the write command to microcontroller to write the values for Data Point calibration
      * to persistent memory.
      */
	@SuppressWarnings("unused")
	private void invokeDataPointCalibration() {
		// In each if-else chain only the first selected radio is used, so one point is sent per
		// call. Every exception is caught at the end and only printed, so the caller always gets
		// control back. That includes a failed cast or unboxing of a field value and an index
		// error on a short reply.
		try{
			// Read once per call and passed to writeEngineeringUnitConv with every temperature
			// value; pH values are sent without it.
			int engineeringUnitSelection = DeviceSettings.getEngineeringUnitsSelection();
			double lowSetPointValue = 0;
			double highSetPointValue = 0;
			double coldJunctionValue = 0;
			double pHLowSetPoint = 0;
			double pHHighSetPoint = 0;
			String rtdType = null;
			byte sendCalibrationPtByte[]= new byte [64];
			byte receivedResponse[]= new byte[64];
			 StringBuilder  appendCalibrationPt = new StringBuilder();
	         
			// One branch per device type; a type that matches none of the three sends nothing.
			if(DeviceTypeSelection.deviceType == "Thermocouple"){
				// "#0.0" always gives one decimal and at least one integer digit: 0.46 becomes
				// "0.5" and -148 becomes "-148.0".
				NumberFormat formatter = new DecimalFormat("#0.0"); 
				appendCalibrationPt.append(CommunicationFrameConstants.DATA_POINT_CALIBRATION_FRAME);
				appendCalibrationPt.append("TC");
				appendCalibrationPt.append(" ");
				// The frame is the header, "TC", a space, L, H or C, a space, the formatted value
				// and the carriage return constant. If a pH radio is selected on this device, no
				// point token is added, and only the header, "TC " and the terminator are sent.
				if(radiobtnLowSetPoint.isSelected()){
					// getValue() must hold a Double. The defaults, focusLost and the error
					// handlers all store Double values, and a null value fails the unboxing and
					// ends in the catch below.
					lowSetPointValue = (Double) frmtdtxtfldLowSetPoint.getValue();
					lowSetPointValue = SettingsOptionPanel.writeEngineeringUnitConv(engineeringUnitSelection, lowSetPointValue);
					appendCalibrationPt.append("L");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(formatter.format(lowSetPointValue));
				}
				else if(radiobtnHighSetPoint.isSelected()){
					highSetPointValue = (Double) frmttxtfldHighSetPoint.getValue();
					highSetPointValue = SettingsOptionPanel.writeEngineeringUnitConv(engineeringUnitSelection, highSetPointValue);
					appendCalibrationPt.append("H");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(formatter.format(highSetPointValue));
				}
				else if(radiobtnColdJunction.isSelected()){
					coldJunctionValue = (Double) frmttxtfldColdJunction.getValue();
					coldJunctionValue = SettingsOptionPanel.writeEngineeringUnitConv(engineeringUnitSelection, coldJunctionValue);
					appendCalibrationPt.append("C");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(formatter.format(coldJunctionValue));
				}
				// The terminator is appended whether or not a point token was added above.
				appendCalibrationPt.append(CommunicationFrameConstants.CARRIAGE_RETURN_STRING);
				String calibrationPtString =appendCalibrationPt.toString();
				// getBytes() turns the text frame into bytes using the platform default charset.
				sendCalibrationPtByte = calibrationPtString.getBytes();
				// Blocks for the exchange, using the calibration wait time and command id, and
				// returns the reply array.
				receivedResponse = processRequestResponse.processReadWriteOperation(sendCalibrationPtByte, CommunicationFrameConstants.CALIBRATION_WAIT_TIME, CommunicationFrameConstants.CALIBRATION_COMMAND);
				// The connection status is read after the exchange. A device lost during the
				// request therefore returns quietly, without any dialog.
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
				// Byte 6 of the reply holds the result code; any value other than RESULT_SUCCESS
				// takes the unsuccessful path below.
				if(receivedResponse[6]==CommunicationFrameConstants.RESULT_SUCCESS){
					sendCalibrationPtByte=null;
					receivedResponse=null;
					if(radiobtnLowSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.LSP_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(radiobtnHighSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.HSP_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(radiobtnColdJunction.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.CJS_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					}
					else{
						// On failure the dialog names the point, and focus goes back to its field
						// so the value can be corrected and sent again.
						if(radiobtnLowSetPoint.isSelected()){
							JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.LSP_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
							frmtdtxtfldLowSetPoint.grabFocus();
						}
						else if(radiobtnHighSetPoint.isSelected()){
							JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.HSP_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
							frmttxtfldHighSetPoint.grabFocus();
						}
						else if(radiobtnColdJunction.isSelected()){
							JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.CJS_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
							frmttxtfldColdJunction.grabFocus();
						}
					}

			}
			else if(DeviceTypeSelection.deviceType == "RTD"){
				NumberFormat formatter = new DecimalFormat("#0.0");
				// The subtype read from the device picks the RTD token; only the PT100 and PT1000
				// subtypes are matched here.
				if(ReadSettings.sensorSubTypeReceivedFromDevice == CommunicationFrameConstants.RTD_INT_PT100)
				{
					rtdType = CommunicationFrameConstants.RTD_PT100_STRING;
				} else if(ReadSettings.sensorSubTypeReceivedFromDevice == CommunicationFrameConstants.RTD_INT_PT1000){
					rtdType = CommunicationFrameConstants.RTD_PT1000_STRING;
				}
				// The frame is the header, then the RTD token and a space, then the point token
				// built below.
				appendCalibrationPt.append(CommunicationFrameConstants.DATA_POINT_CALIBRATION_FRAME);
				appendCalibrationPt.append(rtdType);
				appendCalibrationPt.append(" ");
				// RTD frames carry only low or high points. With the cold junction or a pH radio
				// selected, no point token is appended.
				if(radiobtnLowSetPoint.isSelected()){
					lowSetPointValue = (Double) frmtdtxtfldLowSetPoint.getValue();
					lowSetPointValue = SettingsOptionPanel.writeEngineeringUnitConv(engineeringUnitSelection, lowSetPointValue);
					appendCalibrationPt.append("L");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(formatter.format(lowSetPointValue));
				}
				else if(radiobtnHighSetPoint.isSelected()){
					highSetPointValue = (Double) frmttxtfldHighSetPoint.getValue();
					highSetPointValue = SettingsOptionPanel.writeEngineeringUnitConv(engineeringUnitSelection, highSetPointValue);
					appendCalibrationPt.append("H");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(formatter.format(highSetPointValue));
				}
				appendCalibrationPt.append(CommunicationFrameConstants.CARRIAGE_RETURN_STRING);
				String calibrationPtString =appendCalibrationPt.toString();
				sendCalibrationPtByte = calibrationPtString.getBytes();
				receivedResponse = processRequestResponse.processReadWriteOperation(sendCalibrationPtByte, CommunicationFrameConstants.CALIBRATION_WAIT_TIME, CommunicationFrameConstants.CALIBRATION_COMMAND);
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
				if(receivedResponse[6]==CommunicationFrameConstants.RESULT_SUCCESS){
					sendCalibrationPtByte=null;
					receivedResponse=null;
					if(radiobtnLowSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.LSP_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(radiobtnHighSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.HSP_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
				}
				else{
					if(radiobtnLowSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.LSP_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
						frmtdtxtfldLowSetPoint.grabFocus();
					}
					else if(radiobtnHighSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.HSP_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
						frmttxtfldHighSetPoint.grabFocus();
					}
				}
			}
			else if(DeviceTypeSelection.deviceType == "pH"){
				// pH values go out with two decimals and temperatures with one; for example, pH 7
				// becomes "7.00" and 25 becomes "25.0".
				NumberFormat pHformatter = new DecimalFormat("#0.00");
				NumberFormat tempFormatter = new DecimalFormat("#0.0");
				appendCalibrationPt.append(CommunicationFrameConstants.DATA_POINT_CALIBRATION_FRAME);
				// Temperature points use the "RTD" token and pH points the "pH" token. A pH low
				// point of 7 gives the header, "pH L 7.00" and the terminator.
				if(radiobtnLowSetPoint.isSelected()){
					lowSetPointValue = (Double) frmtdtxtfldLowSetPoint.getValue();
					lowSetPointValue = SettingsOptionPanel.writeEngineeringUnitConv(engineeringUnitSelection, lowSetPointValue);
					appendCalibrationPt.append("RTD");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append("L");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(tempFormatter.format(lowSetPointValue));
				}
				else if(radiobtnHighSetPoint.isSelected()){
					highSetPointValue = (Double) frmttxtfldHighSetPoint.getValue();
					highSetPointValue = SettingsOptionPanel.writeEngineeringUnitConv(engineeringUnitSelection, highSetPointValue);
					appendCalibrationPt.append("RTD");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append("H");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(tempFormatter.format(highSetPointValue));
				}
				else if(rdbtnPhLowSet.isSelected()){
					// pH values are sent as entered, without the engineering unit conversion
					// applied to temperatures.
					pHLowSetPoint = (Double) fmttxtfldpHLowSetPt.getValue();
					appendCalibrationPt.append("pH");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append("L");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(pHformatter.format(pHLowSetPoint));
				}
				else if(rdbtnPhHighSet.isSelected()){
					pHHighSetPoint = (Double) fmttxtfldpHHighSetPt.getValue();
					appendCalibrationPt.append("pH");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append("H");
					appendCalibrationPt.append(" ");
					appendCalibrationPt.append(pHformatter.format(pHHighSetPoint));
				}
				appendCalibrationPt.append(CommunicationFrameConstants.CARRIAGE_RETURN_STRING);
				String calibrationPtString =appendCalibrationPt.toString();
				sendCalibrationPtByte = calibrationPtString.getBytes();
				// The pH exchange passes PH_CALIBRATION_WAIT_TIME instead of the temperature wait
				// time.
				receivedResponse = processRequestResponse.processReadWriteOperation(sendCalibrationPtByte, CommunicationFrameConstants.PH_CALIBRATION_WAIT_TIME, CommunicationFrameConstants.CALIBRATION_COMMAND);
				if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED){
					return;
				}
				if(receivedResponse[6]==CommunicationFrameConstants.RESULT_SUCCESS){
					if(radiobtnLowSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.LSP_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(radiobtnHighSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.HSP_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(rdbtnPhLowSet.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.PH_LSP_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(rdbtnPhHighSet.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.PH_HSP_SUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
				}
				else if(receivedResponse[6]==CommunicationFrameConstants.RESULT_FAIL){
					// Only an explicit RESULT_FAIL shows the unsuccessful dialog here, and any
					// other code shows nothing. Unlike the other device branches, no field gets
					// focus back.
					if(radiobtnLowSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.LSP_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(radiobtnHighSetPoint.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.HSP_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(rdbtnPhLowSet.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.PH_LSP_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
					else if(rdbtnPhHighSet.isSelected()){
						JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.PH_HSP_UNSUCCESS.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
					}
				}
			}
		}catch(Exception ex){
			// The user sees no dialog for a caught exception; the printed stack trace is its only
			// record.
			ex.printStackTrace();
		}
	}

	/**
	 * keyTyped method used for checking the key events only of the perticular components  
	 * <br>and restricting the textfield for allowed digits only
	 */
	
	//keyTyped method used for checking the key events of the perticular component
	public void keyTyped(KeyEvent e) {
		try{
		// Each device type has its own block of field rules, which run before checkValidEntry;
		// checkValidEntry may then consume the same event again.
		if(DeviceTypeSelection.deviceType == "Thermocouple"){
			if(e.getSource().equals(frmtdtxtfldLowSetPoint)){
				String lowSetPoint  = frmtdtxtfldLowSetPoint.getText().trim();
				// One-decimal rule: when a dot is present, the caret is after it and at least one
				// character follows it, the key is dropped. Example: "12.5" has the dot at 2, so
				// with the caret at 4 (4 > 2 and 3 < 4) a further key is refused. "12." with the
				// caret at 3 still accepts one digit.
				int  dot = lowSetPoint.indexOf('.');
	            if((dot >-1) && (frmtdtxtfldLowSetPoint.getCaretPosition() > dot) && ((dot+1) < lowSetPoint.length()))
	            {
	            	e.consume();
	            }
	            // The length is read before the typed character is inserted. With > 7, a field can
	            // reach 8 characters, and the next key is refused.
	            int lowSetPointRange = frmtdtxtfldLowSetPoint.getText().length();
	            if(lowSetPointRange > 7)
	            {
	            	e.consume();
				}

			}
			if(e.getSource().equals(frmttxtfldHighSetPoint)){

				String highSetPoint  = frmttxtfldHighSetPoint.getText().trim();
				int  dot = highSetPoint.indexOf('.');
	            if((dot >-1) && (frmttxtfldHighSetPoint.getCaretPosition() > dot) && ((dot+1) < highSetPoint.length()))
	            {
	            	e.consume();
	            }
	            int highSetPointRange = frmttxtfldHighSetPoint.getText().length();
	            if(highSetPointRange > 7)
	            {
	            	e.consume();
				}

			}
			// The cold junction field gets the same one-decimal and 8-character rules, and only in
			// the Thermocouple block.
			if(e.getSource().equals(frmttxtfldColdJunction)){

				String coldJunction  = frmttxtfldColdJunction.getText().trim();
				int  dot = coldJunction.indexOf('.');
	            if((dot >-1) && (frmttxtfldColdJunction.getCaretPosition() > dot) && ((dot+1) < coldJunction.length()))
	            {
	            	e.consume();
	            }
	            int coldJuctionRange = frmttxtfldColdJunction.getText().length();
	            if(coldJuctionRange  > 7)
	            {
	            	e.consume();
				}
			}
			
			// Applies the character filter to every source of this event, not only to the set
			// point fields.
			checkValidEntry(e);
			
		}
		// Same low and high rules as the thermocouple block; this block checks no cold junction
		// field.
		if(DeviceTypeSelection.deviceType == "RTD"){
			if(e.getSource().equals(frmtdtxtfldLowSetPoint)){

				String lowSetPoint  = frmtdtxtfldLowSetPoint.getText().trim();
				int  dot = lowSetPoint.indexOf('.');
	            if((dot >-1) && (frmtdtxtfldLowSetPoint.getCaretPosition() > dot) && ((dot+1) < lowSetPoint.length()))
	            {
	            	e.consume();
	            }
	            int lowSetPointRange = frmtdtxtfldLowSetPoint.getText().length();
	            if(lowSetPointRange > 7)
	            {
	            	e.consume();
				}
			}
			if(e.getSource().equals(frmttxtfldHighSetPoint)){

				String highSetPoint  = frmttxtfldHighSetPoint.getText().trim();
				int  dot = highSetPoint.indexOf('.');
	            if((dot >-1) && (frmttxtfldHighSetPoint.getCaretPosition() > dot) && ((dot+1) < highSetPoint.length()))
	            {
	            	e.consume();
	            }
	            int highSetPointRange = frmttxtfldHighSetPoint.getText().length();
	            if(highSetPointRange > 7)
	            {
	            	e.consume();
				}
			}
			checkValidEntry(e);
		}
		// pH devices show both temperature points, checked as above, and the two pH points with
		// their own rules.
		if(DeviceTypeSelection.deviceType == "pH"){
			if(e.getSource().equals(frmtdtxtfldLowSetPoint)){

				String lowSetPoint  = frmtdtxtfldLowSetPoint.getText().trim();
				int  dot = lowSetPoint.indexOf('.');
	            if((dot >-1) && (frmtdtxtfldLowSetPoint.getCaretPosition() > dot) && ((dot+1) < lowSetPoint.length()))
	            {
	            	e.consume();
	            }
	            int lowSetPointRange = frmtdtxtfldLowSetPoint.getText().length();
	            if(lowSetPointRange > 7)
	            {
	            	e.consume();
				}
			}
			if(e.getSource().equals(frmttxtfldHighSetPoint)){

				String highSetPoint  = frmttxtfldHighSetPoint.getText().trim();
				int  dot = highSetPoint.indexOf('.');
	            if((dot >-1) && (frmttxtfldHighSetPoint.getCaretPosition() > dot) && ((dot+1) < highSetPoint.length()))
	            {
	            	e.consume();
	            }
	            int highSetPointRange = frmttxtfldHighSetPoint.getText().length();
	            if(highSetPointRange > 7)
	            {
	            	e.consume();
				}
			}
			if(e.getSource().equals(fmttxtfldpHLowSetPt)){
				String pHLowAlarm  = fmttxtfldpHLowSetPt.getText().trim();
				int  dot = pHLowAlarm.indexOf('.');
	            // Two-decimal rule: dot+2 lets two characters follow the dot. Example: "7.2" with
	            // the caret at 3 gives 3 < 3, which is false, so a key is accepted. "7.25" gives 3
	            // < 4, so a further key is refused.
	            if((dot >-1) && (fmttxtfldpHLowSetPt.getCaretPosition() > dot) && ((dot+2) < pHLowAlarm.length()))
	            {
	            	e.consume();
	            }
	            int pHlowValueRange = fmttxtfldpHLowSetPt.getText().length();
	            // With >= 7, a pH field stops at 7 characters, one fewer than the temperature
	            // fields.
	            if(pHlowValueRange >= 7)
	            {
	            	e.consume();
				}
			}
			if(e.getSource().equals(fmttxtfldpHHighSetPt)){

				String pHHighAlarm  = fmttxtfldpHHighSetPt.getText().trim();
				int  dot = pHHighAlarm.indexOf('.');
	            if((dot >-1) && (fmttxtfldpHHighSetPt.getCaretPosition() > dot) && ((dot+2) < pHHighAlarm.length()))
	            {
	            	e.consume();
	            }
	            int pHhighValuerange = fmttxtfldpHHighSetPt.getText().length();
	            if(pHhighValuerange >= 7)
	            {
	            	e.consume();
				}
			}
			checkValidEntry(e);
		}
		}catch(Exception ex){
			// Any exception is printed, and the event is left as it stands.
			ex.printStackTrace();
		}
	}
	
	/**
	 * keyPressed method used for checking the key events only of the perticular components  
	 * <br>and invoke events for while pressing Enter button of the keyboard
	 */
	
	//keyPressed method used for checking the key events of the perticular component
	public void keyPressed(KeyEvent e) {
		// Enter on a radio button or on either button calls doClick, which fires the same
		// actionPerformed as a mouse click. Other keys and other sources are ignored.
		if(e.getSource().equals(radiobtnLowSetPoint)){
			if(e.getKeyCode()==KeyEvent.VK_ENTER){
				radiobtnLowSetPoint.doClick();
				
			}
			
		}else if(e.getSource().equals(radiobtnHighSetPoint)){
			if(e.getKeyCode()==KeyEvent.VK_ENTER){
				radiobtnHighSetPoint.doClick();
				
			}
		}else if(e.getSource().equals(radiobtnColdJunction)){
			if(e.getKeyCode()==KeyEvent.VK_ENTER){
				radiobtnColdJunction.doClick();
				
			}
		}else if(e.getSource().equals(rdbtnPhLowSet)){
			if(e.getKeyCode()==KeyEvent.VK_ENTER){
				rdbtnPhLowSet.doClick();
				
			}
		}else if(e.getSource().equals(rdbtnPhHighSet)){
			if(e.getKeyCode()==KeyEvent.VK_ENTER){
				rdbtnPhHighSet.doClick();
				
			}
		}else if(e.getSource().equals(btnCalibration)){
			if(e.getKeyCode()==KeyEvent.VK_ENTER){
				btnCalibration.doClick();
				
			}
		}
		else if(e.getSource().equals(btnRestoreDefault)){
			if(e.getKeyCode()==KeyEvent.VK_ENTER){
				btnRestoreDefault.doClick();			
			}
		}

		
	}
	/**
	 * keyReleased method used to validate the entered value of the component the key was released on
	 * <br>and invoke error message depending on triggered key entry into the component 
	 */
	
	//keyReleased method used to validate the entered value of the component
	public void keyReleased(KeyEvent e) {
		// Each field block parses the current text, runs the range check and then, for paired
		// fields, the order check. A failed check sets the red label and the static flag that the
		// calibrate button tests.
		if(e.getSource().equals(frmtdtxtfldLowSetPoint)){
			char c = e.getKeyChar();
			// The Escape key char is 27, the same value as VK_ESCAPE, so this comparison detects
			// Escape and empties the field before it is checked.
			if (c == KeyEvent.VK_ESCAPE) 
			{
				frmtdtxtfldLowSetPoint.setText("");
			}
			// The high field's committed value is read before the try block. A null or non-Double
			// value here therefore throws out of this handler instead of reaching the catch below.
			currentHighSetPointValue = (Double) frmttxtfldHighSetPoint.getValue();
			double  valLowSetPoint=0;
			try
			{
				// Empty, "-" and "." are checked as 0. So if 0 lies outside the limits, typing '-'
				// first is reported as an error until digits follow.
				if(!frmtdtxtfldLowSetPoint.getText().equals("") && !frmtdtxtfldLowSetPoint.getText().equals("-") && !frmtdtxtfldLowSetPoint.getText().equals(".") ){
					// "--" passes the character filter but would fail parseDouble, so it is
					// cleared instead and checked as 0.
					if(frmtdtxtfldLowSetPoint.getText().equals("--")){
						frmtdtxtfldLowSetPoint.setText("");
					}
					else{
						valLowSetPoint = Double.parseDouble(frmtdtxtfldLowSetPoint.getText());
					}
				}	
				
				// The three device branches run the same inclusive range test against
				// minimumTemperatureAlarmValue and maximumTemperatureAlarmValue. A device type
				// matching none skips straight to the order test.
				if(DeviceTypeSelection.deviceType == "Thermocouple"){
					if (valLowSetPoint < minimumTemperatureAlarmValue || valLowSetPoint > maximumTemperatureAlarmValue)
					{
						lblLowSetPointErrMsg.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_LOW_SET_PT.text")));
						checkInvalidLowPoint =true;
						lowSetPointErrFlag = true;
						// Returning here keeps the range error showing and skips the order test.
						return;
					}
					else
					{
						lblLowSetPointErrMsg.setText("");
						lowSetPointErrFlag = false;
						checkInvalidLowPoint =false;
					}	
				}
				else if(DeviceTypeSelection.deviceType == "RTD"){
					if (valLowSetPoint < minimumTemperatureAlarmValue || valLowSetPoint > maximumTemperatureAlarmValue)
					{
						lblLowSetPointErrMsg.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_LOW_SET_PT.text")));
						checkInvalidLowPoint =true;
						lowSetPointErrFlag = true;
						return;
					}
					else
					{
						lblLowSetPointErrMsg.setText("");
						lowSetPointErrFlag = false;
						checkInvalidLowPoint =false;
					}
				}
				else if(DeviceTypeSelection.deviceType == "pH"){
					if (valLowSetPoint < minimumTemperatureAlarmValue || valLowSetPoint > maximumTemperatureAlarmValue)
					{
						lblLowSetPointErrMsg.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_LOW_SET_PT.text")));
						checkInvalidLowPoint =true;
						lowSetPointErrFlag = true;
						return;
					}
					else
					{
						lblLowSetPointErrMsg.setText("");
						lowSetPointErrFlag = false;
						checkInvalidLowPoint =false;
					}
				}
				// The low value must be strictly below the high value; with a high of 100.0, 100
				// is an error and 99.9 passes. checkInvalidLowPoint is reset because this is an
				// order error, not a range error.
				if(valLowSetPoint >= currentHighSetPointValue)	
				{
					lblLowSetPointErrMsg.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_LOW_SET_PT.text")));
					lowSetPointErrFlag = true;
					checkInvalidLowPoint =false;
					return;
				}
				else if(valLowSetPoint <currentHighSetPointValue){
	                 // If the high field's own range check failed, its message is left and only
	                 // the low error is cleared. Otherwise any high error is treated as an order
	                 // error that this valid low value resolves, so both labels and both flags are
	                 // cleared.
	                 if(checkInvalidHighPoint){
	                	 lblLowSetPointErrMsg.setText("");
	                	 lowSetPointErrFlag = false;
	                 }
	                 else{
	                	 lblLowSetPointErrMsg.setText("");
	                	 lblHighSetPointErrMsg.setText("");
	                	 highSetPointErrFlag = false;
	                	 lowSetPointErrFlag = false;   
	                 }
				}
				
			}catch(Exception ex){
				// A text that fails parsing, such as "1.2.3" or "5-", is replaced by the value
				// 0.0. The flags keep whatever the last completed check set.
				ex.printStackTrace();
				frmtdtxtfldLowSetPoint.setValue(0.0);
			}
				
		}
		if(e.getSource().equals(frmttxtfldHighSetPoint)){
			char c = e.getKeyChar();
				if (c == KeyEvent.VK_ESCAPE) 
				{
					frmttxtfldHighSetPoint.setText("");
				}
				// Mirror of the low field: the low field's committed value is read outside the
				// try, and the high value must end up strictly above it.
				currentLowSetPointValue = (Double) frmtdtxtfldLowSetPoint.getValue();
				double  valHighSetPoint=0;
				try
				{
					if(!frmttxtfldHighSetPoint.getText().equals("") && !frmttxtfldHighSetPoint.getText().equals("-") && !frmttxtfldHighSetPoint.getText().equals("."))
					{			
						if(frmttxtfldHighSetPoint.getText().equals("--")){
							frmttxtfldHighSetPoint.setText("");
						}
						else{
							valHighSetPoint = Double.parseDouble(frmttxtfldHighSetPoint.getText());
						}
					}	
				
					if(DeviceTypeSelection.deviceType == "Thermocouple"){
						if(valHighSetPoint < minimumTemperatureAlarmValue || valHighSetPoint > maximumTemperatureAlarmValue )	
						{
							lblHighSetPointErrMsg.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_HIGH_SET_PT.text")));
							checkInvalidHighPoint = true;
							highSetPointErrFlag = true;
							return;
						}
						else 
						{
							lblHighSetPointErrMsg.setText("");
							checkInvalidHighPoint=false;
							highSetPointErrFlag = false;		
						}
					}
					else if(DeviceTypeSelection.deviceType == "RTD"){
						if(valHighSetPoint < minimumTemperatureAlarmValue || valHighSetPoint > maximumTemperatureAlarmValue )	
						{
							lblHighSetPointErrMsg.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_HIGH_SET_PT.text")));
							checkInvalidHighPoint = true;
							highSetPointErrFlag = true;
							return;
						}
						else 
						{
							lblHighSetPointErrMsg.setText("");
							checkInvalidHighPoint=false;
							highSetPointErrFlag = false;		
						}
					}
					else if(DeviceTypeSelection.deviceType == "pH"){
						if(valHighSetPoint < minimumTemperatureAlarmValue || valHighSetPoint > maximumTemperatureAlarmValue )	
						{
							lblHighSetPointErrMsg.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_HIGH_SET_PT.text")));
							checkInvalidHighPoint = true;
							highSetPointErrFlag = true;
							return;
						}
						else 
						{
							lblHighSetPointErrMsg.setText("");
							checkInvalidHighPoint=false;
							highSetPointErrFlag = false;		
						}
					}
				// Equality is an error on this side too, so a low of 32 and a high of 32 fail from
				// either field.
				if (valHighSetPoint <= currentLowSetPointValue )
				{
					lblHighSetPointErrMsg.setText(Messages.getString("DataPointCalibration.INVALID_HIGH_SET_PT.text"));
					checkInvalidHighPoint=false;
					highSetPointErrFlag = true;
					return;
				}
				else
				{
					// A standing low range error keeps its label. Otherwise both labels and both
					// flags are cleared.
					if(checkInvalidLowPoint){
						lblHighSetPointErrMsg.setText("");
						highSetPointErrFlag = false;
					}
					else{
						lblLowSetPointErrMsg.setText("");
						lblHighSetPointErrMsg.setText("");
						highSetPointErrFlag = false;
						lowSetPointErrFlag = false;
					}
				}
					
				}catch(Exception ex){
					ex.printStackTrace();
					frmttxtfldHighSetPoint.setValue(0.0); //--- to clear error in the textfield
				}
			
		}
		// The cold junction has no partner field, so only its range is checked, and only on
		// Thermocouple devices.
		if(e.getSource().equals(frmttxtfldColdJunction)){
			char c = e.getKeyChar();
			if (c == KeyEvent.VK_ESCAPE) 
			{
				frmttxtfldColdJunction.setText("");
			}
			double  valColdJunPoint=0;
			try
			{
				if(!frmttxtfldColdJunction.getText().equals("") && !frmttxtfldColdJunction.getText().equals("-") && !frmttxtfldColdJunction.getText().equals(".") )
				{
					if(frmttxtfldColdJunction.getText().equals("--")){
						frmttxtfldColdJunction.setText("");
					}
					else{
						valColdJunPoint = Double.parseDouble(frmttxtfldColdJunction.getText());
					}
				}	
				if(DeviceTypeSelection.deviceType == "Thermocouple"){
					// Inclusive range on the static cold junction limits. Its flag,
					// CJSpHLowSetPtErrFlag, is shared with the pH low checks, so either field's
					// result can set or clear the flag that the calibrate button tests.
					if ((valColdJunPoint < minimumTemperatureColdJunction) || (valColdJunPoint > maximumTemperatureColdJunction))
					{
						lblColdJunpHLowErrMsg.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_COLD_JUNC_TMP.text")));
						CJSpHLowSetPtErrFlag = true;
						e.consume();
					}
					else
					{
						lblColdJunpHLowErrMsg.setText("");
						CJSpHLowSetPtErrFlag = false;
					}
				}	
				}catch(Exception ex){
					ex.printStackTrace();
					frmttxtfldColdJunction.setValue(0.0);
				}
				
		}
		else if(e.getSource().equals(fmttxtfldpHLowSetPt)){
			// Parses the text as for the temperature fields, but the parsed value is kept in
			// valPHLowSetPoint across events.
			char c = e.getKeyChar();
			if (c == KeyEvent.VK_ESCAPE) 
			{
				fmttxtfldpHLowSetPt.setText("");
			}
			// Read before the try, so an empty pH high value throws out of the handler rather than
			// into the catch.
			double currentPHHighSetPointValue = (Double) fmttxtfldpHHighSetPt.getValue();
			try
			{
				if(!fmttxtfldpHLowSetPt.getText().equals("") && !fmttxtfldpHLowSetPt.getText().equals("-") && !fmttxtfldpHLowSetPt.getText().equals(".") )
				{
					if(fmttxtfldpHLowSetPt.getText().equals("--")){
						fmttxtfldpHLowSetPt.setText("");
					}
					else{
						valPHLowSetPoint = Double.parseDouble(fmttxtfldpHLowSetPt.getText());
					}
				}
				// The pH range is fixed at 0 to 14 inclusive, not taken from the temperature
				// limits.
				if (valPHLowSetPoint < 0 || valPHLowSetPoint > 14)
				{
					lblPhLowSetPointErr.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_PH_LOW_SET_PT.text")));
					CJSpHLowSetPtErrFlag = true;	
					checkInvalidPHLowPoint=true;
					return;
				}
				else
				{
					lblPhLowSetPointErr.setText("");
					CJSpHLowSetPtErrFlag = false;
					checkInvalidPHLowPoint=false;
				}
				// Order check against the pH high value; as for the temperature pair, equal values
				// are an error.
				if (valPHLowSetPoint >= currentPHHighSetPointValue)
				{
					lblPhLowSetPointErr.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_PH_LOW_SET_PT.text")));
					CJSpHLowSetPtErrFlag = true;
					checkInvalidPHLowPoint=false;
					return;
				}
				else if(valPHLowSetPoint < currentPHHighSetPointValue){
					// Clears lblColdJunpHLowErrMsg; the pH low label itself was already cleared by
					// the range branch above. Unless the pH high field has a standing range error,
					// its label and flag are cleared too.
					if(checkInvalidPHHighPoint){
						lblColdJunpHLowErrMsg.setText("");
	       				 CJSpHLowSetPtErrFlag = false;
					}
					else{
						lblColdJunpHLowErrMsg.setText("");
	       				 lblPhHighSetPointErr.setText("");
	       				 pHhighSetPointErrFlag = false;
	       				 CJSpHLowSetPtErrFlag = false;
					}
					
				}
			}catch(Exception ex){
				ex.printStackTrace();
				fmttxtfldpHLowSetPt.setValue(0.0);
			}
		
		
	}
	else if(e.getSource().equals(fmttxtfldpHHighSetPt)){
			char c = e.getKeyChar();
			if (c == KeyEvent.VK_ESCAPE) 
			{
				fmttxtfldpHHighSetPt.setText("");
			}
			// Read before the try, like the other partner reads.
			double currentPHLowSetPointValue =(Double) fmttxtfldpHLowSetPt.getValue();
			try
			{
				if(!fmttxtfldpHHighSetPt.getText().equals("") && !fmttxtfldpHHighSetPt.getText().equals("-") && !fmttxtfldpHHighSetPt.getText().equals(".") )
				{
					if(fmttxtfldpHHighSetPt.getText().equals("--")){
						fmttxtfldpHHighSetPt.setText("");
					}
					else{
						valPHHighSetPoint = Double.parseDouble(fmttxtfldpHHighSetPt.getText());
					}
				}
				// Same fixed 0 to 14 range as the pH low field: 14.5 sets the error, while 14
				// passes.
				if (valPHHighSetPoint < 0 || valPHHighSetPoint > 14)
				{
					lblPhHighSetPointErr.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_PH_HIGH_SET_PT.text")));
					pHhighSetPointErrFlag = true;
					checkInvalidPHHighPoint=true;
					return;
				}
				else 
				{
					lblPhHighSetPointErr.setText("");
					pHhighSetPointErrFlag = false;	
					checkInvalidPHHighPoint=false;
				}
				// The high pH value must be strictly above the low one. An order failure resets
				// checkInvalidPHHighPoint, since the range was fine.
				if (valPHHighSetPoint <= currentPHLowSetPointValue )
				{
					lblPhHighSetPointErr.setText(MultiLineSupport.sJlabelMultiLineSupport(Messages.getString("DataPointCalibration.INVALID_PH_HIGH_SET_PT.text")));
					checkInvalidPHHighPoint=false;
					pHhighSetPointErrFlag = true;
					return;
				}
				else
				{
					// A standing pH low range error keeps its label. Otherwise both pH labels and
					// both flags used by the pair are cleared.
					if(checkInvalidPHLowPoint){
						lblPhHighSetPointErr.setText("");
	       				 pHhighSetPointErrFlag = false;
					}
					else{
						lblPhLowSetPointErr.setText("");
	       				 lblPhHighSetPointErr.setText("");
	       				 pHhighSetPointErrFlag = false;
	       				 CJSpHLowSetPtErrFlag = false;
					}
					
				}
			}catch(Exception ex){
				ex.printStackTrace();
				// A parse failure resets the value to 0.0, as in the other field handlers.
				fmttxtfldpHHighSetPt.setValue(0.0);
			}
		}
	}
	
	/**
	 * mouseClicked method used for checking the mouse events clicked on the components  
	 * <br>No specific focus given for this overridden method
	 */
	public void mouseClicked(MouseEvent e) {
		
	}
	/**
	 * mouseEntered method used for checking the mouse events whether entered into the component  
     * <br>No specific focus given for this overridden method
	 */
	public void mouseEntered(MouseEvent e) {
		
	}
	/**
	 * mouseExit method used for checking the mouse events whether mouse exit is given  
     * <br>No specific focus given for this overridden method
	 */
	public void mouseExited(MouseEvent e) {
		
	}
	/** 
	 * pass mousePressed event to set an image and color while pressing on the button
	 */
	public void mousePressed(MouseEvent e) 
	{
		// A press shows the highlight image with white text, and mouseReleased puts back the
		// normal image with black text. focusGained and focusLost do the same for keyboard focus.
		if(e.getSource().equals(btnCalibration)){
			// The path starts with '/', so it resolves from the classpath root whichever class is
			// used to look it up.
			btnCalibration.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/ButtonHighlight.png")));
			btnCalibration.setForeground(Color.WHITE);
		}
		else if(e.getSource().equals(btnRestoreDefault)){
			btnRestoreDefault.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/ButtonHighlight.png")));
			btnRestoreDefault.setForeground(Color.WHITE);
		}
	
	}
	/** 
	 * pass mouseReleased event to set an image and color while releasing on the button
	 */	
	public void mouseReleased(MouseEvent e)
	{
		if(e.getSource().equals(btnCalibration)){
			btnCalibration.setIcon(new ImageIcon(com.zentavia.homeoptions.HomeOptionPanel.class.getResource("/Images/ProcessButton.png")));
			btnCalibration.setForeground(Color.BLACK);
		}
		else if(e.getSource().equals(btnRestoreDefault)){
			btnRestoreDefault.setIcon(new ImageIcon(com.zentavia.homeoptions.HomeOptionPanel.class.getResource("/Images/ProcessButton.png")));
			btnRestoreDefault.setForeground(Color.BLACK);
		}
	}
	 /**
		 * actionPerformed method used to get click events where the influence action is depending upon action performance of the button	 
		 */
	
	//actionPerformed method used to get click events where the influence action is available.
	public void actionPerformed(ActionEvent e) {
		// The connection is checked before every action. While the device is not connected, even
		// radio choices leave the fields as they are.
		DeviceTypeSelection.deviceUnplug();
		if(DeviceTypeSelection.connectionStatus == CommunicationFrameConstants.DEVICE_NOT_CONNECTED)
		{
			return;
		}
		// Each radio choice enables its own field and disables the others, so only the selected
		// point can be edited.
		if(e.getSource().equals(radiobtnLowSetPoint))
		{
				frmttxtfldHighSetPoint.setEnabled(false);
				frmttxtfldColdJunction.setEnabled(false);
				frmtdtxtfldLowSetPoint.setEnabled(true);		
				fmttxtfldpHLowSetPt.setEnabled(false);
				fmttxtfldpHHighSetPt.setEnabled(false);
		}
		else if(e.getSource().equals(radiobtnHighSetPoint))
		{
				frmttxtfldHighSetPoint.setEnabled(true);
				frmttxtfldColdJunction.setEnabled(false);
				frmtdtxtfldLowSetPoint.setEnabled(false);
				fmttxtfldpHLowSetPt.setEnabled(false);
				fmttxtfldpHHighSetPt.setEnabled(false);
			}
		else if(e.getSource().equals(radiobtnColdJunction))
		{
				// This branch sets only the three temperature fields; the pH fields keep their
				// current state.
				frmttxtfldHighSetPoint.setEnabled(false);
				frmttxtfldColdJunction.setEnabled(true);
				frmtdtxtfldLowSetPoint.setEnabled(false);		
			}
		else if(e.getSource().equals(rdbtnPhLowSet))
			{
				frmttxtfldHighSetPoint.setEnabled(false);
				frmttxtfldColdJunction.setEnabled(false);
				frmtdtxtfldLowSetPoint.setEnabled(false);		
				fmttxtfldpHLowSetPt.setEnabled(true);
				fmttxtfldpHHighSetPt.setEnabled(false);
			}
		else if(e.getSource().equals(rdbtnPhHighSet))
			{
				frmttxtfldHighSetPoint.setEnabled(false);
				frmttxtfldColdJunction.setEnabled(false);
				frmtdtxtfldLowSetPoint.setEnabled(false);
				fmttxtfldpHLowSetPt.setEnabled(false);
				fmttxtfldpHHighSetPt.setEnabled(true);
			}
		else if(e.getSource().equals(btnCalibration))
			{
				
				// Requests focus for this panel, taking it away from the field being edited.
				requestFocusInWindow();
				// All four flags must be clear. If any one is set, the invalid calibration message
				// is shown and nothing is sent.
				if (lowSetPointErrFlag == false && highSetPointErrFlag == false&& CJSpHLowSetPtErrFlag== false && pHhighSetPointErrFlag== false) 
				{
					// Live data exchange is stopped for the duration of the request and started
					// again afterwards. invokeDataPointCalibration catches exceptions and returns
					// normally when disconnected, so start() runs after a failed or abandoned
					// request too.
					HomeScreen.liveDataExchange.stop();
					invokeDataPointCalibration();
					HomeScreen.liveDataExchange.start();
				} 
				else 
				{
					JOptionPane.showMessageDialog(this,Messages.getString("DataPointCalibration.INVALID_CALIBRATION_PT.text"),"UWBT - Calibration",JOptionPane.INFORMATION_MESSAGE);
				}
			}
		else if(e.getSource().equals(btnRestoreDefault))
		{
			// Defaults depend on the device type and the unit label. Afterwards the labels and
			// flags of the fields that device uses are cleared, so the new values can be sent at
			// once.
			if(DeviceTypeSelection.deviceType == "Thermocouple"){
				setDataPtValueThermocouple();
				lblLowSetPointErrMsg.setText("");
				lblHighSetPointErrMsg.setText("");
				lblColdJunpHLowErrMsg.setText("");
				lowSetPointErrFlag = false;
				highSetPointErrFlag = false;
				CJSpHLowSetPtErrFlag = false;
			}
			else if(DeviceTypeSelection.deviceType == "RTD"){
				// RTD clears only the low and high state; the cold junction and pH flags are left
				// as they are.
				setDataPtValueRTD();
				lblLowSetPointErrMsg.setText("");
				lblHighSetPointErrMsg.setText("");
				lowSetPointErrFlag = false;
				highSetPointErrFlag = false;
			}
			else if(DeviceTypeSelection.deviceType == "pH"){
				// pH resets all four flags and all five labels, since it uses both temperature and
				// pH points.
				setDataPtValuepH();
				lblLowSetPointErrMsg.setText("");
				lblHighSetPointErrMsg.setText("");
				lblColdJunpHLowErrMsg.setText("");
				 lblPhHighSetPointErr.setText("");
				 lblPhLowSetPointErr.setText("");
				 lowSetPointErrFlag = false;
				highSetPointErrFlag = false;
				pHhighSetPointErrFlag = false;
				CJSpHLowSetPtErrFlag = false;
			}
		}	
	}
	/**
	focusGained method triggers when the focus is moved onto any of the component   and
	changes the specific components colour, image when the focus is on particular component 
**/
	//change image,colour etc.
	public void focusGained(FocusEvent e) {
		// Keyboard focus on either button shows the same highlight image and white text as a mouse
		// press.
		if(e.getSource().equals(btnCalibration)){
			btnCalibration.setIcon(new ImageIcon(com.zentavia.main.HomeScreen.class.getResource("/Images/ButtonHighlight.png")));
			btnCalibration.setForeground(Color.WHITE);
		}
		else if(e.getSource().equals(btnRestoreDefault)){
			btnRestoreDefault.setIcon(new ImageIcon(com.zentavia.main.HomeScreen.class.getResource("/Images/ButtonHighlight.png")));
			btnRestoreDefault.setForeground(Color.WHITE);
		}

	}
	
	/**
	 * focusLost method triggers when the focus is moved out of  any of the component;
	 * refills empty set point fields with defaults and restores the button colour and image
	 */
	//change image,colour etc.
	public void focusLost(FocusEvent e) {
		// Only an exactly empty text is refilled; a lone "-" or "." stays. The pH fields have no
		// focus listener, so they are never refilled here.
		if(e.getSource().equals(frmtdtxtfldLowSetPoint))
		{
			if(frmtdtxtfldLowSetPoint.getText().equals("")){
				lblLowSetPointErrMsg.setText("");
				lowSetPointErrFlag = false;
				if(DeviceTypeSelection.deviceType == "Thermocouple"){
					// minimumTemperatureAlarmValue is a double, so it boxes to the Double that the
					// later casts expect. All three device types use the same limit for the low
					// field.
					frmtdtxtfldLowSetPoint.setValue(minimumTemperatureAlarmValue);
				}
				else if(DeviceTypeSelection.deviceType == "RTD"){
					frmtdtxtfldLowSetPoint.setValue(minimumTemperatureAlarmValue);
				}
				else if(DeviceTypeSelection.deviceType == "pH"){
					frmtdtxtfldLowSetPoint.setValue(minimumTemperatureAlarmValue);
				}
			}
		}else if(e.getSource().equals(frmttxtfldHighSetPoint)){
			if(frmttxtfldHighSetPoint.getText().equals("")){
				
				lblHighSetPointErrMsg.setText("");
				highSetPointErrFlag = false;
				if(DeviceTypeSelection.deviceType == "Thermocouple"){
					frmttxtfldHighSetPoint.setValue(maximumTemperatureAlarmValue);
				}
				else if(DeviceTypeSelection.deviceType == "RTD"){
					frmttxtfldHighSetPoint.setValue(maximumTemperatureAlarmValue);
				}
				else if(DeviceTypeSelection.deviceType == "pH"){
					frmttxtfldHighSetPoint.setValue(maximumTemperatureAlarmValue);
				}
			}
		}else if(e.getSource().equals(frmttxtfldColdJunction)){
			// The cold junction is refilled with defaultColdJunction only on Thermocouple devices;
			// on other devices the field stays empty once its error is cleared.
			if(frmttxtfldColdJunction.getText().equals("")){
				lblColdJunpHLowErrMsg.setText("");
				CJSpHLowSetPtErrFlag = false;
				if(DeviceTypeSelection.deviceType == "Thermocouple"){
					frmttxtfldColdJunction.setValue(defaultColdJunction);
				}
			}
		} else if(e.getSource().equals(btnCalibration)){
			// Restores the normal image and black text when a button loses focus.
			btnCalibration.setIcon(new ImageIcon(com.zentavia.main.HomeScreen.class.getResource("/Images/ProcessButton.png")));
			btnCalibration.setForeground(Color.BLACK);
		}else if(e.getSource().equals(btnRestoreDefault)){
			btnRestoreDefault.setIcon(new ImageIcon(com.zentavia.main.HomeScreen.class.getResource("/Images/ProcessButton.png")));
			btnRestoreDefault.setForeground(Color.BLACK);
		}
		

	}
	/**
	 * Draws the inner border image stretched to the panel's size. Each instance loads its own copy
	 * of the image, and the two display panels above are the instances created in this class.
	 */
	private static class digitalPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		Image homePanelImage = new ImageIcon(HomePanel.class.getResource("/Images/inner_border_small.png")).getImage();
		protected void paintComponent(Graphics g)
	    {
				g.drawImage(homePanelImage, 0, 0, getWidth(), getHeight(), null);
	     }
	}
	
/**
 * Paints the same stretched inner border image as digitalPanel, loading its own copy for each
 * instance.
 */
private static class DataPointBackGround extends JPanel
{
	private static final long serialVersionUID = 1L;
	Image homePanelImage = new ImageIcon(HomePanel.class.getResource("/Images/inner_border_small.png")).getImage();
	protected void paintComponent(Graphics g)
    {
			g.drawImage(homePanelImage, 0, 0, getWidth(), getHeight(), null);
     }

}
}
