/*
 * Loads, holds, saves and resets the image-processing settings kept in ini sections DIMAX2_P,
 * DIMAX2_B, DIMAX2_T, PROCEPH, DIMAX2_C, DIMAX, ETHERNET_PROMAX, DIMAX3 and SMARTPAN, along with
 * brightness keys in numbered s-curve sections. The constructor stores the IniHandler in the
 * static m_iniHandler and fills the public static values through per-key read helpers. Each helper
 * falls back to a per-section constant when a key is missing or empty. Values and handler are
 * static, so all instances and static methods share one state. The restore, brightness and s-curve
 * methods need a prior construction with a non-null handler, while the two save methods do nothing
 * without one.
 */
package ini;

import exceptions.EmptyIniStringException;

/**
 * holds defaults and current values of all the parameters connected with the GUI Image Processing tab
 *
 */
public class DimaxImageProcessingTabIni
{
	//Pan dimaxParameters
	public static boolean Ini_AutoLevelsEnabled_D2P ;
	/**
	 * Values of the DIMAX2_P group. They are public and static, so any caller can change them
	 * directly between loading in readAllDimaxIniValues and writing in saveAllIniValues.
	 */
	public static double  Ini_ClipLowPct_D2P ;
	public static double  Ini_ClipHighPct_D2P ;
	public static double  Ini_Gamma_D2P ;
	public static boolean Ini_UseLogarithm_D2P ;
	public static int 	  Ini_SelectedSCurve_D2P ;
	/**
	 * Number of numbered s-curve sections for this group, built by restoreOutPerCentDefaults as
	 * PAN_S0, PAN_S1 and so on. It is read from NoSCurves and becomes 0 when that key is absent or
	 * empty. It bounds SelectedSCurve and is passed to getPanScurves. No default constant or
	 * restore exists for it.
	 */
	public static int 	  Ini_NoSCurves_D2P ;
	public static int 	  Ini_UseFactorAboveMM_D2P ;
	public static double  Ini_Factor_D2P ;
	public static boolean Ini_UsePepperMedian_D2P; 
	public static boolean Ini_LogFilter_D2P ;
	public static boolean Ini_Dice2Enabled_D2P; 
	public static double  Ini_Dice2Gamma_D2P ; 
	/**
	 * Defaults for DIMAX2_P. The read helpers use them when a key is missing or empty, and
	 * restoreD2PDefaults uses them too. The ClipLowPct, ClipHighPct, Gamma and Dice2Gamma defaults
	 * are also exposed through the getDefault_ getters.
	 */
	private static final boolean defIni_AutoLevelsEnabled_D2P = false;
	private static final double  defIni_ClipLowPct_D2P = 0.1;
	private static final double  defIni_ClipHighPct_D2P = 0.1;
	/**
	 * 0.3 lies strictly inside the 0.1 to 2.0 bounds that readGamma passes to checkRange.
	 */
	private static final double  defIni_Gamma_D2P = 0.3;
	/**
	 * Auto levels default to false, so a section holding only defaults never triggers the rule in
	 * readAllDimaxIniValues that switches auto levels off when the logarithm is on.
	 */
	private static final boolean defIni_UseLogarithm_D2P = true;
	private static final int  defIni_SelectedSCurve_D2P = 0;
	private static final int  defIni_UseFactorAboveMM_D2P = 9;
	private static final double defIni_Factor_D2P = 0.35;
	private static final boolean defIni_UsePepperMedian_D2P = true;
	private static final boolean defIni_LogFilter_D2P = true;
	private static final boolean defIni_Dice2Enabled_D2P = false;
	private static final double  defIni_Dice2Gamma_D2P = 1.5;
	
	//Bitew dimaxParameters
	public static boolean Ini_AutoLevelsEnabled_D2B ;
	/**
	 * Same layout as the DIMAX2_P group, read from and saved to section DIMAX2_B, with s-curve
	 * sections based on BITEW_S.
	 */
	public static double  Ini_ClipLowPct_D2B ;
	public static double  Ini_ClipHighPct_D2B ;
	public static double  Ini_Gamma_D2B ;
	public static boolean Ini_UseLogarithm_D2B ;
	public static int 	  Ini_SelectedSCurve_D2B ;
	public static int 	  Ini_NoSCurves_D2B ;
	public static int 	  Ini_UseFactorAboveMM_D2B ;
	public static double  Ini_Factor_D2B ;
	public static boolean Ini_UsePepperMedian_D2B; 
	public static boolean Ini_LogFilter_D2B ;
	public static boolean Ini_Dice2Enabled_D2B; 
	public static double  Ini_Dice2Gamma_D2B ; 
	private static final boolean defIni_AutoLevelsEnabled_D2B = false;
	private static final double  defIni_ClipLowPct_D2B = 0.1;
	private static final double  defIni_ClipHighPct_D2B = 0.1;
	/**
	 * This is the only DIMAX2_B default that differs from its DIMAX2_P counterpart: 0.25 instead
	 * of 0.3.
	 */
	private static final double  defIni_Gamma_D2B = 0.25;
	private static final boolean defIni_UseLogarithm_D2B = true;
	private static final int  defIni_SelectedSCurve_D2B = 0;
	private static final int  defIni_UseFactorAboveMM_D2B = 9;
	private static final double defIni_Factor_D2B = 0.35;
	private static final boolean defIni_UsePepperMedian_D2B = true;
	private static final boolean defIni_LogFilter_D2B = true;
	private static final boolean defIni_Dice2Enabled_D2B = false;
	private static final double  defIni_Dice2Gamma_D2B = 1.5;

	//Tomo dimaxParameters
	public static boolean Ini_AutoLevelsEnabled_D2T ;
	/**
	 * Same layout again for section DIMAX2_T, with s-curve sections based on TOMO_S.
	 */
	public static double  Ini_ClipLowPct_D2T ;
	public static double  Ini_ClipHighPct_D2T ;
	public static double  Ini_Gamma_D2T ;
	public static boolean Ini_UseLogarithm_D2T ;
	public static int 	  Ini_SelectedSCurve_D2T ;
	public static int 	  Ini_NoSCurves_D2T ;
	public static int 	  Ini_UseFactorAboveMM_D2T ;
	public static double  Ini_Factor_D2T ;
	public static boolean Ini_UsePepperMedian_D2T; 
	public static boolean Ini_LogFilter_D2T ;
	public static boolean Ini_Dice2Enabled_D2T; 
	public static double  Ini_Dice2Gamma_D2T ; 
	private static final boolean defIni_AutoLevelsEnabled_D2T = false;
	private static final double  defIni_ClipLowPct_D2T = 0.1;
	private static final double  defIni_ClipHighPct_D2T = 0.1;
	private static final double  defIni_Gamma_D2T = 0.25;
	private static final boolean defIni_UseLogarithm_D2T = true;
	private static final int  defIni_SelectedSCurve_D2T = 0;
	private static final int  defIni_UseFactorAboveMM_D2T = 9;
	private static final double defIni_Factor_D2T = 0.35;
	private static final boolean defIni_UsePepperMedian_D2T = true;
	/**
	 * The DIMAX2_T defaults differ from DIMAX2_B in two flags: LogFilter is false here, and
	 * Dice2Enabled on the next line is true.
	 */
	private static final boolean defIni_LogFilter_D2T = false;
	private static final boolean defIni_Dice2Enabled_D2T = true;
	private static final double  defIni_Dice2Gamma_D2T = 1.5;

	//ProCeph dimaxParameters
	public static boolean Ini_AutoLevelsEnabled_PC ;
	/**
	 * Section PROCEPH, with s-curve base PROCEPH_S. Unlike the DIMAX2_P, _B and _T groups it
	 * carries soft-tissue filter values, and it has no UseFactorAboveMM, Factor or
	 * UsePepperMedian.
	 */
	public static double  Ini_ClipLowPct_PC ;
	public static double  Ini_ClipHighPct_PC ;
	public static double  Ini_Gamma_PC ;
	public static boolean Ini_UseLogarithm_PC ;
	/**
	 * The soft-tissue pair is reset by restorePcAdvancedSettingsDefaults, not by
	 * restorePcDefaults.
	 */
	public static boolean Ini_SoftTissueFilterEnabled_PC ;
	public static int 	  Ini_SelectedSCurve_PC ;
	/**
	 * Of all the s-curve counts, this is the only one that saveAllIniValues also writes back,
	 * under the key NoSCurves.
	 */
	public static int 	  Ini_NoSCurves_PC ;
	public static boolean Ini_LogFilter_PC ;
	public static double  Ini_SoftTissueFilterScale_PC ;
	public static boolean Ini_Dice2Enabled_PC; 
	public static double  Ini_Dice2Gamma_PC ; 
	private static final boolean defIni_AutoLevelsEnabled_PC = false;
	private static final double  defIni_ClipLowPct_PC = 0.1;
	private static final double  defIni_ClipHighPct_PC = 0.1;
	private static final double  defIni_Gamma_PC = 0.15;
	private static final boolean defIni_UseLogarithm_PC = true;
	private static final boolean defIni_SoftTissueFilterEnabled_PC = false;
	private static final int  defIni_SelectedSCurve_PC = 0;
	private static final boolean defIni_LogFilter_PC = false;
	private static final double  defIni_SoftTissueFilterScale_PC = 3.5;
	private static final boolean defIni_Dice2Enabled_PC = true;
	private static final double  defIni_Dice2Gamma_PC = 1.5;
	
	//Ceph dimaxParameters
	public static boolean Ini_AutoLevelsEnabled_D2C ;
	/**
	 * Section DIMAX2_C, with s-curve base CEPH_S. It is the largest group: the shared DIMAX2
	 * values plus the soft-tissue pair, VerticalLevelAdj and ShowAll.
	 */
	public static double  Ini_ClipLowPct_D2C ;
	public static double  Ini_ClipHighPct_D2C ;
	public static double  Ini_Gamma_D2C ;
	public static boolean Ini_UseLogarithm_D2C ;
	public static boolean Ini_SoftTissueFilterEnabled_D2C ;
	/**
	 * No get*Default switcher serves this value. readVerticalLevelAdj falls back directly to
	 * defIni_VerticalLevelAdj_D2C, and no restore method resets it.
	 */
	public static int 	  Ini_VerticalLevelAdj_D2C ;
	public static int 	  Ini_SelectedSCurve_D2C ;
	public static int 	  Ini_NoSCurves_D2C ;
	public static int 	  Ini_UseFactorAboveMM_D2C ;
	public static double  Ini_Factor_D2C ;
	public static boolean Ini_UsePepperMedian_D2C; 
	public static boolean Ini_LogFilter_D2C ;
	public static double  Ini_SoftTissueFilterScale_D2C ;
	/**
	 * Read by readShowAll, which falls back directly to defIni_ShowAll_D2C. No restore method
	 * resets it.
	 */
	public static boolean Ini_ShowAll_D2C ;
	public static boolean Ini_Dice2Enabled_D2C; 
	public static double  Ini_Dice2Gamma_D2C ; 
	
