/*
 * Period of type USER_DELAY tied to one job queue and linked under the queue id, with a settable
 * duration and a fixed sequence of 0.1. Its location is a vessel location built from the first two
 * characters of the queue id.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.container.Location;
import com.evratia.tos.plan.jobqueue.JobQueue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserQueueDelayPeriod implements IPeriod, Serializable {
	private static final long serialVersionUID = 1544796266308539227L;

	
	JobQueue  queue;

	@Override
	public PeriodLinkKey getPeriodLinkKey() {
		return new PeriodLinkKey(queue.getQueueId(), null);
	};

	List<IPeriod> periods = new ArrayList<IPeriod>();
	private long seconds;
	
	public UserQueueDelayPeriod(JobQueue queue) {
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

	/**
	 * Ignores its argument and returns a read-only view of the child list; addPeriod leaves that
	 * list unchanged, and only the live list from getPeriods() can alter it.
	 */
	public List<IPeriod> getPeriods(IPeriod period) {
		return Collections.unmodifiableList(periods);
	}

	@Override
    public float getSeq() {
		// Because 0.1 is non-zero, VesselQueuePeriod's comparator places this before any child
		// with a sequence of 1 or more.
		return 0.1f;
	}

	@Override
    public List<IPeriod> getPeriods() {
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
		return PeriodType.USER_DELAY;
	}

	@Override
	public void addPeriod(IPeriod period) {
	}

	@Override
	public long getStartTime() {
		return 0;
	}

}
