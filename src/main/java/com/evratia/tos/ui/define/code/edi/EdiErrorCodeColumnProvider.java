/*
 * Defines the five columns of the EDI error code grid: their order, header text and width. Each
 * column gets its own EdiErrorCodeCellEditingSupport for that column.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class EdiErrorCodeColumnProvider extends TGridColumnProvider {

	/**
	 * Order of the constants matches the order in which createColumn adds the columns; the editing
	 * support switches on these values.
	 */
	public enum COLUMNS {
		NO,
		DOCUMENT_CODE,
		ERROR_CODE,
		DESCRIPTION1,
		DESCRIPTION2,
	}

	public EdiErrorCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// Header texts come from title keys in the configuration; NO and DOCUMENT_CODE use the
		// short name, the other three the full name.
		inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.DOCUMENT_CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y194").getShortName());
		inputColumnText(COLUMNS.ERROR_CODE, ConfigurationFileHandler.getInstance().getTitleDomain("T065").getFullName());
		inputColumnText(COLUMNS.DESCRIPTION1, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		inputColumnText(COLUMNS.DESCRIPTION2, ConfigurationFileHandler.getInstance().getTitleDomain("T216").getFullName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		/* EDI Error Code Master Columns */
		columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DOCUMENT_CODE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ERROR_CODE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DESCRIPTION1, 300, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.DESCRIPTION2, 300, SWT.LEFT));

		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columns, int width, int style) {
		// Every column, NO included, is added with a new editing support bound to that column.
		return super.addColumn(columns, width, style, new EdiErrorCodeCellEditingSupport(getTGridViewer(), columns));
	}
}
