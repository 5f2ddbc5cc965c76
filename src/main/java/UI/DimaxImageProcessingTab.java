/*
 * Builds the image processing tab and its sub tabs from Swing components held in static fields,
 * and keeps those components in step with the static Ini_* fields of the settings class.
 * createImagepTab has to run first, because it creates m_iniValues, which the s-curve lists and
 * every defaults button use. Checkbox and combo box listeners write their setting straight into
 * the Ini_* fields and mark m_isDirty, while text fields only mark it. The
 * updateCheckboxCoupling_* methods then enable, disable or clear the controls that depend on
 * DICE2, auto levels and log mapping. The public update* methods parse, bound, round and store
 * typed values, and updateBrightness_* commit pending spinner values under per-curve keys.
 */
package UI;

import ini.DimaxImageProcessingTabIni;
import ini.IniHandler;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import res.Resources;
import res.Utils;

/*
 * Builds the image processing tab with its panoramic, BW, tomo and ceph sub tabs:
 * the brightness and contrast controls, the auto levels and logarithmic mapping
 * checkboxes, and the defaults buttons.
 */
public class DimaxImageProcessingTab {	
	/**
	 * Created by createImagepTab from the IniHandler passed there, and read by the s-curve lists
	 * and all defaults buttons, so no sub tab can be built before it is set. Several methods read
	 * static settings through this reference, e.g. m_iniValues.Ini_UseLogarithm_D2T. That names
	 * the same static field as the class-qualified form used elsewhere, so both spellings see one
	 * value.
	 */
	private static DimaxImageProcessingTabIni m_iniValues = null;
	/**
	 * One flag for the whole tab. The checkbox, combo box, text and spinner listeners set it,
	 * isDirty reports it, and cleanDirty is the only method that clears it. Restoring defaults
	 * does not clear it, because the setText, setValue and setSelected calls made while restoring
	 * go through the same listeners that set it.
	 */
	private static boolean m_isDirty = false;
	/**
	 * DICE checkbox of the pan sub tab, mirroring Ini_LogFilter_D2P. Its listener enables or
	 * clears the median checkbox below it, and updateCheckboxCoupling_D2P disables it while DICE2
	 * is on.
	 */
	private static JCheckBox m_chckbxDice_D2P = null;
	/**
	 * Median checkbox stored as Ini_UsePepperMedian_D2P. It can be used only while
	 * Ini_LogFilter_D2P is true, a rule that is kept at build time, by the DICE listener and at
	 * the end of updateCheckboxCoupling_D2P.
	 */
	private static JCheckBox m_chckbxDiceMedian_D2P = null;
	/**
	 * Auto-levels labels and value fields of the pan sub tab. The black field shows and edits
	 * Ini_ClipHighPct_D2P, the white field Ini_ClipLowPct_D2P and the mid field Ini_Gamma_D2P. The
	 * text stays free until updateBlack_D2P, updateWhite_D2P or updateMid_D2P parses it, and the
	 * coupling disables all six while DICE2 or log mapping is on.
	 */
	private static JTextField m_txtBlack_D2P = null;
	private static JFormattedTextField m_blackValue_D2P = null;
	private static JTextField m_txtWhite_D2P = null;
	private static JFormattedTextField m_whiteValue_D2P = null;
	private static JTextField m_txtMid_D2P = null;
	private static JFormattedTextField m_midValue_D2P = null;
	/**
	 * First of four AGC checkboxes (_D2P, _D2B, _D2T, _D2C) that all show one shared flag,
	 * Ini_Agc. After any one of them changes, updateAgcChechboxes copies the flag into each of
	 * them that exists.
	 */
	private static JCheckBox m_chckbxAgc_D2P = null;
	/**
	 * While Ini_Dice2Enabled_D2P is true, the coupling disables every other brightness control of
	 * the pan sub tab, including DICE and its median box, and enables only the DICE2 gamma pair
	 * declared next.
	 */
	private static JCheckBox m_chckbxDice2_D2P = null;
	/**
	 * DICE2 gamma label and field. The field edits Ini_Dice2Gamma_D2P and is parsed by
	 * updateDice2Gamma_D2P with bounds 0.1 and 2.0.
	 */
	private static JTextField m_txtDice2Gamma_D2P = null;
	private static JFormattedTextField m_dice2GammaValue_D2P = null;
	/**
	 * Controls of the BW sub tab, built by createBwSettingsPane and createBwPlainSettigsPane. They
	 * follow the pan pattern with _D2B settings and brightness keys that start with "BITEW_S", and
	 * they have no DICE median box.
	 */
	private static JCheckBox m_chckbxDice_D2B = null;
	private static JCheckBox m_autoLevels_D2B = null;
	private static JTextField m_txtWhite_D2B = null;
	private static JFormattedTextField m_whiteValue_D2B = null;
	private static JTextField m_txtBlack_D2B = null;
	private static JFormattedTextField m_blackValue_D2B = null;
	private static JTextField m_txtMid_D2B = null;
	private static JFormattedTextField m_midValue_D2B = null;
	/**
	 * Log mapping checkbox of the BW tab. Selecting it clears Ini_AutoLevelsEnabled_D2B before the
	 * coupling runs, so auto levels and log mapping are never both selected after a click.
	 */
	private static JCheckBox m_logMap_D2B = null;
	private static JTextField m_txtScurve_D2B = null;
	/**
	 * Lists the BW s-curves returned by getBwScurves. The picked index becomes
	 * Ini_SelectedSCurve_D2B and also the suffix of the brightness key.
	 */
	private static JComboBox m_scurveValue_D2B = null;
	private static JCheckBox m_chckbxAgc_D2B = null;
	private static JTextField m_txtBrightness_D2B = null;
	private static JTextField m_txtDefaultBrightness_D2B = null;
	/**
	 * Pending BW brightness. 0 means nothing to commit; any other value is already clamped to
	 * 10..90 and is written by updateBrightness_D2B under "BITEW_S" plus the selected index.
	 */
	private static int m_newBrightness_D2B = 0;
	private static JSpinner m_spinnerBrightness_D2B = null;
	private static JCheckBox m_chckbxDice2_D2B = null;
	private static JTextField m_txtDice2Gamma_D2B = null;
	private static JFormattedTextField m_dice2GammaValue_D2B = null;
	/**
	 * Controls of the tomo sub tab, built by createTomoSettingsPane and createTomoPlainSettigsPane
	 * with _D2T settings and brightness keys that start with "TOMO_S". As with the BW tab, the
	 * tomo DICE checkbox is not tied to log mapping.
	 */
	private static JCheckBox m_chckbxDice_D2T = null;
	private static JCheckBox m_autoLevels_D2T = null;
	private static JTextField m_txtWhite_D2T = null;
	private static JFormattedTextField m_whiteValue_D2T = null;
	private static JTextField m_txtBlack_D2T = null;
	private static JFormattedTextField m_blackValue_D2T = null;
	private static JTextField m_txtMid_D2T = null;
	private static JFormattedTextField m_midValue_D2T = null;
	private static JCheckBox m_logMap_D2T = null;
	private static JTextField m_txtScurve_D2T = null;
	private static JComboBox m_scurveValue_D2T = null;
	private static JCheckBox m_chckbxAgc_D2T = null;
	private static JTextField m_txtBrightness_D2T = null;
	private static JTextField m_txtDefaultBrightness_D2T = null;
	/**
	 * Pending tomo brightness: 0 when nothing waits for updateBrightness_D2T, otherwise a value in
	 * 10..90.
	 */
	private static int m_newBrightness_D2T = 0;
	private static JSpinner m_spinnerBrightness_D2T = null;
	private static JCheckBox m_chckbxDice2_D2T = null;
	private static JTextField m_txtDice2Gamma_D2T = null;
	private static JFormattedTextField m_dice2GammaValue_D2T = null;
	/**
	 * Controls of the pro-ceph sub tab, created only for the page value tested in createImagepTab
	 * and null otherwise. The soft tissue checkbox enables its scale label and field, which edit
	 * Ini_SoftTissueFilterScale_PC. The other controls use _PC settings and keys that start with
	 * "PROCEPH_S".
	 */
	private static JCheckBox m_SoftTissueEnabled_PC = null;
	private static JTextField m_SoftTissueTxt_PC = null;
	private static JFormattedTextField m_softTissueScale_PC = null;
	private static JCheckBox m_logMap_PC = null;
	private static JTextField m_txtScurve_PC = null;
	private static JComboBox m_scurveValue_PC = null;
	/**
	 * Pro-ceph DICE checkbox. updateCheckboxCoupling_PC lets it be used, and keeps
	 * Ini_LogFilter_PC set, only while log mapping is on and DICE2 is off.
	 */
	private static JCheckBox m_chckbxDice_PC = null;
	private static JCheckBox m_autoLevels_PC = null;
	private static JTextField m_txtWhite_PC = null;
	private static JFormattedTextField m_whiteValue_PC = null;
	private static JTextField m_txtBlack_PC = null;
	private static JFormattedTextField m_blackValue_PC = null;
	private static JTextField m_txtMid_PC = null;
	private static JFormattedTextField m_midValue_PC = null;
	private static JTextField m_txtBrightness_PC = null;
	private static JTextField m_txtDefaultBrightness_PC = null;
	/**
	 * Pending pro-ceph brightness: 0 when nothing waits for updateBrightness_PC.
	 */
	private static int m_newBrightness_PC = 0;
	private static JSpinner m_spinnerBrightness_PC = null;
	private static JCheckBox m_chckbxDice2_PC = null;
	private static JTextField m_txtDice2Gamma_PC = null;
	private static JFormattedTextField m_dice2GammaValue_PC = null;
	/**
	 * Soft tissue checkbox, label and scale field of the ceph sub tab, the counterparts of the _PC
	 * trio above. They edit Ini_SoftTissueFilterEnabled_D2C and Ini_SoftTissueFilterScale_D2C, and
	 * sit in the ceph advanced pane next to the ceph AGC checkbox.
	 */
	private static JCheckBox m_SoftTissueEnabled = null;
	private static JTextField m_SoftTissueTxt = null;
	private static JFormattedTextField m_softTissueScale = null;
	/**
	 * Brightness controls of the ceph sub tab, with _D2C settings and keys that start with
	 * "CEPH_S". The whole group stays null on the page value for which createImagepTab skips the
	 * ceph sub tab, which is why the refresh and update methods check for null.
	 */
	private static JCheckBox m_logMap_D2C = null;
	private static JTextField m_txtScurve_D2C = null;
	private static JComboBox m_scurveValue_D2C = null;
	private static JCheckBox m_chckbxDice_D2C = null;
	private static JCheckBox m_autoLevels_D2C = null;
	private static JTextField m_txtWhite_D2C = null;
	private static JFormattedTextField m_whiteValue_D2C = null;
	private static JTextField m_txtBlack_D2C = null;
	private static JFormattedTextField m_blackValue_D2C = null;
	private static JTextField m_txtMid_D2C = null;
	private static JFormattedTextField m_midValue_D2C = null;
	/**
	 * Ceph AGC checkbox. It is the last one updateAgcChechboxes refreshes, and it is null when the
	 * ceph sub tab is not built.
	 */
	private static JCheckBox m_chckbxAgc_D2C = null;
	private static JTextField m_txtBrightness_D2C = null;
	private static JTextField m_txtDefaultBrightness_D2C = null;
	/**
	 * Pending ceph brightness: 0 when nothing waits for updateBrightness_D2C.
	 */
	private static int m_newBrightness_D2C = 0;
	private static JSpinner m_spinnerBrightness_D2C = null;
	private static JCheckBox m_chckbxDice2_D2C = null;
	private static JTextField m_txtDice2Gamma_D2C = null;
	private static JFormattedTextField m_dice2GammaValue_D2C = null;
	/**
	 * Auto-levels controls with _D settings. They are built inside the pan advanced pane only for
	 * the page value tested in createPanPlainSettigsPane, and are null otherwise. Their checkbox
	 * listener enables or disables the six labels and fields itself; no coupling method touches
	 * them.
	 */
	private static JCheckBox m_autoLevels_D = null;
	private static JTextField m_txtWhite_D = null;
	private static JFormattedTextField m_whiteValue_D = null;
	private static JTextField m_txtBlack_D = null;
	private static JFormattedTextField m_blackValue_D = null;
	private static JTextField m_txtMid_D = null;
	private static JFormattedTextField m_midValue_D = null;

	/**
	 * Entry point for the whole tab. It creates m_iniValues before any sub tab, since the s-curve
	 * lists and defaults buttons need it, then adds the main panel to promaxTabbedPane and fills
	 * it. All components live in static fields, so calling it again replaces the stored references
	 * with the newly built ones.
	 */
	public static void createImagepTab(IniHandler iniHandler, JTabbedPane promaxTabbedPane) {
		
		m_iniValues = new DimaxImageProcessingTabIni(iniHandler);
		
		//Create Image processing tab
		JPanel imagepMainTab = new JPanel();
	    promaxTabbedPane.addTab(Resources.IMAGEP, null, imagepMainTab,null);
		imagepMainTab.setBorder(null);
		imagepMainTab.setBackground(Resources.BACKGROUND_COLOR_IMAGETAB);
		// Null layout: each child is placed with setBounds, so the fixed sizes below decide the
		// look, e.g. the 782 by 487 sub tab pane at y 40.
		imagepMainTab.setLayout(null);
		
		
		//Image processing sub tab with settings for different image types.
		JTabbedPane imagepSubTab = new JTabbedPane(SwingConstants.TOP);
		// Starts at y 40, which leaves the strip above free for the note added at y 5 with a
		// height of 33.
		imagepSubTab.setBounds(0, 40, 782, 487);
		imagepSubTab.setBackground(Color.LIGHT_GRAY);
		imagepMainTab.add(imagepSubTab);
		
		//Create the sub tabs
		createPanSubTab(imagepSubTab);
		// Sub tabs appear in call order: pan, BW and tomo always, then pro-ceph and ceph when
		// their page tests pass.
		createBwSubTab(imagepSubTab);
		createTomoSubTab(imagepSubTab);
		// The pro-ceph sub tab is built only for the page value tested here, and the ceph sub tab
		// for every page value except the one tested next. So the value tested here gets both, and
		// the value tested next gets neither. Controls of a skipped sub tab stay null.
		if (BasePage.currentPage == BasePage.page.PROMAX) {
			createProCephTab(imagepSubTab);
		}
		if (BasePage.currentPage != BasePage.page.PROONE) {
			createCephSubTab(imagepSubTab);
		}
		
		//Note above the sub tabs
		JTextField txtImagepNote = new JTextField();
		// A borderless, unfocusable, read-only text field used as a bold label above the sub tabs.
		txtImagepNote.setBorder(null);
		txtImagepNote.setFocusable(false);
		txtImagepNote.setEditable(false);
		txtImagepNote.setFont(new Font("Tahoma", Font.BOLD, 11));
		txtImagepNote.setText(Resources.NOTE_IMAGEP);
		txtImagepNote.setBounds(115, 5, 640, 33);
		imagepMainTab.add(txtImagepNote);
		txtImagepNote.setBackground(Resources.BACKGROUND_COLOR_IMAGETAB);
		txtImagepNote.setColumns(10);
	
	}
	
	
	
	/************** PANORAMIC SUBTAB                ***************
					 *  Create first the one subtab for panoramic
					 *  and then create then the settings panels
					 *  inside the subtab.
	*************************************************************/
	private static void createPanSubTab(JTabbedPane imagepSubTab) {

		// Panoramic subtab for panoramic specific settings.
		JPanel panPane = new JPanel();
		panPane.setBackground(Color.WHITE);
		// Null layout, so the two panes below are placed by their own bounds: the settings pane at
		// y 10 and the advanced pane at the y chosen below.
		panPane.setLayout(null);
		imagepSubTab.addTab(Resources.IMAGEP_PAN, null, panPane, null);
		

		//Create the panoramic settings
		createPanSettingsPane(panPane);
		

        //Create the "plain" pano settings
		int y;
		// checkOs is compared ignoring case here. On a match the advanced pane starts at y 290,
		// otherwise at 280, just below the 270-high settings pane that starts at y 10 and so ends
		// at 280.
		if (Utils.checkOs().equalsIgnoreCase("win")){
			y = 290;
		} else {
			y = 280;
		}
		// The pane's height and contents also depend on the page value tested inside
		// createPanPlainSettigsPane.
		createPanPlainSettigsPane(panPane,y);
		
	
	}
	

