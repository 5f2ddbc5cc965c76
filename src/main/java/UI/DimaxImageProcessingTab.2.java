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
 * Dimax settings concerning image processing, filtering and similar
 */

public class DimaxImageProcessingTab
{
  // ---------------------------------------------------------------------------------------
  // Variables

  private static DimaxImageProcessingTabIni m_iniValues = null;
  private static boolean m_isDirty = false;

  // D2P: Dice and dice median
  private static JCheckBox m_chckbxDice_D2P = null;
  private static JCheckBox m_chckbxDiceMedian_D2P = null;

  private static JCheckBox m_chckbxDice2_D2P = null;

  // D2P: Gamma of Dice2
  private static JTextField m_txtDice2Gamma_D2P = null;
  private static JFormattedTextField m_dice2GammaValue_D2P = null;

  // D2B: "Auto levels" and "log map"
  private static JCheckBox m_autoLevels_D2B = null;
  private static JCheckBox m_logMap_D2B = null;

  // D2B: S-curve
  private static JTextField m_txtScurve_D2B = null;
  private static JComboBox m_scurveValue_D2B = null;

  // D2B: Brightness
  private static JCheckBox m_chckbxAgc_D2B = null;
  private static JTextField m_txtBrightness_D2B = null;
  private static JTextField m_txtDefaultBrightness_D2B = null;
  private static int m_newBrightness_D2B = 0;
  private static JSpinner m_spinnerBrightness_D2B = null;

  // ---------------------------------------------------------------------------------------
  // Methods

