/*
 * Groups the periods worked by one quay crane on one voyage, keyed by voyage and QC id, and keeps
 * its children in ascending getSeq order. It has no duration or start of its own: getPeriod and
 * getStartTime return 0, and setPeriod does nothing.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CraneWorkingPeriod implements IPeriod, Serializable {
	
	public static final String UNKNOWN = "UNKNOWN"; 
	VoyageID voyageId;
	String qcId;
	/**
	 * Plain ascending order by getSeq; unlike VesselQueuePeriod's comparator, a sequence of 0
	 * sorts first, not last.
	 */
	static class SequenceComparator implements Comparator<IPeriod>, Serializable {

		@Override
		public int compare(IPeriod o1, IPeriod o2) {
			return Float.compare(o1.getSeq(), o2.getSeq());
		}
	}

	@Override
	public PeriodLinkKey getPeriodLinkKey() {
		// The own id is the QC id, so PeriodLinkKey.isChild matches children whose parent id
		// equals that QC id.
		return new PeriodLinkKey(voyageId.toString(), qcId);
	};

	List<IPeriod> periods = new ArrayList<IPeriod>();

	public CraneWorkingPeriod(VoyageID voyageId, String qcId) {
		this.voyageId = voyageId;
		this.qcId = qcId;
	}

	@Override
	public long getPeriod() {
		return 0;
	}

	public String getQcId() {
		return qcId;
	}

	@Override
	public void setPeriod(long seconds) {

	}

	@Override
	public float getSeq() {
		return -1;
	}

	@Override
	public List<IPeriod> getPeriods() {
		Collections.sort(periods, new SequenceComparator());
		// The list is sorted again on read and wrapped read-only; use addPeriod or removePeriods
		// to change it.
		return Collections.unmodifiableList(periods);
	}

	@Override
	public void addPeriod(IPeriod period) {
		periods.add(period);
		Collections.sort(periods, new SequenceComparator());
	}

	public void removePeriods(IPeriod period) {
		periods.remove(period);
	}

	@Override
	public Location getLocation() {
		return null;
	}

	@Override
	public PeriodType getPeriodType() {
		return PeriodType.QC_WORKING;
	}
	@Override
	public long getStartTime() {
		return 0;
	}

}
