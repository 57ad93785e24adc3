/*
 * Defines the seven columns of the boom up/down grid, giving their order, widths and alignment in
 * createColumn and their header captions in setColumnText. The enum order is the column order.
 * BoomUpDownTableLabelProvider looks up COLUMNS.values() by column index, so columns must keep
 * being added in enum order.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class BoomUpDownColumnProvider  extends TGridColumnProvider{
	/**
	 * The ordinal of each constant is its column index, so reordering constants without reordering
	 * createColumn would shift the cell texts under the wrong headers.
	 */
	public enum COLUMNS {Vessel, Voyage, QcId, StTm, EndTm, Dur, BoomTp}
	
	
	public BoomUpDownColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.Vessel, 100, SWT.CENTER));	
		columns.add(addColumn(COLUMNS.Voyage, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.QcId, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.StTm, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.EndTm, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Dur, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.BoomTp, 100, SWT.CENTER));
		
		return columns;
	}

	@Override
	protected void setColumnText() {
		// Each caption is attached to its column by enum constant, not by position, so the order
		// of these calls does not matter.
		inputColumnText(COLUMNS.Vessel, "VESSEL");
		inputColumnText(COLUMNS.Voyage, "VOYAGE");
		inputColumnText(COLUMNS.QcId, "QC ID");
		inputColumnText(COLUMNS.StTm, "START TIME");
		inputColumnText(COLUMNS.EndTm, "END TIME");
		inputColumnText(COLUMNS.Dur, "DURATION");
		inputColumnText(COLUMNS.BoomTp, "BOOM TYPE");
		
		
	}
	
}
