/*
 * Defines the eight columns of the dwell-time level audit grid, with their header captions, widths
 * in pixels and centered alignment.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AuditDwellTimeLevelColumProvider extends TGridColumnProvider{
	
	/**
	 * The constant order must match the add order in createColumn and the case indices in
	 * AuditDwellTimeLevelLabelProvider. AuditDwellTimeLevelSorter also depends on it, since it
	 * looks up constants by column index through values().
	 */
	public enum COLUMNS {
		DateTime, cudType, Id, Name, FromTime, ToTime, USERID, USERNAME
	}

	public AuditDwellTimeLevelColumProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}


	@Override
	protected void setColumnText() {
		
		inputColumnText(COLUMNS.DateTime, "Date Time");
		inputColumnText(COLUMNS.cudType, "cudType");
		inputColumnText(COLUMNS.Id, "ID");
		inputColumnText(COLUMNS.Name, "Level Name");
		inputColumnText(COLUMNS.FromTime, "From Time");
		inputColumnText(COLUMNS.ToTime, "To Time");
		inputColumnText(COLUMNS.USERID, "User Id");
		inputColumnText(COLUMNS.USERNAME, "User Name");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// The add order fixes each column's index, starting at 0 for Date Time and ending at 7 for
		// User Name.
		columns.add(addColumn(COLUMNS.DateTime, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.cudType, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Id, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Name, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.FromTime, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ToTime, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.USERID, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.USERNAME, 100, SWT.CENTER));

		return columns;
	}

}
