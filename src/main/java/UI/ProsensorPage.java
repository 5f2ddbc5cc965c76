/*
 * Builds the ProSensor settings page, a tabbed Swing panel whose controls edit the static fields
 * of ProsensorIni, the ProSensor Ethernet config file and the config folder path. The constructor
 * builds the tabs in a fixed order. Control listeners mostly write straight into ProsensorIni, set
 * the shared static dirty flag and enable the footer's apply button. Typed values (clip
 * percentages, gammas, IP address, brightness, config folder) stay in the widgets or in pending
 * static fields until the public static update methods commit them. Those methods read static
 * widget fields, so a page must be constructed first, and cleanDirty drops whatever is still
 * pending.
 */
package UI;

import ini.IniHandler;
import ini.ProsensorIni;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import res.PingButton;
import res.PmCalibrationFileFilter;
import res.Resources;
import res.Utils;

/**
 * Most widgets that the static update and default methods touch are static fields, so they refer
 * to the most recently constructed page. Widgets used only by instance listeners are instance
 * fields.
 */
public class ProsensorPage extends JPanel {

	private static final long serialVersionUID = 3893159752014714976L;
	/**
	 * Set by the edit listeners and cleared by cleanDirty or by an updateIpAddress write that
	 * follows IP activation. Being static, one flag covers the whole page type.
	 */
	private static boolean m_isDirty = false;
	private ProsensorIni m_iniValues = null;
	/**
	 * Folder typed or browsed in the config path field. Null means no pending folder. Lookups pass
	 * it to Utils.getEthConfigFilePath before it is saved.
	 */
	private static String m_newConfigPath = null;
	private static JButton m_activateBtn = null;
	/**
	 * True only from the user confirming the activation dialog until the end of the next
	 * updateIpAddress write. It makes that write happen even when the IP is unchanged, and it
	 * keeps the leading # off the line.
	 */
	private static boolean m_activateIpPushed = false;

	private JCheckBox m_autoLevels = null; // Enable auto_level functionality

	private JTextField m_txtScurve = null;
	private JComboBox m_scurveValue = null; // Selected S-Curve
	private JTextField m_txtBrightness = null;
	private static JSpinner m_spinnerBrightness = null; // Brightness control
	/**
	 * Pending brightness for the selected S-curve. The spinner listener keeps it within 10..90,
	 * and 0 means nothing is pending, which updateBrightness tests with > 0.
	 */
	private static int m_newBrightness = 0; // Brightness control
	private static JTextField m_txtDefaultBrightness = null; //default brigthness is shown on brightness tab

	private JCheckBox m_logMap = null; // Enable Log Mapping functionality
	private JTextField m_txtWhite = null; //name (white)
	private static JFormattedTextField m_whiteValue = null; //value Ini_ClipLowPct
	private JTextField m_txtBlack = null; //name (black)
	private static JFormattedTextField m_blackValue = null; //value Ini_ClipHighPct
	private JTextField m_txtMid = null; //name (midtones (Gamma))
	private static JFormattedTextField m_midValue = null; //value Ini_Gamma
	static JFormattedTextField m_ipAddress = null; //Unit IP address
	static JTextField m_txtIpAddress = null; //txt "IP address"
	JCheckBox m_chckbxDice = null; //Enable "DICE" filter
	JCheckBox m_chckbxDice2 = null;// Enable "DICE2" filter
	private JTextField m_txtDice2Gamma = null; //name "Midtones (gamma)
	private static JFormattedTextField m_dice2GammaValue = null; //value Ini_Dice2Gamma
	JCheckBox m_chckbxDenoise = null; //Enable de-noise filtering

	static JSpinner m_spinnerS0 = null; //Sensor size 0 (S0) threshold
	static JSpinner m_spinnerS1 = null; //Sensor size 1 (S1) threshold
	static JSpinner m_spinnerS2 = null; //Sensor size 2 (S2) threshold
	static JSpinner m_spinnerDarkWearOut = null; //dark (calibration file)renewal period

	private static JFormattedTextField m_pathEthConfig = null; //path to ethernet config file
	static PingButton m_ping = null;

