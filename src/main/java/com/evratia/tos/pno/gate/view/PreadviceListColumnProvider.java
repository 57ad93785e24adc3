/*
 * Defines the preadvice grid's twenty columns with their widths, alignment and header texts. The
 * enum order is the column order: each column is added with its ordinal as index, and
 * PreadviceListTableLabelProvider maps a column index back through COLUMNS.values(). Reordering or
 * inserting a constant therefore shifts both the grid layout and the cell text together.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class PreadviceListColumnProvider extends TGridColumnProvider {

	/**
	 * Adding a constant needs a matching addColumn call here at the same position and a case in
	 * the label provider.
	 */
	public enum COLUMNS {
		SELECTED, CREATE_DT, IO, CNTR_No, TRUCK_No, JOBSTATUS, Cls, FM, ISO, VVD, POD, 
		OPERATOR, LOCATION, WGT, MEAS_WGT, TEMP, IMDG, OOG, REMARK, ROTATION_NO
	};

	public PreadviceListColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		java.util.List<Item> list = new ArrayList<Item>();
		// Calls run in enum order with all columns centred; the widths add up to 1860, with REMARK
		// the widest at 250.
		list.add(addColumn(COLUMNS.SELECTED, 50, SWT.CENTER));
		list.add(addColumn(COLUMNS.CREATE_DT, 100, SWT.CENTER));
		list.add(addColumn(COLUMNS.IO, 50, SWT.CENTER));
		list.add(addColumn(COLUMNS.CNTR_No, 100, SWT.CENTER));
		list.add(addColumn(COLUMNS.TRUCK_No, 150, SWT.CENTER));
		list.add(addColumn(COLUMNS.JOBSTATUS, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.Cls, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.FM, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.ISO, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.VVD, 150, SWT.CENTER));
		list.add(addColumn(COLUMNS.POD, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.OPERATOR, 100, SWT.CENTER));
		list.add(addColumn(COLUMNS.LOCATION, 120, SWT.CENTER));
		list.add(addColumn(COLUMNS.WGT, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.MEAS_WGT, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.TEMP, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.IMDG, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.OOG, 70, SWT.CENTER));
		list.add(addColumn(COLUMNS.REMARK, 250, SWT.CENTER));
		list.add(addColumn(COLUMNS.ROTATION_NO, 90, SWT.CENTER));
		return list;
	}

	private TGridColumn addColumn(COLUMNS col, int width, int align) {
		// Passes the ordinal as the column index, e.g. VVD becomes index 9.
		return super.addColumn(col, col.ordinal(), width, align);
	}

	/**
	 * 해당 columnText 입력하기
	 */
	@Override
	protected void setColumnText() {
		// Headers are set here only for SELECTED, CREATE_DT, IO, CNTR_No, TRUCK_No, JOBSTATUS, FM,
		// ROTATION_NO and MEAS_WGT.
		inputColumnText(COLUMNS.SELECTED, "Check");
		inputColumnText(COLUMNS.CREATE_DT, "Create Date");
		inputColumnText(COLUMNS.IO, "I/O");
		inputColumnText(COLUMNS.CNTR_No, "CNTR No");
		inputColumnText(COLUMNS.TRUCK_No, "Truck No");
		inputColumnText(COLUMNS.JOBSTATUS, "Status");
		inputColumnText(COLUMNS.FM, "F/M");
		// The ROTATION_NO header comes from the configuration's title domain lookup, so it follows
		// that setting at the time headers are set.
		inputColumnText(COLUMNS.ROTATION_NO, ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName());
		inputColumnText(COLUMNS.MEAS_WGT, "VGM");
	}
}
