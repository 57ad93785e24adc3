/*
 * Wraps an HRMachineWorkStopTimeOutageSummary for the grid: getters hand display strings to the
 * label provider and sorter, setters write straight through to the wrapped object, and two flags
 * track edit state on the wrapper alone.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.process.dto.Model;
import com.evratia.tos.onestop.workingtime.HRMachineWorkStopTimeOutageSummary;
import com.evratia.util.NullChecker;

public class HRMachineWorkStopTimeOutageSummaryUo extends Model
{
    private HRMachineWorkStopTimeOutageSummary delegate;
    /**
     * These flags are not written to the delegate; the sorter returns no compare value for rows
     * whose new flag is set.
     */
    private boolean isChanged;
    private boolean isNew;


    public HRMachineWorkStopTimeOutageSummaryUo(HRMachineWorkStopTimeOutageSummary delegate)
    {
        this.delegate = delegate;
    }

    public HRMachineWorkStopTimeOutageSummary getHRMachineWorkStopTimeOutageSummary()
    {
        return delegate;
    }

    public boolean isChanged()
    {
        return this.isChanged;
    }

    public void setChanged(boolean isChanged)
    {
        this.isChanged = isChanged;
    }

    public boolean isNew()
    {
        return this.isNew;
    }

    public void setNew(boolean isNew)
    {
        this.isNew = isNew;
    }

    public String getNo()
    {
        // Needs a non-null number, since toString on a null Integer throws NullPointerException;
        // the sorter parses this text back to an integer.
        return delegate.getNo().toString();
    }

    public void setNo(Integer no)
    {
        delegate.setNo(no);
    }

    public String getMachineNumber()
    {
        return NullChecker.fixNullString(delegate.getMachineNumber());
    }

    public void setMachineNumber(String machine)
    {
        delegate.setMachineNumber(machine);
    }

    public String getStopCode()
    {
        return NullChecker.fixNullString(delegate.getStopCode());
    }

    public void setStopCode(String stopCode)
    {
        delegate.setStopCode(stopCode);
    }

    public String getIntervalSummary()
    {
        return NullChecker.fixNullString(delegate.getIntervalSummary());
    }

    /**
     * Takes an Integer while getIntervalSummary returns the value as text.
     */
    public void setIntervalSummary(Integer intervalSummary)
    {
        delegate.setIntervalSummary(intervalSummary);
    }

}
