/*
 * Adapts a YFThreadInfo to the grid's Model type for one forecasting thread row. Every getter
 * except getCompleteJob reads the delegate on each call, and setStop writes its delete flag, so
 * edits reach the shared YFThreadInfo. The completed-job summary is built once in the constructor
 * and is not refreshed afterwards.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.forecasting.scheduler.JobCompleteRatio;
import com.evratia.tos.yard.forecasting.scheduler.YFThreadInfo;

import java.util.List;

public class YardForecastingThreadUo extends Model
{

    private final static long serialVersionUID = 1;
    private YFThreadInfo delegate;
    private String yfScheduleName; 
    private String completeJob;
 

    public YardForecastingThreadUo(YFThreadInfo delegate, String name)
    {
        super();
        this.delegate = delegate;
        this.yfScheduleName = name; 
        // The delegate must be non-null, since it is dereferenced here.
        this.completeJob = convertJobStr(delegate.getJobCompleteRatios()); 
    }

    /**
     * Joins each ratio as jobType(complete/total) separated by commas. For example, A 3 of 5 and B
     * 1 of 2 give A(3/5), B(1/2). Null or empty input returns an empty string early, which also
     * keeps the final substring length from going negative.
     */
    private String convertJobStr(List<JobCompleteRatio> jobCompleteRatios)
    {
        if (jobCompleteRatios == null || jobCompleteRatios.size() == 0)
        {
            return "";
        }
        
        StringBuilder s = new StringBuilder();
        for (JobCompleteRatio jobCompleteRatio : jobCompleteRatios)
        {
            s.append(jobCompleteRatio.getJobType());
            s.append("(");
            s.append(jobCompleteRatio.getComplete());
            s.append("/");
            s.append(jobCompleteRatio.getTotal());
            s.append(")");
            s.append(", ");
        }
        // drop the trailing ", " separator
        return s.substring(0, s.length() - 2);
    }

    public long getSeheduleId()
    {
        return this.delegate.getScheduleId();
    }

    public long getThreadId()
    {
        return this.delegate.getThreadId();
    }
    
    public String getName()
    {
        // Combines the schedule name with the numeric thread id, e.g. S1 and 12 give S1:12.
        return this.yfScheduleName + ":" + this.delegate.getThreadId();
    }

    public long getStartTime()
    {
        return this.delegate.getStartTime();
    }

    public String getProgess()
    {
        return this.delegate.getProgess();
    }

    public long getEstFinishTime()
    {
        return this.delegate.getEstFinishTime();
    }

    public long getProcessingTime()
    {
        return this.delegate.getProcessingTime() ;
    }

    public String getCompleteJob()
    {
        return this.completeJob;
    }
    
    public boolean isStop()
    {
        // The stop flag is stored as the delegate's delete flag.
        return this.delegate.isDelete();
    }
    
    public void setStop(boolean isStop)
    {
        this.delegate.setDelete(isStop);
    }
    
    public String getThreadStatus()
    {
        return this.delegate.getThreadStatus();
    }

    public String getDurationTime()
    {
        // Appends a seconds unit, e.g. 42 becomes 42(sec).
        return this.delegate.getDurationTime() + "(sec)";
    }

    public String getThreadName()
    {
        return this.delegate.getThreadName();
    }
 
}
