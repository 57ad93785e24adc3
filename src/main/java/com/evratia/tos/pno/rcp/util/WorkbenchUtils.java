/*
 * Closes the workbench only when isWorkbenchRunning reports it running, since getWorkbench fails
 * before the workbench exists.
 */
package com.evratia.tos.pno.rcp.util;

import org.eclipse.ui.PlatformUI;

/**
 * Workbench helpers.
 */
public class WorkbenchUtils {

	/**
	 * Closes the running workbench, which ends the program. Does nothing before the workbench has
	 * started.
	 */
	public static void close() {
		if (PlatformUI.isWorkbenchRunning()) {
			PlatformUI.getWorkbench().close();
		}
	}
}
