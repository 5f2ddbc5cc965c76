/*
 * Loads the ProSensor settings from Didapi.ini into static fields, keeps them within fixed ranges,
 * and writes them back either all together or group by group when defaults are restored. A
 * missing, empty or unparsable key falls back to its default, while a parsed number outside its
 * range is clamped. Because values and handler are static, every instance shares one set;
 * saveAllIniValues skips when no handler is set, and the restore methods need one set by a
 * constructor first. Every write goes through IniHandler.addTo, which rewrites the whole file each
 * time.
 */
package ini;

import exceptions.EmptyIniStringException;

/**
 * holds defaults and current values of all the parameters of the ProSensor page (section PROSENSOR,
 * S-curves PROS_S<n>). Shares the ini handler and the S-curve brightness calls of DimaxImageProcessingTabIni.
 */
public class ProsensorIni extends DimaxImageProcessingTabIni
{
	/**
	 * Section of every key read or written here; only the S-curve names come from other sections.
	 */
	private static final String sect = "PROSENSOR";

	/**
	 * Current values, filled by the constructor and written by saveAllIniValues; with a null
	 * handler they keep what they held before, or Java's zero defaults if never read.
	 */
	public static boolean Ini_AutoLevelsEnabled;
	public static double  Ini_ClipLowPct;
	public static double  Ini_ClipHighPct;
	public static double  Ini_Gamma;
	public static boolean Ini_UseLogarithm;
	public static int 	  Ini_SelectedSCurve;
	public static int 	  Ini_NoSCurves;
	public static boolean Ini_LogFilter;
	public static boolean Ini_Dice2Enabled;
	public static double  Ini_Dice2Gamma;
	public static boolean Ini_Denoise;
	public static int 	  Ini_AutoExpThresholdS0;
	public static int 	  Ini_AutoExpThresholdS1;
	public static int 	  Ini_AutoExpThresholdS2;
	public static int 	  Ini_DarkWearOut;
	public static boolean Ini_PlanetConnected;
	public static String  Ini_PlanetPort;
	/**
	 * Fallbacks for the reads and the values the restore methods write back; NoSCurves has none
	 * and falls back to 0.
	 */
	private static final boolean defIni_AutoLevelsEnabled = false;
	private static final double  defIni_ClipLowPct = 0.1;
	private static final double  defIni_ClipHighPct = 0.1;
	private static final double  defIni_Gamma = 0.3;
	private static final boolean defIni_UseLogarithm = true;
	private static final int  defIni_SelectedSCurve = 0;
	private static final boolean defIni_LogFilter = true;
	private static final boolean defIni_Dice2Enabled = false;
	private static final double  defIni_Dice2Gamma = 1.5;
	private static final boolean defIni_Denoise = true;
	private static final int  defIni_AutoExpThresholdS0 = 40;
	private static final int  defIni_AutoExpThresholdS1 = 40;
	private static final int  defIni_AutoExpThresholdS2 = 40;
	private static final int  defIni_DarkWearOut = 30;
	private static final boolean defIni_PlanetConnected = false;
	private static final String  defIni_PlanetPort = "COM1";

// _________________________________________________________________________
// METHODS
// _________________________________________________________________________
	/**
	 * constructor - reads all the ProSensor parameters, only if iniHandler is valid
	 * 
	 * @param iniHandler holding ini file data
	 */
	public ProsensorIni( IniHandler iniHandler )
	{
		super( null );		//no Dimax values are read, only the handler is shared
		if ( iniHandler == null )
		{
			return;
		}
		// m_iniHandler is the static field inherited from DimaxImageProcessingTabIni, so this
		// replaces the handler for every user of that field, the static methods below included.
		m_iniHandler = iniHandler;

		Ini_AutoLevelsEnabled	=	readBool	( "AutoLevelsEnabled", defIni_AutoLevelsEnabled );
		Ini_ClipLowPct			=	readDouble	( "ClipLowPct", defIni_ClipLowPct, 0.0, 10.0 );
		Ini_ClipHighPct			=	readDouble	( "ClipHighPct", defIni_ClipHighPct, 0.0, 10.0 );
		// Example: Gamma=5 is clamped to 2.0, while Gamma=abc cannot be parsed and gives 0.3.
		Ini_Gamma				=	readDouble	( "Gamma", defIni_Gamma, 0.1, 2.0 );
		Ini_UseLogarithm		=	readBool	( "UseLogarithm", defIni_UseLogarithm );
		// Read before SelectedSCurve, which is checked against it; a negative count is clamped to
		// 0.
		Ini_NoSCurves			=	readInt		( "NoSCurves", 0, 0, Integer.MAX_VALUE );
		Ini_SelectedSCurve		=	readInt		( "SelectedSCurve", defIni_SelectedSCurve, Integer.MIN_VALUE, Integer.MAX_VALUE );
		// SelectedSCurve is read unclamped and must then index an existing curve: with
		// NoSCurves=3, a stored 5 or -1 becomes 0, and with no curves every value becomes 0.
		if ( Ini_SelectedSCurve < 0 || Ini_SelectedSCurve >= Ini_NoSCurves )
		{
			Ini_SelectedSCurve = defIni_SelectedSCurve;
		}
		Ini_LogFilter			=	readBool	( "LogFilter", defIni_LogFilter );
		Ini_Dice2Enabled		=	readBool	( "Dice2Enabled", defIni_Dice2Enabled );
		Ini_Dice2Gamma			=	readDouble	( "Dice2Gamma", defIni_Dice2Gamma, 0.1, 2.0 );
		Ini_Denoise				=	readBool	( "Denoise", defIni_Denoise );
		// Clamped like the doubles: AutoExpThresholdS0=5000 becomes 4095, and DarkWearOut=0
		// becomes 1.
		Ini_AutoExpThresholdS0	=	readInt		( "AutoExpThresholdS0", defIni_AutoExpThresholdS0, 0, 4095 );
		Ini_AutoExpThresholdS1	=	readInt		( "AutoExpThresholdS1", defIni_AutoExpThresholdS1, 0, 4095 );
		Ini_AutoExpThresholdS2	=	readInt		( "AutoExpThresholdS2", defIni_AutoExpThresholdS2, 0, 4095 );
		Ini_DarkWearOut			=	readInt		( "DarkWearOut", defIni_DarkWearOut, 1, 35600 );
		Ini_PlanetConnected		=	readBool	( "PlanetConnected", defIni_PlanetConnected );
		try 
		{
			// Taken as written, with no check of its form; missing or empty gives COM1.
			Ini_PlanetPort = m_iniHandler.getStringKeyValue( sect, "PlanetPort" );
		} 
		catch (EmptyIniStringException e)
		{
			Ini_PlanetPort = defIni_PlanetPort;
		}

		//disable autoLevels tools if using logarith tools
		if ( Ini_AutoLevelsEnabled && Ini_UseLogarithm )
		{
			// UseLogarithm defaults to true, so a file with AutoLevelsEnabled=1 and no
			// UseLogarithm key also loses AutoLevelsEnabled; the correction is written to the file
			// at once, during construction.
			Ini_AutoLevelsEnabled = false;
			m_iniHandler.addTo( sect, "AutoLevelsEnabled", Ini_AutoLevelsEnabled );
		}
	}

