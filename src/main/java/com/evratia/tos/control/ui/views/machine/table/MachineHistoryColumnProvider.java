/*
 * Defines the thirteen columns of the machine history grid, with header text, width and alignment
 * for each. setColumnText attaches a header to every Columns constant, and createColumn adds the
 * grid columns in the order the enum declares them. MachineHistoryLabelProvider resolves each cell
 * through Columns.values()[columnIndex], so that declaration order is shared between the two
 * classes and must match the order of the addColumn calls.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MachineHistoryColumnProvider extends ControlColumnProvider {

    //-------------------------------------------------------------------------
    // Enum Type
    //-------------------------------------------------------------------------
    public static enum Columns {
        /**
         * Declaration order is column position: a constant added or moved here has to be added or
         * moved at the same place in createColumn, or the label provider will fill a column with
         * another column's value.
         */
        TYPE,
        USER_ID,
        USER_NAME,
        USER_TEAM,
        LOGIN_DT,
        LOGOUT_DT,
        COMPLETE_DT,
        CNTR_NO,
        LOCATION,
        JOB_TP,
        VESSEL,
        VOYAGE,
        JOB_QUEUE,
        ;
    }

    //-------------------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------------------
    public MachineHistoryColumnProvider(TGridViewer gridViewer) {
        super(gridViewer);
    }

    //-------------------------------------------------------------------------
    // 컬럼 헤더 옵션 설정
    //-------------------------------------------------------------------------
    @Override
    protected void setColumnText() {
        // USER_NAME and JOB_TP take their header from getFullName and the others from
        // getShortName, each with a code; LOGIN_DT and LOGOUT_DT get fixed English text instead of
        // a code.
        inputColumnText(Columns.TYPE, getShortName("D003"));
        inputColumnText(Columns.USER_ID, getShortName("C040"));
        inputColumnText(Columns.USER_NAME, getFullName("C041"));
        inputColumnText(Columns.USER_TEAM, getShortName("Y214"));
        inputColumnText(Columns.LOGIN_DT, "Login Date/Time");
        inputColumnText(Columns.LOGOUT_DT, "Logout Date/Time");
        inputColumnText(Columns.COMPLETE_DT, getShortName("T045"));
        inputColumnText(Columns.CNTR_NO, getShortName("C001"));
        inputColumnText(Columns.LOCATION, getShortName("T041"));
        inputColumnText(Columns.JOB_TP, getFullName("T007"));
        inputColumnText(Columns.VESSEL, getShortName("S001"));
        inputColumnText(Columns.VOYAGE, getShortName("S002"));
        inputColumnText(Columns.JOB_QUEUE, getShortName("C084"));
    }

    @Override
    public List<Item> createColumn() {
        // Each addColumn call takes a width and an SWT alignment constant, and list order is
        // column order; e.g. LOGIN_DT is added sixth, so it sits at index 5, which is also its
        // ordinal.
        List<Item> columns = new ArrayList<Item>();
        columns.add(addColumn(Columns.TYPE, 60, SWT.CENTER));
        columns.add(addColumn(Columns.USER_ID, 70, SWT.LEFT));
        columns.add(addColumn(Columns.USER_NAME, 100, SWT.LEFT));
        columns.add(addColumn(Columns.USER_TEAM, 70, SWT.LEFT));
        columns.add(addColumn(Columns.LOGIN_DT, 150, SWT.CENTER));
        columns.add(addColumn(Columns.LOGOUT_DT, 150, SWT.CENTER));
        columns.add(addColumn(Columns.COMPLETE_DT, 150, SWT.CENTER));
        columns.add(addColumn(Columns.CNTR_NO, 110, SWT.LEFT));
        columns.add(addColumn(Columns.LOCATION, 110, SWT.LEFT));
        columns.add(addColumn(Columns.JOB_TP, 80, SWT.CENTER));
        columns.add(addColumn(Columns.VESSEL, 80, SWT.CENTER));
        columns.add(addColumn(Columns.VOYAGE, 80, SWT.CENTER));
        columns.add(addColumn(Columns.JOB_QUEUE, 130, SWT.CENTER));

        return columns;
    }

}
