/*
 * JUnit tests that drive MergeProperties through main and its static methods on scratch files in a
 * temporary folder. Each test writes product and new-URL property files, runs a merge or restore,
 * and then checks the resulting bytes or loaded properties together with the log text. The tests
 * cover a normal merge, seeding a missing or empty product file, runs that are refused, restoring
 * from a backup, and the dated default backup and log names.
 */
package mergetool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MergePropertiesTest {

	/**
	 * JUnit gives each test a fresh folder and deletes it afterwards, so tests never see each
	 * other's files.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/*
	 * Writes the given text to a file in the temporary folder and returns it.
	 */
	private File write(String name, String text) throws IOException {
		File f = new File(tmp.getRoot(), name);
		// ISO-8859-1 matches the encoding Properties.load(InputStream) uses, so the bytes written
		// here load exactly as given.
		Files.write(f.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
		return f;
	}

	/*
	 * Loads a properties file the way the tool reads it.
	 */
	private static Properties load(File f) throws IOException {
		Properties p = new Properties();
		InputStream in = new FileInputStream(f);
		p.load(in);
		in.close();
		return p;
	}

	/**
	 * Raw text is compared where a test must prove the file was left byte-for-byte untouched, not
	 * just that its properties are equal.
	 */
	private static String read(File f) throws IOException {
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void mergeCopiesOnlyKnownNonBlankKeysThenDeletesBackupAndNewUrls() throws IOException {
		// Three of these keys are ones the tool knows, and OTHER is not, so the test can show that
		// unrelated entries survive the merge.
		File product = write("product.properties", "ISACTIVATED_V62_URI=http://old/activated\n"
				+ "GETNOTIFICATIONS_URI=http://old/notifications\nONLINE_DEACTIVATION_URI=http://old/deactivate\n"
				+ "OTHER=kept\n");
		// The new values cover every case: a real URL, a blank value, the literal text null, and a
		// key the tool does not know.
		File newUrls = write("newurls.properties", "ISACTIVATED_V62_URI=http://new/activated\n"
				+ "GETNOTIFICATIONS_URI=\nONLINE_DEACTIVATION_URI=null\nUNKNOWN_URI=http://new/unknown\n");
		File backup = new File(tmp.getRoot(), "product.properties.bak");
		File log = new File(tmp.getRoot(), "merge.log");

		// Argument order is product file, new-URL file, backup file, log file.
		MergeProperties.main(new String[] { product.getPath(), newUrls.getPath(), backup.getPath(), log.getPath() });

		Properties merged = load(product);
		assertEquals("http://new/activated", merged.getProperty("ISACTIVATED_V62_URI"));
		// A blank new value does not overwrite the old one, and neither does the literal text null
		// on the next line.
		assertEquals("http://old/notifications", merged.getProperty("GETNOTIFICATIONS_URI"));
		assertEquals("http://old/deactivate", merged.getProperty("ONLINE_DEACTIVATION_URI"));
		assertEquals("kept", merged.getProperty("OTHER"));
		assertNull(merged.getProperty("UNKNOWN_URI"));
		assertFalse(backup.exists());
		assertFalse(newUrls.exists());
		assertTrue(read(log).contains("The properties file updated successfully with new urls."));
	}

	@Test
	public void missingOrZeroByteProductFileIsSeededFromNewUrls() throws IOException {
		// null stands for no product file at all, and "" for a zero-byte file.
		for (String existing : new String[] { null, "" }) {
			File product = new File(tmp.getRoot(), "product.properties");
			// Clears the file left by the previous iteration so the null case really starts
			// without one.
			product.delete();
			if (existing != null) {
				write("product.properties", existing);
			}
			File newUrls = write("newurls.properties", "GETCUSTOMERLICENSE_URI=http://new/license\nUNKNOWN_URI=x\n");
			File log = new File(tmp.getRoot(), "merge.log");

			MergeProperties.mergeNewUrlstoPropertiesFile(product.getPath(), newUrls.getPath(),
					new File(tmp.getRoot(), "product.bak").getPath(), log.getPath());

			// Equality with the whole new-URL set, UNKNOWN_URI included, shows that seeding copies
			// every key, unlike the filtered merge.
			assertEquals(load(newUrls), load(product));
		}
	}

	@Test
	public void refusedRunsLeaveTheProductFileAndLogWhy() throws IOException {
		String original = "ISACTIVATED_V62_URI=http://old/activated\n";
		File product = write("product.properties", original);
		File log = new File(tmp.getRoot(), "merge.log");
		String backup = new File(tmp.getRoot(), "product.bak").getPath();
		String newUrls = write("newurls.properties", "ISACTIVATED_V62_URI=http://new/activated\n").getPath();
		String noPairs = write("nopairs.properties", "# only a comment\n").getPath();
		String missing = new File(tmp.getRoot(), "missing.properties").getPath();

		MergeProperties.mergeNewUrlstoPropertiesFile(product.getPath(), missing, backup, log.getPath());
		assertEquals(original, read(product));
		assertTrue(read(log).contains("The properties file with new urls does not exist or it is empty"));

		// The literal string null counts as a product path that was not passed.
		MergeProperties.mergeNewUrlstoPropertiesFile("null", newUrls, backup, log.getPath());
		assertEquals(original, read(product));
		assertTrue(read(log).contains("The parameter for the current properties file in the product has not been passed properly."));

		// A file with only a comment loads zero pairs, so the merge is refused.
		MergeProperties.mergeNewUrlstoPropertiesFile(product.getPath(), noPairs, backup, log.getPath());
		assertEquals(original, read(product));
		assertTrue(read(log).contains("The properties ( key-value pairs ) are not present"));

		String malformed = original + "BAD=\\uZZ\nLATER=kept\n";
		write("product.properties", malformed);
		MergeProperties.mergeNewUrlstoPropertiesFile(product.getPath(), newUrls, backup, log.getPath());
		assertEquals(malformed, read(product));
		// After a failed merge, the new-URL file is kept rather than deleted.
		assertTrue(new File(newUrls).exists());
	}

	@Test
	public void restoreCopiesBackupBackAndRefusesAnEmptyBackup() throws IOException {
		// Stands in for a product file left half-written by an interrupted run.
		File product = write("product.properties", "half-written");
		File backup = write("product.bak", "ISACTIVATED_V62_URI=http://old/activated\n");
		BufferedWriter log = new BufferedWriter(new FileWriter(new File(tmp.getRoot(), "merge.log")));

		assertTrue(MergeProperties.copyContentFromBackupFileToPropertiesFile(product, backup, log));
		assertEquals(read(backup), read(product));

		File emptyBackup = write("empty.bak", "");
		// An empty backup is refused with false, so it cannot wipe the product file.
		assertFalse(MergeProperties.copyContentFromBackupFileToPropertiesFile(product, emptyBackup, log));
		assertEquals(read(backup), read(product));
		log.close();
	}

	@Test
	public void nullBackupAndEmptyLogMeanDatedFilesInTheWorkingDirectory() throws IOException {
		File product = write("product.properties", "ISACTIVATED_V62_URI=http://old/activated\n");
		File newUrls = write("newurls.properties", "ISACTIVATED_V62_URI=http://new/activated\n");
		// The date pattern matches the one the default backup and log names are checked against
		// below.
		String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String userDir = System.getProperty("user.dir");
		// Points user.dir at the temp folder so the default files land there. The finally block
		// restores it so later tests are not affected.
		System.setProperty("user.dir", tmp.getRoot().getPath());
		try {
			// Passing null as the backup and an empty log path selects the dated default names.
			MergeProperties.main(new String[] { product.getPath(), newUrls.getPath(), "null", "" });
		} finally {
			System.setProperty("user.dir", userDir);
		}

		assertEquals("http://new/activated", load(product).getProperty("ISACTIVATED_V62_URI"));
		String log = read(new File(tmp.getRoot(), "PropertiesFileMerge-" + date + ".log"));
		File backup = new File(tmp.getRoot(), "PropertiesFile-" + date + ".bak");
		assertTrue(log.contains("The file name is:" + backup.getPath()));
		assertTrue(log.contains("File:" + backup.getPath() + " is deleted successfully."));
		assertFalse(backup.exists());
	}
}
