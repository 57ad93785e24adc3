/*
 * Builds the four damage type grid columns, takes their header texts from title domains in the
 * configuration, and attaches a separate DamageTypeCellEditingSupport to each column.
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

public class DamageTypeColumnProvider extends TGridColumnProvider {

    /**
     * Constant order is column order. The label provider maps a column index to
     * COLUMNS.values()[index], and createColumn adds the columns in this same order.
     */
    public static enum COLUMNS {
        NO,
        CODE,
        DESCRIPTION,
        DESCRIPTION2
    }

    public DamageTypeColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    protected void setColumnText() {
        // The number and code headers use the short name of their title domain; the two
        // description headers use the full name.
        inputColumnText(COLUMNS.NO,
                ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
        inputColumnText(COLUMNS.CODE,
                ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
        inputColumnText(COLUMNS.DESCRIPTION,
                ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
        inputColumnText(COLUMNS.DESCRIPTION2,
                ConfigurationFileHandler.getInstance().getTitleDomain("T216").getFullName());
    }

    @Override
    protected List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        // Widths 50, 80, 500 and 500 are passed in enum order. NO also gets editing support,
        // though that support creates no text editor for it.
        columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.CODE, 80, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.DESCRIPTION, 500, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.DESCRIPTION2, 500, SWT.LEFT));
        return columns;
    }

    private TGridColumn addColumnEdit(COLUMNS columns, int width, int align) {
        return addColumn(columns, width, align, new DamageTypeCellEditingSupport(getTGridViewer(), columns));
    }
}
