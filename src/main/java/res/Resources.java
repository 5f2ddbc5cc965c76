/*
 * Holds the fixed user-interface wording for a device configuration tool as public static final
 * fields that are read straight from the class: window title parts, button labels, tooltips, tab
 * and section titles, summary labels, and dialog and error messages. It also holds three
 * background colours. Almost every value is a literal string. A few are built by joining earlier
 * constants, such as SUMMARY_PROSENSOR from PROSENSOR, and the compiler still treats those as
 * constants. Class initialization only has to create the three Color objects, and nothing changes
 * after that, so fields can be read in any order. Many labels end in ": " or start with a space
 * because a value or word is meant to be appended to them.
 */
package res;

import java.awt.Color;

/**
 * Has only static fields and no declared constructor, so Java supplies a public no-argument one,
 * but no instance is needed to use it. Every String field here has a constant initializer, so any
 * class that reads one gets the text copied into its own compiled code. After editing a string,
 * recompile those readers too or they keep showing the old text. The Color fields are not
 * constants in that sense and are read at run time.
 */
public class Resources {
	
	/**
	 * Ends with a space, as VER does, so plain concatenation gives a readable title. For example,
	 * NAME + VER + Version.getApplicationVersion() gives a string ending in "Configuration ver.
	 * 5.5.0.R".
	 */
	public static final String NAME 									= "PLANMECA Didapi Configuration ";
	public static final String VER 										= "ver. ";
	/**
	 * These device names are reused in later initializers (SUMMARY_PROSENSOR, SUMMARY_DIXI,
	 * NETWORK_PROMAX_SMARTPAN, MISC_GUI), so renaming one here also changes those labels. Java
	 * rejects a static initializer that names, by simple name, a field declared further down, so
	 * these must stay above the constants built from them.
	 */
	public static final String PROMAX									= "ProMax";
	public static final String PROONE									= "ProOne";
	public static final String PROLINE									= "Proline";
	public static final String PROSENSOR								= "ProSensor";
	public static final String DIXI										= "Dixi1/2/3";
	
	//	Texts
	public static final String FOOTER_TEXT_SELECT_DEV					= "Please, select device or Log";
	public static final String FOOTER_CLEAR								= "";								//	print button help text here
	public static final String BTN_OK 									= "OK";
	public static final String BTN_BACK 								= "Back";
	public static final String BTN_CLOSE 								= "Close";
	public static final String BTN_APPLY	 							= "Apply";
	public static final String BTN_SET_DEFAULTS 						= "Set defaults";
	public static final String BTN_BROWSE								= "Browse...";
	/**
	 * The text %TEMP% is shown literally on the button; nothing in this class expands the
	 * environment variable.
	 */
	public static final String BTN_SET_TMP								= "Set %TEMP%";
	public static final String BTN_OPEN									= "Open";
	public static final String BTN_FULL_LOG								= "Open Didapi.log";
	public static final String BTN_FILTERED_LOG							= "Filter and open";
	public static final String BTN_SAVE_AS								= "Save copy as...";
	public static final String BTN_DEFAULT_LOC							= "Default location";
	public static final String BTN_OTHER_LOC							= "Browse other destination";
	public static final String BTN_OPEN_INI								= "Open ini -file";
	public static final String BTN_OPEN_IMAGES							= "Open images -folder"; 
	public static final String BTN_DEL_CALIB 							= "Delete calibration files";
	public static final String BTN_INSTALL_CALIB						= "Install calibration files";
	public static final String BTN_SCURVE_GUIDE							= "SCurve quick guide";
	public static final String BTN_ACIVATE_IP						    = "Activate IP";													//	ProSensor
	public static final String BTN_HELP								    = "Help";

