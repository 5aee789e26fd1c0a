package com.zentavia.bgpanels;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Background of every module screen (552x502): the modules image stretched over the panel.
 */
public class HomePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private static Image homePanelImage = new ImageIcon(HomePanel.class.getResource("/Images/modulesBG.png")).getImage();

	public HomePanel() {
		setLayout(null);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.drawImage(homePanelImage, 0, 0, getWidth(), getHeight(), null);
	}
}
