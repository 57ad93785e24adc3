/*
 * Stand-in for com.evratia.opus.cvp.net.CvpDownloader of the vessel-profile library (com.evratia.opus.cvp),
 * which is not in the tree and is served by no registry. Written from its callers: fetches a vessel's
 * .cvp profile from the configured profile URL (env key cvp.url) into the local profile directory, under
 * the name the profile reader looks for (<dir>/<VESSEL>.cvp).
 */
package com.evratia.opus.cvp.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.log4j.Logger;

public class CvpDownloader {

	private static final Logger log = Logger.getLogger(CvpDownloader.class);

	private final String url;
	private final String dir;

	public CvpDownloader(String url, String dir) {
		this.url = url;
		this.dir = dir;
	}

	/** Downloads <url>/<VESSEL>.cvp; returns false when nothing could be fetched. */
	public boolean download(String vessel) {
		if (url == null || url.trim().length() == 0 || vessel == null || vessel.length() == 0) return false;

		String name = vessel.toUpperCase() + ".cvp";
		File target = new File(dir, name);
		try {
			target.getParentFile().mkdirs();
			InputStream in = new URL(url.endsWith("/") ? url + name : url + "/" + name).openStream();
			try {
				Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} finally {
				in.close();
			}
			return true;
		} catch (IOException e) {
			log.error("CVP download failed: " + name, e);
			return false;
		}
	}
}
