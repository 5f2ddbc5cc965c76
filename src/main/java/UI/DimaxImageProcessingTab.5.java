package UI;

import ini.DimaxImageProcessingTabIni;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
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

public class DimaxImageProcessingTab {

	private static DimaxImageProcessingTabIni m_iniValues = null;
	private static boolean m_isDirty = false;

	private static JTextField m_txtScurve_PC;
	private static JComboBox m_scurveValue_PC;
	private static JCheckBox m_chckbxDice_PC;
	private static JCheckBox m_autoLevels_PC;
	private static JTextField m_txtWhite_PC;
	private static JFormattedTextField m_whiteValue_PC;
	private static JTextField m_txtBlack_PC;
	private static JFormattedTextField m_blackValue_PC;
	private static JTextField m_txtMid_PC;
	private static JFormattedTextField m_midValue_PC;

	private static JCheckBox m_chckbxDice2_PC;
	private static JTextField m_txtDice2Gamma_PC;
	private static JFormattedTextField m_dice2GammaValue_PC;
	private static JTextField m_txtBrightness_PC;
	private static JTextField m_txtDefaultBrightness_PC;
	private static int m_newBrightness_PC = 0;
	private static JSpinner m_spinnerBrightness_PC;

	private static JCheckBox m_logMap_PC;
	private static JCheckBox m_chckbxAgc_D2C;
	
	private static void createLogMapCheckbox_PC(JLayeredPane destPane) {
				
		m_logMap_PC = new JCheckBox("Logarithmic mapping");
		m_logMap_PC.setBackground(Color.WHITE);
		m_logMap_PC.setBounds(50, 75, 200, 23);
		m_logMap_PC.setToolTipText("Makes the image look similar every time you take the image. "
								 + "Corrects differences of exposure values and patient sizes "
								 + "between different exposures.");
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
		createScurveBrightnessSetting_PC(destPane);		
	}
	
	private static void createScurveBrightnessSetting_PC(JLayeredPane filteringPane) {

		//brightness control label
		m_txtBrightness_PC = new JTextField();
		m_txtBrightness_PC.setFocusable(false);
		m_txtBrightness_PC.setBackground(Color.WHITE);
		m_txtBrightness_PC.setEditable(false);
		m_txtBrightness_PC.setBorder(null);
		m_txtBrightness_PC.setText("Brightness control:");
		m_txtBrightness_PC.setBounds(90, 125, 120, 20);
		m_txtBrightness_PC.setToolTipText("Adjust brightness to match your need. " +
										  "Applied to every image.");		
		filteringPane.add(m_txtBrightness_PC);
		
		String scurve = "PROCEPH_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC;
		int brightness = DimaxImageProcessingTabIni.getBrightness(scurve);		
		ChangeListener listener = new ChangeListener() {
		    public void stateChanged(ChangeEvent e) {
		    	
		    	m_isDirty = true;
		    	Footer.enableApplyButton();
		    	
		    	JSpinner s = (JSpinner) e.getSource();
		    	
		        int brightness_c = (int)s.getValue();

		        String scurve = "PROCEPH_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC;
		        int currentBrightness = DimaxImageProcessingTabIni.getBrightness(scurve);
		        int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
		        
		        if (brightness_c != defaultBrightness) {
		        	m_txtDefaultBrightness_PC.setText("(Default value: " + defaultBrightness + ")");
		        	m_txtDefaultBrightness_PC.setVisible(true);
		        } else {
		        	m_txtDefaultBrightness_PC.setVisible(false);
		        }
		        
		        if (brightness_c != currentBrightness) {
		        	m_newBrightness_PC = brightnessRangeCheck(brightness_c);
		        	m_spinnerBrightness_PC.setValue(m_newBrightness_PC);
		        	
		        }
		        
		    }
		};

		m_spinnerBrightness_PC = new JSpinner();
		m_spinnerBrightness_PC.setBounds(260, 125, 61, 20);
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
		m_txtDefaultBrightness_PC.setText("(Default value: " + defaultBrightness + ")");
		m_txtDefaultBrightness_PC.setBounds(340, 125, 120, 20);

		
		filteringPane.add(m_txtDefaultBrightness_PC);
		
		boolean visible = (currentBrightness != defaultBrightness) ? true : false; 
		m_txtDefaultBrightness_PC.setVisible(visible);
		
	}	
	
