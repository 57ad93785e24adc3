/*
 * Defines the ISO length code grid's three editable columns, Code, Length and Sys_Length. Each
 * column is 100 pixels wide and centered, and gets its own IsoLengthCodeCellEditingSupport. The
 * headers come from configured title entries.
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

public class IsoLengthCodeColumnProvider extends TGridColumnProvider {

    /**
     * The constants identify the columns to the grid, and each column's editing support switches
     * on them.
     */
    public enum COLUMNS {

        Code,            Length,             Sys_Length;
    }


    public IsoLengthCodeColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        // The order in which the columns are added here is their order in the grid.
        columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.Length, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.Sys_Length, 100, SWT.CENTER));

        return columns;
    }

    private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int style) {
        // Each column gets a new editing support built for that column, so one editor never serves
        // two columns.
        return super.addColumn(columnEnum, width, style,
            new IsoLengthCodeCellEditingSupport(getTGridViewer(), columnEnum));
    }

    protected void setColumnText() {
        // Header text is the full name of the configured title entry for each key.
        inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getFullName()); //$NON-NLS-1$
        inputColumnText(COLUMNS.Length, ConfigurationFileHandler.getInstance().getTitleDomain("Y117").getFullName());  //$NON-NLS-1$
        inputColumnText(COLUMNS.Sys_Length, ConfigurationFileHandler.getInstance().getTitleDomain("Y183").getFullName());  //$NON-NLS-1$
    }
}
