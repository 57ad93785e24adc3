/*
 * Builds the grid's two editable columns, code and definition, each with its own editing support
 * instance, and sets their header titles from configuration.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class GCReasonCodeColumnProvider extends TGridColumnProvider {
	
	public enum COLUMNS {
		ID,
		Definition
	}
	
	public GCReasonCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		
		List<Item> columns = new ArrayList<Item>();
		
		// Columns are added in enum order; the label provider maps a column index back through
		// COLUMNS.values(), so this order must match the enum's.
		columns.add(addColumnEdit(COLUMNS.ID, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Definition, 300, SWT.LEFT));
		
		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		// Each column gets a new GCReasonCodeCellEditingSupport bound to its enum value, so
		// editing behaviour follows the column.
		return super.addColumn(columnEnum, width, alignment, new GCReasonCodeCellEditingSupport(getTGridViewer(), columnEnum));
	}
	
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.ID, ConfigurationFileHandler.getInstance().getTitleDomain("D008").getFullName());
		inputColumnText(COLUMNS.Definition, ConfigurationFileHandler.getInstance().getTitleDomain("Y219").getFullName());
	}
	
}