	/**
	 * Save all values to ini file
	 */
	public static void saveAllIniValues()
	{
		// Each addTo rewrites the whole file, so this makes sixteen writes; NoSCurves is not
		// written, so the count in the file stays as it was, and booleans go out as 1 or 0.
		if ( m_iniHandler != null )			//sources (iniHandler) exist ???
		{
			m_iniHandler.addTo( sect, "AutoLevelsEnabled",  	Ini_AutoLevelsEnabled );
			m_iniHandler.addTo( sect, "ClipLowPct", 			Ini_ClipLowPct );
			m_iniHandler.addTo( sect, "ClipHighPct", 			Ini_ClipHighPct );
			m_iniHandler.addTo( sect, "Gamma", 					Ini_Gamma );
			m_iniHandler.addTo( sect, "UseLogarithm", 			Ini_UseLogarithm );
			m_iniHandler.addTo( sect, "SelectedSCurve", 		Ini_SelectedSCurve );
			m_iniHandler.addTo( sect, "LogFilter", 				Ini_LogFilter );
			m_iniHandler.addTo( sect, "Dice2Enabled",			Ini_Dice2Enabled );
			m_iniHandler.addTo( sect, "Dice2Gamma", 			Ini_Dice2Gamma );
			m_iniHandler.addTo( sect, "Denoise", 				Ini_Denoise );
			m_iniHandler.addTo( sect, "AutoExpThresholdS0", 	Ini_AutoExpThresholdS0 );
			m_iniHandler.addTo( sect, "AutoExpThresholdS1", 	Ini_AutoExpThresholdS1 );
			m_iniHandler.addTo( sect, "AutoExpThresholdS2", 	Ini_AutoExpThresholdS2 );
			m_iniHandler.addTo( sect, "DarkWearOut", 			Ini_DarkWearOut );
			m_iniHandler.addTo( sect, "PlanetConnected", 		Ini_PlanetConnected );
			m_iniHandler.addTo( sect, "PlanetPort", 			Ini_PlanetPort );
		}
	}

