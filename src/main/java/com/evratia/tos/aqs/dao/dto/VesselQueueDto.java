/*
 * Carries one vessel queue row for the queue DAO: vessel, voyage and queue id identify it, the QC
 * fields give crane, sequence and planned date and time, and a user delay comes with its reason.
 */
package com.evratia.tos.aqs.dao.dto;

public class VesselQueueDto {
	
	private String vessel;
	private String voyage;
	private String queueId;
	
	//QC Prod. 용
	private String qcId;
	/**
	 * An int, so it reads 0 when never set rather than null.
	 */
	private int qcSeq;
	/**
	 * Planned date and time are kept as two separate strings, so no date format is checked here.
	 */
	private String plandDate;
	private String plandTime;

	//OPERATION OPT : 양하/탑재 선행 구분
	private String disload;
	
	//USER 입력 지연 값과 그 사유
	private int userDelay;
	/**
	 * Reason text for userDelay; nothing ties the two together, so either can be set without the
	 * other.
	 */
	private String userDelayRsn;
	
	
	//Getter & Setter
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getQueueId() {
		return queueId;
	}
	public void setQueueId(String queueId) {
		this.queueId = queueId;
	}
	public String getQcId() {
		return qcId;
	}
	public void setQcId(String qcId) {
		this.qcId = qcId;
	}
	public String getPlandDate() {
		return plandDate;
	}
	public void setPlandDate(String plandDate) {
		this.plandDate = plandDate;
	}
	public String getPlandTime() {
		return plandTime;
	}
	public void setPlandTime(String plandTime) {
		this.plandTime = plandTime;
	}
	public int getQcSeq() {
		return qcSeq;
	}
	public void setQcSeq(int qcSeq) {
		this.qcSeq = qcSeq;
	}
	public String getDisload() {
		return disload;
	}
	public void setDisload(String disload) {
		this.disload = disload;
	}
	public int getUserDelay() {
		return userDelay;
	}
	public void setUserDelay(int userDelay) {
		this.userDelay = userDelay;
	}
	public String getUserDelayRsn() {
		return userDelayRsn;
	}
	public void setUserDelayRsn(String userDelayRsn) {
		this.userDelayRsn = userDelayRsn;
	}

	
}
