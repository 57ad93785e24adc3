/*
 * Defines the five columns of the EDI file type code grid, with their titles, widths and
 * alignments, and gives each column its own EdiFileTypeCodeCellEditingSupport. The enum order is
 * also the column order. EdiFileTypeCodeLabelProvider looks up COLUMNS.values() by column index,
 * and EdiFileTypeCodeSorter switches on indexes 0 to 4.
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

public class EdiFileTypeCodeColumnProvider extends TGridColumnProvider {

	public enum COLUMNS {
		NO,
		TYPE_CODE,
		MESSAGE_NAME,
		MESSAGE_CODE,
		USED
	}

	public EdiFileTypeCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// Each title is the short name of a title domain fetched by key from
		// ConfigurationFileHandler.
		this.inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		this.inputColumnText(COLUMNS.TYPE_CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y195").getShortName());
		this.inputColumnText(COLUMNS.MESSAGE_NAME, ConfigurationFileHandler.getInstance().getTitleDomain("Y196").getShortName());
		this.inputColumnText(COLUMNS.MESSAGE_CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y197").getShortName());
		this.inputColumnText(COLUMNS.USED, ConfigurationFileHandler.getInstance().getTitleDomain("Y198").getShortName());
	}
	
	
	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<>();
		
		// Keep these additions in enum order; otherwise the label provider would show the wrong
		// field under a header.
		columns.add(this.addColumnEdit(COLUMNS.NO, 50		, SWT.CENTER));
		columns.add(this.addColumnEdit(COLUMNS.TYPE_CODE, 80		, SWT.CENTER));
		columns.add(this.addColumnEdit(COLUMNS.MESSAGE_NAME, 300	, SWT.LEFT));
		columns.add(this.addColumnEdit(COLUMNS.MESSAGE_CODE, 300	, SWT.LEFT));
		columns.add(this.addColumnEdit(COLUMNS.USED, 80		, SWT.CENTER));
		
		return columns;
	}
	
	/**
	 * Passing the column constant lets the editing support choose the editor that matches this
	 * column.
	 */
	private TGridColumn addColumnEdit(COLUMNS column, int width, int alignment) {
		return super.addColumn(column, width, alignment, new EdiFileTypeCodeCellEditingSupport(this.getTGridViewer(), column));
	}
}
