/*
 * Builds the four columns of the target grid in TYPE, CODE, TARGET, APPLY order and attaches an
 * HkTargetEditingSupporter to TARGET and APPLY. setColumnText sets no header text here.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HkTargetColumnprovider extends TGridColumnProvider {

    public enum COLUMNS {
        TYPE, CODE, TARGET, APPLY
    };

    public HkTargetColumnprovider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        // TYPE and CODE get a width of 0, so they hold data with no visible width.
        columns.add(addColumn(COLUMNS.TYPE, 0, SWT.CENTER));
        columns.add(addColumn(COLUMNS.CODE, 0, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.TARGET, 200, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.APPLY, 100, SWT.CENTER));
        return columns;
    }

    /**
     * Follows the same pattern as the similar-filter provider: the base addColumn plus an editing
     * supporter bound to this column and viewer.
     */
    private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {

        TGridColumn column =
                super.addColumn(columnEnum, width, alignment, new HkTargetEditingSupporter(this.getTGridViewer(), columnEnum));

        return column;
    }

    @Override
    protected void setColumnText() {

    }
}
