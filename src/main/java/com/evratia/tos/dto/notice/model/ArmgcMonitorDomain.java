/*
 * Carries one machine's monitor values as six strings, read through getters only.
 */
package com.evratia.tos.dto.notice.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One ARMGC as the monitor shows it.
 */
public class ArmgcMonitorDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String machNo;
	private String machStatus;
	private String waitingTime;
	/**
	 * This count is kept as a string, so parse it before comparing: as text "10" sorts before "9",
	 * while Integer.parseInt gives 10 > 9.
	 */
	private String jobCount;
	private String jobOrder;
	private String errCode;

	public String getMachNo() {
		return machNo;
	}

	public String getMachStatus() {
		return machStatus;
	}

	public String getWaitingTime() {
		return waitingTime;
	}

	public String getJobCount() {
		return jobCount;
	}

	public String getJobOrder() {
		return jobOrder;
	}

	public String getErrCode() {
		return errCode;
	}
}
