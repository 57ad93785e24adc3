/*
 * Defines the five columns of a reefer history grid with fixed centered widths, and header texts
 * for four of them. Each column is added under its enum ordinal, which
 * ReeferHistoryTableLabelProvider reads back as an index into COLUMNS.values().
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ReeferHistoryColumnProvider extends TGridColumnProvider {

	/**
	 * Order here fixes column positions; Broken, ordinal 3, is the one column with no header set
	 * in setColumnText.
	 */
	public static enum COLUMNS {
		Date_Time, Job_Temp, Job_Location, Broken, User_ID
	}

	public ReeferHistoryColumnProvider(TGridViewer tViewer) {
		super(tViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> list = new ArrayList<Item>();
		// Columns are added in ordinal order, so list position matches the ordinal.
		list.add(addColumn(COLUMNS.Date_Time, 120, SWT.CENTER));
		list.add(addColumn(COLUMNS.Job_Temp, 80, SWT.CENTER));
		list.add(addColumn(COLUMNS.Job_Location, 150, SWT.CENTER));
		list.add(addColumn(COLUMNS.Broken, 150, SWT.CENTER));
		list.add(addColumn(COLUMNS.User_ID, 100, SWT.CENTER));

		return list;
	}

	private TGridColumn addColumn(COLUMNS e, int width, int style) {
		// The enum constant is passed with its ordinal, keeping column identity and index in step.
		return super.addColumn(e, e.ordinal(), width, style);
	}

	@Override
	protected void setColumnText() {
		this.inputColumnText(COLUMNS.Date_Time, "Date/TIme");
		this.inputColumnText(COLUMNS.Job_Temp, "Job Temp");
		this.inputColumnText(COLUMNS.Job_Location, "Job Location");
		this.inputColumnText(COLUMNS.User_ID, "User ID");
	}

}
