/*
 * Fetches files through sFTPHelper, passes files in a configured folder to
 * CompressionHelper.gzUnzip, then parses every file ending in "json" into a CCRAJSon with Gson and
 * saves each valid referral through Hibernate. The constructor builds the session factory, one
 * shared session and the Gson instance. processCCRA runs config loading, fetch, unzip and parse in
 * that order, and then closes the session and factory whatever happened. _targetFolder and
 * _fileExt are set only by getTargetFolder, so it must run before any folder scan.
 */
package gov.va.ccrs.ccra;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import gov.va.ccrs.entities.Referral;
import gov.va.ccrs.entities.custom.CCRAJSon;
import gov.va.ccrs.helpers.CompressionHelper;
import gov.va.ccrs.helpers.LogHelper;
import gov.va.ccrs.helpers.TextFileHelper;
import gov.va.ccrs.helpers.sFTPHelper;
import gov.va.ccrs.typeAdapters.CCRAJSonTypeAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

public class ccra {
	/**
	 * Value of the targetFolder key in config.properties; null until getTargetFolder runs, and
	 * still null if loading fails.
	 */
	private String _targetFolder;
	/**
	 * Value of the CompressfileExt key; the suffix createFileNameFilter tests to pick files for
	 * unzipping.
	 */
	private String _fileExt;
	private SessionFactory _sessionFactory;
	/**
	 * Shared by isDuplicate and saveReferral for the whole run; processCCRA closes it and sets it
	 * to null.
	 */
	private Session _session = null;
	/**
	 * Built once in the constructor and reused for every file GetJsonObject reads.
	 */
	private Gson _gson = null;

