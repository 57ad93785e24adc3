/*
 * Defines the sixteen columns of the quay crane report grid, gives each its header text and builds
 * each one with a width, centred alignment and an editing hook. The enum order is the contract
 * shared with the label provider, which turns a column index back into a constant through
 * COLUMNS.values(). createColumn must therefore add the columns in the same order as the enum.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class QuayCraneColumnProvider extends TGridColumnProvider {

	/**
	 * Position in this enum is the column index, so inserting or reordering a constant shifts
	 * every later column in the label provider's mapping.
	 */
	public static enum COLUMNS {
		NO, VESSEL, VOYAGE, CODE, START_DATETIME, END_DATETIME, WORK_TIME, OUTAGE, NET_WORK_DATETIME, GP, NP, SINGLE_MOVE, TWIN_MOVE, TOTAL_MOVE, WORK_VAN, WORK_TEU
	}

	public QuayCraneColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.NO, "NO");
		inputColumnText(COLUMNS.VESSEL, "Vessel");
		inputColumnText(COLUMNS.VOYAGE, "Voyage");
		inputColumnText(COLUMNS.CODE, "Machine");
		inputColumnText(COLUMNS.START_DATETIME, "Start D/Time");
		inputColumnText(COLUMNS.END_DATETIME, "End D/Time");
		inputColumnText(COLUMNS.WORK_TIME, "W.Time");
		inputColumnText(COLUMNS.OUTAGE, "Outage");
		inputColumnText(COLUMNS.NET_WORK_DATETIME, "Net Time");
		inputColumnText(COLUMNS.GP, "GP");
		inputColumnText(COLUMNS.NP, "NP");
		inputColumnText(COLUMNS.SINGLE_MOVE, "Single Move");
		inputColumnText(COLUMNS.TWIN_MOVE, "Twin Moves");
		inputColumnText(COLUMNS.TOTAL_MOVE, "Total Moves");
		inputColumnText(COLUMNS.WORK_VAN, "BOX");
		inputColumnText(COLUMNS.WORK_TEU, "TEU");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.VESSEL, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.VOYAGE, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CODE, 50, SWT.CENTER));
		// The two date-time columns are 100 wide, twice the 50 used by every other column.
		columns.add(addColumnEdit(COLUMNS.START_DATETIME, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.END_DATETIME, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.WORK_TIME, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.OUTAGE, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.NET_WORK_DATETIME, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.GP, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.NP, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.SINGLE_MOVE, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.TWIN_MOVE, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.TOTAL_MOVE, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.WORK_VAN, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.WORK_TEU, 50, SWT.CENTER));
		return columns;
	}

	/**
	 * Each column gets its own QuayCraneCellEditingSupport, whose canEdit always returns false, so
	 * the grid stays read-only despite this method's name.
	 */
	private TGridColumn addColumnEdit(COLUMNS columns, int width, int alignment) {
		return super.addColumn(columns, width, alignment, new QuayCraneCellEditingSupport(getTGridViewer(), columns));
	}
}
