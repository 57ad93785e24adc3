/*
 * Defines the two columns of the config group grid, a left-aligned category of width 150 and a
 * right-aligned count of width 50, with their header texts. The enum order matches the order in
 * which createColumn adds the columns, which matters wherever a column index is turned back into a
 * COLUMNS constant.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * config Group Column Info
 */
public class ConfigGroupCodeColumnProvider extends TGridColumnProvider {

    public static enum COLUMNS {

        groupId, count
    }

    public ConfigGroupCodeColumnProvider(TGridViewer tableViewer) {
        super(tableViewer);
    }

    public List<Item> createColumn() {

        List<Item> columns = new ArrayList<Item>();

        columns.add(addColumn(COLUMNS.groupId, 150, SWT.LEFT));
        columns.add(addColumn(COLUMNS.count, 50, SWT.RIGHT));

        return columns;
    }

    protected void setColumnText() {
        inputColumnText(COLUMNS.groupId, "Category");
        inputColumnText(COLUMNS.count, "Count");
    }
}
