/*
 * Builds a fixed-size side menu of five help buttons drawn over an OptionsBG background, each of
 * which opens a help screen through a static HomeScreen method. The buttons and five boolean
 * selection flags are public statics, so every instance and any other class shares them.
 * actionPerformed sets one flag true and the rest false, paints the chosen button with white text
 * on the focus image, and resets the other four to black text on the normal image. focusGained
 * shows the focus image on whichever button takes focus; focusLost restores the normal look only
 * when that button's flag is false, so the selected button keeps its highlight after focus moves
 * on. Pressing Enter on a focused button calls doClick, so keyboard input reaches the same
 * actionPerformed path as a mouse click.
 */
package com.zentavia.help;

import com.zentavia.bgpanels.OptionsBG;
import com.zentavia.main.HomeScreen;
import com.zentavia.resourcebundle.Messages;
import com.zentavia.resourcebundle.MultiLineSupport;
import com.zentavia.settings.SettingsOptionPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The panel registers itself as both the action listener and the focus listener of every button,
 * so both handlers work out which button fired by comparing the event source with the static
 * fields.
 */
public class HelpOptionPanel extends JPanel implements FocusListener,ActionListener {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Full-size background container; the logo and all buttons are added to it rather than to the
	 * panel itself, so they paint on top of it.
	 */
	private final OptionsBG optionsBG=new OptionsBG();
	private final JLabel lblOmegaLogo=new JLabel("");
	/**
	 * Static buttons are created once, when the class loads, with labels taken from Messages and
	 * passed through sBtnMultiLineSupport. Because they are static, each HelpOptionPanel that is
	 * constructed registers its own key, action and focus listeners on these same button objects.
	 */
	public static JButton btnHomeDescription=new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HelpOptionPanel.btnHomeDescription.text")));//Home Description
	public static JButton btnSettingsDescription=new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HelpOptionPanel.btnDisplayDescription.text")));//Settings Description
	public static JButton btnCalibrationDescription=new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HelpOptionPanel.btnCalibrationDescription.text")));//Calibration Description
	public static JButton btnDownloadManual=new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HelpOptionPanel.btnDownloadManual.text")));//Download Manual
	public static JButton btnAboutDevice=new JButton(MultiLineSupport.sBtnMultiLineSupport(Messages.getString("HelpOptionPanel.btnAboutDevice.text")));//Device Information
	
