/*
 * Holds one job queue entry of a vessel voyage, and the crane assigned to it, as mutable
 * properties that callers fill through setters and read back through getters. No method computes,
 * checks or converts anything. Each setter writes exactly one field, so values stay as given until
 * set again.
 */
package com.evratia.tos.document;

import com.evratia.tos.core.model.OpusObject;

/**
 * Silences any raw-type warning from extending OpusObject without type arguments; it changes
 * nothing at run time.
 */
@SuppressWarnings("rawtypes")
public class JobSchedule extends OpusObject{

	/**
	 * Java serialization compares this fixed value when reading an object back, so changing it
	 * makes older serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7765436603247975755L;
	
	private String jobQueVessel;
	private String jobQueVoyage;
	private String jobQueQueuename;
	private String jobQueCraneno;
	/**
	 * The int fields default to 0 when never set, so a caller cannot tell an unset count from a
	 * real zero.
	 */
	private int jobQueSeq;
	private int jobQueTotalqty;
	private int jobQuePlanqty;
	private int jobQueCompqty;
	/**
	 * Dates and times are kept as separate strings with no format enforced here, so any ordering
	 * or parsing depends on how callers fill them.
	 */
	private String jobQuePlndDate;
	private String jobQuePlndTime;
	private String jobQueWkstDate;
	private String jobQueWkstTime;
	private String jobQueCompDate;
	private String jobQueCompTime;
	private String jobQueCompflag;
	private String jobQueAfterrsn;
	private int jobQueAfterstop;
	private String jobQueActiveyn;
	/**
	 * A String field distinct from the int jobQuePlanqty above: the two accessor pairs differ only
	 * in the case of one letter, and setting either one leaves the other unchanged.
	 */
	private String jobQuePlanQty;
	private String jobQueDisload; //양하는 언로드 적하는 로드

	//작업크레인
	private String jobCraneCraneNo;
	/**
	 * The crane's start and end are also split into date and time strings, independent of the
	 * queue's planned, start and completion values.
	 */
	private String jobCraneStartDate;
	private String jobCraneStartTime;
	private String jobCraneEndDate;
	private String jobCraneEndTime;
	/**
	 * Crane vessel and voyage are separate from jobQueVessel and jobQueVoyage, and nothing here
	 * keeps the two pairs equal.
	 */
	private String jobCraneVessel;
	private String jobCraneVoyage;
	
	/**
	 * Returns the String plan quantity, which is null until setJobQuePlanQty is called, whatever
	 * the int plan quantity holds.
	 */
	public String getJobQuePlanQty() {
		return jobQuePlanQty;
	}
	public void setJobQuePlanQty(String jobQuePlanQty) {
		this.jobQuePlanQty = jobQuePlanQty;
	}
	public String getJobQueVessel() {
		return jobQueVessel;
	}
	public String getJobQueVoyage() {
		return jobQueVoyage;
	}
	public String getJobQueQueuename() {
		return jobQueQueuename;
	}
	public String getJobQueCraneno() {
		return jobQueCraneno;
	}
	public int getJobQueSeq() {
		return jobQueSeq;
	}
	public int getJobQueTotalqty() {
		return jobQueTotalqty;
	}
	/**
	 * Returns the int field. The setter of the same name writes this field, so a value passed to it
	 * comes back from here.
	 */
	public int getJobQuePlanqty() {
		return jobQuePlanqty;
	}
	public int getJobQueCompqty() {
		return jobQueCompqty;
	}
	public String getJobQuePlndDate() {
		return jobQuePlndDate;
	}
	public String getJobQuePlndTime() {
		return jobQuePlndTime;
	}
	public String getJobQueWkstDate() {
		return jobQueWkstDate;
	}
	public String getJobQueWkstTime() {
		return jobQueWkstTime;
	}
	public String getJobQueCompDate() {
		return jobQueCompDate;
	}
	public String getJobQueCompTime() {
		return jobQueCompTime;
	}
	public String getJobQueCompflag() {
		return jobQueCompflag;
	}
	public String getJobQueAfterrsn() {
		return jobQueAfterrsn;
	}
	public int getJobQueAfterstop() {
		return jobQueAfterstop;
	}
	public String getJobQueActiveyn() {
		return jobQueActiveyn;
	}
	
