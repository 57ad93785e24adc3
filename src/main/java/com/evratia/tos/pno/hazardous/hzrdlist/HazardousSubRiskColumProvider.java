/*
 * Declares the three sub-risk grid columns, No, IMDGClass and Substance, all centred, in the
 * positions HazardousSubRiskLabelProvider reads by index.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HazardousSubRiskColumProvider extends TGridColumnProvider {

	public HazardousSubRiskColumProvider(TGridViewer arrangedViewer) {
		super(arrangedViewer);
	}

	/**
	 * Enum order is the column order, so createColumn must add the columns in the same sequence.
	 */
	public enum COLUMNS {
		No, IMDGClass, Substance
	}

	/**
	 * Sets no header text for any column.
	 */
	@Override
	protected void setColumnText() {
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumn(COLUMNS.No, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.IMDGClass, 100, SWT.CENTER));
		columns.add(
				addColumn(COLUMNS.Substance, 150, SWT.CENTER));
		return columns;
	}

}
