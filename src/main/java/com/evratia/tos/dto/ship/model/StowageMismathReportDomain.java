/*
 * Carries one report row as ten String fields, each with a plain getter and setter, on top of
 * whatever OpusDomain provides. No field is checked, parsed or derived from another, so every
 * value reads back exactly as it was set and stays null until its setter runs.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class StowageMismathReportDomain extends OpusDomain {
	private String vsl;
	private String voy;
	private String vvd;
	private String qcNo;
	private String cntrNo;
	private String cntrSeq;
	private String jbTp;
	/**
	 * plnStwg and jbStwg are two independent strings. Nothing here compares them, so any matching
	 * between them has to happen in the caller.
	 */
	private String plnStwg;
	private String jbStwg;
	private String creDt;
	
	public String getVsl() {
		return vsl;
	}
	public void setVsl(String vsl) {
		this.vsl = vsl;
	}
	public String getVoy() {
		return voy;
	}
	public void setVoy(String voy) {
		this.voy = voy;
	}
	public String getVvd() {
		return vvd;
	}
	public void setVvd(String vvd) {
		this.vvd = vvd;
	}
	public String getQcNo() {
		return qcNo;
	}
	public void setQcNo(String qcNo) {
		this.qcNo = qcNo;
	}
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
	public String getJbTp() {
		return jbTp;
	}
	public void setJbTp(String jbTp) {
		this.jbTp = jbTp;
	}
	public String getPlnStwg() {
		return plnStwg;
	}
	public void setPlnStwg(String plnStwg) {
		this.plnStwg = plnStwg;
	}
	public String getJbStwg() {
		return jbStwg;
	}
	public void setJbStwg(String jbStwg) {
		this.jbStwg = jbStwg;
	}
	public String getCreDt() {
		return creDt;
	}
	public void setCreDt(String creDt) {
		this.creDt = creDt;
	}

}
