/*
 * Finds a file inside an installed bundle and, where possible, turns its bundle URL into a local
 * file URL.
 */
package com.evratia.tos.pno.rcp.util;

import java.io.IOException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;

/**
 * Plug-in (bundle) helpers.
 */
public class PluginUtils {

	private static Logger log = Logger.getLogger(PluginUtils.class);

	/**
	 * The file URL of path inside the bundle pluginId. When the entry cannot be turned into a local
	 * file, its bundle URL is returned.
	 */
	public static URL getResourceURL(String pluginId, String path) {
		URL entry = Platform.getBundle(pluginId).getEntry(path);
		try {
			return FileLocator.toFileURL(entry);
		} catch (IOException e) {
			// The error is only logged, so callers get a URL either way and must accept one that
			// is not a file URL.
			log.error(e);
			return entry;
		}
	}
}
