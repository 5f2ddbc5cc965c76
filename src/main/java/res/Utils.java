package res;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import UI.BasePage;
import UI.Footer;
import UI.ProsensorPage;

/**
 * Helpers shared by the pages: summary panes, file and folder buttons, and the Ethernet
 * configuration files, one line a computer: NAME=IP (enabled), #NAME=IP (disabled), optional /password after the IP.
 */
public class Utils {

	private static final String ETH_CONFIG_FILE_END = "EthernetConfig.txt";
	private static JLayeredPane m_systemPane = null;
	private static JLayeredPane m_didapiPane = null;
	private static String m_computerName = null;

	/**
	 * @return "WIN" on Windows, "MAC" on macOS, else "LINUX"
	 */
	public static String checkOs() {
		// "Mac OS X" gives MAC; any name not starting with WIN or MAC, such as "SunOS", gives
		// LINUX.
		String os = System.getProperty("os.name").toUpperCase();
		return os.startsWith("WIN") ? "WIN" : os.startsWith("MAC") ? "MAC" : "LINUX";
	}

	/**
	 * @return value clamped into min..max
	 */
	public static double rangeCheck(double min, double max, double value) {
		// The argument order is min, max, value, unlike IniHandler.checkRange.
		return Math.max(min, Math.min(max, value));
	}

