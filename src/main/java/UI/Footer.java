/*
 * Builds the window's footer, a status line over four buttons, and exposes them through static
 * methods so any page can post a message or switch Apply on. The static fields are filled by the
 * constructor, so a Footer must exist before statusMsg, enableApplyButton or disableApplyButton
 * runs; BasePage builds it before showing the front page, which posts the first message. OK and
 * Apply both go through apply(), which copies the shown page's widget values into its ini class,
 * writes Didapi.ini and leaves Apply disabled.
 */
package UI;

import ini.DimaxImageProcessingTabIni;
import ini.ProsensorIni;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import res.Resources;

/*
 * Footer of the window: the status line and the OK, Back, Apply and Close buttons.
 * Apply saves the settings of the page on show.
 */
public class Footer extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Shared by every Footer; building a second one would take these over, and the first one's
	 * label and button would no longer be updated.
	 */
	private static JLabel m_status = null;
	private static JButton m_btnApply = null;

	public Footer() {
		setLayout(null);
		setBackground(Resources.BACKGROUND_COLOR_FOOTER);
		m_status = new JLabel();
		m_btnApply = new JButton(Resources.BTN_APPLY);
		m_status.setBounds(20, 4, 760, 20);
		add(m_status);

		// Buttons sit 105 pixels apart from x 360, each 100 wide, so the last one ends at 775
		// inside the 800-wide window.
		addButton(new JButton(Resources.BTN_OK), Resources.TIP_OK_BTN, 360, new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				apply();
				// Exit comes after apply, so if IniHandler throws while writing the ProSensor
				// values, exit is not reached and the window stays open.
				System.exit(0);
			}
		});
		addButton(new JButton(Resources.BTN_BACK), Resources.TIP_BACK_BTN, 465, new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Nothing is saved here: cleanDirty is called on both page classes whichever is
				// shown, and a unit's page is rebuilt from Didapi.ini when it is opened again.
				DimaxImageProcessingTab.cleanDirty();
				ProsensorPage.cleanDirty();
				disableApplyButton();
				BasePage.showFrontPage();
			}
		});
		addButton(m_btnApply, Resources.TIP_APPLY_BTN, 570, new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				apply();
			}
		});
		addButton(new JButton(Resources.BTN_CLOSE), Resources.TIP_CLOSE_BTN, 675, new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				System.exit(0);
			}
		});
		// Apply starts disabled and is turned on only through enableApplyButton.
		disableApplyButton();
	}

	private void addButton(JButton button, String toolTip, int x, ActionListener listener) {
		button.setToolTipText(toolTip);
		button.setBounds(x, 28, 100, 23);
		button.addActionListener(listener);
		add(button);
	}

	public static void enableApplyButton() {
		m_btnApply.setEnabled(true);
	}

	public static void disableApplyButton() {
		m_btnApply.setEnabled(false);
	}

	public static void statusMsg(String msg1, String msg2) {
		m_status.setText(msg1 + " " + msg2);
	}

	/*
	 * Saves the values of the page on show to Didapi.ini.
	 */
	private static void apply() {
		// On the front page currentPage is null, so neither branch runs and only Apply is
		// disabled.
		if (BasePage.currentPage == BasePage.page.PROSENSOR) {
			// The update calls must come before saveAllIniValues, which writes whatever
			// ProsensorIni's static fields hold at that moment.
			ProsensorPage.updateWhite();
			ProsensorPage.updateBlack();
			ProsensorPage.updateGamma();
			ProsensorPage.updateDice2Gamma();
			ProsensorPage.updateBrightness();
			ProsensorPage.updateConfigPath();
			ProsensorPage.updateIpAddress();
			ProsensorIni.saveAllIniValues();
			ProsensorPage.cleanDirty();
		} else if (BasePage.currentPage != null) {
			// Units get these groups: PROMAX the D2P, D2B, D2T, PC and D2C calls; PROONE only D2P,
			// D2B and D2T; PROLINE D2P, D2B, D2T, D2C and D.
			DimaxImageProcessingTab.updateBlack_D2P();
			DimaxImageProcessingTab.updateWhite_D2P();
			DimaxImageProcessingTab.updateMid_D2P();
			DimaxImageProcessingTab.updateDice2Gamma_D2P();
			DimaxImageProcessingTab.updateBrightness_D2P();
			DimaxImageProcessingTab.updateBlack_D2B();
			DimaxImageProcessingTab.updateWhite_D2B();
			DimaxImageProcessingTab.updateMid_D2B();
			DimaxImageProcessingTab.updateDice2Gamma_D2B();
			DimaxImageProcessingTab.updateBrightness_D2B();
			DimaxImageProcessingTab.updateBlack_D2T();
			DimaxImageProcessingTab.updateWhite_D2T();
			DimaxImageProcessingTab.updateMid_D2T();
			DimaxImageProcessingTab.updateDice2Gamma_D2T();
			DimaxImageProcessingTab.updateBrightness_D2T();
			//only the kinds the page shows: the others' widgets may be left from another page
			if (BasePage.currentPage == BasePage.page.PROMAX) {
				DimaxImageProcessingTab.updateBlack_PC();
				DimaxImageProcessingTab.updateWhite_PC();
				DimaxImageProcessingTab.updateMid_PC();
				DimaxImageProcessingTab.updateDice2Gamma_PC();
				DimaxImageProcessingTab.updateSoftTissueScalePC();
				DimaxImageProcessingTab.updateBrightness_PC();
			}
			if (BasePage.currentPage != BasePage.page.PROONE) {
				DimaxImageProcessingTab.updateBlack_D2C();
				DimaxImageProcessingTab.updateWhite_D2C();
				DimaxImageProcessingTab.updateMid_D2C();
				DimaxImageProcessingTab.updateDice2Gamma_D2C();
				DimaxImageProcessingTab.updateSoftTissueScale();
				DimaxImageProcessingTab.updateBrightness_D2C();
			}
			if (BasePage.currentPage == BasePage.page.PROLINE) {
				DimaxImageProcessingTab.updateBlack_D();
				DimaxImageProcessingTab.updateWhite_D();
				DimaxImageProcessingTab.updateMid_D();
			}
			DimaxImageProcessingTabIni.saveAllIniValues();
			DimaxImageProcessingTab.cleanDirty();
		}
		disableApplyButton();
	}
}
