/*
 * Defines four equal 90-pixel centered columns for a list of seal numbers by container and point.
 * Columns take their enum ordinal as index, which SealNoListTableLabelProvider uses to look up the
 * constant, and CNTR_NO and Seal_NO receive header texts.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class SealNoListColumnProvider extends TGridColumnProvider {

	public static enum COLUMNS {
		/**
		 * Constant order sets column order: No is column 0, Seal_NO column 3.
		 */
		No, CNTR_NO, Point,  Seal_NO
	}

	public SealNoListColumnProvider(TGridViewer tViewer) {
		super(tViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> list = new ArrayList<Item>();

		list.add(addColumn(COLUMNS.No, 90, SWT.CENTER));
		list.add(addColumn(COLUMNS.CNTR_NO, 90, SWT.CENTER));
		list.add(addColumn(COLUMNS.Point, 90, SWT.CENTER));
		list.add(addColumn(COLUMNS.Seal_NO, 90, SWT.CENTER));

		return list;
	}

	private TGridColumn addColumn(COLUMNS e, int width, int style) {
		return super.addColumn(e, e.ordinal(), width, style);
	}

	@Override
	protected void setColumnText() {
		this.inputColumnText(COLUMNS.CNTR_NO, "CNTR No");
		this.inputColumnText(COLUMNS.Seal_NO, "Seal No");

	}

}
