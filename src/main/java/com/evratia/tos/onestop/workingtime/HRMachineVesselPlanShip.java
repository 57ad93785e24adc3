/*
 * Carries vessel plan values for HRMachineWorkStopTimeManager, which returns a list of these from
 * findVesselPlanShip and a single one from findFirstLastWorkingCompletedDate. Since one type
 * serves both a list query and a single-result query, a given instance need not have every field
 * set. Getters and setters are its only behavior.
 */
package com.evratia.tos.onestop.workingtime;

import com.evratia.tos.core.model.OpusObject;

public class HRMachineVesselPlanShip extends OpusObject {
	/**
	 * Boxed Integer, so it can be null when unset, and unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer no;
	private String actualGantryCraneCode;
	private String dischargeLoadingFlag;
	/**
	 * The date fields are plain strings, so their format and ordering depend on whatever fills
	 * them; no parsing happens in this class.
	 */
	private String workingCompletedDate;
	/**
	 * Also boxed, so a missing count reads back as null rather than 0.
	 */
	private Integer containerCount;
	private String firstWorkingCompletedDate;
	private String lastWorkingCompletedDate;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public String getActualGantryCraneCode() {
		return actualGantryCraneCode;
	}

	public void setActualGantryCraneCode(String actualGantryCraneCode) {
		this.actualGantryCraneCode = actualGantryCraneCode;
	}

	public String getDischargeLoadingFlag() {
		return dischargeLoadingFlag;
	}

	public void setDischargeLoadingFlag(String dischargeLoadingFlag) {
		this.dischargeLoadingFlag = dischargeLoadingFlag;
	}

	public String getWorkingCompletedDate() {
		return workingCompletedDate;
	}

	public void setWorkingCompletedDate(String workingCompletedDate) {
		this.workingCompletedDate = workingCompletedDate;
	}

	public Integer getContainerCount() {
		return containerCount;
	}

	public void setContainerCount(Integer containerCount) {
		this.containerCount = containerCount;
	}

	public String getFirstWorkingCompletedDate() {
		return firstWorkingCompletedDate;
	}

	public void setFirstWorkingCompletedDate(String firstWorkingCompletedDate) {
		this.firstWorkingCompletedDate = firstWorkingCompletedDate;
	}

	public String getLastWorkingCompletedDate() {
		return lastWorkingCompletedDate;
	}

	public void setLastWorkingCompletedDate(String lastWorkingCompletedDate) {
		this.lastWorkingCompletedDate = lastWorkingCompletedDate;
	}
}
