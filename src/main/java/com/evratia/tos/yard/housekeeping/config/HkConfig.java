/*
 * A serializable bean of one housekeeping config row. cfgTp tells whether cfgId holds a block or a
 * machine code, and HkConfigManager reads and writes these rows in lists.
 */
package com.evratia.tos.yard.housekeeping.config;

import java.io.Serializable;

/**
 * One housekeeping config entry: a block (ZONE) or a machine (MOVER) taking part in housekeeping.
 */
public class HkConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	private String cfgId;				// Block Index No 또는 장비 코드
	private String cfgNm;
	/**
	 * Null until set, so readers must check it before switching on the enum, or the switch throws
	 * NullPointerException.
	 */
	private HkConfigType cfgTp;
	/**
	 * Ids of the creating and the updating user, carried as text.
	 */
	private String creUsrId;
	private String updUsrId;

	public String getCfgId() {
		return cfgId;
	}

	public void setCfgId(String cfgId) {
		this.cfgId = cfgId;
	}

	public String getCfgNm() {
		return cfgNm;
	}

	public void setCfgNm(String cfgNm) {
		this.cfgNm = cfgNm;
	}

	public HkConfigType getCfgTp() {
		return cfgTp;
	}

	public void setCfgTp(HkConfigType cfgTp) {
		this.cfgTp = cfgTp;
	}

	public String getCreUsrId() {
		return creUsrId;
	}

	public void setCreUsrId(String creUsrId) {
		this.creUsrId = creUsrId;
	}

	public String getUpdUsrId() {
		return updUsrId;
	}

	public void setUpdUsrId(String updUsrId) {
		this.updUsrId = updUsrId;
	}
}
