/*
 * Lays out the container filter grid as a single left-aligned column, 280 pixels wide, whose
 * header setColumnText sets to Filter Name.
 */
package com.evratia.tos.pno.general.viewers;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ContainerFilterColumnProvider extends TGridColumnProvider {

	public enum COLUMNS {
		FILTER_NAME
	}

	public ContainerFilterColumnProvider(TGridViewer gridViewer) {
		super(gridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> items = new ArrayList<Item>();
		
		// Being added first makes FILTER_NAME column index 0, which the label provider turns back
		// into this constant through COLUMNS.values().
		items.add(this.addColumn(COLUMNS.FILTER_NAME, 280, SWT.LEFT));
		
		return items;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.FILTER_NAME, "Filter Name");
	}
}
