/*
 * Holds one crane's schedule as a quay crane ID and start and finish times, with plain getters and
 * setters that store values exactly as given.
 */
package com.evratia.tos.cwp.ui.properties;

public class CraneScheduleProperties {
	private String qcId;
	/**
	 * Stored as a raw long with no unit fixed here, and nothing in this class checks that the
	 * start comes before the finish.
	 */
	private long scheduleStartDateTime;
	private long scheduleFinishDateTime;

	public String getQcId() {
		return qcId;
	}

	public void setQcId(String qcId) {
		this.qcId = qcId;
	}

	public long getScheduleStartDateTime() {
		return scheduleStartDateTime;
	}

	public void setScheduleStartDateTime(long scheduleStartDateTime) {
		this.scheduleStartDateTime = scheduleStartDateTime;
	}

	public long getScheduleFinishDateTime() {
		return scheduleFinishDateTime;
	}

	public void setScheduleFinishDateTime(long scheduleFinishDateTime) {
		this.scheduleFinishDateTime = scheduleFinishDateTime;
	}
}
