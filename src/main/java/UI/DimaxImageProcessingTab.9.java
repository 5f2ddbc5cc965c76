package UI;

import ini.DimaxImageProcessingTabIni;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import res.Utils;

public class DimaxImageProcessingTab {
	
	// D2P
	private static JCheckBox m_chckbxDice_D2P = null;
	private static JCheckBox m_chckbxDiceMedian_D2P = null;
	
	private static JCheckBox m_autoLevels_D2P = null;
	
	private static JTextField m_txtBlack_D2P = null;
	private static JFormattedTextField m_blackValue_D2P = null;
	private static JTextField m_txtWhite_D2P = null;
	private static JFormattedTextField m_whiteValue_D2P = null;
	private static JTextField m_txtMid_D2P = null;
	private static JFormattedTextField m_midValue_D2P = null;
	
	private static JCheckBox m_logMap_D2P = null;
    private static JTextField m_txtScurve_D2P = null;
    private static JComboBox m_scurveValue_D2P = null;
    
	private static JCheckBox m_chckbxAgc_D2P = null;
    private static JTextField m_txtBrightness_D2P;
    private static JTextField m_txtDefaultBrightness_D2P;
    private static JSpinner m_spinnerBrightness_D2P;
    
    private static JCheckBox m_chckbxDice2_D2P = null;
    private static JTextField m_txtDice2Gamma_D2P = null;
    private static JFormattedTextField m_dice2GammaValue_D2P = null;
	
	// D2B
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
    private static JTextField m_txtBrightness_D2B;
    private static JTextField m_txtDefaultBrightness_D2B;
    private static JSpinner m_spinnerBrightness_D2B;
    
    private static JCheckBox m_chckbxDice2_D2B = null;
    private static JTextField m_txtDice2Gamma_D2B = null;
    private static JFormattedTextField m_dice2GammaValue_D2B = null;

	private static JCheckBox m_chckbxAgc_D2T = null;
	private static JCheckBox m_chckbxAgc_D2C = null;
	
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
	                m_logMap_D2P.setSelected(false);
	                m_whiteValue_D2P.setEnabled(true);
	                m_txtWhite_D2P.setEnabled(true);
	                m_blackValue_D2P.setEnabled(true);
	                m_txtBlack_D2P.setEnabled(true);
	                m_midValue_D2P.setEnabled(true);
	                m_txtMid_D2P.setEnabled(true);
                }	
                
                m_chckbxDiceMedian_D2P.setEnabled(DimaxImageProcessingTabIni.Ini_LogFilter_D2P);
        	}
        }
    }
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
    private static boolean isAutoLvAndLogFilteringInitialized_D2P() {
    	return (null != m_autoLevels_D2P && null != m_logMap_D2P && null != m_txtWhite_D2P && null != m_txtBlack_D2P && 
    			null != m_txtMid_D2P && null != m_whiteValue_D2P && null != m_blackValue_D2P && 
    			null != m_midValue_D2P && null != m_chckbxDice2_D2P && null != m_dice2GammaValue_D2P);
    }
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
    private static boolean isAutoLvAndLogFilteringInitialized_D2B() {
    	return (null != m_autoLevels_D2B && null != m_logMap_D2B && null != m_txtWhite_D2B && null != m_txtBlack_D2B && 
    			null != m_txtMid_D2B && null != m_whiteValue_D2B && null != m_blackValue_D2B && 
    			null != m_midValue_D2B && null != m_chckbxDice2_D2B && null != m_dice2GammaValue_D2B);
    }
    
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
    
    private static void updateAutoLevelsEnabled_D2P() {
    	if (null != m_autoLevels_D2P)
    		m_autoLevels_D2P.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2P);
    }
    
    public static void updateBlack_D2P() {
        if (null != m_blackValue_D2P)
        {
			String value = "";
			value = m_blackValue_D2P.getText();

			if (value.contains(","))
				value = value.replace(",", ".");

			try {
				double doubleValue = Double.parseDouble(value);
				doubleValue = Utils.rangeCheck(0.0, 10.0, doubleValue);
				doubleValue = (double) Math.round(doubleValue * 100) / 100;
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P = doubleValue;
			} catch (Exception e) {
				System.out.println("Double.parseDouble(" + value + ") throws: " + e.getMessage());
				DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P = DimaxImageProcessingTabIni.getDefault_Ini_ClipHighPct_D2P();
			}

			m_blackValue_D2P.setText(String.valueOf(DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P));
        }
    }
    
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
    
    private static void updateUseLogarithm_D2P() {
    	if (null != m_logMap_D2P)
    		m_logMap_D2P.setSelected(DimaxImageProcessingTabIni.Ini_UseLogarithm_D2P);
    }   
    
    private static void updateSelectedSCurve_D2P() {
    	if (null != m_scurveValue_D2P && DimaxImageProcessingTabIni.Ini_NoSCurves_D2P > DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P)
    		m_scurveValue_D2P.setSelectedIndex(DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P);
    }
    
    private static void updateDice_D2B() {
    	if (null != m_chckbxDice_D2B)
    		m_chckbxDice_D2B.setSelected(DimaxImageProcessingTabIni.Ini_LogFilter_D2B);
    }
    private static void updateDice2_D2B() {
    	if (null != m_chckbxDice2_D2B)
    		m_chckbxDice2_D2B.setSelected(DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2B);
    }
    private static void updateAutoLevelsEnabled_D2B() {
    	if (null != m_autoLevels_D2B)
    		m_autoLevels_D2B.setSelected(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2B);
    }
}
