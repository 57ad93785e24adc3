/*
 * Builds the five editable columns of the ISO type grid, each with a width, an alignment and its
 * own IsoTypeCellEditingSupport, and fills their headers from configured titles. Columns are added
 * in COLUMNS declaration order. The sorter and the label provider map a column index back to a
 * constant through COLUMNS.values(), so that order must stay the same in both places.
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

/**
 * ISO타입 & 장치 coloumn 생성Class
 * 
 */
public class IsoTypeColumnProvider extends TGridColumnProvider {
	
	/**
	 * Declaration order is the column index, from Iso_Code at 0 to NewYN at 4; adding or moving a
	 * constant shifts every index-based lookup.
	 */
	public enum COLUMNS {
		Iso_Code,
		Iso_Type_Definition,
		Container_Type,
		Commodity,
		NewYN
	}

	public IsoTypeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.Iso_Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Iso_Type_Definition, 200, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Container_Type, 150, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Commodity, 150, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.NewYN, 150, SWT.CENTER));
		
		return columns;
	}
	
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		// Each column gets its own editing support instance, and therefore its own editor.
		return super.addColumn(columnEnum, width, alignment, new IsoTypeCellEditingSupport(getTGridViewer(), columnEnum));
	}
	
	@Override
	protected void setColumnText() {
		// Header texts are the full names of title entries fetched by key from the configuration
		// handler.
		inputColumnText(COLUMNS.Iso_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y187").getFullName());
		inputColumnText(COLUMNS.Iso_Type_Definition, ConfigurationFileHandler.getInstance().getTitleDomain("Y188").getFullName());
		inputColumnText(COLUMNS.Container_Type, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getFullName());
		inputColumnText(COLUMNS.Commodity, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
		inputColumnText(COLUMNS.NewYN, ConfigurationFileHandler.getInstance().getTitleDomain("Y189").getFullName());
	}

}
