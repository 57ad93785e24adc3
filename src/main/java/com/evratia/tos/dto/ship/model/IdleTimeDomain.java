/*
 * Carries one record of mchStop-prefixed values, reason-code fields, an idle time, a vessel and
 * stwg, all as strings, in a bean that inherits from OpusDomain. Every getter returns its field
 * unchanged, and every setter stores its argument as given, null included.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Implementing Cloneable lets Object.clone copy instances without throwing
 * CloneNotSupportedException. Because every field declared here is an immutable String, a shallow
 * copy shares nothing mutable from these fields.
 */
public class IdleTimeDomain extends OpusDomain implements Serializable, Cloneable {

	/**
	 * vessel and mchStopVessel are separate fields; setting one leaves the other untouched, so
	 * callers needing both must set both.
	 */
	private String vessel;
	private String mchStopVessel;
	private String mchStopVoyage;
	private String mchStopMachno;
	private String mchStopSeq;
	private String mchStopCode;
	/**
	 * Start and end are each held twice: as separate date and time strings, and as mchStopStartDt
	 * and mchStopEndDt below. No setter keeps the two forms in step, so changing one requires
	 * changing the other.
	 */
	private String mchStopStartdate;
	private String mchStopStarttime;
	private String mchStopEnddate;
	private String mchStopEndtime;
	/**
	 * mchStopInterval, like idleTime, is stored as given and never computed from the start and end
	 * values.
	 */
	private String mchStopInterval;
	private String mchStopUserid;
	private String mchStopRemark;
	private String mchStopInputid;
	private String mchStopEndDt;
	private String mchStopStartDt;
	/**
	 * The reason number and the reason code are independent strings; neither is looked up from the
	 * other.
	 */
	private String cdvGcreasonNumber;
	private String cdvGcreasonCode;
	private String idleTime;
	private String stwg;

	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getMchStopVessel() {
		return mchStopVessel;
	}
	public void setMchStopVessel(String mchStopVessel) {
		this.mchStopVessel = mchStopVessel;
	}
	public String getMchStopVoyage() {
		return mchStopVoyage;
	}
	public void setMchStopVoyage(String mchStopVoyage) {
		this.mchStopVoyage = mchStopVoyage;
	}
	public String getMchStopMachno() {
		return mchStopMachno;
	}
	public void setMchStopMachno(String mchStopMachno) {
		this.mchStopMachno = mchStopMachno;
	}
	public String getMchStopSeq() {
		return mchStopSeq;
	}
	public void setMchStopSeq(String mchStopSeq) {
		this.mchStopSeq = mchStopSeq;
	}
	public String getMchStopCode() {
		return mchStopCode;
	}
	public void setMchStopCode(String mchStopCode) {
		this.mchStopCode = mchStopCode;
	}
	public String getMchStopStartdate() {
		return mchStopStartdate;
	}
	public void setMchStopStartdate(String mchStopStartdate) {
		this.mchStopStartdate = mchStopStartdate;
	}
	public String getMchStopStarttime() {
		return mchStopStarttime;
	}
	public void setMchStopStarttime(String mchStopStarttime) {
		this.mchStopStarttime = mchStopStarttime;
	}
	public String getMchStopEnddate() {
		return mchStopEnddate;
	}
	public void setMchStopEnddate(String mchStopEnddate) {
		this.mchStopEnddate = mchStopEnddate;
	}
	public String getMchStopEndtime() {
		return mchStopEndtime;
	}
	public void setMchStopEndtime(String mchStopEndtime) {
		this.mchStopEndtime = mchStopEndtime;
	}
	public String getMchStopInterval() {
		return mchStopInterval;
	}
	public void setMchStopInterval(String mchStopInterval) {
		this.mchStopInterval = mchStopInterval;
	}
	public String getMchStopUserid() {
		return mchStopUserid;
	}
	public void setMchStopUserid(String mchStopUserid) {
		this.mchStopUserid = mchStopUserid;
	}
	public String getMchStopRemark() {
		return mchStopRemark;
	}
	public void setMchStopRemark(String mchStopRemark) {
		this.mchStopRemark = mchStopRemark;
	}
	public String getMchStopInputid() {
		return mchStopInputid;
	}
	public void setMchStopInputid(String mchStopInputid) {
		this.mchStopInputid = mchStopInputid;
	}
	public String getMchStopEndDt() {
		return mchStopEndDt;
	}
	public void setMchStopEndDt(String mchStopEndDt) {
		this.mchStopEndDt = mchStopEndDt;
	}
	public String getMchStopStartDt() {
		return mchStopStartDt;
	}
	public void setMchStopStartDt(String mchStopStartDt) {
		this.mchStopStartDt = mchStopStartDt;
	}
	public String getCdvGcreasonNumber() {
		return cdvGcreasonNumber;
	}
	public void setCdvGcreasonNumber(String cdvGcreasonNumber) {
		this.cdvGcreasonNumber = cdvGcreasonNumber;
	}
	public String getCdvGcreasonCode() {
		return cdvGcreasonCode;
	}
	public void setCdvGcreasonCode(String cdvGcreasonCode) {
		this.cdvGcreasonCode = cdvGcreasonCode;
	}
	public String getIdleTime() {
		return idleTime;
	}
	public void setIdleTime(String idleTime) {
		this.idleTime = idleTime;
	}
	public String getStwg() {
		return stwg;
	}
	/**
	 * The final setter, like all the others, does no trimming or validation.
	 */
	public void setStwg(String stwg) {
		this.stwg = stwg;
	}

	
	
}
