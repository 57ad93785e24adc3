/*
 * Carries one configuration entry as seven String fields, with getters and setters and no other
 * logic.
 */
package com.evratia.tos.control.model.define;

import com.evratia.tos.dto.common.model.OpusDomain;

public class ITVSupervisorFilterStructure extends OpusDomain {
	/**
	 * Unlike the other domain classes in this document, no field here defaults to null.
	 */
	private static final long serialVersionUID = 1096103361833052535L;
	
	/** 기준정보 ID */
	public String cfgId = "";
	
	/** 기준정보유형 */
	public String cfgTp = "";
	
	/** 기준정보명 */
	public String cfgNm = "";
	
	/** 기준정보설명 */
	public String cfgDesc = "";
	
	/** 기준정보값 */
	public String cfgVal = "";
	
	/** 수정여부 */
	public String mdtFlg = "";
	
	/** 수정자 */
	public String updUsrId = "";
	
	/**
	 * The fields are public and start as the empty string, so a new object returns "" rather than
	 * null from every getter. Code may read or write the fields directly as well as through these
	 * accessors.
	 */
	public String getCfgId() {
		return cfgId;
	}
	public void setCfgId(String cfgId) {
		this.cfgId = cfgId;
	}
	public String getCfgTp() {
		return cfgTp;
	}
	public void setCfgTp(String cfgTp) {
		this.cfgTp = cfgTp;
	}
	public String getCfgNm() {
		return cfgNm;
	}
	public void setCfgNm(String cfgNm) {
		this.cfgNm = cfgNm;
	}
	public String getCfgDesc() {
		return cfgDesc;
	}
	public void setCfgDesc(String cfgDesc) {
		this.cfgDesc = cfgDesc;
	}
	public String getCfgVal() {
		return cfgVal;
	}
	public void setCfgVal(String cfgVal) {
		this.cfgVal = cfgVal;
	}
	public String getMdtFlg() {
		return mdtFlg;
	}
	public void setMdtFlg(String mdtFlg) {
		this.mdtFlg = mdtFlg;
	}
	public String getUpdUsrId() {
		return updUsrId;
	}
	public void setUpdUsrId(String updUsrId) {
		this.updUsrId = updUsrId;
	}
	
	
}
