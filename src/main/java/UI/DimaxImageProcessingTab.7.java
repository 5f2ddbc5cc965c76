package UI;

import ini.DimaxImageProcessingTabIni;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DimaxImageProcessingTab
{
    private static DimaxImageProcessingTabIni m_iniValues = null;
    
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
    private static JSpinner m_spinnerBrightness_PC = null;
    private static JCheckBox m_chckbxDice2_PC = null;
    private static JTextField m_txtDice2Gamma_PC = null;
    private static JFormattedTextField m_dice2GammaValue_PC = null;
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
    private static JTextField m_txtBrightness_D2C = null;
    private static JTextField m_txtDefaultBrightness_D2C = null;
    private static JSpinner m_spinnerBrightness_D2C = null;
    private static JCheckBox m_chckbxDice2_D2C = null;
    private static JTextField m_txtDice2Gamma_D2C = null;
    private static JFormattedTextField m_dice2GammaValue_D2C = null;
    private static JCheckBox m_chckbxAgc_D2P = null;
    
    private static boolean m_isDirty = false;
    
    private static void AutoLvBlack_D2C(JLayeredPane dimax2CamPane)
    {
        m_txtBlack_D2C = new JTextField();
        m_txtBlack_D2C.setBorder(null);
        m_txtBlack_D2C.setFocusable(false);
        m_txtBlack_D2C.setText("Black(%):");
        m_txtBlack_D2C.setBounds(90, 50, 62, 20);
        m_txtBlack_D2C.setColumns(10);
        m_txtBlack_D2C.setToolTipText("Amount of pixels marked black on the dark end of the image data.");
        dimax2CamPane.add(m_txtBlack_D2C);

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
        dimax2CamPane.add(m_blackValue_D2C);
    }
    
    private static void AutoLvWhite_D2C(JLayeredPane dimax2CamPane)
    {
        m_txtWhite_D2C = new JTextField();
        m_txtWhite_D2C.setBorder(null);
        m_txtWhite_D2C.setFocusable(false);
        m_txtWhite_D2C.setText("White(%):");
        m_txtWhite_D2C.setBounds(229, 50, 62, 20);
        m_txtWhite_D2C.setColumns(10);
        m_txtWhite_D2C.setToolTipText("Amount of pixels marked white on the bright end of the image data.");
        dimax2CamPane.add(m_txtWhite_D2C);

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
        dimax2CamPane.add(m_whiteValue_D2C);
    }
    
    private static void AutoLvMid_D2C(JLayeredPane dimax2CamPane)
    {
        m_txtMid_D2C = new JTextField();
        m_txtMid_D2C.setBorder(null);
        m_txtMid_D2C.setFocusable(false);
        m_txtMid_D2C.setText("Midtones (gamma):");
        m_txtMid_D2C.setBounds(405, 50, 124, 20);
        m_txtMid_D2C.setColumns(10);
        m_txtMid_D2C.setToolTipText("Gamma < 1 improves contrast of bright areas, and gamma > 1 dark area contrast.");
        dimax2CamPane.add(m_txtMid_D2C);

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
        dimax2CamPane.add(m_midValue_D2C);
    }
    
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
                    
                    DimaxImageProcessingTabIni.Ini_UseLogarithm_PC = false;
                    m_logMap_PC.setSelected(false);
                    DimaxImageProcessingTabIni.Ini_LogFilter_PC = false;
                    m_chckbxDice_PC.setEnabled(false);
                    m_chckbxDice_PC.setSelected(false);
                    m_txtScurve_PC.setEnabled(false);
                    m_scurveValue_PC.setEnabled(false);
                    m_txtBrightness_PC.setEnabled(false);
                    m_spinnerBrightness_PC.setEnabled(false);
                    m_txtDefaultBrightness_PC.setEnabled(false);
                    m_chckbxDice_PC.setEnabled(false);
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
    
    private static boolean isAutoLvAndLogFilteringInitialized_PC()
    {
        return (m_autoLevels_PC != null) && (m_logMap_PC != null) && (m_txtWhite_PC != null) &&
            (m_txtBlack_PC != null) && (m_txtMid_PC != null) && (m_whiteValue_PC != null) &&
            (m_blackValue_PC != null) && (m_midValue_PC != null) && (m_chckbxDice2_PC != null) &&
            (m_txtDice2Gamma_PC != null) && (m_dice2GammaValue_PC != null);
    }
    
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
    
    private static boolean isAutoLvAndLogFilteringInitialized_D2C()
    {
        return (m_autoLevels_D2C != null) && (m_logMap_D2C != null) && (m_txtWhite_D2C != null) &&
            (m_txtBlack_D2C != null) && (m_txtMid_D2C != null) && (m_whiteValue_D2C != null) &&
            (m_blackValue_D2C != null) && (m_midValue_D2C != null) && (m_chckbxDice2_D2C != null) &&
            (m_txtDice2Gamma_D2C != null) && (m_dice2GammaValue_D2C != null);
    }
    
    private static void createDimax1SettingsPane(JLayeredPane dimax1SettingsPane)
    {
        createAutoLevelsCheckbox_D(dimax1SettingsPane);
        
        JButton btnSetDefaults;
        btnSetDefaults = new JButton("Set defaults");
        btnSetDefaults.setToolTipText("Restores default values");
        btnSetDefaults.setBounds(625, 50, 110, 23);
        btnSetDefaults.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent arg0)
            {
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
    
    private static void createPanPlainSettigsPane(JPanel dimax1SettingsPanel, int DimaxApogeePlusImageProcPaneOffSetY)
    {
        JLayeredPane dimax1SettingsPane = new JLayeredPane();
        dimax1SettingsPane.setBorder(new TitledBorder(null, "Advanced settings", TitledBorder.LEADING, TitledBorder.TOP, null, null));
        dimax1SettingsPane.setBackground(Color.WHITE);
        dimax1SettingsPanel.add(dimax1SettingsPane);
        
        // On PROLINE pages the pane is taller and the AGC controls move down below the auto-levels row
        int panExpandY = 0;
        if (BasePage.currentPage == BasePage.page.PROLINE)
        {
            dimax1SettingsPane.setBounds(10, DimaxApogeePlusImageProcPaneOffSetY, 748, 140);
            panExpandY = 100;
            createDimax1SettingsPane(dimax1SettingsPane);
        }
        else
        {
            dimax1SettingsPane.setBounds(10, DimaxApogeePlusImageProcPaneOffSetY, 748, 90);
        }
        
        m_chckbxAgc_D2P = new JCheckBox("Use AGC");
        m_chckbxAgc_D2P.setBackground(Color.WHITE);
        if (panExpandY > 0)
        {
            m_chckbxAgc_D2P.setBounds(50, panExpandY, 100, 23);
        }
        else
        {
            m_chckbxAgc_D2P.setBounds(50, 20, 100, 23);
        }
        m_chckbxAgc_D2P.setToolTipText("AGC (Automatic Gain Control) changes the sensor sensitivity during the exposure to prevent image to overexposure.");
        m_chckbxAgc_D2P.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
        dimax1SettingsPane.add(m_chckbxAgc_D2P);
        m_chckbxAgc_D2P.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent arg0)
            {
                DimaxImageProcessingTabIni.Ini_Agc = m_chckbxAgc_D2P.isSelected();
                updateAgcChechboxes();
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        
        createAgcNote(dimax1SettingsPane, panExpandY);
        
        JButton btnSetDefaults;
        btnSetDefaults = new JButton("Set defaults");
        btnSetDefaults.setToolTipText("Restores default values");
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
                m_iniValues.restoreAgcDefault();
                updateAgcChechboxes();
                Footer.disableApplyButton();
            }
        });
        dimax1SettingsPane.add(btnSetDefaults);
    }
}
