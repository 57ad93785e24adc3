/*
 * Holds one row of the list returned by HRMachineWorkStopTimeManager.findOutageSummary, pairing a
 * machine number and stop code with an Integer total.
 */
package com.evratia.tos.onestop.workingtime;

import com.evratia.tos.core.model.OpusObject;

public class HRMachineWorkStopTimeOutageSummary extends OpusObject {
	private Integer no;
	private String machineNumber;
	private String stopCode;
	/**
	 * Boxed Integer, so a row with no total reads back as null rather than 0.
	 */
	private Integer intervalSummary;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public String getMachineNumber() {
		return machineNumber;
	}

	public void setMachineNumber(String machineNumber) {
		this.machineNumber = machineNumber;
	}

	public String getStopCode() {
		return stopCode;
	}

	public void setStopCode(String stopCode) {
		this.stopCode = stopCode;
	}

	public Integer getIntervalSummary() {
		return intervalSummary;
	}

	public void setIntervalSummary(Integer intervalSummary) {
		this.intervalSummary = intervalSummary;
	}
}
