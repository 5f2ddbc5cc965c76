package UI;

import ini.DimaxImageProcessingTabIni;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DimaxImageProcessingTab {
    private static boolean m_isDirty = false;
    private static JTextField m_txtBlack_D2P;
    private static JFormattedTextField m_blackValue_D2P;
    private static JTextField m_txtWhite_D2P;
    private static JFormattedTextField m_whiteValue_D2P;
    private static JTextField m_txtMid_D2P;
    private static JFormattedTextField m_midValue_D2P;
    private static JTextField m_txtWhite_D2B;
    private static JFormattedTextField m_whiteValue_D2B;
    private static JTextField m_txtBlack_D2B;
    private static JFormattedTextField m_blackValue_D2B;
    private static JTextField m_txtMid_D2B;
    private static JFormattedTextField m_midValue_D2B;
    private static JCheckBox m_autoLevels_D;
    private static JTextField m_txtWhite_D;
    private static JFormattedTextField m_whiteValue_D;
    private static JTextField m_txtBlack_D;
    private static JFormattedTextField m_blackValue_D;
    private static JTextField m_txtMid_D;
    private static JFormattedTextField m_midValue_D;

    private static void createAutoLevelsCheckbox_D(JLayeredPane destPane) {
        m_autoLevels_D = new JCheckBox("Dimax1 Auto Levels Enabled");
        m_autoLevels_D.setBackground(Color.WHITE);
        m_autoLevels_D.setBounds(50, 25, 200, 23);
        m_autoLevels_D.setToolTipText("Auto Levels adjusts the image contrast by clipping defined amount of "
                + "the pixels black on the dark end of the image data and white the bright end of "
                + "the image data. Gamma is applied after clipping.");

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

    private static void AutoLvBlack_D(JLayeredPane destPane) {
        m_txtBlack_D = new JTextField();
        m_txtBlack_D.setBorder(null);
        m_txtBlack_D.setFocusable(false);
        m_txtBlack_D.setText("Black(%):");
        m_txtBlack_D.setBounds(90, 50, 62, 20);
        m_txtBlack_D.setColumns(10);
        m_txtBlack_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_txtBlack_D.setToolTipText("Amount of pixels marked black on the dark end of the image data.");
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

    private static void AutoLvWhite_D(JLayeredPane destPane) {
        m_txtWhite_D = new JTextField();
        m_txtWhite_D.setBorder(null);
        m_txtWhite_D.setFocusable(false);
        m_txtWhite_D.setText("White(%):");
        m_txtWhite_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_txtWhite_D.setBounds(229, 50, 62, 20);
        m_txtWhite_D.setColumns(10);
        m_txtWhite_D.setToolTipText("Amount of pixels marked white on the bright end of the image data.");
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

    private static void AutoLvMid_D(JLayeredPane destPane) {
        m_txtMid_D = new JTextField();
        m_txtMid_D.setBorder(null);
        m_txtMid_D.setFocusable(false);
        m_txtMid_D.setText("Midtones (gamma):");
        m_txtMid_D.setBounds(405, 50, 124, 20);
        m_txtMid_D.setColumns(10);
        m_txtMid_D.setEnabled(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
        m_txtMid_D.setToolTipText("Gamma < 1 improves contrast of bright areas, and gamma > 1 dark area contrast.");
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

    private static void AutoLvBlack_D2P(JLayeredPane destPane) {
        m_txtBlack_D2P = new JTextField();
        m_txtBlack_D2P.setBorder(null);
        m_txtBlack_D2P.setFocusable(false);
        m_txtBlack_D2P.setText("Black(%):");
        m_txtBlack_D2P.setBounds(90, 50, 62, 20);
        m_txtBlack_D2P.setColumns(10);
        m_txtBlack_D2P.setToolTipText("Amount of pixels marked black on the dark end of the image data.");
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

    private static void AutoLvWhite_D2P(JLayeredPane destPane) {
        m_txtWhite_D2P = new JTextField();
        m_txtWhite_D2P.setBorder(null);
        m_txtWhite_D2P.setFocusable(false);
        m_txtWhite_D2P.setText("White(%):");
        m_txtWhite_D2P.setBounds(229, 50, 62, 20);
        m_txtWhite_D2P.setColumns(10);
        m_txtWhite_D2P.setToolTipText("Amount of pixels marked white on the bright end of the image data.");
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

    private static void AutoLvMid_D2P(JLayeredPane destPane) {
        m_txtMid_D2P = new JTextField();
        m_txtMid_D2P.setBorder(null);
        m_txtMid_D2P.setFocusable(false);
        m_txtMid_D2P.setText("Midtones (gamma):");
        m_txtMid_D2P.setBounds(405, 50, 124, 20);
        m_txtMid_D2P.setColumns(10);
        m_txtMid_D2P.setToolTipText("Gamma < 1 improves contrast of bright areas, and gamma > 1 dark area contrast.");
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

    private static void AutoLvBlack_D2B(JLayeredPane destPane) {
        m_txtBlack_D2B = new JTextField();
        m_txtBlack_D2B.setBorder(null);
        m_txtBlack_D2B.setFocusable(false);
        m_txtBlack_D2B.setText("Black(%):");
        m_txtBlack_D2B.setBounds(90, 50, 62, 20);
        m_txtBlack_D2B.setColumns(10);
        m_txtBlack_D2B.setToolTipText("Amount of pixels marked black on the dark end of the image data.");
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

    private static void AutoLvWhite_D2B(JLayeredPane destPane) {
        m_txtWhite_D2B = new JTextField();
        m_txtWhite_D2B.setBorder(null);
        m_txtWhite_D2B.setFocusable(false);
        m_txtWhite_D2B.setText("White(%):");
        m_txtWhite_D2B.setBounds(229, 50, 62, 20);
        m_txtWhite_D2B.setColumns(10);
        m_txtWhite_D2B.setToolTipText("Amount of pixels marked white on the bright end of the image data.");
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

    private static void AutoLvMid_D2B(JLayeredPane destPane) {
        m_txtMid_D2B = new JTextField();
        m_txtMid_D2B.setBorder(null);
        m_txtMid_D2B.setFocusable(false);
        m_txtMid_D2B.setText("Midtones (gamma):");
        m_txtMid_D2B.setBounds(405, 50, 124, 20);
        m_txtMid_D2B.setColumns(10);
        m_txtMid_D2B.setToolTipText("Gamma < 1 improves contrast of bright areas, and gamma > 1 dark area contrast.");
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

}
