/*
 * Drives the whole batch end to end. Each test drops resource files into the input folder, runs
 * the batch once or twice, then checks rows in the database and lines in the rejection file. setUp
 * resets the folder, file and schema before every test, so each count is absolute. Covered are
 * plain and gzipped input, nested records, members set to null, validation rejections, and files
 * that fail to parse.
 */
package gov.va.ccrs.ccra;

import static gov.va.ccrs.ccra.BatchRun.TARGET;
import static gov.va.ccrs.ccra.BatchRun.count;
import static gov.va.ccrs.ccra.BatchRun.rejected;
import static gov.va.ccrs.ccra.BatchRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ccraBatchTest {

	@Before
	public void setUp() throws Exception {
		// Without it, rows and rejection lines from the previous test would inflate these counts.
		BatchRun.reset();
	}

	@Test
	public void importsPlainAndCompressedFilesWithAllNestedRecords() throws Exception {
		BatchRun.copy("nested.json", TARGET);
		// Written as referrals.json.gz; CompressionHelper.gzUnzip unpacks it to referrals.json
		// beside it before the import.
		BatchRun.gzip("packed.json", TARGET);
		run();

		// Two referrals come from nested.json (R-1, R-2) and two from packed.json (R-3, R-4), as
		// the SFTP tests also show.
		assertEquals(4, count("select count(*) from referral"));
		// Every referral got a patient row linked through referral_id.
		assertEquals(4, count("select count(*) from patient p join referral r on r.id = p.referral_id"));
		assertEquals(1, count("select count(*) from referral where referralNumber = 'R-1' and referralExpirationDate = '2027-05-02'"
				+ " and referralLastUpdateDate = '2026-11-20' and paymentAuthorityCode = '3'"));
		assertEquals(1, count("select count(*) from patient p join referral r on r.id = p.referral_id"
				+ " where r.referralNumber = 'R-1' and p.icn = '1012345678V123456' and p.dateOfBirth = '1960-04-12'"));
		// The null beside R-1's entry is dropped
		assertEquals(1, count("select count(*) from service_connected_info s join co_payment_status c on c.id = s.co_payment_status_id"
				+ " join referral r on r.id = c.referral_id where r.referralNumber = 'R-1' and s.serviceConnectedPercentage = 30"));
		assertEquals(2, count("select count(*) from service_connected_info"));
		// The joins walk referral, pre-authorization, detail, order set, order set date and item;
		// order set and order set date join on their key columns rather than an id. R-1 ends with
		// two items, 97110 and 97112, under a detail of quantity 4.
		assertEquals(2, count("select count(*) from order_set_date_item i join order_set_date d on d.orderSetDateKey = i.order_set_date_id"
				+ " join order_set o on o.orderSetKey = d.order_set_id join pre_authorization_detail pd on pd.id = o.pre_authorization_detail_id"
				+ " join pre_authorization p on p.id = pd.pre_authorization_id join referral r on r.id = p.referral_id"
				+ " where r.referralNumber = 'R-1' and pd.quantity = 4 and d.dateFrom = '2026-11-10' and i.procedureCode in ('97110', '97112')"));
		assertEquals(1, count("select count(*) from pre_authorization_detail pd join pre_authorization p on p.id = pd.pre_authorization_id"
				+ " join referral r on r.id = p.referral_id where r.referralNumber = 'R-3' and pd.quantity = 2"));
		// Counted across all four referrals together.
		assertEquals(3, count("select count(*) from transaction_history t join referral r on r.id = t.referral_id"));
		assertEquals(2, count("select count(*) from military_sexual_trauma_info m join referral r on r.id = m.referral_id"
				+ " where r.referralNumber in ('R-1', 'R-4')"));
		assertEquals(2, count("select count(*) from nose_throat_radium_info n join referral r on r.id = n.referral_id"
				+ " where r.referralNumber in ('R-1', 'R-3')"));
		// A clean import leaves no rejection file, or an empty one.
		assertEquals(0, rejected().size());

		// A second run over the same folder stores nothing new
		run();
		// reset is not called between runs, so both input files are still in TARGET and the batch
		// sees the same four referral numbers again.
		assertEquals(4, count("select count(*) from referral"));
		assertEquals(4, count("select count(*) from patient"));
		assertEquals(2, count("select count(*) from order_set_date_item"));
		List<String> lines = rejected();
		// Exactly one line per duplicate, matched word for word, so rewording the message breaks
		// this test.
		assertEquals(4, lines.size());
		for (String number : new String[] { "R-1", "R-2", "R-3", "R-4" }) {
			assertTrue(lines.contains("Referral with number: " + number + " already exist in the CCR&A Referral table."));
		}
	}

	@Test
	public void importsMembersWhoseValueIsNull() throws Exception {
		// nulls.json holds referral R-40, which must be stored with every child record despite its
		// null members.
		BatchRun.copy("nulls.json", TARGET);
		run();

		// Each object of R-40 holds one member set to null
		assertEquals(1, count("select count(*) from referral r join patient p on p.referral_id = r.id"
				+ " join military_sexual_trauma_info m on m.referral_id = r.id join nose_throat_radium_info n on n.referral_id = r.id"
				+ " join transaction_history t on t.referral_id = r.id where r.referralNumber = 'R-40' and t.reason is null"));
		// The service-connected row is stored even though one of its members is null.
		assertEquals(1, count("select count(*) from service_connected_info s join co_payment_status c on c.id = s.co_payment_status_id"
				+ " join referral r on r.id = c.referral_id where r.referralNumber = 'R-40'"));
		// An order set date item is kept with a null procedureCode instead of being dropped.
		assertEquals(1, count("select count(*) from order_set_date_item i join order_set_date d on d.orderSetDateKey = i.order_set_date_id"
				+ " join order_set o on o.orderSetKey = d.order_set_id join pre_authorization_detail pd on pd.id = o.pre_authorization_detail_id"
				+ " join pre_authorization p on p.id = pd.pre_authorization_id join referral r on r.id = p.referral_id"
				+ " where r.referralNumber = 'R-40' and i.procedureCode is null"));
	}

	@Test
	public void rejectsInvalidReferralsWithTheirReasons() throws Exception {
		BatchRun.copy("rules.json", TARGET);
		run();

		// Only R-10 passes every rule; each other referral is rejected and leaves no row.
		assertEquals(1, count("select count(*) from referral"));
		assertEquals(1, count("select count(*) from referral r join patient p on r.id = p.referral_id where r.referralNumber = 'R-10'"));
		List<String> lines = rejected();
		// Seven lines, one per rule checked below.
		assertEquals(7, lines.size());
		// Checked by prefix only, without the rest of the message.
		assertEquals(1, lines.stream().filter(line -> line.startsWith("Invalid referral number for submitted referral")).count());
		assertEquals(1, lines.stream().filter(line -> line.startsWith("Payment Authority is REQUIRED for submitted referral")).count());
		assertTrue(lines.contains("Referral with number: R-13, Status is a required field."));
		// A date that does not parse counts as missing
		assertTrue(lines.contains("Referral with number: R-14 a referral date is required"));
		assertTrue(lines.contains("Referral with number: R-15 a referral expiration date is required"));
		assertTrue(lines.contains("Referral with number: R-16 a patient is not associated with this referral"));
		assertTrue(lines.contains("Referral with number: R-17, the Patient ICN is required"));
	}

	@Test
	public void skipsFilesThatDoNotParseAndKeepsNumbersThatDoNot() throws Exception {
		// broken.json does not parse and empty.json has zero bytes; both are skipped without
		// stopping the run.
		BatchRun.copy("broken.json", TARGET);
		Files.createFile(TARGET.resolve("empty.json"));
		BatchRun.copy("numbers.json", TARGET);
		// A payment authority code that is not a whole number fails its file alone
		BatchRun.copy("fraction.json", TARGET);
		run();

		// Of the four files only numbers.json stores a referral, R-20.
		assertEquals(1, count("select count(*) from referral"));
		assertEquals(1, count("select count(*) from referral where referralNumber = 'R-20'"));
		// NumberHelper returns null for text that is no number, so the quantity is stored as null
		// instead of failing the referral.
		assertEquals(1, count("select count(*) from pre_authorization_detail where quantity is null"));
		assertEquals(1, count("select count(*) from service_connected_info where serviceConnectedPercentage is null"));
	}
}
