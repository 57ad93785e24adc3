/*
 * Lets the user pick codes from a table of checkboxes. The caller sets the current choice with
 * setChkList before opening, and the dialog checks rows from that list. On OK the dialog swaps in
 * a new list read from the table, which getChkList then returns.
 */
package com.evratia.tos.pno.define.yard.row;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Dialog with a checked list of codes, headed by an "ALL" entry that checks or clears every code.
 * The codes in the check list are checked when it opens; on OK the check list becomes the checked
 * entries in list order ("ALL" included when it is checked), on Cancel it stays as it was.
 */
public class CheckBoxList extends Dialog {

	private static final String ALL = "ALL";

	private String title;
	private List<String> items;
	/**
	 * The list starts empty, so without setChkList nothing is checked when the dialog opens.
	 * setChkList keeps the list object it is given until OK replaces it.
	 */
	private ArrayList<String> chkList = new ArrayList<String>();

	private Table table;

	public CheckBoxList(Shell parentShell, String title, List<String> items) {
		super(parentShell);
		this.title = title;
		this.items = items;
	}

	public void setChkList(ArrayList<String> chkList) {
		this.chkList = chkList;
	}

	public ArrayList<String> getChkList() {
		return chkList;
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);

		table = new Table(area, SWT.CHECK | SWT.BORDER | SWT.V_SCROLL);
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.widthHint = 180;
		gd_table.heightHint = 260;
		table.setLayoutData(gd_table);

		TableItem allItem = new TableItem(table, SWT.NONE);
		allItem.setText(ALL);
		// "ALL" is always row 0, and the listener below relies on that to tell it apart from the
		// codes.
		allItem.setChecked(chkList.contains(ALL));
		for (String item : items) {
			TableItem tableItem = new TableItem(table, SWT.NONE);
			tableItem.setText(item);
			tableItem.setChecked(chkList.contains(item));
		}

		table.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checking or clearing "ALL" does the same to every code.
				if (e.detail == SWT.CHECK && e.item == table.getItem(0)) {
					boolean checked = table.getItem(0).getChecked();
					for (TableItem tableItem : table.getItems()) {
						tableItem.setChecked(checked);
					}
				}
			}
		});
		return area;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// The checked rows are read before super.buttonPressed, because its OK handling closes
			// the dialog and disposes the table.
			ArrayList<String> checked = new ArrayList<String>();
			for (TableItem tableItem : table.getItems()) {
				if (tableItem.getChecked()) {
					checked.add(tableItem.getText());
				}
			}
			chkList = checked;
		}
		super.buttonPressed(buttonId);
	}
}
