/*
 * Drives the program's main panel through TestUi the way a user would: clicking unit buttons,
 * editing widgets, and pressing Apply, Back or Set defaults. After each step it checks what
 * reached the Didapi.ini copy in a temporary folder. Each test starts from a fresh sample copy
 * made in openWindow, and it rereads the file through a new IniHandler after the action. Page
 * widgets are reached with TestUi.widget by field name, so they must be static fields, and
 * renaming one breaks these tests with a reflection error.
 */
package UI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ini.IniHandler;

import java.awt.Container;
import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BasePageTest {

	/**
	 * Gives each test its own empty root folder, which JUnit deletes after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private JPanel m_main;
	private File m_ini;

	@Before
	public void openWindow() throws Exception {
		// openSample copies the sample ini into the root and builds the panel on that copy; m_ini
		// names the same copy so tests can reread what Apply wrote.
		m_main = TestUi.openSample(folder.getRoot());
		m_ini = new File(folder.getRoot(), "Didapi.ini");
	}

	/**
	 * Takes the titles of the second tabbed pane in depth-first order, which the tests treat as
	 * the unit's image-processing sub-tabs; index 1 depends on the order in which TestUi.all walks
	 * the component tree.
	 */
	private List<String> subTabs() {
		List<String> titles = new ArrayList<String>();
		JTabbedPane subTab = TestUi.all(m_main, JTabbedPane.class).get(1);
		for (int ii = 0; ii < subTab.getTabCount(); ii++) {
			titles.add(subTab.getTitleAt(ii));
		}
		return titles;
	}

	@Test
	public void eachUnitShowsItsImageProcessingTabs() {
		TestUi.button(m_main, "ProMax").doClick();
		assertEquals(List.of("Panoramic", "Bitewing", "TOMO and TMJ", "ProCeph", "Cephalostatic"), subTabs());
		// With ProMax, no button text may start with Dimax1; the Proline block below checks the
		// opposite.
		assertTrue(TestUi.all(m_main, AbstractButton.class).stream().noneMatch(b -> b.getText().startsWith("Dimax1")));

		TestUi.button(m_main, "Back").doClick();
		TestUi.button(m_main, "ProOne").doClick();
		assertEquals(List.of("Panoramic", "Bitewing", "TOMO and TMJ"), subTabs());

		TestUi.button(m_main, "Back").doClick();
		TestUi.button(m_main, "Proline").doClick();
		assertEquals(List.of("Panoramic", "Bitewing", "TOMO and TMJ", "Cephalostatic"), subTabs());
		// Finding the button is the assertion, because TestUi.button throws an AssertionError when
		// no button has this text.
		TestUi.button(m_main, "Dimax1 Auto Levels Enabled");
	}

	@Test
	public void applySavesTypedValuesAndBrightness() throws Exception {
		TestUi.button(m_main, "ProMax").doClick();
		AbstractButton apply = TestUi.button(m_main, "Apply");
		Container bitewing = TestUi.tab(m_main, "Bitewing");
		// The test expects the typed white value 15 to be stored as 10.0, and to show as 10.0 in
		// the field afterwards; the comma in "0,25" must be read as 0.25. Brightness 60 must land
		// as 0.6 in BITEW_S0, while DefaultOutPerCent keeps 0.5.
		TestUi.button(bitewing, "Auto Levels Enabled").doClick();
		TestUi.<JFormattedTextField>widget(DimaxImageProcessingTab.class, "m_whiteValue_D2B").setText("15");
		TestUi.<JFormattedTextField>widget(DimaxImageProcessingTab.class, "m_blackValue_D2B").setText("0,25");
		TestUi.<JSpinner>widget(DimaxImageProcessingTab.class, "m_spinnerBrightness_D2B").setValue(60);
		// The edits must have enabled Apply; the last check expects a successful save to disable
		// it again.
		assertTrue(apply.isEnabled());
		apply.doClick();

		IniHandler file = new IniHandler(m_ini.getPath());
		assertTrue(file.getBoolKeyValue("DIMAX2_B", "AutoLevelsEnabled"));
		assertFalse(file.getBoolKeyValue("DIMAX2_B", "UseLogarithm"));
		assertEquals(10.0, file.getDoubleKeyValue("DIMAX2_B", "ClipLowPct"), 0);
		assertEquals(0.25, file.getDoubleKeyValue("DIMAX2_B", "ClipHighPct"), 0);
		assertEquals(0.6, file.getDoubleKeyValue("BITEW_S0", "OutputPerCent"), 0);
		assertEquals(0.5, file.getDoubleKeyValue("BITEW_S0", "DefaultOutPerCent"), 0);
		assertEquals("10.0", TestUi.<JFormattedTextField>widget(DimaxImageProcessingTab.class, "m_whiteValue_D2B").getText());
		assertFalse(apply.isEnabled());
	}

	@Test
	public void panoramicSetDefaults() throws Exception {
		TestUi.button(m_main, "ProMax").doClick();
		Container panoramic = TestUi.tab(m_main, "Panoramic");		// sample: DICE 2 on, S-curve 1
		// Only the Panoramic tab is searched, so a "Set defaults" button on another tab is never
		// the one clicked.
		TestUi.all(panoramic, AbstractButton.class).stream().filter(b -> b.getText().equals("Set defaults"))
				.findFirst().get().doClick();

		IniHandler file = new IniHandler(m_ini.getPath());
		assertFalse(file.getBoolKeyValue("DIMAX2_P", "Dice2Enabled"));
		assertEquals(0, file.getIntKeyValue("DIMAX2_P", "SelectedSCurve"));
		// Set defaults writes straight to the file, so afterwards the boxes show the defaults and
		// Apply stays disabled.
		assertFalse(((JCheckBox) TestUi.button(panoramic, "DICE 2")).isSelected());
		assertTrue(((JCheckBox) TestUi.button(panoramic, "Logarithmic mapping")).isSelected());
		assertEquals(0, TestUi.all(panoramic, JComboBox.class).get(0).getSelectedIndex());
		assertFalse(TestUi.button(m_main, "Apply").isEnabled());
	}

	@Test
	public void prosensorApplySavesTheSettings() throws Exception {
		TestUi.button(m_main, "ProSensor").doClick();
		// On the ProSensor page the mid value is stored as Gamma, and spinner S2's 5000 is
		// expected back as 4095. Each doClick toggles its box, so the expected file holds Denoise
		// off and PlanetConnected on.
		TestUi.<JFormattedTextField>widget(ProsensorPage.class, "m_midValue").setText("0.5");
		ProsensorPage.m_spinnerS0.setValue(100);
		ProsensorPage.m_spinnerS2.setValue(5000);
		ProsensorPage.m_spinnerDarkWearOut.setValue(60);
		TestUi.button(m_main, "Denoise filtering").doClick();
		TestUi.button(m_main, "Planmeca Planet cable connected").doClick();
		// The port field is found by its current text COM1, the value it shows for the sample.
		TestUi.all(m_main, JFormattedTextField.class).stream().filter(f -> f.getText().equals("COM1"))
				.findFirst().get().setText("COM3");
		TestUi.button(m_main, "Apply").doClick();

		IniHandler file = new IniHandler(m_ini.getPath());
		assertEquals(0.5, file.getDoubleKeyValue("PROSENSOR", "Gamma"), 0);
		assertEquals(100, file.getIntKeyValue("PROSENSOR", "AutoExpThresholdS0"));
		assertEquals(4095, file.getIntKeyValue("PROSENSOR", "AutoExpThresholdS2"));
		assertEquals(60, file.getIntKeyValue("PROSENSOR", "DarkWearOut"));
		assertFalse(file.getBoolKeyValue("PROSENSOR", "Denoise"));
		assertEquals("COM3", file.getStringKeyValue("PROSENSOR", "PlanetPort"));
		assertTrue(file.getBoolKeyValue("PROSENSOR", "PlanetConnected"));	// the port was replaced, not left empty
		assertFalse(TestUi.button(m_main, "Apply").isEnabled());
	}

	@Test
	public void backDropsTheEdits() throws Exception {
		// Takes the file bytes before any edit; Back must leave the file exactly as it was.
		byte[] before = Files.readAllBytes(m_ini.toPath());
		TestUi.button(m_main, "ProMax").doClick();
		Container bitewing = TestUi.tab(m_main, "Bitewing");
		TestUi.button(bitewing, "Auto Levels Enabled").doClick();
		TestUi.<JFormattedTextField>widget(DimaxImageProcessingTab.class, "m_whiteValue_D2B").setText("5");
		TestUi.<JSpinner>widget(DimaxImageProcessingTab.class, "m_spinnerBrightness_D2B").setValue(70);
		TestUi.button(m_main, "Back").doClick();
		assertArrayEquals(before, Files.readAllBytes(m_ini.toPath()));
		assertFalse(TestUi.button(m_main, "Apply").isEnabled());

		// Reopening the unit must show the stored values again: auto levels off, white 0.1 and
		// brightness 50.
		TestUi.button(m_main, "ProMax").doClick();
		bitewing = TestUi.tab(m_main, "Bitewing");
		assertFalse(((JCheckBox) TestUi.button(bitewing, "Auto Levels Enabled")).isSelected());
		assertEquals("0.1", TestUi.<JFormattedTextField>widget(DimaxImageProcessingTab.class, "m_whiteValue_D2B").getText());
		assertEquals(50, TestUi.<JSpinner>widget(DimaxImageProcessingTab.class, "m_spinnerBrightness_D2B").getValue());

		// A different edit enables Apply; the brightness of 70 dropped by Back must not be written
		// with it, so OutputPerCent stays 0.5.
		TestUi.<JFormattedTextField>widget(DimaxImageProcessingTab.class, "m_midValue_D2B").setText("0.4");
		TestUi.button(m_main, "Apply").doClick();		// the dropped brightness is not saved later
		assertEquals(0.5, new IniHandler(m_ini.getPath()).getDoubleKeyValue("BITEW_S0", "OutputPerCent"), 0);
	}

	@Test
	public void backDropsTheNewProsensorFolder() throws Exception {
		TestUi.button(m_main, "ProSensor").doClick();
		// newFolder creates a real folder, so the path is valid; Back must still discard it.
		TestUi.<JFormattedTextField>widget(ProsensorPage.class, "m_pathEthConfig").setText(folder.newFolder("new").getPath());
		TestUi.button(m_main, "Back").doClick();

		TestUi.button(m_main, "ProSensor").doClick();
		// The S1 edit only gives Apply something to save; the check proves the dropped folder path
		// was not written with it.
		ProsensorPage.m_spinnerS1.setValue(50);
		TestUi.button(m_main, "Apply").doClick();
		assertFalse(new IniHandler(m_ini.getPath()).isKey("PATHS", "EthConfigPath"));
	}

	@Test
	public void failedSaveLeavesTheEditsToApply() throws Exception {
		TestUi.button(m_main, "ProMax").doClick();
		TestUi.<JSpinner>widget(DimaxImageProcessingTab.class, "m_spinnerBrightness_D2B").setValue(60);
		// Replacing the ini file with a directory of the same name makes the write fail.
		Files.delete(m_ini.toPath());
		m_ini.mkdir();		// the file cannot be written
		AbstractButton apply = TestUi.button(m_main, "Apply");
		// The failure must reach the caller through doClick as an UncheckedIOException, and the
		// edit must stay pending: Apply stays enabled and the tab stays dirty.
		assertThrows(UncheckedIOException.class, apply::doClick);
		assertTrue(apply.isEnabled());
		assertTrue(DimaxImageProcessingTab.isDirty());
	}
}
