/*
 * Groups the periods worked from one job queue on a voyage, keyed under the queue's machine id, or
 * UNKNOWN when that is blank, with the queue id as its own id. Its duration is a running total:
 * addPeriod adds each child's duration and removePeriods subtracts it. Children are kept sorted by
 * sequence, with unsequenced ones last.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.plan.jobqueue.JobQueue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VesselQueuePeriod implements IPeriod, Serializable {
	private static final long serialVersionUID = 1544796266308539227L;

	
	static class SequenceComparator implements Comparator<IPeriod>, Serializable{

		private static final long serialVersionUID = 3446077341825677394L;

		@Override
		public int compare(IPeriod o1, IPeriod o2) {
			// periods without a sequence (0) are ordered last
			float seq1  = o1.getSeq() == 0 ? 99999 : o1.getSeq();
			float seq2  = o2.getSeq() == 0 ? 99999 : o2.getSeq();
			
			// For example, sequences 3, 0 and 1 sort as 1, 3, 0; a real sequence above 99999 would
			// sort after the zeros.
			return Float.compare(seq1, seq2);
		}
	}
	
	@Override
	public PeriodLinkKey getPeriodLinkKey() {
		String pKey = queue.getMachineID().getId(); 
		if(pKey == null || "".equals(pKey)){
		    pKey="UNKNOWN"; 
		}
		return new PeriodLinkKey(pKey, queue.getQueueId());
	};

	List<IPeriod> periods = new ArrayList<IPeriod>();
	SequenceComparator sequenceComparator = new SequenceComparator();

	private long seconds;
	private long startTime;
	VoyageID voyageId;
	JobQueue queue;

	public VesselQueuePeriod(VoyageID voyageId, JobQueue queue) {
		String pKey = queue.getMachineID().getId(); 
		if(pKey == null || "".equals(pKey)){
		    pKey="UNKNOWN"; 
		}
		this.voyageId = voyageId;
		this.queue = queue;
	}

	@Override
    public long getPeriod() {
		return seconds;
	}

	@Override
    public void setPeriod(long seconds) {
		this.seconds = seconds;
	}

	public JobQueue getJobQueue() {
		return queue;
	}

	public List<IPeriod> getPeriods(IPeriod period) {
		return Collections.unmodifiableList(periods);
	}

	@Override
	public void addPeriod(IPeriod period) {
		periods.add(period);
		// The child's duration is read only when it is added, so a later change to it does not
		// update this total.
		this.seconds = this.getPeriod() + period.getPeriod();
		Collections.sort(periods,sequenceComparator);
	}

	
	public void removePeriods(IPeriod period) {
		// Uses the child's duration at removal time, so the total falls by exactly what addPeriod
		// added only if that duration has not changed since.
		this.seconds = this.getPeriod() - period.getPeriod();
		periods.remove(period);
	}
		
	@Override
    public float getSeq() {
		// The sequence comes from the queue's QC sequence, so a CraneWorkingPeriod orders its
		// queues by that value.
		return this.getJobQueue().getQcSeq();
	}

	@Override
    public List<IPeriod> getPeriods() {
		Collections.sort(periods,sequenceComparator);
		// Returns the live sorted list, unlike getPeriods(IPeriod), which wraps it read-only;
		// editing it directly bypasses the running total.
		return periods;
	}

	@Override
    public Location getLocation() {
		Location loc = new Location(Location.VESSEL);
		// Throws StringIndexOutOfBoundsException if the queue id is shorter than two characters.
		loc.setPsnIdxNo1(this.getJobQueue().getQueueId().substring(0, 2));
		return loc;
	}

	@Override
	public String toString() {
		return this.getJobQueue().getMachineID().getId() + ": "
				+ this.getJobQueue().getQueueId();
	};

	@Override
    public PeriodType getPeriodType() {
		return PeriodType.QUEUE;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;

	}

	@Override
	public long getStartTime() {
		return startTime;
	}
}
