/*
 * Tests calibration file handling in a temporary folder: dark files are copied into a calibration
 * directory and then deleted, and a file filter decides which entries to show.
 */
package res;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CalibrationFilesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String[] names(File dir) {
		// The order of dir.list() is unspecified, so sorting lets the tests compare exact arrays.
		String[] names = dir.list();
		Arrays.sort(names);
		return names;
	}

	@Test
	public void installedAndDeletedDarkFiles() throws Exception {
		File calib = folder.newFolder("calib");
		// This directory has the dark suffix, so it shows that deletion spares folders.
		folder.newFolder("calib", "sub.dark");
		new File(calib, "notes.txt").createNewFile();
		for (String name : new String[] {"s0.dark", "s1.DARK"}) {		// "Install calibration files"
			File picked = folder.newFile(name);
			Utils.copyfile(picked.getPath(), calib.getPath() + File.separator + picked.getName());
		}
		assertArrayEquals(new String[] {"notes.txt", "s0.dark", "s1.DARK", "sub.dark"}, names(calib));

		Utils.deleteCalibrationFiles(calib);
		// Both copies go whatever their letter case, while the text file and the folder stay.
		assertArrayEquals(new String[] {"notes.txt", "sub.dark"}, names(calib));
	}

	@Test
	public void filterShowsDarkFilesAndFolders() throws Exception {
		PmCalibrationFileFilter filter = new PmCalibrationFileFilter();
		assertTrue(filter.accept(folder.newFile("s0.dark")));
		assertTrue(filter.accept(folder.newFolder("calib")));
		// The suffix must end the name.
		assertFalse(filter.accept(folder.newFile("s0.dark.txt")));
	}
}
