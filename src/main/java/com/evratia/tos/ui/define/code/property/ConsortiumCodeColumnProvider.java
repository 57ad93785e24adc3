/*
 * Declares the consortium code grid's four columns in the order NO, CODE, DEF, REMARK, with header
 * text read from configuration and fixed widths. Each column gets its own
 * ConsortiumCodeCellEditingSupport bound to its enum value. The order of the list in createColumn
 * must match the enum order, because the label provider maps a column index through
 * COLUMNS.values() and the sorter switches on indices 0 to 3.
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

public class ConsortiumCodeColumnProvider extends TGridColumnProvider {
    /**
     * The declaration order is the column order, and each value's ordinal is its grid column
     * index.
     */
    public static enum COLUMNS {
        NO, CODE, DEF, REMARK;
    };

    public ConsortiumCodeColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    protected void setColumnText() {
        // Each header is the short name of a title domain looked up by key in the configuration
        // file handler.
        inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
        inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
        inputColumnText(COLUMNS.DEF, ConfigurationFileHandler.getInstance().getTitleDomain("Y156").getShortName());
        inputColumnText(COLUMNS.REMARK, ConfigurationFileHandler.getInstance().getTitleDomain("C039").getShortName());
    }

    @Override
    protected List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        // Widths are 50, 100, 200 and 200. Only the number column is centred.
        columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.CODE, 100, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.DEF, 200, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.REMARK, 200, SWT.LEFT));

        return columns;
    }

    private TGridColumn addColumnEdit(COLUMNS name, int width, int style) {
        // Each column receives a fresh editing support instance that edits only that column's
        // field.
        return super.addColumn(name, width, style, new ConsortiumCodeCellEditingSupport(getTGridViewer(), name));
    }
}
