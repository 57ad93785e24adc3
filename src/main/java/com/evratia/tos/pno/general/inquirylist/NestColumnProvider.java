/*
 * Builds the eight columns of a nest inquiry grid, each centered with a fixed pixel width, and
 * sets the header text of the date column. Columns are registered by enum ordinal, so
 * NestTableLabelProvider can turn a column index back into a COLUMNS constant with values().
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class NestColumnProvider extends TGridColumnProvider {

	/**
	 * Constant order is the column order; reordering or inserting here shifts the index each label
	 * provider case receives.
	 */
	public static enum COLUMNS {
		CNTR_NO, ISO, FM,Location, 
		Tier,Date_Time,User_ID,Remark
	}

	public NestColumnProvider(TGridViewer tViewer) {
		super(tViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> list = new ArrayList<Item>();
		list.add(addColumn(COLUMNS.CNTR_NO, 100, SWT.CENTER));
		list.add(addColumn(COLUMNS.ISO, 50, SWT.CENTER));
		list.add(addColumn(COLUMNS.FM, 50, SWT.CENTER));
		list.add(addColumn(COLUMNS.Location, 100, SWT.CENTER));
		list.add(addColumn(COLUMNS.Tier, 60, SWT.CENTER));
		list.add(addColumn(COLUMNS.Date_Time, 160, SWT.CENTER));
		list.add(addColumn(COLUMNS.User_ID, 80, SWT.CENTER));
		list.add(addColumn(COLUMNS.Remark, 200, SWT.CENTER));
	
		return list;
	}

	private TGridColumn addColumn(COLUMNS e, int width, int style) {
		// Passes the ordinal as the column index, e.g. Tier has ordinal 4 and becomes the fifth
		// column.
		return super.addColumn(e, e.ordinal(), width, style);
	}

	@Override
	protected void setColumnText() {
		// Only Date_Time is given header text here.
		this.inputColumnText(COLUMNS.Date_Time, "Date / TIme");
	}

}
