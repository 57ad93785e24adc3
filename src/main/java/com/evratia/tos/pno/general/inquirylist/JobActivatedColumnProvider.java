/*
 * Declares the eight columns of the activated job history grid. createColumn builds them in enum
 * order with fixed widths and alignments, and setColumnText supplies each header caption.
 * JobActivatedTableLabelProvider reads a column index back as an ordinal of COLUMNS, so the enum
 * order, the build order and the cell text stay aligned.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class JobActivatedColumnProvider extends TGridColumnProvider {

	/**
	 * Each constant's ordinal is its column index, so reordering or inserting constants shifts
	 * which map key fills which column.
	 */
	public enum COLUMNS {
		
		histDateTime,			
		histUserId,
		histJobStatus,
		histArmgc,
		histYTNo,
		histRegoNo,
		histLocation,
		histCompDateTime,
		;
	}// columns
	
	
	public JobActivatedColumnProvider(TGridViewer parent) {
		super(parent);
	}


	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.histDateTime, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.histUserId, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.histJobStatus, 90, SWT.LEFT));
		columns.add(addColumn(COLUMNS.histArmgc, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.histYTNo, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.histRegoNo, 130, SWT.CENTER));
		columns.add(addColumn(COLUMNS.histLocation, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.histCompDateTime, 90, SWT.CENTER));
		
		return columns;
	}

	
	/**
	 * Passes the constant's ordinal as the column index, so histDateTime becomes column 0 and
	 * histCompDateTime becomes column 7.
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int style) {
		return super.addColumn(columnEnum, columnEnum.ordinal(), width, style);
	}
	

	@Override
	protected void setColumnText() {

		inputColumnText(COLUMNS.histDateTime, "Date / TIme");
		inputColumnText(COLUMNS.histUserId, "User ID");
		inputColumnText(COLUMNS.histJobStatus, "Job Status");
		inputColumnText(COLUMNS.histArmgc, "YC");
		inputColumnText(COLUMNS.histYTNo, "ITV");
		inputColumnText(COLUMNS.histRegoNo, "External Truck");
		inputColumnText(COLUMNS.histLocation, "Job Location");
		inputColumnText(COLUMNS.histCompDateTime, "Complete Date / TIme");
	}

}
