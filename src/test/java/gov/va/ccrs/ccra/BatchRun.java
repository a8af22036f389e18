/*
 * Prepares the batch's inputs and reads back its outputs for the integration tests. reset empties
 * the input folder, deletes the rejection file and drops every table; copy and gzip place
 * classpath resources from /referrals into a folder; run calls the batch in-process; count and
 * rejected inspect the database and rejection file. Tests call reset first so every count starts
 * from zero.
 */
package gov.va.ccrs.ccra;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;

// Runs ccraBatch over the settings in src/test/resources, on the database ccra_test
class BatchRun {

	/**
	 * Relative paths, resolved against the working directory of the test run.
	 */
	static final Path TARGET = Paths.get("target/ccra-test/in");
	static final Path REJECTED = Paths.get("target/ccra-test/rejected.txt");

	// Empties the target folder, the rejection file and the database
	static void reset() throws Exception {
		// Created first, because Files.list throws when the folder is absent on the very first
		// run.
		Files.createDirectories(TARGET);
		try (Stream<Path> files = Files.list(TARGET)) {
			// Casting the iterator method reference to Iterable lets a for loop walk the stream,
			// while try-with-resources still closes the directory listing.
			for (Path file : (Iterable<Path>) files::iterator) {
				Files.delete(file);
			}
		}
		Files.deleteIfExists(REJECTED);
		try (Connection db = connect(); Statement sql = db.createStatement()) {
			// CASCADE drops every table in the public schema at once, so no rows survive between
			// tests.
			sql.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public");
		}
	}

	static void run() {
		ccraBatch.main(new String[0]);
	}

	static void copy(String resource, Path folder) throws Exception {
		try (InputStream input = open(resource)) {
			// Without REPLACE_EXISTING this throws if the file is already there, so each resource
			// can be copied once per reset.
			Files.copy(input, folder.resolve(resource));
		}
	}

	// Writes the resource gzipped, as referrals.json.gz
	static void gzip(String resource, Path folder) throws Exception {
		// Always named referrals.json.gz whatever the resource is, and newOutputStream truncates,
		// so a second gzip into the same folder replaces the first.
		Path file = folder.resolve("referrals.json.gz");
		try (InputStream input = open(resource); OutputStream output = new GZIPOutputStream(Files.newOutputStream(file))) {
			input.transferTo(output);
		}
	}

	static long count(String query) throws Exception {
		try (Connection db = connect(); Statement sql = db.createStatement(); ResultSet rows = sql.executeQuery(query)) {
			// Expects a single-row aggregate such as count(*); the result of next() is not
			// checked.
			rows.next();
			return rows.getLong(1);
		}
	}

	static List<String> rejected() throws Exception {
		// No rejection file means nothing was rejected, which gives an empty list.
		return Files.exists(REJECTED) ? Files.readAllLines(REJECTED) : Collections.emptyList();
	}

	private static InputStream open(String resource) {
		// The leading slash resolves from the classpath root.
		return BatchRun.class.getResourceAsStream("/referrals/" + resource);
	}

	private static Connection connect() throws Exception {
		return DriverManager.getConnection("jdbc:postgresql://localhost:5432/ccra_test", "postgres", "");
	}
}
