/*
 * Lays out the three-column group rule grid, No at 40, SegregationGroup at 250 and Symbol at 70,
 * all centred and added in COLUMNS order so each index equals its enum ordinal.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HazardousGroupRuleColumProvider extends TGridColumnProvider {

	public enum COLUMNS  {No, SegregationGroup, Symbol}
	
	public HazardousGroupRuleColumProvider(TGridViewer gridViewer) {
		super(gridViewer);
	}

	@Override
	protected void setColumnText() {
		// No and Symbol get no header text here.
		inputColumnText(COLUMNS.SegregationGroup, "Segregation Group");
	}

	@Override
	public List<Item> createColumn() {
		List<Item> aItems = new ArrayList<Item>();
		aItems.add(this.addColumn(COLUMNS.No, 40, SWT.CENTER));
		aItems.add(this.addColumn(COLUMNS.SegregationGroup, 250, SWT.CENTER));
		aItems.add(this.addColumn(COLUMNS.Symbol, 70, SWT.CENTER));
		
		return aItems;
	}

}