	/**
	 * For the keys the two groups share, the DIMAX2_C defaults equal the PROCEPH ones, except that
	 * Dice2Gamma is 1.1 here instead of 1.5.
	 */
	private static final boolean defIni_AutoLevelsEnabled_D2C = false;
	private static final double  defIni_ClipLowPct_D2C = 0.1;
	private static final double  defIni_ClipHighPct_D2C = 0.1;
	private static final double  defIni_Gamma_D2C = 0.15;
	private static final boolean defIni_UseLogarithm_D2C = true;
	private static final boolean defIni_SoftTissueFilterEnabled_D2C = false;
	private static final int  defIni_VerticalLevelAdj_D2C = 1;
	private static final int  defIni_SelectedSCurve_D2C = 0;
	private static final int  defIni_UseFactorAboveMM_D2C = 9;
	private static final double defIni_Factor_D2C = 0.35;
	private static final boolean defIni_UsePepperMedian_D2C = true;
	private static final boolean defIni_LogFilter_D2C = false;
	private static final double  defIni_SoftTissueFilterScale_D2C = 3.5;
	private static final boolean defIni_ShowAll_D2C = false;
	private static final boolean defIni_Dice2Enabled_D2C = true;
	private static final double  defIni_Dice2Gamma_D2C = 1.1;
	
	//Old dimax parametrs
	public static boolean Ini_AutoLevelsEnabled_D ;
	/**
	 * Section DIMAX holds only these four values. It has no logarithm flag, so the
	 * auto-levels/logarithm rule in readAllDimaxIniValues does not apply to it.
	 */
	public static double  Ini_ClipLowPct_D ;
	public static double  Ini_ClipHighPct_D ;
	public static double  Ini_Gamma_D ;
		
	private static final boolean defIni_AutoLevelsEnabled_D = false;
	private static final double  defIni_ClipLowPct_D = 0.1;
	/**
	 * 0.5, five times the 0.1 high clip used by every other group.
	 */
	private static final double  defIni_ClipHighPct_D = 0.5;
	/**
	 * 0.1 equals the lower bound that readGamma passes to checkRange.
	 */
	private static final double  defIni_Gamma_D = 0.1;
	
	/**
	 * Values of section ETHERNET_PROMAX. They are written by saveMiscTabIniValues rather than
	 * saveAllIniValues, and reset by restoreGuiPreviewDefaults and restoreSliceSpaceDefaults.
	 */
	public static double  Ini_ColorGUIPreviewGamma; 
	/**
	 * readSliceSpaceMode accepts only 0, 1 or 2 and replaces anything else with
	 * defIni_SliceSpaceMode.
	 */
	public static int     Ini_SliceSpaceMode;
	public static double  Ini_SliceSpacemm; 
	/**
	 * Both colour values are stored as read, with no range check, unlike the slice-space mode and
	 * the preview gamma.
	 */
	public static int     Ini_SliceSpaceBgColor;
	public static int     Ini_SliceSpaceLineColor;
	
	private static final double  defIni_ColorGUIPreviewGamma = 0.5;
	private static final int     defIni_SliceSpaceMode = 0;
	private static final double  defIni_SliceSpacemm = 1.0; 
	private static final int     defIni_SliceSpaceBgColor = 50;
	private static final int     defIni_SliceSpaceLineColor = 50;
	
	//AGC
	public static boolean Ini_Agc;
	/**
	 * Flags of section DIMAX3, saved by saveAllIniValues. restoreAgcDefault resets only Agc.
	 */
	public static boolean Ini_Fmh;
	private static final boolean defIni_Agc = true;
	private static final boolean defIni_Fmh = false;
	
	//Advanced settings tab
	public static boolean Ini_SingleLayerModeForce;
	/**
	 * Flags of section SMARTPAN. saveMiscTabIniValues keeps them in the file only when they differ
	 * from their defaults.
	 */
	public static boolean Ini_SingleAutolayer;
	
	/**
	 * These defaults decide what a missing key means: SingleLayerModeForce reads as false and
	 * SingleAutolayer as true. That is why saving and restoring delete the keys instead of writing
	 * the default values.
	 */
	private static final boolean defIni_SingleLayerModeForce = false;
	private static final boolean defIni_SingleAutolayer = true;
				
	//configuration values of imaging/processing
	static IniHandler m_iniHandler;
// _________________________________________________________________________
// METHODS
// _________________________________________________________________________
	/**
	 * constructor - constructing values of all the IMAGE PROCESSING parameters (Pan, Bitew, Tomo, ProCeph, Ceph)
	 * only if iniHandler is valid
	 * 
	 * @param iniHandler holding ini file data (hopefully valid)
	 */
	public DimaxImageProcessingTabIni(IniHandler iniHandler) 
	{
		// All values are loaded here through the single handler. With a null handler nothing is
		// read, and m_iniHandler keeps its earlier value. The static fields then keep whatever
		// they held, which before any load is Java's false, 0 or 0.0, not the defIni_ constants.
		readAllDimaxIniValues( iniHandler );
	}
	
	/**
	 * Save all values to ini file
	 */
	public static void saveAllIniValues()
	{
	
		String sect;
		// Skips everything when no handler has been stored, so calling it before or without a
		// successful construction has no effect.
		if ( m_iniHandler != null )			//sources (iniHandler) exist ???
		{
				// The key names here must match the ones passed to the read helpers in
				// readAllDimaxIniValues. Otherwise a saved value is not found on the next load and
				// the default replaces it.
				sect = "DIMAX2_P";
				m_iniHandler.addTo( sect, "AutoLevelsEnabled",  	Ini_AutoLevelsEnabled_D2P);
				m_iniHandler.addTo( sect, "ClipLowPct", 			Ini_ClipLowPct_D2P);
				m_iniHandler.addTo( sect, "ClipHighPct", 			Ini_ClipHighPct_D2P);
				m_iniHandler.addTo( sect, "Gamma", 					Ini_Gamma_D2P);
				m_iniHandler.addTo( sect, "UseLogarithm", 			Ini_UseLogarithm_D2P);
				m_iniHandler.addTo( sect, "SelectedSCurve", 		Ini_SelectedSCurve_D2P); 
				m_iniHandler.addTo( sect, "UsePepperMedian", 		Ini_UsePepperMedian_D2P);
				m_iniHandler.addTo( sect, "LogFilter", 				Ini_LogFilter_D2P);
				m_iniHandler.addTo( sect, "Dice2Enabled",			Ini_Dice2Enabled_D2P);
				m_iniHandler.addTo( sect, "Dice2Gamma", 			Ini_Dice2Gamma_D2P);
				
				sect = "DIMAX2_B";
				m_iniHandler.addTo( sect, "AutoLevelsEnabled",  	Ini_AutoLevelsEnabled_D2B);
				m_iniHandler.addTo( sect, "ClipLowPct", 			Ini_ClipLowPct_D2B);
				m_iniHandler.addTo( sect, "ClipHighPct", 			Ini_ClipHighPct_D2B);
				m_iniHandler.addTo( sect, "Gamma", 					Ini_Gamma_D2B);
				m_iniHandler.addTo( sect, "UseLogarithm", 			Ini_UseLogarithm_D2B);
				m_iniHandler.addTo( sect, "SelectedSCurve", 		Ini_SelectedSCurve_D2B); 
				m_iniHandler.addTo( sect, "LogFilter", 				Ini_LogFilter_D2B);
				m_iniHandler.addTo( sect, "Dice2Enabled",			Ini_Dice2Enabled_D2B);
				m_iniHandler.addTo( sect, "Dice2Gamma", 			Ini_Dice2Gamma_D2B);
				
				sect = "DIMAX2_T";
				m_iniHandler.addTo( sect, "AutoLevelsEnabled",  	Ini_AutoLevelsEnabled_D2T);
				m_iniHandler.addTo( sect, "ClipLowPct", 			Ini_ClipLowPct_D2T);
				m_iniHandler.addTo( sect, "ClipHighPct", 			Ini_ClipHighPct_D2T);
				m_iniHandler.addTo( sect, "Gamma", 					Ini_Gamma_D2T);
				m_iniHandler.addTo( sect, "UseLogarithm", 			Ini_UseLogarithm_D2T);
				m_iniHandler.addTo( sect, "SelectedSCurve", 		Ini_SelectedSCurve_D2T); 
				m_iniHandler.addTo( sect, "LogFilter", 				Ini_LogFilter_D2T);
				m_iniHandler.addTo( sect, "Dice2Enabled",			Ini_Dice2Enabled_D2T);
				m_iniHandler.addTo( sect, "Dice2Gamma", 			Ini_Dice2Gamma_D2T);
				
				// PROCEPH also writes its s-curve count, which readNoSCurves reads back on the
				// next load as the bound for SelectedSCurve.
				sect = "PROCEPH";
				m_iniHandler.addTo( sect, "AutoLevelsEnabled",  		Ini_AutoLevelsEnabled_PC);
				m_iniHandler.addTo( sect, "ClipLowPct", 				Ini_ClipLowPct_PC);
				m_iniHandler.addTo( sect, "ClipHighPct", 				Ini_ClipHighPct_PC);
				m_iniHandler.addTo( sect, "Gamma", 						Ini_Gamma_PC);
				m_iniHandler.addTo( sect, "UseLogarithm", 				Ini_UseLogarithm_PC);
				m_iniHandler.addTo( sect, "SoftTissueFilterEnabled",  	Ini_SoftTissueFilterEnabled_PC);
				m_iniHandler.addTo( sect, "NoSCurves", 					Ini_NoSCurves_PC);
				m_iniHandler.addTo( sect, "SelectedSCurve", 			Ini_SelectedSCurve_PC); 
				m_iniHandler.addTo( sect, "LogFilter", 					Ini_LogFilter_PC);
				m_iniHandler.addTo( sect, "SoftTissueFilterScale", 		Ini_SoftTissueFilterScale_PC);
				m_iniHandler.addTo( sect, "Dice2Enabled",	 			Ini_Dice2Enabled_PC);
				m_iniHandler.addTo( sect, "Dice2Gamma", 				Ini_Dice2Gamma_PC);
				
				// DIMAX2_C writes the soft-tissue pair, VerticalLevelAdj and ShowAll alongside the
				// keys it shares with the other groups.
				sect = "DIMAX2_C";
				m_iniHandler.addTo( sect, "AutoLevelsEnabled",  		Ini_AutoLevelsEnabled_D2C);
				m_iniHandler.addTo( sect, "ClipLowPct", 				Ini_ClipLowPct_D2C);
				m_iniHandler.addTo( sect, "ClipHighPct", 				Ini_ClipHighPct_D2C);
				m_iniHandler.addTo( sect, "Gamma", 						Ini_Gamma_D2C);
				m_iniHandler.addTo( sect, "UseLogarithm", 				Ini_UseLogarithm_D2C);
				m_iniHandler.addTo( sect, "SoftTissueFilterEnabled",  	Ini_SoftTissueFilterEnabled_D2C);
				m_iniHandler.addTo( sect, "VerticalLevelAdj", 			Ini_VerticalLevelAdj_D2C);
				m_iniHandler.addTo( sect, "SelectedSCurve", 			Ini_SelectedSCurve_D2C); 
				m_iniHandler.addTo( sect, "LogFilter", 					Ini_LogFilter_D2C);
				m_iniHandler.addTo( sect, "SoftTissueFilterScale", 		Ini_SoftTissueFilterScale_D2C);
				m_iniHandler.addTo( sect, "ShowAll", 					Ini_ShowAll_D2C); 
				m_iniHandler.addTo( sect, "Dice2Enabled",	 			Ini_Dice2Enabled_D2C);
				m_iniHandler.addTo( sect, "Dice2Gamma", 				Ini_Dice2Gamma_D2C);
				
				// The DIMAX section stores just its four values under the same key names the
				// DIMAX2 groups use.
				sect = "DIMAX";
				m_iniHandler.addTo( sect, "AutoLevelsEnabled",  Ini_AutoLevelsEnabled_D);
				m_iniHandler.addTo( sect, "ClipLowPct", 		Ini_ClipLowPct_D);
				m_iniHandler.addTo( sect, "ClipHighPct", 		Ini_ClipHighPct_D);
				m_iniHandler.addTo( sect, "Gamma", 				Ini_Gamma_D);
				
				//AGC
				sect = "DIMAX3";
				// Agc and Fmh go to DIMAX3, the same section readAgc and readFmh read from.
				m_iniHandler.addTo( sect, "Agc", 				Ini_Agc);
				m_iniHandler.addTo( sect, "Fmh", 				Ini_Fmh);
		}
		
	}		//public void saveAllIniValues()
	
