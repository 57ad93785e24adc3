/*
 * Defines the port code grid's columns, their widths and alignments, and their header texts.
 * createColumn adds the columns in the declaration order of COLUMNS. PortCodeTableLabelProvider
 * maps a grid column index back to a column through COLUMNS.values(), so the enum order and the
 * add order must match. Each column gets its own PortCodeCellEditingSupport bound to that enum
 * value, and the headers come from title entries in the configuration handler.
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

public class PortCodeColumnProvider extends TGridColumnProvider 
{

	/**
	 * Reordering or inserting a constant shifts every index lookup in PortCodeTableLabelProvider,
	 * so createColumn must keep adding columns in this same order.
	 */
	public static enum COLUMNS {
		Code,
		Pure_Code,
		Name,
		Active,
		Country_Code,
		Country_Name,
		Back_Color,
		Fore_Color,
		Geographical_Area_Code,
		Geographical_Area_Name
	}
	
	public PortCodeColumnProvider(TGridViewer tGridViewer) 
	{ 		
		super(tGridViewer); 
	}

	public List<Item> createColumn() 
	{
		List<Item> columns = new ArrayList<Item>();
		
		// Every column gets an editing support, including Country_Name and the two colour columns,
		// for which that support's constructor builds no editor of its own.
		columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Pure_Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Name, 200, SWT.LEAD));
		columns.add(addColumnEdit(COLUMNS.Active, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Country_Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Country_Name, 200, SWT.LEAD));
		columns.add(addColumnEdit(COLUMNS.Back_Color, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Fore_Color, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Geographical_Area_Code, 100, SWT.LEAD));
		columns.add(addColumnEdit(COLUMNS.Geographical_Area_Name, 100, SWT.LEAD));
		
		return columns;
	}

	/**
	 * A new support per column lets each instance keep its own COLUMNS value and editor.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) 
	{
		return super.addColumn(columnEnum, width, alignment,
				new PortCodeCellEditingSupport(getTGridViewer(), columnEnum));
	}
	
	/**
	 * Headers are looked up by title key. Name, the two colour columns and the two area columns
	 * use the full name; the rest use the short name.
	 */
	protected void setColumnText() 
	{
		inputColumnText(PortCodeColumnProvider.COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("B038").getShortName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Pure_Code, ConfigurationFileHandler.getInstance().getTitleDomain("B110").getShortName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Name, ConfigurationFileHandler.getInstance().getTitleDomain("T135").getFullName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Active, ConfigurationFileHandler.getInstance().getTitleDomain("T011").getShortName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Country_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y150").getShortName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Country_Name, ConfigurationFileHandler.getInstance().getTitleDomain("Y151").getShortName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Back_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B035").getFullName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Fore_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B036").getFullName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Geographical_Area_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y152").getFullName());
		inputColumnText(PortCodeColumnProvider.COLUMNS.Geographical_Area_Name, ConfigurationFileHandler.getInstance().getTitleDomain("Y153").getFullName());
	}
}
