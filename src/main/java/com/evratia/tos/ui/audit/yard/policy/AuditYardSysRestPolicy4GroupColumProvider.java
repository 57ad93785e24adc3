/*
 * Declares three centred grid columns for system restrict member rows (date-time, user id, user
 * name) along with their header texts and pixel widths.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AuditYardSysRestPolicy4GroupColumProvider extends TGridColumnProvider {

	/**
	 * The enum order fixes the column order, and therefore the indices 0, 1 and 2 that the label
	 * provider switches on.
	 */
	public static enum COLUMNS {
		DateTime, USERID, USERNAME
	};
	

	public AuditYardSysRestPolicy4GroupColumProvider(TGridViewer viewer) {

		super(viewer);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.DateTime,"Date Time");
		inputColumnText(COLUMNS.USERID,"User Id");
		inputColumnText(COLUMNS.USERNAME,"User Name");
	}

	@Override
	protected List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		// Widths are 150, 70 and 70 pixels. A constant added to COLUMNS without a matching case
		// here produces no column.
		for (int i = 0; i < COLUMNS.values().length; i++) {

			switch (COLUMNS.values()[i]) {
			
			case DateTime:
				columns.add(addColumn(COLUMNS.DateTime, 150, SWT.CENTER));
				break;

			case USERID:
				columns.add(addColumn(COLUMNS.USERID, 70, SWT.CENTER));
				break;

			case USERNAME:
				columns.add(addColumn(COLUMNS.USERNAME, 70, SWT.CENTER));
				break;
			}

		}

		return columns;
	}
}