	/**
	 * Most TIP_ fields describe a control whose label is another field, for example TIP_OPEN_INI
	 * for BTN_OPEN_INI. The two are separate strings, so rewording a label leaves its tooltip
	 * unchanged and the reverse.
	 */
	public static final String TIP_RESTORE_DEFAULTS 					= "Restores default values";
	public static final String TIP_THRESH_DEFAULT 					    = "Restores sensor threshold default values";
	public static final String TIP_OK_BTN 								= "Save and exit program"; 
	public static final String TIP_CANCEL_BTN 							= "Cancel made changes";
	public static final String TIP_BACK_BTN 							= "Cancel made changes and returns to front page";
	/**
	 * TIP_APPLY_BTN and TIP_OK_BTN both describe saving; they differ only in whether the program
	 * exits afterwards.
	 */
	public static final String TIP_APPLY_BTN	 						= "Saves made changes, don't exit program";
	public static final String TIP_CLOSE_BTN 							= "Exit program";
	public static final String TIP_BROWSE_BTN							= "Browse alternative location for a file";
	public static final String TIP_BROWSE_LOG_BTN						= "Browse alternative location for Didapi.log -file";				//	log -settings
	public static final String TIP_BROWSE_CALIB_BTN						= "Browse alternative location for sensor calibration files";
	public static final String TIP_BROWSE_ETHCONFIG_BTN					= "Browse alternative location for Ethernet configuration file"; 
	public static final String TIP_OPEN_LOGFILE							= "Open Didapi.log -file to default editor";
	public static final String TIP_OPEN_FILTERED_LOG					= "Filters log by selected log filter level, and opens it";			//	log -settings 
	public static final String TIP_OPEN_ETHCONFIG						= "Open Ethernet configuration file to default editor"; 
	public static final String TIP_SAVE_LOG_AS_BTN						= "Save and rename Didapi.log -file to chosen folder";
	public static final String TIP_DEFAULT_FOLDER						= "Sets path to Didapi default folder";
	public static final String TIP_OPEN_INI								= "Open Didapi.ini file to default editor";
	public static final String TIP_OPEN_IMAGES							= "Open images -folder where raw images are temporarily stored";
	public static final String TIP_DEL_CALIB 							= "Delete calibration (*.dark) file(s) from didapi folder";
	public static final String TIP_INSTALL_CALIB						= "Copies selected calibration file(s) to correct folder";
	public static final String TIP_SCURVE_GUIDE							= "Copies ScurveQuickGuide.pdf into didapi.ini -folder and opens it with system default pdf-reader";
	public static final String TIP_ACTIVATE_IP							= "Activates this device's IP address";							//	network -settings
	public static final String TIP_PING									= "Sends Ping to device's IP address";							//	network -settings
	/**
	 * These three filter tooltips line up with the three LOG_FILT_ labels further down. The last
	 * tooltip names five levels and LOG_FILT_INFO counts levels 1 to 5, so in that numbering FATAL
	 * is level 1 and INFO is level 5. Keep both sets in step if the wording of a level changes.
	 */
	public static final String TIP_FILT_ERR								= "Shows levels: FATAL and ERROR";
	public static final String TIP_FILT_WARN							= "Shows levels: FATAL, ERROR and WARNING";
	public static final String TIP_FILT_INFO							= "Shows levels: FATAL, ERROR, WARNING, NOTE and INFO";   
	
