package UI;

import ini.DimaxImageProcessingTabIni;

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
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import res.Utils;

/**
 * Image processing settings tab.
 * @see DimaxImageProcessingTabIni
 */
public class DimaxImageProcessingTab {
    private static DimaxImageProcessingTabIni m_iniValues=null;

    private static boolean m_isDirty = false;

    private static JCheckBox m_SoftTissueEnabled = null;
    private static JTextField m_SoftTissueTxt = null;
    private static JFormattedTextField m_softTissueScale = null;

        /* DIMAX 2/3/4 */
    private static JCheckBox m_logMap_D2C = null;
    private static JTextField m_txtScurve_D2C;
    private static JComboBox m_scurveValue_D2C;
    private static JCheckBox m_chckbxDice_D2C;
    private static JCheckBox m_autoLevels_D2C;
    private static JTextField m_txtBrightness_D2C;
    private static JTextField m_txtDefaultBrightness_D2C;
    private static int m_newBrightness_D2C = 0;
    private static JSpinner m_spinnerBrightness_D2C = null;
    private static JCheckBox m_chckbxDice2_D2C;
    private static JTextField m_txtDice2Gamma_D2C;
    private static JFormattedTextField m_dice2GammaValue_D2C;
    private static void createAgcNote(final JLayeredPane settingsPane, int offset){
        JTextField txtAgcNote = new JTextField();
        txtAgcNote.setBorder(null);
        txtAgcNote.setFocusable(false);
        txtAgcNote.setEditable(false);
        txtAgcNote.setFont(new Font("Tahoma", Font.BOLD, 11));
        txtAgcNote.setText("NOTE! Applies to Dimax3 only.");
        if(offset>0)
            txtAgcNote.setBounds(200, offset-4, 200, 33);
        else
            txtAgcNote.setBounds(200, 20, 200, 33);
        txtAgcNote.setBackground(Color.WHITE);
        txtAgcNote.setColumns(10);
        settingsPane.add(txtAgcNote);
    }

