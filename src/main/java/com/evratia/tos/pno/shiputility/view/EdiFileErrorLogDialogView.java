/*
 * Shows the status records of one EDI file. The caller sets the file name with setFileName and
 * then calls open, which builds the shell titled with that name. open then calls
 * getListEdiFileStatusByPeriod with a domain holding only the file name and keeps the records
 * whose file name equals it. Finally it runs the event loop until Close.
 */
package com.evratia.tos.pno.shiputility.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.shiputility.control.EDIFileStatusControl;
import com.evratia.tos.dto.shiputility.model.EdiFileStatusDomain;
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
 * Processing log of one EDI file: every status record the edi file status service holds for the
 * file name, with its processing state, result and remarks. open() blocks in its own event loop
 * until the shell is disposed.
 */
public class EdiFileErrorLogDialogView extends Dialog {

	private static final Logger log = Logger.getLogger(EdiFileErrorLogDialogView.class);

	private Shell shell;
	private Table table;
	/**
	 * Defaults to empty so that the title and the query still work when setFileName was never
	 * called.
	 */
	private String fileName = "";

	public EdiFileErrorLogDialogView(Shell parent) {
		super(parent);
	}

	/**
	 * Must be called before open, because createContents and searchData read the name; a later
	 * call does not change a dialog that is already open.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void open() {
		createContents();
		searchData();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) display.sleep();
		}
	}

	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);
		shell.setSize(800, 400);
		shell.setImage(ResourceManager.getPluginImage(Activator.getDefault(), "icons/env/ContInq.png"));
		// fixNullString keeps a null name from appearing as text in the title.
		shell.setText("EDI Error Log - " + NullChecker.fixNullString(fileName));
		shell.setLayout(new GridLayout(1, false));

		table = new Table(shell, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// Parallel arrays that follow the order of the row text in searchData.
		String[] titles = { "Received", "Document", "Container", "Status", "Result", "Remarks" };
		int[] widths = { 130, 90, 100, 80, 150, 250 };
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
				shell.close();
			}
		});
	}

	private void searchData() {
		// The service bean is looked up each time the dialog opens.
		EDIFileStatusControl ediFileStControl = (EDIFileStatusControl) ContextFactory.getInstance().ctx
				.getBean("ediFileStatusService");
		EdiFileStatusDomain vo = new EdiFileStatusDomain();
		// Only the file name is set on the query domain; no other field is filled here.
		vo.setFilename(fileName);
		try {
			List<EdiFileStatusDomain> logs = ediFileStControl.getListEdiFileStatusByPeriod(vo);
			for (EdiFileStatusDomain domain : logs) {
				// Records of other files are not part of this file's log.
				if (!NullChecker.fixNullString(fileName).equals(NullChecker.fixNullString(domain.getFilename()))) {
					continue;
				}
				TableItem item = new TableItem(table, SWT.NONE);
				// The Received column shows getAccedate and the Remarks column shows getRemarksKr;
				// null values appear empty.
				item.setText(new String[] { NullChecker.fixNullString(domain.getAccedate()),
						NullChecker.fixNullString(domain.getEdocid()),
						NullChecker.fixNullString(domain.getContno()),
						NullChecker.fixNullString(domain.getPrcsstat()),
						NullChecker.fixNullString(domain.getResult()),
						NullChecker.fixNullString(domain.getRemarksKr()) });
			}
		} catch (Exception e) {
			// A failure is logged and shown; the dialog still opens, possibly with no rows.
			log.error(e, e);
			MessageHandler.openMessage("EDI Error Log", e.toString(), "ERROR");
		}
	}
}
