/*
 * Carries one job queue schedule joined with its crane record, so queue fields (prefixed jobQue)
 * and crane fields (prefixed jobCrane) travel together in one serializable object. Quantities are
 * ints that default to 0 when unset, while dates, times and flags stay strings exactly as
 * supplied.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One job queue schedule with its crane.
 */
public class JobScheduleDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String jobQueQueuename;
	private String jobQueVessel;
	private String jobQueVoyage;
	/**
	 * Completed and total quantity both default to 0, so an unset schedule reads as nothing done
	 * out of nothing planned; a caller dividing one by the other must handle a total of 0.
	 */
	private int jobQueCompqty;
	private int jobQueTotalqty;
	private String jobQueCraneno;
	private String jobQueDisload;
	/**
	 * Integer plan quantity, kept apart from the string jobQuePlanQty below: setting this one does
	 * not change what getJobQuePlanQty returns.
	 */
	private int jobQuePlanqty;
	private String jobQuePlndDate;
	private String jobQuePlndTime;
	/**
	 * String plan quantity; it has only a getter here, so it stays null unless it is filled by
	 * another route such as deserialization.
	 */
	private String jobQuePlanQty;
	private String jobQueCompDate;
	private String jobQueCompTime;
	/**
	 * Active flag, kept as a string and exposed only through a getter.
	 */
	private String jobQueActiveyn;
	/**
	 * Crane-side vessel, voyage and crane number are stored separately from the queue-side ones,
	 * and nothing here copies values between the two sets.
	 */
	private String jobCraneVessel;
	private String jobCraneVoyage;
	private String jobCraneCraneNo;

	public String getJobQueQueuename() {
		return jobQueQueuename;
	}

	public void setJobQueQueuename(String jobQueQueuename) {
		this.jobQueQueuename = jobQueQueuename;
	}

	public String getJobQueVessel() {
		return jobQueVessel;
	}

	public void setJobQueVessel(String jobQueVessel) {
		this.jobQueVessel = jobQueVessel;
	}

	public String getJobQueVoyage() {
		return jobQueVoyage;
	}

	public void setJobQueVoyage(String jobQueVoyage) {
		this.jobQueVoyage = jobQueVoyage;
	}

	public int getJobQueCompqty() {
		return jobQueCompqty;
	}

	public void setJobQueCompqty(int jobQueCompqty) {
		this.jobQueCompqty = jobQueCompqty;
	}

	public int getJobQueTotalqty() {
		return jobQueTotalqty;
	}

	public void setJobQueTotalqty(int jobQueTotalqty) {
		this.jobQueTotalqty = jobQueTotalqty;
	}

	public String getJobQueCraneno() {
		return jobQueCraneno;
	}

	public void setJobQueCraneno(String jobQueCraneno) {
		this.jobQueCraneno = jobQueCraneno;
	}

	public String getJobQueDisload() {
		return jobQueDisload;
	}

	public void setJobQueDisload(String jobQueDisload) {
		this.jobQueDisload = jobQueDisload;
	}

	public void setJobQuePlanqty(int jobQuePlanqty) {
		this.jobQuePlanqty = jobQuePlanqty;
	}

	public String getJobQuePlndDate() {
		return jobQuePlndDate;
	}

	public void setJobQuePlndDate(String jobQuePlndDate) {
		this.jobQuePlndDate = jobQuePlndDate;
	}

	public String getJobQuePlndTime() {
		return jobQuePlndTime;
	}

	public void setJobQuePlndTime(String jobQuePlndTime) {
		this.jobQuePlndTime = jobQuePlndTime;
	}

	public String getJobQuePlanQty() {
		return jobQuePlanQty;
	}

	public String getJobQueCompDate() {
		return jobQueCompDate;
	}

	public void setJobQueCompDate(String jobQueCompDate) {
		this.jobQueCompDate = jobQueCompDate;
	}

	public String getJobQueCompTime() {
		return jobQueCompTime;
	}

	public void setJobQueCompTime(String jobQueCompTime) {
		this.jobQueCompTime = jobQueCompTime;
	}

	public String getJobQueActiveyn() {
		return jobQueActiveyn;
	}

	public String getJobCraneVessel() {
		return jobCraneVessel;
	}

	public void setJobCraneVessel(String jobCraneVessel) {
		this.jobCraneVessel = jobCraneVessel;
	}

	public String getJobCraneVoyage() {
		return jobCraneVoyage;
	}

	public void setJobCraneVoyage(String jobCraneVoyage) {
		this.jobCraneVoyage = jobCraneVoyage;
	}

	public void setJobCraneCraneNo(String jobCraneCraneNo) {
		this.jobCraneCraneNo = jobCraneCraneNo;
	}
}
