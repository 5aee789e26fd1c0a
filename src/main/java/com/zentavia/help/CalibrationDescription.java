/*
 * Shows a PDF, opened from a path looked up in the message bundle, one rendered page at a time
 * inside a scrollable panel, with page-navigation and zoom buttons. The buttons change currentPage
 * or currentScaling and then call decodePage, which renders the page at scalings[currentScaling],
 * stores the bitmap in the static image field, sizes ImagePanel to match and repaints. tmpBuf is
 * reset to null before each render and stays null when no image comes back, so the callers check
 * it afterwards to back off the zoom. ImagePanel paints the shared static image at its origin.
 */
package com.zentavia.help;

import com.jmupdf.enums.ImageFormat;
import com.jmupdf.enums.ImageType;
import com.jmupdf.exceptions.DocException;
import com.jmupdf.exceptions.DocSecurityException;
import com.jmupdf.exceptions.PageException;
import com.jmupdf.interfaces.Page;
import com.jmupdf.interfaces.PagePixels;
import com.jmupdf.interfaces.PageRendererOptions;
import com.jmupdf.page.PageRect;
import com.jmupdf.pdf.PdfDocument;
import com.zentavia.bgpanels.HomePanel;
import com.zentavia.resourcebundle.Messages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class CalibrationDescription extends JPanel {
	public enum FitToPage {
		AUTO,
		WIDTH,
		HEIGHT
	}

	public ImagePanel imagePanel = new ImagePanel(); 
	/**
	 * Static, so every instance and every ImagePanel shares it; holds the last page that rendered
	 * successfully.
	 */
	public static BufferedImage image;
	/**
	 * Result of the latest render attempt; null means that attempt produced no image.
	 */
	public static BufferedImage tmpBuf;
	public PdfDocument pdfDocument =null;
	Page page=null;
	PagePixels pix=null;
	private static final long serialVersionUID = 1L;
	private final HomePanel homePanel = new HomePanel();
	
	JLabel pageCounter = new JLabel();
	private final JButton btnPreviousPage = new JButton("");
	JScrollPane scrollPdf;
	JPanel insets = new JPanel();
	JButton btnZoomIn = new JButton("");
	JButton btnZoomOut = new JButton("");
	float scale = 1.0f;
	/**
	 * One-based page number, kept between 1 and the document's page count.
	 */
	int currentPage = 1;
	/**
	 * insetH becomes the top and bottom border width and insetV the left and right, giving a
	 * 25-pixel grey margin around the page.
	 */
	private int insetV=25;
	private int insetH=25;
	/**
	 * Index into scalings, from 0 to 4.
	 */
	private int currentScaling = 0;
	/**
	 * Zoom factors; for example index 2 gives 2.0, so a 612-point-wide page gets a preferred width
	 * of 1224 pixels.
	 */
	private float[] scalings = new float[]
        {
                1.0f, 1.5f,
                2.0f, 2.5f, 3.0f
        };
	/**
	 * Create the panel.
	 */
	public CalibrationDescription() {
		// Components must exist before the first render, since decodePage writes to pageCounter,
		// imagePanel and scrollPdf.
		initGUI();
		try {
			
			invokePDFDisplay();
		} catch (Exception e) {
		}
	}
	
	private void initGUI() {
		setBounds(0, 0, 552, 502);
		setLayout(null);
		
		
		homePanel.setBounds(0, 0, 552, 502);
		add(homePanel);
		btnZoomIn.setContentAreaFilled(false);
		btnZoomIn.setBackground(Color.DARK_GRAY);
		
		btnZoomIn.setToolTipText("Zoom in");
		btnZoomIn.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnZoomIn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Keeps the index at most scalings.length-1.
				if (currentScaling < scalings.length-1) {
	                currentScaling++;
	                decodePage();
	                // On a failed render the index is stepped back without re-rendering, so it
	                // again matches the image still on screen.
	                if(tmpBuf == null) currentScaling--;
	                
	            }
			}
		});
		btnZoomIn.setBorderPainted(false);
		btnZoomIn.setIcon(new ImageIcon(HomeDescription.class.getResource("/Images/ZoomIn.png")));
		btnZoomIn.setBounds(475, 2, 28, 28);
		homePanel.add(btnZoomIn);
		
		btnZoomOut.setContentAreaFilled(false);
		
		btnZoomOut.setToolTipText("Zoom out");
		btnZoomOut.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnZoomOut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Keeps the index at least 0.
				if (currentScaling > 0) {
                    currentScaling--;
                    decodePage();
                    // On failure this clicks zoom-out again, stepping down one level per click
                    // until a render succeeds or the index reaches 0.
                    if(tmpBuf == null)
                    btnZoomOut.doClick();
                }
			}
		});
		btnZoomOut.setIcon(new ImageIcon(HomeDescription.class.getResource("/Images/ZoomOut.png")));
		btnZoomOut.setBorderPainted(false);
		btnZoomOut.setBounds(500, 2, 28, 28);
		homePanel.add(btnZoomOut);
		pageCounter.setBounds(10, 11, 86, 15);
		homePanel.add(pageCounter);
		insets.setForeground(Color.BLACK);
		insets.setBackground(Color.GRAY);
	
		scrollPdf = new JScrollPane(insets);
		scrollPdf.setOpaque(false);
		scrollPdf.setBackground(Color.GRAY);
		scrollPdf.setBounds(10,  30, 532, 461);
		((FlowLayout)insets.getLayout()).setVgap(0);
	    ((FlowLayout)insets.getLayout()).setHgap(0);
	    insets.add(imagePanel);
	    if(insetV > 0 || insetH > 0)
	        insets.setBorder(new EmptyBorder(insetH,insetV,insetH,insetV));


		
		  // Scrolls 32 pixels per arrow step or wheel notch.
		  scrollPdf.getVerticalScrollBar ().setUnitIncrement (32);
		  scrollPdf.getHorizontalScrollBar ().setUnitIncrement (32);

		homePanel.add(scrollPdf, BorderLayout.CENTER);
		homePanel.add(pageCounter, BorderLayout.SOUTH);
		
		JButton btnNext = new JButton("");
		btnNext.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnNext.setBorderPainted(false);
		btnNext.setToolTipText("Next Page");
		btnNext.setIcon(new ImageIcon(HomeDescription.class.getResource("/Images/NextPage.png")));
		btnNext.setContentAreaFilled(false);
		btnNext.setFont(new Font("Arial", Font.PLAIN, 11));
		btnNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Only the increment is guarded; decodePage and the zoom-out fallback run on every
				// click, re-rendering the current page on the last one.
				if(pdfDocument != null && currentPage < pdfDocument.getPageCount())
                currentPage++;
                decodePage();
                if(tmpBuf == null)
                	btnZoomOut.doClick();
			}
		});
		btnNext.setBounds(400, 3, 32, 28);
		homePanel.add(btnNext);
		
		
		btnPreviousPage.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnPreviousPage.setBorderPainted(false);
		btnPreviousPage.setToolTipText("Previous Page");
		btnPreviousPage.setIcon(new ImageIcon(HomeDescription.class.getResource("/Images/PreviousPage.png")));
		btnPreviousPage.setContentAreaFilled(false);
		btnPreviousPage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// As with the next button, only the decrement is guarded; the render below runs on
				// each click.
				if(currentPage > 1)
	                currentPage--;
	            
				
                decodePage();
                
                if(tmpBuf == null)
                	btnZoomOut.doClick();
			}
		});
		btnPreviousPage.setFont(new Font("Arial", Font.PLAIN, 11));
		btnPreviousPage.setBounds(430, 3, 28, 28);
		homePanel.add(btnPreviousPage);
	}
	
	/**
	 * Renders currentPage at the current zoom and, on success, publishes it to image and resizes
	 * the display; returns early when no document is open.
	 */
	private void decodePage()
	{
		if(pdfDocument == null)
			return; // the PDF could not be opened
		pageCounter.setText("Page "+currentPage+" of "+pdfDocument.getPageCount());
		PageRendererOptions options=null;
		try
		{
			// Cleared first so that an exception or a null image leaves it null for the callers.
			tmpBuf = null;
			
			page = pdfDocument.getPage(currentPage);
			// This local shadows the scale field.
			float scale=scalings[currentScaling];
			options = page.getRenderingOptions();
			options.setRotate(0);
			options.setZoom(scale);
			options.setImageFormat(ImageFormat.FORMAT_PNG);
			options.setImageType(ImageType.IMAGE_TYPE_RGB);
			options.setGamma(1.0f);
			options.setAntiAlias(8);
			options.setQuality(75);
			PageRect bb = page.getBoundBox();	
			pix = page.getPagePixels();
			// Draws the page's whole bounding box.
			pix.drawPage(null, bb.getX0(), bb.getY0(), bb.getX1(), bb.getY1());
			tmpBuf = pix.getImage();
			if(tmpBuf != null)
			{
				image = tmpBuf;
				// Preferred size is the page size times the zoom, truncated: a 595 by 842 page at
				// 1.5 gives 892 by 1263, larger than the 532 by 461 scroll pane, so scrollbars
				// appear.
				int width = (int) (scale * page.getWidth());
				int height = (int) (scale * page.getHeight());
				imagePanel.setPreferredSize(new Dimension(width, height));
				
				// The revalidate chain up to homePanel lets the scroll pane pick up the new
				// preferred size.
				imagePanel.revalidate();
				imagePanel.repaint();
				insets.revalidate();
				insets.repaint();
				scrollPdf.revalidate();
				scrollPdf.repaint();
				homePanel.revalidate();
				homePanel.repaint();
			}
		}
		catch (PageException e)
		{
			e.printStackTrace();
		} finally{
			// Pixel and page handles are released after every attempt, successful or not.
			if(pix!=null)pix.dispose();
		    if(page!=null)page.dispose();
		}
	}


	/**
	 * Paints the shared image unscaled at its top-left; its preferred size from decodePage matches
	 * the bitmap.
	 */
	public class ImagePanel extends JPanel {
		private static final long serialVersionUID = 1L;

		@Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            g.drawImage(image, 0, 0, null);
        }
	}
	/**
	 * Returns the index of the scaling nearest to scale, comparing indices 0 to length-2; a strict
	 * comparison keeps the earlier index on ties. For 1.7 the differences are 0.7, 0.2, 0.3, 0.8,
	 * giving 1.
	 */
	private static int closestIndex(float scale, float[] scalings)
    {
        float currentMinDiff = Float.MAX_VALUE;
        int closest = 0;
        for (int i = 0; i < scalings.length - 1; i++)
        {
            float diff = Math.abs(scalings[i] - scale);
            if(diff < currentMinDiff)
            {
                currentMinDiff = diff;
                closest = i;
            }
        }
        return closest;
    }
	/**
	 * Opens the document and renders the current page; a failed first render starts the zoom-out
	 * fallback. Open errors are printed and leave pdfDocument null, so later renders return early.
	 */
	public void invokePDFDisplay(){
		try
		{
			//Load the PDF file
			pdfDocument = new PdfDocument(Messages.getString("HomeMenu.CalibrationDescriptionPDFPath.text"));
		
			
			decodePage();
			if(tmpBuf == null)
            	btnZoomOut.doClick();
			
		} catch (DocException e){
			e.printStackTrace();
		}
		catch (DocSecurityException e)
		{
			e.printStackTrace();
		}
	}
}
