/*
 * Leaf period of type QC_SCHDULE_GAP for one crane, carrying a settable duration and a start and
 * end time in whatever units callers pass. The duration is stored separately and is not computed
 * from start and end.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.container.Location;

import java.io.Serializable;
import java.util.List;

public class QCScheduleGapPeriod implements IPeriod, Serializable {
	private static final long serialVersionUID = -4986286733033535447L;

	private long seconds;
	private long startTime;
	private long endTime;
	private String qcId;

	public QCScheduleGapPeriod(String qcId) {
		this.qcId = qcId;
	}

	@Override
    public long getPeriod() {
		return seconds;
	}

	@Override
	public PeriodLinkKey getPeriodLinkKey() {
		// The suffix differs from the QCMovementPeriod suffix, so the keys of the two for the same
		// crane differ.
		return new PeriodLinkKey(qcId, qcId + "QCScheduleGapPeriod");
	}

	@Override
	public long getStartTime() {
		return startTime;
	}
	public void setStartTime(long startTime){
		this.startTime = startTime;
	}
	public long getEndTime(){
		return endTime;
	}
	public void setEndTime(long endTime){
		this.endTime = endTime;
	}

	@Override
    public float getSeq() {
		// A fixed sequence of 0 makes VesselQueuePeriod's comparator sort this last and
		// CraneWorkingPeriod's sort it ahead of positive sequences.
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
		return PeriodType.QC_SCHDULE_GAP;
	}

	@Override
    public void addPeriod(IPeriod period) {
	}

}
