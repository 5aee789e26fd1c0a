/*
 * Opens Help and checks paging and zoom in the home description viewer, then that the settings and
 * calibration viewers each report one page.
 */
package com.zentavia.help;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;

import org.junit.Test;

import com.zentavia.ProgramDriver;
import com.zentavia.main.HomeScreen;

public class HomeDescriptionTest {

	/** The button of the given tooltip inside the panel. */
	static JButton button(Container root, String tooltip) {
		// Depth-first, so the first button with that tooltip in component order is returned.
		for (Component child : root.getComponents()) {
			if (child instanceof JButton && tooltip.equals(((JButton) child).getToolTipText())) {
				return (JButton) child;
			}
			if (child instanceof Container) {
				JButton found = button((Container) child, tooltip);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void theHelpPdfIsPagedAndZoomed() throws Exception {
		HomeScreen frame = ProgramDriver.start();
		ProgramDriver.clickAndWait(HomeScreen.btnHelp);
		HomeDescription viewer = ProgramDriver.find(frame, HomeDescription.class, null);
		ProgramDriver.waitFor("the home description", () -> viewer.isShowing() ? true : null);
		assertEquals("Page 1 of 2", viewer.pageCounter.getText());
		int width = HomeDescription.image.getWidth();
		// HomeDescription.image is static and holds the page at the current zoom; 612 is its width
		// before any zoom.
		assertEquals(612, width);

		ProgramDriver.clickAndWait(button(viewer, "Next Page"));
		assertEquals("Page 2 of 2", viewer.pageCounter.getText());
		// Next on the last page keeps the page at 2 of 2.
		ProgramDriver.clickAndWait(button(viewer, "Next Page"));
		assertEquals("Page 2 of 2", viewer.pageCounter.getText());
		ProgramDriver.clickAndWait(button(viewer, "Previous Page"));
		assertEquals("Page 1 of 2", viewer.pageCounter.getText());

		ProgramDriver.clickAndWait(viewer.btnZoomIn);
		// Each zoom in adds half the unzoomed width: 612 + 306 = 918.
		assertEquals(918, HomeDescription.image.getWidth());
		for (int i = 0; i < 4; i++) {
			ProgramDriver.clickAndWait(viewer.btnZoomIn);
		}
		// 918 would grow to 1224, 1530 and 1836; the fourth click stays at 1836, three times 612,
		// the largest width.
		assertEquals(1836, HomeDescription.image.getWidth());
		ProgramDriver.clickAndWait(viewer.btnZoomOut);
		// One zoom out removes 306: 1836 - 306 = 1530.
		assertEquals(1530, HomeDescription.image.getWidth());

		ProgramDriver.clickAndWait(HelpOptionPanel.btnSettingsDescription);
		SettingsDescription settings = ProgramDriver.find(frame, SettingsDescription.class, null);
		assertEquals("Page 1 of 1", settings.pageCounter.getText());
		ProgramDriver.clickAndWait(HelpOptionPanel.btnCalibrationDescription);
		CalibrationDescription calibration = ProgramDriver.find(frame, CalibrationDescription.class, null);
		assertEquals("Page 1 of 1", calibration.pageCounter.getText());
	}
}