	/**
	 * Long tooltips are split across source lines with +. Each piece except the last ends in a
	 * space, because without it the words would run together. The joined result is still a single
	 * compile-time constant.
	 */
	public static final String TIP_AUTOLV_CHKBOX 						= "Auto Levels adjusts the image contrast by clipping defined amount of " +
																		  "the pixels black on the dark end of the image data and white the bright end " +
																		  "of the image data. Gamma is applied after clipping.";
	public static final String TIP_BLACK_VALUE							= "Amount of pixels marked black on the dark end of the image data.";
	public static final String TIP_WHITE_VALUE							= "Amount of pixels marked white on the bright end of the image data.";
	/**
	 * The sentence is split after "bright areas, " so the comma and space stay with the first
	 * piece.
	 */
	public static final String TIP_GAMMA_VALUE							= "Gamma < 1 improves contrast of bright areas, " +
																		  "and gamma > 1 dark area contrast."; 
	public static final String TIP_LOGMAP_CHKBOX						= "Makes the image look similar every time you take the image. " +
																		  "Corrects differences of exposure values and patient sizes " +
																		  "between different exposures.";
	public static final String TIP_LOGMAP_SCURVE						= "You can select your favourite contrast by changing S-curves. " +
																		  "The selected contrast adjustment will be applied to every exposure.";
	public static final String TIP_BRIGHTNESS							= "Adjust brightness to match your need. Applied to every image.";
	public static final String TIP_DICE									= "DICE (Digital Imaging Contrast Enhancement) improves the local " +
																		  "contrast in the whole image. Traces details from dark and bright areas.";
	public static final String TIP_DICE_MEDIAN							= "DICE Median filtering removes direct capture noise (small, " +
																		  "one pixel sized black spots) from image.";
	public static final String TIP_AGC									= "AGC (Automatic Gain Control) changes the sensor sensitivity " +
																		  "during the exposure to prevent image to overexposure.";
	public static final String TIP_SOFT_TISSUE							= "Soft tissue filter brings soft tissues such as nose and chin " +
																		  "visible in the cephalometric X-ray image.";
	public static final String TIP_SOFT_SCALE							= "Strength (gamma) of the soft tissue filter.";
	/**
	 * The number in this text is display wording only; no field or check in this class enforces a
	 * threshold range.
	 */
	public static final String TIP_SENSOR_THRESHOLD						= "Sensor triggering treshold. If trigger problems, this can be lowered down " +
																		  "to 20 before self-triggering.";
	public static final String TIP_RENEW								= "Period for automatic calibration renewal. It is recommended " +
																		  "to renew ProSensor calibration regularly for best image quality.";
	public static final String TIP_FMH									= "Special filtering to remove noise. Used with Dixi <V3 sensors.";
	
