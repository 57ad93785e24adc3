/*
 * Holds one job row of real-time yard monitoring: container, size type, location, block, bay,
 * lane, registration number, crane, job type, estimated job date and time, and last update. Every
 * field has a getter only except laneCode, which has a setter only, so the lane can be assigned
 * but not read back from this class.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One job row of the real-time yard monitoring.
 */
public class RealTimeMonitoringDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String estJobDate;
	private String curLocation;
	private String sizeType;
	/**
	 * lastDateTime and lastDateTimeV are two separate Strings, and nothing here derives one from
	 * the other.
	 */
	private String lastDateTime;
	private String laneCode;
	private String block;
	private String bay;
	private String contNo;
	private String estJobTime;
	private String regoNo;
	private String armgcNo;
	private String lastDateTimeV;
	private String jobType;
	private String gcBColor;

	public String getEstJobDate() {
		return estJobDate;
	}

	public String getCurLocation() {
		return curLocation;
	}

	public String getSizeType() {
		return sizeType;
	}

	public String getLastDateTime() {
		return lastDateTime;
	}

	public void setLaneCode(String laneCode) {
		this.laneCode = laneCode;
	}

	public String getBlock() {
		return block;
	}

	public String getBay() {
		return bay;
	}

	public String getContNo() {
		return contNo;
	}

	public String getEstJobTime() {
		return estJobTime;
	}

	public String getRegoNo() {
		return regoNo;
	}

	public String getArmgcNo() {
		return armgcNo;
	}

	public String getLastDateTimeV() {
		return lastDateTimeV;
	}

	public String getJobType() {
		return jobType;
	}

	public String getGcBColor() {
		return gcBColor;
	}
}
