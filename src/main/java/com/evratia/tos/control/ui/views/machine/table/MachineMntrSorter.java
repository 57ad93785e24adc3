/*
 * Orders rows of the machine monitoring table by the sort column and direction held in the
 * inherited sorter state. The column index maps by position onto
 * MachineMntrColumnProvider.Columns, so that enum's order must match the table's columns. Text
 * fields go through compareString, and counts and idle time go through compareNumber.
 */
package com.evratia.tos.control.ui.views.machine.table;

import com.evratia.tos.control.common.table.ControlGridSorter;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;

import org.eclipse.jface.viewers.Viewer;

/**
 *   Control > mobile machine list > mobile machine list sorting
 */
public class MachineMntrSorter extends ControlGridSorter {

	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		
		// Stays 0 when the column index is out of range or matches no case, so every pair of rows
		// compares equal.
		int rc = 0;
		
		// The casts assume every element is an RDTMonitoringDomain; any other row type throws
		// ClassCastException.
		RDTMonitoringDomain model1 = (RDTMonitoringDomain) e1;
		RDTMonitoringDomain model2 = (RDTMonitoringDomain) e2;

		// Determine our sort column
        int columnIndex = getColumnIdx();
		// The range check guards the values() lookup: index 0 picks MCHN, while a negative index
		// or one past the last constant skips the switch.
		if(columnIndex >= 0 && columnIndex < MachineMntrColumnProvider.Columns.values().length) {
			switch(MachineMntrColumnProvider.Columns.values()[columnIndex]) {
				case MCHN:
					rc = compareString(model1.getMachineCode(), model2.getMachineCode()); break;
				case MCHN_TP:
					rc = compareString(model1.getMachineType(), model2.getMachineType()); break;
				case ONOFF:
					rc = compareString(model1.getMachineOnOff(), model2.getMachineOnOff()); break;
				case JOB_TP:
					rc = compareString(model1.getMachineStatus(), model2.getMachineStatus()); break;
				case IDLE_TIME:
					// Idle time and remaining job count are the only columns compared as numbers;
					// every other column, including the date and time ones, goes through
					// compareString, so its order follows the text.
					rc = compareNumber(model1.getMachineIdleTime(), model2.getMachineIdleTime()); break;
				case LAST_DT:
					rc = compareString(model1.getMachineTime(), model2.getMachineTime()); break;
				case DRIVER:
					rc = compareString(model1.getMachineUserNm(), model2.getMachineUserNm()); break;
				case USER_ID:
					rc = compareString(model1.getMachineUserId(), model2.getMachineUserId()); break;
				case LOGINDT:
					rc = compareString(model1.getLoginTime(), model2.getLoginTime()); break;
				case LOGOUTDT:
					rc = compareString(model1.getLogoutTime(), model2.getLogoutTime()); break;
				case RELIGION:
					rc = compareString(model1.getMachineUserRlgNm(), model2.getMachineUserRlgNm()); break;
				case REGION:
					rc = compareString(model1.getMachineUserAccmNm(), model2.getMachineUserAccmNm()); break;
				case LOCATION:
					rc = compareString(model1.getMachineLoc(), model2.getMachineLoc()); break;
				case REMAIN_JOB:
					rc = compareNumber(model1.getMachineJobCnt(), model2.getMachineJobCnt()); break;
				case MCHN_RANGE:
					rc = compareString(model1.getMachineCoverage(), model2.getMachineCoverage()); break;
				case STATUS:
					rc = compareString(model1.getStopCode(), model2.getStopCode()); break;
				default:
                    break;
			}
		}
        		
     // If descending order, flip the direction
        if(getDirection() == 1) {
            // Direction 1 means descending, so a result of 3 becomes -3 and the two rows swap; any
            // other direction keeps the ascending result.
            rc = -rc;
        }
		
		return rc;
	}

}
