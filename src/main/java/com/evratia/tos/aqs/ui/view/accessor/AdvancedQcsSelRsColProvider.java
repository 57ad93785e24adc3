/*
 * Defines the columns of the QC resource selection grid. The enum gives column order,
 * setColumnText assigns header titles, and createColumn builds each column centered with a fixed
 * width. Only CHK gets editing support, an AdvancedQcsSelRsEdtSupport tied to that column.
 */
package com.evratia.tos.aqs.ui.view.accessor;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AdvancedQcsSelRsColProvider extends TGridColumnProvider {

    /**
     * The label provider indexes values() by column index, so this order must match the order in
     * createColumn.
     */
    public enum COLUMNS {
        CHK,
        GRP_ID,
        WRK_TM, 
        QC_ID,
        ASSIGNED,
        QC_CVRG,
        START_TM,
        END_TM
    };

    public AdvancedQcsSelRsColProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.CHK, "Check");
        inputColumnText(COLUMNS.GRP_ID, "Group ID");
        inputColumnText(COLUMNS.WRK_TM, "Work Time");
        inputColumnText(COLUMNS.QC_ID, "QC ID");
        inputColumnText(COLUMNS.ASSIGNED, "Assigned(Moves)");
        inputColumnText(COLUMNS.QC_CVRG, "QC Cable Coverage");
        inputColumnText(COLUMNS.START_TM, "Start");
        inputColumnText(COLUMNS.END_TM, "End");
    }

    @Override
    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        // the editable column is added through the raw list type
        ((List) columns).add(addColumnEdit(COLUMNS.CHK, 50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.GRP_ID, 70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.WRK_TM, 70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.QC_ID, 70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ASSIGNED, 70, SWT.CENTER));
        // A width of 0 keeps the coverage column in the grid but gives it no visible width.
        columns.add(addColumn(COLUMNS.QC_CVRG, 0, SWT.CENTER));
        columns.add(addColumn(COLUMNS.START_TM, 150, SWT.CENTER));
        columns.add(addColumn(COLUMNS.END_TM, 150, SWT.CENTER));

        return columns;
    }

    /**
     * Passes the grid viewer and the column enum so the editing support knows which field it
     * edits.
     */
    private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
        return super.addColumn(columnEnum, width, alignment, new AdvancedQcsSelRsEdtSupport(getTGridViewer(), columnEnum));
    }
}
