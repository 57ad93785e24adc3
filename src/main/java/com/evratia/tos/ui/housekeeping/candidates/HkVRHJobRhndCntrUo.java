/*
 * Holds one container row of a rehandle log job as plain mutable fields that callers fill through
 * setters. HkVRHLogCntrLabelProvider reads it back and maps each getter to one column of the log
 * container grid. Nothing here validates, parses or defaults a value, so every field stays null
 * until it is set.
 */
package com.evratia.tos.ui.housekeeping.candidates;

import java.util.Date;

/**
 * One container of a vessel rehandle (VRH) job, as shown in the rehandle log: the container, its
 * current and planned location, E.T.W. and message.
 */
public class HkVRHJobRhndCntrUo {

	private Long id;
	private Long seq;
	private String cntrNo;
	/**
	 * Boxed, so a missing point can stay null. The log label provider passes it to
	 * NullChecker.fixNullString instead of printing it directly.
	 */
	private Integer cntrPoint;
	private String iso;
	private String message;
	/**
	 * The log grid's User Id column shows this creator id. The update user is not shown.
	 */
	private String createUserId;
	/**
	 * Kept as a Date, unlike etw. The log label provider formats it for each cell as yyyy-MM-dd
	 * HH:mm:ss, and the cell is null while the date is unset.
	 */
	private Date createDate;
	private String updateUserId;
	private Date updateDate;
	private String logId;
	private String vvd;
	private String jobKind;
	/**
	 * Plain text, shown exactly as given, with no parsing or formatting on the way to the grid.
	 */
	private String etw;
	private String curLoc;
	private String planLoc;

	public void setId(Long id) {
		this.id = id;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public Integer getCntrPoint() {
		return cntrPoint;
	}

	public void setCntrPoint(Integer cntrPoint) {
		this.cntrPoint = cntrPoint;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public String getVvd() {
		return vvd;
	}

	public void setVvd(String vvd) {
		this.vvd = vvd;
	}

	public String getJobKind() {
		return jobKind;
	}

	public void setJobKind(String jobKind) {
		this.jobKind = jobKind;
	}

	public String getEtw() {
		return etw;
	}

	public void setEtw(String etw) {
		this.etw = etw;
	}

	public String getCurLoc() {
		return curLoc;
	}

	public void setCurLoc(String curLoc) {
		this.curLoc = curLoc;
	}

	public String getPlanLoc() {
		return planLoc;
	}

	public void setPlanLoc(String planLoc) {
		this.planLoc = planLoc;
	}
}
