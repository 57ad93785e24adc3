/*
 * Holds one SWT save dialog for the given shell and passes filter settings, opening and result
 * queries straight through to it.
 */
package com.evratia.tos.pno.rcp.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * A file dialog in save mode. SWT's FileDialog cannot be subclassed, so this wraps one.
 */
public class FileSaveDialog {

	private FileDialog dialog;

	public FileSaveDialog(Shell shell) {
		dialog = new FileDialog(shell, SWT.SAVE);
	}

	/**
	 * Set filters before open; extensions and names are paired by position, e.g. {"*.csv"} with
	 * {"CSV files"}.
	 */
	public void setFilterExtensions(String[] extensions) {
		dialog.setFilterExtensions(extensions);
	}

	public void setFilterNames(String[] names) {
		dialog.setFilterNames(names);
	}

	/**
	 * Returns the chosen path, or null when the dialog is cancelled.
	 */
	public String open() {
		return dialog.open();
	}

	public String getFilterPath() {
		return dialog.getFilterPath();
	}

	public String getFileName() {
		return dialog.getFileName();
	}
}
