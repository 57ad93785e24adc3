/*
 * Builds a resizable shell holding a six-column table and a Close button, fills the table from
 * DocumentManager.selectVslDuplicateCheck, then runs the SWT event loop until the shell is gone.
 * The shell and table fields are shared by all three methods, so createContents must run before
 * searchData, because searchData adds TableItems to a table that is null until created. Errors
 * from the query are logged and shown as a message, and the dialog still opens.
 */
package com.evratia.tos.ui.document.outbound.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.document.ColdltManagement;
import com.evratia.tos.document.DocumentManager;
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
 * V-Check: lists the containers of the vessel's loading list (CLL) that the duplicate check of the
 * vessel finds (containers listed more than once or on another vessel). open() blocks in its own
 * event loop until the shell is disposed.
 */
public class VslDuplicateCheckDialogView extends Dialog {

	private static final Logger log = Logger.getLogger(VslDuplicateCheckDialogView.class);

	private Shell shell;
	private Table table;

	public VslDuplicateCheckDialogView(Shell parent) {
		super(parent);
	}

	/**
	 * Order matters: the search, and any message it raises, run before shell.open, so the rows are
	 * already in place when the dialog first appears.
	 */
	public void open(ColdltManagement param) {
		createContents();
		searchData(param);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// The loop returns only once the shell is disposed, either by the Close button or by the
		// window trim; sleep yields the thread while no event is pending.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		shell.setSize(650, 400);
		shell.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/env/ContInq.png"));
		shell.setText("V-Check");
		shell.setLayout(new GridLayout(1, false));

		table = new Table(shell, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// titles and widths are paired by index and must stay the same length, and their order
		// must match the six values built in searchData.
		String[] titles = { "Container No", "Vessel", "Voyage", "Operator", "Class", "POD" };
		int[] widths = { 120, 90, 90, 80, 70, 80 };
		for (int i = 0; i < titles.length; i++) {
			TableColumn column = new TableColumn(table, SWT.CENTER);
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
				// close() disposes the shell, which ends the loop in open.
				shell.close();
			}
		});
	}

	private void searchData(ColdltManagement param) {
		try {
			// Any failure of the service lookup or the query is caught below and shown as an ERROR
			// message instead of propagating; a null list also ends there, as a
			// NullPointerException thrown by the loop.
			List<ColdltManagement> list = OpusServiceFinder.getService(DocumentManager.class).selectVslDuplicateCheck(param);
			for (ColdltManagement domain : list) {
				TableItem item = new TableItem(table, SWT.NONE);
				// The six values follow the column order of createContents; fixNullString keeps
				// null fields out of setText, which SWT rejects for null strings.
				item.setText(new String[] { NullChecker.fixNullString(domain.getEtvCcllContno()),
						NullChecker.fixNullString(domain.getEtvCcllVessel()),
						NullChecker.fixNullString(domain.getEtvCcllVoyage()),
						NullChecker.fixNullString(domain.getEtvCcllVsloper()),
						NullChecker.fixNullString(domain.getEtvCcllClass()),
						NullChecker.fixNullString(domain.getEtvCcllDchgport()) });
			}
			// No duplicate found: the check passed.
			if (list.isEmpty()) {
				MessageHandler.openMessage("V-Check", "No duplicated container.", "INFO");
			}
		} catch (Exception e) {
			// log.error(e, e) passes the exception as both message and throwable; rows added
			// before the failure stay in the table, and the dialog still opens.
			log.error(e, e);
			MessageHandler.openMessage("V-Check", e.toString(), "ERROR");
		}
	}
}
