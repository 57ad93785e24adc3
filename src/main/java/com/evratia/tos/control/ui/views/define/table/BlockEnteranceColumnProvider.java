/*
 * Defines the three columns of the block entrance reader grid. setColumnText gives each Columns
 * constant its header, and createColumn adds the columns centred, with widths 100, 120 and 120, in
 * the same order as the constants. The label provider finds a cell's column by its position in
 * Columns.values(). Inserting or reordering a constant, or adding columns in a different order,
 * therefore moves every cell's text under the wrong header.
 */
package com.evratia.tos.control.ui.views.define.table;

import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the block entrance RFID reader grid; the label provider maps a column index to
 * Columns.values()[columnIndex], so the columns are added in enum order.
 */
public class BlockEnteranceColumnProvider extends ControlColumnProvider {

	public BlockEnteranceColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	public enum Columns {
		RFID_CD,
		LAND_BLCK,
		WTR_BLCK;
	};

	@Override
	protected void setColumnText() {
		inputColumnText(Columns.RFID_CD, "RFID ID");
		inputColumnText(Columns.LAND_BLCK, "Land Side Block");
		inputColumnText(Columns.WTR_BLCK, "Water Side Block");
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumn(Columns.RFID_CD, 100, SWT.CENTER));
		columns.add(addColumn(Columns.LAND_BLCK, 120, SWT.CENTER));
		columns.add(addColumn(Columns.WTR_BLCK, 120, SWT.CENTER));

		return columns;
	}
}
