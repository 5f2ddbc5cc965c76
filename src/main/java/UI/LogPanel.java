/*
 * Builds the Log tab and, through static helpers, the calibration folder row of another pane. The
 * log path comes from the folder holding Didapi.ini, not from a saved key, while the calibration
 * helpers read and write CalibPath in section PATHS through BasePage.
 * createCalibFilePathTextfields must run first, since it returns the field that the browse and
 * default buttons then refresh.
 */
package UI;

import ini.IniHandler;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import res.Resources;
import res.Utils;

/*
 * Log tab: the Didapi.log path and a button that opens it.
 * Also the calibration file path fields and buttons of the Calibration tab.
 */
public class LogPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public LogPanel(IniHandler iniHandler) {
		setLayout(null);
		setBackground(Color.WHITE);
		JLayeredPane logPane = new JLayeredPane();
		logPane.setBounds(10, 10, 760, 100);
		logPane.setBorder(new TitledBorder(null, Resources.LOG_FILE, TitledBorder.LEADING, TitledBorder.TOP, null, null));
		add(logPane);

		// For an ini file at /opt/didapi/Didapi.ini this gives /opt/didapi/Logs/Didapi.log.
		final File logFile = new File(BasePage.getConfigFilesDefault(), "Logs" + File.separator + "Didapi.log");
		JTextField txtLogPath = createTextField(Resources.LOG_PATH + logFile.getPath(), 50, 25, 680);
		logPane.add(txtLogPath);

		JButton button = new JButton(Resources.BTN_FULL_LOG);
		button.setToolTipText(Resources.TIP_OPEN_LOGFILE);
		button.setBounds(70, 55, 170, 23);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				try {
					Utils.editFile(logFile);
				} catch (Exception e) {
					Footer.statusMsg(logFile.getPath(), e.getMessage());
				}
			}
		});
		logPane.add(button);
	}

	/*
	 * Shows the calibration file folder.
	 */
	public static JTextField createCalibFilePathTextfields(JLayeredPane calibPane) {
		calibPane.add(createTextField(Resources.IMAGEP_PATH_CALIB, 50, 25, 250));
		// Shows the saved CalibPath, or the Didapi folder when that key is missing or empty.
		JTextField pathCalib = createTextField(BasePage.getCalibFiles(), 70, 50, 515);
		calibPane.add(pathCalib);
		return pathCalib;
	}

	/*
	 * Picks a new calibration file folder, saves and shows it.
	 */
	public static void createBrowseCalibFilesBtn(JLayeredPane calibPane, final JTextField pathCalib) {
		JButton button = new JButton(Resources.BTN_BROWSE);
		button.setToolTipText(Resources.TIP_BROWSE_CALIB_BTN);
		button.setBounds(590, 49, 130, 23);
		// One chooser per button, reused on every click.
		final JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fc.setDialogTitle(Resources.BROWSE_CALIB_PATH);
		fc.setApproveButtonText(Resources.SELECT_PATH);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Each opening starts in the folder the field shows; cancelling changes nothing.
				fc.setCurrentDirectory(new File(pathCalib.getText()));
				if (fc.showOpenDialog(pathCalib) == JFileChooser.APPROVE_OPTION) {
					BasePage.saveCalibFilesPath(fc.getSelectedFile().getPath());
					// The field is refreshed by reading the key back, so it shows what addTo has
					// already written to Didapi.ini.
					pathCalib.setText(BasePage.getCalibFiles());
				}
			}
		});
		calibPane.add(button);
	}

	/*
	 * Saves and shows the default calibration file folder, the Didapi folder.
	 */
	public static void createDefaultLocationButton(JLayeredPane calibPane, final JTextField pathCalib) {
		JButton button = new JButton(Resources.BTN_DEFAULT_LOC);
		button.setToolTipText(Resources.TIP_DEFAULT_FOLDER);
		button.setBounds(590, 76, 130, 23);
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Writes the Didapi folder as an explicit CalibPath value rather than deleting the
				// key; the field then reads it back.
				BasePage.saveCalibFilesPath(BasePage.getConfigFilesDefault());
				pathCalib.setText(BasePage.getCalibFiles());
			}
		});
		calibPane.add(button);
	}

	/**
	 * Read-only, unfocusable and borderless, so it reads like a label; height is fixed at 22
	 * pixels.
	 */
	private static JTextField createTextField(String text, int x, int y, int width) {
		JTextField textField = new JTextField(text);
		textField.setFocusable(false);
		textField.setEditable(false);
		textField.setBackground(Color.WHITE);
		textField.setBorder(null);
		textField.setBounds(x, y, width, 22);
		return textField;
	}
}