	private static JPanel m_summaryTab = null;
	public static final String ethConfigFile = "ProSensorEthernetConfig.txt";// ethernet config filename

	
	/**
	 * Uses a null layout, so every child is placed by setBounds. m_iniValues is created before the
	 * tabs because createScurveSelect takes the S-curve list from it.
	 */
	public ProsensorPage(IniHandler iniHandler) {
		setBounds(0, 120, 800, 540);
		setLayout(null);
		m_iniValues = new ProsensorIni(iniHandler);

		// Use a JTabbedPane for different setting pages.
		JTabbedPane prosensorTabbedPane = new JTabbedPane(JTabbedPane.TOP);
		prosensorTabbedPane.setFocusable(false);
		prosensorTabbedPane.setBounds(0, 0, 800, 540);
		//update summarytab when opening
		prosensorTabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
		        // Index 0 is the summary tab, because it is the first tab added. Its system and
		        // DIDAPI panels are rebuilt each time it is selected, so they show current values.
		        // The null test skips the rebuild while the static field is not yet set.
		        if (prosensorTabbedPane.getSelectedIndex() == 0 && m_summaryTab != null) {
		        	Utils.createSystemPanel(m_summaryTab);
					Utils.createDidapiPanel(m_summaryTab);
		        }
		      }
		});
		
				
		setBackground(Resources.BACKGROUND_COLOR_HEADER);
		add(prosensorTabbedPane);

		// Adds a summary tab.
		createSummaryTab(prosensorTabbedPane);
				
		// Adds an image processing tab (filtering and advancedsettings).
		createImageProcessingTab(prosensorTabbedPane);
		
		// Adds a network settings tab (Ethernet settings and information).
		createNetworkSettingsTab(prosensorTabbedPane);

		// Calibration tab (dark renewal period and calibration file path)
		createCalibrationTab(prosensorTabbedPane);

		// Adds a log tab.
		JPanel logTab = new LogPanel(iniHandler);
		prosensorTabbedPane.addTab(Resources.LOG, null, logTab, null);
		logTab.setLayout(null);
		logTab.setBackground(Color.WHITE);
	}

	/**
	 * Commits the white text field into Ini_ClipLowPct. A comma becomes a dot, so "1,5" parses as
	 * 1.5. The value then passes through Utils.rangeCheck with bounds 0.0 and 10.0 and is rounded
	 * to two decimals: 2.346 * 100 = 234.6, which rounds to 235, giving 2.35.
	 */
	public static void updateWhite() {
		String value = "";
		value = m_whiteValue.getText();
		if (value.contains(",")) {
			value = value.replace(",", ".");
		}
		try {
			double doubleValue = Double.parseDouble(value);
			doubleValue = Utils.rangeCheck(0.0, 10.0, doubleValue);
			doubleValue = Math.round(doubleValue * 100.0) / 100.0;
			ProsensorIni.Ini_ClipLowPct = doubleValue;
		} catch (Exception e) {
			System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
			ProsensorIni.Ini_ClipLowPct = ProsensorIni.getDefault_Ini_ClipLowPct();
		}
		// Writes back the value actually kept. This setText fires the field's document listener,
		// which sets m_isDirty and enables the apply button again.
		m_whiteValue.setText(String.valueOf(ProsensorIni.Ini_ClipLowPct));
	}

	/**
	 * Same steps as updateWhite, but for the black field and Ini_ClipHighPct, with bounds 0.0 and
	 * 10.0 and a fallback to the default on a parse error.
	 */
	public static void updateBlack() {
		String value = "";
		value = m_blackValue.getText();
		if (value.contains(",")) {
			value = value.replace(",", ".");
		}
		try {
			double doubleValue = Double.parseDouble(value);
			doubleValue = Utils.rangeCheck(0.0, 10.0, doubleValue);
			doubleValue = Math.round(doubleValue * 100.0) / 100.0;
			ProsensorIni.Ini_ClipHighPct = doubleValue;
		} catch (Exception e) {
			System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
			ProsensorIni.Ini_ClipHighPct = ProsensorIni.getDefault_Ini_ClipHighPct();
		}
		m_blackValue.setText(String.valueOf(ProsensorIni.Ini_ClipHighPct));
	}

	/**
	 * Same steps for the midtones (gamma) field, with bounds 0.1 and 2.0. For example, "0,456"
	 * becomes 0.456, then 45.6 rounds to 46, giving 0.46.
	 */
	public static void updateGamma() {
		String value = "";
		value = m_midValue.getText();
		if (value.contains(",")) {
			value = value.replace(",", ".");
		}
		try {
			double doubleValue = Double.parseDouble(value);
			doubleValue = Utils.rangeCheck(0.1, 2.0, doubleValue);
			doubleValue = Math.round(doubleValue * 100.0) / 100.0;
			ProsensorIni.Ini_Gamma = doubleValue;
		} catch (Exception e) {
			System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
			ProsensorIni.Ini_Gamma = ProsensorIni.getDefault_Ini_Gamma();
		}
		m_midValue.setText(String.valueOf(ProsensorIni.Ini_Gamma));
	}

	/**
	 * Same steps as updateGamma, applied to the DICE2 gamma field and Ini_Dice2Gamma, with bounds
	 * 0.1 and 2.0.
	 */
	public static void updateDice2Gamma() {
		String value = "";
		value = m_dice2GammaValue.getText();
		if (value.contains(",")) {
			value = value.replace(",", ".");
		}
		try {
			double doubleValue = Double.parseDouble(value);
			doubleValue = Utils.rangeCheck(0.1, 2.0, doubleValue);
			doubleValue = Math.round(doubleValue * 100.0) / 100.0;
			ProsensorIni.Ini_Dice2Gamma = doubleValue;
		} catch (Exception e) {
			System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
			ProsensorIni.Ini_Dice2Gamma = ProsensorIni.getDefault_Ini_Dice2Gamma();
		}
		m_dice2GammaValue.setText(String.valueOf(ProsensorIni.Ini_Dice2Gamma));
	}

	/**
	 * Pushes the stored threshold into the spinner. When the value differs, the spinner's change
	 * listener runs, clamps it to 0..4095, writes it back to ProsensorIni and marks the page
	 * dirty.
	 */
	public static void updateThresholdS0() {
		m_spinnerS0.setValue(ProsensorIni.Ini_AutoExpThresholdS0);
	}

	public static void updateThresholdS1() {
		m_spinnerS1.setValue(ProsensorIni.Ini_AutoExpThresholdS1);
	}

	public static void updateThresholdS2() {
		m_spinnerS2.setValue(ProsensorIni.Ini_AutoExpThresholdS2);
	}

	/**
	 * Pushes the stored renewal period into its spinner. A changed value runs the listener, which
	 * clamps to 1..35600 and marks the page dirty.
	 */
	public static void updateDarkWearOut() {
		m_spinnerDarkWearOut.setValue(ProsensorIni.Ini_DarkWearOut);
	}

	/**
	 * Does nothing unless a folder is pending. The current folder is found with an empty pending
	 * path, so it is the saved location. The config files are copied before the new folder is
	 * saved, so the new location already holds them once it is recorded.
	 */
	public static void updateConfigPath() {
		if (m_newConfigPath != null) {
			String oldPath = Utils
					.getEthConfigFilePath(
							"", 
							BasePage.page.PROSENSOR, 
							false
							);
			Utils.copyAllConfigFiles(oldPath, m_newConfigPath);
			BasePage.saveConfigFilesPath(m_newConfigPath);
			// Clearing the pending folder makes a repeated call a no-op until the user picks
			// another folder.
			m_newConfigPath = null;
		}
	}
	
	/*
	 * Saves IP-address from ui to i.e. "ProSensorEthernetConfig.txt" file.
	 * Updates pinging when IP-address changes
	 * Disables m_ipAddress text field and enables activate ip button if applying for the first time    
	 */
	public static void updateIpAddress() {
		// The true form gives the config file path and the false form the containing folder. Both
		// follow the pending folder when one is set.
		String path = Utils.getEthConfigFilePath(
				m_newConfigPath, 
				BasePage.page.PROSENSOR, 
				true
				);
		String folderPath = Utils
				.getEthConfigFilePath(
						m_newConfigPath, 
						BasePage.page.PROSENSOR, 
						false
						);
		File configFile = null;

		// A null path skips the whole update, so nothing is written and no field changes.
		if(path != null){
			configFile = new File(path);
			// An invalid location falls back to the default folder and saves it. The setText below
			// also fires the path field's listener, which sets m_newConfigPath to that default
			// folder and marks the page dirty.
			if (!Utils.isPathValid(configFile)) {
				System.out.println("ERROR: path is NOT valid");
				folderPath = BasePage.getConfigFilesDefault();
				BasePage.saveConfigFilesPath(folderPath);
				m_pathEthConfig.setText(folderPath);
				path = Utils.addFilenameToEndOfPath(folderPath, ethConfigFile);
				configFile = new File(path);
			}
			try {
				// The file is created empty when missing, so the IP and password reads below have
				// a file to read from.
				if (!configFile.exists()) {
					Utils.createEmptyFile(configFile, Utils
									.getEthConfigFilePath(
											m_newConfigPath, 
											BasePage.page.PROSENSOR, 
											false
											)
									);
				}
				String oldIp = Utils.readIpFromPath(path);
				// The password is read only so it can be appended unchanged to the rewritten line.
				String passWd = Utils.readPasswordFromPath(
						path, 
						false
						);//password is never shown, no need to show with 'true', ip is not supposed to be hidden with '*'
				
				String ipFromUi = m_ipAddress.getText();
				String newLine = "";
				// If the IP is unchanged and no activation is in progress, the method returns
				// before writing. The file stays as it is and the dirty flag is left alone.
				if (oldIp.equals(ipFromUi) && !m_activateIpPushed) {
					return;//no changes, exit from here
				} else {
					System.out.println("Changes done, IP will be updated for ProSensor");
					// When the user empties the field, the old IP is kept but written after a #,
					// for example "#name=ip". The setText fires the IP field's listener, which
					// re-enables ping and activate for non-empty text, so the three enable/disable
					// calls after it must stay in this order.
					if (ipFromUi.isEmpty()&&!oldIp.startsWith("#")) {//ip is emptied in ui
						newLine = "#"+Utils.getComputerName()+"="+oldIp;//here we add # which disables ip (grey colour)
						m_ipAddress.setText(oldIp);//replace empty ip with old one
						m_ipAddress.setEnabled(false);
						m_activateBtn.setEnabled(true);
						m_ping.enablePingButton(false);
					} else {//make change to ip nothing else here
						// On the first save, with no stored IP and no activation, the line gets a
						// leading #, so the entered IP is written disabled. The block at 298 then
						// locks the field and offers Activate instead.
						if(oldIp.isEmpty()&&!m_activateIpPushed){//at first start we make the line disabled (grey IP address)
							newLine += "#";
						}
						newLine += Utils.getComputerName()+"=";//add computer name here
						// A new IP also moves the ping button to that address. An unchanged IP is
						// written back as it stands.
						if (!ipFromUi.equals(oldIp)) {
							newLine += ipFromUi;
							m_ipAddress.setText(ipFromUi);
							m_ping.setNewIp(ipFromUi);
						} else {
							newLine += oldIp;
							m_ipAddress.setText(oldIp);
						}
						// The field is locked and Activate enabled only for a first save. Every
						// other path through this branch disables Activate.
						if(oldIp.isEmpty() && !ipFromUi.isEmpty() && !m_activateIpPushed){
							m_activateBtn.setEnabled(true);
							m_ipAddress.setEnabled(false);
						} else {
							m_activateBtn.setEnabled(false);
						}
					}
				}
				//add password to this line if needed 
				if(!passWd.isEmpty()){
					newLine += "/"+passWd;
				}
				Utils.writeLineToFile(configFile, newLine);
				// A write made during activation finishes the apply. Dirty is cleared, the apply
				// button is turned off, and the flag is reset, so later calls behave normally.
				if(m_activateIpPushed){
					m_isDirty = false;
					Footer.disableApplyButton();
					m_activateIpPushed = false;
				}
			} catch (IOException e) {
				e.printStackTrace();
				// Rethrown unchecked, so a failed write reaches the caller instead of being logged
				// and ignored.
				throw new UncheckedIOException(e);//not saved: the caller must not go on as if it were
			}
		}
	}
	
	//Brightness control
	/*
	 * Adds new brightness to ini (i.e. PROS_S0) presetBrightness
	 * from m_newBrightness
	 */
	public static void updateBrightness() {
		// The key is "PROS_S" plus the selected index: curve 2 gives "PROS_S2". The first time a
		// curve is changed, its current value is stored as its default, so the "default" label can
		// keep showing the original value.
		if(m_newBrightness>0){
			String scurve = "PROS_S"+ProsensorIni.Ini_SelectedSCurve;
			if(!ProsensorIni.defaultBrightnessExists(scurve)){//there is no previous value for this curve -> use current presetBrightness in ini as default
				ProsensorIni.setDefaultBrightness(scurve, ProsensorIni.getBrightness(scurve));
			}
			ProsensorIni.setBrightness(scurve, m_newBrightness);
			// Reset after writing, so a second call without a new spinner edit writes nothing.
			m_newBrightness = 0;
		}
	}
	
	public static boolean isDirty() {
		return m_isDirty;
	}

	/**
	 * Drops the pending brightness and config folder without writing them. The widgets keep
	 * whatever they show.
	 */
	public static void cleanDirty() {
		m_isDirty = false;
		m_newBrightness = 0;
		m_newConfigPath = null;
	}

	/**
	 * @return the ethConfigFile
	 */
	public static String getEthConfigFilename() {
		return ethConfigFile;
	}

	/**
	 * Summary page (console window)
	 */
	private void createSummaryTab(
				JTabbedPane tabbedPane
				){
		// Stored in a static field so the constructor's tab listener can rebuild this panel later.
		m_summaryTab = new JPanel();
		m_summaryTab.setBorder(null);
		m_summaryTab.setLayout(null);
		m_summaryTab.setBackground(Color.WHITE);
		// Added as the first tab, so it sits at index 0, the index that the selection listener
		// tests.
		tabbedPane.addTab(Resources.SUMMARY, null, m_summaryTab, null);
		Utils.createSystemPanel(m_summaryTab);
		Utils.createDidapiPanel(m_summaryTab);
		Utils.openIniButton(m_summaryTab);
		Utils.openImagesButton(m_summaryTab);
	}
	
	/**
	 * Image processing tab and its contents
	 * 1. Filtering and brightness/contrast settings (Auto_levels etc.) and
	 *    Additional settings (threshold values, denoise)
	 */
	private void createImageProcessingTab(
			JTabbedPane tabbedPane
			){
		// Both panels go on one tab: filtering at y=10 and advanced settings at y=280.
		JPanel imagepTab = new JPanel();
		tabbedPane.addTab(Resources.IMAGEP, null, imagepTab, null);
		imagepTab.setLayout(null);
		imagepTab.setBackground(Color.WHITE);
		
		//Filtering settings order: 1. Brightness/contrast settings 2. Advanced settings 
		createFilteringPanel(imagepTab);
		createAdvSettingsPanel(imagepTab);
	}
	
	/**
	 * Network tab and its contents
	 * 1. Settings: IP address, Planet
	 * 2. System information: Ethernet configuration file, computer name, client name
	 */
	private void createNetworkSettingsTab(
			JTabbedPane tabbedPane
			){
		JPanel networkTab = new JPanel();
		networkTab.setLayout(null);
		networkTab.setBackground(Color.WHITE);
		tabbedPane.addTab(Resources.NETWORK, null, networkTab, null);
		
		//Network settings order: 1. Ethernet settings 2. Planet connection settings 3. System information
		createEthSettingsPanel(networkTab);
		createPlanetPanel(networkTab);
		createSysInfoPanel(networkTab);
	}
	
	/**
	 * Calibration (dark) settings and autocalibration path
	 * 1. Dark renewal time (days)
	 * 2. Set path of Calibration folder (contains autocalibration file(s) 
	 */
	private void createCalibrationTab(
			JTabbedPane tabbedPane
			){
		JPanel calibrationTab = new JPanel();
		calibrationTab.setLayout(null);
		calibrationTab.setBackground(Color.WHITE);
		tabbedPane.addTab(Resources.CALIB, null, calibrationTab, null);

		//Calibration settings order: 1. Wear out (days) 2. Calibration filepath
		createDarkWearOutPanel(calibrationTab);
		createCalibFilePathPanel(calibrationTab);
	}
	
	/**
	 * Holds the config folder row with its buttons, plus read-only computer and client name rows.
	 */
	private static void createSysInfoPanel(JPanel networkTab) {
		JLayeredPane sysInfoPane = new JLayeredPane();
		sysInfoPane.setBounds(10, 230, 760, 170);
		sysInfoPane.setBorder(new TitledBorder(null,
				Resources.SUMMARY_SYSTEM, TitledBorder.LEADING, TitledBorder.TOP,
				null, null));
		networkTab.add(sysInfoPane);
		configFilePath(sysInfoPane);

		//Computer name
		JTextField txtCmpName = new JTextField();
		txtCmpName.setFocusable(false);
		txtCmpName.setText(Resources.SUMMARY_CMPNAME + Utils.getComputerName());
		txtCmpName.setBackground(Color.WHITE);
		txtCmpName.setColumns(10);
		txtCmpName.setEditable(false);
		txtCmpName.setBorder(null);
		txtCmpName.setBounds(70, 77, 500, 20);
		sysInfoPane.add(txtCmpName);
		
		//Client name
		String clientName = BasePage.getClientName();
		if ( clientName != null) {
			JTextField txtClientName = new JTextField();
			txtClientName.setFocusable(false);
			txtClientName.setText(Resources.SUMMARY_CLIENT_NAME + clientName);
			txtClientName.setBackground(Color.WHITE);
			txtClientName.setColumns(10);
			txtClientName.setEditable(false);
			txtClientName.setBorder(null);
			txtClientName.setBounds(70, 102, 500, 20);
			sysInfoPane.add(txtClientName);
		}
	}

	private static void configFilePath(JLayeredPane sysInfoPane) {
		JTextField txtPathEthConfig = new JTextField();
		txtPathEthConfig.setFocusable(false);
		txtPathEthConfig.setEditable(false);
		txtPathEthConfig.setBackground(Color.WHITE);
		txtPathEthConfig.setBorder(null);
		txtPathEthConfig.setText(Resources.NETWORK_PATH_CONFIG);
		txtPathEthConfig.setBounds(50, 25, 250, 22);
		sysInfoPane.add(txtPathEthConfig);
		txtPathEthConfig.setColumns(10);

		// Starts with the saved config folder. Edits only become pending through the listener
		// below and take effect in updateConfigPath.
		m_pathEthConfig = new JFormattedTextField();
		m_pathEthConfig.setText(BasePage
					.getConfigFiles()
					);
		m_pathEthConfig.setBounds(70, 50, 515, 22);
		m_pathEthConfig.setColumns(10);
		sysInfoPane.add(m_pathEthConfig);

		// Each insert or remove copies the whole current text into m_newConfigPath, so after
		// typing the pending folder is the final text. changedUpdate reports attribute changes,
		// which plain text edits do not produce.
		m_pathEthConfig.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				Footer.enableApplyButton();
				m_isDirty = true;
				m_newConfigPath = m_pathEthConfig.getText();
			}
			public void removeUpdate(DocumentEvent e) {
				Footer.enableApplyButton();
				m_isDirty = true;
				m_newConfigPath = m_pathEthConfig.getText();
			}
			public void insertUpdate(DocumentEvent e) {
				Footer.enableApplyButton();
				m_isDirty = true;
				m_newConfigPath = m_pathEthConfig.getText();
			}
		});

		createOpenEthConfigFileButton(sysInfoPane);
		createBrowseEthConfigBtn(sysInfoPane);
		createSetDefaultPathButton(sysInfoPane);

	}

	private static void createOpenEthConfigFileButton(JLayeredPane destPane) {
		JButton button = new JButton(Resources.BTN_OPEN);
		button.setToolTipText(Resources.TIP_OPEN_ETHCONFIG);
		button.setBounds(590, 49, 130, 23);

		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Opens the config file in the pending folder, or in the saved folder when none is
				// pending. A missing file is created empty first.
				File ethConfigFile = new File(Utils.getEthConfigFilePath(
							 m_newConfigPath, 
							 BasePage.page.PROSENSOR,
							 true
							 )
						 );
				if (!ethConfigFile.exists()) {
					String msg1 = "";
					String msg2 = "";
					try {
						Utils.createEmptyFile(ethConfigFile,
								Utils.getEthConfigFilePath(
										m_newConfigPath, 
										BasePage.page.PROSENSOR, false)
								);
						msg2 = "Utils.createEmpty... done";
					} catch (IOException e) {
						System.out.println("createEmptyEthConfigFile(" + ethConfigFile + ") throws: " + e.getMessage());
						msg1 = ethConfigFile + " throws:";
						msg2 = e.getMessage();
					}
					// On success msg1 is empty and msg2 reports completion. On failure msg1 names
					// the file and msg2 carries the exception message.
					Footer.statusMsg(msg1, msg2);
				}
				try {
					Utils.editFile(ethConfigFile);
				} catch (Exception e) {
					System.out.println("ERROR: Utils.editFile throws: " + e.getMessage());
				}
			}
		});
		destPane.add(button);
	}

	private static void createBrowseEthConfigBtn(JLayeredPane sysInfoPane) {
		JButton btnBrowseEthConfig = new JButton(Resources.BTN_BROWSE);
		btnBrowseEthConfig.setBounds(590, 76, 130, 23);
		btnBrowseEthConfig.setToolTipText(Resources.TIP_BROWSE_ETHCONFIG_BTN);
		// The chooser is created once per button, so each opening starts where the last one ended.
		// It picks folders only and first opens at the first file system root.
		final JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.setDialogTitle(Resources.BROWSE_ETH_PATH);
		fc.setCurrentDirectory(File.listRoots()[0]);
		fc.setApproveButtonText(Resources.SELECT_PATH);

		btnBrowseEthConfig.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int returnVal = fc.showOpenDialog(m_pathEthConfig);
		        if (returnVal == JFileChooser.APPROVE_OPTION) {
		        	Footer.enableApplyButton();
		        	m_isDirty = true;
		        	String newPath = fc.getSelectedFile().toString();
		        	// The setText also fires the path field's listener, which stores the same
		        	// folder and marks the page dirty. The explicit assignment keeps the pending
		        	// value as the chosen folder.
		        	m_pathEthConfig.setText(newPath);
		        	m_newConfigPath = newPath;
		        }
			}
		});
		sysInfoPane.add(btnBrowseEthConfig);
	}

	private static void createPlanetPanel(JPanel networkTab) {
		JLayeredPane planetPane = new JLayeredPane();
		planetPane.setBounds(10, 120, 760, 100);
		planetPane.setBorder(new TitledBorder(null, Resources.NETWORK_PLANET,
				TitledBorder.LEADING, TitledBorder.TOP, null, null));
		networkTab.add(planetPane);

		// The port field is wider on systems other than Windows, to fit device paths instead of
		// short port names.
		final JFormattedTextField comPort = new JFormattedTextField();
		comPort.setText(ProsensorIni.Ini_PlanetPort);
		if (Utils.checkOs().equals("WIN")) {
			comPort.setBounds(70, 50, 100, 22);
		} else { //case OS != Windows (Linux, Mac etc.)
			comPort.setBounds(70, 50, 300, 22);
		}
		comPort.setColumns(10);
		planetPane.add(comPort);

		final JCheckBox chckbxPlanet = new JCheckBox(Resources.NETWORK_PLANET_CHECKBOX);
		chckbxPlanet.setBackground(Color.WHITE);
		chckbxPlanet.setBounds(46, 25, 300, 23);
		if (ProsensorIni.Ini_PlanetConnected) {
			chckbxPlanet.setSelected(true);
			comPort.setEnabled(true);
		} else {
			chckbxPlanet.setSelected(false);
			comPort.setEnabled(false);
		}
		planetPane.add(chckbxPlanet);

		// The checkbox drives both Ini_PlanetConnected and whether the port field is editable. The
		// initial state comes from the ini value above.
		chckbxPlanet.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (chckbxPlanet.isSelected()) {
					ProsensorIni.Ini_PlanetConnected = true;
					comPort.setEnabled(true);
				} else {
					ProsensorIni.Ini_PlanetConnected = false;
					comPort.setEnabled(false);
				}
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});

		comPort.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
				ProsensorIni.Ini_PlanetPort = comPort.getText();
			}

			// Clearing the port text turns the connection off in the ini while the checkbox stays
			// ticked. Typing again restores the flag from the checkbox in insertUpdate.
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
				if (comPort.getText().isEmpty()) {
					ProsensorIni.Ini_PlanetConnected = false;
				}
				ProsensorIni.Ini_PlanetPort = comPort.getText();
			}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
				ProsensorIni.Ini_PlanetConnected = chckbxPlanet.isSelected();
				ProsensorIni.Ini_PlanetPort = comPort.getText();
			}
		});

		// create "Help" button to planetPane
		JButton helpButton = new JButton(Resources.BTN_HELP);
		helpButton.setBounds(590, 50, 130, 23);
		helpButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				planetHelpPromt();
			}
		});
		planetPane.add(helpButton);
	}

	/**
	 * Applies the default folder at once: updateConfigPath copies the files and saves the path.
	 * The setText then fires the path field's listener, which sets the pending folder back to the
	 * default and marks the page dirty, and the final call turns the apply button off again.
	 */
	private static void createSetDefaultPathButton(JLayeredPane destPane) {
		JButton button = new JButton(Resources.BTN_DEFAULT_LOC);
		button.setToolTipText(Resources.TIP_DEFAULT_FOLDER);
		button.setBounds(590, 103, 130, 23);

		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				m_newConfigPath = BasePage.getConfigFilesDefault();
				updateConfigPath();
				m_pathEthConfig.setText(BasePage.getConfigFilesDefault());
				Footer.disableApplyButton();
			}
		});
		destPane.add(button);
	}

	/**
	 * At startup Activate is enabled only when the file holds an IP that Utils.isIpEnabled reports
	 * as not enabled. A missing IP leaves it disabled.
	 */
	private static void createActivateIpAddressButton(JLayeredPane destPane) {
		m_activateBtn = new JButton(Resources.BTN_ACIVATE_IP);
		m_activateBtn.setToolTipText(Resources.TIP_ACTIVATE_IP);
		m_activateBtn.setBounds(590, 24, 130, 23);
		String path = Utils
				.getEthConfigFilePath(
						m_newConfigPath, 
						BasePage.page.PROSENSOR, 
						true
						);
		if(Utils.readIpFromPath(path).isEmpty()){//ip is empty on the beginning
			m_activateBtn.setEnabled(false);
		} else {
			m_activateBtn.setEnabled(!Utils.isIpEnabled(path));
		}
		
		m_activateBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try {
					File configFile = new File(Utils.getEthConfigFilePath(m_newConfigPath, BasePage.page.PROSENSOR, true));
					if (!configFile.exists()) {
						Utils.createEmptyFile(configFile,
								Utils.getEthConfigFilePath(m_newConfigPath, 
										BasePage.page.PROSENSOR, false)
								);
					}
					Object[] options = {Resources.PROMPT_IP_ENABLE,Resources.PROMPT_CANCEL};
					String device = Resources.PROSENSOR;
					// showOptionDialog returns the index of the chosen option, so only the first
					// option gives 0. The second option and closing the dialog both leave the IP
					// unchanged.
					int response = JOptionPane.showOptionDialog(
								null, 
								Resources.PROMPT_IP_MSG_INTRA,
								Resources.PROMPT_IP_TITLE1+device+Resources.PROMPT_IP_TITLE2, 
								JOptionPane.YES_NO_CANCEL_OPTION, 
								JOptionPane.WARNING_MESSAGE, 
								null, 
								options, 
								options[1]
								);
					if(response==0){
						// The flag must be set before updateIpAddress. It forces the write even
						// when the IP is unchanged, and it stops the # prefix from being added, so
						// the line is written enabled.
						m_activateIpPushed=true;
						Utils.disableIp(device);
						m_ipAddress.setEnabled(true);
						ProsensorPage.updateIpAddress();
					}
				} catch (IOException e) {
					//could not create file
					System.out.println(
							"createActivateIpAddressButton listener throws: " 
							+ e.getMessage()
							);
				}
			}
		});
		destPane.add(m_activateBtn);
	}

	/**
	 * The filtering widgets are all created first, because the coupling call at the end reads
	 * every one of them to set the initial enabled and selected states.
	 */
	private void createFilteringPanel(
					JPanel imagepTab
					){
		JLayeredPane filteringPane = new JLayeredPane();
		filteringPane.setBounds(10, 10, 760, 260);
		filteringPane.setBorder(new TitledBorder(null, 
				Resources.IMAGEP_BRIGHT_AND_CONTR,
				TitledBorder.LEADING, 
				TitledBorder.TOP, 
				null,
				null
				)
		);
		filteringPane.setBackground(Color.WHITE);
		imagepTab.add(filteringPane);
		
		// Adds filter checkboxes and their values
		createAutolvAndLogmapCheckboxes(filteringPane);
		createDiceCheckbox(filteringPane);
		createDice2Checkbox(filteringPane);
		createDice2Gamma(filteringPane);

		// Adds button which restores default filtering values
		filteringDefaultsBtn(filteringPane);
		updateCheckboxCoupling();
	}
	
	/**
	 * Restores filtering defaults in ProsensorIni and pushes them into the widgets. Checkbox and
	 * text changes fire their listeners, which set m_isDirty and may enable apply, so the last
	 * step turns the apply button off again.
	 */
	private void filteringDefaultsBtn(JLayeredPane destPane) {
		JButton btnSetDefaults = new JButton(Resources.BTN_SET_DEFAULTS);
		btnSetDefaults.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
		btnSetDefaults.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				ProsensorIni.restoreFilteringDefaults();
				updateDice();
				updateDice2();
				updateAutoLevelsEnabled();
				defaultBlack();
				defaultWhite();
				defaultGamma();
				defaultDice2Gamma();
				updateUseLogarithm();
				updateSelectedSCurve();
				defaultBrightness();
				Footer.disableApplyButton();
			}
		});
		btnSetDefaults.setBounds(625, 227, 110, 23);
		destPane.add(btnSetDefaults);
	}

	private void createAutolvAndLogmapCheckboxes(JLayeredPane filteringPane) {
		//Auto Levels Enable
		createAutoLevelsCheckbox(filteringPane);

		//Logarithmic Mapping Enable
		createLogMappingCheckbox(filteringPane);
	}

	/**
	 * Label and combo box for the S-curve. The combo box lists the curve names that m_iniValues
	 * provides.
	 */
	private void createScurveSelect(JLayeredPane filteringPane) {
		m_txtScurve = new JTextField();
		m_txtScurve.setFocusable(false);
		m_txtScurve.setBackground(Color.WHITE);
		m_txtScurve.setEditable(false);
		m_txtScurve.setBorder(null);
		m_txtScurve.setText(Resources.IMAGEP_SCURVE);
		m_txtScurve.setBounds(90, 100, 62, 20);
		m_txtScurve.setColumns(10);
		m_txtScurve.setToolTipText(Resources.TIP_LOGMAP_SCURVE);
		filteringPane.add(m_txtScurve);

		m_scurveValue = new JComboBox();
		m_scurveValue.setModel(new DefaultComboBoxModel(m_iniValues.getProSensorScurves()));
		// A stored index at or beyond the curve count is ignored, and the combo keeps its default
		// selection.
		if (ProsensorIni.Ini_NoSCurves > ProsensorIni.Ini_SelectedSCurve) {
			m_scurveValue.setSelectedIndex(ProsensorIni.Ini_SelectedSCurve);
		}
		
		if (Utils.checkOs().equals("WIN")) {
			m_scurveValue.setBounds(160, 100, 150, 20);
		} else {
			m_scurveValue.setBounds(165, 100, 150, 20);
		}
		
		// The listener is added after the initial selection, so building the page does not touch
		// the brightness spinner, which is created later in createScurveBrightnessSetting.
		m_scurveValue.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				int selected = m_scurveValue.getSelectedIndex();
				if (selected < ProsensorIni.Ini_NoSCurves) {
					ProsensorIni.Ini_SelectedSCurve = selected;
					m_isDirty = true;
					Footer.enableApplyButton();
					//scurve and m_spinnerBrightness's value linked here
					String scurve = "PROS_S"+selected;
					int thisCurveBrightness = ProsensorIni.getBrightness(scurve);
					// Switching curves drops any pending brightness from the previous curve. The
					// spinner then shows the new curve's stored value, and its listener sees no
					// change and keeps m_newBrightness at 0.
					m_newBrightness = 0;
					m_spinnerBrightness.setValue(thisCurveBrightness);
					//If default value differs, show it on brightness page (m_txtDefaultBrightness)
					int defaultBrightness = ProsensorIni.getDefaultBrightness(scurve);
					if(thisCurveBrightness != defaultBrightness){
						m_txtDefaultBrightness.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS+defaultBrightness+")");
						m_txtDefaultBrightness.setVisible(true);
					} else {
						m_txtDefaultBrightness.setVisible(false);
					}
					
				}
			}
		});
		filteringPane.add(m_scurveValue);

	}

	private void createScurveBrightnessSetting(JLayeredPane filteringPane) {
		m_txtBrightness = new JTextField();
		m_txtBrightness.setFocusable(false);
		m_txtBrightness.setBackground(Color.WHITE);
		m_txtBrightness.setEditable(false);
		m_txtBrightness.setBorder(null);
		m_txtBrightness.setText(Resources.IMAGEP_SCURVE_BRIGHTNESS);
		m_txtBrightness.setBounds(90, 125, 120, 20);
		m_txtBrightness.setToolTipText(Resources.TIP_BRIGHTNESS);
		filteringPane.add(m_txtBrightness);
		// This key is captured at build time and is used for the initial spinner value and label
		// below. The listener recomputes the key from the current selection.
		String scurve = "PROS_S"+ProsensorIni.Ini_SelectedSCurve;
		int brightness = ProsensorIni.getBrightness(scurve);
		
		ChangeListener listener = new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
				JSpinner s = (JSpinner) e.getSource();
				int givenBrightness = ((Integer) s.getValue()).intValue();//current selected in spinner (ui)
				String scurve = "PROS_S"+ProsensorIni.Ini_SelectedSCurve;
				int currentBrightness = ProsensorIni.getBrightness(scurve);
				int defaultBrightness = ProsensorIni.getDefaultBrightness(scurve);
				// The default label is shown whenever the spinner differs from the curve's
				// default. For example, with default 50 and spinner 60, the label shows 50.
				if (givenBrightness != defaultBrightness) {
					m_txtDefaultBrightness.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS
												+defaultBrightness
												+")"
												);
					m_txtDefaultBrightness.setVisible(true);
				} else {
					m_txtDefaultBrightness.setVisible(false);
				}
				// A value different from the stored one becomes pending after clamping. Typing 95
				// gives 90, and setValue(90) runs this listener again, which keeps 90 pending
				// because it still differs from the stored value.
				if (givenBrightness != currentBrightness) {//value has been updated
					m_newBrightness = brightnessRangeCheck(givenBrightness);
					m_spinnerBrightness.setValue(m_newBrightness);
				} else {
					m_newBrightness = 0;
				}
			}
		};
		m_spinnerBrightness = new JSpinner();
		m_spinnerBrightness.setBounds(249, 125, 61, 20);
		// The value is set before the listener is attached, so the initial value does not mark the
		// page dirty.
		m_spinnerBrightness.setValue(brightness);
		m_spinnerBrightness.addChangeListener(listener);
		JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) m_spinnerBrightness.getEditor();
		JTextField textField = editor.getTextField();
		// Typing into the spinner's text field marks the page dirty before the spinner commits the
		// value.
		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {
			}
			public void changedUpdate(DocumentEvent e) {
			}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		filteringPane.add(m_spinnerBrightness);
		//add label for default brightness setting
		int defaultBrightness = ProsensorIni.getDefaultBrightness(scurve);
		int currentBrightness = ProsensorIni.getBrightness(scurve);
		m_txtDefaultBrightness = new JTextField();
		m_txtDefaultBrightness.setFocusable(false);
		m_txtDefaultBrightness.setBackground(Color.WHITE);
		m_txtDefaultBrightness.setEditable(false);
		m_txtDefaultBrightness.setBorder(null);
		m_txtDefaultBrightness.setText(
				Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS+defaultBrightness+")"
				);
		m_txtDefaultBrightness.setBounds(330, 125, 120, 20);
		filteringPane.add(m_txtDefaultBrightness);
		// At startup the default label is visible only when the stored brightness differs from the
		// curve's default.
		if(currentBrightness != defaultBrightness){
			m_txtDefaultBrightness.setVisible(true);
		} else {
			m_txtDefaultBrightness.setVisible(false);
		}
	}
	
	/*
	 * Limits user given brightness value to range 10...90.
	 */
	private int brightnessRangeCheck(int brightness){
		if(brightness<10){
			brightness = 10;
		} else if(brightness>90){
			brightness = 90;
		}
		return brightness;
	}

	/**
	 * Mirrors Ini_Denoise directly. The value is written on every toggle, with no pending step.
	 */
	private void createDenoiseCheckbox(JLayeredPane advSettingsPane) {
		m_chckbxDenoise = new JCheckBox(Resources.IMAGEP_DENOISE);
		m_chckbxDenoise.setBackground(Color.WHITE);
		m_chckbxDenoise.setBounds(50, 160, 190, 20);
		m_chckbxDenoise.setSelected(ProsensorIni.Ini_Denoise);
		advSettingsPane.add(m_chckbxDenoise);
		m_chckbxDenoise.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (m_chckbxDenoise.isSelected()) {
					ProsensorIni.Ini_Denoise = true;
				} else {
					ProsensorIni.Ini_Denoise = false;
				}
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
	}

	private void createAutoLevelsCheckbox(JLayeredPane filteringPane) {
		m_autoLevels = new JCheckBox(Resources.IMAGEP_AUTOLEVELS);
		m_autoLevels.setBackground(Color.WHITE);
		m_autoLevels.setBounds(50, 25, 250, 23);
		m_autoLevels.setToolTipText(Resources.TIP_AUTOLV_CHKBOX);
		m_autoLevels.setSelected(ProsensorIni.Ini_AutoLevelsEnabled);
		filteringPane.add(m_autoLevels);
		// The white, black and gamma widgets are created here, before the listener, so they exist
		// when coupling first runs.
		autoLvWhite(filteringPane);//Sets white area value
		autoLvBlack(filteringPane);//Sets black area value
		autoLvMid(filteringPane);//Sets gamma
		// Selecting auto levels turns log mapping off in the ini. The coupling call then unticks
		// the log mapping box and greys out the S-curve controls.
		m_autoLevels.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (m_autoLevels.isSelected()) {
					ProsensorIni.Ini_AutoLevelsEnabled = true;
					ProsensorIni.Ini_UseLogarithm = false;
				} else {
					ProsensorIni.Ini_AutoLevelsEnabled = false;
				}
				m_isDirty = true;
				Footer.enableApplyButton();
				updateCheckboxCoupling();
			}
		});
	}
	private void createLogMappingCheckbox (JLayeredPane filteringPane){
		m_logMap = new JCheckBox(Resources.IMAGEP_LOGMAP);
		m_logMap.setBackground(Color.WHITE);
		m_logMap.setBounds(50, 75, 250, 23);
		m_logMap.setToolTipText(
				Resources.TIP_LOGMAP_CHKBOX);
		m_logMap.setSelected(
				ProsensorIni.Ini_UseLogarithm
				);
		// Selecting log mapping turns auto levels off in the ini, so at most one of the two stays
		// selected after coupling.
		m_logMap.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (m_logMap.isSelected()) {
					ProsensorIni.Ini_UseLogarithm = true;
					ProsensorIni.Ini_AutoLevelsEnabled = false;
				} else {
					ProsensorIni.Ini_UseLogarithm = false;
				}
				m_isDirty = true;
				Footer.enableApplyButton();
				updateCheckboxCoupling();
			}
		});
		filteringPane.add(m_logMap);
		// The S-curve and brightness widgets are created here, so they exist before
		// createFilteringPanel calls updateCheckboxCoupling.
		createScurveSelect(filteringPane);
		createScurveBrightnessSetting(filteringPane);
	}
	/*
	 * "DICE" filter enable/disable
	 */
	private void createDiceCheckbox(JLayeredPane filteringPane) {
		m_chckbxDice = new JCheckBox(Resources.IMAGEP_DICE);
		// The DICE checkbox reads and writes Ini_LogFilter. That flag is separate from
		// Ini_UseLogarithm, which backs the log mapping checkbox.
		m_chckbxDice.setSelected(ProsensorIni.Ini_LogFilter);
		m_chckbxDice.setBackground(Color.WHITE);
		m_chckbxDice.setBounds(50, 150, 62, 23);
		m_chckbxDice.setToolTipText(
					Resources.TIP_DICE
					);
		filteringPane.add(m_chckbxDice);
		m_chckbxDice.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (m_chckbxDice.isSelected()) {
					ProsensorIni.Ini_LogFilter = true;
				} else {
					ProsensorIni.Ini_LogFilter = false;
				}
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
	}
	/*
	 * "DICE 2" filter enable/disable
	 */
	private void createDice2Checkbox(JLayeredPane filteringPane) {
		m_chckbxDice2 = new JCheckBox(Resources.IMAGEP_DICE2);
		m_chckbxDice2.setSelected(ProsensorIni.Ini_Dice2Enabled);
		m_chckbxDice2.setBackground(Color.WHITE);
		m_chckbxDice2.setBounds(50, 175, 200, 23);
		filteringPane.add(m_chckbxDice2);
		// Toggling DICE2 reruns coupling, because DICE2 disables every other filtering control.
		m_chckbxDice2.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (m_chckbxDice2.isSelected()) {
					ProsensorIni.Ini_Dice2Enabled = true;
				} else {
					ProsensorIni.Ini_Dice2Enabled = false;
				}
				m_isDirty = true;
				Footer.enableApplyButton();
				updateCheckboxCoupling();
			}
		});
	}

	private void createDice2Gamma(JLayeredPane filteringPane) {
		m_txtDice2Gamma = new JTextField();
		m_txtDice2Gamma.setBackground(Color.WHITE);
		m_txtDice2Gamma.setFocusable(false);
		m_txtDice2Gamma.setEditable(false);
		m_txtDice2Gamma.setBorder(null);
		m_txtDice2Gamma.setText(Resources.IMAGEP_MID);
		m_txtDice2Gamma.setBounds(90, 200, 140, 20);
		filteringPane.add(m_txtDice2Gamma);

		m_dice2GammaValue = new JFormattedTextField();
		m_dice2GammaValue.setText(
				String.valueOf(
						ProsensorIni.Ini_Dice2Gamma
						)
				);
		m_dice2GammaValue.setBounds(249, 200, 61, 20);
		m_dice2GammaValue.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			public void changedUpdate(DocumentEvent e) {}
			public void insertUpdate(DocumentEvent e){
				m_isDirty = true;
				Footer.enableApplyButton();
			};
		});

		filteringPane.add(m_dice2GammaValue);

		// Sets the initial state from the ini. updateCheckboxCoupling sets the same fields again
		// once the whole panel exists.
		if (ProsensorIni.Ini_Dice2Enabled) {
			m_txtDice2Gamma.setEnabled(true);
			m_dice2GammaValue.setEnabled(true);
		} else {
			m_txtDice2Gamma.setEnabled(false);
			m_dice2GammaValue.setEnabled(false);
		}
	}

	/**
	 * Derives every enabled and selected state in the filtering panel from the ini flags. DICE2
	 * overrides everything. Otherwise auto levels win over log mapping, because the auto levels
	 * block clears Ini_UseLogarithm before the log mapping test runs.
	 */
	private void updateCheckboxCoupling() {
		if (!isAutoLvAndLogFilteringInitialized()) {
			// Returns until every widget listed in isAutoLvAndLogFilteringInitialized exists.
			return; // Not ready yet
		}
		if (ProsensorIni.Ini_Dice2Enabled) {	//DICE2 filter enabled, no other checkboxes enable.
			m_txtDice2Gamma.setEnabled(true);
			m_dice2GammaValue.setEnabled(true);

			m_autoLevels.setEnabled(false);
			m_whiteValue.setEnabled(false);
			m_txtWhite.setEnabled(false);
			m_blackValue.setEnabled(false);
			m_txtBlack.setEnabled(false);
			m_midValue.setEnabled(false);
			m_txtMid.setEnabled(false);

			m_logMap.setEnabled(false);
			m_txtScurve.setEnabled(false);
			m_scurveValue.setEnabled(false);
			m_txtBrightness.setEnabled(false);
			m_spinnerBrightness.setEnabled(false);
			m_txtDefaultBrightness.setEnabled(false);

			m_chckbxDice.setEnabled(false);
		} else { 	// Dice2 filter not enabled, then
			m_txtDice2Gamma.setEnabled(false);
			m_dice2GammaValue.setEnabled(false);

			m_autoLevels.setEnabled(true);
			m_whiteValue.setEnabled(true);
			m_txtWhite.setEnabled(true);
			m_blackValue.setEnabled(true);
			m_txtBlack.setEnabled(true);
			m_midValue.setEnabled(true);
			m_txtMid.setEnabled(true);

			m_logMap.setEnabled(true);
			m_txtScurve.setEnabled(true);
			m_scurveValue.setEnabled(true);
			m_txtBrightness.setEnabled(true);
			m_spinnerBrightness.setEnabled(true);
			m_txtDefaultBrightness.setEnabled(true);
			
			m_chckbxDice.setEnabled(true);

			if (ProsensorIni.Ini_AutoLevelsEnabled) {	// Auto Level filter enabled and..
				// These setSelected calls fire the item listeners only when a state actually
				// changes. A nested run of this method then sees the ini flags already updated,
				// and it marks the page dirty.
				m_autoLevels.setSelected(true);	//Enable auto-levels value and text fields
				m_autoLevels.setEnabled(true);
				m_whiteValue.setEnabled(true);
				m_txtWhite.setEnabled(true);
				m_blackValue.setEnabled(true);
				m_txtBlack.setEnabled(true);
				m_midValue.setEnabled(true);
				m_txtMid.setEnabled(true);

				ProsensorIni.Ini_UseLogarithm = false;
				m_logMap.setSelected(false); //Disable LogMap from ui
				m_txtScurve.setEnabled(false);
				m_scurveValue.setEnabled(false);
				m_txtBrightness.setEnabled(false);
				m_spinnerBrightness.setEnabled(false);
				m_txtDefaultBrightness.setEnabled(false);
			} else {	//Auto-levels not enabled from ui
				m_autoLevels.setSelected(false);
				m_txtScurve.setEnabled(true);
				m_scurveValue.setEnabled(true);
				m_txtBrightness.setEnabled(true);
				m_spinnerBrightness.setEnabled(true);
				m_txtDefaultBrightness.setEnabled(true);
			}
			if (ProsensorIni
					.Ini_UseLogarithm
					) {	//Logarithmic mapping is enabled
				m_logMap.setSelected(true);
				m_logMap.setEnabled(true);
				m_txtScurve.setEnabled(true);
				m_scurveValue.setEnabled(true);
				m_txtBrightness.setEnabled(true);
				m_spinnerBrightness.setEnabled(true);
				m_txtDefaultBrightness.setEnabled(true);
				
				ProsensorIni.Ini_AutoLevelsEnabled = false;
				m_autoLevels.setSelected(false);
				m_whiteValue.setEnabled(false);
				m_txtWhite.setEnabled(false);
				m_blackValue.setEnabled(false);
				m_txtBlack.setEnabled(false);
				m_midValue.setEnabled(false);
				m_txtMid.setEnabled(false);
			} else {	//Logarithmic mapping is not enabled
				m_logMap.setSelected(false);
				m_whiteValue.setEnabled(true);
				m_txtWhite.setEnabled(true);
				m_blackValue.setEnabled(true);
				m_txtBlack.setEnabled(true);
				m_midValue.setEnabled(true);
				m_txtMid.setEnabled(true);
			}
		}
	}

	/**
	 * Checks only the widgets that the coupling's first branches read. The panel build order
	 * creates the rest before coupling is called.
	 */
	private boolean isAutoLvAndLogFilteringInitialized() {
		return 	m_autoLevels != null
				&& 	m_logMap != null
				&&	m_txtWhite != null
				&& 	m_txtBlack != null
				&&	m_txtMid != null
				&&	m_whiteValue != null
				&&  m_blackValue != null
				&&  m_midValue != null
				&&	m_chckbxDice2 != null
				&&	m_txtDice2Gamma != null
				&& 	m_dice2GammaValue != null;
	}
	
	/*
	 * Small text next to White percent -value.
	 * Linked here ProsensorIni.Ini_ClipLowPct
	 */
	private void autoLvWhite (JLayeredPane filteringPane){
		m_txtWhite = new JTextField();
		m_txtWhite.setFocusable(false);
		m_txtWhite.setBackground(Color.WHITE);
		m_txtWhite.setEditable(false);
		m_txtWhite.setBorder(null);
		m_txtWhite.setText(Resources.IMAGEP_WHITE);
		m_txtWhite.setBounds(229, 50, 62, 20);
		m_txtWhite.setColumns(10);
		m_txtWhite.setToolTipText(
					Resources.TIP_WHITE_VALUE
					);
		filteringPane.add(m_txtWhite);
		
		//Actual percentage is here!
		m_whiteValue = new JFormattedTextField();
		m_whiteValue.setText(
				String.valueOf(
						ProsensorIni.Ini_ClipLowPct));
		m_whiteValue.setBounds(295, 51, 41, 20);
		// This listener only flags the edit. The text is parsed and stored later by updateWhite.
		m_whiteValue.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			public void changedUpdate(DocumentEvent e) {
			}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		filteringPane.add(m_whiteValue);
	}
	/*
	 * Small text next to Black percent -value.
	 * Linked here ProsensorIni.Ini_ClipHighPct
	 */
	private void autoLvBlack(JLayeredPane filteringPane) {
		m_txtBlack = new JTextField();
		m_txtBlack.setBorder(null);
		m_txtBlack.setText(Resources.IMAGEP_BLACK);
		m_txtBlack.setBounds(90, 50, 62, 20);
		m_txtBlack.setColumns(10);
		m_txtBlack.setFocusable(false);
		m_txtBlack.setEditable(false);
		m_txtBlack.setBackground(Color.WHITE);
		m_txtBlack.setToolTipText(
					Resources.TIP_BLACK_VALUE
					);
		filteringPane.add(m_txtBlack);

		m_blackValue = new JFormattedTextField();
		m_blackValue.setText(
				String.valueOf(
						ProsensorIni.Ini_ClipHighPct)
				);
		m_blackValue.setBounds(163, 51, 41, 20);
		// Flags edits only. updateBlack reads, clamps and stores the text later.
		m_blackValue.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			public void changedUpdate(DocumentEvent e) {
			}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		filteringPane.add(m_blackValue);
	}

	/*
	 *small text next to percentage box.
	 *Linked here ProsensorIni.Ini_Gamma
	 */
	private void autoLvMid(JLayeredPane filteringPane) {
		m_txtMid = new JTextField();
		m_txtMid.setBorder(null);
		m_txtMid.setText(Resources.IMAGEP_MID);
		m_txtMid.setBounds(405, 50, 124, 20);
		m_txtMid.setColumns(10);
		m_txtMid.setFocusable(false);
		m_txtMid.setEditable(false);
		m_txtMid.setBackground(Color.WHITE);
		m_txtMid.setToolTipText(
					Resources.TIP_GAMMA_VALUE
					);
		filteringPane.add(m_txtMid);

		m_midValue = new JFormattedTextField();
		m_midValue.setText(
				String.valueOf(
						ProsensorIni.Ini_Gamma
						)
				);
		m_midValue.setBounds(540, 51, 41, 20);
		// Flags edits only. updateGamma reads, clamps and stores the text later.
		m_midValue.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			public void changedUpdate(DocumentEvent e) {
			}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		filteringPane.add(m_midValue);
	}

	private void createAdvSettingsPanel(JPanel imagepTab) {
		JLayeredPane advSettingsPane = new JLayeredPane();
		advSettingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_ADV_SETTINGS, TitledBorder.LEADING, TitledBorder.TOP, null, null));
		advSettingsPane.setBounds(10, 280, 760, 210);
		imagepTab.add(advSettingsPane);
		
		//Adds auto exposure threshold settings
		createThresholdsPane(advSettingsPane);

		//Adds de-noising filter checkbox
		createDenoiseCheckbox(advSettingsPane);
		
		// Adds button which restores default values
		createAdvSettingsRestoreDefaultsBtn(advSettingsPane);
	}

	private void createAdvSettingsRestoreDefaultsBtn(JLayeredPane advSettingsPane) {
		JButton advSettingsDefaultBtn = new JButton(Resources.BTN_SET_DEFAULTS);
		advSettingsDefaultBtn.setBounds(625, 177, 110, 23);
		advSettingsDefaultBtn.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
		
		advSettingsDefaultBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Only the de-noise checkbox is refreshed from the restored values. Thresholds
				// have their own defaults button.
				ProsensorIni.restoreAdvSettingsDefaults();
				updateDenoise();
				Footer.disableApplyButton();
			}
		});
		advSettingsPane.add(advSettingsDefaultBtn);
	}

	private void createThresholdsPane(JLayeredPane advSettingsPane) {
		JLayeredPane thresholdsPane = new JLayeredPane();
		thresholdsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_THRESHOLDS,
				TitledBorder.LEADING, TitledBorder.TOP, null, null));
		thresholdsPane.setBounds(30, 25, 720, 120);
		advSettingsPane.add(thresholdsPane);

		//Creates S0 spinner
		createS0Spinner(thresholdsPane);

		//Creates S1 spinner
		createS1Spinner(thresholdsPane);

		//Creates S2 spinner
		createS2Spinner(thresholdsPane);

		// Adds button which restores default values
		JButton thresholdsDefaultBtn = new JButton(Resources.BTN_SET_DEFAULTS);
		// The thresholds defaults button is added to the outer advanced settings pane, not to the
		// thresholds box, so its bounds use the outer pane's coordinates.
		thresholdsDefaultBtn.setBounds(618, 112, 110, 23);
		thresholdsDefaultBtn.setToolTipText(Resources.TIP_THRESH_DEFAULT);
		
		thresholdsDefaultBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// The spinner updates below fire their listeners, which mark the page dirty. The
				// final call then turns the apply button off.
				ProsensorIni.restoreThresholdDefaults();
				updateThresholdS0();
				updateThresholdS1();
				updateThresholdS2();
				Footer.disableApplyButton();

			}
		});
		advSettingsPane.add(thresholdsDefaultBtn);
	}

	private void createS2Spinner(JLayeredPane thresholdPane) {
		JTextField txtThS2 = new JTextField();
		txtThS2.setBackground(Color.WHITE);
		txtThS2.setFocusable(false);
		txtThS2.setEditable(false);
		txtThS2.setBorder(null);
		txtThS2.setText(Resources.IMAGEP_THS2);
		txtThS2.setBounds(70, 75, 190, 20);
		txtThS2.setToolTipText(
					Resources.TIP_SENSOR_THRESHOLD
					);
		thresholdPane.add(txtThS2);

		// new JSpinner() uses an unbounded integer number model, so the Integer cast holds and the
		// 0..4095 limit comes only from this listener. For example, 5000 becomes 4095, and
		// setValue runs the listener again with a value already in range.
		ChangeListener listenerS2 = new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
				JSpinner s = (JSpinner) e.getSource();
				int S2val = ((Integer) s.getValue()).intValue();
				if (S2val < 0) {
					S2val = 0;
					s.setValue(S2val);
				} else if (S2val > 4095) {
					S2val = 4095;
					s.setValue(S2val);
				}
				ProsensorIni.Ini_AutoExpThresholdS2 = S2val;
			}
		};

		m_spinnerS2 = new JSpinner();
		m_spinnerS2.setBounds(284, 76, 61, 20);
		// The initial value is set before the listener is attached, so it does not mark the page
		// dirty.
		m_spinnerS2.setValue(ProsensorIni.Ini_AutoExpThresholdS2);
		m_spinnerS2.addChangeListener(listenerS2);
		JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) m_spinnerS2.getEditor();
		JTextField textField = editor.getTextField();
		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {}
			public void changedUpdate(DocumentEvent e) {}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		thresholdPane.add(m_spinnerS2);
	}

	private void createS1Spinner(JLayeredPane thresholdPane) {
		JTextField txtThS1 = new JTextField();
		txtThS1.setFocusable(false);
		txtThS1.setEditable(false);
		txtThS1.setBackground(Color.WHITE);
		txtThS1.setBorder(null);
		txtThS1.setText(Resources.IMAGEP_THS1);
		txtThS1.setBounds(70, 51, 190, 20);
		txtThS1.setToolTipText(
					Resources.TIP_SENSOR_THRESHOLD
					);
		thresholdPane.add(txtThS1);

		// Same clamp to 0..4095 as the S2 spinner, stored into Ini_AutoExpThresholdS1.
		ChangeListener listenerS1 = new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
				JSpinner s = (JSpinner) e.getSource();
				int S1val = ((Integer) s.getValue()).intValue();
				if (S1val < 0) {
					S1val = 0;
					s.setValue(S1val);
				} else if (S1val > 4095) {
					S1val = 4095;
					s.setValue(S1val);
				}
				ProsensorIni.Ini_AutoExpThresholdS1 = S1val;
			}
		};

		m_spinnerS1 = new JSpinner();
		m_spinnerS1.setBounds(284, 50, 61, 20);
		m_spinnerS1.setValue(ProsensorIni.Ini_AutoExpThresholdS1);
		m_spinnerS1.addChangeListener(listenerS1);
		JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) m_spinnerS1.getEditor();
		JTextField textField = editor.getTextField();
		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {}
			public void changedUpdate(DocumentEvent e) {}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		thresholdPane.add(m_spinnerS1);
	}

	private void createS0Spinner(JLayeredPane thresholdPane) {
		JTextField txtThS0 = new JTextField();
		txtThS0.setBackground(Color.WHITE);
		txtThS0.setEditable(false);
		txtThS0.setFocusable(false);
		txtThS0.setBorder(null);
		txtThS0.setText(Resources.IMAGEP_THS0);
		txtThS0.setBounds(70, 25, 190, 20);
		txtThS0.setToolTipText(
					Resources.TIP_SENSOR_THRESHOLD
					);
		thresholdPane.add(txtThS0);

		// Same clamp to 0..4095 as the S2 spinner, stored into Ini_AutoExpThresholdS0.
		ChangeListener listenerS0 = new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
				JSpinner s = (JSpinner) e.getSource();
				int S0val = ((Integer) s.getValue()).intValue();
				if (S0val < 0) {
					S0val = 0;
					s.setValue(S0val);
				} else if (S0val > 4095) {
					S0val = 4095;
					s.setValue(S0val);
				}
				ProsensorIni.Ini_AutoExpThresholdS0 = S0val;
			}
		};
		
		m_spinnerS0 = new JSpinner();
		m_spinnerS0.setBounds(284, 26, 61, 20);
		m_spinnerS0.setValue(ProsensorIni.Ini_AutoExpThresholdS0);
		m_spinnerS0.addChangeListener(listenerS0);
		JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) m_spinnerS0.getEditor();
		JTextField textField = editor.getTextField();
		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {}
			public void changedUpdate(DocumentEvent e) {}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		thresholdPane.add(m_spinnerS0);
	}

	private void createEthSettingsPanel(JPanel networkTab) {
		JLayeredPane ethSettingsPane = new JLayeredPane();
		ethSettingsPane.setBounds(10, 10, 760, 100);
		ethSettingsPane.setBorder(new TitledBorder(null, Resources.NETWORK_ETH_SETTINGS,
				TitledBorder.LEADING, TitledBorder.TOP, null, null));
		networkTab.add(ethSettingsPane);

		// addIp runs first, so m_ipAddress exists for the ping test below. Its document listener
		// refers to m_ping and m_activateBtn, which must be created before any user edit.
		addIp(ethSettingsPane);
		m_ping = new PingButton(270, 48, ethSettingsPane, 
				Utils.readIpFromPath(Utils.getEthConfigFilePath(
												m_newConfigPath, 
												BasePage.page.PROSENSOR, 
												true)
									)
				);
		// Ping starts enabled only when the stored IP is enabled and the field shows an IP.
		if ( Utils.isIpEnabled(
				Utils.getEthConfigFilePath(
						m_newConfigPath,
						BasePage.page.PROSENSOR,
						true)
				) 
				&& !m_ipAddress.getText().isEmpty()) {
			m_ping.enablePingButton(true);
		} else {
			m_ping.enablePingButton(false);
		}
		
		createActivateIpAddressButton(ethSettingsPane);
	}

	private void addIp(JLayeredPane ethSettingsPane) {
		m_txtIpAddress = new JTextField();
		m_txtIpAddress.setFocusable(false);
		m_txtIpAddress.setEditable(false);
		m_txtIpAddress.setBackground(Color.WHITE);
		m_txtIpAddress.setBorder(null);
		m_txtIpAddress.setText(Resources.SUMMARY_IP);
		m_txtIpAddress.setBounds(50, 25, 81, 22);
		m_txtIpAddress.setColumns(10);
		ethSettingsPane.add(m_txtIpAddress);
		
		m_ipAddress = new JFormattedTextField();
		m_ipAddress.setBounds(70, 50, 170, 20);
		// With no stored IP the field is editable and left empty. Otherwise it is editable only
		// when the stored IP is enabled, and it shows that IP.
		if(Utils.readIpFromPath(
				Utils.getEthConfigFilePath(
						m_newConfigPath,
						BasePage.page.PROSENSOR,
						true)
				)
				.isEmpty()
				){
			m_ipAddress.setEnabled(true);
		} else {
			m_ipAddress.setEnabled(Utils.isIpEnabled(
									Utils.getEthConfigFilePath(
																m_newConfigPath, 
																BasePage.page.PROSENSOR, 
																true
																)
												)
									);
			//here we add textfield value from the config file (if any)
			m_ipAddress.setText(Utils
							.readIpFromPath(Utils.getEthConfigFilePath(
												m_newConfigPath, 
												BasePage.page.PROSENSOR, 
												true
											)
							)
			);
		}
		ethSettingsPane.add(m_ipAddress);

		m_ipAddress.getDocument().addDocumentListener(new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {}
			public void removeUpdate(DocumentEvent e) {
				enableButtons();
			}
			public void insertUpdate(DocumentEvent e) {
				enableButtons();
			}
			
			// An empty field disables both ping and Activate. Any other text moves the ping target
			// to that text and enables both.
			private void enableButtons(){
				m_isDirty = true;
				Footer.enableApplyButton();
				if(m_ipAddress.getText().isEmpty()){
					m_ping.enablePingButton(false);
					m_activateBtn.setEnabled(false);
				} else {
					m_ping.setNewIp(m_ipAddress
									.getText()
							);
					m_ping.enablePingButton(true);
					m_activateBtn.setEnabled(true);
				}
			}
		});
	}

	// Update functions

	private void updateDice() {
		m_chckbxDice.setSelected(ProsensorIni.Ini_LogFilter);
	}

	private void updateDice2() {
		m_chckbxDice2.setSelected(
				ProsensorIni.Ini_Dice2Enabled
				);
	}

	private void updateAutoLevelsEnabled() {
		m_autoLevels.setSelected(
				ProsensorIni.Ini_AutoLevelsEnabled
				);
	}
	
	private void updateUseLogarithm() {
		m_logMap.setSelected(
				ProsensorIni.Ini_UseLogarithm
				);
	}
	
	private void updateDenoise() {
		m_chckbxDenoise.setSelected(
				ProsensorIni.Ini_Denoise
				);
	}

	/**
	 * setSelectedIndex fires the combo's listener, which loads that curve's brightness into the
	 * spinner and updates the default label. An out-of-range index is ignored.
	 */
	private void updateSelectedSCurve(){
		if (ProsensorIni.Ini_NoSCurves > ProsensorIni.Ini_SelectedSCurve) {
			m_scurveValue.setSelectedIndex(ProsensorIni.Ini_SelectedSCurve);
		}
	}
	
	/**
	 * Chooses the Windows help text when Utils.checkOs returns "WIN", and the other text
	 * otherwise.
	 */
	private static void planetHelpPromt() {
		if (Utils.checkOs().equals("WIN")) {
			JOptionPane.showMessageDialog(null,
					Resources.PLANET_HELP_WIN,
					Resources.PLANET_HELP,
					JOptionPane.INFORMATION_MESSAGE
			);
		} else { //case OS != Windows (Linux, Mac etc.)
			JOptionPane.showMessageDialog(null,
					Resources.PLANET_HELP_MAC,
					Resources.PLANET_HELP,
					JOptionPane.INFORMATION_MESSAGE
			);
		}
	}

	/**
	 * Each default setter stores the default first and then shows it. The setText fires the
	 * field's document listener, which marks the page dirty.
	 */
	private static void defaultBlack(){
		ProsensorIni.Ini_ClipHighPct = 
				ProsensorIni.getDefault_Ini_ClipHighPct();
		m_blackValue.setText(
				String.valueOf(ProsensorIni.Ini_ClipHighPct));
	}
	private static void defaultWhite(){
		ProsensorIni.Ini_ClipLowPct = 
				ProsensorIni.getDefault_Ini_ClipLowPct();
		m_whiteValue.setText(String.valueOf(
				ProsensorIni.Ini_ClipLowPct)
				);
	}
	private static void defaultGamma(){
		ProsensorIni.Ini_Gamma = ProsensorIni.getDefault_Ini_Gamma();
		m_midValue.setText(
				String.valueOf(
						ProsensorIni.Ini_Gamma
						)
				);
	}
	private static void defaultDice2Gamma(){
		ProsensorIni.Ini_Dice2Gamma = 
				ProsensorIni.getDefault_Ini_Dice2Gamma();
		m_dice2GammaValue.setText(
				String.valueOf(
						ProsensorIni
						.Ini_Dice2Gamma
						)
				);
	}
	/**
	 * Reloads the stored brightness of the selected curve. The spinner listener sees no difference
	 * and leaves nothing pending. The label is hidden directly instead of being compared with the
	 * default.
	 */
	private static void defaultBrightness(){
		m_spinnerBrightness.setValue(
				ProsensorIni.getBrightness(
						"PROS_S"+ProsensorIni.Ini_SelectedSCurve
						)
				);
		m_txtDefaultBrightness.setVisible(false);//value displayed as default when tab is open (with new scurve value)
	}

	private void createDarkWearOutPanel(JPanel calibTab) {
		JLayeredPane darkWearOutPane = new JLayeredPane();
		darkWearOutPane.setBorder(new TitledBorder(null, Resources.IMAGEP_DARKWEAROUT, 
				TitledBorder.LEADING, TitledBorder.TOP, null, null));
		darkWearOutPane.setBounds(10, 10, 760, 100);
		calibTab.add(darkWearOutPane);
		// Adds button which restores default values
		JButton darkWearOutDefaultBtn = new JButton(Resources.BTN_SET_DEFAULTS);
		darkWearOutDefaultBtn.setBounds(625, 50, 110, 23);
		darkWearOutDefaultBtn.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);

		darkWearOutDefaultBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				ProsensorIni.restoreDarkWearOutDefault();
				updateDarkWearOut();
				Footer.disableApplyButton();
			}
		});
		darkWearOutPane.add(darkWearOutDefaultBtn);
		createDarkRenewalSpinner(darkWearOutPane);
	}
	
	private void createDarkRenewalSpinner(JLayeredPane darkWearOutPane) {
		JTextField txtRenew = new JTextField();
		txtRenew.setBackground(Color.WHITE);
		txtRenew.setEditable(false);
		txtRenew.setFocusable(false);
		txtRenew.setBorder(null);
		txtRenew.setText(Resources.IMAGEP_DARK_SPINNER);
		txtRenew.setBounds(50, 25, 270, 20);
		txtRenew.setToolTipText(Resources.TIP_RENEW);//Description displayed by hovering over text
		darkWearOutPane.add(txtRenew);

		// The wear-out period is clamped to 1..35600 days, so 0 becomes 1, and the re-fired
		// listener then accepts it.
		ChangeListener listenerDarkWearOut = new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
				JSpinner s = (JSpinner) e.getSource();
				//Checks that value is not smaller than 1 and not bigger than 35600 days
				int tmpValue = ((Integer) s.getValue()).intValue();
				if (tmpValue < 1) {
					tmpValue = 1;
					s.setValue(tmpValue);
				} else if (tmpValue > 35600) {
					tmpValue = 35600;
					s.setValue(tmpValue);
				}
				ProsensorIni.Ini_DarkWearOut = tmpValue;
			}
		};
		//Dark-files renewal time spinner
		m_spinnerDarkWearOut = new JSpinner();
		m_spinnerDarkWearOut.setBounds(350, 26, 61, 20);
		// The initial value is set before the listener is attached, so it does not mark the page
		// dirty.
		m_spinnerDarkWearOut.setValue(ProsensorIni.Ini_DarkWearOut);
		m_spinnerDarkWearOut.addChangeListener(listenerDarkWearOut);
		JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) m_spinnerDarkWearOut.getEditor();
		JTextField textField = editor.getTextField();
		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {}
			public void changedUpdate(DocumentEvent e) {}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		darkWearOutPane.add(m_spinnerDarkWearOut);
	}
	
	/*
	 * Calibration files path
	 */
	private void createCalibFilePathPanel(JPanel calibTab) {
		JLayeredPane calibPane = new JLayeredPane();
		calibPane.setBounds(10, 120, 760, 150);
		calibPane.setBorder(new TitledBorder(null, Resources.CALIB_FILE_PATH,
				TitledBorder.LEADING, TitledBorder.TOP, null, null));
		calibTab.add(calibPane);

		// The path field returned here is shared by the browse and default-location buttons, which
		// both update it.
		JTextField pathCalib = LogPanel.createCalibFilePathTextfields(calibPane);

		LogPanel.createBrowseCalibFilesBtn(calibPane, pathCalib);

		LogPanel.createDefaultLocationButton(calibPane, pathCalib);
		createInstallCalibrationFilesButton(calibPane);

		Utils.deleteCalibrationButton(calibPane);
	}

	private void createInstallCalibrationFilesButton(JLayeredPane calibPane) {
		JButton btnInstallCalib = new JButton(Resources.BTN_INSTALL_CALIB);
		btnInstallCalib.setToolTipText(Resources.TIP_INSTALL_CALIB);
		btnInstallCalib.setBounds(70, 77, 170, 23);
		// The chooser is created once per button and allows several files at once, filtered by
		// PmCalibrationFileFilter.
		final JFileChooser fc = new JFileChooser();
		fc.setDialogTitle(Resources.INSTALL_TITLE);
		fc.addChoosableFileFilter(new PmCalibrationFileFilter());
		fc.setCurrentDirectory(File.listRoots()[0]);
		fc.setMultiSelectionEnabled(true);

		btnInstallCalib.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				int retVal = fc.showDialog(ProsensorPage.this, Resources.INSTALL);
				if (retVal == JFileChooser.APPROVE_OPTION) {
					String path = BasePage.getCalibFiles();
					// A separator is added when the folder lacks one. For example, "/data/calib"
					// becomes "/data/calib/", and each selected file is then copied under its own
					// name.
					if (!path.endsWith("\\") && !path.endsWith("/")) {
						path += File.separatorChar;
					}
					File[] files = fc.getSelectedFiles();
					for (int ii = 0; ii < files.length; ii++) {
						Utils.copyfile(files[ii].toString(), path + files[ii].getName());
					}
					// Clearing the selection means the next opening of the chooser starts with
					// nothing selected.
					fc.setSelectedFile(null);
				} else if (retVal == JFileChooser.CANCEL_OPTION) {
					System.out.println("Operation cancelled");
				}
			}
		});
		calibPane.add(btnInstallCalib);
	}

}