  private static void createDiceCheckbox_D2P(JLayeredPane settingsPane)
  {
    m_chckbxDice_D2P = new JCheckBox("DICE");
    m_chckbxDice_D2P.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2P);
    m_chckbxDice_D2P.setBackground(Color.WHITE);
    m_chckbxDice_D2P.setBounds(50, 150, 62, 23);
    m_chckbxDice_D2P
        .setToolTipText("DICE (Digital Imaging Contrast Enhancement)"
            + " improves the local contrast in the whole image."
            + " Traces details from dark and bright areas.");
    m_chckbxDice_D2P.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        DimaxImageProcessingTabIni.Ini_LogFilter_D2P = m_chckbxDice_D2P.isSelected();
        if (DimaxImageProcessingTabIni.Ini_LogFilter_D2P)
        {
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

  private static void createDiceMedianChecknbox_D2P(JLayeredPane settingsPane)
  {
    m_chckbxDiceMedian_D2P = new JCheckBox("DICE Median filtering");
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
        .setToolTipText("DICE Median filtering removes direct capture noise (small,"
            + " one pixel sized black spots) from image.");
    m_chckbxDiceMedian_D2P.setSelected(DimaxImageProcessingTabIni.Ini_UsePepperMedian_D2P);
    m_chckbxDiceMedian_D2P.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        DimaxImageProcessingTabIni.Ini_UsePepperMedian_D2P = m_chckbxDiceMedian_D2P.isSelected();
        m_isDirty = true;
        Footer.enableApplyButton();
      }
    });
    settingsPane.add(m_chckbxDiceMedian_D2P);
  }

  private static void createDice2Checkbox_D2P(JLayeredPane settingsPane)
  {
    // DICE 2 checkbox:
    m_chckbxDice2_D2P = new JCheckBox("DICE 2");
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

  private static void createDice2Gamma_D2P(JLayeredPane settingsPane)
  {
    // Text
    m_txtDice2Gamma_D2P = new JTextField();
    m_txtDice2Gamma_D2P.setBorder(null);
    m_txtDice2Gamma_D2P.setFocusable(false);
    m_txtDice2Gamma_D2P.setText("Midtones (gamma):");
    m_txtDice2Gamma_D2P.setBounds(90, 225, 140, 20);
    m_txtDice2Gamma_D2P.setColumns(10);
    settingsPane.add(m_txtDice2Gamma_D2P);

    // Value
    m_dice2GammaValue_D2P = new JFormattedTextField();
    m_dice2GammaValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2P));

    m_dice2GammaValue_D2P.setBounds(230, 226, 41, 20);
    m_dice2GammaValue_D2P.getDocument().addDocumentListener(
        new DocumentListener()
        {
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

  private static void createBwSubTab(JTabbedPane imagepSubTab)
  {
    JPanel bwPane = new JPanel();
    imagepSubTab.addTab("Bitewing", null, bwPane, null);
    bwPane.setBackground(Color.WHITE);
    bwPane.setLayout(null);

    // Create components
    // Brightness and contrast settings
    createBwSettingsPane(bwPane);
    // Advanced settings below
    createBwPlainSettigsPane(bwPane);
  }

  private static void createBwPlainSettigsPane(JPanel bwPane)
  {
    // Create panel
    JLayeredPane settingsPane = new JLayeredPane();
    settingsPane.setBounds(10, 265, 748, 90);
    settingsPane.setBorder(new TitledBorder(null, "Advanced settings",
        TitledBorder.LEADING, TitledBorder.TOP, null, null));
    settingsPane.setBackground(Color.WHITE);
    bwPane.add(settingsPane);

    // AGC checkbox
    m_chckbxAgc_D2B = new JCheckBox("Use AGC");
    m_chckbxAgc_D2B.setBackground(Color.WHITE);
    m_chckbxAgc_D2B.setBounds(50, 25, 100, 23);
    m_chckbxAgc_D2B
        .setToolTipText("AGC (Automatic Gain Control) changes the sensor sensitivity"
            + " during the exposure to prevent image to overexposure.");
    m_chckbxAgc_D2B.setSelected(DimaxImageProcessingTabIni.Ini_Agc);
    settingsPane.add(m_chckbxAgc_D2B);

    m_chckbxAgc_D2B.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent arg0)
      {
        DimaxImageProcessingTabIni.Ini_Agc = m_chckbxAgc_D2B.isSelected();

        updateAgcChechboxes();

        m_isDirty = true;
        Footer.enableApplyButton();
      }
    });

    createAgcNote(settingsPane, 0);

    JButton button = new JButton("Set defaults");
    button.setToolTipText("Restores default values");
    button.setBounds(625, 55, 110, 23);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0)
      {
        m_iniValues.restoreAgcDefault();
        updateAgcChechboxes();
        Footer.disableApplyButton();
      }
    });
    settingsPane.add(button);
  }

  private static void createBwSettingsPane(JPanel bwPane)
  {
    // Create panel
    JLayeredPane settingsPane = new JLayeredPane();
    settingsPane.setBounds(10, 10, 748, 245);
    settingsPane.setBorder(new TitledBorder(null,
        "Dimax2/3/4 brightness and contrast settings", TitledBorder.LEADING,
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

    JButton button = new JButton("Set defaults");
    button.setToolTipText("Restores default values");
    button.setBounds(625, 210, 110, 23);
    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent arg0)
      {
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

        Footer.disableApplyButton();
      }
    });
    settingsPane.add(button);
  }

  private static void createLogMapCheckbox_D2B(JLayeredPane destPane)
  {
    // Create checkbox
    m_logMap_D2B = new JCheckBox("Logarithmic mapping");
    m_logMap_D2B.setBackground(Color.WHITE);
    m_logMap_D2B.setBounds(50, 75, 200, 23);
    m_logMap_D2B.setToolTipText("Makes the image look similar every time you"
        + " take the image. Corrects differences of exposure values and patient"
        + " sizes between different exposures.");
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

  private static void createScurveSelect_D2B(JLayeredPane filteringPane)
  {
    m_txtScurve_D2B = new JTextField();
    m_txtScurve_D2B.setFocusable(false);
    m_txtScurve_D2B.setBackground(Color.WHITE);
    m_txtScurve_D2B.setEditable(false);
    m_txtScurve_D2B.setBorder(null);
    m_txtScurve_D2B.setText("SCurve:");
    m_txtScurve_D2B.setBounds(90, 100, 62, 20);
    m_txtScurve_D2B.setColumns(10);
    m_txtScurve_D2B
        .setToolTipText("You can select your favourite contrast by"
            + " changing S-curves. The selected contrast adjustment will"
            + " be applied to every exposure.");
    filteringPane.add(m_txtScurve_D2B);

    m_scurveValue_D2B = new JComboBox();
    m_scurveValue_D2B.setModel(new DefaultComboBoxModel(m_iniValues.getBwScurves()));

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

          String scurve = "BITEW_S" + selected;

          // Update brightness value:
          int thisCurveBrightness = DimaxImageProcessingTabIni.
              getBrightness(scurve);
          m_spinnerBrightness_D2B.setValue(thisCurveBrightness);
          int defaultBrightness = DimaxImageProcessingTabIni.
              getDefaultBrightness(scurve);
          if (thisCurveBrightness != defaultBrightness)
          {
            m_txtDefaultBrightness_D2B.setText("(Default value: "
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

    Utils.createQuickGuideButton(filteringPane, 330, 98);

    createScurveBrightnessSetting_D2B(filteringPane);
  }

  private static void createScurveBrightnessSetting_D2B(JLayeredPane filteringPane)
  {
    m_txtBrightness_D2B = new JTextField();
    m_txtBrightness_D2B.setFocusable(false);
    m_txtBrightness_D2B.setBackground(Color.WHITE);
    m_txtBrightness_D2B.setEditable(false);
    m_txtBrightness_D2B.setBorder(null);
    m_txtBrightness_D2B.setText("Brightness control:");
    m_txtBrightness_D2B.setBounds(90, 125, 120, 20);
    m_txtBrightness_D2B.setToolTipText("Adjust brightness to match your need."
        + " Applied to every image.");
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
        int givenBrightness = (Integer) s.getValue();

        String scurve = "BITEW_S" + DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B;
        int currentBrightness = DimaxImageProcessingTabIni.
            getBrightness(scurve);

        int defaultBrightness = DimaxImageProcessingTabIni.
            getDefaultBrightness(scurve);

        if (givenBrightness != defaultBrightness)
        {
          m_txtDefaultBrightness_D2B.setText("(Default value: "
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
          m_spinnerBrightness_D2B.setValue(m_newBrightness_D2B);
        }
      }

    };

    // Add spinner
    m_spinnerBrightness_D2B = new JSpinner();
    m_spinnerBrightness_D2B.setBounds(260, 125, 61, 20);
    m_spinnerBrightness_D2B.setValue(brightness);
    m_spinnerBrightness_D2B.addChangeListener(listener);

    // Mark settings changed when text is typed into the spinner
    JSpinner.DefaultEditor editor = (JSpinner.DefaultEditor)m_spinnerBrightness_D2B.getEditor();
    JTextField textField = editor.getTextField();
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
    m_txtDefaultBrightness_D2B.setText("(Default value: "
        + defaultBrightness + ")");
    m_txtDefaultBrightness_D2B.setBounds(340, 125, 120, 20);
    filteringPane.add(m_txtDefaultBrightness_D2B);

    m_txtDefaultBrightness_D2B.setVisible(currentBrightness != defaultBrightness);
  }

  private static void createAutoLevelsCheckbox_D2B(JLayeredPane destPane)
  {
    // Create checkbox
    m_autoLevels_D2B = new JCheckBox("Auto Levels Enabled");
    m_autoLevels_D2B.setBackground(Color.WHITE);
    m_autoLevels_D2B.setBounds(50, 25, 200, 23);
    m_autoLevels_D2B.setToolTipText("Auto Levels adjusts"
        + " the image contrast by clipping defined amount of the pixels black on the dark end"
        + " of the image data and white the bright end of the image data. Gamma"
        + " is applied after clipping.");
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
}
