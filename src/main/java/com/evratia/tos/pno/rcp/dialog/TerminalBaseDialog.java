/*
 * Gives dialog subclasses static access to the default SWT display and to the active shell that
 * ShellUtils finds.
 */
package com.evratia.tos.pno.rcp.dialog;

import com.evratia.tos.pno.rcp.util.ShellUtils;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class TerminalBaseDialog {
	
	protected static Display getDefaultDisplay() {
		return Display.getDefault();
	}
	
	protected static Shell getActiveShell() {
		return ShellUtils.getActiveShell();
	}
}