	/**
	 * Button that copies ScurveQuickGuide.pdf into the Didapi folder and opens it
	 */
	public static void createQuickGuideButton(JLayeredPane pane, int x, int y) {
		JButton button = new JButton(Resources.BTN_SCURVE_GUIDE);
		button.setToolTipText(Resources.TIP_SCURVE_GUIDE);
		button.setBounds(x, y, 175, 23);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				File guide = new File(BasePage.getConfigFilesDefault(), "ScurveQuickGuide.pdf");
				// Copied on every click, replacing an older copy. A missing resource gives a null
				// stream; Files.copy rejects it with an exception that is shown on the status
				// line.
				try (InputStream in = Utils.class.getResourceAsStream("/ScurveQuickGuide.pdf")) {
					Files.copy(in, guide.toPath(), StandardCopyOption.REPLACE_EXISTING);
					editFile(guide);
				} catch (Exception e) {
					Footer.statusMsg(guide.getPath() + ":", e.toString());
				}
			}
		});
		pane.add(button);
	}

	/**
	 * Summary: system information pane, replacing the one made before
	 */
	public static void createSystemPanel(JPanel panel) {
		// Physical memory in bytes is divided by 1048576, so 17179869184 bytes show as 16384 MB.
		String text = Resources.SUMMARY_OS + System.getProperty("os.name") + " " + System.getProperty("os.version")
				+ "\n" + Resources.SUMMARY_PROCESSOR + System.getProperty("os.arch") + ", "
				+ Runtime.getRuntime().availableProcessors() + " cores"
				+ "\n" + Resources.SUMMARY_RAM + ((com.sun.management.OperatingSystemMXBean) ManagementFactory
						.getOperatingSystemMXBean()).getTotalMemorySize() / (1024 * 1024) + " MB";
		if (checkOs().equals("WIN")) {
			text += "\n" + Resources.SUMMARY_WINDIR + System.getenv("windir")
					+ "\n" + Resources.SUMMARY_SYSDIR + System.getenv("windir") + "\\System32";
		}
		text += "\n" + Resources.SUMMARY_TMPDIR + System.getProperty("java.io.tmpdir")
				+ "\n" + Resources.SUMMARY_CMPNAME + getComputerName();
		if (BasePage.getClientName() != null) {
			text += "\n" + Resources.SUMMARY_CLIENT_NAME + BasePage.getClientName();
		}
		text += "\n" + Resources.SUMMARY_USER_NAME + System.getProperty("user.name");
		// The old pane is passed back so repeated calls replace it instead of stacking panes.
		m_systemPane = createSummaryPane(panel, m_systemPane, Resources.SUMMARY_SYSTEM, 10, 190, text);
	}

	/**
	 * Summary: Didapi files and folders pane, replacing the one made before
	 */
	public static void createDidapiPanel(JPanel panel) {
		File images = new File(BasePage.getConfigFilesDefault(), "images");
		// The images folder need not exist; getUsableSpace then gives 0.
		String text = Resources.SUMMARY_INI_PATH + BasePage.getIniFile().getPath()
				+ "\n" + Resources.SUMMARY_ETH_CONFIG_PATH + BasePage.getConfigFiles()
				+ "\n" + Resources.SUMMARY_CALIB_PATH + BasePage.getCalibFiles()
				+ "\n" + Resources.SUMMARY_LOG_PATH + new File(BasePage.getConfigFilesDefault(), "Logs" + File.separator + "Didapi.log")
				+ "\n" + Resources.SUMMARY_IMAGES_PATH + images.getPath()
				+ "\n" + Resources.SUMMARY_IMAG_AVAILABLE + images.getUsableSpace() / (1024 * 1024) + " MB";
		m_didapiPane = createSummaryPane(panel, m_didapiPane, Resources.SUMMARY_DIDAPI, 205, 140, text);
	}

	private static JLayeredPane createSummaryPane(JPanel panel, JLayeredPane oldPane, String title, int y, int height, String text) {
		if (oldPane != null) {
			panel.remove(oldPane);
		}
		JLayeredPane pane = new JLayeredPane();
		pane.setBounds(10, y, 760, height);
		pane.setBorder(new TitledBorder(null, title, TitledBorder.LEADING, TitledBorder.TOP, null, null));
		JTextArea textArea = new JTextArea(text);
		textArea.setEditable(false);
		textArea.setFocusable(false);
		// Starting 20 px from the top leaves room for the title; the height is 30 px less than the
		// pane's, which leaves 10 px at the bottom.
		textArea.setBounds(20, 20, 720, height - 30);
		pane.add(textArea);
		panel.add(pane);
		panel.repaint();
		return pane;
	}

	/**
	 * Button that opens Didapi.ini with the system's editor
	 */
	public static void openIniButton(JPanel panel) {
		panel.add(createOpenButton(Resources.BTN_OPEN_INI, Resources.TIP_OPEN_INI, 70, BasePage.getIniFile()));
	}

	/**
	 * Button that opens the images folder
	 */
	public static void openImagesButton(JPanel panel) {
		panel.add(createOpenButton(Resources.BTN_OPEN_IMAGES, Resources.TIP_OPEN_IMAGES, 280,
				new File(BasePage.getConfigFilesDefault(), "images")));
	}

	private static JButton createOpenButton(String text, String toolTip, int x, final File file) {
		JButton button = new JButton(text);
		button.setToolTipText(toolTip);
		// All open buttons share one row at y = 360; at 190 px wide, x = 70 and x = 280 leave a 20
		// px gap.
		button.setBounds(x, 360, 190, 23);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try {
					editFile(file);
				} catch (Exception e) {
					Footer.statusMsg(file.getPath() + ":", e.toString());
				}
			}
		});
		return button;
	}

	/**
	 * Button that asks, then deletes the calibration files (*.dark) of the calibration folder
	 */
	public static void deleteCalibrationButton(JLayeredPane pane) {
		JButton button = new JButton(Resources.BTN_DEL_CALIB);
		button.setToolTipText(Resources.TIP_DEL_CALIB);
		button.setBounds(250, 77, 190, 23);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Object[] options = {Resources.PROMPT_DELETE, Resources.PROMPT_CANCEL};
				int response = JOptionPane.showOptionDialog(null, Resources.PROMPT_DEL_CAL, Resources.PROMPT_WARNING,
						JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[1]);
				// 0 is Delete. Cancel, the default, and closing the dialog (-1) delete nothing.
				if (response == 0) {
					deleteCalibrationFiles(new File(BasePage.getCalibFiles()));
				}
			}
		});
		pane.add(button);
	}

	static void deleteCalibrationFiles(File folder) {
		File[] files = folder.listFiles();
		// listFiles gives null for a missing or unreadable folder, and then nothing is deleted.
		// Only plain files ending in .dark, in any case, are deleted; subfolders are not entered.
		// Each failure replaces the status text, so the last one stays.
		for (int ii = 0; files != null && ii < files.length; ii++) {
			if (files[ii].isFile() && files[ii].getName().toLowerCase().endsWith(".dark") && !files[ii].delete()) {
				Footer.statusMsg(files[ii].getPath(), "could not be deleted");
			}
		}
	}

	/**
	 * Opens the file or folder with the system's default program
	 */
	public static void editFile(File file) throws IOException {
		// Throws for a missing file or when no program handles its type; callers catch Exception,
		// not only IOException.
		Desktop.getDesktop().open(file);
	}

	/**
	 * @return Ethernet configuration folder: newPath if given, else the saved one; with the device's file name if asked
	 */
	public static String getEthConfigFilePath(String newPath, BasePage.page page, boolean withFilename) {
		String folder = (newPath == null || newPath.isEmpty()) ? BasePage.getConfigFiles() : newPath;
		// Only PROSENSOR has a file name here; other units get the folder even when withFilename
		// is set.
		if (withFilename && page == BasePage.page.PROSENSOR) {
			return addFilenameToEndOfPath(folder, ProsensorPage.getEthConfigFilename());
		}
		return folder;
	}

	/**
	 * @return this computer's IP address in the configuration file, "" if none
	 */
	public static String readIpFromPath(String path) {
		String entry = readOwnLine(path);
		entry = entry.substring(entry.indexOf('=') + 1);
		return entry.contains("/") ? entry.substring(0, entry.indexOf('/')) : entry;
	}

	/**
	 * @return true if this computer's line in the configuration file is not disabled with '#'
	 */
	public static boolean isIpEnabled(String path) {
		String entry = readOwnLine(path);
		return !entry.isEmpty() && !entry.startsWith("#");
	}

	/**
	 * @return the password after the IP address on this computer's line, "" if none; as '*' if masked
	 */
	public static String readPasswordFromPath(String path, boolean masked) {
		String entry = readOwnLine(path);
		String password = entry.contains("/") ? entry.substring(entry.indexOf('/') + 1) : "";
		// Each character becomes '*': "abc" shows as "***", which hides the content but not the
		// length.
		return masked ? password.replaceAll(".", "*") : password;
	}

	/**
	 * Replaces this computer's line in the file with the given one, or adds it
	 */
	public static void writeLineToFile(File file, String line) throws IOException {
		List<String> lines = readLines(file);
		// The own line, enabled or not, is replaced where it stands; otherwise it is appended.
		// Files.write creates a missing file and ends lines with the system separator.
		int index = ownLineIndex(lines);
		if (index < 0) {
			lines.add(line);
		} else {
			lines.set(index, line);
		}
		Files.write(file.toPath(), lines, StandardCharsets.ISO_8859_1);
	}

	public static void createEmptyFile(File file, String folder) throws IOException {
		// Both calls do nothing where the folder or file already exists; their results are not
		// checked.
		new File(folder).mkdirs();
		file.createNewFile();
	}

	/**
	 * @return true if the file's folder exists
	 */
	public static boolean isPathValid(File file) {
		// Made absolute so a bare file name checks the working folder instead of a null parent.
		File folder = file.getAbsoluteFile().getParentFile();
		return folder != null && folder.isDirectory();
	}

	public static String addFilenameToEndOfPath(String folder, String filename) {
		return new File(folder, filename).getPath();
	}

	/**
	 * @return this computer's name, looked up once: every configuration file line lookup needs it
	 */
	public static String getComputerName() {
		if (m_computerName == null) {
			// COMPUTERNAME is set on Windows. Elsewhere the host name is used, and "localhost"
			// when that lookup fails.
			m_computerName = System.getenv("COMPUTERNAME");
		}
		if (m_computerName == null) {
			try {
				m_computerName = InetAddress.getLocalHost().getHostName();
			} catch (UnknownHostException e) {
				m_computerName = "localhost";
			}
		}
		return m_computerName;
	}

	/**
	 * Disables ('#') this computer's line in the other devices' Ethernet configuration files of the folder
	 */
	public static void disableIp(String device) throws IOException {
		File[] files = new File(BasePage.getConfigFiles()).listFiles();
		for (int ii = 0; files != null && ii < files.length; ii++) {
			String name = files[ii].getName();
			// Only other devices' files are changed: for device "X", the file XEthernetConfig.txt
			// is skipped. File names match case-sensitively. Only enabled lines get '#', so no
			// line is prefixed twice.
			if (name.endsWith(ETH_CONFIG_FILE_END) && !name.equals(device + ETH_CONFIG_FILE_END)
					&& isIpEnabled(files[ii].getPath())) {
				writeLineToFile(files[ii], "#" + readOwnLine(files[ii].getPath()));
			}
		}
	}

	public static void copyfile(String srcFile, String dstFile) {
		try {
			Files.copy(new File(srcFile).toPath(), new File(dstFile).toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			System.out.println("copyfile(" + srcFile + ", " + dstFile + ") throws: " + e);
			Footer.statusMsg(srcFile + ":", e.toString());
		}
	}

	/**
	 * Copies the Ethernet configuration files of the old folder into the new one
	 */
	public static void copyAllConfigFiles(String oldFolder, String newFolder) {
		// The folder is made first. Files of the same name there are overwritten, and a failed
		// copy is reported while the loop goes on.
		new File(newFolder).mkdirs();
		File[] files = new File(oldFolder).listFiles();
		for (int ii = 0; files != null && ii < files.length; ii++) {
			if (files[ii].getName().endsWith(ETH_CONFIG_FILE_END)) {
				copyfile(files[ii].getPath(), addFilenameToEndOfPath(newFolder, files[ii].getName()));
			}
		}
	}

	private static List<String> readLines(File file) throws IOException {
		// A missing file reads as empty, so writeLineToFile can start a new one.
		return file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1) : new ArrayList<String>();
	}

	private static int ownLineIndex(List<String> lines) {
		// The '=' in the prefix keeps PC1 from matching "PC10=...". Case is ignored, but spaces
		// before '=' prevent a match. The first match wins.
		String prefix = getComputerName().toUpperCase() + "=";
		for (int ii = 0; ii < lines.size(); ii++) {
			String line = lines.get(ii).trim().toUpperCase();
			if (line.startsWith(prefix) || line.startsWith("#" + prefix)) {
				return ii;
			}
		}
		return -1;
	}

	/**
	 * @return this computer's line of the configuration file, "" if none
	 */
	private static String readOwnLine(String path) {
		try {
			List<String> lines = readLines(new File(path));
			int index = ownLineIndex(lines);
			// The line is returned trimmed; a read error counts as no line.
			return index < 0 ? "" : lines.get(index).trim();
		} catch (IOException e) {
			return "";
		}
	}
}