	//	Summary
	public static final String SUMMARY									= "Summary";
	/**
	 * Labels that end in ": " expect a value appended directly, with the separating space already
	 * supplied. For example, SUMMARY_OS followed by a system name gives "Operating system: " and
	 * then the name.
	 */
	public static final String SUMMARY_SYSTEM							= "System information";
	public static final String SUMMARY_OS								= "Operating system: ";
	public static final String SUMMARY_PROCESSOR						= "Processor: ";
	public static final String SUMMARY_RAM								= "Physical memory (RAM): ";
	public static final String SUMMARY_WINDIR							= "Windows directory: ";
	public static final String SUMMARY_SYSDIR							= "System directory: ";
	public static final String SUMMARY_TMPDIR							= "Temp. directory: ";
	public static final String SUMMARY_CMPNAME							= "Computer name: ";
	public static final String SUMMARY_CLIENT_NAME						= "Client name: ";
	public static final String SUMMARY_USER_NAME						= "User name: ";
	/**
	 * SUMMARY_VERSION and SUMMARY_LIB_PATH start with a space and have no subject of their own.
	 * They read correctly only after a word such as SUMMARY_DIDAPI, giving a label ending in "
	 * version: " or " path: ".
	 */
	public static final String SUMMARY_DIDAPI							= "Didapi";
	public static final String SUMMARY_VERSION							= " version: "; 
	/**
	 * Built from PROSENSOR and DIXI, so these headings follow any change to those names. Joining
	 * two constant strings still gives a constant.
	 */
	public static final String SUMMARY_PROSENSOR						=	PROSENSOR + " settings";
	public static final String SUMMARY_DIXI								=   DIXI + " settings";
	/**
	 * The B and A suffixes match the series letters used further down. EXP_DIXI23_TH and the
	 * labels EXP_THB0 to EXP_THB2 name the B series, and EXP_DIXI1_TH with EXP_THA0 to EXP_THA2
	 * name the A series.
	 */
	public static final String SUMMARY_SENSOR_TH						= "Sensor threshold values: ";
	public static final String SUMMARY_SENSOR_TH_B						= "Dixi2/3 sensor threshold values: ";
	public static final String SUMMARY_SENSOR_TH_A						= "Dixi1 sensor threshold values: ";
	public static final String SUMMARY_AUTOLV							= "Auto Levels enabled";
	public static final String SUMMARY_LOG								= "Logarithmic mapping enabled";
	public static final String SUMMARY_FMH								= "FMH filter ";													//	no need for OFF (disabled)
	public static final String SUMMARY_PLANET							= "Planmeca intra connected via Planet cable: ";
	public static final String SUMMARY_IP								= "IP address: ";
	public static final String SUMMARY_PING								= "Ping IP";
	public static final String SUMMARY_EXP_MODE							= "Exposure mode: ";
	public static final String SUMMARY_EXP_TIME							= "Exposure time: ";
	public static final String SUMMARY_PREH_TIME						= "Pre heat time: ";
	public static final String SUMMARY_DIXI_AUTOLV						= "Dixi1 auto levels enabled";
	public static final String SUMMARY_DIXI23_AUTOLV					= "Dixi2 and Dixi3 auto levels enabled";
	public static final String SUMMARY_DIXI_LOG							= "Dixi2/3 logarithmic mapping enabled";
	public static final String SUMMARY_DIXI_FMH							= "Dixi2/3 FMH filtering enabled";
	public static final String SUMMARY_DIXI_DICE						= "Dixi2/3 DICE enabled with scurve: ";
	public static final String SUMMARY_LIB_PATH							= " path: ";
	public static final String SUMMARY_ETH_CONFIG_PATH					= "Ethernet configuration file path: ";
	public static final String SUMMARY_CALIB_PATH						= "Calibration file(s) path: ";
	public static final String SUMMARY_LOG_PATH							= "Didapi.log file path: ";
	public static final String SUMMARY_INI_PATH							= "Didapi.ini file path: ";
	/**
	 * The escaped \" puts real double quotes around the folder name in the displayed text, and the
	 * label still ends in ": " for the path.
	 */
	public static final String SUMMARY_IMAGES_PATH						= "\"images\" -folder path: ";
	public static final String SUMMARY_IMAG_AVAILABLE					= "Free space available in \"images\" -folder: ";

