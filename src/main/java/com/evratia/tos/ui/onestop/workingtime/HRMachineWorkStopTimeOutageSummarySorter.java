/*
 * Gives the multi-column sorter a value to compare for each outage summary row, picked by fixed
 * column index 0 to 3; any other index gives null.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class HRMachineWorkStopTimeOutageSummarySorter extends TGridMultiSorter
{
    public HRMachineWorkStopTimeOutageSummarySorter(boolean isShowRowNumber)
    {
        super( isShowRowNumber );
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model)
    {
        HRMachineWorkStopTimeOutageSummaryUo uo = (HRMachineWorkStopTimeOutageSummaryUo) model;
        // Rows still flagged new return null instead of a column value.
        if( uo.isNew() ) return null;

        switch( column.getColumnIdx() )
        {
        case 0:
            // The number text is parsed back to an Integer so rows order numerically, e.g. 9
            // before 10, not after it as text would.
            return Integer.valueOf(uo.getNo());
        case 1:
            return uo.getMachineNumber();
        case 2:
            return uo.getStopCode();
        case 3:
            return uo.getIntervalSummary();
        default:
            return null;
        }
    }
}
