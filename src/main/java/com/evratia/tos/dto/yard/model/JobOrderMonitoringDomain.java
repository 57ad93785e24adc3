/*
 * Holds one row of job-order monitoring data as a serializable bean that extends OpusDomain, with
 * a plain getter and setter per field and no other logic. Each String field starts as an empty
 * string and the count starts at zero, so the getters return "" and 0 rather than null until a
 * setter stores something else, including null.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class JobOrderMonitoringDomain extends OpusDomain implements Serializable {

	private String histType = "";
	private String histJobStatus = "";
	private String position = "";
	private String jobType = "";
	private String contNo = "";
	private String contPoint = "";
	private String tmpNo = "";
	/**
	 * cnt is the only numeric field here; it is kept as an int, not a String like the others, so
	 * callers read and write it as a number and it stays 0 when never set.
	 */
	private int cnt = 0;

	public int getCnt() {
		return cnt;
	}

	public void setCnt(int cnt) {
		this.cnt = cnt;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getContPoint() {
		return contPoint;
	}

	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}

	public String getTmpNo() {
		return tmpNo;
	}

	public void setTmpNo(String tmpNo) {
		this.tmpNo = tmpNo;
	}

	public String getHistType() {
		return histType;
	}

	public void setHistType(String histType) {
		this.histType = histType;
	}

	public String getHistJobStatus() {
		return histJobStatus;
	}

	public void setHistJobStatus(String histJobStatus) {
		this.histJobStatus = histJobStatus;
	}

}
