/*
 * Builds the fixed columns of the gate validator grid: a selection column, a hidden service id,
 * the service name, and the description and order sequence. Two private helpers pick between a
 * plain column and one wired to GateValidatorConfigEditingSupport. The editing support receives
 * the column's COLUMNS constant, so each editable cell knows which field it changes.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Fixed columns of the gate validator grid; GateValidatorConfigComposite adds one check column per
 * gate transaction type after them. Columns are added in the order of COLUMNS, whose ordinals the
 * label provider uses as column indexes.
 */
public class GateValidatorConfigColumnProvider extends TGridColumnProvider {

	public static enum COLUMNS {
		SELECTED, SERVICE_ID, SERVICE_NAME, SERVICE_DESC, ORDER_SEQ
	}

	public GateValidatorConfigColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// The selection column is 30 pixels wide and has no header text.
		columns.add(addColumn(COLUMNS.SELECTED, 30, SWT.CENTER));
		// Width 0 keeps the service id column in the grid, and its index in step with COLUMNS,
		// without showing it.
		columns.add(addColumn(COLUMNS.SERVICE_ID, 0, SWT.LEFT));
		columns.add(addColumn(COLUMNS.SERVICE_NAME, 200, SWT.LEFT));
		// Only the description and the order sequence can be edited in the grid. Each gets its own
		// editing support keyed by its constant.
		columns.add(addColumnEdit(COLUMNS.SERVICE_DESC, 250, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.ORDER_SEQ, 100, SWT.CENTER));
		return columns;
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int align) {
		return super.addColumn(columnEnum, width, align);
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		// The editor is built on the same viewer the columns belong to.
		return super.addColumn(columnEnum, width, align, new GateValidatorConfigEditingSupport(getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {
		// An empty header keeps the narrow selection column free of text.
		inputColumnText(COLUMNS.SELECTED, "");
		inputColumnText(COLUMNS.SERVICE_ID, "Validator ID");
		inputColumnText(COLUMNS.SERVICE_NAME, "Validator Name");
		inputColumnText(COLUMNS.SERVICE_DESC, "Validator Description");
		inputColumnText(COLUMNS.ORDER_SEQ, "Order Seq");
	}
}
