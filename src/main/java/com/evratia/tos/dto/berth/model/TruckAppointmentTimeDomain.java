/*
 * Carries one record of eleven string-valued fields as a mutable bean, with one getter and one
 * setter per field. No method checks, converts or relates the values, so opnDt and clzDt are
 * stored as raw strings and nothing here enforces any order between them.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class TruckAppointmentTimeDomain extends OpusDomain { 

	/**
	 * The fixed serialVersionUID lets serialized instances stay readable across builds as long as
	 * the field layout stays compatible. Change it only when old serialized forms must be
	 * rejected.
	 */
	private static final long serialVersionUID = 6181862509610437518L;

	/**
	 * Every field starts as null and stays null until its setter is called, so a getter returns
	 * null, not an empty string, for an unset value.
	 */
	private String vslCd;
	private String voySeq;
	private String flowTpCd;
	private String opnDt;
	private String clzDt;
	private String icdCd;
	private String podCd;
	private String cmdtCd;
	private String szCd;
	private String fullMtyCd;
	private String rmk;
	
	public String getVslCd() {
		return vslCd;
	}
	public void setVslCd(String vslCd) {
		this.vslCd = vslCd;
	}
	
	public String getVoySeq() {
		return voySeq;
	}
	public void setVoySeq(String voySeq) {
		this.voySeq = voySeq;
	}
	
	public String getFlowTpCd() {
		return flowTpCd;
	}
	public void setFlowTpCd(String flowTpCd) {
		this.flowTpCd = flowTpCd;
	}
	
	public String getOpnDt() {
		return opnDt;
	}
	public void setOpnDt(String opnDt) {
		this.opnDt = opnDt;
	}
	
	public String getClzDt() {
		return clzDt;
	}
	public void setClzDt(String clzDt) {
		this.clzDt = clzDt;
	}
	
	public String getIcdCd() {
		return icdCd;
	}
	public void setIcdCd(String icdCd) {
		this.icdCd = icdCd;
	}
	
	public String getPodCd() {
		return podCd;
	}
	public void setPodCd(String podCd) {
		this.podCd = podCd;
	}
	
	public String getCmdtCd() {
		return cmdtCd;
	}
	public void setCmdtCd(String cmdtCd) {
		this.cmdtCd = cmdtCd;
	}
	
	public String getSzCd() {
		return szCd;
	}
	public void setSzCd(String szCd) {
		this.szCd = szCd;
	}

	public String getFullMtyCd() {
		return fullMtyCd;
	}
	public void setFullMtyCd(String fullMtyCd) {
		this.fullMtyCd = fullMtyCd;
	}
	
	public String getRmk() {
		return rmk;
	}
	public void setRmk(String rmk) {
		this.rmk = rmk;
	}


}
