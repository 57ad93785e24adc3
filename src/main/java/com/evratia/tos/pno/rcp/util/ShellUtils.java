/*
 * Returns the focused shell of the default display, creating that display first if none exists
 * yet.
 */
package com.evratia.tos.pno.rcp.util;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Shell helpers.
 */
public class ShellUtils {

	/**
	 * The active shell of the default display; null when no shell of this program has focus.
	 */
	public static Shell getActiveShell() {
		return Display.getDefault().getActiveShell();
	}
}
