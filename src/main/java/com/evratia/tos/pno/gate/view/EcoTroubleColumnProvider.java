/*
 * Defines the five columns of the gate ECO trouble grids, with width, alignment and header text,
 * through the base TGridColumnProvider. createColumn adds the columns and setColumnText names
 * them. EcoTroubleTableLabelProvider reads each cell back by the COLUMNS ordinal, so the add order
 * here and the enum order must stay the same.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the gate ECO trouble grids (the trouble list and the errors of one order in the ECO
 * detail). Columns are added in the order of COLUMNS, whose ordinals the label provider uses as
 * column indexes.
 */
public class EcoTroubleColumnProvider extends TGridColumnProvider {

	public static enum COLUMNS {
		ORDER_NO, CONT_NO, TRUCK_NO, VALIDATE_ID, VALIDATE_MSG
	}

	public EcoTroubleColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> list = new ArrayList<Item>();
		// The order and container numbers are centered at 110 pixels each, and the truck number at
		// 90.
		list.add(addColumn(COLUMNS.ORDER_NO, 110, SWT.CENTER));
		list.add(addColumn(COLUMNS.CONT_NO, 110, SWT.CENTER));
		list.add(addColumn(COLUMNS.TRUCK_NO, 90, SWT.CENTER));
		list.add(addColumn(COLUMNS.VALIDATE_ID, 80, SWT.CENTER));
		// The message is the only left-aligned column and the widest, at 400 pixels, because it
		// holds free text.
		list.add(addColumn(COLUMNS.VALIDATE_MSG, 400, SWT.LEFT));
		return list;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.ORDER_NO, "Order No");
		inputColumnText(COLUMNS.CONT_NO, "Container No");
		inputColumnText(COLUMNS.TRUCK_NO, "Truck No");
		inputColumnText(COLUMNS.VALIDATE_ID, "Error Code");
		inputColumnText(COLUMNS.VALIDATE_MSG, "Error Message");
	}
}
