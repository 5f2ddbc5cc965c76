package UI;

import ini.DimaxImageProcessingTabIni;

import java.awt.Color;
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
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import res.Utils;

/**
 * Panel for modifying image processing
 */
public class DimaxImageProcessingTab {

	private static DimaxImageProcessingTabIni m_iniValues = null;
	private static boolean m_isDirty =  false;

	private static JCheckBox m_chckbxDice2_D2P = null;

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
	private static JTextField m_txtBrightness_D2T = null;
	private static JTextField m_txtDefaultBrightness_D2T = null;
	private static int m_newBrightness_D2T = 0;
	private static JSpinner m_spinnerBrightness_D2T = null;
	private static JTextField m_txtDice2Gamma_D2T = null;
	private static JFormattedTextField m_dice2GammaValue_D2T = null;

	private static JCheckBox m_SoftTissueEnabled_PC = null;
	private static JTextField m_SoftTissueTxt_PC = null;
	private static JFormattedTextField m_softTissueScale_PC = null;

	private static void updateCheckboxCoupling_D2T() {
		if (isAutoLvAndLogFilteringInitialized_D2T()) {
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

				m_logMap_D2T.setEnabled(false);
				m_txtScurve_D2T.setEnabled(false);
				m_scurveValue_D2T.setEnabled(false);
				m_txtBrightness_D2T.setEnabled(false);
				m_spinnerBrightness_D2T.setEnabled(false);
				m_txtDefaultBrightness_D2T.setEnabled(false);
				m_chckbxDice_D2T.setEnabled(false);
			} else {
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
					m_logMap_D2T.setSelected(false);
					m_txtScurve_D2T.setEnabled(false);
					m_scurveValue_D2T.setEnabled(false);
					m_txtBrightness_D2T.setEnabled(false);
					m_spinnerBrightness_D2T.setEnabled(false);
					m_txtDefaultBrightness_D2T.setEnabled(false);
				} else {
					m_autoLevels_D2T.setSelected(false);

					m_txtScurve_D2T.setEnabled(true);
					m_scurveValue_D2T.setEnabled(true);
					m_txtBrightness_D2T.setEnabled(true);
					m_spinnerBrightness_D2T.setEnabled(true);
					m_txtDefaultBrightness_D2T.setEnabled(true);
				}

				if (m_iniValues.Ini_UseLogarithm_D2T) {
					m_logMap_D2T.setSelected(true);
					m_logMap_D2T.setEnabled(true);
					m_txtScurve_D2T.setEnabled(true);
					m_scurveValue_D2T.setEnabled(true);
					m_txtBrightness_D2T.setEnabled(true);
					m_spinnerBrightness_D2T.setEnabled(true);
					m_txtDefaultBrightness_D2T.setEnabled(true);

					m_iniValues.Ini_AutoLevelsEnabled_D2T = false;
					m_autoLevels_D2T.setSelected(false);

					m_whiteValue_D2T.setEnabled(false);
					m_txtWhite_D2T.setEnabled(false);
					m_blackValue_D2T.setEnabled(false);
					m_txtBlack_D2T.setEnabled(false);
					m_midValue_D2T.setEnabled(false);
					m_txtMid_D2T.setEnabled(false);
				} else {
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
		return m_autoLevels_D2T != null && m_logMap_D2T != null && m_txtWhite_D2T != null && m_txtBlack_D2T != null
				&& m_txtMid_D2T != null && m_whiteValue_D2T != null && m_blackValue_D2T != null
				&& m_midValue_D2T != null && m_chckbxDice2_D2P != null && m_dice2GammaValue_D2T != null;
	}

	private static void createLogMapCheckbox_D2T(JLayeredPane destPane) {
		m_logMap_D2T = new JCheckBox("Logarithmic mapping");
		m_logMap_D2T.setBackground(Color.WHITE);
		m_logMap_D2T.setBounds(50, 75, 200, 23);
		m_logMap_D2T.setToolTipText("Makes the image look similar every time you take the image. Corrects differences of exposure values and patient sizes between different exposures.");
		m_logMap_D2T.setSelected(m_iniValues.Ini_UseLogarithm_D2T);
		destPane.add(m_logMap_D2T);
		m_logMap_D2T.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent arg0) {
				// EDIT MODEL HERE

				if(m_logMap_D2T.isSelected()) {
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

		createScurveSelect_D2T(destPane);
	}

	private static void createScurveSelect_D2T(JLayeredPane filteringPane) {
		m_txtScurve_D2T = new JTextField();
		m_txtScurve_D2T.setFocusable(false);
		m_txtScurve_D2T.setBackground(Color.WHITE);
		m_txtScurve_D2T.setEditable(false);
		m_txtScurve_D2T.setBorder(null);
		m_txtScurve_D2T.setText("SCurve:");
		m_txtScurve_D2T.setBounds(90, 100, 62, 20);
		m_txtScurve_D2T.setColumns(10);
		m_txtScurve_D2T.setToolTipText("You can select your favourite contrast by changing S-curves. The selected contrast adjustment will be applied to every exposure.");
		filteringPane.add(m_txtScurve_D2T);

		m_scurveValue_D2T = new JComboBox<>();
		m_scurveValue_D2T.setModel(new DefaultComboBoxModel(m_iniValues.getTomoScurves()));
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

					String scurve = "TOMO_S" + selected;
					int thisCurveBrightness = m_iniValues.getBrightness(scurve);
					m_spinnerBrightness_D2T.setValue(thisCurveBrightness);

					int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);
					if (thisCurveBrightness != defaultBrightness) {
						m_txtDefaultBrightness_D2T.setText("(Default value: " + defaultBrightness + ")");
						m_txtDefaultBrightness_D2T.setVisible(true);
					} else {
						m_txtDefaultBrightness_D2T.setVisible(false);
					}
				}
			}
		});
		filteringPane.add(m_scurveValue_D2T);

		Utils.createQuickGuideButton(filteringPane, 330, 98);

		createScurveBrightnessSetting_D2T(filteringPane);
	}

	private static void createScurveBrightnessSetting_D2T(JLayeredPane filteringPane) {
		// Text label
		m_txtBrightness_D2T = new JTextField();
		m_txtBrightness_D2T.setFocusable(false);
		m_txtBrightness_D2T.setBackground(Color.WHITE);
		m_txtBrightness_D2T.setEditable(false);
		m_txtBrightness_D2T.setBorder(null);
		m_txtBrightness_D2T.setText("Brightness control:");
		m_txtBrightness_D2T.setBounds(90, 125, 120, 20);
		m_txtBrightness_D2T.setToolTipText("Adjust brightness to match your need. Applied to every image.");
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
				String scurve = "TOMO_S" + m_iniValues.Ini_SelectedSCurve_D2T;

				int currentBrightness = m_iniValues.getBrightness(scurve);
				int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);

				if (givenBrightness != defaultBrightness) {
					m_txtDefaultBrightness_D2T.setText("(Default value: " + defaultBrightness + ")");
					m_txtDefaultBrightness_D2T.setVisible(true);
				} else {
					m_txtDefaultBrightness_D2T.setVisible(false);
				}

				if (givenBrightness != currentBrightness) {
					m_newBrightness_D2T = brightnessRangeCheck(givenBrightness);
					m_spinnerBrightness_D2T.setValue(m_newBrightness_D2T);
				}
			}
		};
        // Brightness spinner
		m_spinnerBrightness_D2T = new JSpinner();
		m_spinnerBrightness_D2T.setBounds(260, 125, 61, 20);
		m_spinnerBrightness_D2T.setValue(brightness);
		m_spinnerBrightness_D2T.addChangeListener(listener);
		JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor) m_spinnerBrightness_D2T.getEditor();
	    JTextField textField = editor.getTextField();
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
		m_txtDefaultBrightness_D2T.setText("(Default value: " + defaultBrightness + ")");
		m_txtDefaultBrightness_D2T.setBounds(340, 125, 120, 20);
		filteringPane.add(m_txtDefaultBrightness_D2T);
		if (currentBrightness == defaultBrightness) {
			m_txtDefaultBrightness_D2T.setVisible(false);
		} else {
			m_txtDefaultBrightness_D2T.setVisible(true);
		}
	}

	private static void createProCephTab(JTabbedPane imagepSubTab) {
		// Initialize new tab pane
		JPanel imageProcessingPane = new JPanel();
		imagepSubTab.addTab("ProCeph", null, imageProcessingPane, null);
		imageProcessingPane.setBackground(Color.WHITE);
		imageProcessingPane.setLayout(null);

		createProCephSettingsPane(imageProcessingPane);
		createProCephAdvancedSettingsPane(imageProcessingPane);
	}

	private static void createProCephSettingsPane(JPanel cephPane) {
		JLayeredPane settingsPane = new JLayeredPane();
		settingsPane.setBounds(10, 10, 748, 245);
		settingsPane.setBorder(new TitledBorder(null, "Dimax2/3/4 brightness and contrast settings", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		settingsPane.setBackground(Color.WHITE);
		cephPane.add(settingsPane);

		createAutoLevelsCheckbox_PC(settingsPane);

		createLogMapCheckbox_PC(settingsPane);

		createDiceCheckbox_PC(settingsPane);

		createDice2Checkbox_PC(settingsPane);
		createDice2Gamma_PC(settingsPane);

		updateCheckboxCoupling_PC();

		JButton button = new JButton("Set defaults");
		button.setToolTipText("Restores default values");
		button.setBounds(625, 210, 110, 23);
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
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
				Footer.disableApplyButton();
			}

		});
		settingsPane.add(button);
	}

	private static void createProCephAdvancedSettingsPane(JPanel cephPane) {
		JLayeredPane advSettingsPane = new JLayeredPane();
		advSettingsPane.setBounds(10, 265, 748, 100);
		advSettingsPane.setBorder(new TitledBorder(null, "Advanced settings", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		advSettingsPane.setBackground(Color.WHITE);
		cephPane.add(advSettingsPane);

		createSoftTissueFilter_PC(advSettingsPane);

		JButton button = new JButton("Set defaults");
		button.setToolTipText("Restores default values");
		button.setBounds(625, 65, 110, 23);
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				m_iniValues.restorePcAdvancedSettingsDefaults();
				defaultSoftTissueScalePC();
				Footer.disableApplyButton();
			}

		});
		advSettingsPane.add(button);
	}

	private static void createSoftTissueFilter_PC(JLayeredPane settingsPane) {
		m_SoftTissueEnabled_PC = new JCheckBox("Soft tissue filter enabled");
		m_SoftTissueEnabled_PC.setSelected(m_iniValues.Ini_SoftTissueFilterEnabled_PC);
		m_SoftTissueEnabled_PC.setBackground(Color.WHITE);
		m_SoftTissueEnabled_PC.setBounds(50, 25, 200, 23);
		m_SoftTissueEnabled_PC.setToolTipText("Soft tissue filter brings soft tissues such as nose and chin visible in the cephalometric X-ray image.");
		m_SoftTissueEnabled_PC.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent arg0) {
				m_iniValues.Ini_SoftTissueFilterEnabled_PC = m_SoftTissueEnabled_PC.isSelected();
				m_SoftTissueTxt_PC.setEnabled(m_SoftTissueEnabled_PC.isSelected());
				m_softTissueScale_PC.setEnabled(m_SoftTissueEnabled_PC.isSelected());
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		settingsPane.add(m_SoftTissueEnabled_PC);

		m_SoftTissueTxt_PC = new JTextField();
		m_SoftTissueTxt_PC.setBorder(null);
		m_SoftTissueTxt_PC.setText("Soft tissue filter scale:");
		m_SoftTissueTxt_PC.setBounds(90, 50, 150, 20);
		m_SoftTissueTxt_PC.setColumns(10);
		m_SoftTissueTxt_PC.setEnabled(m_SoftTissueEnabled_PC.isSelected());
		m_SoftTissueTxt_PC.setToolTipText("Strength (gamma) of the soft tissue filter.");
		settingsPane.add(m_SoftTissueTxt_PC);

		m_softTissueScale_PC = new JFormattedTextField();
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
}
