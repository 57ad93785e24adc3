/*
 * A serializable record of one run under a schedule. It is linked by scheduleId and carries start
 * time, progress text, per-job-type counts, timing figures, status, name and a delete flag. Each
 * field has a plain getter and setter. The manager interface returns lists of these records and
 * the latest completed one for an item.
 */
package com.evratia.tos.yard.forecasting.scheduler;

import java.io.Serializable;
import java.util.List;

public class YFThreadInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Same kind of value as the scheduleId that stopThread takes together with threadId.
	 */
	private long scheduleId;
	private long threadId;
	private long startTime;
	private String progess;
	/**
	 * The list reference is stored and returned as given, so it is null until set, and changes
	 * made through it affect this record.
	 */
	private List<JobCompleteRatio> jobCompleteRatios;
	/**
	 * Plain longs with no unit enforced here; each reads 0 until set.
	 */
	private long estFinishTime;
	private long processingTime;
	private long durationTime;
	private boolean isDelete;
	
	private String threadStatus;
	private String threadName;
	
	public long getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(long scheduleId) {
		this.scheduleId = scheduleId;
	}

	public long getThreadId() {
		return threadId;
	}

	public void setThreadId(long threadId) {
		this.threadId = threadId;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public String getProgess() {
		return progess;
	}

	public void setProgess(String progess) {
		this.progess = progess;
	}

	public List<JobCompleteRatio> getJobCompleteRatios() {
		return jobCompleteRatios;
	}

	public void setJobCompleteRatios(List<JobCompleteRatio> jobCompleteRatios) {
		this.jobCompleteRatios = jobCompleteRatios;
	}

	public long getEstFinishTime() {
		return estFinishTime;
	}

	public void setEstFinishTime(long estFinishTime) {
		this.estFinishTime = estFinishTime;
	}

	public long getProcessingTime() {
		return processingTime;
	}

	public void setProcessingTime(long processingTime) {
		this.processingTime = processingTime;
	}

	/**
	 * The accessor pair follows JavaBeans boolean naming, so bean tools see a property called
	 * delete.
	 */
	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}

	public String getThreadStatus() {
		return threadStatus;
	}

	public void setThreadStatus(String threadStatus) {
		this.threadStatus = threadStatus;
	}

	public String getThreadName() {
		return threadName;
	}

	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}

	public long getDurationTime() {
		return durationTime;
	}

	public void setDurationTime(long durationTime) {
		this.durationTime = durationTime;
	}
	
	
	
}
