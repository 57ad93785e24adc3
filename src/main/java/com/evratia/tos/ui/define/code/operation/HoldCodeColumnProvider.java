/*
 * Lays out the hold code grid: three single columns for number, code and description, then a
 * titled group holding one sub-column for each hold-item flag. Header texts come from the
 * configuration title domains, looked up by key, using either the short or the full name. Each
 * column and sub-column gets its own HoldCodeCellEditingSupport bound to its COLUMNS constant, and
 * that support decides the editor.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnGroup;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HoldCodeColumnProvider extends TGridColumnProvider {
	
	/**
	 * The order of these constants matters: HoldCodeLabelProvider maps a grid column index
	 * straight to values()[index], and HoldCodeSorter switches on indices 0 to 2 for NO, CODE and
	 * DESCRIPTION. It must therefore match the order in which createColumn adds columns.
	 */
	public enum COLUMNS {
		NO,
		CODE,
		DESCRIPTION,
		HOLD_ITEM_LD,
		HOLD_ITEM_GO,
		HOLD_ITEM_GI
	}

	public HoldCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		
		inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.DESCRIPTION, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		inputColumnText(COLUMNS.HOLD_ITEM_LD, ConfigurationFileHandler.getInstance().getTitleDomain("B019").getFullName());
		inputColumnText(COLUMNS.HOLD_ITEM_GO, ConfigurationFileHandler.getInstance().getTitleDomain("T054").getFullName());
		inputColumnText(COLUMNS.HOLD_ITEM_GI, ConfigurationFileHandler.getInstance().getTitleDomain("T053").getFullName());
	}

	@Override
	protected List<Item> createColumn() {
		// The returned list holds four items, the three single columns and the group; the
		// sub-columns are attached to the group instead of being added here.
		List<Item> columns = new ArrayList<Item>();
		
		// NO also gets editing support, but that support creates no editor for it.
		columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CODE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DESCRIPTION, 150, SWT.LEFT));
		
		TGridColumnGroup columnGroup = addColumnGroup(ConfigurationFileHandler.getInstance().getTitleDomain("Y119").getFullName());
		
		addSubColumnEdit(columnGroup, COLUMNS.HOLD_ITEM_LD, 80, SWT.CENTER);
		addSubColumnEdit(columnGroup, COLUMNS.HOLD_ITEM_GO, 80, SWT.CENTER);
		addSubColumnEdit(columnGroup, COLUMNS.HOLD_ITEM_GI, 80, SWT.CENTER);
		
		columns.add(columnGroup);
		
		return columns;
	}
	
	/**
	 * Both helpers hand the column's own constant to a new editing support, which picks the editor
	 * type from it.
	 */
	private TGridColumn addColumnEdit(COLUMNS columns, int width, int align){
        return super.addColumn(columns, width, align, new HoldCodeCellEditingSupport(getTGridViewer(), columns));
    }
	
	private TGridColumn addSubColumnEdit(TGridColumnGroup columnGroup, COLUMNS columns, int width, int align){
        return super.addSubColumn(columnGroup, columns, width, align, new HoldCodeCellEditingSupport(getTGridViewer(), columns));
    }

}
