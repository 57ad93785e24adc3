/*
 * Defines the seventeen columns of the machine monitoring grid, with header text, width and
 * alignment for each. setColumnText attaches a header to every Columns constant, and createColumn
 * adds the grid columns in the same order as the enum declares them. MachineMntrLabelProvider
 * resolves each cell with Columns.values()[columnIndex], so this declaration order must stay
 * identical to the order of the addColumn calls.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MachineMntrColumnProvider extends ControlColumnProvider {

    //-------------------------------------------------------------------------
    // Enum Type
    //-------------------------------------------------------------------------
    public static enum Columns {
        /**
         * Ordinal equals column index; e.g. IDLE_TIME is the fifth constant and the fifth column
         * added, index 4, so the label provider's IDLE_TIME branch handles column 4.
         */
        MCHN,
        MCHN_TP,
        ONOFF,
        JOB_TP,
        IDLE_TIME,
        LAST_DT,
        DRIVER,
        USER_ID,
        LOGINDT,
        LOGOUTDT,
        RELIGION,
        REGION,
        LOCATION,
        REMAIN_JOB,
        MCHN_RANGE,
        STATUS,
        MCHN_REMARK,
        ;
    }

    //-------------------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------------------
    public MachineMntrColumnProvider(TGridViewer gridViewer) {
        super(gridViewer);
    }

    //-------------------------------------------------------------------------
    // 컬럼 헤더 옵션 설정
    //-------------------------------------------------------------------------
    @Override
    protected void setColumnText() {
        // Every header except REMAIN_JOB comes from a code lookup, JOB_TP through getFullName and
        // the rest through getShortName; REMAIN_JOB gets literal text.
        inputColumnText(Columns.MCHN, getShortName("Y017"));
        inputColumnText(Columns.MCHN_TP, getShortName("D003"));
        inputColumnText(Columns.ONOFF, getShortName("T033"));
        inputColumnText(Columns.JOB_TP, getFullName("T007"));
        inputColumnText(Columns.IDLE_TIME, getShortName("T042"));
        inputColumnText(Columns.LAST_DT, getShortName("T131"));
        inputColumnText(Columns.DRIVER, getShortName("E006"));
        inputColumnText(Columns.USER_ID, getShortName("C040"));
        inputColumnText(Columns.LOGINDT, getShortName("C223"));
        inputColumnText(Columns.LOGOUTDT, getShortName("C224"));
        inputColumnText(Columns.RELIGION, getShortName("T126"));
        inputColumnText(Columns.REGION, getShortName("T127"));
        inputColumnText(Columns.LOCATION, getShortName("T041"));
        inputColumnText(Columns.REMAIN_JOB, "Remained Job");
        inputColumnText(Columns.MCHN_RANGE, getShortName("T128"));
        inputColumnText(Columns.STATUS, getShortName("T034"));
        inputColumnText(Columns.MCHN_REMARK, getShortName("C039"));
    }

    @Override
    public List<Item> createColumn() {
        // IDLE_TIME, which the label provider shows as a minute count, and REMAIN_JOB are
        // right-aligned; the three date/time columns are centred at width 150.
        List<Item> columns = new ArrayList<Item>();
        columns.add(addColumn(Columns.MCHN, 80, SWT.LEFT));
        columns.add(addColumn(Columns.MCHN_TP, 60, SWT.CENTER));
        columns.add(addColumn(Columns.ONOFF, 70, SWT.CENTER));
        columns.add(addColumn(Columns.JOB_TP, 80, SWT.LEFT));
        columns.add(addColumn(Columns.IDLE_TIME, 80, SWT.RIGHT));
        columns.add(addColumn(Columns.LAST_DT, 150, SWT.CENTER));
        columns.add(addColumn(Columns.DRIVER, 90, SWT.LEFT));
        columns.add(addColumn(Columns.USER_ID, 90, SWT.LEFT));
        columns.add(addColumn(Columns.LOGINDT, 150, SWT.CENTER));
        columns.add(addColumn(Columns.LOGOUTDT, 150, SWT.CENTER));
        columns.add(addColumn(Columns.RELIGION, 110, SWT.LEFT));
        columns.add(addColumn(Columns.REGION, 110, SWT.LEFT));
        columns.add(addColumn(Columns.LOCATION, 120, SWT.LEFT));
        columns.add(addColumn(Columns.REMAIN_JOB, 100, SWT.RIGHT));
        columns.add(addColumn(Columns.MCHN_RANGE, 220, SWT.LEFT));
        columns.add(addColumn(Columns.STATUS, 110, SWT.LEFT));
        columns.add(addColumn(Columns.MCHN_REMARK, 90, SWT.LEFT));

        return columns;
    }

}
