/*
 * Builds the two editable grid columns and their header titles, attaching a
 * MachineTypeCellEditingSupport to each column.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MachineTypeColumnProvider extends TGridColumnProvider {

	public enum COLUMNS {Code, Description}
	
	public MachineTypeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Columns are added in COLUMNS declaration order, so each column index equals the enum
		// ordinal that MachineTypeSorter and MachineTypeTableLabelProvider use to map an index
		// back to a field; reordering here means reordering the enum too.
		columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));
		return columns;
	}
	
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int mode) {
		return super.addColumn(columnEnum, width, mode, new MachineTypeCellEditingSupport(getTGridViewer(), columnEnum));
	}
	
	@Override
	protected void setColumnText() {		
		// Header titles come from the configured title domains, looked up by key.
		inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getFullName());
		inputColumnText(COLUMNS.Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
	}
}
