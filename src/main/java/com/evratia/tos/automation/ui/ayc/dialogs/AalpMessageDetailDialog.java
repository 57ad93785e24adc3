/*
 * Shows an AALP message, given as a map from property names to String or Integer values, as a
 * two-column name/value table. The map must be supplied with setMapAalpMsg before open, because
 * createContents reads it for the title and every row. The table holds a blank spacer row, six
 * fixed header rows, another spacer, and then each remaining map entry. open then blocks in its
 * own event loop until the window is closed.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class AalpMessageDetailDialog extends Dialog {

	protected String result;
	protected Shell shell;
	private HashMap mapAalpMsg;
	private Table table;
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public AalpMessageDetailDialog(Shell parent, int style) {
		super(parent, style);
	}
	
	public AalpMessageDetailDialog(Shell parent) {
		this(parent, 0);
	}


	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		shell.setSize(300, 500);
		// MsgName is read both for the window title and for the Message ID row.
		shell.setText("AALP Detail Message - " + (String)mapAalpMsg.get("MsgName"));
		shell.setLayout(new FillLayout());
		
		table  = new Table(shell, SWT.MULTI | SWT.FULL_SELECTION);
		new TableColumn(table, SWT.NONE);
		new TableColumn(table, SWT.NONE);
		TableItem item = null;

		// The empty first row acts as a spacer above the fixed header rows.
		item = new TableItem(table, SWT.None);
		item.setText(0, "");
		item.setText(1, "");
		
		item = new TableItem(table, SWT.None);
		item.setText(0, "Total Length");
		// TotalLength, Sync and InstanceNumber are cast to Integer, so the map must hold them as
		// Integer values, not String.
		item.setText(1, ((Integer)mapAalpMsg.get("TotalLength"))+"");

		item = new TableItem(table, SWT.None);
		item.setText(0, "Message ID");
		item.setText(1, (String)mapAalpMsg.get("MsgName"));

		item = new TableItem(table, SWT.None);
		item.setText(0, "Sync");
		item.setText(1, ((Integer)mapAalpMsg.get("Sync"))+"");

		item = new TableItem(table, SWT.None);
		item.setText(0, "Sender");
		item.setText(1, (String)mapAalpMsg.get("Sender"));
		
		item = new TableItem(table, SWT.None);
		item.setText(0, "Receiver");
		item.setText(1, (String)mapAalpMsg.get("Receiver"));
		
		item = new TableItem(table, SWT.None);
		item.setText(0, "InstanceNumber");
		item.setText(1, ((Integer)mapAalpMsg.get("InstanceNumber"))+"");
		
		item = new TableItem(table, SWT.None);
		item.setText(0, "");
		item.setText(1, "");
		
		// The remaining entries follow in HashMap iteration order, which is unspecified, so their
		// order in the table can differ between maps.
		Set keyset = mapAalpMsg.keySet();
		Iterator iter = keyset.iterator();
		while (iter.hasNext()) {
			String key = (String)iter.next();
			
			// Keys already shown in the fixed rows are skipped by checking whether the key occurs
			// within this space-separated list.
			if ("TotalLength MsgName Sync Sender Receiver InstanceNumber".contains(key)) {
				continue;
			}
			
			item = new TableItem(table, SWT.None);
			Object val = mapAalpMsg.get(key);
			
			item.setText(0, key);
			// A value that is neither String nor Integer gets a row with its key and an empty
			// value cell.
			if (val instanceof String) {
				item.setText(1, (String)val);
			} else if (val instanceof Integer) {
				item.setText(1, ((Integer)val)+"");
			}
			
		}

		// Size each of the table's columns to fit its contents.
		int n = table.getColumnCount();
		for (int i =0; i < n; i++) {
			// Packing comes after all rows are added because it measures the cell text present at
			// that moment.
			table.getColumn(i).pack();
		}
	}


	public HashMap getMapAalpMsg() {
		return mapAalpMsg;
	}

	public void setMapAalpMsg(HashMap mapAalpMsg) {
		this.mapAalpMsg = mapAalpMsg;
	}
}
