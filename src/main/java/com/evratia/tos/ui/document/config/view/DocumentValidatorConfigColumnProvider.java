/*
 * Builds the columns of the validator configuration grid, one per COLUMNS constant, and gives each
 * a header label. The id and name columns are display-only. The description, order, save flag and
 * delete flag columns get a DocumentValidatorConfigEditingSupport editor. The system flag column
 * gets an editor only for an Opus admin.
 */
package com.evratia.tos.ui.document.config.view;

import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DocumentValidatorConfigColumnProvider extends TGridColumnProvider {

    /**
     * Constants are declared in the same order that createColumn adds the columns, so each ordinal
     * equals the grid column index that DocumentValidatorConfigSorter looks up through
     * COLUMNS.values().
     */
    public static enum COLUMNS {
        SERVICE_ID, SERVICE_NAME, SERVICE_DESC, ORDER_SEQ, SAVE_FLG, DELETE_FLG, SYSTEM_FLG;
    }

    public DocumentValidatorConfigColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        // The service id column is added with zero width, so it is part of the grid and can be
        // sorted on but takes no horizontal space.
        TGridColumn column = addColumn(COLUMNS.SERVICE_ID, 0, SWT.LEFT);
        columns.add(column);

        columns.add(addColumn(COLUMNS.SERVICE_NAME, 200, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.SERVICE_DESC, 200, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.ORDER_SEQ, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.SAVE_FLG, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.DELETE_FLG, 100, SWT.CENTER));

        // 시스템 설정값은 Opus Admin 권한이 있을 때만 수정 가능
        if (OpusAdmin.isOpusAdmin()) {
            columns.add(addColumnEdit(COLUMNS.SYSTEM_FLG, 100, SWT.CENTER));
        } else {
            columns.add(addColumn(COLUMNS.SYSTEM_FLG, 100, SWT.CENTER));
        }
        
        return columns;
    }

    private TGridColumn addColumn(final COLUMNS columnEnum, int width, int align) {
        return super.addColumn(columnEnum, width, align);
    }

    /**
     * Binds the new column to an editing support on the same viewer and column constant; that
     * support chooses a text or checkbox editor from the constant.
     */
    private TGridColumn addColumnEdit(final COLUMNS columnEnum, int width, int align) {
        return super.addColumn(columnEnum, width, align, new DocumentValidatorConfigEditingSupport(getTGridViewer(), columnEnum));
    }

    @Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.SERVICE_ID, "Validator ID");
        inputColumnText(COLUMNS.SERVICE_NAME, "Validator Name");
        inputColumnText(COLUMNS.SERVICE_DESC, "Validator Description");
        inputColumnText(COLUMNS.ORDER_SEQ, "Order Seq");
        inputColumnText(COLUMNS.SAVE_FLG, "Save");
        inputColumnText(COLUMNS.DELETE_FLG, "Delete");
        inputColumnText(COLUMNS.SYSTEM_FLG, "System");
    }

}
