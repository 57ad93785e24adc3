/*
 * Supplies the grid's multi-column sorter with a comparable value for each cell of a stoppage row.
 * rewrapCompareValue turns the column index into a QCWorkStopColumnProvider.COLUMNS constant by
 * ordinal, so the column order in the grid must match the enum order. It then reads the matching
 * field of the wrapped record, mostly as a string with null turned into empty.
 */
package com.evratia.tos.pno.tlc.workstop;

import com.evratia.process.dto.Model;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

public class QCWorkStopViewSorter extends TGridMultiSorter {

    public QCWorkStopViewSorter(boolean isSaveInfo) {
        super(isSaveInfo);
    }

    protected Object rewrapCompareValue(TGridColumn column, Model rowData) {

        // Rows are cast to QcWorkStopModel, the type the view puts in its input list.
        QcWorkStopModel qcWorkStop = (QcWorkStopModel) rowData; 
        
        switch (QCWorkStopColumnProvider.COLUMNS.values()[column.getColumnIdx()]) {
	        case QC:
	        	return NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getMachine());
	        case ReasonCode:
	        	return NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getStopcode());
	        case ReasonDesc:
	        	// The reason description column sorts by the name looked up under the JOB_STOP
	        	// code group, not by the raw code.
	        	return NullChecker.fixNullString(CodeCache.getCodeDomain("JOB_STOP", qcWorkStop.getMchnWrkStp().getStopcode()).getCdCodeName());
	        case Start:
	        	// Start sorts by the date plus the first four time digits, formatted with - and :,
	        	// and only when the date is 8 characters and the time at least 4.
	        	if(NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getStartdate()).length() == 8 
	        			&& NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getStarttime()).length() >= 4) {
	        		
	        		return DateTimeUtil.getDateTimeTypeStr(
	        				qcWorkStop.getMchnWrkStp().getStartdate()
	        				+ qcWorkStop.getMchnWrkStp().getStarttime().substring(0, 4)
	        				, "-", ":");
	        	}
	        	
	        case End:
	        	// Without a complete end date and time the row sorts as an empty value.
	        	if(NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getEnddate()).length() == 8 
	        			&& NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getEndtime()).length() >= 4) {
	        		
	        		return DateTimeUtil.getDateTimeTypeStr(
	        				qcWorkStop.getMchnWrkStp().getEnddate()
	        				+ qcWorkStop.getMchnWrkStp().getEndtime().substring(0, 4)
	        				, "-", ":");
	        	}
	        	return "";
	        	
	        case Interval:
	        	return NullChecker.fixNullString(Integer.valueOf(qcWorkStop.getMchnWrkStp().getInterval()));
	        case CreationDt:
	        	// Creation timestamps are cut to 12 characters, the date plus hours and minutes,
	        	// before formatting, so seconds play no part in the order; shorter values are
	        	// formatted as they are.
	        	if(NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getCreateDateTime()).length() >= 12) {
	        		return DateTimeUtil.getDateTimeTypeStr(qcWorkStop.getMchnWrkStp().getCreateDateTime().substring(0, 12), "-", ":");
	        	} else {
	        		return DateTimeUtil.getDateTimeTypeStr(qcWorkStop.getMchnWrkStp().getCreateDateTime(), "-", ":");
	        	}
	        	
	        case CreationUser:
	        	return NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getCreateUserId());
	        case UpdateDt:
	        	if(NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getUpdateDateTime()).length() >= 12) {
	        		return DateTimeUtil.getDateTimeTypeStr(qcWorkStop.getMchnWrkStp().getUpdateDateTime().substring(0, 12), "-", ":");
	        	}else {
	        		return DateTimeUtil.getDateTimeTypeStr(qcWorkStop.getMchnWrkStp().getUpdateDateTime(), "-", ":");
	        	}
	        case UpdateUser:
	        	// The update-user column sorts by userid, which saveAction fills with the current
	        	// user.
	        	return NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getUserid());
	        case Remark:
	        	return NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getRemark());
        }
    	
        return null;
    	
    }
	
}
