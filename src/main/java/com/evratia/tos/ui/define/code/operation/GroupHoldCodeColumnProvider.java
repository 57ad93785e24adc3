/*
 * Defines the four columns of the group hold code grid, with their titles, widths and alignment,
 * and attaches a GroupHoldCodeCellEditingSupport to each.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class GroupHoldCodeColumnProvider extends TGridColumnProvider {

    /**
     * Order matters: the label provider maps a column index to a constant by position through
     * values(), so this order must match the order createColumn adds columns.
     */
    public enum COLUMNS {
        NO,
        YARD_OPERATION_GROUP_CODE,
        GROUP_DESCRIPTION,
        ITEM_COUNT
    }
    
    public GroupHoldCodeColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    /**
     * Titles come from configuration title ids: NO uses the short name, the next two use the full
     * name, and ITEM_COUNT uses fixed text.
     */
    @Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
        inputColumnText(COLUMNS.YARD_OPERATION_GROUP_CODE, ConfigurationFileHandler.getInstance().getTitleDomain("T132").getFullName());
        inputColumnText(COLUMNS.GROUP_DESCRIPTION, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
        inputColumnText(COLUMNS.ITEM_COUNT, "Item Count");
    }

    @Override
    protected List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        
        // Widths are 50, 80, 150 and 50, in enum order.
        columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.YARD_OPERATION_GROUP_CODE, 80, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.GROUP_DESCRIPTION, 150, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.ITEM_COUNT, 50, SWT.CENTER));
        
        return columns;
    }
    
    /**
     * Each column gets its own editing support, bound to the same viewer and to that column.
     */
    private TGridColumn addColumnEdit(COLUMNS columns, int width, int alignment) {
    	return super.addColumn(columns, width, alignment, new GroupHoldCodeCellEditingSupport(this.getTGridViewer(), columns));
    }
    
}
