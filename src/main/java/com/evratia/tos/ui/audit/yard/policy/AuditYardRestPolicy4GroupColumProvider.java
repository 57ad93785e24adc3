/*
 * Creates the seven columns of the restriction group audit grid with fixed English titles, widths
 * and alignment; none of them is optional, so every grid gets the same layout.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the restriction group audit grid; enum order is the column index that the label
 * provider and the sorter rely on.
 */
public class AuditYardRestPolicy4GroupColumProvider extends TGridColumnProvider {

	public enum COLUMNS {
		/**
		 * The label provider's case numbers are these ordinals; for example, Name is 3 and shows
		 * getDisplayName, and USERNAME is 6.
		 */
		DateTime, cudType, Id, Name, Description, USERID, USERNAME
	}

	public AuditYardRestPolicy4GroupColumProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// Titles are literals, not configuration lookups, so they do not follow the configured
		// titles.
		inputColumnText(COLUMNS.DateTime, "Date Time");
		inputColumnText(COLUMNS.cudType, "cudType");
		inputColumnText(COLUMNS.Id, "ID");
		inputColumnText(COLUMNS.Name, "Group Name");
		inputColumnText(COLUMNS.Description, "Description");
		inputColumnText(COLUMNS.USERID, "User Id");
		inputColumnText(COLUMNS.USERNAME, "User Name");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// The order of adds must match the enum order; widths are in pixels and the style sets
		// alignment.
		columns.add(addColumn(COLUMNS.DateTime, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.cudType, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Id, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Name, 100, SWT.LEFT));
		columns.add(addColumn(COLUMNS.Description, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.USERID, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.USERNAME, 100, SWT.CENTER));

		return columns;
	}
}
