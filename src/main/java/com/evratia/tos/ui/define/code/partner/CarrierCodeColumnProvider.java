/*
 * Defines the carrier code grid's columns: their order, header texts, widths and alignment, and
 * one editing support per column. The enum's declaration order is the column order; the label
 * provider and the sorter look columns up by position, so all three must stay in step.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CarrierCodeColumnProvider extends TGridColumnProvider {
	/**
	 * Order must match createColumn: the label provider maps a column index through
	 * values()[index], and the sorter uses indexes 0 to 6 in this order.
	 */
	public enum COLUMNS {
		  NO 
		, CODE
		, EMPLOYEE_NAME
		, TELEPHONE_NUMBER
		, TYPE
		, HOLD
		, REMARK
	}
	
	public CarrierCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// Each header's text is the short name of a title domain, looked up by key from the shared
		// configuration handler.
		inputColumnText(COLUMNS.NO,               ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.CODE,             ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.EMPLOYEE_NAME,    ConfigurationFileHandler.getInstance().getTitleDomain("Y168").getShortName());
		inputColumnText(COLUMNS.TELEPHONE_NUMBER, ConfigurationFileHandler.getInstance().getTitleDomain("Y169").getShortName());
		inputColumnText(COLUMNS.TYPE,             ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		inputColumnText(COLUMNS.HOLD,             ConfigurationFileHandler.getInstance().getTitleDomain("Y038").getShortName());
		inputColumnText(COLUMNS.REMARK,           ConfigurationFileHandler.getInstance().getTitleDomain("C039").getShortName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// NO also goes through addColumnEdit, so it gets an editing support too, but that
		// support's constructor creates no editor for it.
		columns.add(addColumnEdit(COLUMNS.NO                           , 50 , SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CODE                         , 80 , SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.EMPLOYEE_NAME                , 150, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.TELEPHONE_NUMBER             , 150, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.TYPE                         , 50 , SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.HOLD                         , 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.REMARK                       , 300, SWT.LEFT));
		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS column, int width, int style) {
		// A fresh editing support per column keeps each column's editor and conversion rules
		// separate.
		return super.addColumn(column, width, style, new CarrierCodeCellEditingSupport(getTGridViewer(), column));
	}
}
