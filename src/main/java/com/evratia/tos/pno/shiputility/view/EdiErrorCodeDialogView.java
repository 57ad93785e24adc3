/*
 * Shows every EDI error code that EdiErrorCodeManager.findAll returns, in a four-column table.
 * open builds the shell and table, fills the table, shows the shell and then runs the event loop
 * until Close disposes it. The order matters because searchData writes into the table that
 * createContents creates.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.edi.EdiErrorCode;
import com.evratia.tos.define.code.edi.EdiErrorCodeManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Read-only list of the EDI error codes (document, code and descriptions), for looking up the codes
 * the EDI file status shows. open() blocks in its own event loop until the shell is disposed.
 */
public class EdiErrorCodeDialogView extends Dialog {

	private static final Logger log = Logger.getLogger(EdiErrorCodeDialogView.class);

	private Shell shell;
	private Table table;

	public EdiErrorCodeDialogView(Shell parent) {
		super(parent);
	}

	/**
	 * Returns only after the shell is closed, so the caller is blocked while the dialog is up.
	 */
	public void open() {
		createContents();
		searchData();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Runs the display's event loop itself and sleeps when no event is waiting.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		shell.setSize(700, 450);
		shell.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/env/ContInq.png"));
		shell.setText("EDI Error Code");
		shell.setLayout(new GridLayout(1, false));

		table = new Table(shell, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// Titles and widths are parallel arrays; both must have the same length and follow the
		// order of the row text in searchData.
		String[] titles = { "Document", "Error Code", "Description 1", "Description 2" };
		int[] widths = { 90, 90, 250, 250 };
		for (int i = 0; i < titles.length; i++) {
			TableColumn column = new TableColumn(table, SWT.LEFT);
			column.setText(titles[i]);
			column.setWidth(widths[i]);
		}

		Button btnClose = new Button(shell, SWT.NONE);
		GridData gdBtnClose = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gdBtnClose.widthHint = 150;
		btnClose.setLayoutData(gdBtnClose);
		btnClose.setText("Close");
		btnClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Closing the shell disposes it, which ends the loop in open.
				shell.close();
			}
		});
	}

	private void searchData() {
		try {
			// The manager is fetched through OpusServiceFinder each time the dialog opens.
			EdiErrorCodeManager ediErrorCodeManager = OpusServiceFinder.getService(EdiErrorCodeManager.class);
			List<EdiErrorCode> errorCodes = ediErrorCodeManager.findAll();
			for (EdiErrorCode errorCode : errorCodes) {
				TableItem item = new TableItem(table, SWT.NONE);
				// Null fields are shown as empty strings.
				item.setText(new String[] { NullChecker.fixNullString(errorCode.getDocumentCode()),
						NullChecker.fixNullString(errorCode.getErrorCode()),
						NullChecker.fixNullString(errorCode.getDescription1()),
						NullChecker.fixNullString(errorCode.getDescription2()) });
			}
		} catch (Exception e) {
			// A failure is logged and shown as a message; the dialog still opens with whatever
			// rows were added before it.
			log.error(e, e);
			MessageHandler.openMessage("EDI Error Code", e.toString(), "ERROR");
		}
	}
}
