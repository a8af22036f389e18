package gov.va.ccrs.helpers;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.Level;

// sFTP helper class that encapsulate all sFTP operation related code
@SuppressWarnings("unused")
public class sFTPHelper {

	// Private members
	private static JSch _jsch = new JSch();
	private static String _sftpServer;
	private static String _sftpUser;
	private static String _sftpPassw;
	private static String _sftpPath;
	private static String _targetFolder;
	private static String _fileExt;
	private static String _sftpPort;
	private static String _sftpArchiveFolder;

	// Static block that reads the configuration settings from properties file.
	// only once. These values are static and will not change after the first
	// load
	static {
		Properties prop = new Properties();
		try (InputStream input = ClassLoader.getSystemResourceAsStream("config.properties")) {
			prop.load(input);
			_sftpServer = prop.getProperty("sftpServer");
			_sftpUser = prop.getProperty("sftpUser");
			_sftpPassw = prop.getProperty("sftpPassword");
			_sftpPath = prop.getProperty("sftpPath");
			_targetFolder = prop.getProperty("targetFolder");
			_fileExt = prop.getProperty("CompressfileExt");
			_sftpPort = prop.getProperty("sftpServerPort");
			_sftpArchiveFolder = prop.getProperty("sftpArchiveFolderPath");

		} catch (IOException ex) {
			LogHelper.Log(Level.ERROR, ex);
		}
	}

	// Close the sFTP session
	private static void closeSession(Session session) {
		session.disconnect();
	}

	private static Channel openChannel(Session session) throws JSchException {

		Channel channel = session.openChannel("sftp");
		channel.connect();

		return channel;

	}
	
	private static void closeChannel(Channel channel) throws JSchException {

		channel.disconnect();

	}

	// This function will archive the processed file from source folder to
	// archive folder
	private static void archiveFiles(String fileName, ChannelSftp sftpChannel) throws SftpException {
		// Archiving runs only when a separate archive folder is configured; a blank value, the
		// source folder itself or root leaves files in place.
		if (_sftpArchiveFolder.trim().length() > 0 && !_sftpArchiveFolder.equals(_sftpPath) && !_sftpArchiveFolder.equals("/")) {
			String remoteFolder = sftpChannel.getHome();
			// The rename below uses full paths built from the home folder, so the channel is moved
			// to the same source folder first.
			sftpChannel.cd(remoteFolder + (remoteFolder.endsWith("/") ? "" : "/") + _sftpPath);
			if (sftpChannel.stat(fileName) != null) {
				// Both paths join the folder setting and the file name with no separator, so the
				// folder settings must end with a slash.
				sftpChannel.rename(
						remoteFolder + (remoteFolder.endsWith("/") ? "" : "/") + _sftpPath +  fileName,
						remoteFolder + (remoteFolder.endsWith("/") ? "" : "/") + _sftpArchiveFolder+ fileName);
			}
		}
	}


	private static ChannelSftp opensFTPChannel(Channel channel) throws SftpException {

		return (ChannelSftp) channel;
	}

	// Get All files from sFTP source directory as per configuration file and
	// download
	// them to local folder defined in configuration file
	private static void getAllsFTPFiles(ChannelSftp sftpChannel) throws SftpException {

		// A source path of "/" keeps the channel at its login folder instead of changing
		// directory.
		if (!_sftpPath.trim().equals("/")) {
			sftpChannel.cd(_sftpPath);
		}

		// Only files ending with the configured extension are fetched; the pattern is a name glob,
		// not a regex.
		Vector<ChannelSftp.LsEntry> list = sftpChannel.ls("*" + _fileExt);
		for (ChannelSftp.LsEntry entry : list) {
			// Each file is saved into the local target folder, which must end with a separator,
			// and is then archived on the server.
			sftpChannel.get(entry.getFilename(), _targetFolder + entry.getFilename());

			archiveFiles(entry.getFilename(), sftpChannel);

		}

	}

	private static void exitsFTPChannel(ChannelSftp sftpChannel) {

		sftpChannel.exit();

	}

	// Local method to clean up the downloaded files
	private static void removeFilesFromLocalFolder() throws IOException {

		// Empties the target folder of files, leaving subfolders in place, or creates it when
		// absent; the parent must already exist.
		Path path = Paths.get(_targetFolder);

		if (Files.exists(path)) {
			Files.walkFileTree(path, new SimpleFileVisitor<Path>() {
				@Override
				public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
					Files.delete(file);
					return FileVisitResult.CONTINUE;
				}

			});
		} else {
			Files.createDirectory(path);
		}
	}

	// Open sFTP session
	private static Session openSftpConnection() throws JSchException {

		// User, server and password are checked before connecting, so missing settings fail here
		// with a clear message.
		if (_sftpUser == null || _sftpServer == null || _sftpPassw == null || _sftpUser.trim().length() <= 0
				|| _sftpServer.trim().length() <= 0 || _sftpPassw.trim().length() <= 0) {
			throw new JSchException("The sFTP User, Password or Server name can't Empty");

		}

		// Host keys come from the user's known_hosts file, and strict checking rejects any server
		// not listed there.
		_jsch.setKnownHosts(Paths.get(System.getProperty("user.home"), ".ssh", "known_hosts").toString());

		Session session = _jsch.getSession(_sftpUser, _sftpServer);
		session.setPassword(_sftpPassw);

		Properties config = new Properties();
		config.put("StrictHostKeyChecking", "yes");
		session.setConfig(config);

		// In case the port is different from default ports
		if (_sftpPort.trim().length() > 0) {
			session.setPort(Integer.parseInt(_sftpPort));
		}

		session.connect();

		return session;
	}

	// Init sFTP processes and download all the files
	// from the sFTP source folder
	public static void getsFTPFiles() {

		Session session = null;

		try {
			// Open sFTP session
			session = openSftpConnection();
			Channel channel = openChannel(session);
			ChannelSftp sftpChannel = opensFTPChannel(channel);
			getAllsFTPFiles(sftpChannel);
			exitsFTPChannel(sftpChannel);
			closeChannel(channel);

		} catch (JSchException ex) {
			LogHelper.Log(Level.ERROR, ex);
		} catch (SftpException ex) {
			LogHelper.Log(Level.ERROR, ex);
		} finally {
			// The session is closed even when listing or download fails; the channel is closed
			// only on the success path.
			if (session != null && session.isConnected()) {
				// Close connection
				closeSession(session);
			}
		}
	}
}
