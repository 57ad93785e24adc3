/*
 * Builds the three columns of the similar-filter grid in CODE, ATTRIBUTE, APPLY order.
 * HkSimilarFilterLabelProvider relies on this same order when it maps an index to COLUMNS by
 * ordinal. Only APPLY is created with an HkSimilarFilterEditingSupporter attached.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HkSimilarFilterColumnProvider extends TGridColumnProvider {

    public enum COLUMNS {
        CODE, ATTRIBUTE, APPLY
    };

    public HkSimilarFilterColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        // A width of 0 keeps the code column in the grid with no visible width.
        columns.add(addColumn(COLUMNS.CODE, 0, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ATTRIBUTE, 200, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.APPLY, 100, SWT.CENTER));
        return columns;
    }

    /**
     * Calls the base addColumn with an editing supporter bound to this column and to this
     * provider's viewer.
     */
    private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {

        TGridColumn column =
                super.addColumn(columnEnum, width, alignment, new HkSimilarFilterEditingSupporter(this.getTGridViewer(), columnEnum));

        return column;
    }

    @Override
    protected void setColumnText() {
        // Only the ATTRIBUTE header is set, and its text comes from
        // ConfigurationFileHandler.getShortName.
        this.inputColumnText(COLUMNS.ATTRIBUTE, ConfigurationFileHandler.getShortName("H089"));
    }
}
