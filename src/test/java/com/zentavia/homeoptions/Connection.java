package com.zentavia.homeoptions;

import javax.swing.JButton;
import javax.swing.JPanel;

import com.zentavia.ProgramDriver;
import com.zentavia.main.HomeScreen;

/**
 * Discovers and selects transmitters from the Home menu, as a user does.
 */
public class Connection {

	/**
	 * Index n picks the n-th discovered transmitter, from 0 to 3.
	 */
	private static final JButton[] SELECT_BUTTONS = { DeviceTypeSelection.btnConnectFirstDev,
			DeviceTypeSelection.btnConnectSecondDev, DeviceTypeSelection.btnConnectThirdDev,
			DeviceTypeSelection.btnConnectFourthDev };
	private static final JPanel[] PANELS = { DeviceTypeSelection.panelFirstDevice,
			DeviceTypeSelection.panelSecondDevice, DeviceTypeSelection.panelThirdDevice,
			DeviceTypeSelection.panelFourthDevice };

	/** Presses Discover Device and waits until the discovery ends. */
	public static void discover() throws Exception {
		ProgramDriver.clickAndWait(HomeOptionPanel.tglbtnConnectdevice);
		// Discovery counts as running while the progress bar shows and the status text is empty.
		ProgramDriver.waitFor("the end of the discovery", () -> DeviceTypeSelection.progressbar.isVisible()
				&& DeviceTypeSelection.textAreaStatus.getText().isEmpty() ? null : true);
	}

	/** @return whether the panel of the n-th discovered transmitter (from 0) is shown. */
	public static boolean listed(int n) {
		return PANELS[n].isVisible();
	}

	/** Presses Select beside the n-th discovered transmitter (from 0). */
	public static void select(int n) throws Exception {
		if (PANELS[n].getBackground().getBlue() == 153) {
			return; // already selected
		}
		// When another screen covers the Select buttons, Help and then Home bring back the list.
		if (!SELECT_BUTTONS[n].isShowing()) {
			// back to the list of transmitters
			ProgramDriver.clickAndWait(HomeScreen.btnHelp);
			ProgramDriver.clickAndWait(HomeScreen.btnHome);
		}
		ProgramDriver.clickAndWait(SELECT_BUTTONS[n]);
	}

	/** Discovers the transmitters and selects the n-th one. */
	public static void connect(int n) throws Exception {
		discover();
		select(n);
	}
}
