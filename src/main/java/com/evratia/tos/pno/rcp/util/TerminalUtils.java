/*
 * Tells whether the client runs as an installed product by inverting the platform's
 * development-mode flag.
 */
package com.evratia.tos.pno.rcp.util;

import org.eclipse.core.runtime.Platform;

/**
 * Facts about how the client was started.
 */
public class TerminalUtils {

	/**
	 * True when the client runs as an installed product, false when it is launched from the
	 * development environment (-dev).
	 */
	public static boolean isProductType() {
		return !Platform.inDevelopmentMode();
	}
}
