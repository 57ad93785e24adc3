/*
 * Shows the housekeeping job log for one log id and container number in its own SWT shell. The
 * constructor only records the parent shell. open builds the shell through createContents, which
 * sizes and centers it and passes both keys to a HkJobLogComposite. It then runs an event loop
 * that blocks the caller until the shell is disposed.
 */
package com.evratia.tos.ui.housekeeping.job.log;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.ui.housekeeping.job.log.view.HkJobLogComposite;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class HkJobLogDialog extends Dialog {
	private static final Logger log = Logger.getLogger(HkJobLogDialog.class);
	private Shell shell;
	
	public HkJobLogDialog(Shell parent) {
		super(parent);
	}

	public void open(String logId, String cntrNo) {
		try {
			createContents(logId, cntrNo);
		} catch (Exception e) {
			log.error(e.getMessage(), e);
		}
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Pumps the parent display's events, sleeping when the queue is empty, so open returns
		// only after the user closes this shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}
	
	/**
	 * Create contents of the dialog.
	 */
	protected void createContents(String logId, String cntrNo) {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();
		int width = 1750;
		int height = 800;

		// The shell is 50 pixels taller than the height used for centering, so it sits slightly
		// low; on a 1920x1080 screen the location is (85, 140) and the size is 1750x850.
		shell.setSize(width, height+50);
		// The screen size comes from AWT's Toolkit rather than SWT, so it is the default screen's
		// size.
		shell.setLocation((di.width - width)/2, (di.height - height)/2);
		
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Housekeeping Job Log");
		shell.setLayout(new GridLayout(1, false));
		
		createForm(logId, cntrNo);
		
		shell.forceFocus();
	}
	
	private void createForm(String logId, String cntrNo) {
		new HkJobLogComposite(shell, SWT.NONE, logId, cntrNo);
	}

}
