package gov.va.ccrs.helpers;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

// Writes the batch's messages through log4j, as log4j.properties sets it up
public class LogHelper {

	/**
	 * This is a named logger, so tests can add an appender to gov.va.ccrs and read what was
	 * logged.
	 */
	private static final Logger _logger = Logger.getLogger("gov.va.ccrs");

	// Logs the message that the exception carries
	public static void Log(Level level, Throwable ex) {
		// Only the message text is written, without the stack trace.
		_logger.log(level, ex.getMessage());
	}

	public static void Log(Level level, String message) {
		_logger.log(level, message);
	}
}
