package gov.va.ccrs.helpers;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Level;

// Appends lines to the text file named by rejectionFile in config.properties, where an operator
// reads why referrals were not saved
public class TextFileHelper {

	private static String _fileName;

	static {
		Properties prop = new Properties();
		// Read once, when the class is first used, so a change to the setting only applies to a
		// new run.
		try (InputStream input = ClassLoader.getSystemResourceAsStream("config.properties")) {
			prop.load(input);
			_fileName = prop.getProperty("rejectionFile");
		} catch (IOException ex) {
			LogHelper.Log(Level.ERROR, ex);
		}
	}

	public static void WriteText(String text) {
		// Opened for appending, so lines from earlier runs stay; the tests delete the file
		// themselves.
		try (FileWriter writer = new FileWriter(_fileName, true)) {
			writer.write(text + System.lineSeparator());
		} catch (IOException ex) {
			LogHelper.Log(Level.ERROR, ex);
		}
	}
}
