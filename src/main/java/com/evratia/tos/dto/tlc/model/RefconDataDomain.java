/*
 * Holds a flat set of String values as a Serializable bean extending OpusDomain. The field names
 * cover a container, a job code, several temperature values, send times, a date range, errors and
 * users. Each accessor reads or writes one field directly with no parsing, so the temperature and
 * delay values stay text exactly as set. Nothing compares one temperature with another or with the
 * date range.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class RefconDataDomain extends OpusDomain implements Serializable {
	private String cntrNo;
	private String cntrSeq;
	private String seq;
	private String cntrLoc;
	private String jbCd;
	private String rfcnSvcMzd;
	/**
	 * rfcnCntrTemp, tosSndTemp, preTemp and plugtemp are four separate fields. Setting one never
	 * updates the others.
	 */
	private String rfcnCntrTemp;
	private String tosSndTemp;
	private String preTemp;
	/**
	 * Independent of refconSndTime. The two send-time fields can hold different values, and
	 * neither is derived from the other.
	 */
	private String sndDt;
	/**
	 * Independent of refconError. Both error fields are free text and may be set separately or
	 * left null.
	 */
	private String errDesc;
	private String dlayTm;
	private String pgmId;
	private String rfcnUrl;
	private String rfcnUsrId;
	private String refconError;
	/**
	 * Stored as text with no format check, and nothing ensures endDate is not before startDate.
	 */
	private String startDate;
	private String endDate;
	private String usrId;
	

	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public String getCntrSeq() {
		return cntrSeq;
	}
	public void setCntrSeq(String cntrSeq) {
		this.cntrSeq = cntrSeq;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getCntrLoc() {
		return cntrLoc;
	}
	public void setCntrLoc(String cntrLoc) {
		this.cntrLoc = cntrLoc;
	}
	public String getJbCd() {
		return jbCd;
	}
	public void setJbCd(String jbCd) {
		this.jbCd = jbCd;
	}
	public String getRfcnSvcMzd() {
		return rfcnSvcMzd;
	}
	public void setRfcnSvcMzd(String rfcnSvcMzd) {
		this.rfcnSvcMzd = rfcnSvcMzd;
	}
	public String getRfcnCntrTemp() {
		return rfcnCntrTemp;
	}
	public void setRfcnCntrTemp(String rfcnCntrTemp) {
		this.rfcnCntrTemp = rfcnCntrTemp;
	}
	public String getTosSndTemp() {
		return tosSndTemp;
	}
	public void setTosSndTemp(String tosSndTemp) {
		this.tosSndTemp = tosSndTemp;
	}
	public String getPreTemp() {
		return preTemp;
	}
	public void setPreTemp(String preTemp) {
		this.preTemp = preTemp;
	}
	public String getSndDt() {
		return sndDt;
	}
	public void setSndDt(String sndDt) {
		this.sndDt = sndDt;
	}
	public String getErrDesc() {
		return errDesc;
	}
	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}
	public String getDlayTm() {
		return dlayTm;
	}
	public void setDlayTm(String dlayTm) {
		this.dlayTm = dlayTm;
	}
	public String getPgmId() {
		return pgmId;
	}
	public void setPgmId(String pgmId) {
		this.pgmId = pgmId;
	}
	public String getRfcnUrl() {
		return rfcnUrl;
	}
	public void setRfcnUrl(String rfcnUrl) {
		this.rfcnUrl = rfcnUrl;
	}
	public String getRfcnUsrId() {
		return rfcnUsrId;
	}
	public void setRfcnUsrId(String rfcnUsrId) {
		this.rfcnUsrId = rfcnUsrId;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getUsrId() {
		return usrId;
	}
	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}
	/**
	 * Declared after the methods, which changes nothing: it is instance state like the fields
	 * above, starts null, and is serialized with them.
	 */
	private String plugtemp;

	public String getPlugtemp() {
		return plugtemp;
	}
	public void setPlugtemp(String plugtemp) {
		this.plugtemp = plugtemp;
	}
	
	/**
	 * Declared here rather than at the top, with the same effect. It starts null until
	 * setRefconSndTime runs.
	 */
	private String refconSndTime;
	public String getRefconSndTime() {
		return refconSndTime;
	}
	public void setRefconSndTime(String refconSndTime) {
		this.refconSndTime = refconSndTime;
	}
	/**
	 * Reads refconError, which is declared with the other fields at the top of the class.
	 */
	public String getRefconError() {
		return refconError;
	}
	public void setRefconError(String refconError) {
		this.refconError = refconError;
	}

}
