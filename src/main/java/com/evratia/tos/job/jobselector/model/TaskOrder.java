/*
 * Holds one job order as a mutable, serializable bean: equipment and sequence identifiers, job
 * type and status, timing and rank values, positions and vehicle details. Every accessor reads or
 * writes its field with no checks, so unset object fields stay null and numeric ones stay zero.
 * Two predicates classify the order by comparing its job-type string with JobType constant values.
 * toStringKey joins the sequence and equipment fields into one key. jobType and those key fields
 * must be set before these are called to give meaningful results.
 */
package com.evratia.tos.job.jobselector.model;

import com.evratia.tos.loc.Position;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements Serializable, so every non-transient field is written with the object, including the
 * Position and Calendar values; a Position held here must itself be serializable or writing the
 * object fails.
 */
public class TaskOrder implements Serializable{
	/**
	 * Pinned so the serialized form's version stays the same when the class is recompiled; keep it
	 * unless the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 4050259495241595456L;
	
	private String eqNo;
	private String eqSeq;
	private String jobSeqNo;
	private String tcId;
	private String jobType;
	private String jobStatus;
	private String tcPrior;
	private Date tcPriorDateTime;
	private Date etwDateTime;
	private Date activeDateTime;
	private String queueName;
	private String etwRank;
	private int waitTime;
	private Calendar curDateTime;
	private int hotJobRank;
	private Position jobToPosition;
	/**
	 * Kept separately from jobToPosition; neither setter updates the other, so callers must set
	 * both if both are read.
	 */
	private String strJobToPosition;
	private Position cntrCurPosition;
	private Position position;
	private String foreAfter;
	private String cntrIso;
	private String ytNo;
	private String regoNo;
	private String aprchLane;
	private int chssIdxNo;	
	private String plugSts;
	private String qcId;
	private boolean urgentWork;
	
	private int waitingCount;
	
