/*
 * Defines the three columns of the restriction member audit grid: change type, restriction name
 * and an apply flag, each with a fixed English title.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the restriction member audit grid (group, boundary and system restrictions); enum
 * order is the column index of AuditYardRestPolicy4RestrictLabelProvider.
 */
public class AuditYardRestPolicy4RestrictColumProvider extends TGridColumnProvider {

	public enum COLUMNS {
		/**
		 * Ordinals 0, 1 and 2 are the case numbers in the restriction label provider, so
		 * reordering them swaps cell contents.
		 */
		cudType, Service, Apply
	}

	public AuditYardRestPolicy4RestrictColumProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.cudType, "cudType");
		inputColumnText(COLUMNS.Service, "Restriction");
		inputColumnText(COLUMNS.Apply, "Apply");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// The order of adds must follow the enum; widths are in pixels.
		columns.add(addColumn(COLUMNS.cudType, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Service, 200, SWT.LEFT));
		columns.add(addColumn(COLUMNS.Apply, 50, SWT.CENTER));

		return columns;
	}
}
