/*
 * Defines the four columns of the Full/Empty code grid and their widths, and attaches a cell
 * editing support bound to each column. Header texts are read from configuration title entries.
 * The order of columns in createColumn matches the enum order, which FullEmptyCodeSorter relies on
 * when it turns a column index into an enum value.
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

public class FullEmptyCodeColumnProvider extends TGridColumnProvider {

	/**
	 * The ordinal of each constant is used as the column index by FullEmptyCodeSorter, so the
	 * order here and in createColumn must stay the same.
	 */
	public enum COLUMNS {
		Code,
		Description,
		Back_Color,
		Fore_Color,
	}

	public FullEmptyCodeColumnProvider(TGridViewer tvList) {
		super(tvList);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		//create Column
		columns.add(addColumnEdit(COLUMNS.Code				, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Description		, 200, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Back_Color		, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Fore_Color		, 100, SWT.CENTER));

		return columns;
	}

	/**
	 * Every column, including the two colour columns, gets a FullEmptyCodeCellEditingSupport bound
	 * to its enum constant.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment,
				new FullEmptyCodeCellEditingSupport(this.getTGridViewer(), columnEnum));
	}

	/**
	 * Code uses the short name of its title entry, while the other three columns use the full
	 * name.
	 */
	protected void setColumnText() {
		//set header name
		this.inputColumnText(COLUMNS.Code				, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		this.inputColumnText(COLUMNS.Description		, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		this.inputColumnText(COLUMNS.Back_Color			, ConfigurationFileHandler.getInstance().getTitleDomain("B035").getFullName());
		this.inputColumnText(COLUMNS.Fore_Color			, ConfigurationFileHandler.getInstance().getTitleDomain("B036").getFullName());
	}
}
