/*
 * Serves platform: URLs of the report bundle from files under target/reportFiles, so the templates
 * load without the platform running. Returning null for every other protocol leaves those
 * protocols to the default handlers.
 */
package com.evratia.tos.test;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.spi.URLStreamHandlerProvider;

/**
 * The platform: URLs of the report templates, which the platform resolves in the program, for the
 * tests that run without it: platform:/plugin/com.evratia.tos.jasper.reportFiles/... is
 * target/reportFiles/..., where the build compiles the templates the bundle packs.
 */
public class PlatformUrls extends URLStreamHandlerProvider {

	private static final String REPORT_BUNDLE = "/plugin/com.evratia.tos.jasper.reportFiles/";

	@Override
	public URLStreamHandler createURLStreamHandler(String protocol) {
		if (!"platform".equals(protocol)) {
			return null;
		}
		return new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) throws IOException {
				// Every other platform: path fails with an IOException.
				if (!url.getPath().startsWith(REPORT_BUNDLE)) {
					throw new IOException("not in the tests: " + url);
				}
				// For example, platform:/plugin/com.evratia.tos.jasper.reportFiles/a/b.jasper
				// opens target/reportFiles/a/b.jasper, relative to the working directory.
				return new File("target/reportFiles", url.getPath().substring(REPORT_BUNDLE.length())).toURI().toURL().openConnection();
			}
		};
	}
}
