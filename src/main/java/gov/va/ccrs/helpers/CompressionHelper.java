package gov.va.ccrs.helpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.GZIPInputStream;

import org.apache.log4j.Level;

// Unpacks compressed files next to themselves, so that their JSON is imported
public class CompressionHelper {

	// referrals.json.gz gives referrals.json in the same folder, replacing an older one
	public static void gzUnzip(String path) {
		// Only the text after the last dot is cut, so a.b.gz gives a.b.
		String target = path.substring(0, path.lastIndexOf('.'));
		try (GZIPInputStream input = new GZIPInputStream(new FileInputStream(path))) {
			Files.copy(input, Paths.get(target), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException ex) {
			// The error is logged and not rethrown, so the caller cannot tell that nothing was
			// unpacked.
			LogHelper.Log(Level.ERROR, ex);
		}
	}
}
