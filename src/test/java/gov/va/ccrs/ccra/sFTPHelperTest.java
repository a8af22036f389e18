/*
 * Runs the batch against an embedded SSHD SFTP server whose file system is a temporary folder with
 * incoming and archive subfolders. setUp makes a fresh host key, writes it to known_hosts in a
 * temporary home and points user.home there, so the batch's host-key check passes. One test checks
 * that a good login downloads into TARGET, moves the server file to archive and imports it; the
 * other checks that a refused login is logged while files already in TARGET still import. tearDown
 * restores user.home and stops the server.
 */
package gov.va.ccrs.ccra;

import static gov.va.ccrs.ccra.BatchRun.TARGET;
import static gov.va.ccrs.ccra.BatchRun.count;
import static gov.va.ccrs.ccra.BatchRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Collections;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.keyprovider.KeyPairProvider;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.auth.password.PasswordAuthenticator;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The batch against an SFTP server on localhost, at the port and login of the test settings
public class sFTPHelperTest {

	/**
	 * JUnit deletes this folder after each test, taking the server root and the temporary home
	 * with it.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private SshServer _server;
	private Path _incoming;
	private Path _archive;
	private String _userHome;

	@Before
	public void setUp() throws Exception {
		// Cleared before the server exists, so only what each test writes is seen.
		BatchRun.reset();
		Path root = folder.newFolder("server").toPath();
		_incoming = Files.createDirectory(root.resolve("incoming"));
		_archive = Files.createDirectory(root.resolve("archive"));
		// A new 256-bit EC key per test, which is why known_hosts is rewritten below every time.
		KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
		generator.initialize(256);
		KeyPair hostKey = generator.generateKeyPair();

		_server = SshServer.setUpDefaultServer();
		_server.setHost("localhost");
		_server.setPort(42122);
		_server.setKeyPairProvider(KeyPairProvider.wrap(hostKey));
		_server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		// Roots every session at root, so the remote paths incoming and archive map onto the two
		// folders made above.
		_server.setFileSystemFactory(new VirtualFileSystemFactory(root));

		// sFTPHelper checks the host key against ~/.ssh/known_hosts
		Path home = folder.newFolder("home").toPath();
		Files.createDirectory(home.resolve(".ssh"));
		// Non-default ports are keyed as [host]:port in known_hosts; without this entry the
		// host-key check rejects the server.
		Files.write(home.resolve(".ssh/known_hosts"),
				("[localhost]:42122 " + PublicKeyEntry.toString(hostKey.getPublic()) + "\n").getBytes());
		_userHome = System.getProperty("user.home");
		// The original value is kept in _userHome so tearDown can restore it for later tests in
		// the same JVM.
		System.setProperty("user.home", home.toString());
	}

	@After
	public void tearDown() throws Exception {
		System.setProperty("user.home", _userHome);
		// Passing true stops the server at once instead of waiting for open sessions to close.
		_server.stop(true);
	}

	private void start(PasswordAuthenticator authenticator) throws Exception {
		// Set before start, so the first login the batch makes is checked by this test's rule.
		_server.setPasswordAuthenticator(authenticator);
		_server.start();
	}

	@Test
	public void downloadsArchivesAndImportsTheServerFiles() throws Exception {
		// Accepts only the login of the test settings.
		start((user, password, session) -> "batch".equals(user) && "secret".equals(password));
		BatchRun.gzip("packed.json", _incoming);
		run();

		// The downloaded file stays gzipped in TARGET, and on the server it moves from incoming to
		// archive.
		assertTrue(Files.exists(TARGET.resolve("referrals.json.gz")));
		assertFalse(Files.exists(_incoming.resolve("referrals.json.gz")));
		assertTrue(Files.exists(_archive.resolve("referrals.json.gz")));
		// R-3 and R-4 are the two referrals of packed.json.
		assertEquals(2, count("select count(*) from referral where referralNumber in ('R-3', 'R-4')"));
	}

	@Test
	public void refusedLoginIsLoggedAndLocalFilesAreStillImported() throws Exception {
		// Refuses every login, so nothing is downloaded or moved.
		start((user, password, session) -> false);
		BatchRun.gzip("packed.json", _incoming);
		BatchRun.copy("nested.json", TARGET);
		StringWriter log = new StringWriter();
		// Captures the logger that LogHelper writes to; SimpleLayout prints "LEVEL - message", and
		// LogHelper logs only the exception's message, which gives the expected "ERROR - Auth
		// fail".
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getLogger("gov.va.ccrs").addAppender(appender);
		try {
			run();
		} finally {
			// Removed in finally so later tests do not keep writing into this writer.
			Logger.getLogger("gov.va.ccrs").removeAppender(appender);
		}

		assertTrue(log.toString().contains("ERROR - Auth fail"));
		// Left in incoming because the login failed.
		assertTrue(Files.exists(_incoming.resolve("referrals.json.gz")));
		// Only nested.json's two referrals are stored; packed.json never reached TARGET.
		assertEquals(2, count("select count(*) from referral"));
		assertEquals(1, count("select count(*) from referral where referralNumber = 'R-1'"));
	}
}
