/*
 * Leaf period of type QC_MOVEMENT for one crane at a given sequence, holding only a settable
 * duration; it has no start time, location or children.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.container.Location;

import java.io.Serializable;
import java.util.List;

public class QCMovementPeriod implements IPeriod, Serializable {
	private static final long serialVersionUID = 1L;

	private long seconds;
	private float seq;
	private String qcId;

	public QCMovementPeriod(String qcId, float seq) {
		this.qcId = qcId;
		this.seq = seq;
	}

	@Override
	public long getPeriod() {
		return seconds;
	}

	@Override
	public PeriodLinkKey getPeriodLinkKey() {
		// The parent is the QC id, and the own id is the QC id with a fixed suffix; for example,
		// QC "Q1" gives the id "Q1QCMovementPeriod".
		return new PeriodLinkKey(qcId, qcId + "QCMovementPeriod");
	}

	@Override
	public long getStartTime() {
		return 0;
	}

	@Override
	public float getSeq() {
		return seq;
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
		return PeriodType.QC_MOVEMENT;
	}

	@Override
	public void addPeriod(IPeriod child) {

	}
}
