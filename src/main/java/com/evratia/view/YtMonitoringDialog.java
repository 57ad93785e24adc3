package com.evratia.view;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;

/**
 * <pre>
 *  com.evratia.view
 *  
 *  YT 상태 창
 *  
 * </pre>
 */
public class YtMonitoringDialog extends Dialog {

	/**
	 * Create the dialog.
	 * 
	 * @param parent
	 */
	public YtMonitoringDialog(Shell parent) {
		// Only the parent shell is kept; no style is passed, and no contents or open method are
		// defined here.
		super(parent, SWT.NONE);
	}
}
