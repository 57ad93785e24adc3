/*
 * Orders YardMachineInfoDomain rows in a JFace viewer by whichever grid column the inherited
 * sorter state names. compare casts both elements, turns getColumnIdx() into a Columns constant by
 * ordinal, and compares the field that constant maps to. Distances and idle time go through
 * compareNumber, and every other column goes through compareString. The sign is flipped last when
 * getDirection() returns 1, so one switch serves both sort directions.
 */
package com.evratia.tos.control.machine.table;

import com.evratia.tos.control.common.table.ControlGridSorter;
import com.evratia.tos.control.machine.table.ItvMntrColumnProvider.Columns;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;

import org.eclipse.jface.viewers.Viewer;

/**
 * <ul>
 * <li>Application : Equipment Control</li>
 * <li>Description : This interface provides setting of viewer sorting rules.</li>
 * <li>Class Name : ItvMntrSorter</li>
 * </ul>
 *
 */
public class ItvMntrSorter extends ControlGridSorter {

    // ========================================================================================
    // JFace Viewer Sort Filter
    // ========================================================================================
    /**
     * <pre>
     * Overriding method :
     * compare()
     * Sort rule Settings.
     * </pre>
     *
     * @param viewer
     * @param e1
     * @param e2
     * @return
     */
    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
        int rc = 0;
        // Both elements must be YardMachineInfoDomain, otherwise these casts throw
        // ClassCastException before any column is checked.
        YardMachineInfoDomain model1 = (YardMachineInfoDomain) e1;
        YardMachineInfoDomain model2 = (YardMachineInfoDomain) e2;

        int columnIndex = getColumnIdx();
        // An index of -1 or one past the last constant skips the switch and leaves rc at 0, so
        // every pair compares equal and the viewer keeps its order.
        if (columnIndex >= 0 && columnIndex < Columns.values().length) {
            // The ordinal lookup means the enum's declaration order must match the order of the
            // grid's columns; reordering the constants changes which field each column sorts by.
            switch (Columns.values()[columnIndex]) {
            case ITV:
                rc = compareString(model1.getMachineCode(), model2.getMachineCode());
                break;
            case ONOFF:
                rc = compareString(model1.getOnOffNm(), model2.getOnOffNm());
                break;
            case ON_CHASSIS:
                // The ON_CHASSIS column is sorted by the status value, not by a chassis field.
                rc = compareString(model1.getStatus(), model2.getStatus());
                break;
            case FROM_POS:
                rc = compareString(model1.getFrompos(), model2.getFrompos());
                break;
            case TO_POS:
                rc = compareString(model1.getTopos(), model2.getTopos());
                break;
            case LADEN_DIST:
                // LADEN_DIST, UNLADEN_DIST and IDLE_TIME are the only cases that use
                // compareNumber.
                rc = compareNumber(model1.getLadenDistance(), model2.getLadenDistance());
                break;
            case UNLADEN_DIST:
                rc = compareNumber(model1.getUnladenDistance(), model2.getUnladenDistance());
                break;
            case IDLE_TIME:
                rc = compareNumber(model1.getIdleTime(), model2.getIdleTime());
                break;
            case CNTR_NO:
                rc = compareString(model1.getCurContno(), model2.getCurContno());
                break;
            case CARRIER:
                rc = compareString(model1.getVessel(), model2.getVessel());
                // The voyage only breaks ties: two rows with the same vessel are ordered by
                // voyage, while different vessels never look at voyage.
                if (rc == 0) {
                    rc = compareString(model1.getVoyage(), model2.getVoyage());
                }
                break;
            case CARRIER_NAME:
                rc = compareString(model1.getVslNm(), model2.getVslNm());
                break;
            case LAST_DT:
                // LAST_DT, LOGINDT and LOGOUTDT compare their stored text, so their order is
                // whatever compareString gives for those strings.
                rc = compareString(model1.getLastdate(), model2.getLastdate());
                break;
            case POOL:
                rc = compareString(model1.getPoolname(), model2.getPoolname());
                break;
            case DRIVER:
                rc = compareString(model1.getDriver(), model2.getDriver());
                break;
            case USER_ID:
                rc = compareString(model1.getDriverId(), model2.getDriverId());
                break;
            case LOGINDT:
                rc = compareString(model1.getWorkStartDt(), model2.getWorkStartDt());
                break;
            case LOGOUTDT:
                rc = compareString(model1.getWorkEndDt(), model2.getWorkEndDt());
                break;
            case RELIGION:
                rc = compareString(model1.getDriverRlgNm(), model2.getDriverRlgNm());
                break;
            case REGION:
                rc = compareString(model1.getDriverAccmNm(), model2.getDriverAccmNm());
                break;
            case STATUS:
                rc = compareString(model1.getStopCode(), model2.getStopCode());
                break;
            // Any constant without its own case leaves rc at 0, so that column does not reorder
            // rows.
            default:
                break;
            }
        }

        // A direction of 1 negates the result, for example -1 becomes 1, while 0 stays 0 so equal
        // rows remain equal in both directions.
        if (getDirection() == 1) {
            rc = -rc;
        }

        return rc;
    }
}