    private static void createAdvSettingsDefaultBtn(final JLayeredPane settingsPane) {
        JButton button = new JButton("Set defaults");
        button.setToolTipText("Restores default values");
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

    private static void createCephSettingPane(JPanel cephPane){
        final JLayeredPane settingsPane = new JLayeredPane();
        settingsPane.setBounds(10, 10, 748, 245);
        settingsPane.setBorder(new TitledBorder(null, "Dimax2/3/4 brightness and contrast settings", TitledBorder.LEADING, TitledBorder.TOP, null, null));
        settingsPane.setBackground(Color.WHITE);
        cephPane.add(settingsPane);
        createAutoLevelsCheckbox_D2C(settingsPane); 
        createLogMapCheckbox_D2C(settingsPane);
        createDiceCheckbox_D2C(settingsPane);
        createDice2Checkbox_D2C(settingsPane);
        createDice2Gamma_D2C(settingsPane);
        updateCheckboxCoupling_D2C();
        JButton button = new JButton("Set defaults");
        button.setToolTipText("Restores default values");
        button.setBounds(625, 210, 110, 23);
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent arg0) {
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
                Footer.disableApplyButton();
            }
        });
        settingsPane.add(button);
    }

    private static void createSoftTissueFilter(final JLayeredPane settingsPane){
        m_SoftTissueEnabled = new JCheckBox("Soft tissue filter enabled");
        m_SoftTissueEnabled.setSelected(m_iniValues.Ini_SoftTissueFilterEnabled_D2C);
        m_SoftTissueEnabled.setBackground(Color.WHITE);
        m_SoftTissueEnabled.setBounds(50, 50, 200, 23);
        m_SoftTissueEnabled.setToolTipText("Soft tissue filter brings soft tissues such as nose and chin visible in the cephalometric X-ray image.");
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
        m_SoftTissueTxt.setText("Soft tissue filter scale:");
        m_SoftTissueTxt.setBounds(90, 75, 150, 20);
        m_SoftTissueTxt.setColumns(10);
        m_SoftTissueTxt.setEnabled(m_SoftTissueEnabled.isSelected());
        m_SoftTissueTxt.setToolTipText("Strength (gamma) of the soft tissue filter.");
        settingsPane.add(m_SoftTissueTxt);
        m_softTissueScale= new JFormattedTextField();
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

    private static void createLogMapCheckbox_D2C(final JLayeredPane destPane) {
        m_logMap_D2C = new JCheckBox("Logarithmic mapping");
        m_logMap_D2C.setBackground(Color.WHITE);
        m_logMap_D2C.setBounds(50, 75, 200, 23);
        m_logMap_D2C.setToolTipText("Makes the image look similar every time you take the image. Corrects differences of exposure values and patient sizes between different exposures.");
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

    private static void createScurveSelect_D2C(final JLayeredPane filteringPane) {
        m_txtScurve_D2C = new JTextField();
        m_txtScurve_D2C.setFocusable(false);
        m_txtScurve_D2C.setBackground(Color.WHITE);
        m_txtScurve_D2C.setEditable(false);
        m_txtScurve_D2C.setBorder(null);
        m_txtScurve_D2C.setText("SCurve:");
        m_txtScurve_D2C.setBounds(90, 100, 62, 20);
        m_txtScurve_D2C.setColumns(10);
        m_txtScurve_D2C.setToolTipText("You can select your favourite contrast by changing S-curves. The selected contrast adjustment will be applied to every exposure.");
        filteringPane.add(m_txtScurve_D2C);
        m_scurveValue_D2C = new JComboBox<>();
        m_scurveValue_D2C.setModel(new DefaultComboBoxModel<>(m_iniValues.getCephScurves()));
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
                    m_spinnerBrightness_D2C.setValue(thisCurveBrightness);
                    int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);
                    if (thisCurveBrightness != defaultBrightness) {
                        m_txtDefaultBrightness_D2C.setText("(Default value: "+defaultBrightness+")");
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

    private static void createScurveBrightnessSetting_D2C(final JLayeredPane filteringPane) {
        m_txtBrightness_D2C = new JTextField();
        m_txtBrightness_D2C.setFocusable(false);
        m_txtBrightness_D2C.setBackground(Color.WHITE);
        m_txtBrightness_D2C.setEditable(false);
        m_txtBrightness_D2C.setBorder(null);
        m_txtBrightness_D2C.setText("Brightness control:");
        m_txtBrightness_D2C.setBounds(90, 125, 120, 20);
        m_txtBrightness_D2C.setToolTipText("Adjust brightness to match your need. Applied to every image.");
        
        filteringPane.add(m_txtBrightness_D2C);
        String scurve = "CEPH_S"+m_iniValues.Ini_SelectedSCurve_D2C;  	
        int brightness = m_iniValues.getBrightness(scurve);
        ChangeListener listener = new ChangeListener() {
        @Override
        public void stateChanged(ChangeEvent e) {
            m_isDirty = true;
            Footer.enableApplyButton();
            JSpinner s = (JSpinner) e.getSource();
            int givenBrightness = (int) s.getValue();
            String scurve = "CEPH_S"+m_iniValues.Ini_SelectedSCurve_D2C;
            int currentBrightness = m_iniValues.getBrightness(scurve);
            int defaultBrightness = m_iniValues.getDefaultBrightness(scurve);
            if (givenBrightness != defaultBrightness) {
                m_txtDefaultBrightness_D2C.setText("(Default value: "+defaultBrightness+")");
                m_txtDefaultBrightness_D2C.setVisible(true);
            }
            else 
                m_txtDefaultBrightness_D2C.setVisible(false);
            // Keep the entered value within the allowed brightness range
            if (givenBrightness != currentBrightness) {
                m_newBrightness_D2C = brightnessRangeCheck(givenBrightness);        	
	    		m_spinnerBrightness_D2C.setValue(m_newBrightness_D2C);
	    	}	    	
        }};
    	m_spinnerBrightness_D2C = new JSpinner();    	
        m_spinnerBrightness_D2C.setBounds(260, 125, 61, 20);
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
        m_txtDefaultBrightness_D2C.setText("(Default value: "+defaultBrightness+")");
        m_txtDefaultBrightness_D2C.setBounds(340, 125, 120, 20);
        filteringPane.add(m_txtDefaultBrightness_D2C);
        if (currentBrightness != defaultBrightness)
            m_txtDefaultBrightness_D2C.setVisible(true);
        else
            m_txtDefaultBrightness_D2C.setVisible(false);
    }

    private static void createDiceCheckbox_D2C(final JLayeredPane settingsPane) {
        m_chckbxDice_D2C = new JCheckBox("DICE");
        m_chckbxDice_D2C.setSelected(m_iniValues.Ini_LogFilter_D2C);
        m_chckbxDice_D2C.setBackground(Color.WHITE);
        m_chckbxDice_D2C.setBounds(50, 150, 62, 23);
        m_chckbxDice_D2C.setToolTipText("DICE (Digital Imaging Contrast Enhancement) improves the local contrast in the whole image. Traces details from dark and bright areas.");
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


    private static void createDice2Checkbox_D2C(final JLayeredPane settingsPane) {
        m_chckbxDice2_D2C = new JCheckBox("DICE 2");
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

    private static void createDice2Gamma_D2C(final JLayeredPane destPane) {
        m_txtDice2Gamma_D2C = new JTextField();
        m_txtDice2Gamma_D2C.setBorder(null);
        m_txtDice2Gamma_D2C.setFocusable(false);
        m_txtDice2Gamma_D2C.setText("Midtones (gamma):");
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

    private static void createAutoLevelsCheckbox_D2C(final JLayeredPane destPane) {
        m_autoLevels_D2C = new JCheckBox("Auto Levels Enabled");
        m_autoLevels_D2C.setBackground(Color.WHITE);
        m_autoLevels_D2C.setBounds(50, 25, 200, 23);
        m_autoLevels_D2C.setToolTipText("Auto Levels adjusts the image contrast by clipping defined amount of the pixels black on the dark end of the image data and white the bright end of the image data. Gamma is applied after clipping.");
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
}
