package res;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter showing folders and Planmeca calibration files (*.dark)
 */
public class PmCalibrationFileFilter extends FileFilter {

	@Override
	public boolean accept(File file) {
		// Folders are shown so the user can move through them; ".DARK" also passes, because the
		// match ignores case.
		return file.isDirectory() || file.getName().toLowerCase().endsWith(".dark");
	}

	@Override
	public String getDescription() {
		return "Planmeca calibration files (*.dark)";
	}
}