	public String getJobQueDisload() {
		return jobQueDisload;
	}
	public void setJobQueVessel(String jobQueVessel) {
		this.jobQueVessel = jobQueVessel;
	}
	public void setJobQueVoyage(String jobQueVoyage) {
		this.jobQueVoyage = jobQueVoyage;
	}
	public void setJobQueQueuename(String jobQueQueuename) {
		this.jobQueQueuename = jobQueQueuename;
	}
	public void setJobQueCraneno(String jobQueCraneno) {
		this.jobQueCraneno = jobQueCraneno;
	}
	public void setJobQueSeq(int jobQueSeq) {
		this.jobQueSeq = jobQueSeq;
	}
	public void setJobQueTotalqty(int jobQueTotalqty) {
		this.jobQueTotalqty = jobQueTotalqty;
	}
	/**
	 * Takes an int and leaves the String jobQuePlanQty untouched, so callers reading the String
	 * getter will not see this value.
	 */
	public void setJobQuePlanqty(int jobQuePlanqty) {
		// the plan quantity is stored in its own field
		this.jobQuePlanqty = jobQuePlanqty;
	}
	public void setJobQueCompqty(int jobQueCompqty) {
		this.jobQueCompqty = jobQueCompqty;
	}
	public void setJobQuePlndDate(String jobQuePlndDate) {
		this.jobQuePlndDate = jobQuePlndDate;
	}
	public void setJobQuePlndTime(String jobQuePlndTime) {
		this.jobQuePlndTime = jobQuePlndTime;
	}
	public void setJobQueWkstDate(String jobQueWkstDate) {
		this.jobQueWkstDate = jobQueWkstDate;
	}
	public void setJobQueWkstTime(String jobQueWkstTime) {
		this.jobQueWkstTime = jobQueWkstTime;
	}
	public void setJobQueCompDate(String jobQueCompDate) {
		this.jobQueCompDate = jobQueCompDate;
	}
	public void setJobQueCompTime(String jobQueCompTime) {
		this.jobQueCompTime = jobQueCompTime;
	}
	public void setJobQueCompflag(String jobQueCompflag) {
		this.jobQueCompflag = jobQueCompflag;
	}
	public void setJobQueAfterrsn(String jobQueAfterrsn) {
		this.jobQueAfterrsn = jobQueAfterrsn;
	}
	public void setJobQueAfterstop(int jobQueAfterstop) {
		this.jobQueAfterstop = jobQueAfterstop;
	}
	public void setJobQueActiveyn(String jobQueActiveyn) {
		this.jobQueActiveyn = jobQueActiveyn;
	}
	/**
	 * Stores the string as given, with no check against the unload or load values described at the
	 * field.
	 */
	public void setJobQueDisload(String jobQueDisload) {
		this.jobQueDisload = jobQueDisload;
	}
	public String getJobCraneCraneNo() {
		return jobCraneCraneNo;
	}
	public String getJobCraneStartDate() {
		return jobCraneStartDate;
	}
	public String getJobCraneStartTime() {
		return jobCraneStartTime;
	}
	public String getJobCraneEndDate() {
		return jobCraneEndDate;
	}
	public String getJobCraneEndTime() {
		return jobCraneEndTime;
	}
	public String getJobCraneVessel() {
		return jobCraneVessel;
	}
	public String getJobCraneVoyage() {
		return jobCraneVoyage;
	}
	public void setJobCraneCraneNo(String jobCraneCraneNo) {
		this.jobCraneCraneNo = jobCraneCraneNo;
	}
	public void setJobCraneStartDate(String jobCraneStartDate) {
		this.jobCraneStartDate = jobCraneStartDate;
	}
	public void setJobCraneStartTime(String jobCraneStartTime) {
		this.jobCraneStartTime = jobCraneStartTime;
	}
	public void setJobCraneEndDate(String jobCraneEndDate) {
		this.jobCraneEndDate = jobCraneEndDate;
	}
	public void setJobCraneEndTime(String jobCraneEndTime) {
		this.jobCraneEndTime = jobCraneEndTime;
	}
	public void setJobCraneVessel(String jobCraneVessel) {
		this.jobCraneVessel = jobCraneVessel;
	}
	/**
	 * Like every setter here, this accepts null and overwrites the previous value.
	 */
	public void setJobCraneVoyage(String jobCraneVoyage) {
		this.jobCraneVoyage = jobCraneVoyage;
	}
}
