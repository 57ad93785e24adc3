/*
 * Holds one job queue row of the job plan as Strings: vessel, voyage, queue name and crane number;
 * pool; bcolor and fcolor; crane start and end; pool YT limits; and flags. It is the element type
 * passed to JobPlanControl's queue activation calls and returned by its ship and MIY plan lists.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One job queue of the job plan.
 */
public class JobPlanDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vspShpDisLoad;
	private String jobQueVessel;
	private String jobQueVoyage;
	private String jobQueName;
	private String jobQueCraneNo;
	private String seq;
	/**
	 * jobQueActiveYn, cnnRfFlg and tallyYn are Strings rather than booleans, so their values are
	 * compared as text.
	 */
	private String jobQueActiveYn;
	private String cnnRfFlg;
	private String jobPoolName;
	private String craneName;
	private String bcolor;
	private String fcolor;
	/**
	 * Start and end are each split into separate date and time Strings, so comparing two moments
	 * means joining or parsing both parts.
	 */
	private String jobCraneStartDate;
	private String jobCraneStartTime;
	private String jobCraneEndDate;
	private String jobCraneEndTime;
	private String jobPoolStopStart;
	/**
	 * jobPoolYTMax and jobPoolYTMin are Strings, so a numeric range check needs parsing, and
	 * nothing here keeps min at or below max.
	 */
	private String jobPoolYTMax;
	private String jobPoolYTMin;
	private String tallyYn;

	public String getVspShpDisLoad() {
		return vspShpDisLoad;
	}

	public void setVspShpDisLoad(String vspShpDisLoad) {
		this.vspShpDisLoad = vspShpDisLoad;
	}

	public void setJobQueVessel(String jobQueVessel) {
		this.jobQueVessel = jobQueVessel;
	}

	public void setJobQueVoyage(String jobQueVoyage) {
		this.jobQueVoyage = jobQueVoyage;
	}

	public String getJobQueName() {
		return jobQueName;
	}

	public void setJobQueName(String jobQueName) {
		this.jobQueName = jobQueName;
	}

	public void setJobQueCraneNo(String jobQueCraneNo) {
		this.jobQueCraneNo = jobQueCraneNo;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getJobQueActiveYn() {
		return jobQueActiveYn;
	}

	public void setCnnRfFlg(String cnnRfFlg) {
		this.cnnRfFlg = cnnRfFlg;
	}

	public String getJobPoolName() {
		return jobPoolName;
	}

	public void setJobPoolName(String jobPoolName) {
		this.jobPoolName = jobPoolName;
	}

	public String getCraneName() {
		return craneName;
	}

	public String getBcolor() {
		return bcolor;
	}

	public String getFcolor() {
		return fcolor;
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

	public String getJobPoolStopStart() {
		return jobPoolStopStart;
	}

	public String getJobPoolYTMax() {
		return jobPoolYTMax;
	}

	public String getJobPoolYTMin() {
		return jobPoolYTMin;
	}

	public void setTallyYn(String tallyYn) {
		this.tallyYn = tallyYn;
	}
}
