/*
 * Checks the ProSensor page's network side and a few shared features. It covers how Apply writes
 * this computer's entry in the Ethernet config file, moving that file to a new config folder, ping
 * results on the status line, the summary panes, copying the quick guide, and per-S-curve
 * brightness. Config lines are keyed by the name from Utils.getComputerName. Tests expect a
 * leading '#' on this computer's line while its address is disabled, and lines of other computers
 * kept as written.
 */
package UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ini.IniHandler;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import res.Utils;

public class ProsensorPageTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private JPanel m_main;
	private File m_configFile;
	private final String m_name = Utils.getComputerName();

	@Before
	public void openWindow() throws Exception {
		m_main = TestUi.openSample(folder.getRoot());
		// The config file sits directly in the temporary root beside Didapi.ini, where the page is
		// expected to look for it.
		m_configFile = new File(folder.getRoot(), ProsensorPage.ethConfigFile);
	}

	private List<String> configLines(File file) throws Exception {
		return Files.readAllLines(file.toPath());
	}

	@Test
	public void ipAddressDisabledActivatedAndEmptied() throws Exception {
		// Another computer's line must survive every write.
		Files.write(m_configFile.toPath(), List.of("OTHERPC=127.0.0.9"));
		// A second config file holding this computer's line; enabling the ProSensor address is
		// expected to comment this line out.
		File dixiFile = new File(folder.getRoot(), "DixiEthernetConfig.txt");
		Files.write(dixiFile.toPath(), List.of(m_name + "=127.0.0.7"));
		TestUi.button(m_main, "ProSensor").doClick();

		ProsensorPage.m_ipAddress.setText("127.0.0.5");
		TestUi.button(m_main, "Apply").doClick();
		// A new address written by Apply is expected to go in with a '#' prefix below the other
		// lines, which also enables Activate IP.
		assertEquals(List.of("OTHERPC=127.0.0.9", "#" + m_name + "=127.0.0.5"), configLines(m_configFile));
		assertTrue(TestUi.button(m_main, "Activate IP").isEnabled());

		// a password set in the file, then "Enable IP address" in the Activate IP dialog
		Utils.writeLineToFile(m_configFile, "#" + m_name + "=127.0.0.5/secret");
		// m_activateIpPushed is private, so reflection sets it to stand for a push in the Activate
		// IP dialog without opening that dialog.
		Field pushed = ProsensorPage.class.getDeclaredField("m_activateIpPushed");
		pushed.setAccessible(true);
		pushed.set(null, true);
		Utils.disableIp("ProSensor");
		ProsensorPage.updateIpAddress();
		// Enabling is expected to drop the '#' while keeping the "/secret" suffix, and to comment
		// out this computer's line in the Dixi file.
		assertEquals(List.of("OTHERPC=127.0.0.9", m_name + "=127.0.0.5/secret"), configLines(m_configFile));
		assertEquals(List.of("#" + m_name + "=127.0.0.7"), configLines(dixiFile));

		// Applying an empty address must comment the line out again with its suffix, and the field
		// must show the stored address instead of staying blank.
		ProsensorPage.m_ipAddress.setText("");
		TestUi.button(m_main, "Apply").doClick();
		assertEquals(List.of("OTHERPC=127.0.0.9", "#" + m_name + "=127.0.0.5/secret"), configLines(m_configFile));
		assertEquals("127.0.0.5", ProsensorPage.m_ipAddress.getText());
	}

	@Test
	public void newEthernetConfigFolderGetsTheFiles() throws Exception {
		Files.write(m_configFile.toPath(), List.of(m_name + "=127.0.0.5"));
		File newFolder = new File(folder.getRoot(), "config");
		TestUi.button(m_main, "ProSensor").doClick();

		// The folder does not exist yet; Apply is expected to create it, copy the config file into
		// it and store its path under PATHS.
		TestUi.<JFormattedTextField>widget(ProsensorPage.class, "m_pathEthConfig").setText(newFolder.getPath());
		TestUi.button(m_main, "Apply").doClick();
		assertEquals(List.of(m_name + "=127.0.0.5"), configLines(new File(newFolder, ProsensorPage.ethConfigFile)));
		assertEquals(newFolder.getPath(),
				new IniHandler(BasePage.getIniFile().getPath()).getStringKeyValue("PATHS", "EthConfigPath"));
	}

	/**
	 * The timeout bounds the polling loop in ping, which has no limit of its own.
	 */
	@Test(timeout = 20000)
	public void pingTellsTheResultOnTheStatusLine() throws Exception {
		TestUi.button(m_main, "ProSensor").doClick();
		assertEquals("Ping IP 127.0.0.1: answers", ping("127.0.0.1"));
		// A .invalid name never resolves, so the status text must report an error.
		String error = ping("no-such-host.invalid");
		assertTrue(error, error.contains("error"));
	}

	/* Clicks Ping IP and waits for the answer on the status line. */
	private String ping(String ip) throws Exception {
		ProsensorPage.m_ipAddress.setText(ip);
		String before = TestUi.status(m_main);
		TestUi.button(m_main, "Ping IP").doClick();
		// Polls every 10 ms until the status text differs from its value before the click; if it
		// never changes, only the test timeout ends the loop.
		while (TestUi.status(m_main).equals(before)) {
			Thread.sleep(10);
		}
		return TestUi.status(m_main);
	}

	@Test
	public void summaryPanesShowThePathsOnce() {
		TestUi.button(m_main, "ProSensor").doClick();
		TestUi.tab(m_main, "Network settings");
		TestUi.tab(m_main, "Summary");
		// The cast assumes every layered pane in Summary has a TitledBorder; exactly two titles
		// means the paths appear in one pane, not repeated.
		List<String> titles = TestUi.all(TestUi.tab(m_main, "Summary"), JLayeredPane.class).stream()
				.map(pane -> ((TitledBorder) pane.getBorder()).getTitle()).toList();
		assertEquals(List.of("System information", "Didapi"), titles);
		// The second text area in the window is expected to be the Didapi pane, and it must name
		// the ini copy in use.
		assertTrue(TestUi.all(m_main, JTextArea.class).get(1).getText()
				.contains("Didapi.ini file path: " + BasePage.getIniFile().getPath()));
	}

	@Test
	public void quickGuideIsCopiedIntoTheDidapiFolder() throws Exception {
		TestUi.button(m_main, "ProMax").doClick();
		TestUi.button(TestUi.tab(m_main, "Bitewing"), "SCurve quick guide").doClick();
		byte[] guide = Files.readAllBytes(new File(folder.getRoot(), "ScurveQuickGuide.pdf").toPath());
		// Every PDF file begins with "%PDF", so this checks that a real PDF was copied beside
		// Didapi.ini.
		assertTrue(new String(guide).startsWith("%PDF"));
	}

	@Test
	public void brightnessSavedAsTheSpinnerShowsIt() throws Exception {
		TestUi.button(m_main, "ProSensor").doClick();		// PROS_S0 0.45, PROS_S1 0.5
		JSpinner spinner = TestUi.widget(ProsensorPage.class, "m_spinnerBrightness");
		// Same round trip as the Dimax test, on PROS_S0 and PROS_S1: neither the unapplied 46 nor
		// the switch of S-curve may change the stored fractions.
		spinner.setValue(46);
		spinner.setValue(45);		// back to the stored value
		TestUi.button(m_main, "Apply").doClick();
		assertEquals(0.45, new IniHandler(BasePage.getIniFile().getPath()).getDoubleKeyValue("PROS_S0", "OutputPerCent"), 0);

		spinner.setValue(46);
		TestUi.all(TestUi.tab(m_main, "Image processing"), JComboBox.class).get(0).setSelectedIndex(1);
		TestUi.button(m_main, "Apply").doClick();
		IniHandler file = new IniHandler(BasePage.getIniFile().getPath());
		assertEquals(0.45, file.getDoubleKeyValue("PROS_S0", "OutputPerCent"), 0);
		assertEquals(0.5, file.getDoubleKeyValue("PROS_S1", "OutputPerCent"), 0);
	}
}
