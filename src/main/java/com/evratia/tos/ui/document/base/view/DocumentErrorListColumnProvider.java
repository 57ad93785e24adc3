/*
 * Builds the three columns of the validator error grid and their header texts, and hides one key
 * column by giving it zero width according to the mode passed in. The dialog supplies that mode.
 * Columns are added in COLUMNS enum order, and the label provider relies on this order to map a
 * column index back to a constant.
 */
package com.evratia.tos.ui.document.base.view;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DocumentErrorListColumnProvider extends TGridColumnProvider {

    /**
     * Compared against the dialog's CONTAINER_MODE and STOWAGE_MODE; it must not be null, since
     * createColumn calls equals on it.
     */
    private String mode;

    /*
     * 컬럼 정의
     */
    public static enum COLUMNS {
        ContainerNo(120, SWT.CENTER, "Container No."),
        StowageNo(120, SWT.CENTER, "Stowage No."),
        ErrorMsg(500, SWT.LEFT, "Error Message")
        ;

        private int size;
        private int alignment;
        private String columnText;


        COLUMNS(int size, int alignment, String columnText) {
            this.size = size;
            this.alignment = alignment;
            this.columnText = columnText;
        }

        public int getSize() {
            return this.size;
        }

        public int getAlignment() {
            return this.alignment;
        }

        public String getColumnText() {
            if (this.columnText == null || "".equals(this.columnText)) {
                this.name();
            }
            return this.columnText;
        }
    }

    public DocumentErrorListColumnProvider(TGridViewer tGridViewer, String mode) {
        super(tGridViewer);
        this.mode = mode;
    }

    @Override
    public List<Item> createColumn() {

        List<Item> columns = new ArrayList<Item>();

        // Both key widths start at zero, so only the column matching the mode gets its width. In
        // CONTAINER mode StowageNo is added with width 0, and any other mode string leaves both
        // key columns at zero width.
        int containerNoSize = 0;
        int stowageNoSize = 0;

        if (mode.equals(DocumentErrorListDialog.CONTAINER_MODE)) {
            containerNoSize = COLUMNS.ContainerNo.size;
        } else if (mode.equals(DocumentErrorListDialog.STOWAGE_MODE)) {
            stowageNoSize = COLUMNS.StowageNo.size;
        }

        // Added in enum order, so each column's index equals its constant's ordinal.
        columns.add(addColumn(COLUMNS.ContainerNo, containerNoSize, COLUMNS.ContainerNo.alignment));
        columns.add(addColumn(COLUMNS.StowageNo, stowageNoSize, COLUMNS.StowageNo.alignment));
        columns.add(addColumn(COLUMNS.ErrorMsg, COLUMNS.ErrorMsg.size, COLUMNS.ErrorMsg.alignment));

        return columns;
    }

    @Override
    protected void setColumnText() {

        inputColumnText(COLUMNS.ContainerNo, COLUMNS.ContainerNo.columnText);
        inputColumnText(COLUMNS.StowageNo, COLUMNS.StowageNo.columnText);
        inputColumnText(COLUMNS.ErrorMsg, COLUMNS.ErrorMsg.columnText);
    }

}
