/*
 * Builds the two columns of the caution-code grid, Code and Description, and attaches a
 * CautionCodeCellEditingSupport to each so both cells can be edited. Header titles are read from
 * configuration title domains.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CautionCodeColumnProvider extends TGridColumnProvider {
	/**
	 * Grid columns
	 */
	public static enum COLUMNS {
		Code, Description
	}

	/**
	 * Constructor
	 * 
	 * @param tGridViewer
	 */
	public CautionCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	/**
	 * Create columns for table
	 */
	public List<Item> createColumn() {
		List<Item> listItem = new ArrayList<Item>();

		// Columns are added in the same order as the COLUMNS enum because the sorter and label
		// provider turn a column index back into a constant through COLUMNS.values().
		listItem.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		listItem.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));

		return listItem;
	}

	private TGridColumn addColumnEdit(COLUMNS column, int width, int alignment) {
		return super.addColumn(column, width, alignment, new CautionCodeCellEditingSupport(getTGridViewer(), column));
	}

	@Override
	protected void setColumnText() {
		// The Code header uses the short name of its title domain and the Description header uses
		// the full name.
		inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
	}
}
