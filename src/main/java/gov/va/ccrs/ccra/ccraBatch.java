/*
 * Command-line entry that builds one ccra and runs it once, logging any failure in the
 * constructor.
 */
package gov.va.ccrs.ccra;

import gov.va.ccrs.helpers.LogHelper;

public class ccraBatch {

	public static void main(String[] args) {

		try {
			ccra ccraProcess = new ccra();
			ccraProcess.processCCRA();
		} catch (Exception ex) {
			ex.printStackTrace();
			LogHelper.Log(org.apache.log4j.Level.ERROR, ex);
		}

	}
	

}