	/**
	 * A failure here is thrown on to the caller, so no run starts without a session.
	 */
	public ccra() {

		try {
			Configuration configuration = new Configuration();
			// Reads hibernate.cfg.xml from the classpath; the session opened next stays open until
			// processCCRA ends.
			_sessionFactory = configuration.configure("hibernate.cfg.xml").buildSessionFactory();
			_session = _sessionFactory.openSession();

			// CCRAJSon is parsed by CCRAJSonTypeAdapter. For any type Gson maps by reflection,
			// UPPER_CAMEL_CASE maps a field such as referralNumber to the JSON name
			// "ReferralNumber". setVersion(1.0) skips members marked @Since with a higher version.
			// Pretty printing and serializeNulls only affect output.
			_gson = new GsonBuilder().registerTypeAdapter(CCRAJSon.class, new CCRAJSonTypeAdapter())
					.setPrettyPrinting().setVersion(1.0).enableComplexMapKeySerialization().serializeNulls()
					.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Any Referral row with an equal referralNumber makes this true. The query runs in the run's
	 * session after earlier saves have committed, so a number that appears twice in one run is
	 * saved only the first time.
	 */
	private boolean isDuplicate(String referralNumber) {
		boolean isDuplicate = false;
		
		CriteriaBuilder builder = _session.getCriteriaBuilder();
		CriteriaQuery<Referral> criteria = builder.createQuery(Referral.class);
		Root<Referral> referral = criteria.from(Referral.class);
		criteria.where(builder.equal(referral.get("referralNumber"), referralNumber));

		List<Referral> referralList = _session.createQuery(criteria).getResultList();

		if (referralList != null && referralList.size() > 0) {
			isDuplicate = true;
		}

		return isDuplicate;
	}

	private void getTargetFolder() {
		Properties prop = new Properties();

		// If config.properties is not on the classpath, the stream is null and load throws. The
		// exception is only logged, so both fields stay null and the run carries on.
		try (InputStream input = ClassLoader.getSystemResourceAsStream("config.properties")) {
			prop.load(input);
			_targetFolder = prop.getProperty("targetFolder");
			_fileExt = prop.getProperty("CompressfileExt");
		} catch (Exception ex) {
			LogHelper.Log(org.apache.log4j.Level.ERROR, ex);
		}

	}

	private FilenameFilter createFileNameFilter() {

		return new FilenameFilter() {
			@Override
			public boolean accept(File directory, String fileName) {
				// Plain suffix test: with a suffix of ".gz", "a.json.gz" is accepted.
				return fileName.endsWith(_fileExt);
			}
		};
	}

	private FilenameFilter createJsonFileNameFilter() {

		return new FilenameFilter() {
			@Override
			public boolean accept(File directory, String fileName) {
				// Matches any name ending in those four letters, with or without a dot, so both
				// "refs.json" and "refsjson" pass.
				return fileName.endsWith("json");
			}
		};
	}

	private void saveReferral(Referral referral) {
		// One transaction per referral: a failed save rolls back only that referral, and referrals
		// already committed stay saved.
		Transaction tx = _session.beginTransaction();
		try {
			_session.save(referral);
			tx.commit();
		} catch (Exception ex) {
			ex.printStackTrace();
			tx.rollback();
			// The rethrow passes through processFile and processFiles to processCCRA, which logs
			// it. The remaining referrals and files of that run are then not processed.
			throw ex;
		}
	}

	private CCRAJSon GetJsonObject(String fileNameNPath) {
		CCRAJSon jsonObj = null;

		try (BufferedReader reader = new BufferedReader(new FileReader(fileNameNPath))) {
			// When the reader reports no input ready, as for an empty file, nothing is parsed and
			// null is returned. processFile then skips the file without a message.
			if (reader.ready())
				jsonObj = _gson.fromJson(reader, CCRAJSon.class);

		} catch (IOException e) {
			LogHelper.Log(org.apache.log4j.Level.ERROR, e);
			e.printStackTrace();
		} catch (JsonSyntaxException | JsonIOException | NumberFormatException e) {
			LogHelper.Log(org.apache.log4j.Level.ERROR, e);
			e.printStackTrace();
		}
		return jsonObj;
	}

	/**
	 * A missing referral number skips every later check, and a missing payment authority skips the
	 * rest. Otherwise each remaining check runs and writes its own message. For example, a
	 * duplicate number with a null status writes two lines and returns false.
	 */
	private boolean isValidReferral(Referral referral) {
		boolean isValid = true;
		
		 
		if (referral.getReferralNumber() == null || referral.getReferralNumber().length() == 0) {
			isValid = false;
			TextFileHelper.WriteText("Invalid referral number for submitted referral " + referral.toString());
		} 
		else {			
			if (referral.getPaymentAuthorityCode() == null || referral.getPaymentAuthorityCode().length() == 0) {
				isValid = false;
				TextFileHelper.WriteText("Payment Authority is REQUIRED for submitted referral " + referral.toString());
			}
			else {
				// check for duplicate
				
				if (isDuplicate(referral.getReferralNumber())) {
					isValid = false;
					TextFileHelper.WriteText("Referral with number: " + referral.getReferralNumber() + " already exist in the CCR&A Referral table.");	
				}				
				
				if(referral.getReferralStatus() == null || referral.getReferralStatus().length() ==0) {					
						isValid = false;
						TextFileHelper.WriteText("Referral with number: " + referral.getReferralNumber() + ", Status is a required field.");												
				}
				
				if (referral.getReferralDate() == null) {
					isValid = false;
					TextFileHelper.WriteText("Referral with number: " + referral.getReferralNumber() + " a referral date is required");
				}

				if (referral.getReferralExpirationDate() == null) {
					isValid = false;
					TextFileHelper.WriteText("Referral with number: " + referral.getReferralNumber() + " a referral expiration date is required");
				}
				
				if (referral.getPatient() == null) {
					isValid = false;
					TextFileHelper.WriteText("Referral with number: " + referral.getReferralNumber() + " a patient is not associated with this referral");					
				}
				else {
					// The ICN is checked only when a patient is present, so a missing patient
					// gives one message, not two.
					if (referral.getPatient().getIcn() == null || referral.getPatient().getIcn().length() == 0) {
						isValid = false;
						TextFileHelper.WriteText("Referral with number: " + referral.getReferralNumber() + ", the Patient ICN is required");
					}
				}
				
			}
		}

		return isValid;
	}

	private void processFile(String fileName) throws Exception {
		if (fileName.length() > 0) {
			CCRAJSon ccraJson = this.GetJsonObject(fileName);
			if (ccraJson != null) {
				Set<Referral> referrals = ccraJson.getReferrals();
				// A null or empty set is logged as a warning. An invalid referral is skipped with
				// the messages isValidReferral wrote, and the loop goes on to the next referral.
				if (referrals != null && !referrals.isEmpty()) {
					for (Referral referral : referrals) {

						if (this.isValidReferral(referral)) {
							this.saveReferral(referral);
							LogHelper.Log(org.apache.log4j.Level.INFO, "Saved referral with number: " + referral.getReferralNumber());
						}

					}
				} else // report log info not referral record found in file
				{
					LogHelper.Log(org.apache.log4j.Level.WARN, "No referrals found in file");
				}

			}

		}
	}

	private boolean unZipFiles() {
		boolean success = false;
		File dir = new File(_targetFolder);

		FilenameFilter filter = this.createFileNameFilter();
		// listFiles returns null when the path is not a readable directory. The loop then throws,
		// and processCCRA's catch ends the run.
		for (File file : dir.listFiles(filter)) {
			CompressionHelper.gzUnzip(file.getPath());
		}

		return success;

	}

	private void processFiles() throws Exception {

		File dir = new File(_targetFolder);

		FilenameFilter filter = this.createJsonFileNameFilter();
		// File.listFiles gives no guaranteed order, so when two files hold the same referral
		// number, which one is saved depends on the listing order.
		for (File file : dir.listFiles(filter)) {
			this.processFile(file.getPath());
		}

	}

	/**
	 * The config is loaded first so the folder and suffix are set before any scan. The fetch runs
	 * before unzipping, and unzipping runs before the json scan, so each step sees the output of
	 * the one before it.
	 */
	private void unZipNProcessFiles() throws Exception {
		getTargetFolder();
		this.getSFtpFiles();
		this.unZipFiles();
		this.processFiles();
	}

	private void getSFtpFiles() {
		sFTPHelper.getsFTPFiles();
	}

	/**
	 * The finally block closes and nulls the session and factory even after a failure. A second
	 * call on the same instance then has no session, so each run needs a new ccra.
	 */
	public void processCCRA() {

		try {
			unZipNProcessFiles();
		} catch (Exception ex) {
			LogHelper.Log(org.apache.log4j.Level.ERROR, ex);
			ex.printStackTrace();
		} finally {
			_session.close();
			_sessionFactory.close();
			_session = null;
			_sessionFactory = null;
		}
	}
}