	/**
	 * Save other values (misc tab) to ini file
	 */
	public static void saveMiscTabIniValues()
	{
		// Same null guard as saveAllIniValues. Without a stored handler nothing is written or
		// deleted.
		if ( m_iniHandler != null )			//sources (iniHandler) exist ???
		{
			// Preview gamma and the four slice-space values go to ETHERNET_PROMAX without any
			// range check at save time.
			String sect = "ETHERNET_PROMAX";
			m_iniHandler.addTo( sect, "ColorGUIPreviewGamma",  Ini_ColorGUIPreviewGamma);
			m_iniHandler.addTo( sect, "SliceSpaceMode",  	Ini_SliceSpaceMode);
			m_iniHandler.addTo( sect, "SliceSpacemm", 		Ini_SliceSpacemm);
			m_iniHandler.addTo( sect, "SliceSpaceBgColor", 	Ini_SliceSpaceBgColor);
			m_iniHandler.addTo( sect, "SliceSpaceLineColor",Ini_SliceSpaceLineColor);
			
			//Advanced settings
			sect = "SMARTPAN";
			
			// SingleLayerModeForce defaults to false, so it is written only when true; otherwise
			// the key is deleted. readSingleLayerModeForce then returns false from the default.
			// For example, setting it true and later false leaves no key behind after the second
			// save.
			if (Ini_SingleLayerModeForce == true)
				m_iniHandler.addTo(sect, "SingleLayerModeForce", Ini_SingleLayerModeForce);
			else
				m_iniHandler.deleteKey(sect, "SingleLayerModeForce");
			
			// Mirror rule for SingleAutolayer, whose default is true. The key is stored only when
			// the value is false, so a file without the key reads back as true.
			if (Ini_SingleAutolayer != true)
				m_iniHandler.addTo(sect, "SingleAutolayer", Ini_SingleAutolayer);
			else
				m_iniHandler.deleteKey(sect, "SingleAutolayer");
		}
	}	
	
	/**
	 * restore PAN default parameters
	 */
	public void restoreD2PDefaults()
	{
		// Each field is set before its value goes to addTo, so the field and the handler's entry
		// agree after every pair of lines. These are instance methods acting on static state, and
		// they need m_iniHandler set by the constructor.
		String sect = "DIMAX2_P";
		Ini_LogFilter_D2P = defIni_LogFilter_D2P;
		m_iniHandler.addTo( sect, "LogFilter", 	Ini_LogFilter_D2P );

		Ini_Dice2Enabled_D2P = defIni_Dice2Enabled_D2P;
		m_iniHandler.addTo( sect, "Dice2Enabled", 	Ini_Dice2Enabled_D2P );
		
		Ini_AutoLevelsEnabled_D2P = defIni_AutoLevelsEnabled_D2P;
		m_iniHandler.addTo( sect, "AutoLevelsEnabled", 	Ini_AutoLevelsEnabled_D2P );
		
		Ini_ClipLowPct_D2P = defIni_ClipLowPct_D2P;
		m_iniHandler.addTo( sect, "ClipLowPct",			Ini_ClipLowPct_D2P );
		
		Ini_ClipHighPct_D2P = defIni_ClipHighPct_D2P;
		m_iniHandler.addTo( sect, "ClipHighPct",		Ini_ClipHighPct_D2P );
		
		Ini_Gamma_D2P = defIni_Gamma_D2P;
		m_iniHandler.addTo( sect, "Gamma", 				Ini_Gamma_D2P );
		
		Ini_UseLogarithm_D2P = defIni_UseLogarithm_D2P;
		m_iniHandler.addTo( sect, "UseLogarithm",  		Ini_UseLogarithm_D2P );
		
		Ini_SelectedSCurve_D2P = defIni_SelectedSCurve_D2P;
		m_iniHandler.addTo( sect, "SelectedSCurve",  Ini_SelectedSCurve_D2P );
		
		Ini_UsePepperMedian_D2P = defIni_UsePepperMedian_D2P;
		m_iniHandler.addTo( sect, "UsePepperMedian", Ini_UsePepperMedian_D2P );
		
		Ini_Dice2Gamma_D2P = defIni_Dice2Gamma_D2P;
		m_iniHandler.addTo( sect, "Dice2Gamma", Ini_Dice2Gamma_D2P );
		
		// Brightness of the DIMAX2_P s-curve sections, PAN_S0 up to one less than
		// Ini_NoSCurves_D2P, is reset last. With a count of 0 this step changes nothing.
		restoreOutPerCentDefaults( "PAN_S", Ini_NoSCurves_D2P );
	}
	
	/**
	 * restore BITEW default parameters
	 */
	public void restoreD2BDefaults()
	{
		// Same pattern as restoreD2PDefaults, applied to DIMAX2_B.
		String sect = "DIMAX2_B";
		Ini_LogFilter_D2B = defIni_LogFilter_D2B;
		m_iniHandler.addTo( sect, "LogFilter", 	Ini_LogFilter_D2B );
		
		Ini_AutoLevelsEnabled_D2B = defIni_AutoLevelsEnabled_D2B;
		m_iniHandler.addTo( sect, "AutoLevelsEnabled", 	Ini_AutoLevelsEnabled_D2B );
		
		Ini_ClipLowPct_D2B = defIni_ClipLowPct_D2B;
		m_iniHandler.addTo( sect, "ClipLowPct",			Ini_ClipLowPct_D2B );
		
		Ini_ClipHighPct_D2B = defIni_ClipHighPct_D2B;
		m_iniHandler.addTo( sect, "ClipHighPct",		Ini_ClipHighPct_D2B );
		
		Ini_Gamma_D2B = defIni_Gamma_D2B;
		m_iniHandler.addTo( sect, "Gamma", 				Ini_Gamma_D2B );
		
		Ini_UseLogarithm_D2B = defIni_UseLogarithm_D2B;
		m_iniHandler.addTo( sect, "UseLogarithm",  		Ini_UseLogarithm_D2B );
		
		Ini_SelectedSCurve_D2B = defIni_SelectedSCurve_D2B;
		m_iniHandler.addTo( sect, "SelectedSCurve",  	Ini_SelectedSCurve_D2B );
		
		Ini_Dice2Enabled_D2B = defIni_Dice2Enabled_D2B;
		m_iniHandler.addTo( sect, "Dice2Enabled", 	Ini_Dice2Enabled_D2B );
		
		Ini_Dice2Gamma_D2B = defIni_Dice2Gamma_D2B;
		m_iniHandler.addTo( sect, "Dice2Gamma", Ini_Dice2Gamma_D2B );
		
		// Uses base BITEW_S and the count read from DIMAX2_B's NoSCurves.
		restoreOutPerCentDefaults( "BITEW_S", Ini_NoSCurves_D2B);
	}
	
	/**
	 * restore TOMO default parameters
	 */
	public void restoreD2TDefaults()
	{
		// Same pattern, applied to DIMAX2_T.
		String sect = "DIMAX2_T";
		Ini_LogFilter_D2T = defIni_LogFilter_D2T;
		m_iniHandler.addTo( sect, "LogFilter", 	Ini_LogFilter_D2T );
		
		Ini_AutoLevelsEnabled_D2T = defIni_AutoLevelsEnabled_D2T;
		m_iniHandler.addTo( sect, "AutoLevelsEnabled", 	Ini_AutoLevelsEnabled_D2T );
		
		Ini_ClipLowPct_D2T = defIni_ClipLowPct_D2T;
		m_iniHandler.addTo( sect, "ClipLowPct",			Ini_ClipLowPct_D2T );
		
		Ini_ClipHighPct_D2T = defIni_ClipHighPct_D2T;
		m_iniHandler.addTo( sect, "ClipHighPct",		Ini_ClipHighPct_D2T );
		
		Ini_Gamma_D2T = defIni_Gamma_D2T;
		m_iniHandler.addTo( sect, "Gamma", 				Ini_Gamma_D2T );
		
		Ini_UseLogarithm_D2T = defIni_UseLogarithm_D2T;
		m_iniHandler.addTo( sect, "UseLogarithm",  		Ini_UseLogarithm_D2T );
		
		Ini_SelectedSCurve_D2T = defIni_SelectedSCurve_D2T;
		m_iniHandler.addTo( sect, "SelectedSCurve",  	Ini_SelectedSCurve_D2T );
		
		Ini_Dice2Enabled_D2T = defIni_Dice2Enabled_D2T;
		m_iniHandler.addTo( sect, "Dice2Enabled", 	Ini_Dice2Enabled_D2T );
		
		Ini_Dice2Gamma_D2T = defIni_Dice2Gamma_D2T;
		m_iniHandler.addTo( sect, "Dice2Gamma", Ini_Dice2Gamma_D2T );
				
		// Uses base TOMO_S and the count read from DIMAX2_T's NoSCurves.
		restoreOutPerCentDefaults( "TOMO_S", Ini_NoSCurves_D2T );
	}