	/*******************************
	 *   Panoramic
	 */
	private static void createPanSettingsPane(JPanel panPane) {
		//Create placeholder for panoramic image processing settings 
		JLayeredPane settingsPane = new JLayeredPane();
		// 270 high, 25 more than the other tabs' 245. The extra space fits the DICE median row at
		// y 175, which pushes DICE2 to 200, its gamma to 225 and the defaults button to 235.
		settingsPane.setBounds(10, 10, 748, 270);
		settingsPane.setBorder (new TitledBorder(null,Resources.IMAGEP_DIMAX_BRIGHT_AND_CONTR, 
					TitledBorder.LEADING, TitledBorder.TOP, null, null));
		settingsPane.setBackground(Color.WHITE);
		panPane.add(settingsPane);
		
		
		// Order matters: each call fills static fields that later listeners and the coupling read.
		// The auto-levels call also builds the black, white and mid fields, and the log map call
		// builds the s-curve list and the brightness spinner.
		createAutoLevelsCheckbox_D2P(settingsPane);
		createLogMapCheckbox_D2P(settingsPane);
		createDiceCheckbox_D2P(settingsPane); 
		createDice2Gamma_D2P(settingsPane);
		createDiceMedianChecknbox_D2P(settingsPane);
		createDice2Checkbox_D2P(settingsPane);
		
		// Runs after every create call; isAutoLvAndLogFilteringInitialized_D2P makes it return
		// without effect until the controls exist. It applies the loaded settings to the enabled
		// and selected states, and it may rewrite settings, e.g. clearing log mapping when auto
		// levels is also on.
		updateCheckboxCoupling_D2P();
		
		JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
		button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
		button.setBounds(625, 235, 110, 23);
		button.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The settings are reset first, then each call copies one of them into its
				// control. A setSelected that changes a checkbox fires that box's item listener,
				// which writes the same value back, marks the tab dirty and can run the coupling
				// again.
				m_iniValues.restoreD2PDefaults();
				updateDice_D2P();
				updateDice2_D2P();
				defaultDice2Gamma_D2P();
				updateAutoLevelsEnabled_D2P();
				defaultWhite_D2P();
				defaultBlack_D2P();
				defaultMid_D2P();
				updateUseLogarithm_D2P();
				updateSelectedSCurve_D2P();
				// Comes after the s-curve refresh, so the spinner ends on the stored brightness of
				// the restored curve.
				defaultBrightness_D2P();	
				// Runs last, because the listeners fired by the calls above enable the apply
				// button again.
				Footer.disableApplyButton();
			}
		});
		settingsPane.add(button);	
		
	}
	
	
	/****************
	 * Log mapping
	 */
	private static  JCheckBox m_logMap_D2P = null;
	/**
	 * Builds the log map checkbox and, beneath it, the s-curve list and the brightness spinner.
	 * Selecting the checkbox clears auto levels in the settings before the coupling runs, so the
	 * coupling sees only log mapping on and clears the auto-levels checkbox.
	 */
	private static  void createLogMapCheckbox_D2P(JLayeredPane destPane) {
		 m_logMap_D2P = new JCheckBox(Resources.IMAGEP_LOGMAP);
		m_logMap_D2P.setBackground(Color.WHITE);
		m_logMap_D2P.setBounds(50, 75, 200, 23);
		m_logMap_D2P.setToolTipText(Resources.TIP_LOGMAP_CHKBOX);
		// The start state is set before the listener is added, so building the tab changes no
		// setting and does not mark the tab dirty.
		m_logMap_D2P.setSelected(DimaxImageProcessingTabIni.Ini_UseLogarithm_D2P);
		m_logMap_D2P.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (m_logMap_D2P.isSelected()) {
					DimaxImageProcessingTabIni.Ini_UseLogarithm_D2P = true;
					DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2P = false;
				} else {
					DimaxImageProcessingTabIni.Ini_UseLogarithm_D2P = false;
				}
				m_isDirty = true;
				Footer.enableApplyButton();
				// Re-derives all enabled and selected states of the pan sub tab from the settings
				// just written.
				updateCheckboxCoupling_D2P();
			}
		});	
		destPane.add(m_logMap_D2P);	
        // Must run before the brightness setting is built. The list's listener reads
        // m_spinnerBrightness_D2P, and the next call creates that spinner before a user can pick a
        // curve.
        createScurveSelect_D2P(destPane);
        createScurveBrightnessSetting_D2P(destPane);
	}

	
	/****************************
	 *  S-Curve selection
	 **/
	private static JTextField m_txtScurve_D2P = null;
	private static JComboBox m_scurveValue_D2P = null;
	/**
	 * Builds the s-curve label, list and quick guide button. Picking index i stores i in
	 * Ini_SelectedSCurve_D2P and moves the spinner to the brightness stored under "PAN_S" + i.
	 */
	private static void createScurveSelect_D2P(JLayeredPane filteringPane) {

		m_txtScurve_D2P = new JTextField();
		m_txtScurve_D2P.setFocusable(false);
		m_txtScurve_D2P.setBackground(Color.WHITE);
		m_txtScurve_D2P.setEditable(false);
		m_txtScurve_D2P.setBorder(null);
		m_txtScurve_D2P.setText(Resources.IMAGEP_SCURVE);
		m_txtScurve_D2P.setBounds(90, 100, 62, 20);
		m_txtScurve_D2P.setColumns(10);
		m_txtScurve_D2P.setToolTipText(Resources.TIP_LOGMAP_SCURVE);
		filteringPane.add(m_txtScurve_D2P);
		
		//Selection list
		m_scurveValue_D2P = new JComboBox<>();
		// The entries come from m_iniValues.getPanScurves, so createImagepTab must already have
		// set m_iniValues.
		m_scurveValue_D2P.setModel(new DefaultComboBoxModel<>
		  (m_iniValues.getPanScurves()));

		//Set selected value
		if (DimaxImageProcessingTabIni.Ini_NoSCurves_D2P > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P) {
			m_scurveValue_D2P.setSelectedIndex(DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P);
		}

		// checkOs must match "WIN" exactly for x 160; any other result gives x 165.
		if (Utils.checkOs().equals("WIN")) { 
			m_scurveValue_D2P.setBounds(160, 100, 160, 20);
		} else {
			m_scurveValue_D2P.setBounds(165, 100, 160, 20);
		}

		m_scurveValue_D2P.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Index in the list; the same number ends the brightness key, e.g. index 2 gives
				// "PAN_S2". Indices at or past Ini_NoSCurves_D2P are not stored.
				final int selected = m_scurveValue_D2P.getSelectedIndex();
				if (selected < DimaxImageProcessingTabIni.Ini_NoSCurves_D2P) {
					DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P = selected;
					m_isDirty = true;
					Footer.enableApplyButton();
					
					// Brightness depends on s-curve.
					String scurve = "PAN_S"+selected; 
					int thisCurveBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
					// The pending value is dropped before the spinner moves. The spinner listener
					// then finds the new value equal to the stored one and keeps 0, so a value
					// typed for the old curve is never written under the new key.
					m_newBrightness_D2P = 0;
					m_spinnerBrightness_D2P.setValue(thisCurveBrightness);
					int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
					// The default label shows only while this curve's stored brightness differs
					// from its default, e.g. stored 60 with default 50 shows 50 in the label.
					if (thisCurveBrightness != defaultBrightness) {
						m_txtDefaultBrightness_D2P.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
						m_txtDefaultBrightness_D2P.setVisible(true);
					} else {
						m_txtDefaultBrightness_D2P.setVisible(false);
					}
				}
			}
		});
		filteringPane.add(m_scurveValue_D2P);	
		
		//Help link to scurves guide
        Utils.createQuickGuideButton(filteringPane,330,98);
        
	}
	
	
	private static  JTextField m_txtBrightness_D2P = null;
	private static  JTextField m_txtDefaultBrightness_D2P = null;
	/**
	 * Pending brightness for the selected pan curve. 0 means nothing to commit; any other value is
	 * already clamped to 10..90 and is written by updateBrightness_D2P under "PAN_S" plus the
	 * selected index.
	 */
	private static int m_newBrightness_D2P = 0;
	private static JSpinner m_spinnerBrightness_D2P = null;
	/**
	 * Builds the brightness label, the spinner and the default-brightness label for the selected
	 * pan curve. The spinner starts at the brightness stored under "PAN_S" +
	 * Ini_SelectedSCurve_D2P, and its listener keeps m_newBrightness_D2P as the value to commit
	 * later. Nothing is written to the settings here.
	 */
	private static void createScurveBrightnessSetting_D2P(JLayeredPane filteringPane) {
		m_txtBrightness_D2P = new JTextField();
		m_txtBrightness_D2P.setFocusable(false);
		m_txtBrightness_D2P.setBackground(Color.WHITE);
		m_txtBrightness_D2P.setEditable(false);
		m_txtBrightness_D2P.setBorder(null);
		m_txtBrightness_D2P.setText(Resources.IMAGEP_SCURVE_BRIGHTNESS);
		m_txtBrightness_D2P.setBounds(90,125,120,20);
		m_txtBrightness_D2P.setToolTipText(Resources.TIP_BRIGHTNESS);
		filteringPane.add(m_txtBrightness_D2P);
		
		String scurve = "PAN_S"+DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P;
		int brightness = DimaxImageProcessingTabIni.getBrightness(scurve);
		//Spinner
		ChangeListener listener = new ChangeListener(){
		    // Runs on every spinner change, including setValue calls made by this class, so even
		    // changes made in code mark the tab dirty.
		    public void stateChanged(ChangeEvent e) {
		    	m_isDirty = true;
		    	Footer.enableApplyButton();
		    	JSpinner s = (JSpinner) e.getSource();
				int givenBrightness = (Integer) s.getValue();
				// The key is built when the event arrives, so it follows the curve selected now
				// rather than the one selected when the spinner was built.
				String scurve = "PAN_S"+DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P;
				int currentBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
				int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
				// Compares the spinner value, not the stored one, so the label hides as soon as
				// the user dials back to the default.
				if (givenBrightness != defaultBrightness) {
					m_txtDefaultBrightness_D2P.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
					m_txtDefaultBrightness_D2P.setVisible(true);
				} else {
					m_txtDefaultBrightness_D2P.setVisible(false);
				}
				// A value that differs from the stored one becomes pending after clamping. Typing
				// 95 with 50 stored gives 90, and setValue(90) fires this listener once more,
				// which computes 90 again. The spinner model fires no event when the value is
				// unchanged, so the chain ends there. A value equal to the stored one leaves
				// nothing to commit.
				if(givenBrightness != currentBrightness) {
					m_newBrightness_D2P = brightnessRangeCheck(givenBrightness);
					m_spinnerBrightness_D2P.setValue(m_newBrightness_D2P);
				} else {
					m_newBrightness_D2P = 0;
				}
		    }
		};	
		// new JSpinner() uses an unbounded integer number model. The only limits therefore come
		// from brightnessRangeCheck, and getValue returns an Integer for the cast above.
		m_spinnerBrightness_D2P = new JSpinner();
		m_spinnerBrightness_D2P.setBounds(260, 125, 61, 20);
		// Set before the listener is attached, so the start value does not count as a change.
		m_spinnerBrightness_D2P.setValue(brightness);
		m_spinnerBrightness_D2P.addChangeListener(listener);
		JSpinner.DefaultEditor editor 
		  = (JSpinner.DefaultEditor) m_spinnerBrightness_D2P.getEditor();
		JTextField textField = editor.getTextField(); 
		// Typing in the spinner's editor marks the tab dirty at once. The typed text reaches the
		// change listener only when the editor commits it, e.g. on Enter or when focus leaves.
		// Deletions are ignored here.
		textField.getDocument().addDocumentListener(new DocumentListener(){
			public void changedUpdate(DocumentEvent e) {}
			public void removeUpdate(DocumentEvent e) {}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		filteringPane.add(m_spinnerBrightness_D2P);
		
		// Read again for the label, using the same key as the start value above.
		int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve); 
		int currentBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
		
		m_txtDefaultBrightness_D2P = new JTextField();
		m_txtDefaultBrightness_D2P.setFocusable(false);
		m_txtDefaultBrightness_D2P.setBackground(Color.WHITE);
		m_txtDefaultBrightness_D2P.setEditable(false);
		m_txtDefaultBrightness_D2P.setBorder(null);
		m_txtDefaultBrightness_D2P.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
		m_txtDefaultBrightness_D2P.setBounds(340, 125, 120, 20);
		m_txtDefaultBrightness_D2P.setColumns(10);
		filteringPane.add(m_txtDefaultBrightness_D2P);
		
		// Hidden at start when the stored and default brightness agree.
		m_txtDefaultBrightness_D2P.setVisible(currentBrightness != defaultBrightness);

	}
	
	//Clamps brightness to the range 10..90.
	private static int brightnessRangeCheck(int brightness) {
		// E.g. 5 gives 10, 95 gives 90 and 50 stays 50. The result is never 0, which lets 0 stand
		// for "nothing pending" in the m_newBrightness_* fields.
		if (brightness < 10) {
			brightness = 10;
		} else if (brightness > 90) {
			brightness = 90;
		}
		return brightness ;
	}
	
	/****************
	 * Auto Levels
	 */
	private static  JCheckBox m_autoLevels_D2P = null;
	/**
	 * Builds the auto-levels checkbox and its black, white and mid fields. Turning it on clears
	 * log mapping in the settings before the coupling runs, so the coupling clears the log map
	 * checkbox and disables the s-curve and brightness controls.
	 */
	private static  void createAutoLevelsCheckbox_D2P(JLayeredPane destPane) {
		 m_autoLevels_D2P = new JCheckBox(Resources.IMAGEP_AUTOLEVELS);
		m_autoLevels_D2P.setBackground(Color.WHITE);
		m_autoLevels_D2P.setBounds(50, 25, 200, 23);
		m_autoLevels_D2P.setToolTipText(Resources.TIP_AUTOLV_CHKBOX);
		m_autoLevels_D2P.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2P);
		destPane.add(m_autoLevels_D2P);
		
		// Called in the order white, black, mid, but the x positions place black at 90, white at
		// 229 and mid at 405, so the call order has no effect on the layout.
		AutoLvWhite_D2P(destPane);
		AutoLvBlack_D2P(destPane);
		AutoLvMid_D2P(destPane);
		
		// Added after the start state and the three fields, so building the tab neither fires it
		// nor leaves it reading unset fields.
		m_autoLevels_D2P.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent arg0) {
				if (m_autoLevels_D2P.isSelected()) {
					DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2P = true;
					DimaxImageProcessingTabIni.Ini_UseLogarithm_D2P = false;
				} else {
					DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2P = false;
				}
				m_isDirty = true;
				Footer.enableApplyButton();
				updateCheckboxCoupling_D2P();
			}
		});
	}

  /**
   * DICE checkbox stored as Ini_LogFilter_D2P. Unchecking it also unchecks and disables the median
   * box and clears Ini_UsePepperMedian_D2P, so the median setting is never left on without DICE.
   * Its listener does not run the coupling.
   */
  private static void createDiceCheckbox_D2P(JLayeredPane settingsPane)
  {
    m_chckbxDice_D2P = new JCheckBox(Resources.IMAGEP_DICE);
    m_chckbxDice_D2P.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2P);
    m_chckbxDice_D2P.setBackground(Color.WHITE);
    m_chckbxDice_D2P.setBounds(50, 150, 62, 23);
    m_chckbxDice_D2P
        .setToolTipText(Resources.TIP_DICE);
    m_chckbxDice_D2P.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        DimaxImageProcessingTabIni.Ini_LogFilter_D2P = m_chckbxDice_D2P.isSelected();
        if (DimaxImageProcessingTabIni.Ini_LogFilter_D2P)
        {
          // The median box is created after this checkbox, but this listener runs only on user
          // clicks and on restores, by which time the box exists.
          m_chckbxDiceMedian_D2P.setEnabled(true);
        }
        else
        {
          m_chckbxDiceMedian_D2P.setEnabled(false);
          m_chckbxDiceMedian_D2P.setSelected(false);
          DimaxImageProcessingTabIni.Ini_UsePepperMedian_D2P = false;
        }
        m_isDirty = true;
        Footer.enableApplyButton();
      }
    });
    settingsPane.add(m_chckbxDice_D2P);
  }

  /**
   * Builds the median checkbox. When DICE is off at load, the median setting is forced to false
   * before the box takes its state, so a stored true is dropped and the box starts disabled and
   * clear.
   */
  private static void createDiceMedianChecknbox_D2P(JLayeredPane settingsPane)
  {
    m_chckbxDiceMedian_D2P = new JCheckBox(Resources.IMAGEP_DICE_MEDIAN);
    if (DimaxImageProcessingTabIni.Ini_LogFilter_D2P == false)
    {
      DimaxImageProcessingTabIni.Ini_UsePepperMedian_D2P = false;
      m_chckbxDiceMedian_D2P.setEnabled(false);
    }
    else
    {
      m_chckbxDiceMedian_D2P.setEnabled(true);
    }

    m_chckbxDiceMedian_D2P.setSelected(DimaxImageProcessingTabIni.Ini_UsePepperMedian_D2P);
    m_chckbxDiceMedian_D2P.setBackground(Color.WHITE);
    m_chckbxDiceMedian_D2P.setBounds(90, 175, 200, 23);
    m_chckbxDiceMedian_D2P
        .setToolTipText(Resources.TIP_DICE_MEDIAN);
    m_chckbxDiceMedian_D2P.setSelected(DimaxImageProcessingTabIni.Ini_UsePepperMedian_D2P);
    m_chckbxDiceMedian_D2P.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        // The median setting follows the box directly; the box's enabled state is set by the DICE
        // listener and the coupling.
        DimaxImageProcessingTabIni.Ini_UsePepperMedian_D2P = m_chckbxDiceMedian_D2P.isSelected();
        m_isDirty = true;
        Footer.enableApplyButton();
      }
    });
    settingsPane.add(m_chckbxDiceMedian_D2P);
  }

  /**
   * DICE2 checkbox. Its listener runs the coupling, which disables or re-enables most of the sub
   * tab depending on the new state.
   */
  private static void createDice2Checkbox_D2P(JLayeredPane settingsPane)
  {
    // DICE 2 checkbox:
    m_chckbxDice2_D2P = new JCheckBox(Resources.IMAGEP_DICE2);
    m_chckbxDice2_D2P.setSelected(DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2P);
    m_chckbxDice2_D2P.setBackground(Color.WHITE);
    m_chckbxDice2_D2P.setBounds(50, 200, 200, 23);
    m_chckbxDice2_D2P.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2P = m_chckbxDice2_D2P.isSelected();
        m_isDirty = true;
        Footer.enableApplyButton();

        updateCheckboxCoupling_D2P();
      }
    });
    settingsPane.add(m_chckbxDice2_D2P);

  }

  /**
   * DICE2 gamma label and free-text field. Typing or deleting marks the tab dirty, and
   * updateDice2Gamma_D2P parses the text later.
   */
  private static void createDice2Gamma_D2P(JLayeredPane settingsPane)
  {
    // Text
    m_txtDice2Gamma_D2P = new JTextField();
    m_txtDice2Gamma_D2P.setBorder(null);
    m_txtDice2Gamma_D2P.setFocusable(false);
    m_txtDice2Gamma_D2P.setText(Resources.IMAGEP_MID);
    m_txtDice2Gamma_D2P.setBounds(90, 225, 140, 20);
    m_txtDice2Gamma_D2P.setColumns(10);
    settingsPane.add(m_txtDice2Gamma_D2P);

    // Value
    m_dice2GammaValue_D2P = new JFormattedTextField();
    // No formatter is set, so the field accepts any text; checking happens in
    // updateDice2Gamma_D2P.
    m_dice2GammaValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2P));

    m_dice2GammaValue_D2P.setBounds(230, 226, 41, 20);
    m_dice2GammaValue_D2P.getDocument().addDocumentListener(
        new DocumentListener()
        {
          // changedUpdate stays empty because it reports attribute changes, which a plain text
          // field's document does not make. Insertions and removals mark the tab dirty.
          @Override
          public void changedUpdate(DocumentEvent e)
          {
          }

          @Override
          public void removeUpdate(DocumentEvent e)
          {
            m_isDirty = true;
            Footer.enableApplyButton();
          }

          @Override
          public void insertUpdate(DocumentEvent e)
          {
            m_isDirty = true;
            Footer.enableApplyButton();
          }
        });
    settingsPane.add(m_dice2GammaValue_D2P);
  }

  /**
   * Adds the BW sub tab: the 245-high brightness and contrast pane at y 10 and the AGC pane at y
   * 265.
   */
  private static void createBwSubTab(JTabbedPane imagepSubTab)
  {
    JPanel bwPane = new JPanel();
    imagepSubTab.addTab(Resources.IMAGEP_BW, null, bwPane, null);
    bwPane.setBackground(Color.WHITE);
    bwPane.setLayout(null);

    // Create components
    // Brightness and contrast settings
    createBwSettingsPane(bwPane);
    // Advanced settings below
    createBwPlainSettigsPane(bwPane);
  }

  /**
   * AGC pane of the BW sub tab. Its checkbox and defaults button act on the single Ini_Agc flag
   * that the AGC panes of the other sub tabs share.
   */
  private static void createBwPlainSettigsPane(JPanel bwPane)
  {
    // Create panel
    JLayeredPane settingsPane = new JLayeredPane();
    settingsPane.setBounds(10, 265, 748, 90);
    settingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_ADV_SETTINGS,
        TitledBorder.LEADING, TitledBorder.TOP, null, null));
    settingsPane.setBackground(Color.WHITE);
    bwPane.add(settingsPane);

    // AGC checkbox
    m_chckbxAgc_D2B = new JCheckBox(Resources.IMAGEP_AGC);
    m_chckbxAgc_D2B.setBackground(Color.WHITE);
    m_chckbxAgc_D2B.setBounds(50, 25, 100, 23);
    m_chckbxAgc_D2B
        .setToolTipText(Resources.TIP_AGC);
    m_chckbxAgc_D2B.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
    settingsPane.add(m_chckbxAgc_D2B);

    m_chckbxAgc_D2B.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        // Writes the shared flag, then updateAgcChechboxes copies it to the other AGC checkboxes.
        // Their listeners write the same value back, and since nothing changes on that second
        // pass, no further events follow.
        DimaxImageProcessingTabIni.Ini_Agc = m_chckbxAgc_D2B.isSelected();

        updateAgcChechboxes();

        m_isDirty = true;
        Footer.enableApplyButton();
      }
    });

    // Offset 0 puts the note at y 20, beside the checkbox at y 25.
    createAgcNote(settingsPane, 0);

    JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
    button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
    button.setBounds(625, 55, 110, 23);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0)
      {
        // Calls only restoreAgcDefault on the settings, then refreshes every AGC checkbox.
        // Disabling the apply button comes last, since the refresh can fire listeners that enable
        // it.
        m_iniValues.restoreAgcDefault();
        updateAgcChechboxes();
        Footer.disableApplyButton();
      }
    });
    settingsPane.add(button);
  }

  /**
   * Builds the BW brightness and contrast pane: controls first, then the coupling, then the
   * defaults button.
   */
  private static void createBwSettingsPane(JPanel bwPane)
  {
    // Create panel
    JLayeredPane settingsPane = new JLayeredPane();
    settingsPane.setBounds(10, 10, 748, 245);
    settingsPane.setBorder(new TitledBorder(null,
        Resources.IMAGEP_DIMAX_BRIGHT_AND_CONTR, TitledBorder.LEADING,
        TitledBorder.TOP, null, null));
    settingsPane.setBackground(Color.WHITE);
    bwPane.add(settingsPane);

    // Auto levels
    createAutoLevelsCheckbox_D2B(settingsPane);

    // Logarithmic mapping
    createLogMapCheckbox_D2B(settingsPane);

    // Dice and DICE2
    createDiceCheckbox_D2B(settingsPane);
    createDice2Checkbox_D2B(settingsPane);
    createDice2Gamma_D2B(settingsPane);

    // Couple auto lev and dice
    updateCheckboxCoupling_D2B();

    JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
    button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
    button.setBounds(625, 210, 110, 23);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0)
      {
        // The settings are reset first. Each following call copies one of them into its control,
        // and checkbox changes fire listeners that may run the coupling again. Here DICE2 and its
        // gamma are refreshed last, after brightness.
        m_iniValues.restoreD2BDefaults();

        updateDice_D2B();
        updateAutoLevelsEnabled_D2B();
        defaultBlack_D2B();
        defaultWhite_D2B();
        defaultMid_D2B();
        updateUseLogarithm_D2B();
        updateSelectedSCurve_D2B();
        defaultBrightness_D2B();
        updateDice2_D2B();
        defaultDice2Gamma_D2B();

        // Runs last, since the listeners fired above enable the apply button again.
        Footer.disableApplyButton();
      }
    });
    settingsPane.add(button);
  }

  /**
   * Log map checkbox of the BW sub tab, with the same rule as the pan one. This method builds only
   * the s-curve list; that list builds the brightness controls at its end.
   */
  private static void createLogMapCheckbox_D2B(JLayeredPane destPane)
  {
    // Create checkbox
    m_logMap_D2B = new JCheckBox(Resources.IMAGEP_LOGMAP);
    m_logMap_D2B.setBackground(Color.WHITE);
    m_logMap_D2B.setBounds(50, 75, 200, 23);
    m_logMap_D2B.setToolTipText(Resources.TIP_LOGMAP_CHKBOX);
    m_logMap_D2B.setSelected(DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B);
    destPane.add(m_logMap_D2B);

    // Add listener
    m_logMap_D2B.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        if (m_logMap_D2B.isSelected())
        {
          DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B = true;
          DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2B = false;
        }
        else
        {
          DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B = false;
        }
        m_isDirty = true;
        Footer.enableApplyButton();
        updateCheckboxCoupling_D2B();
      }
    });

    // S-curve selector
    createScurveSelect_D2B(destPane);
  }

  /**
   * S-curve list of the BW sub tab, filled from getBwScurves. Picking index i stores i in
   * Ini_SelectedSCurve_D2B and shows the brightness stored under "BITEW_S" + i. The method ends by
   * building the brightness controls, which its listener needs.
   */
  private static void createScurveSelect_D2B(JLayeredPane filteringPane)
  {
    m_txtScurve_D2B = new JTextField();
    m_txtScurve_D2B.setFocusable(false);
    m_txtScurve_D2B.setBackground(Color.WHITE);
    m_txtScurve_D2B.setEditable(false);
    m_txtScurve_D2B.setBorder(null);
    m_txtScurve_D2B.setText(Resources.IMAGEP_SCURVE);
    m_txtScurve_D2B.setBounds(90, 100, 62, 20);
    m_txtScurve_D2B.setColumns(10);
    m_txtScurve_D2B
        .setToolTipText(Resources.TIP_LOGMAP_SCURVE);
    filteringPane.add(m_txtScurve_D2B);

    m_scurveValue_D2B = new JComboBox();
    m_scurveValue_D2B.setModel(new DefaultComboBoxModel(m_iniValues.getBwScurves()));

    // Same guard as the pan list: an index at or past Ini_NoSCurves_D2B is not applied, and the
    // selection is set before the listener exists.
    if (DimaxImageProcessingTabIni.Ini_NoSCurves_D2B > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B)
    {
      m_scurveValue_D2B.setSelectedIndex(DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B);
    }

    // Platform dependent position for the box:
    if (Utils.checkOs().equals("WIN"))
    {
      m_scurveValue_D2B.setBounds(160, 100, 160, 20);
    }
    else
    {
      m_scurveValue_D2B.setBounds(165, 100, 160, 20);
    }
    m_scurveValue_D2B.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0)
      {
        final int selected = m_scurveValue_D2B.getSelectedIndex();

        if (selected < DimaxImageProcessingTabIni.Ini_NoSCurves_D2B)
        {
          DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B = selected;
          m_isDirty = true;
          Footer.enableApplyButton();

          // E.g. index 1 gives "BITEW_S1".
          String scurve = "BITEW_S" + selected;

          // Update brightness value:
          int thisCurveBrightness = DimaxImageProcessingTabIni.
              getBrightness(scurve);
          // Cleared before the spinner moves, so the listener's follow-up finds no change and
          // nothing from the old curve stays pending.
          m_newBrightness_D2B = 0;
          m_spinnerBrightness_D2B.setValue(thisCurveBrightness);
          int defaultBrightness = DimaxImageProcessingTabIni.
              getDefaultBrightness(scurve);
          if (thisCurveBrightness != defaultBrightness)
          {
            m_txtDefaultBrightness_D2B.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS
                + defaultBrightness + ")");
            m_txtDefaultBrightness_D2B.setVisible(true);
          }
          else
          {
            m_txtDefaultBrightness_D2B.setVisible(false);
          }
        }
      }
    });
    filteringPane.add(m_scurveValue_D2B);

    // Quick guide button placed beside the list at x 330.
    Utils.createQuickGuideButton(filteringPane, 330, 98);

    // Must follow the list, because the list's listener reads the spinner and the default label
    // created there.
    createScurveBrightnessSetting_D2B(filteringPane);
  }

  /**
   * Brightness label, spinner and default label for the selected BW curve. m_newBrightness_D2B
   * holds a clamped pending value or 0, and nothing is written to the settings here.
   */
  private static void createScurveBrightnessSetting_D2B(JLayeredPane filteringPane)
  {
    m_txtBrightness_D2B = new JTextField();
    m_txtBrightness_D2B.setFocusable(false);
    m_txtBrightness_D2B.setBackground(Color.WHITE);
    m_txtBrightness_D2B.setEditable(false);
    m_txtBrightness_D2B.setBorder(null);
    m_txtBrightness_D2B.setText(Resources.IMAGEP_SCURVE_BRIGHTNESS);
    m_txtBrightness_D2B.setBounds(90, 125, 120, 20);
    m_txtBrightness_D2B.setToolTipText(Resources.TIP_BRIGHTNESS);
    filteringPane.add(m_txtBrightness_D2B);

    String scurve = "BITEW_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B;
    // Current value
    int brightness = DimaxImageProcessingTabIni.getBrightness(scurve);

    // Create rest of the components and add a change listener for the spinner
    ChangeListener listener = new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        m_isDirty = true;
        Footer.enableApplyButton();

        JSpinner s = (JSpinner) e.getSource();
        // The cast holds because the default JSpinner model stores Integer values.
        int givenBrightness = (Integer) s.getValue();

        // The key is rebuilt on each event, so it follows the curve selected now.
        String scurve = "BITEW_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B;
        int currentBrightness = DimaxImageProcessingTabIni.
            getBrightness(scurve);

        int defaultBrightness = DimaxImageProcessingTabIni.
            getDefaultBrightness(scurve);

        // Label visibility compares the spinner value with the default, not the stored value.
        if (givenBrightness != defaultBrightness)
        {
          m_txtDefaultBrightness_D2B.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS
              + defaultBrightness + ")");
          m_txtDefaultBrightness_D2B.setVisible(true);
        }
        else
        {
          m_txtDefaultBrightness_D2B.setVisible(false);
        }

        // Check that the value is within limits:
        if (givenBrightness != currentBrightness)
        {
          // Change value and display:
          m_newBrightness_D2B = brightnessRangeCheck(givenBrightness);
          // Setting the clamped value fires this listener once more with the same number, and that
          // call fires nothing further. E.g. typing 5 with 40 stored leaves 10 pending.
          m_spinnerBrightness_D2B.setValue(m_newBrightness_D2B);
        }
        else
        {
          // The value equals the stored brightness, so there is nothing to commit.
          m_newBrightness_D2B = 0;
        }
      }

    };

    // Add spinner
    m_spinnerBrightness_D2B = new JSpinner();
    m_spinnerBrightness_D2B.setBounds(260, 125, 61, 20);
    // The start value is set before the listener is attached.
    m_spinnerBrightness_D2B.setValue(brightness);
    m_spinnerBrightness_D2B.addChangeListener(listener);

    // Mark settings changed when text is typed into the spinner
    JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor)m_spinnerBrightness_D2B.getEditor();
    JTextField textField = editor.getTextField();
    // Marks the tab dirty while the user types in the spinner editor, before the typed value is
    // committed to the model.
    textField.getDocument().addDocumentListener(new DocumentListener()
    {
      @Override
      public void changedUpdate(DocumentEvent e)
      {
      }

      @Override
      public void removeUpdate(DocumentEvent e)
      {
      }

      @Override
      public void insertUpdate(DocumentEvent e)
      {
        m_isDirty = true;
        Footer.enableApplyButton();
      }
    });

    filteringPane.add(m_spinnerBrightness_D2B);

    // Default value text for brightness
    int defaultBrightness = DimaxImageProcessingTabIni.
        getDefaultBrightness(scurve);
    int currentBrightness = DimaxImageProcessingTabIni.
        getBrightness(scurve);

    m_txtDefaultBrightness_D2B = new JTextField();
    m_txtDefaultBrightness_D2B.setFocusable(false);
    m_txtDefaultBrightness_D2B.setBackground(Color.WHITE);
    m_txtDefaultBrightness_D2B.setEditable(false);
    m_txtDefaultBrightness_D2B.setBorder(null);
    m_txtDefaultBrightness_D2B.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS
        + defaultBrightness + ")");
    m_txtDefaultBrightness_D2B.setBounds(340, 125, 120, 20);
    filteringPane.add(m_txtDefaultBrightness_D2B);

    // Hidden at start when the stored and default brightness agree.
    m_txtDefaultBrightness_D2B.setVisible(currentBrightness != defaultBrightness);
  }

  /**
   * Auto-levels checkbox and its three value fields for the BW sub tab. Turning the checkbox on
   * clears log mapping in the settings, and the coupling then updates the controls.
   */
  private static void createAutoLevelsCheckbox_D2B(JLayeredPane destPane)
  {
    // Create checkbox
    m_autoLevels_D2B = new JCheckBox(Resources.IMAGEP_AUTOLEVELS);
    m_autoLevels_D2B.setBackground(Color.WHITE);
    m_autoLevels_D2B.setBounds(50, 25, 200, 23);
    m_autoLevels_D2B.setToolTipText(Resources.TIP_AUTOLV_CHKBOX);
    m_autoLevels_D2B.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2B);
    destPane.add(m_autoLevels_D2B);

    // White level
    AutoLvWhite_D2B(destPane);
    // Black level
    AutoLvBlack_D2B(destPane);
    // Midtones
    AutoLvMid_D2B(destPane);

    // Add listener
    m_autoLevels_D2B.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        // Inside the item listener, isSelected already reflects the new state.
        if (m_autoLevels_D2B.isSelected())
        {
          DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2B = true;
          DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B = false;
        }
        else
        {
          DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2B = false;
        }

        m_isDirty = true;
        Footer.enableApplyButton();

        updateCheckboxCoupling_D2B();

      }
    });
  }

    /**
     * Builds the tomo brightness and contrast pane with _D2T settings. As in the other panes, the
     * coupling runs once every control exists, and the defaults button comes last.
     */
    private static void createTomoSettingsPane(JPanel tomoPane) {
        JLayeredPane settingsPane = new JLayeredPane();
        settingsPane.setBounds(10, 10, 748, 245);
        settingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_DIMAX_BRIGHT_AND_CONTR, TitledBorder.LEADING, TitledBorder.TOP, null, null));
        settingsPane.setBackground(Color.WHITE);
        tomoPane.add(settingsPane);

        //Checkboxes
        createAutoLevelsCheckbox_D2T(settingsPane);
        createLogMapCheckbox_D2T(settingsPane);
        createDiceCheckbox_D2T(settingsPane);
        createDice2Checkbox_D2T(settingsPane);
        createDice2Gamma_D2T(settingsPane);

        // Applies the loaded settings to the enabled and selected states; calls made earlier would
        // do nothing because of the initialized check.
        updateCheckboxCoupling_D2T();

        //Button
        JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
        button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
        button.setBounds(625, 210, 110, 23);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                // The settings are reset first, and the calls that follow copy each one into its
                // control. The s-curve refresh comes before defaultBrightness_D2T, so the spinner
                // lands on the stored brightness of the restored curve.
                m_iniValues.restoreD2TDefaults();

                // update UI
                updateDice_D2T();
                updateDice2_D2T();
                updateAutoLevelsEnabled_D2T();

                defaultBlack_D2T();
                defaultWhite_D2T();
                defaultMid_D2T();
                defaultDice2Gamma_D2T();
                updateUseLogarithm_D2T();
                updateSelectedSCurve_D2T();
                defaultBrightness_D2T();

                // Runs last, since listeners fired by the refreshes enable the apply button again.
                Footer.disableApplyButton();
            }
        });
        settingsPane.add(button);
    }

    /**
     * AGC pane of the tomo sub tab, with the same layout and behavior as the BW one, acting on the
     * shared Ini_Agc flag.
     */
    private static void createTomoPlainSettigsPane(JPanel tomoPane) {
        JLayeredPane settingsPane = new JLayeredPane();
        settingsPane.setBounds(10, 265, 748, 90);
        settingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_ADV_SETTINGS, TitledBorder.LEADING, TitledBorder.TOP, null, null));
        settingsPane.setBackground(Color.WHITE);
        tomoPane.add(settingsPane);

        // AGC
        m_chckbxAgc_D2T = new JCheckBox(Resources.IMAGEP_AGC);
        m_chckbxAgc_D2T.setBackground(Color.WHITE);
        m_chckbxAgc_D2T.setBounds(50, 25, 100, 23);
        m_chckbxAgc_D2T.setToolTipText(Resources.TIP_AGC);
        m_chckbxAgc_D2T.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
        settingsPane.add(m_chckbxAgc_D2T);
        m_chckbxAgc_D2T.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                // Writes the shared flag and refreshes the AGC checkboxes of all sub tabs.
                DimaxImageProcessingTabIni.Ini_Agc = m_chckbxAgc_D2T.isSelected();
                updateAgcChechboxes();
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        createAgcNote(settingsPane, 0);

        //Button
        JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
        button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
        button.setBounds(625, 55, 110, 23);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                // Of the settings, only restoreAgcDefault is called here.
                m_iniValues.restoreAgcDefault();
                updateAgcChechboxes();
                Footer.disableApplyButton();
            }
        });
        settingsPane.add(button);
    }
    
    /**
     * Adds the tomo sub tab, with the settings pane at y 10 and the AGC pane at y 265.
     */
    private static void createTomoSubTab(JTabbedPane imagepSubTab) {
        JPanel tomoPane = new JPanel();
        imagepSubTab.addTab(Resources.IMAGEP_TOMO, null, tomoPane, null);
        tomoPane.setBackground(Color.WHITE);
        tomoPane.setLayout(null);

        createTomoSettingsPane(tomoPane);
        createTomoPlainSettigsPane(tomoPane);
    }

    /**
     * BW DICE checkbox stored as Ini_LogFilter_D2B. Its listener does not run the coupling, and
     * the coupling changes only this box's enabled state, disabling it while DICE2 is on.
     */
    private static void createDiceCheckbox_D2B(JLayeredPane settingsPane) {
        m_chckbxDice_D2B = new JCheckBox(Resources.IMAGEP_DICE);
        m_chckbxDice_D2B.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2B);
        m_chckbxDice_D2B.setBackground(Color.WHITE);
        m_chckbxDice_D2B.setBounds(50, 150, 62, 23);
        m_chckbxDice_D2B.setToolTipText(Resources.TIP_DICE);
        m_chckbxDice_D2B.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                DimaxImageProcessingTabIni.Ini_LogFilter_D2B = m_chckbxDice_D2B.isSelected();
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        settingsPane.add(m_chckbxDice_D2B);
    }

    /**
     * BW DICE2 checkbox; its listener runs updateCheckboxCoupling_D2B.
     */
    private static void createDice2Checkbox_D2B(JLayeredPane settingsPane) {
        m_chckbxDice2_D2B = new JCheckBox(Resources.IMAGEP_DICE2);
        m_chckbxDice2_D2B.setSelected(DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2B);
        m_chckbxDice2_D2B.setBackground(Color.WHITE);
        m_chckbxDice2_D2B.setBounds(50, 175, 200, 23);
        m_chckbxDice2_D2B.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2B = m_chckbxDice2_D2B.isSelected();
                m_isDirty = true;
                Footer.enableApplyButton();
                updateCheckboxCoupling_D2B();
            }
        });
        settingsPane.add(m_chckbxDice2_D2B);
    }

    /**
     * DICE2 gamma label and field of the BW sub tab, one row higher than the pan ones: the label
     * at y 200, and the value at y 201 and x 230.
     */
    private static void createDice2Gamma_D2B(JLayeredPane settingsPane) {
        int txtHor = 90;
        int txtvert = 200;
        int fontHeight = 20;
        int txtValHor = 230;

        m_txtDice2Gamma_D2B = new JTextField();
        m_txtDice2Gamma_D2B.setBorder(null);
        m_txtDice2Gamma_D2B.setFocusable(false);
        m_txtDice2Gamma_D2B.setText(Resources.IMAGEP_MID);
        m_txtDice2Gamma_D2B.setBounds(txtHor, txtvert, 140, fontHeight);
        m_txtDice2Gamma_D2B.setColumns(10);
        settingsPane.add(m_txtDice2Gamma_D2B);

        m_dice2GammaValue_D2B = new JFormattedTextField();
        // Free text; updateDice2Gamma_D2B parses it with bounds 0.1 and 2.0.
        m_dice2GammaValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2B));
        m_dice2GammaValue_D2B.setBounds(txtValHor, txtvert+1, 41, fontHeight);
        
        m_dice2GammaValue_D2B.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {}
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        settingsPane.add(m_dice2GammaValue_D2B);
    }

    /**
     * Tomo DICE checkbox stored as Ini_LogFilter_D2T. As with the BW one, the coupling disables it
     * only while DICE2 is on.
     */
    private static void createDiceCheckbox_D2T(JLayeredPane settingsPane) {
        m_chckbxDice_D2T = new JCheckBox(Resources.IMAGEP_DICE);
        m_chckbxDice_D2T.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2T);
        m_chckbxDice_D2T.setBackground(Color.WHITE);
        m_chckbxDice_D2T.setBounds(50, 150, 62, 23);
        m_chckbxDice_D2T.setToolTipText(Resources.TIP_DICE);
        m_chckbxDice_D2T.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                DimaxImageProcessingTabIni.Ini_LogFilter_D2T = m_chckbxDice_D2T.isSelected();
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        settingsPane.add(m_chckbxDice_D2T);
    }

    /**
     * Tomo DICE2 checkbox; its listener runs updateCheckboxCoupling_D2T.
     */
    private static void createDice2Checkbox_D2T(JLayeredPane settingsPane) {
        m_chckbxDice2_D2T = new JCheckBox(Resources.IMAGEP_DICE2);
        m_chckbxDice2_D2T.setSelected(DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2T);
        m_chckbxDice2_D2T.setBackground(Color.WHITE);
        m_chckbxDice2_D2T.setBounds(50, 175, 200, 23);
        m_chckbxDice2_D2T.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2T = m_chckbxDice2_D2T.isSelected();
                m_isDirty = true;
                Footer.enableApplyButton();
                updateCheckboxCoupling_D2T();
            }
        });
        settingsPane.add(m_chckbxDice2_D2T);
    }

    /**
     * Tomo DICE2 gamma label and field at y 200; updateDice2Gamma_D2T parses the text.
     */
    private static void createDice2Gamma_D2T(JLayeredPane settingsPane) {
        int txtHor = 90;
        int txtvert = 200;
        int fontHeight = 20;
        int txtValHor = 230;

        m_txtDice2Gamma_D2T = new JTextField();
        m_txtDice2Gamma_D2T.setBorder(null);
        m_txtDice2Gamma_D2T.setFocusable(false);
        m_txtDice2Gamma_D2T.setText(Resources.IMAGEP_MID);
        m_txtDice2Gamma_D2T.setBounds(txtHor, txtvert, 140, fontHeight);
        m_txtDice2Gamma_D2T.setColumns(10);
        settingsPane.add(m_txtDice2Gamma_D2T);

        m_dice2GammaValue_D2T = new JFormattedTextField();
        m_dice2GammaValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2T));
        m_dice2GammaValue_D2T.setBounds(txtValHor, txtvert+1, 41, fontHeight);
        
        m_dice2GammaValue_D2T.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {}
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        settingsPane.add(m_dice2GammaValue_D2T);
    }
    
    /**
     * Tomo auto-levels checkbox and its three value fields. Turning the checkbox on clears
     * Ini_UseLogarithm_D2T before the coupling runs.
     */
    private static void createAutoLevelsCheckbox_D2T(JLayeredPane destPane) {
        m_autoLevels_D2T = new JCheckBox(Resources.IMAGEP_AUTOLEVELS);
        m_autoLevels_D2T.setBackground(Color.WHITE);
        m_autoLevels_D2T.setBounds(50, 25, 200, 23);
        m_autoLevels_D2T.setToolTipText(Resources.TIP_AUTOLV_CHKBOX);
        m_autoLevels_D2T.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2T);
        destPane.add(m_autoLevels_D2T);

        AutoLvWhite_D2T(destPane);
        AutoLvBlack_D2T(destPane);
        AutoLvMid_D2T(destPane);

        m_autoLevels_D2T.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                if (m_autoLevels_D2T.isSelected()) {
                    DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2T = true;
                    DimaxImageProcessingTabIni.Ini_UseLogarithm_D2T = false;
                } else {
                    DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2T = false;
                }
                m_isDirty = true;
                Footer.enableApplyButton();
                updateCheckboxCoupling_D2T();
            }
        });
    }

    /**
     * Tomo black label and field. The field shows Ini_ClipHighPct_D2T, and updateBlack_D2T parses
     * it with bounds 0.0 and 10.0.
     */
    private static void AutoLvBlack_D2T(JLayeredPane destPane) {
        m_txtBlack_D2T = new JTextField();
        m_txtBlack_D2T.setBorder(null);
        m_txtBlack_D2T.setFocusable(false);
        m_txtBlack_D2T.setText(Resources.IMAGEP_BLACK);
        m_txtBlack_D2T.setBounds(90, 50, 62, 20);
        m_txtBlack_D2T.setColumns(10);
        m_txtBlack_D2T.setToolTipText(Resources.TIP_BLACK_VALUE);
        destPane.add(m_txtBlack_D2T);

        m_blackValue_D2T = new JFormattedTextField();
        m_blackValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T));
        // The value fields sit one pixel lower than their labels, at y 51.
        m_blackValue_D2T.setBounds(163, 50+1, 41, 20);
        m_blackValue_D2T.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {}
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        destPane.add(m_blackValue_D2T);
    }
    
    /**
     * Tomo white label and field. The field shows Ini_ClipLowPct_D2T, and updateWhite_D2T parses
     * it.
     */
    private static void AutoLvWhite_D2T(JLayeredPane destPane) {
        m_txtWhite_D2T = new JTextField();
        m_txtWhite_D2T.setBorder(null);
        m_txtWhite_D2T.setFocusable(false);
        m_txtWhite_D2T.setText(Resources.IMAGEP_WHITE);
        m_txtWhite_D2T.setBounds(229, 50, 62, 20);
        m_txtWhite_D2T.setColumns(10);
        m_txtWhite_D2T.setToolTipText(Resources.TIP_WHITE_VALUE);
        destPane.add(m_txtWhite_D2T);

        m_whiteValue_D2T = new JFormattedTextField();
        m_whiteValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2T));
        m_whiteValue_D2T.setBounds(302, 51, 41, 20);
        m_whiteValue_D2T.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {}
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        destPane.add(m_whiteValue_D2T);
    }

    /**
     * Tomo mid label and field. The field shows Ini_Gamma_D2T, and updateMid_D2T parses it with
     * bounds 0.1 and 2.0.
     */
    private static void AutoLvMid_D2T(JLayeredPane destPane) {
        m_txtMid_D2T = new JTextField();
        m_txtMid_D2T.setBorder(null);
        m_txtMid_D2T.setFocusable(false);
        m_txtMid_D2T.setText(Resources.IMAGEP_MID);
        m_txtMid_D2T.setBounds(405, 50, 124, 20);
        m_txtMid_D2T.setColumns(10);
        m_txtMid_D2T.setToolTipText(Resources.TIP_GAMMA_VALUE);
        destPane.add(m_txtMid_D2T);

        m_midValue_D2T = new JFormattedTextField();
        m_midValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2T));
        m_midValue_D2T.setBounds(540, 51, 41, 20);
        m_midValue_D2T.getDocument().addDocumentListener(new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {}
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        destPane.add(m_midValue_D2T);
    }

	/**
	 * Derives the enabled and selected states of the tomo controls from the settings in three
	 * steps. If DICE2 is on, everything except its gamma pair is disabled; otherwise all controls
	 * are enabled, and an auto-levels step and then a log-map step narrow them. Later steps
	 * override earlier ones: with both flags true on entry, the auto-levels step clears
	 * Ini_UseLogarithm_D2T, so the log-map step takes its else branch and the auto-levels fields
	 * stay enabled.
	 */
	private static void updateCheckboxCoupling_D2T() {
		if (isAutoLvAndLogFilteringInitialized_D2T()) {
			// Reads the static field through m_iniValues.
			if (m_iniValues.Ini_Dice2Enabled_D2T) {
				m_txtDice2Gamma_D2T.setEnabled(true);
				m_dice2GammaValue_D2T.setEnabled(true);
				m_autoLevels_D2T.setEnabled(false);

				m_whiteValue_D2T.setEnabled(false);
				m_txtWhite_D2T.setEnabled(false);
				m_blackValue_D2T.setEnabled(false);
				m_txtBlack_D2T.setEnabled(false);
				m_midValue_D2T.setEnabled(false);
				m_txtMid_D2T.setEnabled(false);

				// Log map, s-curve and brightness controls are disabled along with auto levels, so
				// only the DICE2 gamma can be edited.
				m_logMap_D2T.setEnabled(false);
				m_txtScurve_D2T.setEnabled(false);
				m_scurveValue_D2T.setEnabled(false);
				m_txtBrightness_D2T.setEnabled(false);
				m_spinnerBrightness_D2T.setEnabled(false);
				m_txtDefaultBrightness_D2T.setEnabled(false);
				m_chckbxDice_D2T.setEnabled(false);
			} else {
				// Starts from everything enabled; the two steps below then narrow it.
				m_txtDice2Gamma_D2T.setEnabled(false);
				m_dice2GammaValue_D2T.setEnabled(false);
				m_autoLevels_D2T.setEnabled(true);

				m_whiteValue_D2T.setEnabled(true);
				m_txtWhite_D2T.setEnabled(true);
				m_blackValue_D2T.setEnabled(true);
				m_txtBlack_D2T.setEnabled(true);
				m_midValue_D2T.setEnabled(true);
				m_txtMid_D2T.setEnabled(true);

				m_logMap_D2T.setEnabled(true);
				m_txtScurve_D2T.setEnabled(true);
				m_scurveValue_D2T.setEnabled(true);
				m_txtBrightness_D2T.setEnabled(true);
				m_spinnerBrightness_D2T.setEnabled(true);
				m_txtDefaultBrightness_D2T.setEnabled(true);
				m_chckbxDice_D2T.setEnabled(true);

				// Auto levels wins over log mapping, and it rewrites the setting as well as the
				// checkbox.
				if (m_iniValues.Ini_AutoLevelsEnabled_D2T) {
					m_autoLevels_D2T.setSelected(true);
					m_autoLevels_D2T.setEnabled(true);

					m_whiteValue_D2T.setEnabled(true);
					m_txtWhite_D2T.setEnabled(true);
					m_blackValue_D2T.setEnabled(true);
					m_txtBlack_D2T.setEnabled(true);
					m_midValue_D2T.setEnabled(true);
					m_txtMid_D2T.setEnabled(true);

					m_iniValues.Ini_UseLogarithm_D2T = false;
					// setSelected(false) fires the log map listener if the box was checked. That
					// listener writes false and runs this method again before control returns
					// here.
					m_logMap_D2T.setSelected(false);
					m_txtScurve_D2T.setEnabled(false);
					m_scurveValue_D2T.setEnabled(false);
					m_txtBrightness_D2T.setEnabled(false);
					m_spinnerBrightness_D2T.setEnabled(false);
					m_txtDefaultBrightness_D2T.setEnabled(false);
				} else {
					// With auto levels off, the s-curve and brightness controls are re-enabled
					// here, whatever log mapping says.
					m_autoLevels_D2T.setSelected(false);

					m_txtScurve_D2T.setEnabled(true);
					m_scurveValue_D2T.setEnabled(true);
					m_txtBrightness_D2T.setEnabled(true);
					m_spinnerBrightness_D2T.setEnabled(true);
					m_txtDefaultBrightness_D2T.setEnabled(true);
				}

				// Reached with log mapping still on only when auto levels was off, because the
				// step above clears it otherwise.
				if (m_iniValues.Ini_UseLogarithm_D2T) {
					m_logMap_D2T.setSelected(true);
					m_logMap_D2T.setEnabled(true);
					m_txtScurve_D2T.setEnabled(true);
					m_scurveValue_D2T.setEnabled(true);
					m_txtBrightness_D2T.setEnabled(true);
					m_spinnerBrightness_D2T.setEnabled(true);
					m_txtDefaultBrightness_D2T.setEnabled(true);

					// Also rewrites the auto-levels setting. setSelected(false) on a checked box
					// fires its listener, which runs this method again.
					m_iniValues.Ini_AutoLevelsEnabled_D2T = false;
					m_autoLevels_D2T.setSelected(false);

					m_whiteValue_D2T.setEnabled(false);
					m_txtWhite_D2T.setEnabled(false);
					m_blackValue_D2T.setEnabled(false);
					m_txtBlack_D2T.setEnabled(false);
					m_midValue_D2T.setEnabled(false);
					m_txtMid_D2T.setEnabled(false);
				} else {
					// Neither mode is on: the auto-levels fields stay editable and log map is
					// shown unchecked.
					m_logMap_D2T.setSelected(false);

					m_whiteValue_D2T.setEnabled(true);
					m_txtWhite_D2T.setEnabled(true);
					m_blackValue_D2T.setEnabled(true);
					m_txtBlack_D2T.setEnabled(true);
					m_midValue_D2T.setEnabled(true);
					m_txtMid_D2T.setEnabled(true);
				}
			}
		}
	}

	// True once all components used by the checkbox coupling have been created
	private static boolean isAutoLvAndLogFilteringInitialized_D2T() {
		// E.g. before createDice2Gamma_D2T has run, m_dice2GammaValue_D2T is null, the result is
		// false, and the coupling does nothing.
		return m_autoLevels_D2T != null && m_logMap_D2T != null && m_txtWhite_D2T != null && m_txtBlack_D2T != null
				&& m_txtMid_D2T != null && m_whiteValue_D2T != null && m_blackValue_D2T != null
				&& m_midValue_D2T != null && m_chckbxDice2_D2T != null && m_dice2GammaValue_D2T != null;
	}

	/**
	 * Tomo log map checkbox. Selecting it clears auto levels in the settings before the coupling
	 * runs. The method then builds the s-curve list, which builds the brightness controls.
	 */
	private static void createLogMapCheckbox_D2T(JLayeredPane destPane) {
		m_logMap_D2T = new JCheckBox(Resources.IMAGEP_LOGMAP);
		m_logMap_D2T.setBackground(Color.WHITE);
		m_logMap_D2T.setBounds(50, 75, 200, 23);
		m_logMap_D2T.setToolTipText(Resources.TIP_LOGMAP_CHKBOX);
		m_logMap_D2T.setSelected(m_iniValues.Ini_UseLogarithm_D2T);
		destPane.add(m_logMap_D2T);
		m_logMap_D2T.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent arg0) {
				// EDIT MODEL HERE

				if(m_logMap_D2T.isSelected()) {
					// These writes go through m_iniValues but set the same static fields read
					// elsewhere.
					m_iniValues.Ini_UseLogarithm_D2T = true;
					m_iniValues.Ini_AutoLevelsEnabled_D2T = false;
				}
				else {
					m_iniValues.Ini_UseLogarithm_D2T = false;
				}
				m_isDirty = true;
				Footer.enableApplyButton();

				// EDIT COMPONENTS HERE
				updateCheckboxCoupling_D2T();


			}
		});

		// Builds the s-curve list and, through it, the brightness controls.
		createScurveSelect_D2T(destPane);
	}

	/**
	 * Tomo s-curve list, filled from getTomoScurves. Picking index i stores it and shows the
	 * brightness under "TOMO_S" + i. The method ends by building the brightness controls its
	 * listener uses.
	 */
	private static void createScurveSelect_D2T(JLayeredPane filteringPane) {
		m_txtScurve_D2T = new JTextField();
		m_txtScurve_D2T.setFocusable(false);
		m_txtScurve_D2T.setBackground(Color.WHITE);
		m_txtScurve_D2T.setEditable(false);
		m_txtScurve_D2T.setBorder(null);
		m_txtScurve_D2T.setText(Resources.IMAGEP_SCURVE);
		m_txtScurve_D2T.setBounds(90, 100, 62, 20);
		m_txtScurve_D2T.setColumns(10);
		m_txtScurve_D2T.setToolTipText(Resources.TIP_LOGMAP_SCURVE);
		filteringPane.add(m_txtScurve_D2T);

		m_scurveValue_D2T = new JComboBox<>();
		m_scurveValue_D2T.setModel(new DefaultComboBoxModel(m_iniValues.getTomoScurves()));
		// The stored index is applied only while it is below the curve count, and before the
		// listener exists.
		if (m_iniValues.Ini_NoSCurves_D2T > m_iniValues.Ini_SelectedSCurve_D2T) {
			m_scurveValue_D2T.setSelectedIndex(m_iniValues.Ini_SelectedSCurve_D2T);
		}
		if (Utils.checkOs().equals("WIN")) {
			m_scurveValue_D2T.setBounds(160, 100, 160, 20);
		} else {
			m_scurveValue_D2T.setBounds(165, 100, 160, 20);
		}
		m_scurveValue_D2T.addActionListener (new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				int selected = m_scurveValue_D2T.getSelectedIndex();
				if (selected < m_iniValues.Ini_NoSCurves_D2T) {
					m_iniValues.Ini_SelectedSCurve_D2T = selected;
					m_isDirty = true;
					Footer.enableApplyButton();

					// E.g. index 0 gives "TOMO_S0".
					String scurve = "TOMO_S" + selected;
					int thisCurveBrightness = m_iniValues.getBrightness(scurve);
					// Cleared before the spinner moves, so nothing from the previous curve stays
					// pending.
					m_newBrightness_D2T = 0;
					m_spinnerBrightness_D2T.setValue(thisCurveBrightness);

					int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);
					if (thisCurveBrightness != defaultBrightness) {
						m_txtDefaultBrightness_D2T.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
						m_txtDefaultBrightness_D2T.setVisible(true);
					} else {
						m_txtDefaultBrightness_D2T.setVisible(false);
					}
				}
			}
		});
		filteringPane.add(m_scurveValue_D2T);

		Utils.createQuickGuideButton(filteringPane, 330, 98);

		// Must follow the list, because its listener reads the spinner and the default label built
		// here.
		createScurveBrightnessSetting_D2T(filteringPane);
	}

	/**
	 * Brightness label, spinner and default label for the selected tomo curve. The spinner
	 * listener keeps m_newBrightness_D2T as a clamped pending value or 0.
	 */
	private static void createScurveBrightnessSetting_D2T(JLayeredPane filteringPane) {
		// Text label
		m_txtBrightness_D2T = new JTextField();
		m_txtBrightness_D2T.setFocusable(false);
		m_txtBrightness_D2T.setBackground(Color.WHITE);
		m_txtBrightness_D2T.setEditable(false);
		m_txtBrightness_D2T.setBorder(null);
		m_txtBrightness_D2T.setText(Resources.IMAGEP_SCURVE_BRIGHTNESS);
		m_txtBrightness_D2T.setBounds(90, 125, 120, 20);
		m_txtBrightness_D2T.setToolTipText(Resources.TIP_BRIGHTNESS);
		filteringPane.add(m_txtBrightness_D2T);
		// Spinner listener
		String scurve = "TOMO_S" + m_iniValues.Ini_SelectedSCurve_D2T;
		int brightness = m_iniValues.getBrightness(scurve);
		ChangeListener listener = new ChangeListener()
		{
			public void stateChanged(ChangeEvent e)
			{
				m_isDirty = true;
				Footer.enableApplyButton();

				JSpinner s = (JSpinner) e.getSource();
				int givenBrightness = (Integer) s.getValue();
				// The key is rebuilt on each event, so it follows the current selection.
				String scurve = "TOMO_S" + m_iniValues.Ini_SelectedSCurve_D2T;

				int currentBrightness = m_iniValues.getBrightness(scurve);
				int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);

				if (givenBrightness != defaultBrightness) {
					m_txtDefaultBrightness_D2T.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
					m_txtDefaultBrightness_D2T.setVisible(true);
				} else {
					m_txtDefaultBrightness_D2T.setVisible(false);
				}

				// If the value differs from the stored one, it is clamped and written back. That
				// fires this listener once more with the same value, and then the chain stops.
				// E.g. typing 120 with 50 stored leaves 90 pending.
				if (givenBrightness != currentBrightness) {
					m_newBrightness_D2T = brightnessRangeCheck(givenBrightness);
					m_spinnerBrightness_D2T.setValue(m_newBrightness_D2T);
				} else {
					m_newBrightness_D2T = 0;
				}
			}
		};
        // Brightness spinner
		m_spinnerBrightness_D2T = new JSpinner();
		m_spinnerBrightness_D2T.setBounds(260, 125, 61, 20);
		// The start value is set before the listener, so it counts as no change.
		m_spinnerBrightness_D2T.setValue(brightness);
		m_spinnerBrightness_D2T.addChangeListener(listener);
		JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) m_spinnerBrightness_D2T.getEditor();
	    JTextField textField = editor.getTextField();
	    // Marks the tab dirty while the user types; removals are ignored.
	    textField.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void changedUpdate(DocumentEvent e) {
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}

		});
		filteringPane.add(m_spinnerBrightness_D2T);

		// Default brightness display
		int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);
		int currentBrightness = m_iniValues.getBrightness(scurve);
		m_txtDefaultBrightness_D2T = new JTextField();
		m_txtDefaultBrightness_D2T.setFocusable(false);
		m_txtDefaultBrightness_D2T.setBackground(Color.WHITE);
		m_txtDefaultBrightness_D2T.setEditable(false);
		m_txtDefaultBrightness_D2T.setBorder(null);
		m_txtDefaultBrightness_D2T.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
		m_txtDefaultBrightness_D2T.setBounds(340, 125, 120, 20);
		filteringPane.add(m_txtDefaultBrightness_D2T);
		// Hidden at start when the stored and default brightness agree.
		if (currentBrightness == defaultBrightness) {
			m_txtDefaultBrightness_D2T.setVisible(false);
		} else {
			m_txtDefaultBrightness_D2T.setVisible(true);
		}
	}

	/**
	 * Adds the pro-ceph sub tab: the brightness and contrast pane at y 10, and a 100-high advanced
	 * pane with the soft tissue settings at y 265. This sub tab has no AGC checkbox.
	 */
	private static void createProCephTab(JTabbedPane imagepSubTab) {
		// Initialize new tab pane
		JPanel proCephPane = new JPanel();
		imagepSubTab.addTab(Resources.IMAGEP_PROCEPH, null, proCephPane, null);
		proCephPane.setBackground(Color.WHITE);
		proCephPane.setLayout(null);

		createProCephSettingsPane(proCephPane);
		createProCephAdvancedSettingsPane(proCephPane);
	}

	/**
	 * Builds the pro-ceph brightness and contrast pane. The coupling runs once all controls exist,
	 * and then the defaults button is added.
	 */
	private static void createProCephSettingsPane(JPanel cephPane) {
		JLayeredPane settingsPane = new JLayeredPane();
		settingsPane.setBounds(10, 10, 748, 245);
		settingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_DIMAX_BRIGHT_AND_CONTR, TitledBorder.LEADING, TitledBorder.TOP, null, null));
		settingsPane.setBackground(Color.WHITE);
		cephPane.add(settingsPane);

		createAutoLevelsCheckbox_PC(settingsPane);

		createLogMapCheckbox_PC(settingsPane);

		createDiceCheckbox_PC(settingsPane);

		createDice2Checkbox_PC(settingsPane);
		createDice2Gamma_PC(settingsPane);

		// Applies the loaded settings, including the DICE rule: DICE keeps its setting only while
		// log mapping is on.
		updateCheckboxCoupling_PC();

		JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
		button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
		button.setBounds(625, 210, 110, 23);
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The settings are reset first, then each call copies one into its control. The
				// soft tissue settings are copied as well, so this button also refreshes the
				// advanced pane's checkbox and scale. Checkbox changes fire listeners that can run
				// the coupling.
				m_iniValues.restorePcDefaults();
				defaultSoftTissueScalePC();
				updateDice_PC();
				updateUseLogarithm_PC();
				updateSelectedSCurve_PC();
				updateAutoLevelsEnabled_PC();
				defaultBlack_PC();
				defaultWhite_PC();
				defaultMid_PC();
				defaultBrightness_PC();
				updateDice2_PC();
				defaultDice2Gamma_PC();
				// Runs last, after the listeners fired above have enabled the apply button.
				Footer.disableApplyButton();
			}

		});
		settingsPane.add(button);
	}

	/**
	 * Advanced pane of the pro-ceph sub tab, holding the soft tissue checkbox and scale, with a
	 * defaults button at y 65.
	 */
	private static void createProCephAdvancedSettingsPane(JPanel cephPane) {
		JLayeredPane advSettingsPane = new JLayeredPane();
		advSettingsPane.setBounds(10, 265, 748, 100);
		advSettingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_ADV_SETTINGS, TitledBorder.LEADING, TitledBorder.TOP, null, null));
		advSettingsPane.setBackground(Color.WHITE);
		cephPane.add(advSettingsPane);

		createSoftTissueFilter_PC(advSettingsPane);

		JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
		button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
		button.setBounds(625, 65, 110, 23);
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Of the settings, only restorePcAdvancedSettingsDefaults is called before they
				// are copied into the controls.
				m_iniValues.restorePcAdvancedSettingsDefaults();
				defaultSoftTissueScalePC();
				Footer.disableApplyButton();
			}

		});
		advSettingsPane.add(button);
	}

	/**
	 * Soft tissue checkbox, label and scale field of the pro-ceph sub tab. The checkbox writes
	 * Ini_SoftTissueFilterEnabled_PC and enables or disables the label and field, which start
	 * enabled only when the checkbox starts selected.
	 */
	private static void createSoftTissueFilter_PC(JLayeredPane settingsPane) {
		m_SoftTissueEnabled_PC = new JCheckBox(Resources.IMAGEP_STF);
		m_SoftTissueEnabled_PC.setSelected(m_iniValues.Ini_SoftTissueFilterEnabled_PC);
		m_SoftTissueEnabled_PC.setBackground(Color.WHITE);
		m_SoftTissueEnabled_PC.setBounds(50, 25, 200, 23);
		m_SoftTissueEnabled_PC.setToolTipText(Resources.TIP_SOFT_TISSUE);
		m_SoftTissueEnabled_PC.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent arg0) {
				m_iniValues.Ini_SoftTissueFilterEnabled_PC = m_SoftTissueEnabled_PC.isSelected();
				// The label and field are created below, after this listener is attached. The
				// listener fires only on later clicks and restores, by which time both exist.
				m_SoftTissueTxt_PC.setEnabled(m_SoftTissueEnabled_PC.isSelected());
				m_softTissueScale_PC.setEnabled(m_SoftTissueEnabled_PC.isSelected());
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		settingsPane.add(m_SoftTissueEnabled_PC);

		m_SoftTissueTxt_PC = new JTextField();
		m_SoftTissueTxt_PC.setBorder(null);
		m_SoftTissueTxt_PC.setText(Resources.IMAGEP_STF_SCALE);
		m_SoftTissueTxt_PC.setBounds(90, 50, 150, 20);
		m_SoftTissueTxt_PC.setColumns(10);
		m_SoftTissueTxt_PC.setEnabled(m_SoftTissueEnabled_PC.isSelected());
		m_SoftTissueTxt_PC.setToolTipText(Resources.TIP_SOFT_SCALE);
		settingsPane.add(m_SoftTissueTxt_PC);

		m_softTissueScale_PC = new JFormattedTextField();
		// Free text; updateSoftTissueScalePC parses it with bounds 1.5 and 10.0.
		m_softTissueScale_PC.setText(String.valueOf(m_iniValues.Ini_SoftTissueFilterScale_PC));
		m_softTissueScale_PC.setBounds(250, 51, 41, 20);
		m_softTissueScale_PC.setEnabled(m_SoftTissueEnabled_PC.isSelected());
		m_softTissueScale_PC.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void changedUpdate(DocumentEvent e) {
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}

		});
		settingsPane.add(m_softTissueScale_PC);
	}

	/**
	 * Pro-ceph log map checkbox. Selecting it clears auto levels in the settings before the
	 * coupling runs, and unchecking it makes the coupling clear DICE as well.
	 */
	private static void createLogMapCheckbox_PC(JLayeredPane destPane) {
				
		m_logMap_PC = new JCheckBox(Resources.IMAGEP_LOGMAP);
		m_logMap_PC.setBackground(Color.WHITE);
		m_logMap_PC.setBounds(50, 75, 200, 23);
		m_logMap_PC.setToolTipText(Resources.TIP_LOGMAP_CHKBOX);
		m_logMap_PC.setSelected(DimaxImageProcessingTabIni.Ini_UseLogarithm_PC);
		destPane.add(m_logMap_PC);
		
		m_logMap_PC.addItemListener(new ItemListener() {
	        public void itemStateChanged(ItemEvent event) {	        	
	        	if (m_logMap_PC.isSelected()) {
	        		DimaxImageProcessingTabIni.Ini_UseLogarithm_PC = true;
	        		DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_PC = false;
	        	} else {
	        		DimaxImageProcessingTabIni.Ini_UseLogarithm_PC = false;
	        	}
	        	m_isDirty = true;
	        	Footer.enableApplyButton();
	        	updateCheckboxCoupling_PC();
	        }
	    });			
		
		//add other components
		createScurveSelect_PC(destPane);
		// Built after the s-curve list. The list's listener uses the spinner and default label
		// only when a user picks a curve, by which time they exist.
		createScurveBrightnessSetting_PC(destPane);		
	}
	
	/**
	 * Brightness label, spinner and default label for the selected pro-ceph curve.
	 * m_newBrightness_PC keeps a clamped pending value, or 0, for updateBrightness_PC.
	 */
	private static void createScurveBrightnessSetting_PC(JLayeredPane filteringPane) {

		//brightness control label
		m_txtBrightness_PC = new JTextField();
		m_txtBrightness_PC.setFocusable(false);
		m_txtBrightness_PC.setBackground(Color.WHITE);
		m_txtBrightness_PC.setEditable(false);
		m_txtBrightness_PC.setBorder(null);
		m_txtBrightness_PC.setText(Resources.IMAGEP_SCURVE_BRIGHTNESS);
		m_txtBrightness_PC.setBounds(90, 125, 120, 20);
		m_txtBrightness_PC.setToolTipText(Resources.TIP_BRIGHTNESS);		
		filteringPane.add(m_txtBrightness_PC);
		
		String scurve = "PROCEPH_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC;
		int brightness = DimaxImageProcessingTabIni.getBrightness(scurve);		
		ChangeListener listener = new ChangeListener() {
		    public void stateChanged(ChangeEvent e) {
		    	
		    	m_isDirty = true;
		    	Footer.enableApplyButton();
		    	
		    	JSpinner s = (JSpinner) e.getSource();
		    	
		        // Unboxes the Integer held by the default spinner model.
		        int givenBrightness = (int)s.getValue();

		        // The key is rebuilt on each event, e.g. "PROCEPH_S3" for index 3.
		        String scurve = "PROCEPH_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC;
		        int currentBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
		        int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
		        
		        if (givenBrightness != defaultBrightness) {
		        	m_txtDefaultBrightness_PC.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
		        	m_txtDefaultBrightness_PC.setVisible(true);
		        } else {
		        	m_txtDefaultBrightness_PC.setVisible(false);
		        }
		        
		        // If the value differs from the stored one, it is clamped and written back; the
		        // repeat event sees the same value and ends. E.g. typing 0 with 30 stored leaves
		        // 10 pending.
		        if (givenBrightness != currentBrightness) {
		        	m_newBrightness_PC = brightnessRangeCheck(givenBrightness);
		        	m_spinnerBrightness_PC.setValue(m_newBrightness_PC);
		        	
		        } else {
		        	m_newBrightness_PC = 0;
		        }
		        
		    }
		};

		m_spinnerBrightness_PC = new JSpinner();
		m_spinnerBrightness_PC.setBounds(260, 125, 61, 20);
		// The start value is set before the listener is attached.
		m_spinnerBrightness_PC.setValue(brightness);
		m_spinnerBrightness_PC.addChangeListener(listener);
		
		
		//mark settings dirty when text is typed into the spinner's editor
		JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) m_spinnerBrightness_PC.getEditor();
		JTextField textField = editor.getTextField();
		textField.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void changedUpdate(DocumentEvent e) {}

			@Override
			public void removeUpdate(DocumentEvent e) {}

			@Override
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			
		});
		
		
		filteringPane.add(m_spinnerBrightness_PC);

		//default brightness info label
		int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
		int currentBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
		
		m_txtDefaultBrightness_PC = new JTextField();
		m_txtDefaultBrightness_PC.setFocusable(false);
		m_txtDefaultBrightness_PC.setBackground(Color.WHITE);
		m_txtDefaultBrightness_PC.setEditable(false);
		m_txtDefaultBrightness_PC.setBorder(null);
		m_txtDefaultBrightness_PC.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
		m_txtDefaultBrightness_PC.setBounds(340, 125, 120, 20);

		
		filteringPane.add(m_txtDefaultBrightness_PC);
		
		// Hidden at start when the stored and default brightness agree.
		m_txtDefaultBrightness_PC.setVisible(currentBrightness != defaultBrightness);
		
	}	
	
	/**
	 * Pro-ceph DICE checkbox stored as Ini_LogFilter_PC. Unlike the BW and tomo ones, its listener
	 * runs updateCheckboxCoupling_PC, which keeps DICE usable only while log mapping is on.
	 */
	private static void createDiceCheckbox_PC(JLayeredPane settingsPane) {
		
		m_chckbxDice_PC = new JCheckBox(Resources.IMAGEP_DICE);
		m_chckbxDice_PC.setBackground(Color.WHITE);
		m_chckbxDice_PC.setBounds(50, 150, 62, 23);
		m_chckbxDice_PC.setToolTipText(Resources.TIP_DICE);
		m_chckbxDice_PC.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_PC);
		
		m_chckbxDice_PC.addItemListener(new ItemListener() {
	        public void itemStateChanged(ItemEvent event) {
	        	
	        	DimaxImageProcessingTabIni.Ini_LogFilter_PC = m_chckbxDice_PC.isSelected();
	        	
	        	m_isDirty = true;
	        	Footer.enableApplyButton();
	        	updateCheckboxCoupling_PC();
	        }
	    });			
		
		settingsPane.add(m_chckbxDice_PC);

	}

	/**
	 * Pro-ceph DICE2 checkbox; its listener runs the coupling.
	 */
	private static void createDice2Checkbox_PC(JLayeredPane settingsPane) {
		m_chckbxDice2_PC = new JCheckBox(Resources.IMAGEP_DICE2);
		m_chckbxDice2_PC.setBackground(Color.WHITE);
		m_chckbxDice2_PC.setBounds(50, 175, 200, 23);		
		m_chckbxDice2_PC.setSelected(DimaxImageProcessingTabIni.Ini_Dice2Enabled_PC);
		
		m_chckbxDice2_PC.addItemListener(new ItemListener() {
	        public void itemStateChanged(ItemEvent event) {
	        	
	        	DimaxImageProcessingTabIni.Ini_Dice2Enabled_PC = m_chckbxDice2_PC.isSelected();
	        	
	        	m_isDirty = true;
	        	Footer.enableApplyButton();
	        	updateCheckboxCoupling_PC();
	        }
	    });			
		
		settingsPane.add(m_chckbxDice2_PC);
		
	}
	
	/**
	 * DICE2 gamma label and field of the pro-ceph sub tab. The label carries the gamma tooltip,
	 * and updateDice2Gamma_PC parses the text.
	 */
	private static void createDice2Gamma_PC(JLayeredPane destPane) {
		m_txtDice2Gamma_PC = new JTextField();
		m_txtDice2Gamma_PC.setBorder(null);
		m_txtDice2Gamma_PC.setFocusable(false);
		m_txtDice2Gamma_PC.setText(Resources.IMAGEP_MID);
		m_txtDice2Gamma_PC.setBounds(90, 200, 140, 20);
		m_txtDice2Gamma_PC.setColumns(10);
		m_txtDice2Gamma_PC.setToolTipText(Resources.TIP_GAMMA_VALUE);
		destPane.add(m_txtDice2Gamma_PC);
		
		m_dice2GammaValue_PC = new JFormattedTextField();
		m_dice2GammaValue_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_PC));
		m_dice2GammaValue_PC.setBounds(230, 201, 41, 20);		
		m_dice2GammaValue_PC.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});

		destPane.add(m_dice2GammaValue_PC);		
	}
	
	/**
	 * Pro-ceph auto-levels checkbox with its three value fields. Turning it on clears log mapping
	 * in the settings, and the coupling then clears DICE as well.
	 */
	private static void createAutoLevelsCheckbox_PC(JLayeredPane destPane) {
				
		m_autoLevels_PC = new JCheckBox(Resources.IMAGEP_AUTOLEVELS);
		m_autoLevels_PC.setBackground(Color.WHITE);
		m_autoLevels_PC.setBounds(50, 25, 200, 23);
		m_autoLevels_PC.setToolTipText(Resources.TIP_AUTOLV_CHKBOX);
		m_autoLevels_PC.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_PC);
		destPane.add(m_autoLevels_PC);
		
		AutoLvWhite_PC(destPane);
		AutoLvBlack_PC(destPane);
		AutoLvMid_PC(destPane);
		
		m_autoLevels_PC.addItemListener(new ItemListener() {
	        public void itemStateChanged(ItemEvent event) {	        	
	        	if (m_autoLevels_PC.isSelected()) {
	        		DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_PC = true;
	        		DimaxImageProcessingTabIni.Ini_UseLogarithm_PC = false;
	        	} else {
	        		DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_PC = false;
	        	}
	        	m_isDirty = true;
	        	Footer.enableApplyButton();
	        	updateCheckboxCoupling_PC();
	        }
	    });		
	
	}
	
	/**
	 * The black field shows Ini_ClipHighPct_PC; updateBlack_PC parses it with bounds 0.0 and 10.0.
	 */
	private static void AutoLvBlack_PC(JLayeredPane destPane) {
		m_txtBlack_PC = new JTextField();
		m_txtBlack_PC.setBorder(null);
		m_txtBlack_PC.setFocusable(false);
		m_txtBlack_PC.setText(Resources.IMAGEP_BLACK);
		m_txtBlack_PC.setBounds(90, 50, 62, 20);		
		m_txtBlack_PC.setColumns(10);
		m_txtBlack_PC.setToolTipText(Resources.TIP_BLACK_VALUE);
		destPane.add(m_txtBlack_PC);
		
		m_blackValue_PC = new JFormattedTextField();
		m_blackValue_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_PC));

		m_blackValue_PC.setBounds(163, 51, 41, 20);

		m_blackValue_PC.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		destPane.add(m_blackValue_PC);		
	}	
	
	/**
	 * The white field shows Ini_ClipLowPct_PC; updateWhite_PC parses it with bounds 0.0 and 10.0.
	 */
	private static void AutoLvWhite_PC(JLayeredPane destPane) {
		m_txtWhite_PC = new JTextField();
		m_txtWhite_PC.setBorder(null);
		m_txtWhite_PC.setFocusable(false);
		m_txtWhite_PC.setText(Resources.IMAGEP_WHITE);
		m_txtWhite_PC.setBounds(229, 50, 62, 20);		
		m_txtWhite_PC.setColumns(10);
		m_txtWhite_PC.setToolTipText(Resources.TIP_WHITE_VALUE);
		destPane.add(m_txtWhite_PC);
		
		m_whiteValue_PC = new JFormattedTextField();
		m_whiteValue_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_PC));

		m_whiteValue_PC.setBounds(302, 51, 41, 20);

		m_whiteValue_PC.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		destPane.add(m_whiteValue_PC);		
	}	
	
	/**
	 * The mid field shows Ini_Gamma_PC; updateMid_PC parses it with bounds 0.1 and 2.0.
	 */
	private static void AutoLvMid_PC(JLayeredPane destPane) {
		m_txtMid_PC = new JTextField();
		m_txtMid_PC.setBorder(null);
		m_txtMid_PC.setFocusable(false);
		m_txtMid_PC.setText(Resources.IMAGEP_MID);
		m_txtMid_PC.setBounds(405, 50, 124, 20);		
		m_txtMid_PC.setColumns(10);
		m_txtMid_PC.setToolTipText(Resources.TIP_GAMMA_VALUE);
		destPane.add(m_txtMid_PC);
		
		m_midValue_PC = new JFormattedTextField();
		m_midValue_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_PC));

		m_midValue_PC.setBounds(540, 51, 41, 20);

		m_midValue_PC.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		destPane.add(m_midValue_PC);		
	}	
	
	/**
	 * Pro-ceph s-curve list, filled from getProCephScurves. Picking index i stores it and shows
	 * the brightness under "PROCEPH_S" + i. Unlike the BW, tomo and ceph lists, it does not build
	 * the brightness controls; createLogMapCheckbox_PC does that after calling it.
	 */
	private static void createScurveSelect_PC(JLayeredPane filteringPane) {
		
		//s-curve label
		m_txtScurve_PC = new JTextField();
		m_txtScurve_PC.setFocusable(false);
		m_txtScurve_PC.setBackground(Color.WHITE);
		m_txtScurve_PC.setEditable(false);
		m_txtScurve_PC.setBorder(null);
		m_txtScurve_PC.setText(Resources.IMAGEP_SCURVE);
		m_txtScurve_PC.setBounds(90, 100, 62, 20);
		m_txtScurve_PC.setColumns(10);
		m_txtScurve_PC.setToolTipText(Resources.TIP_LOGMAP_SCURVE);
		filteringPane.add(m_txtScurve_PC);
		
		//dropdown
		m_scurveValue_PC = new JComboBox();		
		m_scurveValue_PC.setModel(new DefaultComboBoxModel(m_iniValues.getProCephScurves()));
		// The stored index is applied only while it is below Ini_NoSCurves_PC, and before the
		// listener exists.
		if (DimaxImageProcessingTabIni.Ini_NoSCurves_PC > DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC) {
			m_scurveValue_PC.setSelectedIndex(DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC);
		}
		
		if (Utils.checkOs().equals("WIN")) {
			m_scurveValue_PC.setBounds(160, 100, 160, 20);	
		} else {
			m_scurveValue_PC.setBounds(165, 100, 160, 20);	
		}
		
        m_scurveValue_PC.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
            	
            	int selected = m_scurveValue_PC.getSelectedIndex();
            	
            	//only entries within the s-curve count are handled
            	if (selected < DimaxImageProcessingTabIni.Ini_NoSCurves_PC) {
                	DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC = selected;
                	
                	m_isDirty = true;
                	Footer.enableApplyButton();
                	
                	String scurve = "PROCEPH_S" + selected;
                	
                    int thisCurveBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
                    // Cleared before the spinner moves, so the old curve's pending value is
                    // dropped.
                    m_newBrightness_PC = 0;
                    m_spinnerBrightness_PC.setValue(thisCurveBrightness);

                    int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
                    // The default label is visible only while this curve's stored brightness
                    // differs from its default.
                    if (thisCurveBrightness != defaultBrightness) {
                    	m_txtDefaultBrightness_PC.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS + defaultBrightness + ")");
                    	m_txtDefaultBrightness_PC.setVisible(true);
                    } else {
                    	m_txtDefaultBrightness_PC.setVisible(false);
                    }
                    
            	}
            }
        });		
		
	    filteringPane.add(m_scurveValue_PC);
	    
	    Utils.createQuickGuideButton(filteringPane, 330, 98);
	    
	}
	
	/**
	 * Adds the ceph sub tab: the brightness and contrast pane at y 10 and a 130-high advanced pane
	 * at y 265.
	 */
	private static void createCephSubTab(JTabbedPane imagepSubTab) {
		
		JPanel cephPane = new JPanel();
		imagepSubTab.addTab(Resources.IMAGEP_CEPH, null, cephPane, null);
		cephPane.setBackground(Color.WHITE);
		cephPane.setLayout(null);

		createCephSettingPane(cephPane);		
		createCephPlainSettigsPane(cephPane);
		
	}	
	
	/**
	 * Ceph advanced pane: the AGC checkbox at y 25 with its note at y 20, the soft tissue checkbox
	 * at 50 with its scale at 75, and a defaults button at 95 that resets both groups.
	 */
	private static void createCephPlainSettigsPane(JPanel cephPane) {
		
		JLayeredPane settingsPane = new JLayeredPane();
		settingsPane.setBounds(10, 265, 748, 130);
		settingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_ADV_SETTINGS, TitledBorder.LEADING, TitledBorder.TOP, null, null));
		settingsPane.setBackground(Color.white);
		cephPane.add(settingsPane);

		createAgcChkbox(settingsPane);
		createAgcNote(settingsPane, 0);
		createSoftTissueFilter(settingsPane);
		createAdvSettingsDefaultBtn(settingsPane);
	}

	/**
	 * Ceph AGC checkbox acting on the shared Ini_Agc flag; its listener refreshes the AGC
	 * checkboxes of the other sub tabs.
	 */
	private static void createAgcChkbox(JLayeredPane settingsPane) {

		m_chckbxAgc_D2C = new JCheckBox(Resources.IMAGEP_AGC);
		m_chckbxAgc_D2C.setBackground(Color.WHITE);
		m_chckbxAgc_D2C.setBounds(50, 25, 100, 23);
		m_chckbxAgc_D2C.setToolTipText(Resources.TIP_AGC);
		m_chckbxAgc_D2C.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
		settingsPane.add(m_chckbxAgc_D2C);

		m_chckbxAgc_D2C.addItemListener(new ItemListener() {
	        public void itemStateChanged(ItemEvent event) {

	        	DimaxImageProcessingTabIni.Ini_Agc = m_chckbxAgc_D2C.isSelected();
	        	updateAgcChechboxes();
	        	
	        	m_isDirty = true;
	        	Footer.enableApplyButton();
	        }
	    });
		
	}

    /**
     * Bold read-only note beside an AGC checkbox. A positive offset sets y to the offset minus 4,
     * e.g. 100 gives 96, next to a checkbox at y 100; 0 or less gives y 20.
     */
    private static void createAgcNote(final JLayeredPane settingsPane, int offset){
        JTextField txtAgcNote = new JTextField();
        txtAgcNote.setBorder(null);
        txtAgcNote.setFocusable(false);
        txtAgcNote.setEditable(false);
        txtAgcNote.setFont(new Font("Tahoma", Font.BOLD, 11));
        txtAgcNote.setText(Resources.NOTE_AGC);
        if(offset>0)
            txtAgcNote.setBounds(200, offset-4, 200, 33);
        else
            txtAgcNote.setBounds(200, 20, 200, 33);
        txtAgcNote.setBackground(Color.WHITE);
        txtAgcNote.setColumns(10);
        settingsPane.add(txtAgcNote);
    }

    /**
     * Defaults button of the ceph advanced pane. It resets the shared AGC flag and the ceph soft
     * tissue settings, refreshes all AGC checkboxes and the soft tissue controls, and disables the
     * apply button last.
     */
    private static void createAdvSettingsDefaultBtn(final JLayeredPane settingsPane) {
        JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
        button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
        button.setBounds(625, 95, 110, 23);
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                m_iniValues.restoreAgcDefault();
                m_iniValues.restoreD2CAdvSettingsDefaults();
                updateAgcChechboxes();
                defaultSoftTissueScale();
                Footer.disableApplyButton();
            }
        });
        settingsPane.add(button);
    }

    /**
     * Builds the ceph brightness and contrast pane. The coupling runs once every control exists,
     * and then the defaults button is added.
     */
    private static void createCephSettingPane(JPanel cephPane){
        final JLayeredPane settingsPane = new JLayeredPane();
        settingsPane.setBounds(10, 10, 748, 245);
        settingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_DIMAX_BRIGHT_AND_CONTR, TitledBorder.LEADING, TitledBorder.TOP, null, null));
        settingsPane.setBackground(Color.WHITE);
        cephPane.add(settingsPane);
        createAutoLevelsCheckbox_D2C(settingsPane); 
        createLogMapCheckbox_D2C(settingsPane);
        createDiceCheckbox_D2C(settingsPane);
        createDice2Checkbox_D2C(settingsPane);
        createDice2Gamma_D2C(settingsPane);
        updateCheckboxCoupling_D2C();
        JButton button = new JButton(Resources.BTN_SET_DEFAULTS);
        button.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
        button.setBounds(625, 210, 110, 23);
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                // The settings are reset first, then each call copies one into its control.
                // Checkbox changes fire listeners that can run the coupling again.
                m_iniValues.restoreD2CDefaults();
                updateDice_D2C();
                updateUseLogarithm_D2C();
                updateSelectedSCurve_D2C();
                updateAutoLevelsEnabled_D2C();
                defaultBlack_D2C();
                defaultWhite_D2C();
                defaultMid_D2C();
                defaultBrightness_D2C();
                updateDice2_D2C();
                defaultDice2Gamma_D2C();
                // Runs last, after the listeners fired above have enabled the apply button.
                Footer.disableApplyButton();
            }
        });
        settingsPane.add(button);
    }

    /**
     * Soft tissue checkbox, label and scale field of the ceph sub tab. The checkbox writes
     * Ini_SoftTissueFilterEnabled_D2C and enables or disables the label and field. Its listener
     * fires only after both exist.
     */
    private static void createSoftTissueFilter(final JLayeredPane settingsPane){
        m_SoftTissueEnabled = new JCheckBox(Resources.IMAGEP_STF);
        m_SoftTissueEnabled.setSelected(m_iniValues.Ini_SoftTissueFilterEnabled_D2C);
        m_SoftTissueEnabled.setBackground(Color.WHITE);
        m_SoftTissueEnabled.setBounds(50, 50, 200, 23);
        m_SoftTissueEnabled.setToolTipText(Resources.TIP_SOFT_TISSUE);
        m_SoftTissueEnabled.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent arg0) {
                if(m_SoftTissueEnabled.isSelected()) {
                    m_iniValues.Ini_SoftTissueFilterEnabled_D2C = true;
                    m_SoftTissueTxt.setEnabled(true);
                    m_softTissueScale.setEnabled(true);
                } else {
                    m_iniValues.Ini_SoftTissueFilterEnabled_D2C = false;
                    m_SoftTissueTxt.setEnabled(false);
                    m_softTissueScale.setEnabled(false);
                }
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        settingsPane.add(m_SoftTissueEnabled);
        m_SoftTissueTxt = new JTextField();
        m_SoftTissueTxt.setBorder(null);
        m_SoftTissueTxt.setText(Resources.IMAGEP_STF_SCALE);
        m_SoftTissueTxt.setBounds(90, 75, 150, 20);
        m_SoftTissueTxt.setColumns(10);
        m_SoftTissueTxt.setEnabled(m_SoftTissueEnabled.isSelected());
        m_SoftTissueTxt.setToolTipText(Resources.TIP_SOFT_SCALE);
        settingsPane.add(m_SoftTissueTxt);
        m_softTissueScale= new JFormattedTextField();
        // Free text; updateSoftTissueScale parses it with bounds 1.5 and 10.0.
        m_softTissueScale.setText(String.valueOf(m_iniValues.Ini_SoftTissueFilterScale_D2C));
        m_softTissueScale.setBounds(270, 76, 61, 20);
        m_softTissueScale.setEnabled(m_SoftTissueEnabled.isSelected());
        m_softTissueScale.getDocument().addDocumentListener(new DocumentListener(){
            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

        });
        settingsPane.add(m_softTissueScale );
    } 

    /**
     * Ceph log map checkbox. Selecting it clears auto levels in the settings before the coupling
     * runs, and unchecking it makes the coupling clear DICE. The method then builds the s-curve
     * list, which builds the brightness controls.
     */
    private static void createLogMapCheckbox_D2C(final JLayeredPane destPane) {
        m_logMap_D2C = new JCheckBox(Resources.IMAGEP_LOGMAP);
        m_logMap_D2C.setBackground(Color.WHITE);
        m_logMap_D2C.setBounds(50, 75, 200, 23);
        m_logMap_D2C.setToolTipText(Resources.TIP_LOGMAP_CHKBOX);
        m_logMap_D2C.setSelected(m_iniValues.Ini_UseLogarithm_D2C);
        destPane.add(m_logMap_D2C);
        m_logMap_D2C.addItemListener(new ItemListener(){
            @Override
            public void itemStateChanged(ItemEvent arg0) {
                if (m_logMap_D2C.isSelected()) {
                    m_iniValues.Ini_UseLogarithm_D2C = true;
                    m_iniValues.Ini_AutoLevelsEnabled_D2C = false;
                }
                else
                    m_iniValues.Ini_UseLogarithm_D2C = false;
                m_isDirty = true;
                Footer.enableApplyButton();
                updateCheckboxCoupling_D2C();   
            }
        });
        createScurveSelect_D2C(destPane);
    }

    /**
     * Ceph s-curve list, filled from getCephScurves. Picking index i stores it and shows the
     * brightness under "CEPH_S" + i. The method ends by building the brightness controls its
     * listener uses.
     */
    private static void createScurveSelect_D2C(final JLayeredPane filteringPane) {
        m_txtScurve_D2C = new JTextField();
        m_txtScurve_D2C.setFocusable(false);
        m_txtScurve_D2C.setBackground(Color.WHITE);
        m_txtScurve_D2C.setEditable(false);
        m_txtScurve_D2C.setBorder(null);
        m_txtScurve_D2C.setText(Resources.IMAGEP_SCURVE);
        m_txtScurve_D2C.setBounds(90, 100, 62, 20);
        m_txtScurve_D2C.setColumns(10);
        m_txtScurve_D2C.setToolTipText(Resources.TIP_LOGMAP_SCURVE);
        filteringPane.add(m_txtScurve_D2C);
        m_scurveValue_D2C = new JComboBox<>();
        m_scurveValue_D2C.setModel(new DefaultComboBoxModel<>(m_iniValues.getCephScurves()));
        // The stored index is applied only while it is below the curve count, and before the
        // listener exists.
        if(m_iniValues.Ini_NoSCurves_D2C>m_iniValues.Ini_SelectedSCurve_D2C)
            m_scurveValue_D2C.setSelectedIndex(m_iniValues.Ini_SelectedSCurve_D2C);
        if (Utils.checkOs().equals("WIN"))
            m_scurveValue_D2C.setBounds(160, 100, 160, 20);
        else
            m_scurveValue_D2C.setBounds(165, 100, 160, 20);
        m_scurveValue_D2C.addActionListener (new ActionListener () {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                int selected = m_scurveValue_D2C.getSelectedIndex();
                if(selected<m_iniValues.Ini_NoSCurves_D2C) {
                    m_iniValues.Ini_SelectedSCurve_D2C =selected;
                    m_isDirty = true;
                    Footer.enableApplyButton();
                    String scurve = "CEPH_S"+selected;
                    int thisCurveBrightness = m_iniValues.getBrightness(scurve);
                    // Cleared before the spinner moves, so nothing from the old curve stays
                    // pending.
                    m_newBrightness_D2C = 0;
                    m_spinnerBrightness_D2C.setValue(thisCurveBrightness);
                    int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);
                    if (thisCurveBrightness != defaultBrightness) {
                        m_txtDefaultBrightness_D2C.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS+defaultBrightness+")");
                        m_txtDefaultBrightness_D2C.setVisible(true);
                    }
                    else
                        m_txtDefaultBrightness_D2C.setVisible(false);
                    }
                }
            });
        filteringPane.add(m_scurveValue_D2C);
        Utils.createQuickGuideButton(filteringPane, 330, 98);
        createScurveBrightnessSetting_D2C(filteringPane);
    }

    /**
     * Brightness label, spinner and default label for the selected ceph curve. m_newBrightness_D2C
     * keeps a clamped pending value, or 0, for updateBrightness_D2C.
     */
    private static void createScurveBrightnessSetting_D2C(final JLayeredPane filteringPane) {
        m_txtBrightness_D2C = new JTextField();
        m_txtBrightness_D2C.setFocusable(false);
        m_txtBrightness_D2C.setBackground(Color.WHITE);
        m_txtBrightness_D2C.setEditable(false);
        m_txtBrightness_D2C.setBorder(null);
        m_txtBrightness_D2C.setText(Resources.IMAGEP_SCURVE_BRIGHTNESS);
        m_txtBrightness_D2C.setBounds(90, 125, 120, 20);
        m_txtBrightness_D2C.setToolTipText(Resources.TIP_BRIGHTNESS);
        
        filteringPane.add(m_txtBrightness_D2C);
        String scurve = "CEPH_S"+m_iniValues.Ini_SelectedSCurve_D2C;  	
        int brightness = m_iniValues.getBrightness(scurve);
        ChangeListener listener = new ChangeListener() {
        @Override
        public void stateChanged(ChangeEvent e) {
            m_isDirty = true;
            Footer.enableApplyButton();
            JSpinner s = (JSpinner) e.getSource();
            // Unboxes the Integer held by the default spinner model.
            int givenBrightness = (int) s.getValue();
            String scurve = "CEPH_S"+m_iniValues.Ini_SelectedSCurve_D2C;
            int currentBrightness = m_iniValues.getBrightness(scurve);
            int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);
            if (givenBrightness != defaultBrightness) {
                m_txtDefaultBrightness_D2C.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS+defaultBrightness+")");
                m_txtDefaultBrightness_D2C.setVisible(true);
            }
            else 
                m_txtDefaultBrightness_D2C.setVisible(false);
            // Keep the entered value within the allowed brightness range
            if (givenBrightness != currentBrightness) {
                // E.g. typing 100 with 50 stored leaves 90 pending; the repeat event from setValue
                // sees the same value and ends.
                m_newBrightness_D2C = brightnessRangeCheck(givenBrightness);        	
	    		m_spinnerBrightness_D2C.setValue(m_newBrightness_D2C);
	    	} else {
	    		m_newBrightness_D2C = 0;
	    	}	    	
        }};
    	m_spinnerBrightness_D2C = new JSpinner();    	
        m_spinnerBrightness_D2C.setBounds(260, 125, 61, 20);
        // The start value is set before the listener is attached.
        m_spinnerBrightness_D2C.setValue(brightness);
        m_spinnerBrightness_D2C.addChangeListener(listener);
        JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor)m_spinnerBrightness_D2C.getEditor();
        JTextField textField = editor.getTextField();
        textField.getDocument().addDocumentListener(new DocumentListener() {  
            @Override
            public void changedUpdate(DocumentEvent arg0) {
            }

            @Override
            public void removeUpdate(DocumentEvent arg0) {
            }

            @Override
            public void insertUpdate(DocumentEvent arg0) {                
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        filteringPane.add(m_spinnerBrightness_D2C);
        int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);
        int currentBrightness = m_iniValues.getBrightness(scurve);
        m_txtDefaultBrightness_D2C = new JTextField();
        m_txtDefaultBrightness_D2C.setFocusable(false);
        m_txtDefaultBrightness_D2C.setBackground(Color.WHITE);
        m_txtDefaultBrightness_D2C.setEditable(false);
        m_txtDefaultBrightness_D2C.setBorder(null);
        m_txtDefaultBrightness_D2C.setText(Resources.IMAGEP_SCURVE_DEF_BRIGHTNESS+defaultBrightness+")");
        m_txtDefaultBrightness_D2C.setBounds(340, 125, 120, 20);
        filteringPane.add(m_txtDefaultBrightness_D2C);
        // Visible at start only when the stored and default brightness differ.
        if (currentBrightness != defaultBrightness)
            m_txtDefaultBrightness_D2C.setVisible(true);
        else
            m_txtDefaultBrightness_D2C.setVisible(false);
    }

    /**
     * Ceph DICE checkbox stored as Ini_LogFilter_D2C. Its listener runs
     * updateCheckboxCoupling_D2C, which keeps DICE usable only while log mapping is on.
     */
    private static void createDiceCheckbox_D2C(final JLayeredPane settingsPane) {
        m_chckbxDice_D2C = new JCheckBox(Resources.IMAGEP_DICE);
        m_chckbxDice_D2C.setSelected(m_iniValues.Ini_LogFilter_D2C);
        m_chckbxDice_D2C.setBackground(Color.WHITE);
        m_chckbxDice_D2C.setBounds(50, 150, 62, 23);
        m_chckbxDice_D2C.setToolTipText(Resources.TIP_DICE);
        m_chckbxDice_D2C.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent arg0) {
                m_iniValues.Ini_LogFilter_D2C = m_chckbxDice_D2C.isSelected();
                m_isDirty = true;
                Footer.enableApplyButton();
                updateCheckboxCoupling_D2C();
            }
        });
        settingsPane.add(m_chckbxDice_D2C);
    }


    /**
     * Ceph DICE2 checkbox; its listener runs the coupling.
     */
    private static void createDice2Checkbox_D2C(final JLayeredPane settingsPane) {
        m_chckbxDice2_D2C = new JCheckBox(Resources.IMAGEP_DICE2);
        m_chckbxDice2_D2C.setSelected(m_iniValues.Ini_Dice2Enabled_D2C);
        m_chckbxDice2_D2C.setBackground(Color.WHITE);
        m_chckbxDice2_D2C.setBounds(50, 175, 200, 23);
        m_chckbxDice2_D2C.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent arg0) {
                m_iniValues.Ini_Dice2Enabled_D2C = m_chckbxDice2_D2C.isSelected();
                m_isDirty = true;
                Footer.enableApplyButton();
                updateCheckboxCoupling_D2C();
            }
        });
        settingsPane.add(m_chckbxDice2_D2C);
    }

    /**
     * Ceph DICE2 gamma label and field at y 200; updateDice2Gamma_D2C parses the text.
     */
    private static void createDice2Gamma_D2C(final JLayeredPane destPane) {
        m_txtDice2Gamma_D2C = new JTextField();
        m_txtDice2Gamma_D2C.setBorder(null);
        m_txtDice2Gamma_D2C.setFocusable(false);
        m_txtDice2Gamma_D2C.setText(Resources.IMAGEP_MID);
        m_txtDice2Gamma_D2C.setBounds(90, 200, 140, 20);
        m_txtDice2Gamma_D2C.setColumns(10);
        destPane.add(m_txtDice2Gamma_D2C);
        m_dice2GammaValue_D2C = new JFormattedTextField();
        m_dice2GammaValue_D2C.setText(String.valueOf(m_iniValues.Ini_Dice2Gamma_D2C));
        m_dice2GammaValue_D2C.setBounds(230, 201, 41, 20);
        m_dice2GammaValue_D2C.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent arg0) {
            }

            @Override
            public void removeUpdate(DocumentEvent arg0) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent arg0) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        destPane.add(m_dice2GammaValue_D2C);
    }

    /**
     * Ceph auto-levels checkbox with its three value fields. Turning it on clears log mapping in
     * the settings, and the coupling then clears DICE as well.
     */
    private static void createAutoLevelsCheckbox_D2C(final JLayeredPane destPane) {
        m_autoLevels_D2C = new JCheckBox(Resources.IMAGEP_AUTOLEVELS);
        m_autoLevels_D2C.setBackground(Color.WHITE);
        m_autoLevels_D2C.setBounds(50, 25, 200, 23);
        m_autoLevels_D2C.setToolTipText(Resources.TIP_AUTOLV_CHKBOX);
        m_autoLevels_D2C.setSelected(m_iniValues.Ini_AutoLevelsEnabled_D2C);
        destPane.add(m_autoLevels_D2C);
        AutoLvWhite_D2C(destPane);
        AutoLvBlack_D2C(destPane);
        AutoLvMid_D2C(destPane);

        m_autoLevels_D2C.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent arg0) {
                if (m_autoLevels_D2C.isSelected()) {
                    m_iniValues.Ini_AutoLevelsEnabled_D2C = true;
                    m_iniValues.Ini_UseLogarithm_D2C = false;
                } else 
                    m_iniValues.Ini_AutoLevelsEnabled_D2C = false;
                m_isDirty = true;
                Footer.enableApplyButton();
                updateCheckboxCoupling_D2C();   
            }
        });
    }

    /**
     * The black field shows Ini_ClipHighPct_D2C; updateBlack_D2C parses it.
     */
    private static void AutoLvBlack_D2C(JLayeredPane destPane)
    {
        m_txtBlack_D2C = new JTextField();
        m_txtBlack_D2C.setBorder(null);
        m_txtBlack_D2C.setFocusable(false);
        m_txtBlack_D2C.setText(Resources.IMAGEP_BLACK);
        m_txtBlack_D2C.setBounds(90, 50, 62, 20);
        m_txtBlack_D2C.setColumns(10);
        m_txtBlack_D2C.setToolTipText(Resources.TIP_BLACK_VALUE);
        destPane.add(m_txtBlack_D2C);

        m_blackValue_D2C = new JFormattedTextField();
        m_blackValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2C));
        m_blackValue_D2C.setBounds(163, 51, 41, 20);
        m_blackValue_D2C.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent e){}
            public void removeUpdate(DocumentEvent e)
            {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
            public void insertUpdate(DocumentEvent e)
            {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        destPane.add(m_blackValue_D2C);
    }
    
    /**
     * The white field shows Ini_ClipLowPct_D2C; updateWhite_D2C parses it.
     */
    private static void AutoLvWhite_D2C(JLayeredPane destPane)
    {
        m_txtWhite_D2C = new JTextField();
        m_txtWhite_D2C.setBorder(null);
        m_txtWhite_D2C.setFocusable(false);
        m_txtWhite_D2C.setText(Resources.IMAGEP_WHITE);
        m_txtWhite_D2C.setBounds(229, 50, 62, 20);
        m_txtWhite_D2C.setColumns(10);
        m_txtWhite_D2C.setToolTipText(Resources.TIP_WHITE_VALUE);
        destPane.add(m_txtWhite_D2C);

        m_whiteValue_D2C = new JFormattedTextField();
        m_whiteValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C));
        m_whiteValue_D2C.setBounds(302, 51, 41, 20);
        m_whiteValue_D2C.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent e){}
            public void removeUpdate(DocumentEvent e)
            {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
            public void insertUpdate(DocumentEvent e)
            {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        destPane.add(m_whiteValue_D2C);
    }
    
    /**
     * The mid field shows Ini_Gamma_D2C; updateMid_D2C parses it.
     */
    private static void AutoLvMid_D2C(JLayeredPane destPane)
    {
        m_txtMid_D2C = new JTextField();
        m_txtMid_D2C.setBorder(null);
        m_txtMid_D2C.setFocusable(false);
        m_txtMid_D2C.setText(Resources.IMAGEP_MID);
        m_txtMid_D2C.setBounds(405, 50, 124, 20);
        m_txtMid_D2C.setColumns(10);
        m_txtMid_D2C.setToolTipText(Resources.TIP_GAMMA_VALUE);
        destPane.add(m_txtMid_D2C);

        m_midValue_D2C = new JFormattedTextField();
        m_midValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2C));
        m_midValue_D2C.setBounds(540, 51, 41, 20);
        m_midValue_D2C.getDocument().addDocumentListener(new DocumentListener()
        {
            public void changedUpdate(DocumentEvent e){}
            public void removeUpdate(DocumentEvent e)
            {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
            public void insertUpdate(DocumentEvent e)
            {
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        destPane.add(m_midValue_D2C);
    }
    
    /**
     * Pro-ceph version of the three-step coupling, with an added DICE rule. DICE is enabled, and
     * keeps Ini_LogFilter_PC, only while log mapping is on; with auto levels on or log mapping
     * off, Ini_LogFilter_PC is set false and the box is cleared and disabled. E.g. with DICE2 off,
     * auto levels off, log mapping on and DICE on, DICE stays checked; unchecking log mapping then
     * clears DICE too.
     */
    private static void updateCheckboxCoupling_PC()
    {
        if (isAutoLvAndLogFilteringInitialized_PC())
        {
            if (DimaxImageProcessingTabIni.Ini_Dice2Enabled_PC)
            {
                m_txtDice2Gamma_PC.setEnabled(true);
                m_dice2GammaValue_PC.setEnabled(true);
                m_autoLevels_PC.setEnabled(false);
                m_whiteValue_PC.setEnabled(false);
                m_txtWhite_PC.setEnabled(false);
                m_blackValue_PC.setEnabled(false);
                m_txtBlack_PC.setEnabled(false);
                m_midValue_PC.setEnabled(false);
                m_txtMid_PC.setEnabled(false);
                m_logMap_PC.setEnabled(false);
                m_txtScurve_PC.setEnabled(false);
                m_scurveValue_PC.setEnabled(false);
                m_txtBrightness_PC.setEnabled(false);
                m_spinnerBrightness_PC.setEnabled(false);
                m_txtDefaultBrightness_PC.setEnabled(false);
                m_chckbxDice_PC.setEnabled(false);
            }
            else
            {
                m_txtDice2Gamma_PC.setEnabled(false);
                m_dice2GammaValue_PC.setEnabled(false);
                m_autoLevels_PC.setEnabled(true);
                m_whiteValue_PC.setEnabled(true);
                m_txtWhite_PC.setEnabled(true);
                m_blackValue_PC.setEnabled(true);
                m_txtBlack_PC.setEnabled(true);
                m_midValue_PC.setEnabled(true);
                m_txtMid_PC.setEnabled(true);
                m_logMap_PC.setEnabled(true);
                m_txtScurve_PC.setEnabled(true);
                m_scurveValue_PC.setEnabled(true);
                m_txtBrightness_PC.setEnabled(true);
                m_spinnerBrightness_PC.setEnabled(true);
                m_txtDefaultBrightness_PC.setEnabled(true);
                // Starts from everything enabled; the two steps below narrow it.
                m_chckbxDice_PC.setEnabled(true);
                
                if (DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_PC)
                {
                    m_autoLevels_PC.setSelected(true);
                    m_autoLevels_PC.setEnabled(true);
                    m_whiteValue_PC.setEnabled(true);
                    m_txtWhite_PC.setEnabled(true);
                    m_blackValue_PC.setEnabled(true);
                    m_txtBlack_PC.setEnabled(true);
                    m_midValue_PC.setEnabled(true);
                    m_txtMid_PC.setEnabled(true);
                    
                    // Auto levels wins: log mapping and DICE are both cleared in the settings, and
                    // their checkboxes follow.
                    DimaxImageProcessingTabIni.Ini_UseLogarithm_PC = false;
                    m_logMap_PC.setSelected(false);
                    DimaxImageProcessingTabIni.Ini_LogFilter_PC = false;
                    m_chckbxDice_PC.setEnabled(false);
                    // setSelected(false) on a checked box fires the DICE listener, which writes
                    // false and runs this method again.
                    m_chckbxDice_PC.setSelected(false);
                    m_txtScurve_PC.setEnabled(false);
                    m_scurveValue_PC.setEnabled(false);
                    m_txtBrightness_PC.setEnabled(false);
                    m_spinnerBrightness_PC.setEnabled(false);
                    m_txtDefaultBrightness_PC.setEnabled(false);
                }
                else
                {
                    m_autoLevels_PC.setSelected(false);
                    m_txtScurve_PC.setEnabled(true);
                    m_scurveValue_PC.setEnabled(true);
                    m_txtBrightness_PC.setEnabled(true);
                    m_spinnerBrightness_PC.setEnabled(true);
                    m_txtDefaultBrightness_PC.setEnabled(true);
                }
                
                // Reached with log mapping on only when auto levels was off.
                if (DimaxImageProcessingTabIni.Ini_UseLogarithm_PC)
                {
                    m_logMap_PC.setSelected(true);
                    m_logMap_PC.setEnabled(true);
                    m_txtScurve_PC.setEnabled(true);
                    m_scurveValue_PC.setEnabled(true);
                    m_txtBrightness_PC.setEnabled(true);
                    m_spinnerBrightness_PC.setEnabled(true);
                    m_txtDefaultBrightness_PC.setEnabled(true);
                    m_chckbxDice_PC.setEnabled(true);

                    // DICE shows its stored setting only in log mapping mode.
                    if (DimaxImageProcessingTabIni.Ini_LogFilter_PC)
                    {
                        m_chckbxDice_PC.setSelected(true);
                    }
                    else
                    {
                        m_chckbxDice_PC.setSelected(false);
                    }

                    DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_PC = false;
                    m_autoLevels_PC.setSelected(false);
                    m_whiteValue_PC.setEnabled(false);
                    m_txtWhite_PC.setEnabled(false);
                    m_blackValue_PC.setEnabled(false);
                    m_txtBlack_PC.setEnabled(false);
                    m_midValue_PC.setEnabled(false);
                    m_txtMid_PC.setEnabled(false);
                }
                else
                {
                    // Log mapping is off, whether auto levels is on or not: DICE is cleared in the
                    // settings as well as on screen.
                    m_logMap_PC.setSelected(false);
                    m_chckbxDice_PC.setEnabled(false);
                    m_chckbxDice_PC.setSelected(false);
                    DimaxImageProcessingTabIni.Ini_LogFilter_PC = false;
                    m_whiteValue_PC.setEnabled(true);
                    m_txtWhite_PC.setEnabled(true);
                    m_blackValue_PC.setEnabled(true);
                    m_txtBlack_PC.setEnabled(true);
                    m_midValue_PC.setEnabled(true);
                    m_txtMid_PC.setEnabled(true);
                }
            }
        }
    }
    
    /**
     * This check also lists the DICE2 gamma label, which the pan, BW and tomo checks leave out.
     * E.g. before createDice2Gamma_PC runs, the result is false and the coupling does nothing.
     */
    private static boolean isAutoLvAndLogFilteringInitialized_PC()
    {
        return (m_autoLevels_PC != null) && (m_logMap_PC != null) && (m_txtWhite_PC != null) &&
            (m_txtBlack_PC != null) && (m_txtMid_PC != null) && (m_whiteValue_PC != null) &&
            (m_blackValue_PC != null) && (m_midValue_PC != null) && (m_chckbxDice2_PC != null) &&
            (m_txtDice2Gamma_PC != null) && (m_dice2GammaValue_PC != null);
    }
    
    /**
     * Ceph version of the coupling, matching the pro-ceph one with _D2C settings. DICE2 disables
     * everything but its gamma pair, auto levels overrides log mapping, and DICE keeps
     * Ini_LogFilter_D2C only while log mapping is on.
     */
    private static void updateCheckboxCoupling_D2C()
    {
        if (isAutoLvAndLogFilteringInitialized_D2C())
        {
            if (DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2C)
            {
                m_txtDice2Gamma_D2C.setEnabled(true);
                m_dice2GammaValue_D2C.setEnabled(true);
                m_autoLevels_D2C.setEnabled(false);
                m_whiteValue_D2C.setEnabled(false);
                m_txtWhite_D2C.setEnabled(false);
                m_blackValue_D2C.setEnabled(false);
                m_txtBlack_D2C.setEnabled(false);
                m_midValue_D2C.setEnabled(false);
                m_txtMid_D2C.setEnabled(false);
                m_logMap_D2C.setEnabled(false);
                m_txtScurve_D2C.setEnabled(false);
                m_scurveValue_D2C.setEnabled(false);
                m_txtBrightness_D2C.setEnabled(false);
                m_spinnerBrightness_D2C.setEnabled(false);
                m_txtDefaultBrightness_D2C.setEnabled(false);
                m_chckbxDice_D2C.setEnabled(false);
            }
            else
            {
                m_txtDice2Gamma_D2C.setEnabled(false);
                m_dice2GammaValue_D2C.setEnabled(false);
                m_autoLevels_D2C.setEnabled(true);
                m_whiteValue_D2C.setEnabled(true);
                m_txtWhite_D2C.setEnabled(true);
                m_blackValue_D2C.setEnabled(true);
                m_txtBlack_D2C.setEnabled(true);
                m_midValue_D2C.setEnabled(true);
                m_txtMid_D2C.setEnabled(true);
                m_logMap_D2C.setEnabled(true);
                m_txtScurve_D2C.setEnabled(true);
                m_scurveValue_D2C.setEnabled(true);
                m_txtBrightness_D2C.setEnabled(true);
                m_spinnerBrightness_D2C.setEnabled(true);
                m_txtDefaultBrightness_D2C.setEnabled(true);
                m_chckbxDice_D2C.setEnabled(true);
                
                if (DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2C)
                {
                    m_autoLevels_D2C.setSelected(true);
                    m_autoLevels_D2C.setEnabled(true);
                    m_whiteValue_D2C.setEnabled(true);
                    m_txtWhite_D2C.setEnabled(true);
                    m_blackValue_D2C.setEnabled(true);
                    m_txtBlack_D2C.setEnabled(true);
                    m_midValue_D2C.setEnabled(true);
                    m_txtMid_D2C.setEnabled(true);
                    
                    // Auto levels wins: log mapping and DICE are cleared in the settings too.
                    DimaxImageProcessingTabIni.Ini_UseLogarithm_D2C = false;
                    m_logMap_D2C.setSelected(false);
                    DimaxImageProcessingTabIni.Ini_LogFilter_D2C = false;
                    m_chckbxDice_D2C.setEnabled(false);
                    m_chckbxDice_D2C.setSelected(false);
                    m_txtScurve_D2C.setEnabled(false);
                    m_scurveValue_D2C.setEnabled(false);
                    m_txtBrightness_D2C.setEnabled(false);
                    m_spinnerBrightness_D2C.setEnabled(false);
                    m_txtDefaultBrightness_D2C.setEnabled(false);
                }
                else
                {
                    m_autoLevels_D2C.setSelected(false);
                    m_txtScurve_D2C.setEnabled(true);
                    m_scurveValue_D2C.setEnabled(true);
                    m_txtBrightness_D2C.setEnabled(true);
                    m_spinnerBrightness_D2C.setEnabled(true);
                    m_txtDefaultBrightness_D2C.setEnabled(true);
                }
                
                if (DimaxImageProcessingTabIni.Ini_UseLogarithm_D2C)
                {
                    m_logMap_D2C.setSelected(true);
                    m_logMap_D2C.setEnabled(true);
                    m_txtScurve_D2C.setEnabled(true);
                    m_scurveValue_D2C.setEnabled(true);
                    m_txtBrightness_D2C.setEnabled(true);
                    m_spinnerBrightness_D2C.setEnabled(true);
                    m_txtDefaultBrightness_D2C.setEnabled(true);
                    m_chckbxDice_D2C.setEnabled(true);
                    
                    // DICE shows its stored setting only in log mapping mode.
                    if (DimaxImageProcessingTabIni.Ini_LogFilter_D2C)
                    {
                        m_chckbxDice_D2C.setSelected(true);
                    }
                    else
                    {
                        m_chckbxDice_D2C.setSelected(false);
                    }

                    DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2C = false;
                    m_autoLevels_D2C.setSelected(false);
                    m_whiteValue_D2C.setEnabled(false);
                    m_txtWhite_D2C.setEnabled(false);
                    m_blackValue_D2C.setEnabled(false);
                    m_txtBlack_D2C.setEnabled(false);
                    m_midValue_D2C.setEnabled(false);
                    m_txtMid_D2C.setEnabled(false);
                }
                else
                {
                    // Without log mapping, DICE is cleared in the settings and on screen.
                    m_logMap_D2C.setSelected(false);
                    m_chckbxDice_D2C.setEnabled(false);
                    m_chckbxDice_D2C.setSelected(false);
                    DimaxImageProcessingTabIni.Ini_LogFilter_D2C = false;
                    m_whiteValue_D2C.setEnabled(true);
                    m_txtWhite_D2C.setEnabled(true);
                    m_blackValue_D2C.setEnabled(true);
                    m_txtBlack_D2C.setEnabled(true);
                    m_midValue_D2C.setEnabled(true);
                    m_txtMid_D2C.setEnabled(true);
                }
            }
        }
    }
    
    /**
     * False until every listed control exists, e.g. while createCephSettingPane is still running;
     * the coupling then returns without effect.
     */
    private static boolean isAutoLvAndLogFilteringInitialized_D2C()
    {
        return (m_autoLevels_D2C != null) && (m_logMap_D2C != null) && (m_txtWhite_D2C != null) &&
            (m_txtBlack_D2C != null) && (m_txtMid_D2C != null) && (m_whiteValue_D2C != null) &&
            (m_blackValue_D2C != null) && (m_midValue_D2C != null) && (m_chckbxDice2_D2C != null) &&
            (m_txtDice2Gamma_D2C != null) && (m_dice2GammaValue_D2C != null);
    }
    
    /**
     * Fills the extra row of the pan advanced pane with the _D auto-levels checkbox and fields,
     * plus their own defaults button at y 50.
     */
    private static void createDimax1SettingsPane(JLayeredPane dimax1SettingsPane)
    {
        createAutoLevelsCheckbox_D(dimax1SettingsPane);
        
        JButton btnSetDefaults = new JButton(Resources.BTN_SET_DEFAULTS);
        btnSetDefaults.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
        btnSetDefaults.setBounds(625, 50, 110, 23);
        btnSetDefaults.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent arg0)
            {
                // Resets the _D settings, then copies them into the checkbox and fields. Disabling
                // the apply button comes last, because those changes fire listeners that enable
                // it.
                m_iniValues.restoreDDefaults();
                updateAutoLevelsEnabled_D();
                defaultBlack_D();
                defaultWhite_D();
                defaultMid_D();
                Footer.disableApplyButton();
            }
        });
        dimax1SettingsPane.add(btnSetDefaults);
    }
    
    /**
     * Builds the pan advanced pane at y paneY. On the page value tested below, the pane grows from
     * 90 to 140 and first holds the _D auto-levels row. panExpandY 100 then moves the AGC checkbox
     * and the defaults button down to y 100, and the note to 96.
     */
    private static void createPanPlainSettigsPane(JPanel panPane, int paneY)
    {
        JLayeredPane settingsPane = new JLayeredPane();
        settingsPane.setBorder(new TitledBorder(null, Resources.IMAGEP_ADV_SETTINGS, TitledBorder.LEADING, TitledBorder.TOP, null, null));
        settingsPane.setBackground(Color.WHITE);
        panPane.add(settingsPane);
        
        // On PROLINE pages the pane is taller and the AGC controls move down below the auto-levels row
        int panExpandY = 0;
        if (BasePage.currentPage == BasePage.page.PROLINE)
        {
            settingsPane.setBounds(10, paneY, 748, 140);
            panExpandY = 100;
            createDimax1SettingsPane(settingsPane);
        }
        else
        {
            settingsPane.setBounds(10, paneY, 748, 90);
        }
        
        // AGC checkbox of the pan sub tab, acting on the shared Ini_Agc flag.
        m_chckbxAgc_D2P = new JCheckBox(Resources.IMAGEP_AGC);
        m_chckbxAgc_D2P.setBackground(Color.WHITE);
        if (panExpandY > 0)
        {
            m_chckbxAgc_D2P.setBounds(50, panExpandY, 100, 23);
        }
        else
        {
            m_chckbxAgc_D2P.setBounds(50, 20, 100, 23);
        }
        m_chckbxAgc_D2P.setToolTipText(Resources.TIP_AGC);
        m_chckbxAgc_D2P.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
        settingsPane.add(m_chckbxAgc_D2P);
        m_chckbxAgc_D2P.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent arg0)
            {
                // Writes the shared flag and refreshes the AGC checkboxes of the other sub tabs.
                DimaxImageProcessingTabIni.Ini_Agc = m_chckbxAgc_D2P.isSelected();
                updateAgcChechboxes();
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        
        // panExpandY 0 keeps the note at y 20; 100 puts it at 96.
        createAgcNote(settingsPane, panExpandY);
        
        JButton btnSetDefaults = new JButton(Resources.BTN_SET_DEFAULTS);
        btnSetDefaults.setToolTipText(Resources.TIP_RESTORE_DEFAULTS);
        if (panExpandY > 0)
        {
            btnSetDefaults.setBounds(625, panExpandY, 110, 23);
        }
        else
        {
            btnSetDefaults.setBounds(625, 55, 110, 23);
        }
        btnSetDefaults.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent arg0)
            {
                // Of the settings, only restoreAgcDefault is called here.
                m_iniValues.restoreAgcDefault();
                updateAgcChechboxes();
                Footer.disableApplyButton();
            }
        });
        settingsPane.add(btnSetDefaults);
    }

    /**
     * Auto-levels checkbox for the _D settings, with its black, white and mid fields. No coupling
     * method is involved: the fields start enabled only when Ini_AutoLevelsEnabled_D is true, and
     * the listener enables or disables all six labels and fields itself.
     */
    private static void createAutoLevelsCheckbox_D(JLayeredPane destPane) {
        m_autoLevels_D = new JCheckBox(Resources.IMAGEP_DIMAX1_AUTOLEVELS);
        m_autoLevels_D.setBackground(Color.WHITE);
        m_autoLevels_D.setBounds(50, 25, 200, 23);
        m_autoLevels_D.setToolTipText(Resources.TIP_AUTOLV_CHKBOX);

        m_autoLevels_D.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);

        destPane.add(m_autoLevels_D);

        // Auto Levels - White field
        AutoLvWhite_D(destPane);

        // Auto Levels - Black field
        AutoLvBlack_D(destPane);

        // Auto Levels - Midtones (gamma) field
        AutoLvMid_D(destPane);

        m_autoLevels_D.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent arg0) {
                // Enabled states follow the new checkbox state directly.
                if (m_autoLevels_D.isSelected()) {
                    DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D = true;
                    m_txtWhite_D.setEnabled(true);
                    m_whiteValue_D.setEnabled(true);
                    m_txtBlack_D.setEnabled(true);
                    m_blackValue_D.setEnabled(true);
                    m_txtMid_D.setEnabled(true);
                    m_midValue_D.setEnabled(true);
                } else {
                    DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D = false;
                    m_txtWhite_D.setEnabled(false);
                    m_whiteValue_D.setEnabled(false);
                    m_txtBlack_D.setEnabled(false);
                    m_blackValue_D.setEnabled(false);
                    m_txtMid_D.setEnabled(false);
                    m_midValue_D.setEnabled(false);
                }
                m_isDirty = true;

                Footer.enableApplyButton();
            }

        });

    }

    /**
     * _D black label and field; both start enabled only when auto levels is on. The field shows
     * Ini_ClipHighPct_D, and updateBlack_D parses it.
     */
    private static void AutoLvBlack_D(JLayeredPane destPane) {
        m_txtBlack_D = new JTextField();
        m_txtBlack_D.setBorder(null);
        m_txtBlack_D.setFocusable(false);
        m_txtBlack_D.setText(Resources.IMAGEP_BLACK);
        m_txtBlack_D.setBounds(90, 50, 62, 20);
        m_txtBlack_D.setColumns(10);
        m_txtBlack_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_txtBlack_D.setToolTipText(Resources.TIP_BLACK_VALUE);
        destPane.add(m_txtBlack_D);

        m_blackValue_D = new JFormattedTextField();
        m_blackValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D));
        m_blackValue_D.setBounds(163, 51, 41, 20);
        m_blackValue_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_blackValue_D.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

        });
        destPane.add(m_blackValue_D);
    }

    /**
     * _D white label and field, enabled in the same way as the black ones; the field shows
     * Ini_ClipLowPct_D.
     */
    private static void AutoLvWhite_D(JLayeredPane destPane) {
        m_txtWhite_D = new JTextField();
        m_txtWhite_D.setBorder(null);
        m_txtWhite_D.setFocusable(false);
        m_txtWhite_D.setText(Resources.IMAGEP_WHITE);
        m_txtWhite_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_txtWhite_D.setBounds(229, 50, 62, 20);
        m_txtWhite_D.setColumns(10);
        m_txtWhite_D.setToolTipText(Resources.TIP_WHITE_VALUE);
        destPane.add(m_txtWhite_D);

        m_whiteValue_D = new JFormattedTextField();
        m_whiteValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D));
        m_whiteValue_D.setBounds(302, 51, 41, 20);
        m_whiteValue_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_whiteValue_D.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

        });
        destPane.add(m_whiteValue_D);
    }

    /**
     * _D mid label and field. The field shows Ini_Gamma_D, and updateMid_D parses it with bounds
     * 0.1 and 2.0.
     */
    private static void AutoLvMid_D(JLayeredPane destPane) {
        m_txtMid_D = new JTextField();
        m_txtMid_D.setBorder(null);
        m_txtMid_D.setFocusable(false);
        m_txtMid_D.setText(Resources.IMAGEP_MID);
        m_txtMid_D.setBounds(405, 50, 124, 20);
        m_txtMid_D.setColumns(10);
        m_txtMid_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_txtMid_D.setToolTipText(Resources.TIP_GAMMA_VALUE);
        destPane.add(m_txtMid_D);

        m_midValue_D = new JFormattedTextField();
        m_midValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D));
        m_midValue_D.setBounds(540, 51, 41, 20);
        m_midValue_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_midValue_D.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

        });
        destPane.add(m_midValue_D);
    }

    /**
     * Pan black label and field. Unlike the _D ones, their enabled state comes from
     * updateCheckboxCoupling_D2P. The field shows Ini_ClipHighPct_D2P.
     */
    private static void AutoLvBlack_D2P(JLayeredPane destPane) {
        m_txtBlack_D2P = new JTextField();
        m_txtBlack_D2P.setBorder(null);
        m_txtBlack_D2P.setFocusable(false);
        m_txtBlack_D2P.setText(Resources.IMAGEP_BLACK);
        m_txtBlack_D2P.setBounds(90, 50, 62, 20);
        m_txtBlack_D2P.setColumns(10);
        m_txtBlack_D2P.setToolTipText(Resources.TIP_BLACK_VALUE);
        destPane.add(m_txtBlack_D2P);

        m_blackValue_D2P = new JFormattedTextField();
        m_blackValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P));
        m_blackValue_D2P.setBounds(163, 51, 41, 20);
        m_blackValue_D2P.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

        });
        destPane.add(m_blackValue_D2P);
    }

    /**
     * Pan white label and field showing Ini_ClipLowPct_D2P; updateWhite_D2P parses it.
     */
    private static void AutoLvWhite_D2P(JLayeredPane destPane) {
        m_txtWhite_D2P = new JTextField();
        m_txtWhite_D2P.setBorder(null);
        m_txtWhite_D2P.setFocusable(false);
        m_txtWhite_D2P.setText(Resources.IMAGEP_WHITE);
        m_txtWhite_D2P.setBounds(229, 50, 62, 20);
        m_txtWhite_D2P.setColumns(10);
        m_txtWhite_D2P.setToolTipText(Resources.TIP_WHITE_VALUE);
        destPane.add(m_txtWhite_D2P);

        m_whiteValue_D2P = new JFormattedTextField();
        m_whiteValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2P));
        m_whiteValue_D2P.setBounds(302, 51, 41, 20);
        m_whiteValue_D2P.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

        });
        destPane.add(m_whiteValue_D2P);
    }

    /**
     * Pan mid label and field showing Ini_Gamma_D2P; updateMid_D2P parses it with bounds 0.1 and
     * 2.0.
     */
    private static void AutoLvMid_D2P(JLayeredPane destPane) {
        m_txtMid_D2P = new JTextField();
        m_txtMid_D2P.setBorder(null);
        m_txtMid_D2P.setFocusable(false);
        m_txtMid_D2P.setText(Resources.IMAGEP_MID);
        m_txtMid_D2P.setBounds(405, 50, 124, 20);
        m_txtMid_D2P.setColumns(10);
        m_txtMid_D2P.setToolTipText(Resources.TIP_GAMMA_VALUE);
        destPane.add(m_txtMid_D2P);

        m_midValue_D2P = new JFormattedTextField();
        m_midValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2P));
        m_midValue_D2P.setBounds(540, 51, 41, 20);
        m_midValue_D2P.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

        });
        destPane.add(m_midValue_D2P);
    }

    /**
     * BW black label and field showing Ini_ClipHighPct_D2B; their enabled state comes from
     * updateCheckboxCoupling_D2B.
     */
    private static void AutoLvBlack_D2B(JLayeredPane destPane) {
        m_txtBlack_D2B = new JTextField();
        m_txtBlack_D2B.setBorder(null);
        m_txtBlack_D2B.setFocusable(false);
        m_txtBlack_D2B.setText(Resources.IMAGEP_BLACK);
        m_txtBlack_D2B.setBounds(90, 50, 62, 20);
        m_txtBlack_D2B.setColumns(10);
        m_txtBlack_D2B.setToolTipText(Resources.TIP_BLACK_VALUE);
        destPane.add(m_txtBlack_D2B);

        m_blackValue_D2B = new JFormattedTextField();
        m_blackValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2B));
        m_blackValue_D2B.setBounds(163, 51, 41, 20);
        m_blackValue_D2B.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

        });
        destPane.add(m_blackValue_D2B);
    }

    /**
     * BW white label and field showing Ini_ClipLowPct_D2B.
     */
    private static void AutoLvWhite_D2B(JLayeredPane destPane) {
        m_txtWhite_D2B = new JTextField();
        m_txtWhite_D2B.setBorder(null);
        m_txtWhite_D2B.setFocusable(false);
        m_txtWhite_D2B.setText(Resources.IMAGEP_WHITE);
        m_txtWhite_D2B.setBounds(229, 50, 62, 20);
        m_txtWhite_D2B.setColumns(10);
        m_txtWhite_D2B.setToolTipText(Resources.TIP_WHITE_VALUE);
        destPane.add(m_txtWhite_D2B);

        m_whiteValue_D2B = new JFormattedTextField();
        m_whiteValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2B));
        m_whiteValue_D2B.setBounds(302, 51, 41, 20);
        m_whiteValue_D2B.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;

                Footer.enableApplyButton();
            }

        });
        destPane.add(m_whiteValue_D2B);
    }

    /**
     * BW mid label and field showing Ini_Gamma_D2B.
     */
    private static void AutoLvMid_D2B(JLayeredPane destPane) {
        m_txtMid_D2B = new JTextField();
        m_txtMid_D2B.setBorder(null);
        m_txtMid_D2B.setFocusable(false);
        m_txtMid_D2B.setText(Resources.IMAGEP_MID);
        m_txtMid_D2B.setBounds(405, 50, 124, 20);
        m_txtMid_D2B.setColumns(10);
        m_txtMid_D2B.setToolTipText(Resources.TIP_GAMMA_VALUE);
        destPane.add(m_txtMid_D2B);

        m_midValue_D2B = new JFormattedTextField();
        m_midValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2B));
        m_midValue_D2B.setBounds(540, 51, 41, 20);
        m_midValue_D2B.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void changedUpdate(DocumentEvent e) {
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                m_isDirty = true;
                Footer.enableApplyButton();
            }

        });
        destPane.add(m_midValue_D2B);
    }

    /**
     * Pan version of the three-step coupling. If DICE2 is on, everything except its gamma pair is
     * disabled, including DICE and the median box. Otherwise everything is enabled, auto levels
     * then overrides log mapping, and finally the median box is enabled only while
     * Ini_LogFilter_D2P is true. DICE itself is not tied to log mapping here.
     */
    private static void updateCheckboxCoupling_D2P() {
        if ((true == isAutoLvAndLogFilteringInitialized_D2P())) {
        	if (DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2P)
        	{
                m_txtDice2Gamma_D2P.setEnabled(true);
                m_dice2GammaValue_D2P.setEnabled(true);
                
                m_autoLevels_D2P.setEnabled(false);
                m_whiteValue_D2P.setEnabled(false);
                m_txtWhite_D2P.setEnabled(false);
                m_blackValue_D2P.setEnabled(false);
                m_txtBlack_D2P.setEnabled(false);
                m_midValue_D2P.setEnabled(false);
                m_txtMid_D2P.setEnabled(false);
                
                m_logMap_D2P.setEnabled(false);
                m_txtScurve_D2P.setEnabled(false);
                m_scurveValue_D2P.setEnabled(false);
                m_txtBrightness_D2P.setEnabled(false);
                m_spinnerBrightness_D2P.setEnabled(false);
                m_txtDefaultBrightness_D2P.setEnabled(false);
                m_chckbxDice_D2P.setEnabled(false);
                m_chckbxDiceMedian_D2P.setEnabled(false);
        	}
        	else
        	{
                m_txtDice2Gamma_D2P.setEnabled(false);
                m_dice2GammaValue_D2P.setEnabled(false);
                
                m_autoLevels_D2P.setEnabled(true);
                m_whiteValue_D2P.setEnabled(true);
                m_txtWhite_D2P.setEnabled(true);
                m_blackValue_D2P.setEnabled(true);
                m_txtBlack_D2P.setEnabled(true);
                m_midValue_D2P.setEnabled(true);
                m_txtMid_D2P.setEnabled(true);
                
                m_logMap_D2P.setEnabled(true);
                m_txtScurve_D2P.setEnabled(true);
                m_scurveValue_D2P.setEnabled(true);
                m_txtBrightness_D2P.setEnabled(true);
                m_spinnerBrightness_D2P.setEnabled(true);
                m_txtDefaultBrightness_D2P.setEnabled(true);
                m_chckbxDice_D2P.setEnabled(true);
                m_chckbxDiceMedian_D2P.setEnabled(true);
                
                if (DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2P)
                {
                	m_autoLevels_D2P.setSelected(true);
        	        m_autoLevels_D2P.setEnabled(true);
	                m_whiteValue_D2P.setEnabled(true);
	                m_txtWhite_D2P.setEnabled(true);
	                m_blackValue_D2P.setEnabled(true);
	                m_txtBlack_D2P.setEnabled(true);
	                m_midValue_D2P.setEnabled(true);
	                m_txtMid_D2P.setEnabled(true);
	                
	                // logarithmic mapping does not combine with autolevels, so if autolevels are enabled, disable other options
	                DimaxImageProcessingTabIni.Ini_UseLogarithm_D2P = false;
	                // setSelected(false) fires the log map listener if the box was checked, and
	                // that listener runs this method again.
	                m_logMap_D2P.setSelected(false);
	                
	                m_txtScurve_D2P.setEnabled(false);
	                m_scurveValue_D2P.setEnabled(false);
	                m_txtBrightness_D2P.setEnabled(false);
	                m_spinnerBrightness_D2P.setEnabled(false);
	                m_txtDefaultBrightness_D2P.setEnabled(false);
                }
                else 
                {
	                m_autoLevels_D2P.setSelected(false);
	                m_txtScurve_D2P.setEnabled(true);
	                m_scurveValue_D2P.setEnabled(true);
	                m_txtBrightness_D2P.setEnabled(true);
	                m_spinnerBrightness_D2P.setEnabled(true);
	                m_txtDefaultBrightness_D2P.setEnabled(true);
                }
            
                // Reached with log mapping on only when auto levels was off, since the step above
                // clears it otherwise.
                if (DimaxImageProcessingTabIni.Ini_UseLogarithm_D2P)
                {
                	m_logMap_D2P.setSelected(true);
        	        m_logMap_D2P.setEnabled(true);
	                m_txtScurve_D2P.setEnabled(true);
	                m_scurveValue_D2P.setEnabled(true);
	                m_txtBrightness_D2P.setEnabled(true);
	                m_spinnerBrightness_D2P.setEnabled(true);
	                m_txtDefaultBrightness_D2P.setEnabled(true);
	                
	                // auto levels do not combine with logarithmic mapping, so if log map is enabled, disable auto levels in the UI
	                DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2P = false;
	                m_autoLevels_D2P.setSelected(false);
	                m_whiteValue_D2P.setEnabled(false);
	                m_txtWhite_D2P.setEnabled(false);
	                m_blackValue_D2P.setEnabled(false);
	                m_txtBlack_D2P.setEnabled(false);
	                m_midValue_D2P.setEnabled(false);
	                m_txtMid_D2P.setEnabled(false);
                }
                else
                {
	                // Neither mode is on, so the auto-levels fields stay editable.
	                m_logMap_D2P.setSelected(false);
	                m_whiteValue_D2P.setEnabled(true);
	                m_txtWhite_D2P.setEnabled(true);
	                m_blackValue_D2P.setEnabled(true);
	                m_txtBlack_D2P.setEnabled(true);
	                m_midValue_D2P.setEnabled(true);
	                m_txtMid_D2P.setEnabled(true);
                }	
                
                // Overrides the unconditional enable above; e.g. with DICE off, the median box
                // ends disabled.
                m_chckbxDiceMedian_D2P.setEnabled(DimaxImageProcessingTabIni.Ini_LogFilter_D2P);
        	}
        }
    }
    /**
     * Copies the shared Ini_Agc into each AGC checkbox that exists. The D2P, D2B and D2T boxes are
     * built on every page, the ceph one only when the ceph sub tab is. A setSelected that changes
     * a box fires its listener, which writes the same flag and calls back here; that second pass
     * changes nothing, so it ends.
     */
    private static void updateAgcChechboxes() {
    	if (null != m_chckbxAgc_D2P)
    		m_chckbxAgc_D2P.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
    	if (null != m_chckbxAgc_D2B)
    		m_chckbxAgc_D2B.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
    	if (null != m_chckbxAgc_D2T)
    		m_chckbxAgc_D2T.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
    	if (null != m_chckbxAgc_D2C)
    		m_chckbxAgc_D2C.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
    }
    /**
     * False until every listed control exists, which makes the coupling do nothing while the pan
     * sub tab is still being built.
     */
    private static boolean isAutoLvAndLogFilteringInitialized_D2P() {
    	return (null != m_autoLevels_D2P && null != m_logMap_D2P && null != m_txtWhite_D2P && null != m_txtBlack_D2P && 
    			null != m_txtMid_D2P && null != m_whiteValue_D2P && null != m_blackValue_D2P && 
    			null != m_midValue_D2P && null != m_chckbxDice2_D2P && null != m_dice2GammaValue_D2P);
    }
    /**
     * BW version of the coupling. If DICE2 is on, everything except its gamma pair is disabled;
     * otherwise auto levels overrides log mapping. The DICE checkbox is disabled only with DICE2,
     * and auto levels and log mapping leave it alone.
     */
    private static void updateCheckboxCoupling_D2B() {
    	if ((true == isAutoLvAndLogFilteringInitialized_D2B()))
    	{
        	if (DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2B)
        	{
                m_txtDice2Gamma_D2B.setEnabled(true);
                m_dice2GammaValue_D2B.setEnabled(true);

                m_autoLevels_D2B.setEnabled(false);
                m_whiteValue_D2B.setEnabled(false);
                m_txtWhite_D2B.setEnabled(false);
                m_blackValue_D2B.setEnabled(false);
                m_txtBlack_D2B.setEnabled(false);
                m_midValue_D2B.setEnabled(false);
                m_txtMid_D2B.setEnabled(false);

                m_logMap_D2B.setEnabled(false);
                m_txtScurve_D2B.setEnabled(false);
                m_scurveValue_D2B.setEnabled(false);
                m_txtBrightness_D2B.setEnabled(false);
                m_spinnerBrightness_D2B.setEnabled(false);
                m_txtDefaultBrightness_D2B.setEnabled(false);	
                m_chckbxDice_D2B.setEnabled(false);
        	}
        	else
        	{
                m_txtDice2Gamma_D2B.setEnabled(false);
                m_dice2GammaValue_D2B.setEnabled(false);

                m_autoLevels_D2B.setEnabled(true);
                m_whiteValue_D2B.setEnabled(true);
                m_txtWhite_D2B.setEnabled(true);
                m_blackValue_D2B.setEnabled(true);
                m_txtBlack_D2B.setEnabled(true);
                m_midValue_D2B.setEnabled(true);
                m_txtMid_D2B.setEnabled(true);

                m_logMap_D2B.setEnabled(true);
                m_txtScurve_D2B.setEnabled(true);
                m_scurveValue_D2B.setEnabled(true);
                m_txtBrightness_D2B.setEnabled(true);
                m_spinnerBrightness_D2B.setEnabled(true);
                m_txtDefaultBrightness_D2B.setEnabled(true);	
                m_chckbxDice_D2B.setEnabled(true);
            
                if (DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2B)
                {
                	m_autoLevels_D2B.setSelected(true);
                	m_autoLevels_D2B.setEnabled(true);
                    m_whiteValue_D2B.setEnabled(true);
                    m_txtWhite_D2B.setEnabled(true);
                    m_blackValue_D2B.setEnabled(true);
                    m_txtBlack_D2B.setEnabled(true);
                    m_midValue_D2B.setEnabled(true);
                    m_txtMid_D2B.setEnabled(true);
                    
                    // logarithmic mapping does not combine with autolevels, so if autolevels are enabled, disable other options
	                DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B = false;
	                // setSelected(false) fires the log map listener if the box was checked, and
	                // that listener runs this method again.
	                m_logMap_D2B.setSelected(false);
	                m_txtScurve_D2B.setEnabled(false);
	                m_scurveValue_D2B.setEnabled(false);
	                m_txtBrightness_D2B.setEnabled(false);
	                m_spinnerBrightness_D2B.setEnabled(false);
	                m_txtDefaultBrightness_D2B.setEnabled(false);
                }
                else 
                {
                	m_autoLevels_D2B.setSelected(false);
                    m_txtScurve_D2B.setEnabled(true);
                    m_scurveValue_D2B.setEnabled(true);
                	m_txtBrightness_D2B.setEnabled(true);
                	m_spinnerBrightness_D2B.setEnabled(true);
                	m_txtDefaultBrightness_D2B.setEnabled(true);
                }
            
                // Reached with log mapping on only when auto levels was off.
                if (DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B)
                {
                	m_logMap_D2B.setSelected(true);
                	m_logMap_D2B.setEnabled(true);
                	m_txtScurve_D2B.setEnabled(true);
                	m_scurveValue_D2B.setEnabled(true);
                	m_txtBrightness_D2B.setEnabled(true);
                	m_spinnerBrightness_D2B.setEnabled(true);
                	m_txtDefaultBrightness_D2B.setEnabled(true);
	                
	                // auto levels do not combine with logarithmic mapping, so if log map is enabled, disable auto levels in the UI
	                DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2B = false;
	                m_autoLevels_D2B.setSelected(false);
                    m_whiteValue_D2B.setEnabled(false);
                    m_txtWhite_D2B.setEnabled(false);
                    m_blackValue_D2B.setEnabled(false);
                    m_txtBlack_D2B.setEnabled(false);
                    m_midValue_D2B.setEnabled(false);
                    m_txtMid_D2B.setEnabled(false);
                }
                else
                {
	                // Neither mode is on, so the auto-levels fields stay editable.
	                m_logMap_D2B.setSelected(false);
                    m_whiteValue_D2B.setEnabled(true);
                    m_txtWhite_D2B.setEnabled(true);
                    m_blackValue_D2B.setEnabled(true);
                    m_txtBlack_D2B.setEnabled(true);
                    m_midValue_D2B.setEnabled(true);
                    m_txtMid_D2B.setEnabled(true);
                }	
        	}
    	}
    }
    /**
     * False until every listed control exists, e.g. during createBwSettingsPane.
     */
    private static boolean isAutoLvAndLogFilteringInitialized_D2B() {
    	return (null != m_autoLevels_D2B && null != m_logMap_D2B && null != m_txtWhite_D2B && null != m_txtBlack_D2B && 
    			null != m_txtMid_D2B && null != m_whiteValue_D2B && null != m_blackValue_D2B && 
    			null != m_midValue_D2B && null != m_chckbxDice2_D2B && null != m_dice2GammaValue_D2B);
    }
    
    /**
     * Copies the DICE setting into its checkbox; the median box is refreshed only when DICE is on.
     * With DICE off, a state change fires the DICE listener, which clears the median box and its
     * setting instead.
     */
    private static void updateDice_D2P() {
    	if (null != m_chckbxDice_D2P)
    	{
    		m_chckbxDice_D2P.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2P);
	        
        	if (DimaxImageProcessingTabIni.Ini_LogFilter_D2P)
        		m_chckbxDiceMedian_D2P.setSelected(DimaxImageProcessingTabIni.Ini_UsePepperMedian_D2P);
    	}
    }
    private static void updateDice2_D2P() {
    	if (null != m_chckbxDice2_D2P)
    		m_chckbxDice2_D2P.setSelected(DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2P);
    }
    
    /**
     * Selecting or clearing the box fires its listener, which writes the setting back, clears log
     * mapping when the box is checked, and runs the coupling.
     */
    private static void updateAutoLevelsEnabled_D2P() {
    	if (null != m_autoLevels_D2P)
    		m_autoLevels_D2P.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2P);
    }
    
    /**
     * Parses the black field into Ini_ClipHighPct_D2P. A comma becomes a dot, the number is passed
     * through Utils.rangeCheck with 0.0 and 10.0, and the result is rounded to two decimals, e.g.
     * "1,237" gives 1.24. Text that does not parse, such as "" or "abc", resets the setting to its
     * default. Either way, the field is then rewritten with the stored value.
     */
    public static void updateBlack_D2P() {
        if (null != m_blackValue_D2P)
        {
			String value = "";
			value = m_blackValue_D2P.getText();

			// Every comma is replaced, so "1,5" becomes "1.5". Text with two commas, such as
			// "1,2,3", then fails to parse and falls back to the default.
			if (value.contains(","))
				value = value.replace(",", ".");

			try {
				double doubleValue = Double.parseDouble(value);
				doubleValue = Utils.rangeCheck(0.0, 10.0, doubleValue);
				// Multiplies by 100, rounds to a long and divides back: 1.237 * 100 = 123.7, which
				// rounds to 124 and gives 1.24.
				doubleValue = (double) Math.round(doubleValue * 100) / 100;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P = doubleValue;
			} catch (Exception e) {
				// Any exception lands here. The message goes to standard output, and the setting
				// falls back to the default from the settings class.
				System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D2P();
			}

			// setText fires this field's document listener, so normalising the text also marks the
			// tab dirty and enables the apply button.
			m_blackValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P));
        }
    }
    
    /**
     * Same steps for the white field into Ini_ClipLowPct_D2P, with bounds 0.0 and 10.0; unparsable
     * text restores that field's default.
     */
    public static void updateWhite_D2P() {
        if (null != m_whiteValue_D2P)
        {
			String value = "";
			value = m_whiteValue_D2P.getText();

			if (value.contains(","))
				value = value.replace(",", ".");

			try {
				double doubleValue = Double.parseDouble(value);
				doubleValue = Utils.rangeCheck(0.0, 10.0, doubleValue);
				doubleValue = (double) Math.round(doubleValue * 100) / 100;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2P = doubleValue;
			} catch (Exception e) {
				System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2P = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_D2P();
			}

			m_whiteValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2P));
        }
    }

    /**
     * Same steps for the mid field into Ini_Gamma_D2P, with bounds 0.1 and 2.0, e.g. "0,456" gives
     * 0.46.
     */
    public static void updateMid_D2P() {
        if (null != m_midValue_D2P)
        {
			String value = "";
			value = m_midValue_D2P.getText();
	
			if (value.contains(","))
				value = value.replace(",", ".");
	
			try {
				double doubleValue = Double.parseDouble(value);
				doubleValue = Utils.rangeCheck(0.1, 2.0, doubleValue);
				doubleValue = (double) Math.round(doubleValue * 100) / 100;
				DimaxImageProcessingTabIni.Ini_Gamma_D2P = doubleValue;
			}
			catch (Exception e)
			{
				System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
				DimaxImageProcessingTabIni.Ini_Gamma_D2P = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_D2P();
			}
	
			m_midValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2P));
        }
    }
    
    /**
     * Same steps for the DICE2 gamma into Ini_Dice2Gamma_D2P, with bounds 0.1 and 2.0; "" or other
     * unparsable text restores its default.
     */
    public static void updateDice2Gamma_D2P() {
    	if (null != m_dice2GammaValue_D2P)
		{
			String value = "";
			value = m_dice2GammaValue_D2P.getText();

			if (value.contains(","))
				value = value.replace(",", ".");

			try
			{
				double doubleValue = Double.parseDouble(value);
				doubleValue = Utils.rangeCheck(0.1, 2.0, doubleValue);
				doubleValue = (double) Math.round(doubleValue * 100) / 100;
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2P = doubleValue;
			}
			catch (Exception e)
			{
				System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2P = DimaxImageProcessingTabIni.getDefault_Ini_Dice2Gamma_D2P();
			}

			m_dice2GammaValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2P));
		}
    }
    
    /**
     * BW DICE2 gamma into Ini_Dice2Gamma_D2B, with bounds 0.1 and 2.0; the field is then rewritten
     * with the stored value.
     */
    public static void updateDice2Gamma_D2B() {
    	if (null != m_dice2GammaValue_D2B)
        {
			String value = "";
			value = m_dice2GammaValue_D2B.getText();
			if (value.contains(","))
				value = value.replace(",", ".");

			try
			{
				double doubleValue = Double.parseDouble(value);
				doubleValue = Utils.rangeCheck(0.1, 2.0, doubleValue);
				doubleValue = (double) Math.round(doubleValue * 100) / 100;
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2B = doubleValue;
			} catch (Exception e) {
				System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2B = DimaxImageProcessingTabIni.getDefault_Ini_Dice2Gamma_D2B();
			}

			m_dice2GammaValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2B));
        }
    }
    
    /**
     * Checking or clearing the box fires its listener, which updates the settings and runs the
     * coupling.
     */
    private static void updateUseLogarithm_D2P() {
    	if (null != m_logMap_D2P)
    		m_logMap_D2P.setSelected(DimaxImageProcessingTabIni.Ini_UseLogarithm_D2P);
    }   
    
    /**
     * Same guard as at build time: an index at or past Ini_NoSCurves_D2P leaves the list as it is.
     */
    private static void updateSelectedSCurve_D2P() {
    	if (null != m_scurveValue_D2P && DimaxImageProcessingTabIni.Ini_NoSCurves_D2P > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P)
    		m_scurveValue_D2P.setSelectedIndex(DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P);
    }
    
    /**
     * On a state change, the BW DICE listener writes the setting back; it does not run the
     * coupling.
     */
    private static void updateDice_D2B() {
    	if (null != m_chckbxDice_D2B)
    		m_chckbxDice_D2B.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2B);
    }
    private static void updateDice2_D2B() {
    	if (null != m_chckbxDice2_D2B)
    		m_chckbxDice2_D2B.setSelected(DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2B);
    }
    /**
     * A state change fires the listener, which writes the setting back, clears log mapping when
     * the box is checked, and runs the coupling.
     */
    private static void updateAutoLevelsEnabled_D2B() {
    	if (null != m_autoLevels_D2B)
    		m_autoLevels_D2B.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2B);
    }

    /**
	 *	D2B
	 */
    public static void updateBlack_D2B(){
    	// Parses the BW black field into Ini_ClipHighPct_D2B: comma to dot, bounds 0.0 and 10.0,
    	// two decimals, e.g. "3,456" gives 3.46. Unparsable text restores the default, and the
    	// field is rewritten with the stored value.
    	if(  m_blackValue_D2B != null ){	
    		// NaN is only a start value; the try or the catch always replaces it before it is
    		// used.
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_blackValue_D2B.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
			    doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				// Dividing by 100.0 gives a double: 3.456 * 100.0 = 345.6, which rounds to 346 and
				// gives 3.46.
				doubleValue = Math.round(doubleValue*100.0)/100.0;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2B = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2B = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D2B();
			}
			m_blackValue_D2B.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipHighPct_D2B ) );
    	}
    }
    
    /**
     * BW white field into Ini_ClipLowPct_D2B, with bounds 0.0 and 10.0.
     */
    public static void updateWhite_D2B(){
    	if(  m_whiteValue_D2B != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_whiteValue_D2B.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round(doubleValue*100.0)/100.0;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2B = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2B = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_D2B();
			}
			m_whiteValue_D2B.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipLowPct_D2B ) );			
    	}
    }
    /**
     * BW mid field into Ini_Gamma_D2B, with bounds 0.1 and 2.0, e.g. "0,75" gives 0.75.
     */
    public static void updateMid_D2B(){
    	if(  m_midValue_D2B != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_midValue_D2B.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round(doubleValue*100.0)/100.0;
				DimaxImageProcessingTabIni.Ini_Gamma_D2B = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_Gamma_D2B = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_D2B();
			}
			m_midValue_D2B.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Gamma_D2B ) );			
    	}
    }
    /**
     * A state change fires the log map listener, which updates the settings and runs the coupling.
     */
    private static void updateUseLogarithm_D2B(){
    	if(m_logMap_D2B !=null){
    		m_logMap_D2B.setSelected(  DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B );    		
    	}
    }
    /**
     * Applied only while the index is below Ini_NoSCurves_D2B.
     */
    private static void updateSelectedSCurve_D2B(){
    	if( ( m_scurveValue_D2B!=null ) &&
    	    ( DimaxImageProcessingTabIni.Ini_NoSCurves_D2B > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B )){
    		m_scurveValue_D2B.setSelectedIndex( DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B );    		
    	}
    }

    /**
	 *	D2T
	 */
	
    private static void updateDice_D2T(){
    	// Tomo DICE refresh. On a state change its listener writes the setting back; it does not
    	// run the coupling.
    	if(m_chckbxDice_D2T !=null){
    		m_chckbxDice_D2T.setSelected( DimaxImageProcessingTabIni.Ini_LogFilter_D2T  );
    	}
    }

    private static void updateDice2_D2T(){
    	// A state change fires the DICE2 listener, which runs updateCheckboxCoupling_D2T.
    	if(m_chckbxDice2_D2T !=null){
    		m_chckbxDice2_D2T.setSelected( DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2T  );
    	}
    }
    
    private static void updateAutoLevelsEnabled_D2T(){
    	// A state change fires the auto-levels listener, which clears log mapping when the box is
    	// checked and runs the coupling.
    	if(m_autoLevels_D2T !=null){
    		m_autoLevels_D2T.setSelected(  DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2T );    		
    	}
    }

    public static void updateBlack_D2T(){
    	// Tomo black field into Ini_ClipHighPct_D2T: comma to dot, bounds 0.0 and 10.0, two
    	// decimals, and the default on unparsable text. The field then shows the stored value.
    	if(  m_blackValue_D2T != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_blackValue_D2T.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
			    doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D2T();
			}
			m_blackValue_D2T.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T ) );
    	}
    }
    
    public static void updateWhite_D2T(){
    	// Tomo white field into Ini_ClipLowPct_D2T, with the same steps and bounds.
    	if(  m_whiteValue_D2T != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_whiteValue_D2T.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2T = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2T = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_D2T();
			}
			m_whiteValue_D2T.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipLowPct_D2T ) );			
    	}
    }

    public static void updateMid_D2T(){
    	// Tomo mid field into Ini_Gamma_D2T, with bounds 0.1 and 2.0, e.g. "0,75" gives 0.75.
    	if(  m_midValue_D2T != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_midValue_D2T.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_Gamma_D2T = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_Gamma_D2T = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_D2T();
			}
			m_midValue_D2T.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Gamma_D2T ) );			
    	}
    }	    

    public static void updateDice2Gamma_D2T(){
    	// Tomo DICE2 gamma into Ini_Dice2Gamma_D2T, with bounds 0.1 and 2.0.
    	if(  m_dice2GammaValue_D2T != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_dice2GammaValue_D2T.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2T = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2T = DimaxImageProcessingTabIni.getDefault_Ini_Dice2Gamma_D2T();
			}
			m_dice2GammaValue_D2T.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2T ) );			
    	}
    	
    }		
    
    private static void updateUseLogarithm_D2T(){
    	// A state change fires the log map listener, which runs the coupling.
    	if(m_logMap_D2T !=null){
    		m_logMap_D2T.setSelected(  DimaxImageProcessingTabIni.Ini_UseLogarithm_D2T );    		
    	}
    }
    
    private static void updateSelectedSCurve_D2T(){
    	// Applied only while the index is below Ini_NoSCurves_D2T.
    	if( ( m_scurveValue_D2T!=null ) &&
    	   ( DimaxImageProcessingTabIni.Ini_NoSCurves_D2T > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2T )){
    		m_scurveValue_D2T.setSelectedIndex( DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2T );    		
    	}
    }
    
	/**
	 * 	PC
	 *
	 */
    
	public static void updateSoftTissueScalePC(){
		// the ini value is clamped to a range
		if(  m_softTissueScale_PC != null ){	
    		// Pro-ceph soft tissue scale into Ini_SoftTissueFilterScale_PC: comma to dot, bounds
    		// 1.5 and 10.0, two decimals, e.g. "2,5" gives 2.5. Unparsable text restores the
    		// default. The checkbox is then refreshed from the enabled setting.
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_softTissueScale_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(1.5, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_PC = DimaxImageProcessingTabIni.getDefault_Ini_SoftTissueFilterScale_PC();
			}
			m_softTissueScale_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_PC ) );			
    	}
		// Refreshed after the scale. A state change fires the checkbox listener, which enables or
		// disables the label and field.
		if(m_SoftTissueEnabled_PC !=null){
			m_SoftTissueEnabled_PC.setSelected(  DimaxImageProcessingTabIni.Ini_SoftTissueFilterEnabled_PC );
    	}    	
	}
	
    private static void updateDice_PC(){
    	// A state change fires the pro-ceph DICE listener, which runs the coupling; the coupling
    	// may clear DICE again when log mapping is off.
    	if(m_chckbxDice_PC !=null){
    		m_chckbxDice_PC.setSelected( DimaxImageProcessingTabIni.Ini_LogFilter_PC  );
    	}
    }

    private static void updateDice2_PC(){
    	// A state change fires the DICE2 listener, which runs the coupling.
    	if(m_chckbxDice2_PC !=null){
    		m_chckbxDice2_PC.setSelected( DimaxImageProcessingTabIni.Ini_Dice2Enabled_PC  );
    	}
    }
    
    
    private static void updateUseLogarithm_PC(){
    	// A state change fires the log map listener, which runs the coupling.
    	if(m_logMap_PC !=null){
    		m_logMap_PC.setSelected(  DimaxImageProcessingTabIni.Ini_UseLogarithm_PC );    		
    	}
    }
        
    private static void updateSelectedSCurve_PC(){			
    	// Applied only while the index is below Ini_NoSCurves_PC.
    	if( ( m_scurveValue_PC!=null ) &&
    	   ( DimaxImageProcessingTabIni.Ini_NoSCurves_PC > DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC )){
    		m_scurveValue_PC.setSelectedIndex( DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC );    		
    	}
    }
    
  	private static void updateAutoLevelsEnabled_PC(){
    	// A state change fires the auto-levels listener, which clears log mapping when the box is
    	// checked and runs the coupling.
    	if(m_autoLevels_PC !=null){
    		m_autoLevels_PC.setSelected(  DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_PC );    		
    	}
    }    
    
    /**
     * Pro-ceph black field into Ini_ClipHighPct_PC, with bounds 0.0 and 10.0 and the default on
     * unparsable text.
     */
    public static void updateBlack_PC(){
    	if(  m_blackValue_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_blackValue_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_ClipHighPct_PC = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_PC();
			}
			m_blackValue_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipHighPct_PC ) );
    	}
    }
    
    /**
     * Pro-ceph white field into Ini_ClipLowPct_PC, with bounds 0.0 and 10.0.
     */
    public static void updateWhite_PC(){
    	if(  m_whiteValue_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_whiteValue_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_ClipLowPct_PC = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_PC();
			}
			m_whiteValue_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipLowPct_PC ) );			
    	}
    }

    /**
     * Pro-ceph mid field into Ini_Gamma_PC, with bounds 0.1 and 2.0.
     */
    public static void updateMid_PC(){
    	if(  m_midValue_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_midValue_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_Gamma_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_Gamma_PC = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_PC();
			}
			m_midValue_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Gamma_PC ) );			
    	}
    }	    

    /**
     * Pro-ceph DICE2 gamma into Ini_Dice2Gamma_PC, with bounds 0.1 and 2.0.
     */
    public static void updateDice2Gamma_PC(){
    	if(  m_dice2GammaValue_PC != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_dice2GammaValue_PC.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(0.1, 2.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_PC = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_Dice2Gamma_PC = DimaxImageProcessingTabIni.getDefault_Ini_Dice2Gamma_PC();
			}
			m_dice2GammaValue_PC.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_Dice2Gamma_PC ) );			
    	}
    	
    }	     
    
    /**
	 * 	D2C
	 *
	 */
    
	public static void updateSoftTissueScale(){
		// the ini value is clamped to a range
		if(  m_softTissueScale != null ){	
    		// Ceph soft tissue scale into Ini_SoftTissueFilterScale_D2C, with bounds 1.5 and 10.0.
    		// The checkbox is then refreshed from Ini_SoftTissueFilterEnabled_D2C.
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_softTissueScale.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
				doubleValue=Utils.rangeCheck(1.5, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_D2C = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_D2C = DimaxImageProcessingTabIni.getDefault_Ini_SoftTissueFilterScale_D2C();
			}
			m_softTissueScale.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_D2C ) );			
    	}
		// A state change fires the ceph soft tissue listener, which enables or disables the label
		// and field.
		if(m_SoftTissueEnabled !=null){
			m_SoftTissueEnabled.setSelected(  DimaxImageProcessingTabIni.Ini_SoftTissueFilterEnabled_D2C );
    	}    	
	}
	
	

    private static void updateDice_D2C(){
    	// A state change fires the ceph DICE listener, which runs the coupling.
    	if(m_chckbxDice_D2C !=null){
    		m_chckbxDice_D2C.setSelected( DimaxImageProcessingTabIni.Ini_LogFilter_D2C  );
    	}
    }

    private static void updateDice2_D2C(){
    	// A state change fires the ceph DICE2 listener, which runs the coupling.
    	if(m_chckbxDice2_D2C !=null){
    		m_chckbxDice2_D2C.setSelected( DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2C  );
    	}
    }
        
    
    private static void updateUseLogarithm_D2C(){
    	// A state change fires the ceph log map listener, which runs the coupling.
    	if(m_logMap_D2C!=null){
    		m_logMap_D2C.setSelected(  DimaxImageProcessingTabIni.Ini_UseLogarithm_D2C );    		
    	}
    }
        
    private static void updateSelectedSCurve_D2C(){
    	// Applied only while the index is below Ini_NoSCurves_D2C.
    	if(( m_scurveValue_D2C!=null) &&
    	   ( DimaxImageProcessingTabIni.Ini_NoSCurves_D2C > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2C )){
    		m_scurveValue_D2C.setSelectedIndex( DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2C );    		
    	}
    }
    
  	private static void updateAutoLevelsEnabled_D2C(){
    	// A state change fires the ceph auto-levels listener, which clears log mapping when the
    	// box is checked and runs the coupling.
    	if(m_autoLevels_D2C !=null){
    		m_autoLevels_D2C.setSelected(  DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2C );    		
    	}
    }
    
    /**
     * Ceph black field into Ini_ClipHighPct_D2C, with bounds 0.0 and 10.0.
     */
    public static void updateBlack_D2C(){
    	if(  m_blackValue_D2C != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_blackValue_D2C.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
			    doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2C = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2C = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D2C();
			}
			m_blackValue_D2C.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipHighPct_D2C ) );
    	}
    }
    
    /**
     * Ceph white field into Ini_ClipLowPct_D2C, with bounds 0.0 and 10.0.
     */
    public static void updateWhite_D2C(){
    	if(  m_whiteValue_D2C != null ){	
    		double doubleValue = Double.NaN;
    		String value = "";
			value = m_whiteValue_D2C.getText(); 
			if(value.contains(",")){
				// convert the , into . which is the figure separator
				value =value.replace(",", ".");
			}
			
			try {
			    doubleValue = Double.parseDouble(value);
	            doubleValue=Utils.rangeCheck(0.0, 10.0,  doubleValue);
				doubleValue = Math.round( doubleValue * 100.0) / 100.0;
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C = doubleValue;
			} catch (Exception e) {
			    System.out.println("Double.parseDouble("+value+") throws: "+e.getMessage());					
				DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_D2C();
			}
			m_whiteValue_D2C.setText( String.valueOf( DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C ) );			
    	}
    }

  /**
   * Ceph mid field into Ini_Gamma_D2C, with bounds 0.1 and 2.0. E.g. "1,999" gives 1.999 * 100 =
   * 199.9, which rounds to 200 and gives 2.0.
   */
  public static void updateMid_D2C() {
    if (m_midValue_D2C != null) {
      String value = "";

      value = m_midValue_D2C.getText();

      if (value.contains(",")) {
        value = value.replace(",", ".");
      }

      try {
        double doubleValue = Double.parseDouble(value);

        doubleValue = Utils.rangeCheck(0.10D, 2.00D, doubleValue);
        doubleValue = Math.round(doubleValue * 100.0D) / 100.0D;

        DimaxImageProcessingTabIni.Ini_Gamma_D2C = doubleValue;
      } catch (Exception e) {
        System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
        DimaxImageProcessingTabIni.Ini_Gamma_D2C = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_D2C();
      }

      m_midValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2C));
    }
  }

  /**
   * Ceph DICE2 gamma into Ini_Dice2Gamma_D2C, with bounds 0.1 and 2.0.
   */
  public static void updateDice2Gamma_D2C() {
    if (m_dice2GammaValue_D2C != null) {
      String value = "";

      value = m_dice2GammaValue_D2C.getText();

      if (value.contains(",")) {
        value = value.replace(",", ".");
      }

      try {
        double doubleValue = Double.parseDouble(value);

        doubleValue = Utils.rangeCheck(0.10D, 2.00D, doubleValue);
        doubleValue = Math.round(doubleValue * 100.0D) / 100.0D;

        DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2C = doubleValue;
      } catch (Exception e) {
        System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
        DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2C = DimaxImageProcessingTabIni.getDefault_Ini_Dice2Gamma_D2C();
      }

      m_dice2GammaValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2C));
    }
  }

  /**
   * _D auto-levels refresh. A state change fires its listener, which enables or disables the six
   * labels and fields.
   */
  private static void updateAutoLevelsEnabled_D() {
    if (m_autoLevels_D != null) {
      m_autoLevels_D.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
    }
  }

  /**
   * _D black field into Ini_ClipHighPct_D, with bounds 0.0 and 10.0.
   */
  public static void updateBlack_D() {
    if (m_blackValue_D != null) {
      String value = "";

      value = m_blackValue_D.getText();

      if (value.contains(",")) {
        value = value.replace(",", ".");
      }

      try {
        double doubleValue = Double.parseDouble(value);

        doubleValue = Utils.rangeCheck(0.00D, 10.00D, doubleValue);
        doubleValue = Math.round(doubleValue * 100.0D) / 100.0D;

        DimaxImageProcessingTabIni.Ini_ClipHighPct_D = doubleValue;
      } catch (Exception e) {
        System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
        DimaxImageProcessingTabIni.Ini_ClipHighPct_D = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D();
      }

      m_blackValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D));
    }
  }

  /**
   * _D white field into Ini_ClipLowPct_D, with bounds 0.0 and 10.0.
   */
  public static void updateWhite_D() {
    if (m_whiteValue_D != null) {
      String value = "";

      value = m_whiteValue_D.getText();

      if (value.contains(",")) {
        value = value.replace(",", ".");
      }

      try {
        double doubleValue = Double.parseDouble(value);

        doubleValue = Utils.rangeCheck(0.00D, 10.00D, doubleValue);
        doubleValue = Math.round(doubleValue * 100.0D) / 100.0D;

        DimaxImageProcessingTabIni.Ini_ClipLowPct_D = doubleValue;
      } catch (Exception e) {
        System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
        DimaxImageProcessingTabIni.Ini_ClipLowPct_D = DimaxImageProcessingTabIni.getDefault_Ini_ClipLowPct_D();
      }

      m_whiteValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D));
    }
  }

  /**
   * _D mid field into Ini_Gamma_D, with bounds 0.1 and 2.0.
   */
  public static void updateMid_D() {
    if (m_midValue_D != null) {
      String value = "";

      value = m_midValue_D.getText();

      if (value.contains(",")) {
        value = value.replace(",", ".");
      }

      try {
        double doubleValue = Double.parseDouble(value);

        doubleValue = Utils.rangeCheck(0.10D, 2.00D, doubleValue);
        doubleValue = Math.round(doubleValue * 100.0D) / 100.0D;

        DimaxImageProcessingTabIni.Ini_Gamma_D = doubleValue;
      } catch (Exception e) {
        System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
        DimaxImageProcessingTabIni.Ini_Gamma_D = DimaxImageProcessingTabIni.getDefault_Ini_Gamma_D();
      }

      m_midValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D));
    }
  }

  /**
   * Reports whether any listener has marked a change since the last cleanDirty.
   */
  public static boolean isDirty() {
    return m_isDirty;
  }

  /**
   * Clears the dirty flag and the pending brightness of all five tabs, so a later
   * updateBrightness_* call writes nothing until a spinner changes again.
   */
  public static void cleanDirty() {
    m_isDirty = false;
    m_newBrightness_D2P = m_newBrightness_D2B = m_newBrightness_D2T = m_newBrightness_PC = m_newBrightness_D2C = 0;
  }

  /**
   * Copies the current setting into the field without a null check. Its only caller, the pan
   * defaults button, runs after the field exists. setText marks the tab dirty through the field's
   * listener.
   */
  private static void defaultBlack_D2P() {
    m_blackValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P));
  }

  private static void defaultWhite_D2P() {
    m_whiteValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2P));
  }

  private static void defaultMid_D2P() {
    m_midValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2P));
  }

  /**
   * DICE2 gamma counterpart, called by the same pan defaults button.
   */
  private static void defaultDice2Gamma_D2P() {
    m_dice2GammaValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2P));
  }

  /**
   * BW counterparts, called only from the BW defaults button.
   */
  private static void defaultBlack_D2B() {
    m_blackValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2B));
  }

  private static void defaultWhite_D2B() {
    m_whiteValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2B));
  }

  private static void defaultMid_D2B() {
    m_midValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2B));
  }

  private static void defaultDice2Gamma_D2B() {
    m_dice2GammaValue_D2B.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2B));
  }

  /**
   * Tomo counterparts, called only from the tomo defaults button.
   */
  private static void defaultBlack_D2T() {
    m_blackValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T));
  }

  private static void defaultWhite_D2T() {
    m_whiteValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2T));
  }

  private static void defaultMid_D2T() {
    m_midValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2T));
  }

  private static void defaultDice2Gamma_D2T() {
    m_dice2GammaValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2T));
  }

  /**
   * Pro-ceph counterparts, called only from the pro-ceph defaults button.
   */
  private static void defaultBlack_PC() {
    m_blackValue_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_PC));
  }

  private static void defaultWhite_PC() {
    m_whiteValue_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_PC));
  }

  private static void defaultMid_PC() {
    m_midValue_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_PC));
  }

  private static void defaultDice2Gamma_PC() {
    m_dice2GammaValue_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_PC));
  }

  /**
   * Ceph counterparts, called only from the ceph defaults button.
   */
  private static void defaultBlack_D2C() {
    m_blackValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2C));
  }

  private static void defaultWhite_D2C() {
    m_whiteValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C));
  }

  private static void defaultMid_D2C() {
    m_midValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D2C));
  }

  private static void defaultDice2Gamma_D2C() {
    m_dice2GammaValue_D2C.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2C));
  }

  /**
   * _D counterparts, called only from the _D defaults button, which exists only where these fields
   * do.
   */
  private static void defaultBlack_D() {
    m_blackValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D));
  }

  private static void defaultWhite_D() {
    m_whiteValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipLowPct_D));
  }

  private static void defaultMid_D() {
    m_midValue_D.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Gamma_D));
  }

  /**
   * Called by both pro-ceph defaults buttons. A checkbox state change fires its listener, which
   * enables or disables the label and field.
   */
  private static void defaultSoftTissueScalePC() {
    m_softTissueScale_PC.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_PC));
    m_SoftTissueEnabled_PC.setSelected(DimaxImageProcessingTabIni.Ini_SoftTissueFilterEnabled_PC);
  }

  /**
   * Called by the ceph advanced defaults button.
   */
  private static void defaultSoftTissueScale() {
    m_softTissueScale.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_SoftTissueFilterScale_D2C));
    m_SoftTissueEnabled.setSelected(DimaxImageProcessingTabIni.Ini_SoftTissueFilterEnabled_D2C);
  }

  /**
   * Commits the pending pan brightness, and does nothing while m_newBrightness_D2P is 0. Otherwise
   * the key is "PAN_S" plus the selected index, and the pending value is cleared after writing.
   */
  public static void updateBrightness_D2P() {
    if (m_newBrightness_D2P > 0) {
      String scurve = "PAN_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P;

      if (!DimaxImageProcessingTabIni.defaultBrightnessExists(scurve)) {
        // Before the first change to a key, its current brightness is saved as the default, so the
        // default label can show it later. E.g. "PAN_S1" at 50 with 70 pending ends with default
        // 50 and brightness 70; later commits keep that default.
        DimaxImageProcessingTabIni.setDefaultBrightness(scurve, DimaxImageProcessingTabIni.getBrightness(scurve));
      }

      DimaxImageProcessingTabIni.setBrightness(scurve, m_newBrightness_D2P);

      m_newBrightness_D2P = 0;
    }
  }

  /**
   * Moves the spinner to the stored brightness of the selected curve, which the listener treats as
   * nothing pending, then hides the default label after the listener has run.
   */
  private static void defaultBrightness_D2P() {
    m_spinnerBrightness_D2P.setValue(DimaxImageProcessingTabIni.getBrightness("PAN_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P));
    m_txtDefaultBrightness_D2P.setVisible(false);
  }

  /**
   * BW commit under "BITEW_S" plus the selected index, with the same steps as the pan one.
   */
  public static void updateBrightness_D2B() {
    if (m_newBrightness_D2B > 0) {
      String scurve = "BITEW_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B;

      if (!DimaxImageProcessingTabIni.defaultBrightnessExists(scurve)) {
        DimaxImageProcessingTabIni.setDefaultBrightness(scurve, DimaxImageProcessingTabIni.getBrightness(scurve));
      }

      DimaxImageProcessingTabIni.setBrightness(scurve, m_newBrightness_D2B);

      m_newBrightness_D2B = 0;
    }
  }

  /**
   * Resets the BW spinner to the stored brightness of the selected curve and hides the default
   * label.
   */
  private static void defaultBrightness_D2B() {
    m_spinnerBrightness_D2B.setValue(DimaxImageProcessingTabIni.getBrightness("BITEW_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B));
    m_txtDefaultBrightness_D2B.setVisible(false);
  }

  /**
   * Tomo commit under "TOMO_S" plus the selected index; a pending 0 writes nothing.
   */
  public static void updateBrightness_D2T() {
    if (m_newBrightness_D2T > 0) {
      String scurve = "TOMO_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2T;

      if (!DimaxImageProcessingTabIni.defaultBrightnessExists(scurve)) {
        DimaxImageProcessingTabIni.setDefaultBrightness(scurve, DimaxImageProcessingTabIni.getBrightness(scurve));
      }

      DimaxImageProcessingTabIni.setBrightness(scurve, m_newBrightness_D2T);

      m_newBrightness_D2T = 0;
    }
  }

  /**
   * Resets the tomo spinner to the stored brightness of the selected curve and hides the default
   * label.
   */
  private static void defaultBrightness_D2T() {
    m_spinnerBrightness_D2T.setValue(DimaxImageProcessingTabIni.getBrightness("TOMO_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2T));
    m_txtDefaultBrightness_D2T.setVisible(false);
  }

  /**
   * Ceph commit under "CEPH_S" plus the selected index; it saves the current value as the default
   * first when none exists.
   */
  public static void updateBrightness_D2C() {
    if (m_newBrightness_D2C > 0) {
      String scurve = "CEPH_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2C;

      if (!DimaxImageProcessingTabIni.defaultBrightnessExists(scurve)) {
        DimaxImageProcessingTabIni.setDefaultBrightness(scurve, DimaxImageProcessingTabIni.getBrightness(scurve));
      }

      DimaxImageProcessingTabIni.setBrightness(scurve, m_newBrightness_D2C);

      m_newBrightness_D2C = 0;
    }
  }

  /**
   * Resets the ceph spinner to the stored brightness of the selected curve and hides the default
   * label.
   */
  private static void defaultBrightness_D2C() {
    m_spinnerBrightness_D2C.setValue(DimaxImageProcessingTabIni.getBrightness("CEPH_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2C));
    m_txtDefaultBrightness_D2C.setVisible(false);
  }

  /**
   * Pro-ceph commit under "PROCEPH_S" plus the selected index, e.g. "PROCEPH_S0" for the first
   * curve.
   */
  public static void updateBrightness_PC() {
    if (m_newBrightness_PC > 0) {
      String scurve = "PROCEPH_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC;

      if (!DimaxImageProcessingTabIni.defaultBrightnessExists(scurve)) {
        DimaxImageProcessingTabIni.setDefaultBrightness(scurve, DimaxImageProcessingTabIni.getBrightness(scurve));
      }

      DimaxImageProcessingTabIni.setBrightness(scurve, m_newBrightness_PC);

      m_newBrightness_PC = 0;
    }
  }

  /**
   * Resets the pro-ceph spinner to the stored brightness of the selected curve and hides the
   * default label.
   */
  private static void defaultBrightness_PC() {
    m_spinnerBrightness_PC.setValue(DimaxImageProcessingTabIni.getBrightness("PROCEPH_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC));
    m_txtDefaultBrightness_PC.setVisible(false);
  }
}
