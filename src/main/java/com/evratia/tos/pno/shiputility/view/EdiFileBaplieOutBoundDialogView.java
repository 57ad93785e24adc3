/*
 * Asks the edi file status service to produce a BAPLIE outbound for the file name the user types.
 * open builds the widgets and runs the event loop, and nothing is loaded when the dialog opens.
 * The OutBound button checks the field and calls sendBaplieOutBound. That method wraps the name in
 * an EdiFileStatusDomain, calls getBaplieOutBound and shows the returned result text.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.shiputility.control.EDIFileStatusControl;
import com.evratia.tos.dto.shiputility.model.EdiFileStatusDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog that takes a file name and asks the edi file status service to send the BAPLIE
 * (outbound) of that file; it works as the MOVINS dialog does. open() blocks in its own event loop
 * until the shell is disposed.
 */
public class EdiFileBaplieOutBoundDialogView extends Dialog {

	private static final Logger log = Logger.getLogger(EdiFileBaplieOutBoundDialogView.class);

	/**
	 * Created by createContents; the listeners and sendBaplieOutBound read these fields, so they
	 * are valid only after it has run.
	 */
	private Shell shell;
	private Button btnOutBound;
	private Button btnClose;
	private Text txtFileName;

	public EdiFileBaplieOutBoundDialogView(Shell parent) {
		super(parent);
	}

	public void open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
	}

	protected void createContents() {
		// DIALOG_TRIM without RESIZE, so the 400 by 150 size stays fixed.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		shell.setSize(400, 150);
		shell.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		// The position comes from the AWT screen size with fixed offsets of 350 and 50; on a 1920
		// by 1080 screen the shell is placed at 785, 515.
		Dimension di = Toolkit.getDefaultToolkit().getScreenSize();
		shell.setLocation((di.width - 350) / 2, (di.height - 50) / 2);
		shell.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/env/ContInq.png"));
		shell.setText("BAPLIE OutBound");
		shell.setLayout(new GridLayout(1, false));

		Composite compositMain = new Composite(shell, SWT.NONE);
		compositMain.setLayout(new GridLayout(1, false));
		compositMain.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		compositMain.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));

		Group grpEdiFilePath = new Group(compositMain, SWT.NONE);
		grpEdiFilePath.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		grpEdiFilePath.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		grpEdiFilePath.setLayout(new GridLayout(2, false));

		CLabel clblFileName = new CLabel(grpEdiFilePath, SWT.RIGHT | SWT.BORDER);
		clblFileName.setText("FILE NAME");
		GridData gdClblFileName = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gdClblFileName.widthHint = 100;
		clblFileName.setForeground(ResourceManager.getColor(SWT.COLOR_WHITE));
		clblFileName.setFont(ResourceManager.getFont("Arial", 9, SWT.BOLD));
		clblFileName.setBackground(ResourceManager.getColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		clblFileName.setLayoutData(gdClblFileName);

		txtFileName = new Text(grpEdiFilePath, SWT.BORDER);
		GridData gdTxtFileName = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gdTxtFileName.widthHint = 200;
		txtFileName.setLayoutData(gdTxtFileName);

		Composite composite = new Composite(compositMain, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.TOP, false, false, 1, 1));
		composite.setBackground(ResourceManager.getColor(SWT.COLOR_WHITE));

		// OutBound and Close sit side by side in a two-column composite centred under the file
		// name group.
		btnOutBound = new Button(composite, SWT.NONE);
		GridData gdBtnOutBound = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdBtnOutBound.widthHint = 150;
		btnOutBound.setLayoutData(gdBtnOutBound);
		btnOutBound.setText("OutBound");

		btnClose = new Button(composite, SWT.NONE);
		GridData gdBtnClose = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gdBtnClose.widthHint = 150;
		btnClose.setLayoutData(gdBtnClose);
		btnClose.setText("Close");

		btnOutBound.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// SWT's getText returns an empty string rather than null, so only an empty field
				// is rejected here. The user gets an error message and the cursor returns to the
				// field, with no service call.
				if ("".equals(NullChecker.fixNullString(txtFileName.getText()))) {
					MessageHandler.openMessage("BAPLIE", "Input, File Name", "ERROR");
					txtFileName.setFocus();
				} else {
					sendBaplieOutBound();
				}
			}
		});
		btnClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Close disposes the shell without sending anything.
				shell.close();
			}
		});
	}

	private void sendBaplieOutBound() {
		// The service bean is looked up on each send.
		EDIFileStatusControl ediFileStControl = (EDIFileStatusControl) ContextFactory.getInstance().ctx
				.getBean("ediFileStatusService");

		EdiFileStatusDomain ediFileStatusDomain = new EdiFileStatusDomain();
		// The name is passed exactly as typed.
		ediFileStatusDomain.setFilename(txtFileName.getText());
		// Result starts empty; the domain the service returns supplies the text shown afterwards.
		ediFileStatusDomain.setResult("");

		try {
			// The result text of the service is shown; the dialog closes only on success.
			ediFileStatusDomain = ediFileStControl.getBaplieOutBound(ediFileStatusDomain);
			MessageHandler.openMessage("BAPLIE", ediFileStatusDomain.getResult(), "INFO");
			shell.close();
		} catch (Exception e) {
			log.error(e, e);
			MessageHandler.openMessage("BAPLIE", e.toString(), "ERROR");
		}
	}
}
