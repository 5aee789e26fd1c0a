package com.zentavia.bgpanels;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * Background of the whole undecorated 800x600 window; its top band serves as the title bar.
 */
public class BackgroundImg extends JPanel {

	private static final long serialVersionUID = 1L;

	public BackgroundImg() {
		setLayout(null);
		setBackground(new Color(32, 45, 74));
	}
}
