/*
 * Defines the five grid columns of the commodity code table with their widths and alignment,
 * attaching CommodityCodeCellEditingSupport to the first three and none to the two color columns;
 * header texts come from configuration title entries.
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

public class CommodityCodeColumnProvider extends TGridColumnProvider {

	/**
	 * CommodityCodeSorter maps a column index to a constant through COLUMNS.values(), so this
	 * order must match the order used in createColumn.
	 */
	public enum COLUMNS {
		Code, Commodity_Description, Default_ISO_Type, Back_Color, Fore_Color
	};

	public CommodityCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();
		((List) columns).add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		((List) columns).add(addColumnEdit(COLUMNS.Commodity_Description, 200, SWT.LEFT));
		((List) columns).add(addColumnEdit(COLUMNS.Default_ISO_Type, 200, SWT.LEFT));
		columns.add(addColumn(COLUMNS.Back_Color, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Fore_Color, 100, SWT.CENTER));
		
		return columns;
	}
	
	private TGridColumn addColumnEdit(Enum<?> columnEnum, int width, int alignment) {

		return super.addColumn(columnEnum, width, alignment, new CommodityCodeCellEditingSupport(getTGridViewer(), (COLUMNS) columnEnum));
	}

	@Override
	protected void setColumnText() {
		
		// Code uses the short title name; the other headers use the full name.
		this.inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		this.inputColumnText(COLUMNS.Commodity_Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y154").getFullName());
		this.inputColumnText(COLUMNS.Default_ISO_Type, ConfigurationFileHandler.getInstance().getTitleDomain("Y155").getFullName());
		this.inputColumnText(COLUMNS.Back_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B035").getFullName());
		this.inputColumnText(COLUMNS.Fore_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B036").getFullName());
		
	}
}
