package com.evratia.tos.dto.common.model;

import java.io.Serializable;

/**
 * The fields are public and also have accessors, so both paths read the same state.
 */
public class MemSyncModel extends OpusDomain implements Serializable{
	private static final long serialVersionUID = -5843152586858873519L;
	public String memSyncObjectType;
	/**
	 * Defaults to 0 when it is never set.
	 */
	public int memSyncObjectSize;
	public String memSyncObjectDesc;
	/**
	 * The refresh time is kept as an unparsed string.
	 */
	public String lastRefreshDate;
	/**
	 * @return the memSyncObjectType
	 */
	public String getMemSyncObjectType() {
		return memSyncObjectType;
	}
	/**
	 * @param memSyncObjectType the memSyncObjectType to set
	 */
	public void setMemSyncObjectType(String memSyncObjectType) {
		this.memSyncObjectType = memSyncObjectType;
	}
	/**
	 * @return the memSyncObjectSize
	 */
	public int getMemSyncObjectSize() {
		return memSyncObjectSize;
	}
	/**
	 * @param memSyncObjectSize the memSyncObjectSize to set
	 */
	public void setMemSyncObjectSize(int memSyncObjectSize) {
		this.memSyncObjectSize = memSyncObjectSize;
	}
	/**
	 * @return the memSyncObjectDesc
	 */
	public String getMemSyncObjectDesc() {
		return memSyncObjectDesc;
	}
	/**
	 * @param memSyncObjectDesc the memSyncObjectDesc to set
	 */
	public void setMemSyncObjectDesc(String memSyncObjectDesc) {
		this.memSyncObjectDesc = memSyncObjectDesc;
	}
	/**
	 * @return the lastRefreshDate
	 */
	public String getLastRefreshDate() {
		return lastRefreshDate;
	}
	/**
	 * @param lastRefreshDate the lastRefreshDate to set
	 */
	public void setLastRefreshDate(String lastRefreshDate) {
		this.lastRefreshDate = lastRefreshDate;
	}
}
