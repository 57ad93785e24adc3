/*
 * Serializable bean describing one prefer-block group: its grpId key plus a container class and
 * two berth values. PreferBlock entries carry the same grpId, which is the only field linking a
 * group to its blocks.
 */
package com.evratia.tos.yard.preferzone.service.common;

import java.io.Serializable;

/**
 * @ClassName   : PreferBlockGroup.java
 * @FileName    : com.evratia.tos.yard.preferzone.service.common.PreferBlockGroup.java
 */
public class PreferBlockGroup implements Serializable {

	private static final long serialVersionUID = 1L;
	private long grpId;
	private String cntrClass;
	private String berth;
	/**
	 * Kept as a separate value from berth; nothing in this class relates or derives one from the
	 * other.
	 */
	private String loadingBerth;

	public long getGrpId() {
		return grpId;
	}
	public void setGrpId(long grpId) {
		this.grpId = grpId;
	}
	public String getCntrClass() {
		return cntrClass;
	}
	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}
	public String getBerth() {
		return berth;
	}
	public void setBerth(String berth) {
		this.berth = berth;
	}
	public String getLoadingBerth() {
		return loadingBerth;
	}
	public void setLoadingBerth(String loadingBerth) {
		this.loadingBerth = loadingBerth;
	}

}
