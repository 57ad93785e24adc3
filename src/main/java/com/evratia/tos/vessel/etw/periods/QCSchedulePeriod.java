/*
 * Fixed-time period of type QC_SCHDULE for a crane on a voyage, with start and end set either as
 * yyyyMMddHHmmss strings or as epoch milliseconds. Its duration is derived from end minus start
 * and never from the value given to setPeriod.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class QCSchedulePeriod extends OpusObject implements IPeriod,Serializable {
	private static final long serialVersionUID = 5517572008974165648L;

	private long seconds;
	private long startTime;
	private long endTime;

	
	@Override
	public PeriodLinkKey getPeriodLinkKey() {
		// The own id is null, so isChild returns false when called on this key, and a parent id of
		// "" links it under no named parent.
		return new PeriodLinkKey("",null);
	}
	
	@Override
	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}
	
    public void setStartTime(String startStrTime){
		Date startDate = null;
		try {
			startDate = formatter.parse(startStrTime);
		} catch (ParseException e) {
			e.printStackTrace();
			// A bad start string sets the start to Long.MAX_VALUE, so end minus start is negative
			// and getPeriod yields 0.
			this.startTime = Long.MAX_VALUE;
		}
		if(startDate!=null){
			this.startTime = startDate.getTime();
		}
    }

    public void setEndTime(String endStrTime){
		Date endDate = null;
		try {
			endDate = formatter.parse(endStrTime);
		} catch (ParseException e) {
			// A bad end string sets the end to -1 without printing a trace; with any non-negative
			// start, getPeriod then returns 0.
			this.endTime =-1;
		}
		if(endDate!=null){
			this.endTime = endDate.getTime();
		}
    }
  
	
	public void setStartTimeToLong(long startTime){
		this.startTime = startTime;
	}
	
	public void setEndTimeToLong (long endTime){
		this.endTime = endTime;
	}
	
    
	/**
	 * Starts as a new VoyageID, so the getter returns non-null until a caller sets null.
	 */
	private VoyageID voaygeId = new VoyageID();

	private String seqNo;
	private String qcId;

	public VoyageID getVoaygeId() {
		return voaygeId;
	}

	public void setVoaygeId(VoyageID voaygeId) {
		this.voaygeId = voaygeId;
	}

	public String getQcId() {
		return qcId;
	}

	public void setQcId(String qcId) {
		this.qcId = qcId;
	}

	@Override
    public long getPeriod() {
		// The result is in milliseconds when the times come from the string setters; for example,
		// 08:00:00 to 08:30:00 on the same day gives 1800000. Negative spans, including
		// both-unparsable times, are clamped to 0.
		long period = endTime -startTime;
		if(period < 0){
			period =  0;
		}
		return period;
	}

	@Override
    public float getSeq() {
		return 0;
	}

	@Override
    public List<IPeriod> getPeriods() {
		return null;
	}

	@Override
    public void setPeriod(long seconds) {
		// Stored but never read by getPeriod.
		this.seconds = seconds;
	}

	@Override
    public Location getLocation() {
		return null;
	}

	@Override
    public PeriodType getPeriodType() {
		return PeriodType.QC_SCHDULE;
	}

	@Override
    public void addPeriod(IPeriod period) {
	}

	public String getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

}
