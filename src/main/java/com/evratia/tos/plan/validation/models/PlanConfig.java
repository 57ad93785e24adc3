/*
 * Carries one plan configuration record as plain string fields with getters and setters and no
 * other logic; every field starts null. Nothing here parses or checks the flag or value strings,
 * so callers decide what their contents mean.
 */
package com.evratia.tos.plan.validation.models;

import com.evratia.tos.dto.common.model.OpusDomain;

public class PlanConfig extends OpusDomain{

	private static final long serialVersionUID = 8342514766067766621L;
	
	private String id ;
	private String cfgTp ;
	private String cfgNm ;
	private String cfgDesc ;
	private String mdtFlg ;
	private String useFlg ;
	private String cfgFlg ;
	/**
	 * Kept as text whatever it holds; any numeric or boolean reading is the caller's own
	 * conversion.
	 */
	private String cfgVal ;
	
	public String getId() {
		return id;
	}
	
	public void setId(String id) {
		this.id = id;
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
	
	public String getMdtFlg() {
		return mdtFlg;
	}
	
	public void setMdtFlg(String mdtFlg) {
		this.mdtFlg = mdtFlg;
	}
	
	public String getUseFlg() {
		return useFlg;
	}
	
	public void setUseFlg(String useFlg) {
		this.useFlg = useFlg;
	}
	
	public String getCfgFlg() {
		return cfgFlg;
	}
	
	public void setCfgFlg(String cfgFlg) {
		this.cfgFlg = cfgFlg;
	}

	public String getCfgVal() {
		return cfgVal;
	}

	public void setCfgVal(String cfgVal) {
		this.cfgVal = cfgVal;
	}

}
