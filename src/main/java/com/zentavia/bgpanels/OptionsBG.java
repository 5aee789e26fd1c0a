package com.zentavia.bgpanels;

import java.awt.Color;

import javax.swing.JPanel;

/**
 * Background of the left-hand option menus (241x502).
 */
public class OptionsBG extends JPanel {

	private static final long serialVersionUID = 1L;

	public OptionsBG() {
		setLayout(null);
		setBackground(new Color(214, 217, 223));
	}
}
