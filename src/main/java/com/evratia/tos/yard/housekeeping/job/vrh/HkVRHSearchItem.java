/*
 * Carries the criteria of a VRH search: vessel, voyage, equation, user, block and a date range.
 * Every value is a string stored by plain setters with no checks.
 */
package com.evratia.tos.yard.housekeeping.job.vrh;

import java.io.Serializable;

public class HkVRHSearchItem implements Serializable {
	private String vessel;
	private String voyage;
	private String equationId;
	private String userId;
	private String blockNo;
	/**
	 * The date bounds are plain strings, so this class enforces no date format and no order
	 * between fmDate and toDate.
	 */
	private String fmDate;
	private String toDate;

	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getEquationId() {
		return equationId;
	}
	public void setEquationId(String equationId) {
		this.equationId = equationId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getBlockNo() {
		return blockNo;
	}
	public void setBlockNo(String blockNo) {
		this.blockNo = blockNo;
	}
	public String getFmDate() {
		return fmDate;
	}
	public void setFmDate(String fmDate) {
		this.fmDate = fmDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	
	@Override
	public String toString() {
		// The summary leaves out fmDate and toDate, so two items that differ only in their dates
		// print alike.
		return "HkVRHSearchItem [" + 
			   "vessel=" + vessel + ", " + 
			   "voyage=" + voyage + ", " + 
			   "equationId=" + equationId + ", " + 
			   "userId=" + userId + ", " + 
			   "blockNo=" + blockNo  +
			   "]";
	}

	
}