	//	Image processing  
	public static final String IMAGEP									= "Image processing";
	public static final String IMAGEP_FILTERING							= "Filtering";
	public static final String IMAGEP_DIXI_FILTERING					= "Dixi1 brightness and contrast settings";
	public static final String IMAGEP_DIXI23_FILTERING					= "Dixi2/3 brightness and contrast settings";	
	public static final String IMAGEP_DENOISE							= "Denoise filtering";
	public static final String IMAGEP_DICE								= "DICE";
	public static final String IMAGEP_DICE2								= "DICE 2";
	public static final String IMAGEP_DICE_MEDIAN						= "DICE Median filtering";
	public static final String IMAGEP_AUTOLEVELS						= "Auto Levels Enabled";
	public static final String IMAGEP_DIMAX1_AUTOLEVELS					= "Dimax1 Auto Levels Enabled";
	public static final String IMAGEP_WHITE								= "White(%):";
	public static final String IMAGEP_BLACK								= "Black(%):";
	public static final String IMAGEP_MID								= "Midtones (gamma):";							//do not translate
	public static final String IMAGEP_FMH								= "FMH";								
	public static final String IMAGEP_LOGMAP							= "Logarithmic mapping";
	public static final String IMAGEP_SCURVE							= "SCurve:";
	public static final String IMAGEP_SCURVE_BRIGHTNESS					= "Brightness control:";
	public static final String IMAGEP_SCURVE_DEF_BRIGHTNESS				= "(Default value: ";	//do not translate, only if fixed
	public static final String IMAGEP_ADV_SETTINGS						= "Advanced settings";
	public static final String IMAGEP_THRESHOLDS						= "Auto exposure threshold values";
	/**
	 * Three sensor sizes, numbered from 0, each get their own threshold label with the short form
	 * in parentheses.
	 */
	public static final String IMAGEP_THS0								= "Sensor size 0 (S0) threshold:";
	public static final String IMAGEP_THS1								= "Sensor size 1 (S1) threshold:";
	public static final String IMAGEP_THS2								= "Sensor size 2 (S2) threshold:";
	public static final String IMAGEP_PATH_CALIB						= "Calibration file path:";
	public static final String IMAGEP_PAN								= "Panoramic";
	/**
	 * Each _FULL field is a longer title for the same topic as the short field just above it, for
	 * example IMAGEP_PAN and IMAGEP_PAN_FULL.
	 */
	public static final String IMAGEP_PAN_FULL							= "Dimax2/3/4 and SmartPan PANORAMIC settings";					//sub tab title
	public static final String IMAGEP_DIMAX_BRIGHT_AND_CONTR			= "Dimax2/3/4 brightness and contrast settings";
	public static final String IMAGEP_BRIGHT_AND_CONTR					= "Brightness and contrast settings";
	public static final String IMAGEP_BW								= "Bitewing";								
	public static final String IMAGEP_BW_FULL							= "Dimax2/3/4 and SmartPan Bitewing settings";					//sub tab title
	public static final String IMAGEP_TOMO								= "TOMO and TMJ";			
	public static final String IMAGEP_TOMO_FULL							= "Dimax2/3/4 and SmartPan TOMO and TMJ settings";				//sub tab title
	public static final String IMAGEP_CEPH								= "Cephalostatic";			
	public static final String IMAGEP_CEPH_FULL							= "Dimax2/3/4 CEPHALOSTATIC settings";							//sub tab title	
	public static final String IMAGEP_DIMAX1_PAN						= "Dimax1 Panoramic";
	public static final String IMAGEP_DIMAX1_PAN_FULL					= "Dimax1 Panoramic settings";
	public static final String IMAGEP_AGC								= "Use AGC";
	public static final String  IMAGEP_STF								= "Soft tissue filter enabled";
	public static final String  IMAGEP_STF_SCALE						= "Soft tissue filter scale:";
	public static final String  IMAGEP_PROCEPH							= "ProCeph";												//do not translate
	/**
	 * Derived from IMAGEP_PROCEPH, so it follows any change to that name and must stay declared
	 * below it.
	 */
	public static final String  IMAGEP_PROCEPH_FULL						= IMAGEP_PROCEPH + " settings";
	public static final String	IMAGEP_SETTINGS							= "Settings";
	public static final String	IMAGEP_DARKWEAROUT						= "Calibration file renewal period";							//dark files 
	/**
	 * The spinner label gives the unit, days, for the renewal period that TIP_RENEW describes.
	 */
	public static final String 	IMAGEP_DARK_SPINNER						= "Set calibration file (*.dark) renewal period in days:";
	
	//	Exposure settings 
	public static final String EXP										= "Exposure settings";
	public static final String EXP_MODE									= "Exposure mode";
	public static final String EXP_AUTO									= "Auto exposure";
	/**
	 * EXP_AUTO and EXP_SYNC label two exposure modes listed after the EXP_MODE heading.
	 */
	public static final String EXP_SYNC									= "Sync. cable exposure (w/ PCI or Ethernet interface)";
	public static final String EXP_DIXI23_TH							= "Dixi2/3 sensor (B series) thresholds:";
	public static final String EXP_DIXI1_TH								= "Dixi1 sensor (A series) thresholds:";					
	public static final String EXP_THB0									= "B0:";
	public static final String EXP_THB1									= "B1:";
	public static final String EXP_THB2									= "B2:";
	public static final String EXP_THA0									= "A0:";
	public static final String EXP_THA1									= "A1:";
	public static final String EXP_THA2									= "A2:";		
	public static final String EXP_SYNC_SETTINGS						= "Synchronization settings";
	/**
	 * The labels give the unit, milliseconds, for both times; this class holds only the wording,
	 * not the values.
	 */
	public static final String EXP_SYNC_EXPTIME							= "Exposure time (ms):";
	public static final String EXP_SYNC_PREHTIME						= "Preheat time (ms):";

