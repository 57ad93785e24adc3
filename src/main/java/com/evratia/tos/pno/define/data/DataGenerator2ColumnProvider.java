/*
 * Builds the eighteen columns of the data generator grid and their header titles. createColumn
 * adds one column per COLUMNS constant in declaration order. It routes operator, vvd, iso and
 * commodity through addColumnEdit so they get a DataGenerator2TableEditingSupport. setColumnText
 * gives each constant its header text. The label provider reads COLUMNS.values()[index], so enum
 * order and creation order together decide which value lands in which column.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DataGenerator2ColumnProvider extends TGridColumnProvider {

    /**
     * Constant order is used as the column position: crchk, the sixth constant, is column index 5.
     * Inserting or reordering a constant shifts every later column unless createColumn is changed
     * to match.
     */
    public enum COLUMNS {
        check,
        operator,
        contno,
        point,
        direct,
        crchk,

        vvd,
        iso,
        commodity,
        fe,
        cntrStatus,
        weight,
        shipLoc,
        yardLoc,

        customStatus,
        shpStatus,
        billStatus,
        tmnllStatus
    }

    public DataGenerator2ColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        // Each add must follow the COLUMNS declaration order. The second argument is the column
        // width and the third is the SWT alignment.
        columns.add(addColumn(COLUMNS.check, 80, SWT.CENTER));
        ((List) columns).add(addColumnEdit(COLUMNS.operator, 90, SWT.CENTER));
        columns.add(addColumn(COLUMNS.contno, 110, SWT.CENTER));
        columns.add(addColumn(COLUMNS.point, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.direct, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.crchk, 120, SWT.CENTER));

        ((List) columns).add(addColumnEdit(COLUMNS.vvd, 120, SWT.CENTER));
        ((List) columns).add(addColumnEdit(COLUMNS.iso, 80, SWT.CENTER));
        ((List) columns).add(addColumnEdit(COLUMNS.commodity, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.fe, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.cntrStatus, 120, SWT.CENTER));
        columns.add(addColumn(COLUMNS.weight, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.shipLoc, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.yardLoc, 80, SWT.CENTER));

        columns.add(addColumn(COLUMNS.customStatus, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.shpStatus, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.billStatus, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.tmnllStatus, 100, SWT.CENTER));

        return columns;
    }

    // editing 지원을 위한 column 추가
    private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
        // Passing the constant lets the editing support choose which editor to build. Only the
        // four columns added through this method get an editing support from this provider.
        return super.addColumn(columnEnum, width, alignment, new DataGenerator2TableEditingSupport(getTGridViewer(), columnEnum));
    }

    @Override
    protected void setColumnText() {
        // Header titles are keyed by constant, not by position, so the order of these calls does
        // not change which header a column gets.
        inputColumnText(COLUMNS.check, "Check");
        inputColumnText(COLUMNS.operator, "OPR");
        inputColumnText(COLUMNS.contno, "Cntr No");
        inputColumnText(COLUMNS.point, "Point");
        inputColumnText(COLUMNS.direct, "Direct Chk");
        inputColumnText(COLUMNS.crchk, "Cancel Return Chk");

        inputColumnText(COLUMNS.vvd, "VVD");
        inputColumnText(COLUMNS.iso, "Size/Type");
        inputColumnText(COLUMNS.commodity, "Cargo");
        inputColumnText(COLUMNS.fe, "Full/Empty");
        inputColumnText(COLUMNS.cntrStatus, "Cntr Status");
        inputColumnText(COLUMNS.weight, "Weight");
        inputColumnText(COLUMNS.shipLoc, "Ship Loc");
        inputColumnText(COLUMNS.yardLoc, "Yard Loc");

        inputColumnText(COLUMNS.customStatus, "Customs Hold");
        inputColumnText(COLUMNS.shpStatus, "Carrier Hold");
        inputColumnText(COLUMNS.billStatus, "Bill Hold");
        inputColumnText(COLUMNS.tmnllStatus, "Terminal Hold");
    }
}
