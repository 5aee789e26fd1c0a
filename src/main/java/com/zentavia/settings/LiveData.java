/*
 * Shows up to three large live readings (pH or RH, temperature, dew point) in a fixed-layout Swing
 * panel laid over a HomePanel background. The constructor places every label and sub-panel at
 * absolute coordinates inside an image-painted frame. liveDataTemperature, liveDataPh and
 * liveDataRh then hide panels and move the frame and the temperature block to fit one, two or
 * three readings. The setters replace a reading's text, font and colour; the temperature and pH/RH
 * setters also copy these to static labels on DataPointCalibration, so both screens show the same
 * value.
 */
package com.zentavia.settings;

import com.zentavia.bgpanels.HomePanel;
import com.zentavia.homeoptions.DataPointCalibration;
import com.zentavia.resourcebundle.Messages;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class LiveData extends JPanel {

	/**
	 * Added first, at this panel's full size, as the background; the reading frame is then added
	 * to homePanel rather than to this panel.
	 */
	private final HomePanel homePanel = new HomePanel();
	JLabel phDigits = new JLabel();
	JLabel temperatureDigits = new JLabel();
	JLabel dewPointDigits = new JLabel();
	JLabel temperatureValueLabel = new JLabel("  "
			+ Messages.getString("Logging.DOWNLOAD_HEADER_TEMPERATURE.text") + " :");
	JLabel phValueLabel = new JLabel("  " + Messages.getString("Logging.PH.text") + " :");
	JLabel dewPointValueLabel = new JLabel("  " + Messages.getString("Logging.DOWNLOAD_HEADER_DEW_POINT.text")
			+ " :");
	/**
	 * The declared types differ, but all three objects are digitalPanel instances, so each paints
	 * the small border image.
	 */
	JPanel phDisplayPanel = new digitalPanel();
	digitalPanel temperatureDisplayPanel = new digitalPanel();
	JPanel dewPointDisplayPanel = new digitalPanel();
	JPanel frontModulesPanel;

	public LiveData() {
		setBounds(249, 62, 552, 502);
		// With a null layout every child's place comes only from setBounds, so any size change
		// means editing these coordinates by hand.
		setLayout(null);
		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);
		// The frame paints the large border image stretched to its current size, so it follows the
		// bounds changes made by the liveData methods.
		frontModulesPanel = new JPanel() {
			Image homePanelImage = new ImageIcon(HomePanel.class.getResource("/Images/inner_border_big.png"))
					.getImage();

			private static final long serialVersionUID = 1L;

			@Override
			protected void paintComponent(Graphics g) {
				g.drawImage(homePanelImage, 0, 0, getWidth(), getHeight(), null);
			}
		};
		frontModulesPanel.setLayout(null);
		frontModulesPanel.setBounds(21, 11, 504, 480);
		homePanel.add(frontModulesPanel);
		// pH display panel
		phDisplayPanel.setLayout(null);
		phDisplayPanel.setBounds(10, 30, 480, 120);
		phDigits.setBounds(10, 10, 460, 100);
		phDigits.setHorizontalAlignment(SwingConstants.CENTER);
		// Placeholder reading that stays until setPhRhDigits is called; the temperature and dew
		// point labels below start the same way.
		phDigits.setText("12.56");
		phDigits.setFont(new Font("Arial Unicode MS", Font.PLAIN, 96));
		phDigits.setBackground(Color.GRAY);
		phDigits.setForeground(Color.white);
		phDigits.setOpaque(false);
		phDisplayPanel.add(phDigits);
		frontModulesPanel.add(phDisplayPanel);
		// temperature display panel
		temperatureDisplayPanel.setLayout(null);
		// The vertical slots inside the 480-high frame are: pH panel at 30 to 150, temperature
		// caption at 160, temperature panel at 190 to 310, dew point caption at 320, and dew point
		// panel at 350 to 470.
		temperatureDisplayPanel.setBounds(10, 190, 480, 120);
		temperatureDigits.setBounds(10, 10, 460, 100);
		temperatureDigits.setHorizontalAlignment(SwingConstants.CENTER);
		temperatureDigits.setText("7.2");
		temperatureDigits.setFont(new Font("Arial Unicode MS", Font.PLAIN, 96));
		temperatureDigits.setOpaque(false);
		temperatureDigits.setBackground(Color.gray);
		temperatureDigits.setForeground(Color.white);
		temperatureDigits.setHorizontalAlignment(SwingConstants.CENTER);
		temperatureDisplayPanel.add(temperatureDigits);
		frontModulesPanel.add(temperatureDisplayPanel);
		// dew point display panel
		dewPointDisplayPanel.setLayout(null);
		dewPointDisplayPanel.setBounds(10, 350, 480, 120);
		dewPointDigits.setBounds(10, 10, 460, 100);
		dewPointDigits.setText("1.2");
		dewPointDigits.setFont(new Font("Arial Unicode MS", Font.PLAIN, 96));
		dewPointDigits.setOpaque(false);
		dewPointDigits.setBackground(Color.gray);
		dewPointDigits.setForeground(Color.white);
		dewPointDigits.setHorizontalAlignment(SwingConstants.CENTER);
		dewPointDisplayPanel.add(dewPointDigits);
		frontModulesPanel.add(dewPointDisplayPanel);

		phValueLabel.setBounds(10, 0, 112, 32);
		frontModulesPanel.add(phValueLabel);
		phValueLabel.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		phValueLabel.setHorizontalAlignment(SwingConstants.LEFT);
		phValueLabel.setForeground(Color.white);
		phValueLabel.setBackground(Color.GRAY);
		phValueLabel.setOpaque(false);

		temperatureValueLabel.setBounds(10, 160, 151, 32);
		frontModulesPanel.add(temperatureValueLabel);
		temperatureValueLabel.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		temperatureValueLabel.setHorizontalAlignment(SwingConstants.LEFT);
		temperatureValueLabel.setForeground(Color.white);
		temperatureValueLabel.setBackground(Color.GRAY);
		temperatureValueLabel.setOpaque(false);

		dewPointValueLabel.setBounds(10, 320, 200, 32);
		frontModulesPanel.add(dewPointValueLabel);
		dewPointValueLabel.setFont(new Font("Arial Unicode MS", Font.PLAIN, 16));
		dewPointValueLabel.setHorizontalAlignment(SwingConstants.LEFT);
		dewPointValueLabel.setForeground(Color.white);
		dewPointValueLabel.setBackground(Color.GRAY);
		dewPointValueLabel.setOpaque(false);
	}

	/**
	 * Static nested, so it holds no reference to LiveData; paintComponent draws only the image and
	 * does not call super, so no background is filled first.
	 */
	private static class digitalPanel extends JPanel {
		private static final long serialVersionUID = 1L;
		Image homePanelImage = new ImageIcon(HomePanel.class.getResource("/Images/inner_border_small.png"))
				.getImage();

		@Override
		protected void paintComponent(Graphics g) {
			g.drawImage(homePanelImage, 0, 0, getWidth(), getHeight(), null);
		}
	}
	/**
	 * For a temperature-only reading, the frame shrinks to 180 high at y 160, and the temperature
	 * caption and panel move up to y 0 and y 35. Each mode method sets every position and
	 * visibility flag it changes, so the three methods may be called in any order.
	 */
	public void liveDataTemperature() {
		phDisplayPanel.setVisible(false);
		temperatureDisplayPanel.setVisible(true);
		dewPointDisplayPanel.setVisible(false);
		phValueLabel.setVisible(false);
		frontModulesPanel.setBounds(22, 160, 503, 180);
		temperatureDigits.setBounds(10, 10, 460, 100);
		temperatureValueLabel.setBounds(10, 0, 112, 32);
		temperatureDisplayPanel.setBounds(10, 35, 480, 120);
	}

	/**
	 * For the two-reading mode, the frame is 330 high at y 80; the temperature block returns to
	 * its constructor place, and the top caption is relabelled for pH.
	 */
	public void liveDataPh() {
		phDisplayPanel.setVisible(true);
		temperatureDisplayPanel.setVisible(true);
		dewPointDisplayPanel.setVisible(false);
		phValueLabel.setVisible(true);
		phValueLabel.setText("  " + Messages.getString("DeviceTypeSelection.PH.text") + " :");
		frontModulesPanel.setBounds(22, 80, 503, 330);
		temperatureDigits.setBounds(10, 10, 460, 100);
		temperatureValueLabel.setBounds(10, 160, 151, 32);
		temperatureDisplayPanel.setBounds(10, 190, 480, 120);
	}

	/**
	 * Restores the full constructor layout with all three readings and relabels the top caption
	 * for an RH device.
	 */
	public void liveDataRh() {
		phDisplayPanel.setVisible(true);
		temperatureDisplayPanel.setVisible(true);
		dewPointDisplayPanel.setVisible(true);
		phValueLabel.setVisible(true);
		phValueLabel.setText("  " + Messages.getString("DeviceTypeSelection.RH_DEVICE.text") + " :");
		frontModulesPanel.setBounds(22, 11, 503, 480);
		temperatureDigits.setBounds(10, 10, 460, 100);
		temperatureValueLabel.setBounds(10, 160, 151, 32);
		temperatureDisplayPanel.setBounds(10, 190, 480, 120);
	}
	/**
	 * DataPointCalibration.temperatureDigits is static, so this also updates the calibration
	 * screen even while that screen is hidden. As with any Swing label change, call it on the
	 * event dispatch thread.
	 */
	public void setTemperatureDigits(String txt,Font font,Color Foreground) {
		temperatureDigits.setText(txt);
		temperatureDigits.setFont(font);
		temperatureDigits.setForeground(Foreground);
		// mirror the value on the calibration screen
		DataPointCalibration.temperatureDigits.setText(txt);
		DataPointCalibration.temperatureDigits.setFont(font);
		DataPointCalibration.temperatureDigits.setForeground(Foreground);
	}
	public void setPhRhDigits(String txt,Font font,Color Foreground)
	{
		phDigits.setText(txt);
		phDigits.setFont(font);
		phDigits.setForeground(Foreground);
		// mirror the value on the calibration screen
		DataPointCalibration.phDigits.setText(txt);
		DataPointCalibration.phDigits.setFont(font);
		DataPointCalibration.phDigits.setForeground(Foreground);
	}
	/**
	 * Unlike the other two setters, the dew point is not copied to the calibration screen.
	 */
	public void setDewPoint(String txt,Font font,Color Foreground)
	{
		dewPointDigits.setText(txt);
		dewPointDigits.setFont(font);
		dewPointDigits.setForeground(Foreground);
	}
}