	//	Network settings 
	public static final String NETWORK									= "Network settings";
	public static final String NETWORK_PATH_CONFIG						= "Path to Ethernet configuration file:";
	public static final String NETWORK_ENABLE_IP						= "Enable IP address";											//checkbox/prosensor
	public static final String NETWORK_ETH_SETTINGS						= "Ethernet settings";
	public static final String NETWORK_NAME								= "Network name:";
	public static final String NETWORK_OPEN_ETH_CONFIG					= "Open Ethernet configuration file";
	public static final String NETWORK_REFRESH							= "Refresh values from the system";
	/**
	 * Built from PROMAX, as MISC_GUI is, so both depend on that constant being declared above
	 * them.
	 */
	public static final String NETWORK_PROMAX_SMARTPAN					= PROMAX + " with SmartPan";
	public static final String NETWORK_PORT								= "IP port:";
	public static final String NETWORK_BOXPORT							= "Box port:";
	public static final String NETWORK_RECOIP							= "Reco IP for SmartPan:";
	public static final String NETWORK_RECONAME							= "Reco PC network name:";
	public static final String NETWORK_RECOPORT							= "Reco IP port for SmartPan:";
	public static final String NETWORK_PLANET							= "Planet connection settings";
	public static final String NETWORK_PLANET_CHECKBOX					= "Planmeca Planet cable connected";
	 
	//	Misc settings
	public static final String MISC										= "Misc. settings";
	public static final String MISC_GUI									= PROMAX + " color GUI preview";;
	public static final String MISC_SLICES								= "Space between slices with Dimax2/3 sensors";				//slice = layer
	/**
	 * MISC_NORMAL and LOG_NORMAL hold equal text but are separate fields, so rewording one tab
	 * leaves the other as it is.
	 */
	public static final String MISC_NORMAL								= "Normal";
	public static final String MISC_GRAY								= "Gray";
	public static final String MISC_LINES								= "Lines";
	public static final String MISC_BG									= "Bg color (%):";
	public static final String MISC_DIST								= "Distance (mm.):";							
	public static final String MISC_LINECOLOR							= "Line color (%):";
	public static final String MISC_PCI									= "PCI interface";
	public static final String MISC_PLANET_ENABLED						= "Planet support enabled (IRQ)";
	public static final String MISC_SMARTPAN							= "SmartPan settings";
	public static final String MISC_SMARTPAN_MULTI						= "SmartPan multilayer mode configuration:";
	/**
	 * The enabled and disabled wordings describe the two choices for the multilayer setting.
	 * MISC_SMARTPAN_AUTOLAYER and MISC_SMARTPAN_CENTERLAYER below name the two single-layer
	 * choices.
	 */
	public static final String MISC_SMARTPAN_ENABLED					= "Enabled: Get all layers when supported by application";
	public static final String MISC_SMARTPAN_DISABLED					= "Disabled: Get only single layer (unsupported by MultiView SmartPan)";
	public static final String MISC_SMARTPAN_SINLGE						= "SmartPan single layer mode configuration:";
	public static final String MISC_SMARTPAN_AUTOLAYER					= "Get auto layer image";
	public static final String MISC_SMARTPAN_CENTERLAYER				= "Get centre layer image";	
		
