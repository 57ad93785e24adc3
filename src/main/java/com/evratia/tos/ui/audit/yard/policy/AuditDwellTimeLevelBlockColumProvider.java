/*
 * Defines the two columns of the block-group grid with their header captions: Weight at 70 pixels
 * and Block Group at 200, both centered.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AuditDwellTimeLevelBlockColumProvider extends TGridColumnProvider{
	public enum COLUMNS {
		Weight, Block
	}
	
	public AuditDwellTimeLevelBlockColumProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}


	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Weight, "Weight");		
		inputColumnText(COLUMNS.Block, "Block Group");		
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();		

		// The order in which columns are added fixes indices 0 and 1, which
		// AuditDwellTimeLevelBlockLabelProvider switches on.
		columns.add(addColumn(COLUMNS.Weight, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Block, 200, SWT.CENTER));

		return columns;
	}
}
