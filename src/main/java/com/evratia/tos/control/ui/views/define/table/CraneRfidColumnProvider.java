/*
 * Defines the three columns of the crane reader grid, with headers "RFID ID", "Crane" and
 * "Direction" and widths 100, 100 and 120, all centred. createColumn adds them in the same order
 * as the Columns constants, because the label provider turns a column position into a constant
 * through Columns.values(). Reordering either one without the other puts cell text under the wrong
 * header.
 */
package com.evratia.tos.control.ui.views.define.table;

import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the crane RFID reader grid; the label provider maps a column index to
 * Columns.values()[columnIndex], so the columns are added in enum order.
 */
public class CraneRfidColumnProvider extends ControlColumnProvider {

	public CraneRfidColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	public enum Columns {
		RFID_CD,
		MCHN_ID,
		DIRECTION;
	};

	@Override
	protected void setColumnText() {
		inputColumnText(Columns.RFID_CD, "RFID ID");
		inputColumnText(Columns.MCHN_ID, "Crane");
		inputColumnText(Columns.DIRECTION, "Direction");
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumn(Columns.RFID_CD, 100, SWT.CENTER));
		columns.add(addColumn(Columns.MCHN_ID, 100, SWT.CENTER));
		columns.add(addColumn(Columns.DIRECTION, 120, SWT.CENTER));

		return columns;
	}
}
