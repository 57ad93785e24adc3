/*
 * Fixed-time period of type QC_STOPPAGE for a crane on a voyage; start and end are parsed from
 * yyyyMMddHHmmss strings, while the duration is whatever setPeriod last stored, independent of
 * those times.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class QCStoppagePeriod implements IPeriod,Serializable{
	
	@Override
	public PeriodLinkKey getPeriodLinkKey() {
		// The parent is the QC id and there is no own id, so this period can hang under a key
		// whose own id is that QC id, such as a CraneWorkingPeriod's, but it can never be a
		// parent.
		return new PeriodLinkKey(qcId,null);
	}

	private long seconds;
	private long startTime;
	private long endTime;
  
	private VoyageID voaygeId = new VoyageID();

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
		return seconds;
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
		this.seconds = seconds;

	}

	@Override
    public Location getLocation() {
		return null;
	}

	@Override
    public PeriodType getPeriodType() {
		return PeriodType.QC_STOPPAGE;
	}

	@Override
    public void addPeriod(IPeriod period) {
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
			// On a parse failure the start keeps its previous value, 0 if never set, whereas
			// setEndTime writes -1.
			e.printStackTrace();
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
			// No stack trace is printed here; -1 marks an unparsable end.
			this.endTime =-1;
		}
		if(endDate!=null){
			this.endTime = endDate.getTime();
		}
    }
 
	
}
