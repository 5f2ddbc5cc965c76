package UI;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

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
}
