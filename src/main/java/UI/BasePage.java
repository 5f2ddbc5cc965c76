package UI;

import ini.IniHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import exceptions.EmptyIniStringException;
import res.Resources;
import res.Version;

/*
 * The program's start and main window: the header, the front page with a button
 * for each unit, the settings page of the chosen unit and the footer.
 * Holds the Didapi.ini file and the folders saved in it.
 */
public class BasePage {
	/**
	 * The order here must match PAGE_NAMES, which is indexed by ordinal() for the button labels
	 * and the status text.
	 */
	public enum page { PROMAX, PROONE, PROLINE, PROSENSOR }
	public static page currentPage = null;

	private static final String[] PAGE_NAMES = {Resources.PROMAX, Resources.PROONE, Resources.PROLINE, Resources.PROSENSOR};
	private static File m_iniFile = null;
	private static IniHandler m_iniHandler = null;
	private static JPanel m_mainPanel = null;
	private static JComponent m_pagePanel = null;

	public static void main(String[] args) {
		// A bare file name resolves against the working folder; createMainPanel makes it absolute.
		final String iniPath = (args.length > 0) ? args[0] : "Didapi.ini";
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JFrame frame = new JFrame(Resources.NAME + Resources.VER + Version.getApplicationVersion());
				frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				frame.setContentPane(createMainPanel(iniPath));
				frame.setResizable(false);
				frame.pack();
				frame.setLocationRelativeTo(null);
				frame.setVisible(true);
			}
		});
	}

	/*
	 * Header, front page and footer of the window.
	 */
	static JPanel createMainPanel(String iniPath) {
		// Made absolute so getParent() gives the folder even for a bare name such as "Didapi.ini",
		// where a relative File would give null.
		m_iniFile = new File(iniPath).getAbsoluteFile();
		m_mainPanel = new JPanel();
		// No layout manager, so every child is placed by hand. Rows: header 0..120, page 120..660,
		// footer 660..720, filling the 800x720 panel.
		m_mainPanel.setLayout(null);
		m_mainPanel.setPreferredSize(new Dimension(800, 720));

		JPanel header = new JPanel();
		header.setLayout(null);
		header.setBounds(0, 0, 800, 120);
		header.setBackground(Resources.BACKGROUND_COLOR_HEADER);
		JLabel title = new JLabel(Resources.NAME + Resources.VER + Version.getApplicationVersion());
		title.setFont(new Font("Tahoma", Font.BOLD, 22));
		title.setForeground(Color.WHITE);
		title.setBounds(30, 35, 740, 50);
		header.add(title);
		m_mainPanel.add(header);

		// The footer must exist before showFrontPage, because its statusMsg call uses the label
		// the Footer constructor creates.
		Footer footer = new Footer();
		footer.setBounds(0, 660, 800, 60);
		m_mainPanel.add(footer);

		showFrontPage();
		return m_mainPanel;
	}

	/*
	 * Front page: a button for each unit.
	 */
	static void showFrontPage() {
		// null tells Footer.apply that there are no page values to save.
		currentPage = null;
		JPanel frontPage = new JPanel();
		frontPage.setLayout(null);
		frontPage.setBackground(Color.WHITE);
		for (final page unit : page.values()) {
			JButton button = new JButton(PAGE_NAMES[unit.ordinal()]);
			button.setFont(new Font("Tahoma", Font.BOLD, 14));
			// Buttons one below the other at y = 80, 160, 240 and 320.
			button.setBounds(300, 80 + 80 * unit.ordinal(), 200, 50);
			button.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent arg0) {
					showPage(unit);
				}
			});
			frontPage.add(button);
		}
		setPagePanel(frontPage);
		Footer.statusMsg(Resources.FOOTER_TEXT_SELECT_DEV, Resources.FOOTER_CLEAR);
	}

	/*
	 * Settings page of the unit, built anew from the file.
	 */
	static void showPage(page unit) {
		// Set first, because Footer.apply chooses what to save by currentPage.
		currentPage = unit;
		// A new handler each time a page opens, so the page reads the file as it is now, including
		// edits made outside. Until a page is shown m_iniHandler is null, so the path getters and
		// savers below need a page opened first.
		m_iniHandler = new IniHandler(m_iniFile.getPath());
		if (unit == page.PROSENSOR) {
			setPagePanel(new ProsensorPage(m_iniHandler));
		} else {
			JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
			tabbedPane.setBounds(0, 120, 800, 540);
			// The three other units share one tabbed page; Footer.apply tells them apart by
			// currentPage.
			DimaxImageProcessingTab.createImagepTab(m_iniHandler, tabbedPane);
			setPagePanel(tabbedPane);
		}
		Footer.statusMsg(PAGE_NAMES[unit.ordinal()], Resources.FOOTER_CLEAR);
	}

	private static void setPagePanel(JComponent pagePanel) {
		// Only one page panel at a time: the old one is taken off before the new one is added.
		if (m_pagePanel != null) {
			m_mainPanel.remove(m_pagePanel);
		}
		m_pagePanel = pagePanel;
		m_pagePanel.setBounds(0, 120, 800, 540);
		m_mainPanel.add(m_pagePanel);
		// Needed because components change after the window is visible.
		m_mainPanel.revalidate();
		m_mainPanel.repaint();
	}

	/*
	 * @return the Didapi.ini file
	 */
	public static File getIniFile() {
		return m_iniFile;
	}

	/*
	 * @return Ethernet configuration file folder, default the Didapi folder
	 */
	public static String getConfigFiles() {
		return getPath("EthConfigPath");
	}

	/*
	 * @return the Didapi folder, the one holding Didapi.ini
	 */
	public static String getConfigFilesDefault() {
		return m_iniFile.getParent();
	}

	public static void saveConfigFilesPath(String path) {
		m_iniHandler.addTo("PATHS", "EthConfigPath", path);
	}

	/*
	 * @return calibration file folder, default the Didapi folder
	 */
	public static String getCalibFiles() {
		return getPath("CalibPath");
	}

	public static void saveCalibFilesPath(String path) {
		m_iniHandler.addTo("PATHS", "CalibPath", path);
	}

	/*
	 * @return client computer of a remote desktop session, null if none
	 */
	public static String getClientName() {
		return System.getenv("CLIENTNAME");
	}

	/**
	 * A missing or empty key falls back to the folder of the ini file.
	 */
	private static String getPath(String key) {
		try {
			return m_iniHandler.getStringKeyValue("PATHS", key);
		} catch (EmptyIniStringException e) {
			return getConfigFilesDefault();
		}
	}
}
