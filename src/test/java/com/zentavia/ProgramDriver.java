package com.zentavia;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.zentavia.main.HomeScreen;

/**
 * Drives the program as a user does: starts it as main() does, clicks its buttons and answers its
 * dialogs. The transmitters are those of the stand-in's devices file ($UWBT_DEVICES).
 */
public class ProgramDriver {

	/** Writes the stand-in's devices file, one transmitter per line, in one step. */
	public static void devices(String... lines) throws IOException {
		File file = new File(System.getenv("UWBT_DEVICES"));
		// Written to a side file and then moved atomically, so a reader never sees a half-written
		// list.
		File next = new File(file.getPath() + ".new");
		FileWriter writer = new FileWriter(next);
		for (String line : lines) {
			writer.write(line + "\n");
		}
		writer.close();
		Files.move(next.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	/** Starts the program as main() does and waits for its window. */
	public static HomeScreen start() throws Exception {
		HomeScreen.main(new String[0]);
		// Found by polling, since the window may appear after main() returns.
		return waitFor("the main window", new Callable<HomeScreen>() {
			public HomeScreen call() {
				for (Frame frame : Frame.getFrames()) {
					if (frame instanceof HomeScreen && frame.isShowing()) {
						return (HomeScreen) frame;
					}
				}
				return null;
			}
		});
	}

	/** Clicks a button the way a user does, without waiting for what the click starts. */
	public static void click(final AbstractButton button) throws Exception {
		waitFor("an enabled button", new Callable<Boolean>() {
			public Boolean call() {
				// Null means not yet, so waitFor keeps polling until both conditions hold.
				return button.isEnabled() && button.isShowing() ? true : null;
			}
		});
		// Queued rather than awaited, so a modal dialog opened by the click does not block the
		// test thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/** Clicks a button and waits until the click is handled or has opened a dialog. */
	public static void clickAndWait(AbstractButton button) throws Exception {
		click(button);
		// Swing runs queued tasks in order, so this empty task waits for the click. A modal dialog
		// runs its own event loop, so the task still runs once a dialog is open.
		onEdt(new Runnable() {
			public void run() {
			}
		});
	}

	/** Clicks into a text field, clears it and types the text on the keyboard. */
	public static void type(final JTextComponent field, String text) throws Exception {
		waitFor("the field", new Callable<Boolean>() {
			public Boolean call() {
				return field.isShowing() ? true : null;
			}
		});
		Robot robot = new Robot();
		// 20 ms between Robot events gives the UI time to handle each key.
		robot.setAutoDelay(20);
		Point place = field.getLocationOnScreen();
		robot.mouseMove(place.x + field.getWidth() / 2, place.y + field.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		robot.waitForIdle();
		// Two more rounds of End and Backspace than the text length leave the field empty wherever
		// the caret was.
		for (int i = field.getText().length() + 2; i > 0; i--) {
			press(robot, KeyEvent.VK_END);
			press(robot, KeyEvent.VK_BACK_SPACE);
		}
		for (char c : text.toCharArray()) {
			boolean upper = Character.isUpperCase(c);
			if (upper) {
				robot.keyPress(KeyEvent.VK_SHIFT);
			}
			// '-', '.' and space get their own keys; other characters use the extended key code of
			// their lower case.
			press(robot, c == '-' ? KeyEvent.VK_MINUS : c == '.' ? KeyEvent.VK_PERIOD
					: c == ' ' ? KeyEvent.VK_SPACE : KeyEvent.getExtendedKeyCodeForChar(Character.toLowerCase(c)));
			if (upper) {
				robot.keyRelease(KeyEvent.VK_SHIFT);
			}
		}
		// Tab moves the focus away, so a field that takes its value on focus loss gets the text.
		press(robot, KeyEvent.VK_TAB);
		robot.waitForIdle();
		onEdt(new Runnable() {
			public void run() {
			}
		});
	}

	private static void press(Robot robot, int key) {
		robot.keyPress(key);
		robot.keyRelease(key);
	}

	/** Runs the code on the Swing thread and waits for it. */
	public static void onEdt(Runnable code) throws Exception {
		SwingUtilities.invokeAndWait(code);
	}

	/**
	 * Waits for a message dialog, answers it with the button of the given text (null: the first
	 * button) and returns its message.
	 */
	public static String answer(final String buttonText) throws Exception {
		final JOptionPane pane = waitFor("a dialog", new Callable<JOptionPane>() {
			public JOptionPane call() {
				return dialog();
			}
		});
		// Text is matched with contains(), so part of the button label is enough.
		final AbstractButton button = find(pane, AbstractButton.class, buttonText);
		onEdt(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
		// A message that is not a String is turned into text by String.valueOf.
		return String.valueOf(pane.getMessage());
	}

	/** Waits for a file dialog and chooses the file in it. */
	public static void choose(final File file) throws Exception {
		final JFileChooser chooser = waitFor("a file dialog", new Callable<JFileChooser>() {
			public JFileChooser call() {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						// The first showing dialog is used, and it must hold the chooser.
						return find(window, JFileChooser.class, null);
					}
				}
				return null;
			}
		});
		onEdt(new Runnable() {
			public void run() {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
	}

	/** @return the message dialog shown, or null. */
	public static JOptionPane dialog() {
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) {
				JOptionPane found = find(window, JOptionPane.class, null);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Finds a component of the given type, and with the given text for a button. */
	public static <T extends Component> T find(Container root, Class<T> type, String text) {
		for (Component child : root.getComponents()) {
			// Searches depth-first, and the first match wins.
			if (type.isInstance(child) && (text == null
					|| child instanceof AbstractButton && ((AbstractButton) child).getText().contains(text))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Waits up to 60 s for the condition to give a value other than null. */
	public static <T> T waitFor(String what, Callable<T> condition) throws Exception {
		// Polls every 100 ms. On timeout, fail() throws, so the null return is never reached.
		long end = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < end) {
			T value = condition.call();
			if (value != null) {
				return value;
			}
			Thread.sleep(100);
		}
		fail("timed out waiting for " + what);
		return null;
	}
}
