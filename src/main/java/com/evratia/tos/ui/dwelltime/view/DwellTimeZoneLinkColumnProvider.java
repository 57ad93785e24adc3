/*
 * Defines the zone-link grid's two columns and their header captions. createColumn first adds the
 * editable Check column, 50 pixels wide and centred, wired to a
 * DwellTimeZoneLinkCellEditingSupport that shares the dwell time view. It then adds the read-only
 * Name column, 150 pixels wide and left aligned.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DwellTimeZoneLinkColumnProvider extends TGridColumnProvider {

	private DwellTimeView dwellTimeView;

	/**
	 * Each constant's ordinal serves as a column index, and the sorter turns the index back into a
	 * constant.
	 */
	public static enum COLUMNS {
		SELECTED, NAME,
	}

	public DwellTimeZoneLinkColumnProvider(TGridViewer tgv,
			DwellTimeView dwellTimeView) {
		super(tgv);

		this.dwellTimeView = dwellTimeView;
	}

	@Override
	public List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		TGridColumn column;
		column = addColumnEdit(COLUMNS.SELECTED, 50, SWT.CENTER);
		columns.add(column);

		column = addColumn(COLUMNS.NAME, 150, SWT.LEFT);
		columns.add(column);

		return columns;
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int align) {
		// Passes the ordinal as the column index, so NAME gets index 1.
		return super.addColumn(columnEnum, columnEnum.ordinal(), width, align);
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		return super.addColumn(columnEnum, width, align,
				new DwellTimeZoneLinkCellEditingSupport(getTGridViewer(),
						columnEnum, dwellTimeView));
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.SELECTED, "Check");
		inputColumnText(COLUMNS.NAME, "Name");
	}
}
