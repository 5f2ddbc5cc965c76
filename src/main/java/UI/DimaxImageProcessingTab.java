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
	private static DimaxImageProcessingTabIni m_iniValues = null;
	private static boolean m_isDirty = false;
	private static JCheckBox m_chckbxDice_D2P = null;
	private static JCheckBox m_chckbxDiceMedian_D2P = null;
	private static JTextField m_txtBlack_D2P = null;
	private static JFormattedTextField m_blackValue_D2P = null;
	private static JTextField m_txtWhite_D2P = null;
	private static JFormattedTextField m_whiteValue_D2P = null;
	private static JTextField m_txtMid_D2P = null;
	private static JFormattedTextField m_midValue_D2P = null;
	private static JCheckBox m_chckbxAgc_D2P = null;
	private static JCheckBox m_chckbxDice2_D2P = null;
	private static JTextField m_txtDice2Gamma_D2P = null;
	private static JFormattedTextField m_dice2GammaValue_D2P = null;
	private static JCheckBox m_chckbxDice_D2B = null;
	private static JCheckBox m_autoLevels_D2B = null;
	private static JTextField m_txtWhite_D2B = null;
	private static JFormattedTextField m_whiteValue_D2B = null;
	private static JTextField m_txtBlack_D2B = null;
	private static JFormattedTextField m_blackValue_D2B = null;
	private static JTextField m_txtMid_D2B = null;
	private static JFormattedTextField m_midValue_D2B = null;
	private static JCheckBox m_logMap_D2B = null;
	private static JTextField m_txtScurve_D2B = null;
	private static JComboBox m_scurveValue_D2B = null;
	private static JCheckBox m_chckbxAgc_D2B = null;
	private static JTextField m_txtBrightness_D2B = null;
	private static JTextField m_txtDefaultBrightness_D2B = null;
	private static int m_newBrightness_D2B = 0;
	private static JSpinner m_spinnerBrightness_D2B = null;
	private static JCheckBox m_chckbxDice2_D2B = null;
	private static JTextField m_txtDice2Gamma_D2B = null;
	private static JFormattedTextField m_dice2GammaValue_D2B = null;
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
	private static int m_newBrightness_D2T = 0;
	private static JSpinner m_spinnerBrightness_D2T = null;
	private static JCheckBox m_chckbxDice2_D2T = null;
	private static JTextField m_txtDice2Gamma_D2T = null;
	private static JFormattedTextField m_dice2GammaValue_D2T = null;
	private static JCheckBox m_SoftTissueEnabled_PC = null;
	private static JTextField m_SoftTissueTxt_PC = null;
	private static JFormattedTextField m_softTissueScale_PC = null;
	private static JCheckBox m_logMap_PC = null;
	private static JTextField m_txtScurve_PC = null;
	private static JComboBox m_scurveValue_PC = null;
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
	private static int m_newBrightness_PC = 0;
	private static JSpinner m_spinnerBrightness_PC = null;
	private static JCheckBox m_chckbxDice2_PC = null;
	private static JTextField m_txtDice2Gamma_PC = null;
	private static JFormattedTextField m_dice2GammaValue_PC = null;
	private static JCheckBox m_SoftTissueEnabled = null;
	private static JTextField m_SoftTissueTxt = null;
	private static JFormattedTextField m_softTissueScale = null;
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
	private static JCheckBox m_chckbxAgc_D2C = null;
	private static JTextField m_txtBrightness_D2C = null;
	private static JTextField m_txtDefaultBrightness_D2C = null;
	private static int m_newBrightness_D2C = 0;
	private static JSpinner m_spinnerBrightness_D2C = null;
	private static JCheckBox m_chckbxDice2_D2C = null;
	private static JTextField m_txtDice2Gamma_D2C = null;
	private static JFormattedTextField m_dice2GammaValue_D2C = null;
	private static JCheckBox m_autoLevels_D = null;
	private static JTextField m_txtWhite_D = null;
	private static JFormattedTextField m_whiteValue_D = null;
	private static JTextField m_txtBlack_D = null;
	private static JFormattedTextField m_blackValue_D = null;
	private static JTextField m_txtMid_D = null;
	private static JFormattedTextField m_midValue_D = null;

	public static void createImagepTab(IniHandler iniHandler, JTabbedPane promaxTabbedPane) {
		
		m_iniValues = new DimaxImageProcessingTabIni(iniHandler);
		
		//Create Image processing tab
		JPanel imagepMainTab = new JPanel();
	    promaxTabbedPane.addTab("Image processing", null, imagepMainTab,null);
		imagepMainTab.setBorder(null);
		imagepMainTab.setBackground(Resources.BACKGROUND_COLOR_IMAGETAB);
		imagepMainTab.setLayout(null);
		
		
		//Image processing sub tab with settings for different image types.
		JTabbedPane imagepSubTab = new JTabbedPane(SwingConstants.TOP);
		imagepSubTab.setBounds(0, 40, 782, 487);
		imagepSubTab.setBackground(Color.LIGHT_GRAY);
		imagepMainTab.add(imagepSubTab);
		
		//Create the sub tabs
		createPanSubTab(imagepSubTab);
		createBwSubTab(imagepSubTab);
		createTomoSubTab(imagepSubTab);
		if (BasePage.currentPage == BasePage.page.PROMAX) {
			createProCephTab(imagepSubTab);
		}
		if (BasePage.currentPage != BasePage.page.PROONE) {
			createCephSubTab(imagepSubTab);
		}
		
		//Note above the sub tabs
		JTextField txtImagepNote = new JTextField();
		txtImagepNote.setBorder(null);
		txtImagepNote.setFocusable(false);
		txtImagepNote.setEditable(false);
		txtImagepNote.setFont(new Font("Tahoma", Font.BOLD, 11));
		txtImagepNote.setText("NOTE! All image processing settings below are shared with ProMax, ProOne and Proline");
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
		panPane.setLayout(null);
		imagepSubTab.addTab("Panoramic", null, panPane, null);
		

		//Create the panoramic settings
		createPanSettingsPane(panPane);
		

        //Create the "plain" pano settings
		int y;
		if (Utils.checkOs().equalsIgnoreCase("win")){
			y = 290;
		} else {
			y = 280;
		}
		createPanPlainSettigsPane(panPane,y);
		
	
	}
	

	/*******************************
	 *   Panoramic
	 */
	private static void createPanSettingsPane(JPanel panPane) {
		//Create placeholder for panoramic image processing settings 
		JLayeredPane settingsPane = new JLayeredPane();
		settingsPane.setBounds(10, 10, 748, 270);
		settingsPane.setBorder (new TitledBorder(null,"Dimax2/3/4 brightness and contrast settings", 
					TitledBorder.LEADING, TitledBorder.TOP, null, null));
		settingsPane.setBackground(Color.WHITE);
		panPane.add(settingsPane);
		
		
		createAutoLevelsCheckbox_D2P(settingsPane);
		createLogMapCheckbox_D2P(settingsPane);
		createDiceCheckbox_D2P(settingsPane); 
		createDice2Gamma_D2P(settingsPane);
		createDiceMedianChecknbox_D2P(settingsPane);
		createDice2Checkbox_D2P(settingsPane);
		
		updateCheckboxCoupling_D2P();
		
		JButton button = new JButton("Set defaults");
		button.setToolTipText("Restores default values");
		button.setBounds(625, 235, 110, 23);
		button.addActionListener(new ActionListener() {			
			@Override
			public void actionPerformed(ActionEvent arg0) {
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
				defaultBrightness_D2P();	
				Footer.disableApplyButton();
			}
		});
		settingsPane.add(button);	
		
	}
	
	
	/****************
	 * Log mapping
	 */
	private static  JCheckBox m_logMap_D2P = null;
	private static  void createLogMapCheckbox_D2P(JLayeredPane destPane) {
		 m_logMap_D2P = new JCheckBox("Logarithmic mapping");
		m_logMap_D2P.setBackground(Color.WHITE);
		m_logMap_D2P.setBounds(50, 75, 200, 23);
		m_logMap_D2P.setToolTipText("Makes the image look similar every time you take the image. Corrects differences of exposure values and patient sizes between different exposures.");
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
				updateCheckboxCoupling_D2P();
			}
		});	
		destPane.add(m_logMap_D2P);	
        createScurveSelect_D2P(destPane);
        createScurveBrightnessSetting_D2P(destPane);
	}

	
	/****************************
	 *  S-Curve selection
	 **/
	private static JTextField m_txtScurve_D2P = null;
	private static JComboBox m_scurveValue_D2P = null;
	private static void createScurveSelect_D2P(JLayeredPane filteringPane) {

		m_txtScurve_D2P = new JTextField();
		m_txtScurve_D2P.setFocusable(false);
		m_txtScurve_D2P.setBackground(Color.WHITE);
		m_txtScurve_D2P.setEditable(false);
		m_txtScurve_D2P.setBorder(null);
		m_txtScurve_D2P.setText("SCurve:");
		m_txtScurve_D2P.setBounds(90, 100, 62, 20);
		m_txtScurve_D2P.setColumns(10);
		m_txtScurve_D2P.setToolTipText("You can select your favourite contrast by changing S-curves. The selected contrast adjustment will be applied to every exposure.");
		filteringPane.add(m_txtScurve_D2P);
		
		//Selection list
		m_scurveValue_D2P = new JComboBox<>();
		m_scurveValue_D2P.setModel(new DefaultComboBoxModel<>
		  (m_iniValues.getPanScurves()));

		//Set selected value
		if (DimaxImageProcessingTabIni.Ini_NoSCurves_D2P > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P) {
			m_scurveValue_D2P.setSelectedIndex(DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P);
		}

		if (Utils.checkOs().equals("WIN")) { 
			m_scurveValue_D2P.setBounds(160, 100, 160, 20);
		} else {
			m_scurveValue_D2P.setBounds(165, 100, 160, 20);
		}

		m_scurveValue_D2P.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				final int selected = m_scurveValue_D2P.getSelectedIndex();
				if (selected < DimaxImageProcessingTabIni.Ini_NoSCurves_D2P) {
					DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P = selected;
					m_isDirty = true;
					Footer.enableApplyButton();
					
					// Brightness depends on s-curve.
					String scurve = "PAN_S"+selected; 
					int thisCurveBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
					m_spinnerBrightness_D2P.setValue(thisCurveBrightness);
					int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
					if (thisCurveBrightness != defaultBrightness) {
						m_txtDefaultBrightness_D2P.setText("(Default value: " + defaultBrightness + ")");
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
	private static int m_newBrightness_D2P = 0;
	private static JSpinner m_spinnerBrightness_D2P = null;
	private static void createScurveBrightnessSetting_D2P(JLayeredPane filteringPane) {
		m_txtBrightness_D2P = new JTextField();
		m_txtBrightness_D2P.setFocusable(false);
		m_txtBrightness_D2P.setBackground(Color.WHITE);
		m_txtBrightness_D2P.setEditable(false);
		m_txtBrightness_D2P.setBorder(null);
		m_txtBrightness_D2P.setText("Brightness control:");
		m_txtBrightness_D2P.setBounds(90,125,120,20);
		m_txtBrightness_D2P.setToolTipText("Adjust brightness to match your need. Applied to every image.");
		filteringPane.add(m_txtBrightness_D2P);
		
		String scurve = "PAN_S"+DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P;
		int brightness = DimaxImageProcessingTabIni.getBrightness(scurve);
		//Spinner
		ChangeListener listener = new ChangeListener(){
		    public void stateChanged(ChangeEvent e) {
		    	m_isDirty = true;
		    	Footer.enableApplyButton();
		    	JSpinner s = (JSpinner) e.getSource();
				int givenBrightness = (Integer) s.getValue();
				String scurve = "PAN_S"+DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P;
				int currentBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
				int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
				if (givenBrightness != defaultBrightness) {
					m_txtDefaultBrightness_D2P.setText("(Default value: " + defaultBrightness + ")");
					m_txtDefaultBrightness_D2P.setVisible(true);
				} else {
					m_txtDefaultBrightness_D2P.setVisible(false);
				}
				if(givenBrightness != currentBrightness) {
					m_newBrightness_D2P = brightnessRangeCheck(givenBrightness);
					m_spinnerBrightness_D2P.setValue(m_newBrightness_D2P);
				}
		    }
		};	
		m_spinnerBrightness_D2P = new JSpinner();
		m_spinnerBrightness_D2P.setBounds(260, 125, 61, 20);
		m_spinnerBrightness_D2P.setValue(brightness);
		m_spinnerBrightness_D2P.addChangeListener(listener);
		JSpinner.DefaultEditor editor 
		  = (JSpinner.DefaultEditor) m_spinnerBrightness_D2P.getEditor();
		JTextField textField = editor.getTextField(); 
		textField.getDocument().addDocumentListener(new DocumentListener(){
			public void changedUpdate(DocumentEvent e) {}
			public void removeUpdate(DocumentEvent e) {}
			public void insertUpdate(DocumentEvent e) {
				m_isDirty = true;
				Footer.enableApplyButton();
			}
		});
		filteringPane.add(m_spinnerBrightness_D2P);
		
		int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve); 
		int currentBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
		
		m_txtDefaultBrightness_D2P = new JTextField();
		m_txtDefaultBrightness_D2P.setFocusable(false);
		m_txtDefaultBrightness_D2P.setBackground(Color.WHITE);
		m_txtDefaultBrightness_D2P.setEditable(false);
		m_txtDefaultBrightness_D2P.setBorder(null);
		m_txtDefaultBrightness_D2P.setText("(Default value: " + defaultBrightness + ")");
		m_txtDefaultBrightness_D2P.setBounds(340, 125, 120, 20);
		m_txtDefaultBrightness_D2P.setColumns(10);
		filteringPane.add(m_txtDefaultBrightness_D2P);
		
		m_txtDefaultBrightness_D2P.setVisible(currentBrightness != defaultBrightness);

	}
	
	//Clamps brightness to the range 10..90.
	private static int brightnessRangeCheck(int brightness) {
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
	private static  void createAutoLevelsCheckbox_D2P(JLayeredPane destPane) {
		 m_autoLevels_D2P = new JCheckBox("Auto Levels Enabled");
		m_autoLevels_D2P.setBackground(Color.WHITE);
		m_autoLevels_D2P.setBounds(50, 25, 200, 23);
		m_autoLevels_D2P.setToolTipText("Auto Levels adjusts the image contrast by clipping defined amount of the pixels black on the dark end of the image data and white the bright end of the image data. Gamma is applied after clipping.");
		destPane.add(m_autoLevels_D2P);
		
		AutoLvWhite_D2P(destPane);
		AutoLvBlack_D2P(destPane);
		AutoLvMid_D2P(destPane);
		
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
}