	//	Log tab
	public static final String LOG										= "Log";
	public static final String LOG_FILE									= "Log file";
	public static final String LOG_CHOOSE_LVL							= "Choose log level:";
	public static final String LOG_CHOOSE_FILT							= "Log filtering:";			
	public static final String LOG_PATH									= "Log file path: ";
	public static final String LOG_LVL									= "Log level";
	public static final String LOG_NORMAL								= "Normal";
	/**
	 * LOG_NORMAL and LOG_FULL are the two option labels listed under the LOG_LVL heading.
	 */
	public static final String LOG_FULL									= "Full/debug (recommended)";
	public static final String LOG_OPEN									= "Open Didapi.log.txt file";
	public static final String LOG_SAVEAS								= "Save Didapi.log file to chosen location";
	public static final String LOG_TEMP									= "Set Didapi.log location to user %TEMP% path";	
	public static final String LOG_BROWSE								= "Browse destination for Didapi.log file";
	public static final String LOG_WRKST_ID								= "Workstation ID:";
	public static final String LOG_FILT_ERR								= "Error (levels 1 and 2)";
	public static final String LOG_FILT_WARN							= "Warning (levels 1, 2 and 3)";
	public static final String LOG_FILT_INFO							= "Info (levels 1, 2, 3, 4 and 5)";
	/**
	 * The three \n breaks split this text into four lines wherever the display honours newlines.
	 */
	public static final String LOG_FILTERING							= "Filtering copies wanted levels\nof information from Didapi.log\nand saves the result to\nFilteredDidapi.log.";

	//	Calibration tab
	public static final String CALIB									= "Calibration";
	public static final String CALIB_FILE_PATH							= "Calibration file path";
	
	//	Notes
	public static final String NOTE_IMAGEP								= "NOTE! All image processing settings below are shared with ProMax, ProOne and Proline";
	/**
	 * NOTE_AGC qualifies the AGC option whose label is IMAGEP_AGC and whose tooltip is TIP_AGC.
	 */
	public static final String NOTE_AGC									= "NOTE! Applies to Dimax3 only.";

	//	File choosers
	public static final String INSTALL_TITLE							= "Select Planmeca calibration file(s) to install";
	public static final String INSTALL									= "Install";
	public static final String BROWSE_ETH_PATH							= "Browse ethrnet config file path";
	public static final String SELECT_PATH								= "Select path";
	public static final String SAVE_LOG_AS								= "Save Didapi.log file as...";
	public static final String SAVE_LOG									= "Save log file";
	public static final String BROWSE_CALIB_PATH						= "Browse calibration file path";
	public static final String BROWSE_LOG_PATH							= "Browse Didapi.log file path";
	
	//	Some texts
	public static final String FILTER_FAILED							= "Filtering failed, Didapi error code: #"; 
	
	//	Dialogs
	public static final String PROMPT_WARNING							= "Warning!";	
	/**
	 * The question covers every *.dark file in the folder, not a selection. PROMPT_DELETE and
	 * PROMPT_CANCEL are worded as the two answers to it.
	 */
	public static final String PROMPT_DEL_CAL							= "Do you really want to delete all *.dark- calibration files from calibration files folder?";
	public static final String PROMPT_DELETE							= "Delete";
	public static final String PROMPT_CANCEL							= "Cancel";
	public static final String PROMPT_IP_ENABLE							= "Enable IP address";
	/**
	 * The title is built in three parts: PROMPT_IP_TITLE1, then a device name, then
	 * PROMPT_IP_TITLE2. With a name X this gives "Enable X IP address", and the spaces come from
	 * the ends of the two fixed pieces.
	 */
	public static final String PROMPT_IP_TITLE1							= "Enable ";
	public static final String PROMPT_IP_TITLE2							= " IP address";	
	/**
	 * The PAN and INTRA messages differ only in the device group they name. The right one depends
	 * on the kind of device whose address is being enabled.
	 */
	public static final String PROMPT_IP_MSG_PAN						= "Note that enabling this IP address disables all other PAN device's IP adresses (if any of them set).";
	public static final String PROMPT_IP_MSG_INTRA						= "Note that enabling this IP address disables all other INTRA device's IP adresses (if any of them set).";
	/**
	 * There is one message for each native library form: the 64-bit and 32-bit Windows .dll files
	 * and the macOS .dylib. The two .dll messages speak of a Java Runtime Environment, while the
	 * .dylib message speaks of a Java runtime and system Java.
	 */
	public static final String PROMPT_NO_DLL64							= "Cannot find Didapi_64.dll or correct Java Runtime Environment. Check dll path and system JRE.";
	public static final String PROMPT_NO_DLL							= "Cannot find Didapi.dll or correct Java Runtime Environment. Check dll path and system JRE.";
	public static final String PROMPT_NO_DYLIB							= "Cannot find libDidapi.dylib or Java runtime. Check dylib path and system Java.";
	public static final String PROMPT_DIDAPI_VERSION					= "Check Didapi version number. Must be at least 5.0.R, or later";
	public static final String ERROR									= "ERROR";
	/**
	 * Ends with ": " so the file path can be appended directly.
	 */
	public static final String ACCESS_RIGHTS_WARNING					= "No access (read/write) rights for file: ";
	
