/*
 * Defines the three editable columns of the ISO size and color grid and their header texts.
 * createColumn adds Size at width 100 and both color columns at 200, each with its own
 * IsoSizeColorCellEditingSupport bound to that column. setColumnText reads the headers from the
 * configuration title entries.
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

public class IsoSizeColorColumnProvider extends TGridColumnProvider {

    public enum COLUMNS {
        Size, Back_Color, Fore_Color
    }

    /**
     *  COL0 : EDIT  COL1 : EDIT COL2 : EDIT
     */
    public IsoSizeColorColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        columns.add(addColumnEdit(COLUMNS.Size, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.Back_Color, 200, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.Fore_Color, 200, SWT.CENTER));

        return columns;
    }

    private TGridColumn addColumnEdit(COLUMNS colId, int width, int alignment) {
        return super.addColumn(colId, width, alignment, new IsoSizeColorCellEditingSupport(getTGridViewer(), colId));
    }

    @Override
    protected void setColumnText() {
        // Size uses the short name of its title entry, while the color columns use full names.
        inputColumnText(COLUMNS.Size, ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
        inputColumnText(COLUMNS.Back_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B035").getFullName());
        inputColumnText(COLUMNS.Fore_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B036").getFullName());
    }

}
