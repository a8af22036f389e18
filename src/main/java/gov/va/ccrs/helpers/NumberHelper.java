package gov.va.ccrs.helpers;

import java.math.BigDecimal;

// Reads the numbers that the referral files give as text; text that is no number gives null
public class NumberHelper {

	public static Integer stringToInteger(String value) {
		try {
			// Surrounding spaces are allowed: " 42 " gives 42, while "4.5" gives null.
			return Integer.valueOf(value.trim());
		} catch (NumberFormatException ex) {
			return null;
		}
	}

	public static BigDecimal stringToBigDecimal(String value) {
		try {
			// Fractions and exponents are accepted, so "1E2" gives a number.
			return new BigDecimal(value.trim());
		} catch (NumberFormatException ex) {
			return null;
		}
	}
}
