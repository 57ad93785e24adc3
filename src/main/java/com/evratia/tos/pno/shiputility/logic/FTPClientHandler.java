/*
 * Uploads a local file to a remote server, using SFTP through JSch when the EDI_PROTOCAL setting
 * is "SFTP". All connection settings come from ConfigCache, and ftpSend returns whether the
 * transfer finished.
 */
package com.evratia.tos.pno.shiputility.logic;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class FTPClientHandler {

	static final int LOCAL_SIZE = 100000;

	/**
	 * FTP로 파일 전송 요청.
	 * 
	 * @param fileName
	 * @return
	 */
	public boolean ftpSend(String fileName, String newFileName) {
		boolean flag = true;
		/**
		 * SFTP / FTP 분기.
		 */
		if ("SFTP".equals(ConfigCache.getString(ConfigIds.EDI_PROTOCAL))) {
			flag = ftpSClientSend(fileName, newFileName);
		} else {
			flag = ftpClientSend(fileName, newFileName);
		}

		return flag;
	}

	/**
	 * FTP 전송 메쏘드. 구현되어 있지 않으며 항상 false를 반환함.
	 * 
	 * @param fileName
	 * @return
	 */
	private boolean ftpClientSend(String fileName, String newFileName) {
		return false;
	}

	/**
	 * SFTP 전송 구현 메쏘드.
	 * 
	 * @param fileName
	 * @return
	 */
	private boolean ftpSClientSend(String fileName, String newFileName) {
		boolean flag = false;

		JSch jsch = new JSch();
		Session session = null;

		try {

			String ftpUrl = ConfigCache.getString(ConfigIds.EDI_URL);

			// EDI_URL is read as "host:port", so "host:22" gives port 22. A value without a colon,
			// or with a non-numeric port, throws and ends as false.
			String fptIp = ftpUrl.split(":")[0];
			int ftpPort = Integer.parseInt(ftpUrl.split(":")[1]);
			String uploadPath = ConfigCache.getString(ConfigIds.EDI_REMOTE_PATH);

			String userId = ConfigCache.getString(ConfigIds.EDI_ID);
			String password = ConfigCache.getString(ConfigIds.EDI_PW);

			jsch.setKnownHosts(new File(new File(System.getProperty("user.home"), ".ssh"), "known_hosts").getPath());

			session = jsch.getSession(userId, fptIp, ftpPort);
			session.setPassword(password);

			Properties config = new Properties();
			// With strict checking, connect fails unless the server key is already listed in
			// ~/.ssh/known_hosts under user.home.
			config.put("StrictHostKeyChecking", "yes");
			session.setConfig(config);
			session.connect();

			/**
			 * 세션오픈 후에 채널 연결과 SFTP 채널로 캐스팅
			 */
			Channel channel = session.openChannel("sftp");
			channel.connect();
			ChannelSftp channelSftp = (ChannelSftp) channel;

			channelSftp.cd(uploadPath);

			// The local file is streamed into uploadPath under newFileName, and the stream closes
			// even if put throws.
			try (FileInputStream from = new FileInputStream(fileName)) {
				channelSftp.put(from, newFileName);
			}

			channelSftp.quit();

			flag = true;

		} catch (Exception e) {
			flag = false;
		} finally {
			// Any exception yields false, and the session is disconnected on both paths.
			if (session != null) {
				session.disconnect();
			}
		}

		return flag;
	}

}
