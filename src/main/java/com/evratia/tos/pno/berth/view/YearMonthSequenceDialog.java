/*
 * Shows a modal SWT dialog that asks the berthVesselVoyageService bean for the month sequences of
 * one yyyymm and lists them in a three-column table with a Close button. open builds the shell
 * through createContents and then runs the parent display's event loop until the shell is
 * disposed, so the caller blocks until the dialog closes.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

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
 * Modal dialog listing the month sequences (yyyymm + seq) already given to voyages in one year
 * and month, with their vessel and voyage.
 */
public class YearMonthSequenceDialog extends Dialog {

	/**
	 * Assigned a new shell on every open call and disposed when the dialog closes.
	 */
	protected Shell shell;

	public YearMonthSequenceDialog(Shell parent) {
		super(parent);
	}

	/**
	 * Blocks in its own event loop until the shell is closed.
	 */
	public void open(String year, String month) {
		// Must run first, because shell is assigned only inside createContents.
		createContents(year, month);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Returns once Close or the window trim disposes the shell; sleeping when no event waits
		// keeps the loop from busy-spinning.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	protected void createContents(String year, String month) {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setLayout(new GridLayout());
		shell.setSize(360, 300);
		shell.setText("Month Sequence " + year + "-" + month);

		Table table = new Table(shell, SWT.BORDER | SWT.FULL_SELECTION);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		String[] titles = { "Month Seq", "Vessel", "Voyage" };
		for (String title : titles) {
			TableColumn column = new TableColumn(table, SWT.NONE);
			column.setText(title);
			column.setWidth(100);
		}

		// The bean is looked up on every dialog, so the ContextFactory context must be ready
		// before open.
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
		VoyageDomain voyageDomainMonthSeq = new VoyageDomain();
		// Year and month are joined without padding: ("2024", "03") asks for "202403", while
		// ("2024", "3") asks for "20243".
		voyageDomainMonthSeq.setVoymonthseq(year + month);
		ArrayList<VoyageDomain> itemList = berthVesselVoyageService.getMonthSeqCheck(voyageDomainMonthSeq);
		// A null result leaves the table empty, and null fields are passed through
		// NullChecker.fixNullString before display.
		if (itemList != null) {
			for (VoyageDomain voyageDomain : itemList) {
				TableItem item = new TableItem(table, SWT.NONE);
				item.setText(new String[] { NullChecker.fixNullString(voyageDomain.getMonthseq()),
						NullChecker.fixNullString(voyageDomain.getVessel()),
						NullChecker.fixNullString(voyageDomain.getVoyage()) });
			}
		}

		Button btnClose = new Button(shell, SWT.NONE);
		btnClose.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		btnClose.setText("Close");
		btnClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Shell.close disposes the shell, which ends the loop in open.
				shell.close();
			}
		});
	}
}
