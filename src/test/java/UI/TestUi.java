/*
 * Provides helpers for the UI tests: one opens a sample window, and the others find widgets in it
 * by walking the Swing component tree. Every lookup goes through all, a depth-first walk, so
 * "first" and index results follow the component order. button and tab throw an AssertionError
 * naming what they could not find, which fails the calling test.
 */
package UI;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/*
 * Finds the widgets of the window as a user sees them: by type, text and tab title.
 */
class TestUi {

	/* Copies the sample Didapi.ini into the folder and opens the program's window on it. */
	static JPanel openSample(File folder) throws IOException {
		File ini = new File(folder, "Didapi.ini");
		// The source is Didapi.ini in the working directory, so tests must run from the folder
		// that holds it; REPLACE_EXISTING lets a second call on the same folder overwrite the
		// copy.
		Files.copy(new File("Didapi.ini").toPath(), ini.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return BasePage.createMainPanel(ini.getPath());
	}

	/**
	 * Pre-order walk: a matching container is listed before its own matches, and every level below
	 * it is searched, not only direct children.
	 */
	static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	static AbstractButton button(Container container, String text) {
		for (AbstractButton button : all(container, AbstractButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}

	static Container tab(Container container, String title) {
		for (JTabbedPane tabs : all(container, JTabbedPane.class)) {
			int index = tabs.indexOfTab(title);
			if (index >= 0) {
				// Selecting the tab mirrors a user's click, so any change listeners on the tabbed
				// pane run before the caller touches its contents.
				tabs.setSelectedIndex(index);
				return (Container) tabs.getComponentAt(index);
			}
		}
		throw new AssertionError("no tab " + title);
	}

	static String status(Container main) {
		// The status line is taken to be the first JLabel inside the first Footer.
		return all(all(main, Footer.class).get(0), JLabel.class).get(0).getText();
	}

	/* A page's static widget. */
	@SuppressWarnings("unchecked")
	static <T> T widget(Class<?> page, String name) throws ReflectiveOperationException {
		// get(null) reads only a static field, and an instance field throws a NullPointerException
		// here; a wrong T fails later with a ClassCastException at the caller's assignment.
		Field field = page.getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(null);
	}
}
