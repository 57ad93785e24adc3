/*
 * Sets up a six-column grid for rehandling records: sequence, date/time, edited item, old and new
 * values, and user. Each column is registered with its enum ordinal as index, which
 * RehandlingTableLabelProvider maps back through COLUMNS.values(). Four headers get spaced text in
 * setColumnText.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class RehandlingColumnProvider extends TGridColumnProvider {

	/**
	 * Seq must stay first: it is ordinal 0 and column 0.
	 */
	public static enum COLUMNS {
		Seq,Date_Time, Edit_Item, Old_Data, New_Data, User
	}

	public RehandlingColumnProvider(TGridViewer tViewer) {
		super(tViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> list = new ArrayList<Item>();
		// Seq is the narrowest at 40 pixels; Date_Time is 135.
		list.add(addColumn(COLUMNS.Seq, 40, SWT.CENTER));
		list.add(addColumn(COLUMNS.Date_Time, 135, SWT.CENTER));
		list.add(addColumn(COLUMNS.Edit_Item, 100, SWT.CENTER));
		list.add(addColumn(COLUMNS.Old_Data, 120, SWT.CENTER));
		list.add(addColumn(COLUMNS.New_Data, 120, SWT.CENTER));
		list.add(addColumn(COLUMNS.User, 100, SWT.CENTER));

		return list;
	}

	private TGridColumn addColumn(COLUMNS e, int width, int style) {
		return super.addColumn(e, e.ordinal(), width, style);
	}

	@Override
	protected void setColumnText() {
		// Seq and User are given no header text here.
		this.inputColumnText(COLUMNS.Date_Time, "Date/Time");
		this.inputColumnText(COLUMNS.Edit_Item, "Edit Item");
		this.inputColumnText(COLUMNS.Old_Data, "Old Data");
		this.inputColumnText(COLUMNS.New_Data, "New Data");
	}

}
