/*
 * Declares the three columns of the override-rule grid in the order No, IMDGClass, Symbol, which
 * HazardousOverrideRuleLabelProvider reads back by position.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HazardousOverrideRuleColumProvider extends TGridColumnProvider {
	public HazardousOverrideRuleColumProvider(TGridViewer arrangedViewer) {
		super(arrangedViewer);
	}

	/**
	 * Declaration order is the column index order, and createColumn adds columns in this same
	 * order, so reordering only one of them breaks the label lookup.
	 */
	public enum COLUMNS {
		No, IMDGClass, Symbol
	}

	@Override
	protected void setColumnText() {
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumn(COLUMNS.No, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.IMDGClass, 100, SWT.CENTER));
		columns.add(
				addColumn(COLUMNS.Symbol, 150, SWT.LEFT));
		return columns;
	}

}
