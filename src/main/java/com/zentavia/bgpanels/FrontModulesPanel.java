/*
 * Paints a gray rounded card: the fill and a 3-pixel outline, both in the background color, with
 * 30-pixel corner arcs.
 */
package com.zentavia.bgpanels;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Gray rounded card placed on a HomePanel that holds the controls of a module screen.
 */
public class FrontModulesPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public FrontModulesPanel() {
		setLayout(null);
		// Not opaque, so Swing paints the parent behind the corners that the rounded fill leaves
		// bare.
		setOpaque(false);
		setBackground(Color.gray);
	}

	@Override
	protected void paintComponent(Graphics g) {
		int x = 0;
		int y = 0;
		int w = getWidth();
		int h = getHeight();
		int arc = 30;

		// A copy of the Graphics, so the hints and stroke set here do not leak into other
		// painting.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(getBackground());
		g2.fillRoundRect(x, y, w, h, arc, arc);

		g2.setStroke(new BasicStroke(3));
		g2.drawRoundRect(x, y, w, h, arc, arc);

		g2.dispose();
	}
}
