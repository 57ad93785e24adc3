/*
 * Holds one container swap configuration item; its flag and value can be changed through setters,
 * while mdtFlg, name and id are read-only.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One container swap configuration item.
 */
public class SwapConfig extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Flags are strings rather than booleans, so callers must compare them as text.
	 */
	private String mdtFlg;
	private String cfgFlg;
	private String cfgNm;
	private String id;
	private String cfgVal;

	public String getMdtFlg() {
		return mdtFlg;
	}

	public String getCfgFlg() {
		return cfgFlg;
	}

	public void setCfgFlg(String cfgFlg) {
		this.cfgFlg = cfgFlg;
	}

	public String getCfgNm() {
		return cfgNm;
	}

	public String getId() {
		return id;
	}

	public String getCfgVal() {
		return cfgVal;
	}

	public void setCfgVal(String cfgVal) {
		this.cfgVal = cfgVal;
	}
}