	/**
	 * restore PROCEPH default parameters
	 */
	public static void restorePcDefaults()
	{
		// Unlike the other group restores, this one is static. The soft-tissue values are left
		// unchanged here.
		String sect = "PROCEPH";
		Ini_LogFilter_PC = defIni_LogFilter_PC;
		m_iniHandler.addTo( sect, "LogFilter", 	Ini_LogFilter_PC );
		
		Ini_AutoLevelsEnabled_PC = defIni_AutoLevelsEnabled_PC;
		m_iniHandler.addTo( sect, "AutoLevelsEnabled", 	Ini_AutoLevelsEnabled_PC );
		
		Ini_ClipLowPct_PC = defIni_ClipLowPct_PC;
		m_iniHandler.addTo( sect, "ClipLowPct",			Ini_ClipLowPct_PC );
		
		Ini_ClipHighPct_PC = defIni_ClipHighPct_PC;
		m_iniHandler.addTo( sect, "ClipHighPct",		Ini_ClipHighPct_PC );
		
		Ini_Gamma_PC = defIni_Gamma_PC;
		m_iniHandler.addTo( sect, "Gamma", 				Ini_Gamma_PC );
		
		Ini_UseLogarithm_PC = defIni_UseLogarithm_PC;
		m_iniHandler.addTo( sect, "UseLogarithm",  		Ini_UseLogarithm_PC );
		
		Ini_SelectedSCurve_PC = defIni_SelectedSCurve_PC;
		m_iniHandler.addTo( sect, "SelectedSCurve",  		Ini_SelectedSCurve_PC );
		
		Ini_Dice2Enabled_PC = defIni_Dice2Enabled_PC;
		m_iniHandler.addTo( sect, "Dice2Enabled", 	Ini_Dice2Enabled_PC );
		
		Ini_Dice2Gamma_PC = defIni_Dice2Gamma_PC;
		m_iniHandler.addTo( sect, "Dice2Gamma", Ini_Dice2Gamma_PC );
		
		// Uses base PROCEPH_S and the count read from PROCEPH's NoSCurves.
		restoreOutPerCentDefaults("PROCEPH_S", Ini_NoSCurves_PC );
	}
	
	/**
	 * restore Advanced Settings for PROCEPH default parameters
	 */
	public static void restorePcAdvancedSettingsDefaults()
	{
		// Resets only the two soft-tissue keys of PROCEPH and leaves everything that
		// restorePcDefaults handles untouched.
		String sect = "PROCEPH";
	
		Ini_SoftTissueFilterEnabled_PC = defIni_SoftTissueFilterEnabled_PC;
		m_iniHandler.addTo( sect, "SoftTissueFilterEnabled", 	Ini_SoftTissueFilterEnabled_PC );
		
		Ini_SoftTissueFilterScale_PC = defIni_SoftTissueFilterScale_PC;
		m_iniHandler.addTo( sect, "SoftTissueFilterScale", 	Ini_SoftTissueFilterScale_PC );
	}
	
	
	/**
	 * restore Ceph default parameters
	 */
	public void restoreD2CDefaults()
	{
		// Same pattern for DIMAX2_C. The soft-tissue pair, VerticalLevelAdj and ShowAll are not
		// reset here.
		String sect = "DIMAX2_C";
		Ini_LogFilter_D2C = defIni_LogFilter_D2C;
		m_iniHandler.addTo( sect, "LogFilter", 	Ini_LogFilter_D2C );
		
		Ini_AutoLevelsEnabled_D2C = defIni_AutoLevelsEnabled_D2C;
		m_iniHandler.addTo( sect, "AutoLevelsEnabled", 	Ini_AutoLevelsEnabled_D2C );
		
		Ini_ClipLowPct_D2C = defIni_ClipLowPct_D2C;
		m_iniHandler.addTo( sect, "ClipLowPct",			Ini_ClipLowPct_D2C );
		
		Ini_ClipHighPct_D2C = defIni_ClipHighPct_D2C;
		m_iniHandler.addTo( sect, "ClipHighPct",		Ini_ClipHighPct_D2C );
		
		Ini_Gamma_D2C = defIni_Gamma_D2C;
		m_iniHandler.addTo( sect, "Gamma", 				Ini_Gamma_D2C );
		
		Ini_UseLogarithm_D2C = defIni_UseLogarithm_D2C;
		m_iniHandler.addTo( sect, "UseLogarithm",  		Ini_UseLogarithm_D2C );
		
		Ini_SelectedSCurve_D2C = defIni_SelectedSCurve_D2C;
		m_iniHandler.addTo( sect, "SelectedSCurve",  		Ini_SelectedSCurve_D2C );
		
		Ini_Dice2Enabled_D2C = defIni_Dice2Enabled_D2C;
		m_iniHandler.addTo( sect, "Dice2Enabled", 	Ini_Dice2Enabled_D2C );
		
		Ini_Dice2Gamma_D2C = defIni_Dice2Gamma_D2C;
		m_iniHandler.addTo( sect, "Dice2Gamma", Ini_Dice2Gamma_D2C );
		
		// Uses base CEPH_S and the count read from DIMAX2_C's NoSCurves.
		restoreOutPerCentDefaults("CEPH_S", Ini_NoSCurves_D2C );
	}
	
	
	/**
	 * restore Advanced Settings for Ceph default parameters
	 */
	public void restoreD2CAdvSettingsDefaults()
	{
		// Resets only the soft-tissue pair of DIMAX2_C, the counterpart of
		// restorePcAdvancedSettingsDefaults.
		String sect = "DIMAX2_C";
		
		Ini_SoftTissueFilterEnabled_D2C = defIni_SoftTissueFilterEnabled_D2C;
		m_iniHandler.addTo( sect, "SoftTissueFilterEnabled", 	Ini_SoftTissueFilterEnabled_D2C );
		
		Ini_SoftTissueFilterScale_D2C = defIni_SoftTissueFilterScale_D2C;
		m_iniHandler.addTo( sect, "SoftTissueFilterScale", 	Ini_SoftTissueFilterScale_D2C );
	}
	
	/**
	 * restore DIMAX defaults
	 */
	public void restoreDDefaults()
	{
		// Resets the four DIMAX values and writes them back. No s-curve sections belong to this
		// group.
		String sect = "DIMAX";
		Ini_AutoLevelsEnabled_D = defIni_AutoLevelsEnabled_D;
		m_iniHandler.addTo( sect, "AutoLevelsEnabled", Ini_AutoLevelsEnabled_D );
		
		Ini_ClipLowPct_D = defIni_ClipLowPct_D;
		m_iniHandler.addTo( sect, "ClipLowPct",	Ini_ClipLowPct_D );
		
		Ini_ClipHighPct_D = defIni_ClipHighPct_D;
		m_iniHandler.addTo( sect, "ClipHighPct",	Ini_ClipHighPct_D );
		
		Ini_Gamma_D = defIni_Gamma_D;
		m_iniHandler.addTo( sect, "Gamma", Ini_Gamma_D );
	}
	
	/**
	 * Resets only the colour preview gamma in ETHERNET_PROMAX and leaves the slice-space values
	 * alone.
	 */
	public static void restoreGuiPreviewDefaults()
	{
		String sect = "ETHERNET_PROMAX";
		
		Ini_ColorGUIPreviewGamma = defIni_ColorGUIPreviewGamma;
		m_iniHandler.addTo( sect, "ColorGUIPreviewGamma", 	Ini_ColorGUIPreviewGamma );
	}
	
	/**
	 * Resets all four slice-space values and writes each to ETHERNET_PROMAX: mode 0, spacing 1.0,
	 * and 50 for both colours.
	 */
	public static void restoreSliceSpaceDefaults()
	{
		String sect = "ETHERNET_PROMAX";
		
		Ini_SliceSpaceMode = defIni_SliceSpaceMode;
		m_iniHandler.addTo( sect, "SliceSpaceMode",  	Ini_SliceSpaceMode );
		
		Ini_SliceSpacemm = defIni_SliceSpacemm;
		m_iniHandler.addTo( sect, "SliceSpacemm", 		Ini_SliceSpacemm );
		
		Ini_SliceSpaceBgColor = defIni_SliceSpaceBgColor;
		m_iniHandler.addTo( sect, "SliceSpaceBgColor", 	Ini_SliceSpaceBgColor );
		
		Ini_SliceSpaceLineColor = defIni_SliceSpaceLineColor;
		m_iniHandler.addTo( sect, "SliceSpaceLineColor",Ini_SliceSpaceLineColor );
	}
	
		
	/**
	 * Deletes both SMARTPAN keys instead of writing values, consistent with saveMiscTabIniValues.
	 * With the keys gone, the readers return false and true, the same values the fields are set to
	 * here.
	 */
	public static void restoreSmartpanAutolayerDefaults()
	{		
		String sect = "SMARTPAN";
		Ini_SingleLayerModeForce = defIni_SingleLayerModeForce;
		m_iniHandler.deleteKey(sect, "SingleLayerModeForce");
		Ini_SingleAutolayer = defIni_SingleAutolayer;
		m_iniHandler.deleteKey(sect, "SingleAutolayer");
	}
	
	/**
	 * Resets only Agc; Fmh keeps its current value.
	 */
	public void restoreAgcDefault()
	{
		String sect = "DIMAX3";
		Ini_Agc = defIni_Agc;
		m_iniHandler.addTo( sect, "Agc", Ini_Agc );
	}
	
	/**
	 * getPanScurves
	 * 
	 * @return various scurves available in ini file
	 */
	public String[] getPanScurves()
	{
		// Passes the base name and the count held in Ini_NoSCurves_D2P to the handler, rather than
		// reading NoSCurves again.
		return m_iniHandler.getScurves( "PAN_S", Ini_NoSCurves_D2P );
	}
	
	/**
	 * getBwScurves
	 *  
	 * @return various scurves available in ini file
	 */
	public String[] getBwScurves()
	{
		// Base BITEW_S, counted by Ini_NoSCurves_D2B.
		return m_iniHandler.getScurves( "BITEW_S", Ini_NoSCurves_D2B );
	}
	
	/**
	 * getTomoScurves
	 * 
	 * @return various scurves available in ini file
	 */
	public String[] getTomoScurves()
	{
		// Base TOMO_S, counted by Ini_NoSCurves_D2T.
		return m_iniHandler.getScurves( "TOMO_S", Ini_NoSCurves_D2T );
	}
	
	/**
	 * getCephScurves
	 * 
	 * @return various scurves available in ini file
	 */
	public String[] getCephScurves()
	{
		// Base CEPH_S, counted by Ini_NoSCurves_D2C.
		return m_iniHandler.getScurves( "CEPH_S", Ini_NoSCurves_D2C );
	}
	
	/**
	 * getProCephScurves
	 * 
	 * @return various scurves available in ini file
	 */
	public String[] getProCephScurves()
	{
		// Base PROCEPH_S, counted by Ini_NoSCurves_PC.
		return m_iniHandler.getScurves( "PROCEPH_S", Ini_NoSCurves_PC );
	}
	
