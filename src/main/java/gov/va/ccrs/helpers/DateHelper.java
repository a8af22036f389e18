package gov.va.ccrs.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

// Reads the dates of the referral files
public class DateHelper {

	// A value that does not parse gives null, so the validation reports the date as missing
	public static Date toDate(String value, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// With lenient parsing, 31 February would roll into March instead of failing.
		format.setLenient(false);
		try {
			return format.parse(value);
		} catch (ParseException ex) {
			return null;
		}
	}
}
