/*
 * Supplies cell text for the machine history grid from MachineHistory rows and returns null for
 * images and colours, so the grid keeps its defaults. The column index is turned into a
 * MachineHistoryColumnProvider.Columns constant, which relies on that provider creating its
 * columns in enum order.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.model.machine.MachineHistory;
import com.evratia.tos.control.ui.views.machine.table.MachineHistoryColumnProvider.Columns;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.DateTimeUtil;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class MachineHistoryLabelProvider extends TGridLabelProvider {

    /**
     * Separators handed to DateTimeUtil for all three date/time columns, one for the date part and
     * one for the time part.
     */
    private static final String DAY_SEPARATOR = ".";
    private static final String TIME_SEPARATOR = ":";

    @Override
    public Image getColumnImage(Object element, int columnIndex) {
        return null;
    }

    @Override
    public String getColumnText(Object element, int columnIndex) {
        // A row of any other type shows an empty cell instead of failing the cast below.
        if (!(element instanceof MachineHistory)) {
            return "";
        }

        MachineHistory model = (MachineHistory) element;

        //-------------------------------------------------------------------------
        // Show Cell Data String
        //-------------------------------------------------------------------------
        switch (Columns.values()[columnIndex]) {
        case TYPE:
            return model.getType();
        case USER_ID:
            return model.getUserId();
        case USER_NAME:
            return model.getUserName();
        case USER_TEAM:
            return model.getUserTeam();
        // LOGIN_DT and LOGOUT_DT read the model's start and end times; the three date columns are
        // formatted, while every other column returns its getter's string unchanged.
        case LOGIN_DT:
            return DateTimeUtil.getDateTimeTypeStr(model.getStartDt(), DAY_SEPARATOR, TIME_SEPARATOR);
        case LOGOUT_DT:
            return DateTimeUtil.getDateTimeTypeStr(model.getEndDt(), DAY_SEPARATOR, TIME_SEPARATOR);
        case COMPLETE_DT:
            return DateTimeUtil.getDateTimeTypeStr(model.getCompleteDt(), DAY_SEPARATOR, TIME_SEPARATOR);
        case CNTR_NO:
            return model.getCntrNo();
        case LOCATION:
            return model.getLocation();
        case JOB_TP:
            return model.getJobTp();
        case VESSEL:
            return model.getVessel();
        case VOYAGE:
            return model.getVoyage();
        case JOB_QUEUE:
            return model.getJobQue();
        default:
            return "";
        }
    }

    @Override
    public Color getForeground(Object element, int columnIndex) {
        return null;
    }

    @Override
    public Color getBackground(Object element, int columnIndex) {
        return null;
    }
}
