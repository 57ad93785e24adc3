/*
 * Holds one record and is the argument and result type of every method in
 * HRMachineWorkTimeManager. Every field is a String stored exactly as set, with no parsing, range
 * check or computation linking one field to another. Getters and setters are the only behavior, so
 * keeping the start, end and interval values consistent is left to whoever fills the object.
 */
package com.evratia.tos.onestop.workingtime;

import com.evratia.tos.core.model.OpusObject;

public class HRMachineWorkTime extends OpusObject {

	/**
	 * Java serialization compares this number when reading an object back; changing it makes
	 * instances written earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Fields in the cdsHrW group are read and written independently; setting one never updates
	 * another.
	 */
	private String cdsHrWMachno;
	private String cdsHrWSeqno;
	private String cdsHrWSDate;
	private String cdsHrWSTime;
	private String cdsHrWStart;
	private String cdsHrWEDate;
	private String cdsHrWETime;
	private String cdsHrWEnd;
	/**
	 * Kept as a String, so arithmetic on it needs parsing first and fails on null or non-numeric
	 * text.
	 */
	private String cdsHrWInterval;
	private String cdsHrWUserid;
	private String cdsHrWUserteam;
	private String cdsHrWVessel;
	private String cdsHrWVoyage;
	private String cdsHrWWorkdate;
	
	/**
	 * Carried alongside the record fields and set only through its setter; nothing in this class
	 * derives it from cdsHrWUserid.
	 */
	private String userName;
	
	/**
	 * cdsTmdrWFrom and cdsTmdrWTo form a separate pair from the cdsHrW start and end fields, with
	 * no check here that one comes before the other.
	 */
	private String cdsTmdrWFrom;
	private String cdsTmdrWTo;
	
	private String cdsHrWMachType;
	
	/**
	 * lgoutTp and lgoutTpDesc are stored independently, so the description is never looked up from
	 * the code here, and a caller changing one has to set the other itself to keep them matching.
	 */
	private String lgoutTp;
	private String lgoutTpDesc;
	
	

	public String getCdsHrWMachno() {
		return cdsHrWMachno;
	}


	public void setCdsHrWMachno(String cdsHrWMachno) {
		this.cdsHrWMachno = cdsHrWMachno;
	}


	public String getCdsHrWSeqno() {
		return cdsHrWSeqno;
	}


	public void setCdsHrWSeqno(String cdsHrWSeqno) {
		this.cdsHrWSeqno = cdsHrWSeqno;
	}


	public String getCdsHrWStart() {
		return cdsHrWStart;
	}


	public void setCdsHrWStart(String cdsHrWStart) {
		this.cdsHrWStart = cdsHrWStart;
	}


	public String getCdsHrWEnd() {
		return cdsHrWEnd;
	}


	public void setCdsHrWEnd(String cdsHrWEnd) {
		this.cdsHrWEnd = cdsHrWEnd;
	}


	public String getCdsHrWInterval() {
		return cdsHrWInterval;
	}


	public void setCdsHrWInterval(String cdsHrWInterval) {
		this.cdsHrWInterval = cdsHrWInterval;
	}


	public String getCdsHrWUserid() {
		return cdsHrWUserid;
	}


	public void setCdsHrWUserid(String cdsHrWUserid) {
		this.cdsHrWUserid = cdsHrWUserid;
	}


	public String getCdsHrWUserteam() {
		return cdsHrWUserteam;
	}


	public void setCdsHrWUserteam(String cdsHrWUserteam) {
		this.cdsHrWUserteam = cdsHrWUserteam;
	}


	public String getCdsHrWVessel() {
		return cdsHrWVessel;
	}


	public void setCdsHrWVessel(String cdsHrWVessel) {
		this.cdsHrWVessel = cdsHrWVessel;
	}


	public String getCdsHrWVoyage() {
		return cdsHrWVoyage;
	}


	public void setCdsHrWVoyage(String cdsHrWVoyage) {
		this.cdsHrWVoyage = cdsHrWVoyage;
	}


	public String getCdsHrWWorkdate() {
		return cdsHrWWorkdate;
	}


	public void setCdsHrWWorkdate(String cdsHrWWorkdate) {
		this.cdsHrWWorkdate = cdsHrWWorkdate;
	}


	public String getUserName() {
		return userName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}


	public String getCdsTmdrWFrom() {
		return cdsTmdrWFrom;
	}


	public void setCdsTmdrWFrom(String cdsTmdrWFrom) {
		this.cdsTmdrWFrom = cdsTmdrWFrom;
	}


	public String getCdsTmdrWTo() {
		return cdsTmdrWTo;
	}


	public void setCdsTmdrWTo(String cdsTmdrWTo) {
		this.cdsTmdrWTo = cdsTmdrWTo;
	}


	public String getCdsHrWSDate() {
		return cdsHrWSDate;
	}


	public void setCdsHrWSDate(String cdsHrWSDate) {
		this.cdsHrWSDate = cdsHrWSDate;
	}


	public String getCdsHrWSTime() {
		return cdsHrWSTime;
	}


	public void setCdsHrWSTime(String cdsHrWSTime) {
		this.cdsHrWSTime = cdsHrWSTime;
	}


	public String getCdsHrWEDate() {
		return cdsHrWEDate;
	}


	public void setCdsHrWEDate(String cdsHrWEDate) {
		this.cdsHrWEDate = cdsHrWEDate;
	}


	public String getCdsHrWETime() {
		return cdsHrWETime;
	}


	public void setCdsHrWETime(String cdsHrWETime) {
		this.cdsHrWETime = cdsHrWETime;
	}


	public String getCdsHrWMachType() {
		return cdsHrWMachType;
	}


	public void setCdsHrWMachType(String cdsHrWMachType) {
		this.cdsHrWMachType = cdsHrWMachType;
	}


	public String getLgoutTp() {
		return lgoutTp;
	}


	public void setLgoutTp(String lgoutTp) {
		this.lgoutTp = lgoutTp;
	}


	public String getLgoutTpDesc() {
		return lgoutTpDesc;
	}


	public void setLgoutTpDesc(String lgoutTpDesc) {
		this.lgoutTpDesc = lgoutTpDesc;
	}


}
