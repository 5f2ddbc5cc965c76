package UI;

import ini.DimaxImageProcessingTabIni;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DimaxImageProcessingTab
{
    private static DimaxImageProcessingTabIni m_iniValues = null;
    private static boolean m_isDirty = false;

    private static void createTomoSettingsPane(JPanel tomoPane) {
        JLayeredPane settingsPane = new JLayeredPane();
        settingsPane.setBounds(10, 10, 748, 245);
        settingsPane.setBorder(new TitledBorder(null, "Dimax2/3/4 brightness and contrast settings", TitledBorder.LEADING, TitledBorder.TOP, null, null));
        settingsPane.setBackground(Color.WHITE);
        tomoPane.add(settingsPane);

        //Checkboxes
        createAutoLevelsCheckbox_D2T(settingsPane);
        createLogMapCheckbox_D2T(settingsPane);
        createDiceCheckbox_D2T(settingsPane);
        createDice2Checkbox_D2T(settingsPane);
        createDice2Gamma_D2T(settingsPane);

        updateCheckboxCoupling_D2T();

        //Button
        JButton button = new JButton("Set defaults");
        button.setToolTipText("Restores default values");
        button.setBounds(625, 210, 110, 23);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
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

                Footer.disableApplyButton();
            }
        });
        settingsPane.add(button);
    }

    private static void createTomoPlainSettigsPane(JPanel tomoPane) {
        JLayeredPane settingsPane = new JLayeredPane();
        settingsPane.setBounds(10, 265, 748, 90);
        settingsPane.setBorder(new TitledBorder(null, "Advanced settings", TitledBorder.LEADING, TitledBorder.TOP, null, null));
        settingsPane.setBackground(Color.WHITE);
        tomoPane.add(settingsPane);

        // AGC
        m_chckbxAgc_D2T = new JCheckBox("Use AGC");
        m_chckbxAgc_D2T.setBackground(Color.WHITE);
        m_chckbxAgc_D2T.setBounds(50, 25, 100, 23);
        m_chckbxAgc_D2T.setToolTipText("AGC (Automatic Gain Control) changes the sensor sensitivity during the exposure to prevent image to overexposure.");
        m_chckbxAgc_D2T.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
        settingsPane.add(m_chckbxAgc_D2T);
        m_chckbxAgc_D2T.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                DimaxImageProcessingTabIni.Ini_Agc = m_chckbxAgc_D2T.isSelected();
                updateAgcChechboxes();
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        createAgcNote(settingsPane, 0);

        //Button
        JButton button = new JButton("Set defaults");
        button.setToolTipText("Restores default values");
        button.setBounds(625, 55, 110, 23);
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {
                m_iniValues.restoreAgcDefault();
                updateAgcChechboxes();
                Footer.disableApplyButton();
            }
        });
        settingsPane.add(button);
    }
    
    private static void createTomoSubTab(JTabbedPane imagepSubTab) {
        JPanel tomoPane = new JPanel();
        imagepSubTab.addTab("TOMO and TMJ", null, tomoPane, null);
        tomoPane.setBackground(Color.WHITE);
        tomoPane.setLayout(null);

        createTomoSettingsPane(tomoPane);
        createTomoPlainSettigsPane(tomoPane);
    }

    private static JCheckBox m_chckbxDice_D2B = null;
    private static JCheckBox m_chckbxDice2_D2B = null;
    private static JTextField m_txtDice2Gamma_D2B = null;
    private static JFormattedTextField m_dice2GammaValue_D2B = null;

    private static void createDiceCheckbox_D2B(JLayeredPane settingsPane) {
        m_chckbxDice_D2B = new JCheckBox("DICE");
        m_chckbxDice_D2B.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2B);
        m_chckbxDice_D2B.setBackground(Color.WHITE);
        m_chckbxDice_D2B.setBounds(50, 150, 62, 23);
        m_chckbxDice_D2B.setToolTipText("DICE (Digital Imaging Contrast Enhancement) improves the local contrast in the whole image. Traces details from dark and bright areas.");
        m_chckbxDice_D2B.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                DimaxImageProcessingTabIni.Ini_LogFilter_D2B = m_chckbxDice_D2B.isSelected();
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        settingsPane.add(m_chckbxDice_D2B);
    }

    private static void createDice2Checkbox_D2B(JLayeredPane settingsPane) {
        m_chckbxDice2_D2B = new JCheckBox("DICE 2");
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

    private static void createDice2Gamma_D2B(JLayeredPane settingsPane) {
        int txtHor = 90;
        int txtvert = 200;
        int fontHeight = 20;
        int txtValHor = 230;

        m_txtDice2Gamma_D2B = new JTextField();
        m_txtDice2Gamma_D2B.setBorder(null);
        m_txtDice2Gamma_D2B.setFocusable(false);
        m_txtDice2Gamma_D2B.setText("Midtones (gamma):");
        m_txtDice2Gamma_D2B.setBounds(txtHor, txtvert, 140, fontHeight);
        m_txtDice2Gamma_D2B.setColumns(10);
        settingsPane.add(m_txtDice2Gamma_D2B);

        m_dice2GammaValue_D2B = new JFormattedTextField();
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

    private static JCheckBox m_chckbxDice_D2T = null;
    private static JCheckBox m_autoLevels_D2T = null;
    private static JTextField m_txtWhite_D2T = null;
    private static JFormattedTextField m_whiteValue_D2T = null;
    private static JTextField m_txtBlack_D2T = null;
    private static JFormattedTextField m_blackValue_D2T = null;
    private static JTextField m_txtMid_D2T = null;
    private static JFormattedTextField m_midValue_D2T = null;
    private static JCheckBox m_chckbxAgc_D2T = null;
    private static JCheckBox m_chckbxDice2_D2T = null;
    private static JTextField m_txtDice2Gamma_D2T = null;
    private static JFormattedTextField m_dice2GammaValue_D2T = null;

    private static void createDiceCheckbox_D2T(JLayeredPane settingsPane) {
        m_chckbxDice_D2T = new JCheckBox("DICE");
        m_chckbxDice_D2T.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2T);
        m_chckbxDice_D2T.setBackground(Color.WHITE);
        m_chckbxDice_D2T.setBounds(50, 150, 62, 23);
        m_chckbxDice_D2T.setToolTipText("DICE (Digital Imaging Contrast Enhancement) improves the local contrast in the whole image. Traces details from dark and bright areas.");
        m_chckbxDice_D2T.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent arg0) {
                DimaxImageProcessingTabIni.Ini_LogFilter_D2T = m_chckbxDice_D2T.isSelected();
                m_isDirty = true;
                Footer.enableApplyButton();
            }
        });
        settingsPane.add(m_chckbxDice_D2T);
    }

    private static void createDice2Checkbox_D2T(JLayeredPane settingsPane) {
        m_chckbxDice2_D2T = new JCheckBox("DICE 2");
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

    private static void createDice2Gamma_D2T(JLayeredPane settingsPane) {
        int txtHor = 90;
        int txtvert = 200;
        int fontHeight = 20;
        int txtValHor = 230;

        m_txtDice2Gamma_D2T = new JTextField();
        m_txtDice2Gamma_D2T.setBorder(null);
        m_txtDice2Gamma_D2T.setFocusable(false);
        m_txtDice2Gamma_D2T.setText("Midtones (gamma):");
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
    
    private static void createAutoLevelsCheckbox_D2T(JLayeredPane destPane) {
        m_autoLevels_D2T = new JCheckBox("Auto Levels Enabled");
        m_autoLevels_D2T.setBackground(Color.WHITE);
        m_autoLevels_D2T.setBounds(50, 25, 200, 23);
        m_autoLevels_D2T.setToolTipText("Auto Levels adjusts the image contrast by clipping defined amount of the pixels black on the dark end of the image data and white the bright end of the image data. Gamma is applied after clipping.");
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

    private static void AutoLvBlack_D2T(JLayeredPane destPane) {
        m_txtBlack_D2T = new JTextField();
        m_txtBlack_D2T.setBorder(null);
        m_txtBlack_D2T.setFocusable(false);
        m_txtBlack_D2T.setText("Black(%):");
        m_txtBlack_D2T.setBounds(90, 50, 62, 20);
        m_txtBlack_D2T.setColumns(10);
        m_txtBlack_D2T.setToolTipText("Amount of pixels marked black on the dark end of the image data.");
        destPane.add(m_txtBlack_D2T);

        m_blackValue_D2T = new JFormattedTextField();
        m_blackValue_D2T.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2T));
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
    
    private static void AutoLvWhite_D2T(JLayeredPane destPane) {
        m_txtWhite_D2T = new JTextField();
        m_txtWhite_D2T.setBorder(null);
        m_txtWhite_D2T.setFocusable(false);
        m_txtWhite_D2T.setText("White(%):");
        m_txtWhite_D2T.setBounds(229, 50, 62, 20);
        m_txtWhite_D2T.setColumns(10);
        m_txtWhite_D2T.setToolTipText("Amount of pixels marked white on the bright end of the image data.");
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

    private static void AutoLvMid_D2T(JLayeredPane destPane) {
        m_txtMid_D2T = new JTextField();
        m_txtMid_D2T.setBorder(null);
        m_txtMid_D2T.setFocusable(false);
        m_txtMid_D2T.setText("Midtones (gamma):");
        m_txtMid_D2T.setBounds(405, 50, 124, 20);
        m_txtMid_D2T.setColumns(10);
        m_txtMid_D2T.setToolTipText("Gamma < 1 improves contrast of bright areas, and gamma > 1 dark area contrast.");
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
}
