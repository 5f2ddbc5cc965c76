/*
 * Checks the ini layer without the UI. Each test writes a Didapi.ini from literal lines, loads it
 * into DimaxImageProcessingTabIni or ProsensorIni, and checks the static Ini_ fields they fill. It
 * also checks what the save and restore methods leave in the file, read back through reread.
 * Brightness is stored in the S-curve sections as a fraction and handled in whole percent by the
 * getters and setters, so 0.45 reads as 45.
 */
package ini;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/* The ini layer: IniHandler through DimaxImageProcessingTabIni and ProsensorIni. */
public class IniLayerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File m_ini;

	/* Writes a Didapi.ini of the lines and reads it. */
	IniHandler write(String... lines) throws Exception {
		m_ini = new File(folder.getRoot(), "Didapi.ini");
		// Lines are joined with CRLF and have no line break after the last one; getBytes uses the
		// platform charset, which does not matter for these ASCII lines.
		Files.write(m_ini.toPath(), String.join("\r\n", lines).getBytes());
		return new IniHandler(m_ini.getPath());
	}

	/**
	 * A new handler reads the file as it is on disk now, so saves are checked by what was actually
	 * written.
	 */
	IniHandler reread() {
		return new IniHandler(m_ini.getPath());
	}

	@Test
	public void readsValuesWithDefaultsAndRanges() throws Exception {
		// Covers spaces around '=', a non-number, out-of-range values, SelectedSCurve not below
		// NoSCurves, a lower-case section name, a missing key and an empty value. For example,
		// Gamma=5 is expected as 2.0, and SelectedSCurve 2 with 2 curves as 0.
		new DimaxImageProcessingTabIni(write("[DIMAX2_P]", "ClipLowPct = 0.5", "ClipHighPct=abc", "Gamma=5",
				"NoSCurves=2", "SelectedSCurve=2", "Dice2Enabled=1", "[dimax2_b]", "UseLogarithm=0", "SelectedSCurve=1",
				"NoSCurves=2", "[DIMAX2_C]", "ClipLowPct=-1", "Dice2Gamma="));
		assertEquals(0.5, DimaxImageProcessingTabIni.Ini_ClipLowPct_D2P, 0);
		assertEquals(0.1, DimaxImageProcessingTabIni.Ini_ClipHighPct_D2P, 0);	// not a number
		assertEquals(2.0, DimaxImageProcessingTabIni.Ini_Gamma_D2P, 0);			// clamped
		assertEquals(0, DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2P);		// past NoSCurves
		assertTrue(DimaxImageProcessingTabIni.Ini_Dice2Enabled_D2P);
		assertEquals(1.5, DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2P, 0);		// missing
		assertFalse(DimaxImageProcessingTabIni.Ini_UseLogarithm_D2B);
		assertEquals(1, DimaxImageProcessingTabIni.Ini_SelectedSCurve_D2B);
		assertEquals(0.0, DimaxImageProcessingTabIni.Ini_ClipLowPct_D2C, 0);
		assertEquals(1.1, DimaxImageProcessingTabIni.Ini_Dice2Gamma_D2C, 0);		// empty
	}

	@Test
	public void autoLevelsOffWhenLogMappingOn() throws Exception {
		// With both keys on, auto levels must read as off and that must also be written back to
		// the file.
		new DimaxImageProcessingTabIni(write("[DIMAX2_T]", "AutoLevelsEnabled=1", "UseLogarithm=1"));
		assertFalse(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D2T);
		assertFalse(reread().getBoolKeyValue("DIMAX2_T", "AutoLevelsEnabled"));
	}

	@Test
	public void savedValuesReadBackAndOtherLinesKept() throws Exception {
		// A comment, blank lines and unrelated sections must survive saveAllIniValues.
		new DimaxImageProcessingTabIni(write("; settings of the driver", "[GENERAL]", "LogLevel=2", "",
				"[DIMAX2_C]", "Gamma=0.15", "", "[PAN_S0]", "Name=Soft"));
		DimaxImageProcessingTabIni.Ini_Gamma_D2C = 0.7;
		DimaxImageProcessingTabIni.Ini_Dice2Enabled_PC = false;
		DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D = true;
		DimaxImageProcessingTabIni.saveAllIniValues();

		new DimaxImageProcessingTabIni(reread());
		assertEquals(0.7, DimaxImageProcessingTabIni.Ini_Gamma_D2C, 0);
		assertFalse(DimaxImageProcessingTabIni.Ini_Dice2Enabled_PC);
		assertTrue(DimaxImageProcessingTabIni.Ini_AutoLevelsEnabled_D);
		String file = new String(Files.readAllBytes(m_ini.toPath()));
		// The exact prefix shows the value replaced in place inside its section, with line order,
		// blank lines and CRLF endings kept.
		assertTrue(file.startsWith("; settings of the driver\r\n[GENERAL]\r\nLogLevel=2\r\n\r\n[DIMAX2_C]\r\nGamma=0.7\r\n"));
		assertTrue(file.contains("[PAN_S0]\r\nName=Soft\r\n"));
	}

	@Test
	public void restoreDefaultsWritesTheFileAndBrightness() throws Exception {
		// restoreD2PDefaults writes at once: Gamma 0.3, DICE 2 off, and PAN_S0 brightness reset
		// from its DefaultOutPerCent of 0.5 with that key removed; PAN_S1 has no default and keeps
		// 0.6.
		DimaxImageProcessingTabIni values = new DimaxImageProcessingTabIni(write("[DIMAX2_P]", "Gamma=1.2",
				"Dice2Enabled=1", "NoSCurves=2", "[PAN_S0]", "OutputPerCent=0.7", "DefaultOutPerCent=0.5",
				"[PAN_S1]", "OutputPerCent=0.6"));
		values.restoreD2PDefaults();

		IniHandler file = reread();
		assertEquals(0.3, file.getDoubleKeyValue("DIMAX2_P", "Gamma"), 0);
		assertFalse(file.getBoolKeyValue("DIMAX2_P", "Dice2Enabled"));
		assertEquals(0.5, file.getDoubleKeyValue("PAN_S0", "OutputPerCent"), 0);
		assertFalse(file.isKey("PAN_S0", "DefaultOutPerCent"));
		assertEquals(0.6, file.getDoubleKeyValue("PAN_S1", "OutputPerCent"), 0);
	}

	@Test
	public void brightnessInPercent() throws Exception {
		// OutputPerCent 0.45 reads as 45; with no DefaultOutPerCent the default falls back to it,
		// and a section with neither key gives -2.
		new DimaxImageProcessingTabIni(write("[PAN_S0]", "OutputPerCent=0.45", "[PAN_S1]"));
		assertEquals(45, DimaxImageProcessingTabIni.getBrightness("PAN_S0"));
		assertEquals(45, DimaxImageProcessingTabIni.getDefaultBrightness("PAN_S0"));	// falls back to OutputPerCent
		assertEquals(-2, DimaxImageProcessingTabIni.getDefaultBrightness("PAN_S1"));
		assertFalse(DimaxImageProcessingTabIni.defaultBrightnessExists("PAN_S0"));

		// The first call stores 45 as 0.45 because no default exists yet; after that the third
		// call leaves it, while setBrightness writes 57 as 0.57.
		DimaxImageProcessingTabIni.setDefaultBrightness("PAN_S0", 45);
		DimaxImageProcessingTabIni.setBrightness("PAN_S0", 57);
		DimaxImageProcessingTabIni.setDefaultBrightness("PAN_S0", 57);				// does not overwrite

		IniHandler file = reread();
		assertEquals(0.45, file.getDoubleKeyValue("PAN_S0", "DefaultOutPerCent"), 0);
		assertEquals(0.57, file.getDoubleKeyValue("PAN_S0", "OutputPerCent"), 0);
		assertEquals(57, DimaxImageProcessingTabIni.getBrightness("PAN_S0"));
		assertEquals(45, DimaxImageProcessingTabIni.getDefaultBrightness("PAN_S0"));
	}

	@Test
	public void scurveNamesForTheComboBoxes() throws Exception {
		DimaxImageProcessingTabIni values = new DimaxImageProcessingTabIni(write("[DIMAX2_P]", "NoSCurves=2",
				"[PAN_S0]", "Name=Soft"));
		// Names come from the Name key of PAN_S0 and PAN_S1, one per NoSCurves, with the section
		// name used when Name is missing.
		assertArrayEquals(new String[] {"Soft", "PAN_S1"}, values.getPanScurves());
	}

	@Test
	public void readsProsensorValuesWithDefaultsAndRanges() throws Exception {
		// Expected: threshold S0 5000 read as 4095, S1 25 kept, missing S2 read as 40, DarkWearOut
		// 0 read as 1, Gamma x read as 0.3, SelectedSCurve 2 of 2 read as 0, missing port read as
		// COM1, and auto levels turned off and written back because log mapping is on.
		ProsensorIni values = new ProsensorIni(write("[PROSENSOR]", "AutoLevelsEnabled=1", "UseLogarithm=1",
				"AutoExpThresholdS0=5000", "AutoExpThresholdS1=25", "DarkWearOut=0", "Gamma=x", "Denoise=0",
				"NoSCurves=2", "SelectedSCurve=2", "[PROS_S0]", "Name=Soft", "[PROS_S1]", "Name=Hard"));
		assertEquals(4095, ProsensorIni.Ini_AutoExpThresholdS0);
		assertEquals(25, ProsensorIni.Ini_AutoExpThresholdS1);
		assertEquals(40, ProsensorIni.Ini_AutoExpThresholdS2);
		assertEquals(1, ProsensorIni.Ini_DarkWearOut);
		assertEquals(0.3, ProsensorIni.Ini_Gamma, 0);
		assertFalse(ProsensorIni.Ini_Denoise);
		assertEquals(0, ProsensorIni.Ini_SelectedSCurve);
		assertEquals("COM1", ProsensorIni.Ini_PlanetPort);
		assertFalse(ProsensorIni.Ini_AutoLevelsEnabled);
		assertFalse(reread().getBoolKeyValue("PROSENSOR", "AutoLevelsEnabled"));
		assertArrayEquals(new String[] {"Soft", "Hard"}, values.getProSensorScurves());
	}

	@Test
	public void savedAndRestoredProsensorValues() throws Exception {
		new ProsensorIni(write("[PROSENSOR]", "NoSCurves=1", "[PROS_S0]", "OutputPerCent=0.7",
				"DefaultOutPerCent=0.5"));
		// Values assigned to the static fields must go through saveAllIniValues and come back from
		// a fresh load.
		ProsensorIni.Ini_PlanetPort = "COM3";
		ProsensorIni.Ini_Dice2Gamma = 0.8;
		ProsensorIni.Ini_AutoExpThresholdS2 = 100;
		ProsensorIni.saveAllIniValues();
		new ProsensorIni(reread());
		assertEquals("COM3", ProsensorIni.Ini_PlanetPort);
		assertEquals(0.8, ProsensorIni.Ini_Dice2Gamma, 0);
		assertEquals(100, ProsensorIni.Ini_AutoExpThresholdS2);

		// Both restores write straight to the file: Dice2Gamma 1.5, threshold S2 40, and PROS_S0
		// brightness reset from its default of 0.5 with the default key removed.
		ProsensorIni.restoreFilteringDefaults();
		ProsensorIni.restoreThresholdDefaults();
		IniHandler file = reread();
		assertEquals(1.5, file.getDoubleKeyValue("PROSENSOR", "Dice2Gamma"), 0);
		assertEquals(40, file.getIntKeyValue("PROSENSOR", "AutoExpThresholdS2"));
		assertEquals(0.5, file.getDoubleKeyValue("PROS_S0", "OutputPerCent"), 0);
		assertFalse(file.isKey("PROS_S0", "DefaultOutPerCent"));
	}
}