	/**
	 * Each flag pairs with one button: homeDescriptionFlag with btnHomeDescription,
	 * displayDescriptionFlag with btnSettingsDescription, displayCalibrationFlag with
	 * btnCalibrationDescription, downloadManualFlag with btnDownloadManual and aboutDeviceFlag
	 * with btnAboutDevice. At start all are false, so no button counts as selected.
	 */
	public static boolean homeDescriptionFlag=false;
	public static boolean displayDescriptionFlag=false;
	public static boolean displayCalibrationFlag=false;
	public static boolean downloadManualFlag=false;
	public static boolean aboutDeviceFlag=false;
	public HelpOptionPanel(){
		initGUI();
	}
	private void initGUI() {
		// The null layout means every child is placed by absolute pixel bounds inside the 241 by
		// 502 area that the background also fills.
		setBounds(0,0,241,502);
		setLayout(null);
		
		optionsBG.setBounds(0, 0, 241, 502);
		add(optionsBG);
		lblOmegaLogo.setIcon(new ImageIcon(HelpOptionPanel.class.getResource("/Images/UWBTSeriesTransmitter1.png")));
		lblOmegaLogo.setBounds(20, 11, 206, 85);
		optionsBG.add(lblOmegaLogo);
		
		// Enter on the focused button calls doClick, which fires actionPerformed exactly as a
		// mouse click would.
		btnHomeDescription.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode() == KeyEvent.VK_ENTER){
					btnHomeDescription.doClick();
				}
			}
		});
		btnHomeDescription.addActionListener(this);
		btnHomeDescription.addFocusListener(this);
		// The normal-state image is the visible face of the button. Centring the horizontal text
		// position lays the label over the image, and turning off content-area filling and border
		// painting leaves only the image and the text showing.
		btnHomeDescription.setIcon(new ImageIcon(HelpOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnHomeDescription.setOpaque(false);
		btnHomeDescription.setHorizontalTextPosition(SwingConstants.CENTER);
		btnHomeDescription.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnHomeDescription.setContentAreaFilled(false);
		btnHomeDescription.setBorderPainted(false);
		// The buttons share x=5, width 231 and height 47, and step down by 58 pixels (94, 152,
		// 210, 268, 326), which leaves an 11-pixel gap between them.
		btnHomeDescription.setBounds(5, 94, 231, 47);
		// The static field is reassigned from the return values of setLabel and setBtColor. The
		// object added to optionsBG and compared in the handlers is therefore the returned one,
		// while the listeners above were attached before these calls.
		btnHomeDescription=MultiLineSupport.setLabel(btnHomeDescription, btnHomeDescription.getText());
		btnHomeDescription=MultiLineSupport.setBtColor(btnHomeDescription, Color.BLACK);
		optionsBG.add(btnHomeDescription);
		
		// Configured the same way as the home button; only the y of the bounds differs.
		btnSettingsDescription.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode() == KeyEvent.VK_ENTER){
					btnSettingsDescription.doClick();
				}
			}
		});
		btnSettingsDescription.addActionListener(this);
		btnSettingsDescription.addFocusListener(this);
		btnSettingsDescription.setIcon(new ImageIcon(HelpOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnSettingsDescription.setOpaque(false);
		btnSettingsDescription.setHorizontalTextPosition(SwingConstants.CENTER);
		btnSettingsDescription.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnSettingsDescription.setContentAreaFilled(false);
		btnSettingsDescription.setBorderPainted(false);
		btnSettingsDescription.setBounds(5, 152, 231, 47);
		btnSettingsDescription=MultiLineSupport.setLabel(btnSettingsDescription, btnSettingsDescription.getText());
		btnSettingsDescription=MultiLineSupport.setBtColor(btnSettingsDescription, Color.BLACK);
		optionsBG.add(btnSettingsDescription);
		
		// Configured the same way as the buttons above, placed at y=210.
		btnCalibrationDescription.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode() == KeyEvent.VK_ENTER){
					btnCalibrationDescription.doClick();
				}
			}
		});
		btnCalibrationDescription.addActionListener(this);
		btnCalibrationDescription.addFocusListener(this);
		btnCalibrationDescription.setIcon(new ImageIcon(HelpOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnCalibrationDescription.setOpaque(false);
		btnCalibrationDescription.setHorizontalTextPosition(SwingConstants.CENTER);
		btnCalibrationDescription.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnCalibrationDescription.setContentAreaFilled(false);
		btnCalibrationDescription.setBorderPainted(false);
		btnCalibrationDescription.setBounds(5, 210, 231, 47);
		btnCalibrationDescription=MultiLineSupport.setLabel(btnCalibrationDescription, btnCalibrationDescription.getText());
		btnCalibrationDescription=MultiLineSupport.setBtColor(btnCalibrationDescription, Color.BLACK);
		optionsBG.add(btnCalibrationDescription);
		
		// Configured the same way as the buttons above, placed at y=268.
		btnDownloadManual.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode() == KeyEvent.VK_ENTER){
					btnDownloadManual.doClick();
				}
			}
		});
		btnDownloadManual.addActionListener(this);
		btnDownloadManual.addFocusListener(this);
		btnDownloadManual.setIcon(new ImageIcon(HelpOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnDownloadManual.setOpaque(false);
		btnDownloadManual.setHorizontalTextPosition(SwingConstants.CENTER);
		btnDownloadManual.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnDownloadManual.setContentAreaFilled(false);
		btnDownloadManual.setBorderPainted(false);
		btnDownloadManual.setBounds(5, 268, 231, 47);
		btnDownloadManual=MultiLineSupport.setLabel(btnDownloadManual, btnDownloadManual.getText());
		btnDownloadManual=MultiLineSupport.setBtColor(btnDownloadManual, Color.BLACK);
		optionsBG.add(btnDownloadManual);
		
		// Configured the same way as the buttons above, placed at y=326, which is the last slot.
		btnAboutDevice.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e){
				if(e.getKeyCode() == KeyEvent.VK_ENTER){
					btnAboutDevice.doClick();
				}
			}
		});
		btnAboutDevice.addActionListener(this);
		btnAboutDevice.addFocusListener(this);
		btnAboutDevice.setIcon(new ImageIcon(HelpOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		btnAboutDevice.setOpaque(false);
		btnAboutDevice.setHorizontalTextPosition(SwingConstants.CENTER);
		btnAboutDevice.setFont(new Font("Arial Unicode MS", Font.BOLD, 15));
		btnAboutDevice.setContentAreaFilled(false);
		btnAboutDevice.setBorderPainted(false);
		btnAboutDevice.setBounds(5, 326, 231, 47);
		btnAboutDevice=MultiLineSupport.setLabel(btnAboutDevice, btnAboutDevice.getText());
		btnAboutDevice=MultiLineSupport.setBtColor(btnAboutDevice, Color.BLACK);
		optionsBG.add(btnAboutDevice);
	}
	/**
	 * Swaps in the focus image whether or not the button is selected, but leaves the text colour
	 * alone. A focused button that is not selected therefore shows the focus image with black
	 * text, and only actionPerformed turns the text white.
	 */
	@Override
	public void focusGained(FocusEvent e) {
		// The leading slash makes the resource path absolute, so loading it through
		// SettingsOptionPanel.class finds the same classpath file as loading it through
		// HelpOptionPanel.class.
		if(e.getSource().equals(btnHomeDescription)){
			btnHomeDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}else if(e.getSource().equals(btnSettingsDescription)){
			btnSettingsDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}else if(e.getSource().equals(btnCalibrationDescription)){
			btnCalibrationDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}else if(e.getSource().equals(btnDownloadManual)){
			btnDownloadManual.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}else if(e.getSource().equals(btnAboutDevice)){
			btnAboutDevice.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
		}
	}
	
	/**
	 * Reverts a button to the normal image and black text only when its selection flag is false.
	 * For example, after Calibration is clicked, tabbing away from it keeps its highlight, while
	 * tabbing away from the unselected Home button restores the plain look.
	 */
	@Override
	public void focusLost(FocusEvent e) {
		if(e.getSource().equals(btnHomeDescription)){
			// A selected button is skipped here, so it keeps the white text and focus image that
			// actionPerformed gave it.
			if(!homeDescriptionFlag){
				btnHomeDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnHomeDescription=MultiLineSupport.setBtColor(btnHomeDescription, Color.BLACK);
			}
		}else if(e.getSource().equals(btnSettingsDescription)){
			if(!displayDescriptionFlag){
				btnSettingsDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnSettingsDescription=MultiLineSupport.setBtColor(btnSettingsDescription, Color.BLACK);
			}
		}else if(e.getSource().equals(btnCalibrationDescription)){
			if(!displayCalibrationFlag){
				btnCalibrationDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnCalibrationDescription=MultiLineSupport.setBtColor(btnCalibrationDescription, Color.BLACK);
			}
		}else if(e.getSource().equals(btnDownloadManual)){
			if(!downloadManualFlag){
				btnDownloadManual.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnDownloadManual=MultiLineSupport.setBtColor(btnDownloadManual, Color.BLACK);
			}
		}else if(e.getSource().equals(btnAboutDevice)){
			if(!aboutDeviceFlag){
				btnAboutDevice.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
				btnAboutDevice=MultiLineSupport.setBtColor(btnAboutDevice, Color.BLACK);
			}
		}
	}
	/**
	 * Each branch opens the matching HomeScreen screen, makes its own flag the only true one, and
	 * repaints all five buttons. The previously selected button kept its highlight when it lost
	 * focus, because its flag was still true then, so the black/normal reset here is what clears
	 * that highlight.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource().equals(btnHomeDescription)){
			// In this branch the screen is opened before the flags change; the other four branches
			// set the flags first and then call HomeScreen.
			HomeScreen.initHomeDescriptionScreen();
			// Only homeDescriptionFlag ends up true, which lets focusLost skip this button and
			// revert the others.
			homeDescriptionFlag=true;
			displayCalibrationFlag=false;
			displayDescriptionFlag=false;
			downloadManualFlag=false;
			aboutDeviceFlag=false;
			// White text on the focus image marks the selected button. Each of the other four is
			// set back to black text on the normal image.
			btnHomeDescription=MultiLineSupport.setBtColor(btnHomeDescription, Color.WHITE);
			btnHomeDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnSettingsDescription=MultiLineSupport.setBtColor(btnSettingsDescription, Color.BLACK);
			btnSettingsDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnCalibrationDescription=MultiLineSupport.setBtColor(btnCalibrationDescription, Color.BLACK);
			btnCalibrationDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnDownloadManual=MultiLineSupport.setBtColor(btnDownloadManual, Color.BLACK);
			btnDownloadManual.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnAboutDevice=MultiLineSupport.setBtColor(btnAboutDevice, Color.BLACK);
			btnAboutDevice.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		}else if(e.getSource().equals(btnSettingsDescription)){
			homeDescriptionFlag=false;
			displayDescriptionFlag=true;
			displayCalibrationFlag=false;
			downloadManualFlag=false;
			aboutDeviceFlag=false;
			HomeScreen.initSettingsDescriptionScreen();
			btnSettingsDescription=MultiLineSupport.setBtColor(btnSettingsDescription, Color.WHITE);
			btnSettingsDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnCalibrationDescription=MultiLineSupport.setBtColor(btnCalibrationDescription, Color.BLACK);
			btnCalibrationDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnHomeDescription=MultiLineSupport.setBtColor(btnHomeDescription, Color.BLACK);
			btnHomeDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnDownloadManual=MultiLineSupport.setBtColor(btnDownloadManual, Color.BLACK);
			btnDownloadManual.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnAboutDevice=MultiLineSupport.setBtColor(btnAboutDevice, Color.BLACK);
			btnAboutDevice.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		}else if(e.getSource().equals(btnCalibrationDescription)){
			homeDescriptionFlag=false;
			displayDescriptionFlag=false;
			displayCalibrationFlag=true;
			downloadManualFlag=false;
			aboutDeviceFlag=false;
			HomeScreen.initCalibrationDescriptionScreen();
			btnCalibrationDescription=MultiLineSupport.setBtColor(btnCalibrationDescription, Color.WHITE);
			btnCalibrationDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnSettingsDescription=MultiLineSupport.setBtColor(btnSettingsDescription, Color.BLACK);
			btnSettingsDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnHomeDescription=MultiLineSupport.setBtColor(btnHomeDescription, Color.BLACK);
			btnHomeDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnDownloadManual=MultiLineSupport.setBtColor(btnDownloadManual, Color.BLACK);
			btnDownloadManual.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnAboutDevice=MultiLineSupport.setBtColor(btnAboutDevice, Color.BLACK);
			btnAboutDevice.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		}else if(e.getSource().equals(btnDownloadManual)){
			homeDescriptionFlag=false;
			displayDescriptionFlag=false;
			displayCalibrationFlag=false;
			downloadManualFlag=true;
			aboutDeviceFlag=false;
			HomeScreen.initDownloadManualScreen();
			btnDownloadManual=MultiLineSupport.setBtColor(btnDownloadManual, Color.WHITE);
			btnDownloadManual.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnCalibrationDescription=MultiLineSupport.setBtColor(btnCalibrationDescription, Color.BLACK);
			btnCalibrationDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		
			btnHomeDescription=MultiLineSupport.setBtColor(btnHomeDescription, Color.BLACK);
			btnHomeDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		
			btnSettingsDescription=MultiLineSupport.setBtColor(btnSettingsDescription, Color.BLACK);
			btnSettingsDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnAboutDevice=MultiLineSupport.setBtColor(btnAboutDevice, Color.BLACK);
			btnAboutDevice.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
		}else if(e.getSource().equals(btnAboutDevice)){
			homeDescriptionFlag=false;
			displayCalibrationFlag=false;
			displayDescriptionFlag=false;
			downloadManualFlag=false;
			aboutDeviceFlag=true;
			HomeScreen.initDeviceInformationScreen();
			btnAboutDevice=MultiLineSupport.setBtColor(btnAboutDevice, Color.WHITE);
			btnAboutDevice.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreensFocusBtn.png")));
			
			btnHomeDescription=MultiLineSupport.setBtColor(btnHomeDescription, Color.BLACK);
			btnHomeDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnCalibrationDescription=MultiLineSupport.setBtColor(btnCalibrationDescription, Color.BLACK);
			btnCalibrationDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnSettingsDescription=MultiLineSupport.setBtColor(btnSettingsDescription, Color.BLACK);
			btnSettingsDescription.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
			
			btnDownloadManual=MultiLineSupport.setBtColor(btnDownloadManual, Color.BLACK);
			btnDownloadManual.setIcon(new ImageIcon(SettingsOptionPanel.class.getResource("/Images/MainScreenBtnBG.png")));
		}
	}
}
