/*
 * Defines the three columns of the EDI message code grid: header texts from configured title
 * entries, plus widths and alignments, each column with an editing support bound to it. The enum
 * order is the column index order that the label provider and sorter rely on.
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

public class EdiMessageCodeColumnProvider extends TGridColumnProvider {

	/**
	 * column
	 *
	 */
	public static enum COLUMNS{
		
		NO,
		
		CODE,
		
		DESCRIPTION,
		
	}	
	public EdiMessageCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// The number and code headers use the short title name, the description the full one.
		inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.DESCRIPTION, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		// Columns are added in enum order so each grid index equals the column's ordinal.
		columns.add(addColumnEdit(COLUMNS.NO     , 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CODE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DESCRIPTION, 500, SWT.LEFT));
		
		return columns;
	}
	
	/**
	 * add column edit
	 * @param columnsNm
	 * @param width
	 * @param alignment
	 * @return
	 */
	@SuppressWarnings("restriction")
	private TGridColumn addColumnEdit(COLUMNS columnsNm, int width, int alignment) {
		return super.addColumn(columnsNm, width, alignment, new EdiMessageCodeCellEditingSupport(getTGridViewer(), columnsNm));
	}
}
