/*
 * Defines the three columns of the validation grid: container key, message code and message text.
 * Each has a fixed width and alignment, and the created column items are returned in display order
 * so they match the cell indices 0, 1 and 2 that the dialog writes.
 */
package com.evratia.tos.ui.plan.validation.dialog;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ValidationColumnProvider extends TGridColumnProvider {
	
	/**
	 * Constant order follows the column order that createColumn builds.
	 */
	public enum COLUMNS {
		Container,
		Code,
		Message
	}
	public ValidationColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	@Override
	protected void setColumnText() {
	}
	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		columns.add(addColumn(COLUMNS.Container, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Code, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Message, 500, SWT.LEFT));
		
		return columns;
	}

}
