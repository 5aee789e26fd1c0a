/*
 * Builds a help panel with a localized prompt and an underlined, link-styled button that opens the
 * manual URL from the message bundle in the system browser through java.awt.Desktop. initGUI
 * parses the URI once into the uri field, and the OpenUrlAction listener passes that field to
 * openLink on each click.
 */
package com.zentavia.help;

import com.zentavia.bgpanels.FrontModulesPanel;
import com.zentavia.bgpanels.HomePanel;
import com.zentavia.resourcebundle.Messages;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.font.TextAttribute;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class DownloadManual extends JPanel {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Parsed once in initGUI; stays null if the bundle text is not a valid URI.
	 */
	URI uri=null;
	/**
	 * Create the panel.
	 */
	public DownloadManual() {
		
		initGUI();
	}

	private void initGUI() {
		setBounds(0, 0, 552, 502);
		setLayout(null);

		HomePanel homePanel = new HomePanel();
		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);
		FrontModulesPanel frontModulesPanel = new FrontModulesPanel();
		frontModulesPanel.setBackground(Color.GRAY);
		frontModulesPanel.setForeground(Color.GRAY);
		frontModulesPanel.setBounds(23, 40, 503, 380);
		homePanel.add(frontModulesPanel);
		try {
			// A URISyntaxException is printed and leaves uri null.
			uri =new URI(Messages.getString("HelpOptionPanel.DOWNLOAD_MANUAL_URL.text"));
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		
		
		JButton btnLink = new JButton("");
		btnLink.setBorder(new LineBorder(Color.GRAY));
		btnLink.setBorderPainted(false);
		btnLink.setForeground(Color.BLUE);
		btnLink.setFont(new Font("Arial Unicode MS", Font.ITALIC, 18));
		btnLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnLink.setContentAreaFilled(false);
		btnLink.setText(Messages.getString("HelpOptionPanel.btnLink.text"));
		// An underlined copy of the font is derived by putting UNDERLINE_ON into its attribute
		// map; the cast is needed because getAttributes returns a wildcard map that cannot accept
		// puts.
		Font font = btnLink.getFont();
		@SuppressWarnings("unchecked")
		Map<TextAttribute, Object> attributes = (Map<TextAttribute, Object>) font.getAttributes();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		btnLink.setFont(font.deriveFont(attributes));
		btnLink.setHorizontalAlignment(SwingConstants.LEFT);
		// With the content area unfilled and the button not opaque, only the text shows over the
		// grey panel.
		btnLink.setOpaque(false);
		btnLink.setBackground(Color.WHITE);
		// The tooltip shows the full target address.
		btnLink.setToolTipText(uri.toString());
		btnLink.addActionListener(new OpenUrlAction());
		
		btnLink.setBounds(271, 154, 120, 28);
		frontModulesPanel.add(btnLink);
		
		JLabel lblClick = new JLabel(Messages.getString("HelpOptionPanel.lblClick.text"));
		lblClick.setHorizontalAlignment(SwingConstants.RIGHT);
		lblClick.setForeground(Color.WHITE);
		lblClick.setFont(new Font("Arial Unicode MS", Font.PLAIN, 18));
		lblClick.setBounds(80, 160, 185, 17);
		frontModulesPanel.add(lblClick);
		
		
		JLabel lblDownloadManual = new JLabel(Messages.getString("HelpOptionPanel.lblDownloadManual.text"));
		lblDownloadManual.setHorizontalAlignment(SwingConstants.CENTER);
		lblDownloadManual.setForeground(Color.WHITE);
		lblDownloadManual.setFont(new Font("Arial Unicode MS", Font.PLAIN, 18));
		lblDownloadManual.setBounds(0, 190, 503, 24);
		frontModulesPanel.add(lblDownloadManual);
	}
	
	/**
	 * Reads the uri field at click time rather than capturing it.
	 */
	class OpenUrlAction implements ActionListener{
		public void actionPerformed(ActionEvent e)
		{
			openLink(uri);
		}
	}
	/**
	 * Does nothing when the desktop API is unsupported, and ignores a failed browse, so the user
	 * gets no feedback in either case.
	 */
	private static void openLink(URI uri)
	{
		if(Desktop.isDesktopSupported())
		{
			try
			{
				Desktop.getDesktop().browse(uri);
			}
			catch (IOException exc) {
			}
		}
	}
	
}