	/**
	 * @return Ini_ClipHighPct_D2P_default
	 */
	public static double getDefault_Ini_ClipHighPct_D2P()
	{
		// The getDefault_ getters return fixed constants and never touch the handler, so they work
		// even before construction.
		return defIni_ClipHighPct_D2P;
	}
	
	/**
	 * @return Ini_ClipLowPct_D2P_default
	 */
	public static double getDefault_Ini_ClipLowPct_D2P()
	{
		return defIni_ClipLowPct_D2P;
	}
	
	/**
	 * @return Ini_Gamma_D2P_default
	 */
	public static double getDefault_Ini_Gamma_D2P()
	{
		return defIni_Gamma_D2P;
	}
	
	/**
	 * @return Ini_Dice2Gamma_D2P_default
	 */
	public static double getDefault_Ini_Dice2Gamma_D2P()
	{
		return defIni_Dice2Gamma_D2P;
	}
	
	
	/**
	 * @return Ini_ClipHighPct_D2B_default
	 */
	public static double getDefault_Ini_ClipHighPct_D2B()
	{
		return defIni_ClipHighPct_D2B;
	}
	
	/**
	 * @return Ini_ClipLowPct_D2B_default
	 */
	public static double getDefault_Ini_ClipLowPct_D2B()
	{
		return defIni_ClipLowPct_D2B;
	}
	
	/**
	 * @return Ini_Gamma_D2B_default
	 */
	public static double getDefault_Ini_Gamma_D2B()
	{
		return defIni_Gamma_D2B;
	}
	
	/**
	 * @return Ini_Dice2Gamma_D2B_default
	 */
	public static double getDefault_Ini_Dice2Gamma_D2B()
	{
		return defIni_Dice2Gamma_D2B;
	}
	
	
	/**
	 * @return Ini_ClipHighPct_D2T_default
	 */
	public static double getDefault_Ini_ClipHighPct_D2T()
	{
		return defIni_ClipHighPct_D2T;
	}
	
	/**
	 * @return Ini_ClipLowPct_D2T_default
	 */
	public static double getDefault_Ini_ClipLowPct_D2T()
	{
		return defIni_ClipLowPct_D2T;
	}
	
	/**
	 * @return Ini_Gamma_D2T_default
	 */
	public static double getDefault_Ini_Gamma_D2T()
	{
		return defIni_Gamma_D2T;
	}
	
	/**
	 * @return Ini_Dice2Gamma_D2T_default
	 */
	public static double getDefault_Ini_Dice2Gamma_D2T()
	{
		return defIni_Dice2Gamma_D2T;
	}
	
	
	/**
	 * @return Ini_ClipHighPct_PC_default
	 */
	public static double getDefault_Ini_ClipHighPct_PC()
	{
		return defIni_ClipHighPct_PC;
	}
	
	/**
	 * @return Ini_ClipLowPct_PC_default
	 */
	public static double getDefault_Ini_ClipLowPct_PC()
	{
		return defIni_ClipLowPct_PC;
	}
	
	/**
	 * @return Ini_Gamma_PC_default
	 */
	public static double getDefault_Ini_Gamma_PC()
	{
		return defIni_Gamma_PC;
	}
	
	
	/**
	 * @return Ini_ClipHighPct_D2C_default
	 */
	public static double getDefault_Ini_ClipHighPct_D2C()
	{
		return defIni_ClipHighPct_D2C;
	}
	
	/**
	 * @return Ini_ClipLowPct_D2C_default
	 */
	public static double getDefault_Ini_ClipLowPct_D2C()
	{
		return defIni_ClipLowPct_D2C;
	}
	
	/**
	 * @return Ini_Gamma_D2C_default
	 */
	public static double getDefault_Ini_Gamma_D2C()
	{
		return defIni_Gamma_D2C;
	}
	
	/**
	 * @return Ini_Dice2Gamma_D2C_default
	 */
	public static double getDefault_Ini_Dice2Gamma_D2C()
	{
		return defIni_Dice2Gamma_D2C;
	}
	
	
	
	/**
	 * @return Ini_ClipHighPct_D_default
	 */
	public static double getDefault_Ini_ClipHighPct_D()
	{
		return defIni_ClipHighPct_D;
	}
	
	/**
	 * @return Ini_ClipLowPct_D_default
	 */
	public static double getDefault_Ini_ClipLowPct_D()
	{
		return defIni_ClipLowPct_D;
	}
	
	/**
	 * @return Ini_Gamma_D_default
	 */
	public static double getDefault_Ini_Gamma_D()
	{
		return defIni_Gamma_D;
	}
	
	/**
	 * @return Ini_SoftTissueFilterScale_PC_default
	 */
	public static double getDefault_Ini_SoftTissueFilterScale_PC()
	{
		return defIni_SoftTissueFilterScale_PC;
	}
	
	/**
	 * @return Ini_Dice2Gamma_PC_default
	 */
	public static double getDefault_Ini_Dice2Gamma_PC()
	{
		return defIni_Dice2Gamma_PC;
	}
	
	/**
	 * @return Ini_SoftTissueFilterScale_D2C_default
	 */
	public static double getDefault_Ini_SoftTissueFilterScale_D2C()
	{
		return defIni_SoftTissueFilterScale_D2C;
	}
	
	
	/**
	 * @return default Ini_ColorGUIPreviewGamma value
	 */
	public static double getDefaultIni_ColorGUIPreviewGamma()
	{
		// The preview-gamma and slice-space default getters are also constant and handler-free.
		// The slice-space mode has no such getter.
		return defIni_ColorGUIPreviewGamma;
	}
	
	/**
	 * @return default Ini_SliceSpaceBgColor value
	 */
	public static int getDefaultIni_SliceSpaceBgColor()
	{
		return defIni_SliceSpaceBgColor;
	}
	
	/**
	 * @return default Ini_SliceSpacemm value
	 */
	public static double getDefaultIni_SliceSpacemm()
	{
		return defIni_SliceSpacemm;
	}
	
	/**
	 * @return default Ini_SliceSpaceLineColor value
	 */
	public static int getDefaultIni_SliceSpaceLineColor()
	{
		return defIni_SliceSpaceLineColor;
	}
	
	
	/**
	 * getBrightness
	 * @param scurveSection section name 
	 * @return brightness ((0-1) 0 to 1.0 ) as percent value 0 -100% 
	 */
	public static int getBrightness( String scurveSection )
	{
		// 0.0 is also the result when the value is empty, so a section without a readable
		// brightness reports 0.
		double keyVal = 0.0;
		String key = "OutputPerCent";
		//get OutputPerCent
		try 
		{
			// No isKey check comes before this read. Only EmptyIniStringException is caught and
			// turned into 0.
			keyVal = m_iniHandler.getDoubleKeyValue( scurveSection, key ); 
		} 
		catch (EmptyIniStringException e)
		{
			keyVal = 0.0;
		}
		// Scales the fraction to a percent and rounds half up. For example, 0.125 gives 12.5 and
		// returns 13. Nothing caps the result, so 1.2 returns 120.
		return  (int) Math.round( keyVal * 100.0 );
	}
	/**
	 * getDefaultBrightness
	 * @param scurveSection section name 
	 * @return brightness ( 0 to 1.0 ) as percent value 0 - 100 % uses: DefaultOutPerCent or OutputPerCent if exists
	 * returns -2 if neither can be read
	 */
	public static int getDefaultBrightness( String scurveSection )
	{
		// This starting value is overwritten on every path below.
		double keyVal = -1.0;
		String key = "DefaultOutPerCent";
		//get DefaultOutPerCent, falling back to OutputPerCent
		try 
		{
			// DefaultOutPerCent is tried first. If that read throws EmptyIniStringException,
			// OutputPerCent is tried next.
			keyVal = m_iniHandler.getDoubleKeyValue( scurveSection, key );
		} 
		catch ( EmptyIniStringException e )
		{
			key = "OutputPerCent";
			try 
			{
				keyVal = m_iniHandler.getDoubleKeyValue( scurveSection, key );
			} 
			catch (EmptyIniStringException e1)
			{
				// -2.0 marks that neither key could be read. It is negative, so the scaling below
				// skips it and the method returns -2.
				keyVal = -2.0;
			}
		}
		// Only non-negative values become percents. A negative stored value is only rounded, so
		// -0.3 returns 0 and -0.7 returns -1.
		if ( keyVal >= 0.0 )
		{
			keyVal *= 100.0;
		}
		return  (int) Math.round( keyVal );
	}
	/**
	 * defaultBrightnessExists
	 * @param scurve section name
	 * @return true if entry 'DefaultOutPerCent' exists
	 */
	public static boolean defaultBrightnessExists( String scurve )
	{
		// Asks the handler only whether the key is present, not whether its value can be read as a
		// number.
		return m_iniHandler.isKey( scurve, "DefaultOutPerCent" );
	}
	
	/**
	 * setDefaultBrightness into scurve if it does not already exist
	 * @param scurve section name
	 * @param defaultBrighness as percents
	 */
	public static void setDefaultBrightness( String scurve, int defaultBrighness )
	{
		String key = "DefaultOutPerCent";
		// An existing default is never overwritten. The first call for a section fixes its default
		// until restoreOutPerCentDefaults deletes the key.
		if ( ! m_iniHandler.isKey( scurve, key ) )
		{
			// Converts percent to fraction by dividing by the double 100.0, so 75 is stored as
			// 0.75 and not the 0 that integer division would give.
			m_iniHandler.addTo( scurve, key, ( defaultBrighness / 100.0 ) );
		}
	}	
	/**
	 * setBrightness to given scurve, does not check if it exists
	 * @param scurveSection name
	 * @param outputPercent as percents
	 */
	public static void setBrightness( String scurveSection, int outputPercent )
	{
		String key = "OutputPerCent";
		// Writes without any presence check, using the same percent-to-fraction step: 86 becomes
		// 0.86, and 150 becomes 1.5 with no upper limit.
		m_iniHandler.addTo( scurveSection, key, ( outputPercent / 100.0 ) );
	}
	
