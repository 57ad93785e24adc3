/*
 * Supplies the value the multi-column sorter compares for each thread row, picked by mapping the
 * column's index to a COLUMNS constant.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.ui.yard.forecasting.scheduler.view.YardForecastingThreadColumProvider.COLUMNS;

public class YardForecastingThreadSorter extends TGridMultiSorter
{

    public YardForecastingThreadSorter(boolean showProgress)
    {
        super(showProgress);
    }

    @Override
    protected Object rewrapCompareValue(TGridColumn c, Model data)
    {

        YardForecastingThreadUo yardForecastingScheduleUo = (YardForecastingThreadUo) data;
        COLUMNS column = COLUMNS.values()[c.getColumnIdx()]; 

        // ThreadId, ThreadStatus, Duration and stop have no case and fall through to null. Times
        // are returned as raw long values, not formatted text.
        switch (column)
        {
            case Name:
                    return yardForecastingScheduleUo.getName();
            case Progess:
                return yardForecastingScheduleUo.getProgess();
            case StartTime:
                return yardForecastingScheduleUo.getStartTime();
            case EstFinish:
                return yardForecastingScheduleUo.getEstFinishTime();
            case processingTime:
                return yardForecastingScheduleUo.getProcessingTime();
            case completeJob:
                return yardForecastingScheduleUo.getCompleteJob();
           
        }
        return null;
    }

}
