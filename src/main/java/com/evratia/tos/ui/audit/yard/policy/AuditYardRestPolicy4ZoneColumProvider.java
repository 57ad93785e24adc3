/*
 * Defines the two columns of the restriction zone audit grid, zone and change type, with fixed
 * titles, widths and alignment.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the restriction zone audit grid; Zone stays first, since AuditYardRestPolicyZoneSorter
 * always sorts by the first column.
 */
public class AuditYardRestPolicy4ZoneColumProvider extends TGridColumnProvider {

	public enum COLUMNS {
		Zone, cudType
	}

	public AuditYardRestPolicy4ZoneColumProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Zone, "Zone");
		inputColumnText(COLUMNS.cudType, "cudType");
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// Zone is added first so that its list position 0 matches its ordinal.
		columns.add(addColumn(COLUMNS.Zone, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.cudType, 50, SWT.CENTER));

		return columns;
	}
}