	/**
	 * readAllDimaxIniValues
	 * @param iniHandler holding ini file data (hopefully valid)
	 */
	private void readAllDimaxIniValues( IniHandler iniHandler )
	{
		// A null handler leaves everything untouched, including any handler stored by an earlier
		// construction.
		if ( iniHandler == null )
		{
			return;
		}
		// Stored first, because every read helper and the write-backs below use the static field,
		// not the parameter.
		m_iniHandler = iniHandler;

		Ini_AutoLevelsEnabled_D2P	    =	readAutoLevelsEnabled	("DIMAX2_P", "AutoLevelsEnabled");
		Ini_ClipLowPct_D2P				=	readClipLowPct			("DIMAX2_P", "ClipLowPct");
		Ini_ClipHighPct_D2P				=	readClipHighPct			("DIMAX2_P", "ClipHighPct");
		Ini_Gamma_D2P					=	readGamma				("DIMAX2_P", "Gamma");
		Ini_UseLogarithm_D2P			=	readUseLogarithm		("DIMAX2_P", "UseLogarithm");
		// NoSCurves is read before SelectedSCurve because its count is the bound for the
		// selection: with 3 curves the selection must fall between 0 and 2.
		Ini_NoSCurves_D2P				=	readNoSCurves			("DIMAX2_P", "NoSCurves");
		Ini_SelectedSCurve_D2P			=	readSelectedSCurve		("DIMAX2_P", "SelectedSCurve",	Ini_NoSCurves_D2P);		
		Ini_UseFactorAboveMM_D2P        = 	readUseFactorAboveMM 	("DIMAX2_P", "UseFactorAboveMM"); 
        Ini_Factor_D2P				    = 	readFactor				("DIMAX2_P", "Factor"); 
	    Ini_UsePepperMedian_D2P		    =  	readUsePepperMedian		("DIMAX2_P", "UsePepperMedian"); 
        Ini_LogFilter_D2P				=   readLogFilter			("DIMAX2_P", "LogFilter");
        Ini_Dice2Enabled_D2P				=   readDice2Enabled		("DIMAX2_P", "Dice2Enabled");
        Ini_Dice2Gamma_D2P			=   readDice2Gamma			("DIMAX2_P", "Dice2Gamma");
		 
        //disable autoLevels tools if using logarith tools
		if ( Ini_AutoLevelsEnabled_D2P && Ini_UseLogarithm_D2P )
		{
			// Auto levels and the logarithm are kept mutually exclusive. When the file enables
			// both, auto levels is switched off in memory and false is passed back to the handler
			// through addTo. For example, AutoLevelsEnabled true with UseLogarithm true loads as
			// false and true.
			Ini_AutoLevelsEnabled_D2P = false;
			m_iniHandler.addTo( "DIMAX2_P", "AutoLevelsEnabled", Ini_AutoLevelsEnabled_D2P );
		}
		
		// DIMAX2_B, DIMAX2_T, PROCEPH and DIMAX2_C below repeat the same sequence, and each ends
		// with the same auto-levels/logarithm rule.
		Ini_AutoLevelsEnabled_D2B	    =	readAutoLevelsEnabled	("DIMAX2_B", "AutoLevelsEnabled");
		Ini_ClipLowPct_D2B				=	readClipLowPct			("DIMAX2_B", "ClipLowPct");
		Ini_ClipHighPct_D2B				=	readClipHighPct			("DIMAX2_B", "ClipHighPct");
		Ini_Gamma_D2B					=	readGamma				("DIMAX2_B", "Gamma");
		Ini_UseLogarithm_D2B			=	readUseLogarithm		("DIMAX2_B", "UseLogarithm");
		Ini_NoSCurves_D2B				=	readNoSCurves			("DIMAX2_B", "NoSCurves");
		Ini_SelectedSCurve_D2B			=	readSelectedSCurve		("DIMAX2_B", "SelectedSCurve",	Ini_NoSCurves_D2B);		
		Ini_UseFactorAboveMM_D2B        = 	readUseFactorAboveMM 	("DIMAX2_B", "UseFactorAboveMM"); 
        Ini_Factor_D2B				    = 	readFactor				("DIMAX2_B", "Factor"); 
	    Ini_UsePepperMedian_D2B		    =  	readUsePepperMedian		("DIMAX2_B", "UsePepperMedian"); 
        Ini_LogFilter_D2B				=   readLogFilter			("DIMAX2_B", "LogFilter");
        Ini_Dice2Enabled_D2B				=   readDice2Enabled		("DIMAX2_B", "Dice2Enabled");
        Ini_Dice2Gamma_D2B			=   readDice2Gamma			("DIMAX2_B", "Dice2Gamma");
		 
        //disable autoLevels tools if using logarith tools
		if ( Ini_AutoLevelsEnabled_D2B && Ini_UseLogarithm_D2B )
		{
			Ini_AutoLevelsEnabled_D2B = false;
			m_iniHandler.addTo( "DIMAX2_B", "AutoLevelsEnabled", Ini_AutoLevelsEnabled_D2B );
		}
		
		Ini_AutoLevelsEnabled_D2T	    =	readAutoLevelsEnabled	("DIMAX2_T", "AutoLevelsEnabled");
		Ini_ClipLowPct_D2T				=	readClipLowPct			("DIMAX2_T", "ClipLowPct");
		Ini_ClipHighPct_D2T				=	readClipHighPct			("DIMAX2_T", "ClipHighPct");
		Ini_Gamma_D2T					=	readGamma				("DIMAX2_T", "Gamma");
		Ini_UseLogarithm_D2T			=	readUseLogarithm		("DIMAX2_T", "UseLogarithm");
		Ini_NoSCurves_D2T				=	readNoSCurves			("DIMAX2_T", "NoSCurves");
		Ini_SelectedSCurve_D2T			=	readSelectedSCurve		("DIMAX2_T", "SelectedSCurve",	Ini_NoSCurves_D2T);		
		Ini_UseFactorAboveMM_D2T        = 	readUseFactorAboveMM 	("DIMAX2_T", "UseFactorAboveMM"); 
        Ini_Factor_D2T				    = 	readFactor				("DIMAX2_T", "Factor"); 
	    Ini_UsePepperMedian_D2T		    =  	readUsePepperMedian		("DIMAX2_T", "UsePepperMedian"); 
        Ini_LogFilter_D2T				=   readLogFilter			("DIMAX2_T", "LogFilter");
        Ini_Dice2Enabled_D2T				=   readDice2Enabled		("DIMAX2_T", "Dice2Enabled");
        Ini_Dice2Gamma_D2T			=   readDice2Gamma			("DIMAX2_T", "Dice2Gamma");
		 
        //disable autoLevels tools if using logarith tools
		if ( Ini_AutoLevelsEnabled_D2T && Ini_UseLogarithm_D2T )
		{
			Ini_AutoLevelsEnabled_D2T = false;
			m_iniHandler.addTo( "DIMAX2_T", "AutoLevelsEnabled", Ini_AutoLevelsEnabled_D2T );
		}
		
		Ini_AutoLevelsEnabled_PC			=	readAutoLevelsEnabled	("PROCEPH", "AutoLevelsEnabled");
		Ini_ClipLowPct_PC					=	readClipLowPct			("PROCEPH", "ClipLowPct");
		Ini_ClipHighPct_PC					=	readClipHighPct			("PROCEPH", "ClipHighPct");
		Ini_Gamma_PC						=	readGamma				("PROCEPH", "Gamma");
		Ini_UseLogarithm_PC					=	readUseLogarithm		("PROCEPH", "UseLogarithm");
		// PROCEPH reads the soft-tissue pair but no UseFactorAboveMM, Factor or UsePepperMedian.
		Ini_SoftTissueFilterEnabled_PC		=	readSoftTissueFilterEnabled	("PROCEPH", "SoftTissueFilterEnabled");
		Ini_NoSCurves_PC					=	readNoSCurves			("PROCEPH", "NoSCurves");
		Ini_SelectedSCurve_PC				=	readSelectedSCurve		("PROCEPH", "SelectedSCurve",	Ini_NoSCurves_PC);
		Ini_LogFilter_PC					=   readLogFilter			("PROCEPH", "LogFilter");
		Ini_Dice2Enabled_PC					=   readDice2Enabled		("PROCEPH", "Dice2Enabled");
		Ini_SoftTissueFilterScale_PC		=   readSoftTissueFilterScale	("PROCEPH", "SoftTissueFilterScale");
		Ini_Dice2Gamma_PC					=   readDice2Gamma			("PROCEPH", "Dice2Gamma");
		
		//disable autoLevels tools if using logarith tools
		if ( Ini_AutoLevelsEnabled_PC && Ini_UseLogarithm_PC )
		{
			Ini_AutoLevelsEnabled_PC = false;
			m_iniHandler.addTo( "PROCEPH", "AutoLevelsEnabled", Ini_AutoLevelsEnabled_PC );
		}
		
		Ini_AutoLevelsEnabled_D2C			=	readAutoLevelsEnabled	("DIMAX2_C", "AutoLevelsEnabled");
		Ini_ClipLowPct_D2C					=	readClipLowPct			("DIMAX2_C", "ClipLowPct");
		Ini_ClipHighPct_D2C					=	readClipHighPct			("DIMAX2_C", "ClipHighPct");
		Ini_Gamma_D2C						=	readGamma				("DIMAX2_C", "Gamma");
		Ini_UseLogarithm_D2C				=	readUseLogarithm		("DIMAX2_C", "UseLogarithm");
		Ini_SoftTissueFilterEnabled_D2C		=	readSoftTissueFilterEnabled	("DIMAX2_C", "SoftTissueFilterEnabled");
		// VerticalLevelAdj and ShowAll exist only for DIMAX2_C. Their readers fall back to that
		// group's constants.
		Ini_VerticalLevelAdj_D2C			=	readVerticalLevelAdj	("DIMAX2_C", "VerticalLevelAdj");
		Ini_NoSCurves_D2C					=	readNoSCurves			("DIMAX2_C", "NoSCurves");
		Ini_SelectedSCurve_D2C				=	readSelectedSCurve		("DIMAX2_C", "SelectedSCurve",	Ini_NoSCurves_D2C);	
		Ini_UseFactorAboveMM_D2C			= 	readUseFactorAboveMM 	("DIMAX2_C", "UseFactorAboveMM"); 
        Ini_Factor_D2C						= 	readFactor				("DIMAX2_C", "Factor"); 
	    Ini_UsePepperMedian_D2C				=  	readUsePepperMedian		("DIMAX2_C", "UsePepperMedian"); 
		Ini_LogFilter_D2C					=   readLogFilter			("DIMAX2_C", "LogFilter");
		Ini_SoftTissueFilterScale_D2C		=   readSoftTissueFilterScale	("DIMAX2_C", "SoftTissueFilterScale");
		Ini_ShowAll_D2C						=   readShowAll			("DIMAX2_C", "ShowAll");
		Ini_Dice2Enabled_D2C					=   readDice2Enabled		("DIMAX2_C", "Dice2Enabled");
		Ini_Dice2Gamma_D2C				=   readDice2Gamma			("DIMAX2_C", "Dice2Gamma");
		
		//disable autoLevels tools if using logarith tools
		if ( Ini_AutoLevelsEnabled_D2C && Ini_UseLogarithm_D2C )
		{
			Ini_AutoLevelsEnabled_D2C = false;
			m_iniHandler.addTo( "DIMAX2_C", "AutoLevelsEnabled", Ini_AutoLevelsEnabled_D2C );
		}
	
		// DIMAX has no logarithm flag, so no exclusivity check follows these four reads.
		Ini_AutoLevelsEnabled_D	=	readAutoLevelsEnabled	("DIMAX", "AutoLevelsEnabled");
		Ini_ClipLowPct_D		=	readClipLowPct			("DIMAX", "ClipLowPct");
		Ini_ClipHighPct_D		=	readClipHighPct			("DIMAX", "ClipHighPct");
		Ini_Gamma_D				=	readGamma				("DIMAX", "Gamma");
		
		// Misc values from ETHERNET_PROMAX. Of these, only the preview gamma and the slice-space
		// mode are range checked.
		Ini_ColorGUIPreviewGamma	=	readColorGUIPreviewGamma		("ETHERNET_PROMAX", "ColorGUIPreviewGamma");
		Ini_SliceSpaceMode			=	readSliceSpaceMode				("ETHERNET_PROMAX", "SliceSpaceMode");
		Ini_SliceSpacemm			=	readSliceSpacemm				("ETHERNET_PROMAX", "SliceSpacemm");
		Ini_SliceSpaceBgColor		=	readSliceSpaceBgColor			("ETHERNET_PROMAX", "SliceSpaceBgColor");
		Ini_SliceSpaceLineColor		=	readSliceSpaceLineColor			("ETHERNET_PROMAX", "SliceSpaceLineColor");
		
		//AGC
		Ini_Agc		=	readAgc ("DIMAX3", "Agc");
		// Both DIMAX3 flags fall back to their own constants, true for Agc and false for Fmh.
		Ini_Fmh		=	readFmh ("DIMAX3", "Fmh");
		
		// These SMARTPAN keys are often absent, because saving deletes them when they equal their
		// defaults. The readers then return those defaults.
		Ini_SingleLayerModeForce = readSingleLayerModeForce("SMARTPAN", "SingleLayerModeForce");
		Ini_SingleAutolayer = readSingleAutolayer("SMARTPAN", "SingleAutolayer");
	}
	/**
	 * readAutoLevelsEnabled
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readAutoLevelsEnabled(String sect, String key)
	{
		boolean retVal;
		// isKey is checked first, so a missing key goes straight to the section default without
		// any exception. A present key whose read throws EmptyIniStringException is reported and
		// also replaced by the default. The read helpers below follow this same two-step pattern.
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				// Falls back per section via getAutoLevelsEnabledDefault, which returns false for
				// a section it does not list.
				retVal = getAutoLevelsEnabledDefault( sect );
			}
		} 
		else 
		{
			retVal = getAutoLevelsEnabledDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readClipLowPct
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private double readClipLowPct(String sect, String key)
	{
		double retVal = 0.0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				double tmpVal = m_iniHandler.getDoubleKeyValue( sect, key );
				// A stored value goes through checkRange with bounds 0.0 and 10.0 before use. The
				// default path skips this check.
				double min = 0.0, max = 10.0;
				retVal = m_iniHandler.checkRange( tmpVal, min, max );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				// Prints the section and key along with the message, so the output shows which
				// entry was empty.
				System.out.println( sect + ", " +  key );
				retVal = getClipLowPctDefault( sect );
			}
		} else {
			retVal = getClipLowPctDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readClipHighPct
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private double readClipHighPct(String sect, String key)
	{
		double retVal = 0.0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				double tmpVal = m_iniHandler.getDoubleKeyValue( sect, key );
				// Uses the same 0.0 to 10.0 bounds as the low clip. The two clips are checked
				// independently, not against each other.
				double min = 0.0, max = 10.0;
				retVal = m_iniHandler.checkRange( tmpVal, min, max );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getClipHighPctDefault( sect );
			}
		} else {
			retVal = getClipHighPctDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readGamma
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private double readGamma(String sect, String key)
	{
		double retVal = 0.0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				double tmpVal = m_iniHandler.getDoubleKeyValue( sect, key );
				// Gamma bounds are 0.1 to 2.0. The group defaults range from 0.1 to 0.3.
				double min = 0.1, max = 2.0;
				retVal = m_iniHandler.checkRange( tmpVal, min, max );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getGammaDefault( sect );
			}
		} else {
			retVal = getGammaDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readUseLogarithm
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readUseLogarithm(String sect, String key)
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// The value returned here feeds the auto-levels/logarithm rule in
				// readAllDimaxIniValues.
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getUseLogarithmDefault( sect );
			}
		} else {
			retVal = getUseLogarithmDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readNoSCurves
	 * @param key to lookup in ini
	 * @return value as read from ini_file or 0
	 */
	private int readNoSCurves(String sect, String key)
	{
		// Falls back to 0 rather than a constant, on both the missing and the empty path. A count
		// of 0 makes the loops in restoreOutPerCentDefaults do nothing.
		int retVal = 0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				retVal = m_iniHandler.getIntKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				retVal = 0;
			}
		} else {
			retVal = 0;
		}
		return retVal;
	}
	
	/**
	 * readSelectedSCurve
	 * @param key to lookup in ini
	 * @return value (in range 0..max-1) as read from ini_file or default value
	 */
	private int readSelectedSCurve(String sect, String key, int max)
	{
		int retVal = 0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				int tmpVal = m_iniHandler.getIntKeyValue( sect, key );
				int min = 0;
				// The upper bound is max - 1 because indices start at 0. With NoSCurves 4, the
				// bounds are 0 and 3. With NoSCurves 0, the upper bound passed is -1, below the
				// lower bound 0.
				retVal = m_iniHandler.checkRange( tmpVal, min, max - 1 );
				// Whenever checkRange returns a value different from the stored one, the section
				// default replaces it instead of the returned value. The default is 0 in every
				// group that reads this key.
				if (retVal != tmpVal)
					retVal = getSelectedSCurveDefault( sect );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				retVal = getSelectedSCurveDefault( sect );
			}
		} else {
			retVal = getSelectedSCurveDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readUseFactorAboveMM
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private int readUseFactorAboveMM(String sect, String key)
	{
		int retVal = 0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// Read with no range check. getUseFactorAboveMMDefault would give -1 for an
				// unlisted section, but only the four DIMAX2 sections are read through here.
				retVal = m_iniHandler.getIntKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				retVal = getUseFactorAboveMMDefault( sect );
			}
		} else {
			retVal = getUseFactorAboveMMDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readFactor
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private double readFactor(String sect, String key)
	{
		double retVal = 0.0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// Read with no range check. The fallback comes from getFactorDefault, which lists
				// the same four DIMAX2 sections.
				retVal = m_iniHandler.getDoubleKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getFactorDefault( sect );
			}
		} else {
			retVal = getFactorDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readDice2Gamma
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private double readDice2Gamma(String sect, String key)
	{
		double retVal = 0.0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// Unlike Gamma, Dice2Gamma is taken as read without calling checkRange.
				retVal = m_iniHandler.getDoubleKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getDice2GammaDefault( sect );
			}
		} else {
			retVal = getDice2GammaDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readUsePepperMedian
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readUsePepperMedian(String sect, String key)
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// Only the four DIMAX2 sections call this, matching the branches in
				// getUsePepperMedianDefault.
				retVal = m_iniHandler.getBoolKeyValue(  sect, key );
			}
			catch (EmptyIniStringException e)
			{
				System.out.println(  e.getMessage() );
				System.out.println(  sect + ", " +  key );
				retVal = getUsePepperMedianDefault(  sect );
			}
		} else {
			retVal = getUsePepperMedianDefault(  sect );
		}
		return retVal;
	}
	
	/**
	 * readLogFilter
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readLogFilter(String sect, String key)
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// The fallback differs by group: true for DIMAX2_P and DIMAX2_B, false for
				// DIMAX2_T, PROCEPH and DIMAX2_C.
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getLogFilterDefault( sect );
			}
		} else {
			retVal = getLogFilterDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readDice2Enabled
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readDice2Enabled(String sect, String key)
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// The fallback is false for DIMAX2_P and DIMAX2_B, and true for DIMAX2_T, PROCEPH
				// and DIMAX2_C.
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getDice2EnabledDefault( sect );
			}
		} else {
			retVal = getDice2EnabledDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readSoftTissueFilterEnabled
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readSoftTissueFilterEnabled(String sect, String key)
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// Only PROCEPH and DIMAX2_C are read through here, and both default to false.
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getSoftTissueFilterEnabledDefault( sect );
			}
		} else {
			retVal = getSoftTissueFilterEnabledDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readVerticalLevelAdj
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private int readVerticalLevelAdj(String sect, String key)
	{
		int retVal = 0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				retVal = m_iniHandler.getIntKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				// Returns the DIMAX2_C constant whatever sect is, which matches because only
				// DIMAX2_C is read through this method.
				retVal = defIni_VerticalLevelAdj_D2C;
			}
		} else {
			retVal = defIni_VerticalLevelAdj_D2C;
		}
		return retVal;
	}
	
	/**
	 * readSoftTissueFilterScale
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private double readSoftTissueFilterScale(String sect, String key)
	{
		double retVal = 0.0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// Taken as read with no range check. The fallback is 3.5 for both PROCEPH and
				// DIMAX2_C.
				retVal = m_iniHandler.getDoubleKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = getSoftTissueFilterScaleDefault( sect );
			}
		} else {
			retVal = getSoftTissueFilterScaleDefault( sect );
		}
		return retVal;
	}
	
	/**
	 * readShowAll
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readShowAll(String sect, String key)
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				// As with VerticalLevelAdj, the fallback is the DIMAX2_C constant regardless of
				// sect.
				retVal = defIni_ShowAll_D2C;
			}
		} else {
			retVal = defIni_ShowAll_D2C;
		}
		return retVal;
	}
	
	/**
	 * readColorGUIPreviewGamma
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private double readColorGUIPreviewGamma( String sect, String key )
	{
		double retVal = 0.0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				double tmpVal = m_iniHandler.getDoubleKeyValue( sect, key );
				double min = 0.1, max = 2.0;
				// Same 0.1 to 2.0 bounds as readGamma, here applied to the preview gamma, whose
				// default 0.5 lies within them.
				retVal = m_iniHandler.checkRange( tmpVal, min, max );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = defIni_ColorGUIPreviewGamma;
			}
		} else {
			retVal = defIni_ColorGUIPreviewGamma;
		}
		return retVal;
	}
	
	/**
	 * readSliceSpaceMode
	 * 
	 * @param key to lookup in ini
	 * @return value (0..2) as read from ini_file or default value
	 */
	private int readSliceSpaceMode( String sect, String key )
	{
		int retVal = 0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				retVal = m_iniHandler.getIntKeyValue( sect, key );
				// Out-of-range modes fall back to the default instead of being clamped, so 3 or -1
				// both become 0.
				if ( retVal < 0 || retVal > 2 )
				{
					retVal = defIni_SliceSpaceMode;
				}
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				retVal = defIni_SliceSpaceMode;
			}
		} else {
			retVal = defIni_SliceSpaceMode;
		}
		return retVal;
	}
	
	/**
	 * readSliceSpacemm
	 * 
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private double readSliceSpacemm( String sect, String key )
	{
		double retVal = 0.0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// No range check: any number read is kept as the spacing.
				retVal = m_iniHandler.getDoubleKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal = defIni_SliceSpacemm;
			}
		} else {
			retVal = defIni_SliceSpacemm;
		}
		return retVal;
	}
	
	/**
	 * readSliceSpaceBgColor
	 * 
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private int readSliceSpaceBgColor( String sect, String key )
	{
		int retVal = 0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// Kept as read. Only a missing or empty key gives the default 50.
				retVal = m_iniHandler.getIntKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				retVal = defIni_SliceSpaceBgColor;
			}
		} else {
			retVal = defIni_SliceSpaceBgColor;
		}
		return retVal;
	}
	
	/**
	 * readSliceSpaceLineColor
	 * 
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private int readSliceSpaceLineColor( String sect, String key )
	{
		int retVal = 0;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// Same handling as the background colour, with the same default 50.
				retVal = m_iniHandler.getIntKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				retVal = defIni_SliceSpaceLineColor;
			}
		} else {
			retVal = defIni_SliceSpaceLineColor;
		}
		return retVal;
	}
	
	/**
	 * readAgc
	 * 
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readAgc( String sect, String key )
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// True when absent or empty, so automatic gain stays on unless the file turns it
				// off.
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal =  defIni_Agc;
			}
		} else {
			retVal =  defIni_Agc;
		}
		return retVal;
	}
	
	/**
	 * readFmh
	 * 
	 * @param key to lookup in ini
	 * @return value as read from ini_file or default value
	 */
	private boolean readFmh( String sect, String key )
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				// False when absent or empty.
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal =  defIni_Fmh;
			}
		} else {
			retVal =  defIni_Fmh;
		}
		return retVal;
	}
	
	
	/**
	 * A missing key means false, consistent with saveMiscTabIniValues, which deletes the key
	 * whenever the value is false.
	 */
	private boolean readSingleLayerModeForce(String sect, String key)
	{
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal =  defIni_SingleLayerModeForce;
			}
		} else {
			retVal =  defIni_SingleLayerModeForce;
		}
		return retVal;
	}
	
	/**
	 * A missing key means true, consistent with saveMiscTabIniValues, which deletes the key
	 * whenever the value is true.
	 */
	private boolean readSingleAutolayer(String sect, String key)
	{
		
		boolean retVal;
		if ( m_iniHandler.isKey( sect, key ) )
		{
			try 
			{
				retVal = m_iniHandler.getBoolKeyValue( sect, key );
			} 
			catch (EmptyIniStringException e)
			{
				System.out.println( e.getMessage() );
				System.out.println( sect + ", " +  key );
				retVal =  defIni_SingleAutolayer;
			}
		} else {
			retVal =  defIni_SingleAutolayer;
		}
		return retVal;
		
	}

	/**
	 * getAutoLevelsEnabledDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private boolean getAutoLevelsEnabledDefault( String sect )
	{
		// false is also the result for any section name not listed below.
		boolean retVal = false;
		// Section names are matched exactly and case-sensitively, so these literals must stay in
		// step with the ones used in readAllDimaxIniValues and the save methods.
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_AutoLevelsEnabled_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_AutoLevelsEnabled_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_AutoLevelsEnabled_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_AutoLevelsEnabled_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_AutoLevelsEnabled_D2C;
		}
		else if ( sect.equals("DIMAX") )	
		{
			retVal = defIni_AutoLevelsEnabled_D;
		} 
			
		return retVal;
	}

	/**
	 * getClipLowPctDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private double getClipLowPctDefault( String sect )
	{
		// -1.0 comes back for an unlisted section. Every listed clip default is positive, so a
		// negative result can come only from an unknown name.
		double retVal = -1.0;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_ClipLowPct_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_ClipLowPct_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_ClipLowPct_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_ClipLowPct_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_ClipLowPct_D2C;
		}
		else if ( sect.equals("DIMAX") )	
		{
			retVal = defIni_ClipLowPct_D;
		} 
		
		return retVal;
	}
	
	/**
	 * getClipHighPctDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private double getClipHighPctDefault( String sect )
	{
		// Same six sections and -1.0 fallback as getClipLowPctDefault.
		double retVal = -1.0;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_ClipHighPct_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_ClipHighPct_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_ClipHighPct_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_ClipHighPct_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_ClipHighPct_D2C;			
		}
		else if ( sect.equals("DIMAX") )	
		{
			retVal = defIni_ClipHighPct_D;
		} 
			
		return retVal;
	}
	
	/**
	 * getGammaDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private double getGammaDefault( String sect )
	{
		// Covers the same six sections. An unlisted name gives -1.0, below the gamma bounds used
		// by readGamma.
		double retVal = -1.0;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_Gamma_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_Gamma_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_Gamma_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_Gamma_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_Gamma_D2C;			
		}
		else if ( sect.equals("DIMAX") )	
		{
			retVal = defIni_Gamma_D;
		} 
		
		return retVal;
	}
	
	/**
	 * getUseLogarithmDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private boolean getUseLogarithmDefault( String sect )
	{
		// Has no DIMAX branch. DIMAX never reads UseLogarithm, so this method is never asked about
		// it.
		boolean retVal = false;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_UseLogarithm_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_UseLogarithm_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_UseLogarithm_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_UseLogarithm_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_UseLogarithm_D2C;	
		}
		
		return retVal;
	}
	
	/**
	 * getSelectedSCurveDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private int getSelectedSCurveDefault( String sect )
	{
		// -1 for an unlisted section. Every listed default is 0, a valid index whenever at least
		// one curve exists.
		int retVal = -1;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_SelectedSCurve_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_SelectedSCurve_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_SelectedSCurve_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_SelectedSCurve_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_SelectedSCurve_D2C;
		} 
		
		return retVal;
	}
	
	/**
	 * getUseFactorAboveMMDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private int getUseFactorAboveMMDefault( String sect )
	{
		// Lists only the four DIMAX2 sections, matching the sections that readAllDimaxIniValues
		// reads UseFactorAboveMM from.
		int retVal = -1;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_UseFactorAboveMM_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_UseFactorAboveMM_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_UseFactorAboveMM_D2T;
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_UseFactorAboveMM_D2C;
		} 
		
		return retVal;
	}
	
	/**
	 * getFactorDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private double getFactorDefault( String sect )
	{
		// Same four sections as getUseFactorAboveMMDefault, with -1.0 for any other name.
		double retVal = -1.0;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_Factor_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_Factor_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_Factor_D2T;
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_Factor_D2C;
		} 
		
		return retVal;
	}	
	
	/**
	 * getDice2GammaDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private double getDice2GammaDefault( String sect )
	{
		// PROCEPH is listed here because it reads Dice2Gamma; DIMAX is not.
		double retVal = -1.0;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_Dice2Gamma_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_Dice2Gamma_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_Dice2Gamma_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_Dice2Gamma_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_Dice2Gamma_D2C;
		} 
		
		return retVal;
	}	
	
	/**
	 * getUsePepperMedianDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private boolean getUsePepperMedianDefault( String sect )
	{
		// No PROCEPH branch, matching the fact that PROCEPH never reads UsePepperMedian.
		boolean retVal = false;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_UsePepperMedian_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_UsePepperMedian_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_UsePepperMedian_D2T;
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_UsePepperMedian_D2C;
		}
		
		return retVal;
	}
	
	
	
	/**
	 * getLogFilterDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private boolean getLogFilterDefault( String sect )
	{
		// Five sections listed, all except DIMAX.
		boolean retVal = false;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_LogFilter_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_LogFilter_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_LogFilter_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_LogFilter_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_LogFilter_D2C;
		} 
		
		return retVal;
	}
	
	/**
	 * getDice2EnabledDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private boolean getDice2EnabledDefault( String sect )
	{
		// Five sections listed, all except DIMAX, with false for any other name.
		boolean retVal = false;
		if ( sect.equals("DIMAX2_P") )
		{
			retVal = defIni_Dice2Enabled_D2P;
		} 
		else if ( sect.equals("DIMAX2_B") )	
		{
			retVal = defIni_Dice2Enabled_D2B;			
		}
		else if ( sect.equals("DIMAX2_T") )	
		{
			retVal = defIni_Dice2Enabled_D2T;
		}
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_Dice2Enabled_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_Dice2Enabled_D2C;
		} 
		
		return retVal;
	}
	
	/**
	 * getSoftTissueFilterScaleDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private double getSoftTissueFilterScaleDefault( String sect )
	{
		// Only PROCEPH and DIMAX2_C carry a soft-tissue scale, and both default to 3.5.
		double retVal = -1.0;
		if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_SoftTissueFilterScale_PC;				
		}
		else if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_SoftTissueFilterScale_D2C;
		} 
		
		return retVal;
	}
	
	/**
	 * getSoftTissueFilterEnabledDefault according to selection
	 * 
	 * @param sect
	 * @return selected value
	 */
	private boolean getSoftTissueFilterEnabledDefault( String sect )
	{
		// Only DIMAX2_C and PROCEPH are listed, both false, so every input returns false.
		boolean retVal = false;
		if ( sect.equals("DIMAX2_C") )	
		{
			retVal = defIni_SoftTissueFilterEnabled_D2C;
		} 
		else if ( sect.equals("PROCEPH") )	
		{
			retVal = defIni_SoftTissueFilterEnabled_PC;
		}
		
		return retVal;
	}
	
	/**
	 * restore all scurves to default OutputPerCent (normal brightness)
	 * @param scurve  base scurve name to look for 
	 * @param numCurves associated with this scurveName to found/update
	 */
	static void restoreOutPerCentDefaults( String scurve, int numCurves )
	{
		// Section names are built by appending the index to the base name. Base CEPH_S with 3
		// curves visits CEPH_S0, CEPH_S1 and CEPH_S2.
		String key = "DefaultOutPerCent";
		//reset brightness to the stored default for those scurves which have one
		for ( int ii =  0; ii < numCurves; ++ii )
		{
			// Only sections that hold a DefaultOutPerCent are touched. Others keep their current
			// OutputPerCent.
			if ( m_iniHandler.isKey( scurve + ii, key ) )
			{
				// isKey has just confirmed DefaultOutPerCent, so getDefaultBrightness returns it
				// as a rounded percent, and setBrightness divides it back. For example, 0.857
				// becomes 86 and is then stored as OutputPerCent 0.86.
				int defaultBrightness = getDefaultBrightness( scurve + ii );
				setBrightness( scurve + ii, defaultBrightness );
			}
		}
		//delete DefaultOutPerCent for all scurves
		for ( int ii = 0; ii < numCurves; ++ii )
		{
			// Deletion runs as a second pass after all brightness values are restored, so each
			// default is read before it is removed. Afterwards setDefaultBrightness can record a
			// new default, because its isKey check then fails.
			if ( m_iniHandler.isKey( scurve + ii, key ) )
			{
				m_iniHandler.deleteKey( scurve + ii, key );
			}
		}
	}
}