	private static void createDiceCheckbox_PC(JLayeredPane settingsPane) {
		
		m_chckbxDice_PC = new JCheckBox("DICE");
		m_chckbxDice_PC.setBackground(Color.WHITE);
		m_chckbxDice_PC.setBounds(50, 150, 62, 23);
		m_chckbxDice_PC.setToolTipText("DICE (Digital Imaging Contrast Enhancement) improves " +
									   "the local contrast in the whole image. Traces details " +
									   "from dark and bright areas.");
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

	private static void createDice2Checkbox_PC(JLayeredPane settingsPane) {
		m_chckbxDice2_PC = new JCheckBox("DICE 2");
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
	
	private static void createDice2Gamma_PC(JLayeredPane destPane) {
		m_txtDice2Gamma_PC = new JTextField();
		m_txtDice2Gamma_PC.setBorder(null);
		m_txtDice2Gamma_PC.setFocusable(false);
		m_txtDice2Gamma_PC.setText("Midtones (gamma):");
		m_txtDice2Gamma_PC.setBounds(90, 200, 140, 20);
		m_txtDice2Gamma_PC.setColumns(10);
		m_txtDice2Gamma_PC.setToolTipText("Gamma < 1 improves contrast of bright areas, " +
									      "and gamma > 1 dark area contrast.");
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
	
	private static void createAutoLevelsCheckbox_PC(JLayeredPane destPane) {
				
		m_autoLevels_PC = new JCheckBox("Auto Levels Enabled");
		m_autoLevels_PC.setBackground(Color.WHITE);
		m_autoLevels_PC.setBounds(50, 25, 200, 23);
		m_autoLevels_PC.setToolTipText("Auto Levels adjusts the image contrast by clipping " + 
									   "defined amount of the pixels black on the dark end " +
									   "of the image data and white the bright end of the image data. " +
									   "Gamma is applied after clipping.");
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
	
	private static void AutoLvBlack_PC(JLayeredPane destPane) {
		m_txtBlack_PC = new JTextField();
		m_txtBlack_PC.setBorder(null);
		m_txtBlack_PC.setFocusable(false);
		m_txtBlack_PC.setText("Black(%):");
		m_txtBlack_PC.setBounds(90, 50, 62, 20);		
		m_txtBlack_PC.setColumns(10);
		m_txtBlack_PC.setToolTipText("Amount of pixels marked black on the dark end " +
									 "of the image data.");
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
	
	private static void AutoLvWhite_PC(JLayeredPane destPane) {
		m_txtWhite_PC = new JTextField();
		m_txtWhite_PC.setBorder(null);
		m_txtWhite_PC.setFocusable(false);
		m_txtWhite_PC.setText("White(%):");
		m_txtWhite_PC.setBounds(229, 50, 62, 20);		
		m_txtWhite_PC.setColumns(10);
		m_txtWhite_PC.setToolTipText("Amount of pixels marked white on the bright end " +
				 					 "of the image data.");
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
	
	private static void AutoLvMid_PC(JLayeredPane destPane) {
		m_txtMid_PC = new JTextField();
		m_txtMid_PC.setBorder(null);
		m_txtMid_PC.setFocusable(false);
		m_txtMid_PC.setText("Midtones (gamma):");
		m_txtMid_PC.setBounds(405, 50, 124, 20);		
		m_txtMid_PC.setColumns(10);
		m_txtMid_PC.setToolTipText("Gamma < 1 improves contrast of bright areas, " +
			      				   "and gamma > 1 dark area contrast.");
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
	
	private static void createScurveSelect_PC(JLayeredPane filteringPane) {
		
		//s-curve label
		m_txtScurve_PC = new JTextField();
		m_txtScurve_PC.setFocusable(false);
		m_txtScurve_PC.setBackground(Color.WHITE);
		m_txtScurve_PC.setEditable(false);
		m_txtScurve_PC.setBorder(null);
		m_txtScurve_PC.setText("SCurve:");
		m_txtScurve_PC.setBounds(90, 100, 62, 20);
		m_txtScurve_PC.setColumns(10);
		m_txtScurve_PC.setToolTipText("You can select your favourite contrast by changing S-curves. " +
									  "The selected contrast adjustment will be applied to every exposure.");
		filteringPane.add(m_txtScurve_PC);
		
		//dropdown
		m_scurveValue_PC = new JComboBox();		
		m_scurveValue_PC.setModel(new DefaultComboBoxModel(m_iniValues.getProCephScurves()));
		if (DimaxImageProcessingTabIni.Ini_NoSCurves_PC > DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC) {
			m_scurveValue_PC.setSelectedIndex(DimaxImageProcessingTabIni.Ini_SelectedSCurve_PC);
		}
		
		String os = Utils.checkOs();
		if (os.equals("WIN")) {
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
                    m_spinnerBrightness_PC.setValue(thisCurveBrightness);

                    int defaultBrightness = DimaxImageProcessingTabIni.getDefaultBrightness(scurve);
                    if (thisCurveBrightness != defaultBrightness) {
                    	m_txtDefaultBrightness_PC.setText("(Default value: " + defaultBrightness + ")");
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
	
	private static void createCephSubTab(JTabbedPane imagepSubTab) {
		
		JPanel cephPane = new JPanel();
		imagepSubTab.addTab("Cephalostatic", null, cephPane, null);
		cephPane.setBackground(Color.WHITE);
		cephPane.setLayout(null);

		createCephSettingPane(cephPane);		
		createCephPlainSettigsPane(cephPane);
		
	}	
	
	private static void createCephPlainSettigsPane(JPanel cephPane) {
		
		JLayeredPane settingsPane = new JLayeredPane();
		settingsPane.setBounds(10, 265, 748, 130);
		settingsPane.setBorder(new TitledBorder(null, "Advanced settings", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		settingsPane.setBackground(Color.white);
		cephPane.add(settingsPane);

		createAgcChkbox(settingsPane);
		createAgcNote(settingsPane, 0);
		createSoftTissueFilter(settingsPane);
		createAdvSettingsDefaultBtn(settingsPane);
	}

	private static void createAgcChkbox(JLayeredPane settingsPane) {

		m_chckbxAgc_D2C = new JCheckBox("Use AGC");
		m_chckbxAgc_D2C.setBackground(Color.WHITE);
		m_chckbxAgc_D2C.setBounds(50, 25, 100, 23);
		m_chckbxAgc_D2C.setToolTipText("AGC (Automatic Gain Control) changes the sensor "
							  		 + "sensitivity during the exposure to prevent image to overexposure.");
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

}