	/**
	 * restore filtering (brightness and contrast) default parameters
	 */
	public static void restoreFilteringDefaults()
	{
		// Each value is set in memory and written at once, so if a later write throws, the earlier
		// ones are already in the file; Denoise, the thresholds, DarkWearOut and the Planet keys
		// are left untouched here.
		Ini_LogFilter = defIni_LogFilter;
		m_iniHandler.addTo( sect, "LogFilter", 	Ini_LogFilter );

		Ini_Dice2Enabled = defIni_Dice2Enabled;
		m_iniHandler.addTo( sect, "Dice2Enabled", 	Ini_Dice2Enabled );

		Ini_AutoLevelsEnabled = defIni_AutoLevelsEnabled;
		m_iniHandler.addTo( sect, "AutoLevelsEnabled", 	Ini_AutoLevelsEnabled );

		Ini_ClipLowPct = defIni_ClipLowPct;
		m_iniHandler.addTo( sect, "ClipLowPct",			Ini_ClipLowPct );

		Ini_ClipHighPct = defIni_ClipHighPct;
		m_iniHandler.addTo( sect, "ClipHighPct",		Ini_ClipHighPct );

		Ini_Gamma = defIni_Gamma;
		m_iniHandler.addTo( sect, "Gamma", 				Ini_Gamma );

		Ini_UseLogarithm = defIni_UseLogarithm;
		m_iniHandler.addTo( sect, "UseLogarithm",  		Ini_UseLogarithm );

		Ini_SelectedSCurve = defIni_SelectedSCurve;
		m_iniHandler.addTo( sect, "SelectedSCurve",  	Ini_SelectedSCurve );

		Ini_Dice2Gamma = defIni_Dice2Gamma;
		m_iniHandler.addTo( sect, "Dice2Gamma", Ini_Dice2Gamma );

		// The S-curve part is handed to the parent with the PROS_S prefix and the current curve
		// count.
		restoreOutPerCentDefaults( "PROS_S", Ini_NoSCurves );
	}

	/**
	 * restore advanced settings (denoise) default
	 */
	public static void restoreAdvSettingsDefaults()
	{
		Ini_Denoise = defIni_Denoise;
		m_iniHandler.addTo( sect, "Denoise", Ini_Denoise );
	}

	/**
	 * restore auto exposure threshold defaults
	 */
	public static void restoreThresholdDefaults()
	{
		Ini_AutoExpThresholdS0 = defIni_AutoExpThresholdS0;
		m_iniHandler.addTo( sect, "AutoExpThresholdS0", Ini_AutoExpThresholdS0 );

		Ini_AutoExpThresholdS1 = defIni_AutoExpThresholdS1;
		m_iniHandler.addTo( sect, "AutoExpThresholdS1", Ini_AutoExpThresholdS1 );

		Ini_AutoExpThresholdS2 = defIni_AutoExpThresholdS2;
		m_iniHandler.addTo( sect, "AutoExpThresholdS2", Ini_AutoExpThresholdS2 );
	}

	/**
	 * restore calibration file renewal period default
	 */
	public static void restoreDarkWearOutDefault()
	{
		Ini_DarkWearOut = defIni_DarkWearOut;
		m_iniHandler.addTo( sect, "DarkWearOut", Ini_DarkWearOut );
	}

	/**
	 * @return various scurves available in ini file
	 */
	public String[] getProSensorScurves()
	{
		// Names of sections PROS_S0 up to PROS_S(n-1) for n = NoSCurves, each its Name key or else
		// the section name itself; n = 0 gives an empty array.
		return m_iniHandler.getScurves( "PROS_S", Ini_NoSCurves );
	}

	/**
	 * @return Ini_ClipLowPct_default
	 */
	public static double getDefault_Ini_ClipLowPct()
	{
		return defIni_ClipLowPct;
	}

	/**
	 * @return Ini_ClipHighPct_default
	 */
	public static double getDefault_Ini_ClipHighPct()
	{
		return defIni_ClipHighPct;
	}

	/**
	 * @return Ini_Gamma_default
	 */
	public static double getDefault_Ini_Gamma()
	{
		return defIni_Gamma;
	}

	/**
	 * @return Ini_Dice2Gamma_default
	 */
	public static double getDefault_Ini_Dice2Gamma()
	{
		return defIni_Dice2Gamma;
	}

	/**
	 * @return value as read from ini_file or default value
	 */
	private static boolean readBool( String key, boolean defaultValue )
	{
		try 
		{
			// The key must hold an integer: 0 is false, any other integer such as 2 is true, and a
			// word such as yes falls back to the default.
			return m_iniHandler.getBoolKeyValue( sect, key );
		} 
		catch (EmptyIniStringException e)
		{
			return defaultValue;
		}
	}

	/**
	 * @return value (in range min..max) as read from ini_file or default value
	 */
	private static double readDouble( String key, double defaultValue, double min, double max )
	{
		try 
		{
			// Only a parsed value is clamped; the default is returned as given, so it must already
			// lie within min..max.
			return m_iniHandler.checkRange( m_iniHandler.getDoubleKeyValue( sect, key ), min, max );
		} 
		catch (EmptyIniStringException e)
		{
			return defaultValue;
		}
	}

	/**
	 * @return value (in range min..max) as read from ini_file or default value
	 */
	private static int readInt( String key, int defaultValue, int min, int max )
	{
		try 
		{
			// Integer.parseInt rejects decimals, so a stored 40.0 falls back to the default rather
			// than becoming 40.
			return m_iniHandler.checkRange( m_iniHandler.getIntKeyValue( sect, key ), min, max );
		} 
		catch (EmptyIniStringException e)
		{
			return defaultValue;
		}
	}
}
