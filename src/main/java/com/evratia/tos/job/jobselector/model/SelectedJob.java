/*
 * A scored job candidate. The eqNo, eqSeq and jobSeqNo key and the total value are fixed by the
 * constructor, while the TaskOrder, Mover and score log list can be replaced through setters. The
 * score log is null until setScoreLog is called.
 */
package com.evratia.tos.job.jobselector.model;

import java.io.Serializable;
import java.util.List;

public class SelectedJob implements Serializable {

	private static final long serialVersionUID = 8780585712417727839L;
	
	private String eqNo;
	private String eqSeq;
	private String jobSeqNo;
	private TaskOrder taskOrder;
	private Mover mover;
	private double totValue;
	
	private List<JobScoreLog> scoreLog;
	
	/**
	 * @return the taskOrder
	 */
	public TaskOrder getTaskOrder() {
		return taskOrder;
	}
	/**
	 * @param taskOrder the taskOrder to set
	 */
	public void setTaskOrder(TaskOrder taskOrder) {
		this.taskOrder = taskOrder;
	}
	/**
	 * @return the mover
	 */
	public Mover getMover() {
		return mover;
	}
	/**
	 * @param mover the mover to set
	 */
	public void setMover(Mover mover) {
		this.mover = mover;
	}
	public String getEqNo() {
		return eqNo;
	}
	public String getEqSeq() {
		return eqSeq;
	}
	public String getJobSeqNo() {
		return jobSeqNo;
	}
	
	/**
	 * Orders the key as jobSeqNo, eqNo, eqSeq with no separator. For example, eqNo "Q1", eqSeq "2"
	 * and jobSeqNo "J5" give "J5Q12".
	 */
	public String toStringKey() {
		return this.jobSeqNo
				+ this.eqNo
				+ this.eqSeq;
	}	
	public double getTotValue() {
		return totValue;
	}
	
	public List<JobScoreLog> getScoreLog() {
		return scoreLog;
	}
	public void setScoreLog(List<JobScoreLog> scoreLog) {
		this.scoreLog = scoreLog;
	}
	public SelectedJob(String eqNo, String eqSeq, String jobSeqNo, TaskOrder taskOrder, Mover mover, double value) {
		super();
		this.eqNo = eqNo;
		this.eqSeq = eqSeq;
		this.jobSeqNo = jobSeqNo;
		this.taskOrder = taskOrder;
		this.mover = mover;
		this.totValue = value;
	}
	@Override
	public String toString() {
		// Omits taskOrder, mover and scoreLog.
		return "SelectedJob  [ eqNo=" + eqNo + ", eqSeq=" + eqSeq + ", jobSeqNo=" + jobSeqNo + ", totValue=" + totValue +"]";
	}

	
	
}
