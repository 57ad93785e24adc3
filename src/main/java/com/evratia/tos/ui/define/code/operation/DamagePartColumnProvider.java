/*
 * Defines the five damage part grid columns, takes their header titles from the configured title
 * domains, and gives every column its own DamagePartCellEditingSupport. createColumn adds the
 * columns in the same order as the COLUMNS constants, so a column's position equals its enum
 * ordinal.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DamagePartColumnProvider extends TGridColumnProvider {
	public enum COLUMNS {
		NO, CODE, PART, DESCRIPTION, DESCRIPTION2
	}

	public DamagePartColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// The NO, CODE and PART columns use the short title name, and the two description columns
		// use the full name.
		inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y121").getShortName());
		inputColumnText(COLUMNS.PART, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.DESCRIPTION, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		inputColumnText(COLUMNS.DESCRIPTION2, ConfigurationFileHandler.getInstance().getTitleDomain("T216").getFullName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// NO also gets an editing support, but that support's constructor has no case for NO, so
		// it builds no editor for it.
		columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CODE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.PART, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DESCRIPTION, 500, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.DESCRIPTION2, 500, SWT.LEFT));
		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columns, int width, int alignment) {
		return super.addColumn(columns, width, alignment,
				new DamagePartCellEditingSupport(getTGridViewer(), columns));
	}

}
