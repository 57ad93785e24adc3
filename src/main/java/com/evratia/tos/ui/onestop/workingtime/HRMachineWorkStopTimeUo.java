/*
 * Adapts an HRMachineWorkStopTime record to the grid model: each display getter reads the wrapped
 * record and passes the value through NullChecker.fixNullString so sorter and label code receive
 * text, while each setter writes the given value straight to the record. Two flags, changed and
 * new, are kept on the wrapper itself rather than on the record. The record is held by reference,
 * so edits made through either object are seen by the other.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.process.dto.Model;
import com.evratia.tos.onestop.workingtime.HRMachineWorkStopTime;
import com.evratia.util.NullChecker;

public class HRMachineWorkStopTimeUo extends Model
{
    /**
     * Set once by the constructor and never replaced; every getter and setter goes through it, so
     * a null record makes any of them throw NullPointerException.
     */
    private HRMachineWorkStopTime delegate;
    /**
     * Both flags start false on construction; callers set them, and HRMachineWorkStopTimeSorter
     * gives rows with isNew set no compare value.
     */
    private boolean isChanged;
    private boolean isNew;


    public HRMachineWorkStopTimeUo(HRMachineWorkStopTime delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Returns the same record instance, not a copy, so changes made on it show up in this
     * wrapper's getters.
     */
    public HRMachineWorkStopTime getMachineWorkStop()
    {
        return delegate;
    }

    public boolean isChanged()
    {
        return this.isChanged;
    }

    public void setChanged( boolean isChanged )
    {
        this.isChanged = isChanged;
    }

    public boolean isNew()
    {
        return this.isNew;
    }

    public void setNew( boolean isNew )
    {
        this.isNew = isNew;
    }

    public String getNo()
    {
        // Throws NullPointerException when the record has no number; HRMachineWorkStopTimeSorter
        // parses this text back into an Integer for numeric ordering.
        return delegate.getNo().toString();
    }

    public void setNo( Integer no )
    {
        delegate.setNo( no );
    }

    public String getVessel()
    {
        return NullChecker.fixNullString( delegate.getVessel() );
    }

    public void setVessel(String vessel)
    {
        delegate.setVessel( vessel );
    }

    public String getVoyage()
    {
        return NullChecker.fixNullString( delegate.getVoyage() );
    }

    public void setVoyage(String voyage)
    {
        delegate.setVoyage( voyage );
    }

    public String getMachineNumber()
    {
        return NullChecker.fixNullString( delegate.getMachineNumber() );
    }

    public void setMachineNumber(String machineNumber)
    {
        delegate.setMachineNumber( machineNumber );
    }

    public String getSequence()
    {
        // A null sequence is replaced by 0 before conversion, so an unset sequence reads as 0
        // rather than whatever fixNullString yields for null.
        return NullChecker.fixNullString( delegate.getSequence() == null ? 0 : delegate.getSequence() );
    }

    public void setSequence(Integer sequence)
    {
        delegate.setSequence( sequence );
    }

    public String getActualGang()
    {
        return NullChecker.fixNullString( delegate.getActualGang() );
    }

    public void setActualGang(String gang)
    {
        delegate.setActualGang( gang );
    }

    public String getCode()
    {
        return NullChecker.fixNullString( delegate.getCode() );
    }

    public void setCode(String machineStopCode)
    {
        delegate.setCode( machineStopCode );
    }

    public String getCodeDescription()
    {
        return NullChecker.fixNullString( delegate.getCodeDescription() );
    }

    public void setCodeDescription( String description )
    {
        delegate.setCodeDescription( description );
    }

    /**
     * Dates and times are stored and returned as strings, so the sorter hands them over as text,
     * not as date values.
     */
    public String getStartDate()
    {
        return NullChecker.fixNullString( delegate.getStartDate() );
    }

    public void setStartDate(String startDate)
    {
        delegate.setStartDate( startDate );
    }

    public String getStartTime()
    {
        return NullChecker.fixNullString( delegate.getStartTime() );
    }

    public void setStartTime(String startTime)
    {
        delegate.setStartTime( startTime );
    }

    public String getEndDate()
    {
        return NullChecker.fixNullString( delegate.getEndDate() );
    }

    public void setEndDate(String endDate)
    {
        delegate.setEndDate( endDate );
    }

    public String getEndTime()
    {
        return NullChecker.fixNullString( delegate.getEndTime() );
    }

    public void setEndTime(String endTime)
    {
        delegate.setEndTime( endTime );
    }

    /**
     * The interval is kept as a string here, unlike the Integer interval summary in the outage
     * summary wrapper.
     */
    public String getInterval()
    {
        return NullChecker.fixNullString( delegate.getInterval() );
    }

    public void setInterval(String interval)
    {
        delegate.setInterval( interval );
    }

    public String getInputid()
    {
        return NullChecker.fixNullString( delegate.getInputid() );
    }

    public void setInputid(String inputid)
    {
        delegate.setInputid( inputid );
    }

    public String getGantryCraneUserid()
    {
        return NullChecker.fixNullString( delegate.getGantryCraneUserid() );
    }

    public void setGantryCraneUserid(String driverId)
    {
        delegate.setGantryCraneUserid( driverId );
    }

    public String getSpecialQuantity()
    {
        // Same null-to-0 rule as getSequence: an unset special quantity reads as 0.
        return NullChecker.fixNullString( delegate.getSpecialQuantity() == null ? 0 : delegate.getSpecialQuantity() );
    }

    public void setSpecialQuantity(Integer specialQuantity)
    {
        delegate.setSpecialQuantity( specialQuantity );
    }

    public String getRemark()
    {
        return NullChecker.fixNullString( delegate.getRemark() );
    }

    public void setRemark(String remark)
    {
        delegate.setRemark( remark );
    }

    public String getInputDate()
    {
        return NullChecker.fixNullString( delegate.getInputDate() );
    }

    public void setInputDate(String inputDate)
    {
        delegate.setInputDate( inputDate );
    }

    public String getInputTime()
    {
        return NullChecker.fixNullString( delegate.getInputTime() );
    }

    public void setInputTime(String inputTime)
    {
        delegate.setInputTime( inputTime );
    }

    /**
     * Unlike the display getters above, the audit and bookkeeping getters from here down return
     * the record's value as is, without fixNullString, so a null passes through unchanged.
     */
    public String getCreateUserId()
    {
        return delegate.getCreateUserId();
    }

    public void setCreateUserId( String userId )
    {
        delegate.setCreateUserId( userId );
    }

    public String getUpdateUserId()
    {
        return delegate.getUpdateUserId();
    }

    public void setUpdateUserId( String userId )
    {
        delegate.setUpdateUserId( userId );
    }

    public String getCreateDateTime()
    {
        return delegate.getCreateDateTime();
    }

    public void setCreateDateTime( String datetime )
    {
        delegate.setCreateDateTime( datetime );
    }

    public String getUpdateDateTime()
    {
        return delegate.getUpdateDateTime();
    }

    public void setUpdateDateTime( String datetime )
    {
        delegate.setUpdateDateTime( datetime );
    }

    public String getTerminalCode()
    {
        return delegate.getTerminalCode();
    }

    public void setTerminalCode( String terminalCode )
    {
        delegate.setTerminalCode( terminalCode );
    }

    /**
     * The crud value is passed through untouched; this wrapper does not derive it from the changed
     * or new flags.
     */
    public String getCrud()
    {
        return delegate.getCrud();
    }

    public void setCrud( String crud )
    {
        delegate.setCrud( crud );
    }
}
