/*
 * Checks how the Dimax image-processing tab shows the sample ini and saves brightness. The
 * brightness test moves the spinner away from the stored value and back, then applies. It then
 * changes the spinner and switches the S-curve combo before applying. It expects each S-curve's
 * OutputPerCent to be left unchanged and the spinner to follow the newly selected curve.
 */
package UI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ini.IniHandler;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DimaxImageProcessingTabTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void panoramicBoxesShowTheIniWithDice2On() throws Exception {
		JPanel main = TestUi.openSample(folder.getRoot());		// [DIMAX2_P] Dice2Enabled=1, UseLogarithm=1
		TestUi.button(main, "ProMax").doClick();

		Container panoramic = TestUi.tab(main, "Panoramic");
		assertTrue(((JCheckBox) TestUi.button(panoramic, "Logarithmic mapping")).isSelected());
		assertFalse(((JCheckBox) TestUi.button(panoramic, "Auto Levels Enabled")).isSelected());
		assertFalse(TestUi.button(main, "Apply").isEnabled());
	}

	@Test
	public void brightnessSavedAsTheSpinnerShowsIt() throws Exception {
		JPanel main = TestUi.openSample(folder.getRoot());		// BITEW_S0 0.5, BITEW_S1 0.55
		TestUi.button(main, "ProMax").doClick();
		AbstractButton apply = TestUi.button(main, "Apply");
		JSpinner spinner = TestUi.widget(DimaxImageProcessingTab.class, "m_spinnerBrightness_D2B");

		// The round trip 52 then 50 must save the stored 0.5 unchanged.
		spinner.setValue(52);
		spinner.setValue(50);		// back to the stored value
		apply.doClick();
		IniHandler file = new IniHandler(BasePage.getIniFile().getPath());
		assertEquals(0.5, file.getDoubleKeyValue("BITEW_S0", "OutputPerCent"), 0);

		// The unapplied 52 belongs to S-curve 0; after index 1 is selected, the test expects
		// neither section to hold it and the spinner to show BITEW_S1's value of 55.
		spinner.setValue(52);
		TestUi.<JComboBox<?>>widget(DimaxImageProcessingTab.class, "m_scurveValue_D2B").setSelectedIndex(1);
		apply.doClick();
		file = new IniHandler(BasePage.getIniFile().getPath());
		assertEquals(0.5, file.getDoubleKeyValue("BITEW_S0", "OutputPerCent"), 0);
		assertEquals(0.55, file.getDoubleKeyValue("BITEW_S1", "OutputPerCent"), 0);
		assertEquals(55, spinner.getValue());
	}
}