	public String getEqNo() {
		return eqNo;
	}
	public void setEqNo(String eqNo) {
		this.eqNo = eqNo;
	}
	public String getEqSeq() {
		return eqSeq;
	}
	public void setEqSeq(String eqSeq) {
		this.eqSeq = eqSeq;
	}
	public String getJobSeqNo() {
		return jobSeqNo;
	}
	public void setJobSeqNo(String jobSeqNo) {
		this.jobSeqNo = jobSeqNo;
	}
	public String getTcId() {
		return tcId;
	}
	public void setTcId(String tcId) {
		this.tcId = tcId;
	}
	public String getJobType() {
		return jobType;
	}
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}
	public String getJobStatus() {
		return jobStatus;
	}
	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}
	public String getTcPrior() {
		return tcPrior;
	}
	public void setTcPrior(String tcPrior) {
		this.tcPrior = tcPrior;
	}
	public Date getEtwDateTime() {
		return etwDateTime;
	}
	public void setEtwDateTime(Date etwDateTime) {
		this.etwDateTime = etwDateTime;
	}
	public Date getActiveDateTime() {
		return activeDateTime;
	}
	public void setActiveDateTime(Date activeDateTime) {
		this.activeDateTime = activeDateTime;
	}
	public String getQueueName() {
		return queueName;
	}
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}
	public String getEtwRank() {
		return etwRank;
	}
	public void setEtwRank(String etwRank) {
		this.etwRank = etwRank;
	}
	public int getWaitTime() {
		return waitTime;
	}
	public void setWaitTime(int waitTime) {
		this.waitTime = waitTime;
	}
	public Position getJobToPosition() {
		return jobToPosition;
	}
	public void setJobToPosition(Position jobToPosition) {
		this.jobToPosition = jobToPosition;
	}
	public Position getCntrCurPosition() {
		return cntrCurPosition;
	}
	public void setCntrCurPosition(Position cntrCurPosition) {
		this.cntrCurPosition = cntrCurPosition;
	}
	public Position getPosition() {
		return position;
	}
	public void setPosition(Position position) {
		this.position = position;
	}
	public Calendar getCurDateTime() {
		return curDateTime;
	}
	public void setCurDateTime(Calendar curDateTime) {
		this.curDateTime = curDateTime;
	}
	public int getHotJobRank() {
		return hotJobRank;
	}
	public void setHotJobRank(int hotJobRank) {
		this.hotJobRank = hotJobRank;
	}
	public String getStrJobToPosition() {
		return strJobToPosition;
	}
	public void setStrJobToPosition(String strJobToPosition) {
		this.strJobToPosition = strJobToPosition;
	}
	public String getCntrIso() {
		return cntrIso;
	}
	public void setCntrIso(String cntrIso) {
		this.cntrIso = cntrIso;
	}
	public String getForeAfter() {
		return foreAfter;
	}
	public void setForeAfter(String foreAfter) {
		this.foreAfter = foreAfter;
	}
	public String getYtNo() {
		return ytNo;
	}
	public void setYtNo(String ytNo) {
		this.ytNo = ytNo;
	}
	public String getRegoNo() {
		return regoNo;
	}
	public void setRegoNo(String regoNo) {
		this.regoNo = regoNo;
	}
	public String getAprchLane() {
		return aprchLane;
	}
	public void setAprchLane(String aprchLane) {
		this.aprchLane = aprchLane;
	}
	public int getChssIdxNo() {
		return chssIdxNo;
	}
	public void setChssIdxNo(int chssIdxNo) {
		this.chssIdxNo = chssIdxNo;
	}
	public String getPlugSts() {
		return plugSts;
	}
	public void setPlugSts(String plugSts) {
		this.plugSts = plugSts;
	}
	public Date getTcPriorDateTime() {
		return tcPriorDateTime;
	}
	public void setTcPriorDateTime(Date tcPriorDateTime) {
		this.tcPriorDateTime = tcPriorDateTime;
	}
	public String getQcId() {
		return qcId;
	}
	public void setQcId(String qcId) {
		this.qcId = qcId;
	}
	public int getWaitingCount() {
		return waitingCount;
	}
	public void setWaitingCount(int waitingCount) {
		this.waitingCount = waitingCount;
	}
	/**
	 * True only when jobType equals the value of the LOAD, GATE_OUT, MOVE_OUT or RAIL_MOVE_OUT
	 * constant; a null jobType matches none and yields false. A LOAD order is also a vessel job,
	 * so both predicates can hold at once.
	 */
	public boolean isYardOutJob() {
		if (JobType.LOAD.getValue().equals(this.jobType) 
				|| JobType.GATE_OUT.getValue().equals(this.jobType) 
				|| JobType.MOVE_OUT.getValue().equals(this.jobType)
				|| JobType.RAIL_MOVE_OUT.getValue().equals(this.jobType)){
			return true;
		}		
		return false;
	}
	/**
	 * True only when jobType equals the LOAD, DISCHARGE, LOAD_CANCEL or AUTO_REHANDLE constant
	 * value; equals is called on the constant's value, so a null jobType gives false rather than
	 * throwing.
	 */
	public boolean isVesselJob() {
		if (JobType.LOAD.getValue().equals(this.jobType) 
				|| JobType.DISCHARGE.getValue().equals(this.jobType) 
				|| JobType.LOAD_CANCEL.getValue().equals(this.jobType)
				|| JobType.AUTO_REHANDLE.getValue().equals(this.jobType)
				){
			return true;
		}		
		return false;
	}
	public boolean isUrgentWork() {
		return urgentWork;
	}
	public void setUrgentWork(boolean urgentWork) {
		this.urgentWork = urgentWork;
	}
	/**
	 * Joins jobSeqNo, eqNo and eqSeq in that order with no separator, and a null field appears as
	 * the four letters null; for example jobSeqNo 7, eqNo QC1 and eqSeq 2 give 7QC12.
	 */
	public String toStringKey() {
		return this.jobSeqNo + this.eqNo + this.eqSeq;
	}
}
