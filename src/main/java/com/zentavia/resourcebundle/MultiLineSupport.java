/*
 * Prepares localized text for Swing buttons and labels. sBtnMultiLineSupport breaks a long button
 * text into two lines, using a length limit taken from Messages.BUNDLE_NAME: 13 characters for the
 * ja or ko bundle names and 23 for any other. setLabel clears the button's own text and shows one
 * centered JLabel, or two stacked JLabels when the text contains a newline. setOperation and
 * setBtColor apply the enabled state or foreground color to those child labels and to the button
 * itself. sJlabelMultiLineSupport wraps text in html tags so that a JLabel renders it as HTML.
 */
package com.zentavia.resourcebundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/**
 * Naming and Localization System
 * Multi-line text support for buttons and labels
 * Character limit for button text is set as per language
 */

public class MultiLineSupport {
	/**
	 * Shared static limit that stays 0 until the first split call sets it, and a limit of 0 means
	 * no split is made; every caller reads and writes this same value.
	 */
	private static int sBtnmaxChar=0;

	private static void sSetSplittingPointForBtn (String language){
		if (language.equals("PropertyFile.ja") || language.equals("PropertyFile.ko")){
			sBtnmaxChar=13;
		}
		else {sBtnmaxChar = 23;}								 
}

    /**
     * Splits a button text onto two lines at the last space before the character limit
     * @param str button text
     * @return text with a line break, or the text unchanged
     */
    public static String sBtnMultiLineSupport(String str){
    	// The limit is recomputed on every call because BUNDLE_NAME is a public, non-final field
    	// that can change after the class loads.
    	sSetSplittingPointForBtn(Messages.BUNDLE_NAME);
    	String originalString = str;    	    	
        int strlength = str.length();        
        if (strlength > sBtnmaxChar && sBtnmaxChar!=0) {
            try{
             	// Example: "Save current settings now" has 25 characters and the limit is 23; the
             	// last space at or before index 23 is at 21, which gives "Save current settings"
             	// and " now", so the space stays at the start of line two. When no space is found,
             	// lastIndexOf returns -1, substring throws, and the catch returns the text
             	// unchanged.
             	str = str.substring(0, str.lastIndexOf(" ", sBtnmaxChar))	
                  +  "\n" + str.substring(str.lastIndexOf(" ", sBtnmaxChar), strlength) ;	
            }
            catch (Exception e) {
				str = originalString;   //send string as it is 
			}
        }
		return str;
    }
    public static String sJlabelMultiLineSupport(String str){
    	return "<html>" + str  + "</html>";
    }

    public static JButton setLabel(JButton bt,String text)
	{
		if(text.contains("\n"))
			{
			bt.setLayout(new BorderLayout());
			bt.setText("");
			// Removes the labels from an earlier call so that calling again replaces them instead
			// of stacking new ones on top.
			if(bt.getComponentCount()>0)bt.removeAll();
			String[] str = text.split("\n"); 
			JLabel label1 = new JLabel(str[0]);
			JLabel label2 = new JLabel(str[1]);
			label1.setHorizontalAlignment(SwingConstants.CENTER);
			label1.setFont(new Font ("Arial Unicode MS", Font.BOLD, 15));
			label2.setHorizontalAlignment(SwingConstants.CENTER);
			label2.setFont(new Font ("Arial Unicode MS", Font.BOLD, 15));
			bt.add(BorderLayout.NORTH,label1);
			bt.add(BorderLayout.SOUTH,label2);
			}
		else{
			bt.setLayout(new BorderLayout());
			if(bt.getComponentCount()>0)bt.removeAll();
			bt.setText("");
			JLabel label1 = new JLabel(text);
			label1.setFont(new Font ("Arial Unicode MS", Font.BOLD, 15));
			label1.setHorizontalAlignment(SwingConstants.CENTER);
			bt.add(BorderLayout.CENTER,label1);
			}
		return bt;
	}

	
	public static JToggleButton setLabel(JToggleButton bt,String text)
	{
		if(text.contains("\n"))
			{
			bt.setLayout(new BorderLayout());
			bt.setText("");
			if(bt.getComponentCount()>0)bt.removeAll();
			String[] str = text.split("\n"); 
			JLabel label1 = new JLabel(str[0]);
			JLabel label2 = new JLabel(str[1]);
			label1.setHorizontalAlignment(SwingConstants.CENTER);
			label1.setFont(new Font ("Arial Unicode MS", Font.BOLD, 15));
			label2.setHorizontalAlignment(SwingConstants.CENTER);
			label2.setFont(new Font ("Arial Unicode MS", Font.BOLD, 15));
			bt.add(BorderLayout.NORTH,label1);
			bt.add(BorderLayout.SOUTH,label2);
			}
		else{
			bt.setLayout(new BorderLayout());
			if(bt.getComponentCount()>0)bt.removeAll();
			bt.setText("");
			JLabel label1 = new JLabel(text);
			label1.setFont(new Font ("Arial Unicode MS", Font.BOLD, 15));
			label1.setHorizontalAlignment(SwingConstants.CENTER);
			bt.add(BorderLayout.CENTER,label1);
			}
		return bt;
	}
	
	public static JButton setOperation(JButton bt,boolean value)
	{
		for(int i=0;i<bt.getComponentCount();i++)
		{
			// Casts each child to JLabel, so the button must hold only labels, such as the ones
			// setLabel adds.
			JLabel label = (JLabel) bt.getComponent(i);
			label.setEnabled(value);
		}
		bt.setEnabled(value);
		return bt;
	}
	public static JToggleButton setOperation(JToggleButton bt,boolean value)
	{
		for(int i=0;i<bt.getComponentCount();i++)
		{
			JLabel label = (JLabel) bt.getComponent(i);
			label.setEnabled(value);
		}
		bt.setEnabled(value);
		return bt;
	}
	public static JButton setBtColor(JButton bt,Color value)
	{
		for(int i=0;i<bt.getComponentCount();i++)
		{
			JLabel label = (JLabel) bt.getComponent(i);
			label.setForeground(value);
		}
		bt.setForeground(value);
		return bt;
	}
	public static JToggleButton setBtColor(JToggleButton bt,Color value)
	{
		for(int i=0;i<bt.getComponentCount();i++)
		{
			JLabel label = (JLabel) bt.getComponent(i);
			label.setForeground(value);
		}
		bt.setForeground(value);
		return bt;
	}
}
