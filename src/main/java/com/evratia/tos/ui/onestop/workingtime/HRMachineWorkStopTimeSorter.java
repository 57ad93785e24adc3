/*
 * Supplies the compare value for each column of the machine work stop grid, mapping fixed indices
 * 0 to 10 onto HRMachineWorkStopTimeUo getters; other indices give null.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

public class HRMachineWorkStopTimeSorter extends TGridMultiSorter
{
    public HRMachineWorkStopTimeSorter(boolean isShowRowNumber)
    {
        super( isShowRowNumber );
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn column, Model model)
    {
        HRMachineWorkStopTimeUo uo = (HRMachineWorkStopTimeUo) model;
        // New rows return null rather than a column value.
        if( uo.isNew() ) return null;

        switch( column.getColumnIdx() )
        {
        case 0:
            // Parsing the number text back to an Integer makes column 0 sort numerically; the
            // other columns hand over the wrapper's strings.
            return Integer.valueOf(uo.getNo());
        case 1:
            return uo.getMachineNumber();
        case 2:
            return uo.getCode();
        case 3:
            return uo.getCodeDescription();
        case 4:
            return uo.getStartDate();
        case 5:
            return uo.getStartTime();
        case 6:
            return uo.getEndDate();
        case 7:
            return uo.getEndTime();
        case 8:
            return uo.getInterval();
        case 9:
            return uo.getGantryCraneUserid();
        case 10:
            return uo.getRemark();
        default:
            return null;
        }
    }
}
