/*
 * Defines the ISO code grid's columns. createColumn adds one column per enum constant, in
 * declaration order, each with its width, alignment and its own IsoCodeCellEditingSupport, and
 * setColumnText fills the headers from titles in ConfigurationFileHandler. IsoCodeSorter turns a
 * column index back into a constant by position, so the add order and the enum order must match.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class IsoCodeColumnProvider extends TGridColumnProvider {

	/**
	 * Declaration order is the column order; IsoCodeSorter indexes values() by column position.
	 */
	public static enum COLUMNS {
		Iso_Code,
		Description, 				
		Type,
		Length,
		Height,	
		Sys_Code,
		ISO_Group,
		Special_Type;
	}

	public IsoCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.Iso_Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Type, 200, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Length, 150, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Height, 150, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Sys_Code, 100, SWT.CENTER));
		// ISO_Group is built and then hidden, so it keeps its position and the later indexes still
		// line up with the enum.
		TGridColumn tGridColumn = addColumnEdit(COLUMNS.ISO_Group, 100, SWT.CENTER);
		tGridColumn.setVisible(false);
		columns.add(tGridColumn);
		columns.add(addColumnEdit(COLUMNS.Special_Type, 100, SWT.CENTER));
		
		return columns;
	}
	
	/**
	 * Each column gets a new editing support, so each loads its own code lists.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment, new IsoCodeCellEditingSupport(this.getTGridViewer(), columnEnum));
	}
	
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Iso_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y180").getFullName());
		inputColumnText(COLUMNS.Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		// Only the Type header uses the short name; the rest use full names.
		inputColumnText(COLUMNS.Type, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		inputColumnText(COLUMNS.Length, ConfigurationFileHandler.getInstance().getTitleDomain("Y117").getFullName());
		inputColumnText(COLUMNS.Height, ConfigurationFileHandler.getInstance().getTitleDomain("T102").getFullName());
		inputColumnText(COLUMNS.Sys_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y116").getFullName());
		inputColumnText(COLUMNS.ISO_Group, ConfigurationFileHandler.getInstance().getTitleDomain("Y181").getFullName());
		inputColumnText(COLUMNS.Special_Type, ConfigurationFileHandler.getInstance().getTitleDomain("C005").getFullName());
	}
}
