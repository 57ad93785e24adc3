/*
 * Defines the five grid columns of the EDI code mapping view, their header texts and widths, and
 * attaches one EdiCodeMappingCellEditingSupport per column. The COLUMNS order matters beyond this
 * class. The label provider indexes COLUMNS.values() by column position and the sorter switches on
 * the same positions, so columns are added in enum order.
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

public class EdiCodeMappingColumnProvider extends TGridColumnProvider {
    
    public enum COLUMNS {
        NO,
        TYPE,
        INOUT,
        OPR,
        MAP_CODE
    }
    
    public EdiCodeMappingColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

	@Override
	protected void setColumnText() {
		// Header texts come from ConfigurationFileHandler title domains looked up by key; OPR uses
		// the full name, the other columns the short name.
		inputColumnText(COLUMNS.NO, 		ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
        inputColumnText(COLUMNS.TYPE, 		ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
        inputColumnText(COLUMNS.INOUT, 		ConfigurationFileHandler.getInstance().getTitleDomain("Y192").getShortName());
        inputColumnText(COLUMNS.OPR, 		ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
        inputColumnText(COLUMNS.MAP_CODE,	ConfigurationFileHandler.getInstance().getTitleDomain("Y193").getShortName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		// NO is 50 wide and the rest 80, all centred, in the same order as the enum.
		columns.add(addColumnEdit(COLUMNS.NO, 		50, 	SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.TYPE, 	80, 	SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.INOUT, 	80, 	SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.OPR, 		80, 	SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.MAP_CODE,	80, 	SWT.CENTER));
		
		return columns;
	}
	
	/**
	 * Every column, NO included, gets its own editing support instance bound to that column.
	 */
	private TGridColumn addColumnEdit(COLUMNS column, int width, int style) {
        return super.addColumn(column, width, style, new EdiCodeMappingCellEditingSupport(getTGridViewer(), column));
    }
}
