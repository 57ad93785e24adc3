/*
 * Declares the two columns of the segregation-group grid, No then SegregationGroup, whose
 * positions HazardousSegregationGroupLabelProvider reads back by index.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HazardousSegregationGroupColumProvider extends TGridColumnProvider {

	public HazardousSegregationGroupColumProvider(TGridViewer arrangedViewer) {
		super(arrangedViewer);
	}

	/**
	 * Declaration order must match the order in which createColumn adds the columns.
	 */
	public enum COLUMNS {
		No, SegregationGroup
	}

	@Override
	protected void setColumnText() {
		// Only the SegregationGroup column receives a header text here; No gets none from this
		// method.
		inputColumnText(COLUMNS.SegregationGroup, "Segregation Group");
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumn(COLUMNS.No, 40, SWT.CENTER));
		columns.add(
				addColumn(COLUMNS.SegregationGroup, 250, SWT.CENTER));
		return columns;
	}

}
