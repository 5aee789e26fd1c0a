package com.zentavia.bgpanels;

/**
 * Idle module card shown when no module is selected: the module background without children.
 */
public class DisplayPanel extends HomePanel {

	/**
	 * Swing components are serializable, and the fixed value keeps the serial form stable.
	 */
	private static final long serialVersionUID = 1L;
}
