/*
 * Defines the six centered columns of the truck in/out grid with fixed pixel widths and sets
 * header text for four of them. The private addColumn passes each constant's ordinal as the column
 * index, so the enum order is also the column order that TruckInOutListTableLabelProvider follows.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class TruckInOutListColumnProvider extends TGridColumnProvider {
	/**
	 * Declaration order fixes column position: SELECTED is 0 and LOCATION is 5, so reordering
	 * these constants moves both the grid columns and the label text mapping.
	 */
	public enum COLUMNS {
		SELECTED, IO, CNTR_No, Cls, ISO, LOCATION
	};

	public TruckInOutListColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Widths add up to 450 pixels: 50+40+100+70+70+120.
		columns.add(addColumn(COLUMNS.SELECTED, 50, SWT.CENTER));
		columns.add(addColumn(COLUMNS.IO, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CNTR_No, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Cls, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ISO, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.LOCATION, 120, SWT.CENTER));
		return columns;
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int style) {
		return super.addColumn(columnEnum, columnEnum.ordinal(), width, style);
	}

	/**
	 * Only four headers are set here, and Cls and ISO get no text from this method.
	 */
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.SELECTED, "Check");
		inputColumnText(COLUMNS.IO, "I/O");
		inputColumnText(COLUMNS.CNTR_No, "CNTR No");
		inputColumnText(COLUMNS.LOCATION, "Location");
	}

}
