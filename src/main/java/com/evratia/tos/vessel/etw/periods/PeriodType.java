/*
 * Lists period kinds, each flagged as fixed-time or not; only QC_SCHDULE, QC_SCHDULE_GAP and
 * QC_STOPPAGE are fixed.
 */
package com.evratia.tos.vessel.etw.periods;

public enum PeriodType {
	CNTR(false), QUEUE(false), QC_MOVEMENT(false), QC_SCHDULE(true), QC_SCHDULE_GAP(
			true), QC_STOPPAGE(true), QC_WORKING(false),USER_DELAY(false);

	PeriodType(boolean isFixedTime) {
		this.isFixedTime = isFixedTime;
	}

	boolean isFixedTime;

	public boolean isFixedTime() {
		return isFixedTime;
	}
}