	//	Planet setup dialogs
	public static final String PLANET_HELP								= "Planet setup help";
	/**
	 * The Windows and macOS versions give the same kind of help. The \n\n in each leaves a blank
	 * line before the closing advice.
	 */
	public static final String PLANET_HELP_WIN							= "Available COM ports can be found from Windows Device manager:\n1.) Open Device Manager (usually Start - Control Panel - Device Manager)\n2.) Check what COM ports are present: Ports(COM & LPT)\n\nAs default COM-port is COM1. If Planet is connected to any other\nCOM port, write correct COM port to text field instead of COM1.\nSave changes with Apply or OK.";
	public static final String PLANET_HELP_MAC							= "Available USB-COM port adapter devices can be found from Terminal:\n1.) Open terminal program (spotlight search: Terminal).\n2.) Write: \"ls /dev/tty.*\" to the terminal program\n3.) Find out which device is your USB - COM port adapter of the devices listed.\nThis can be done by plugging in and unplugging device and checking\nwhich device appears and disappears.\n\nPath can be for example: /dev/tty.usbserial-FTFWVI7G\n\nWrite this full path of the device to the text field and save with Apply or OK.";
	
	//	DLL errors
	public static final String DIDAPI_OS_ERROR_PROMPT 					= "Didapi -dll operating system error occured (DIDAPI_OS_ERROR).\nWinsock initialization failed.";
	public static final String DIDAPI_FILE_NOT_OPENED_PROMPT			= "Didapi -dll file not open error occured (DIDAPI_FILE_NOT_OPENED).\nCould not verify that didapi.ini exists.";
	public static final String DIDAPI_FILE_DIDAPILOG_ERROR_PROMPT 		= "Didapi -dll didapi.log error occured (DIDAPI_FILE_DIDAPILOG_ERROR).\nCould not verify write access to Logs -dir or open didapi.log-file there.";
	public static final String DIDAPI_FILE_IMAGEDIR_ERROR_PROMPT 		= "Didapi -dll image dir error occured (DIDAPI_FILE_IMAGEDIR_ERROR).\nCould not verify write access images -dir.";
	public static final String DIDAPI_FILE_TEMPDIR_ERROR_PROMPT			= "Didapi -dll temp dir error occured (DIDAPI_FILE_TEMPDIR_ERROR).\nCould not verify write access to user's temp -dir.";	
	
	// Colors
	public static final Color BACKGROUND_COLOR_HEADER					= new Color(151, 169, 207);
	public static final Color BACKGROUND_COLOR_FOOTER					= new Color(196, 207, 230);
	public static final Color BACKGROUND_COLOR_IMAGETAB					= new Color(240, 240, 240);
	
}
