/*
 * Carries one container row of a loading recap: identity, vessel and voyage, block/bay/row/tier
 * position, yard crane, job type, twin data, container attributes and several time strings. Almost
 * every field is read-only here; only the time option and the forecast time can be set, so the
 * rest arrives by another route such as deserialization.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One container row of the loading recap.
 */
public class LoadingRecapDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String etw;
	private String blckIdxNo;
	private String vspShpCntrNo;
	private String vspShpVessel;
	private String vspShpVoyage;
	/**
	 * Bay, row and tier indexes are strings, so comparing or sorting them as text puts "10" before
	 * "9"; convert them before any numeric use.
	 */
	private String bayIdxNo;
	private String rowIdxNo;
	private String tierIdxNo;
	private String newPlanDateTime;
	private String blockLane;
	/**
	 * Time option and forecast time are the only fields with setters, and they are stored without
	 * any check against the start, end or display times below.
	 */
	private String timeOption;
	private String forecastTime;
	private String endTime;
	private String startTime;
	private String displayTime;
	private String yardCraneId;
	private String jobType;
	private String grpFactor;
	private String errorMsg;
	private String vspShpPlanGcNo;
	/**
	 * Twin key and twin mode are independent strings; nothing here links two rows that share the
	 * same key.
	 */
	private String twinKey;
	private String twinMode;
	private String cntrPod;
	private String cntrType;
	private String cntrCommodity;
	private String fullEmpty;
	private String length;
	private String cntrClass;
	/**
	 * Outbound vessel-voyage is a single string, separate from the vessel and voyage fields above.
	 */
	private String outVvd;

	public String getEtw() {
		return etw;
	}

	public String getBlckIdxNo() {
		return blckIdxNo;
	}

	public String getVspShpCntrNo() {
		return vspShpCntrNo;
	}

	public String getVspShpVessel() {
		return vspShpVessel;
	}

	public String getVspShpVoyage() {
		return vspShpVoyage;
	}

	public String getBayIdxNo() {
		return bayIdxNo;
	}

	public String getRowIdxNo() {
		return rowIdxNo;
	}

	public String getTierIdxNo() {
		return tierIdxNo;
	}

	public String getNewPlanDateTime() {
		return newPlanDateTime;
	}

	public String getBlockLane() {
		return blockLane;
	}

	public void setTimeOption(String timeOption) {
		this.timeOption = timeOption;
	}

	public void setForecastTime(String forecastTime) {
		this.forecastTime = forecastTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getDisplayTime() {
		return displayTime;
	}

	public String getYardCraneId() {
		return yardCraneId;
	}

	public String getJobType() {
		return jobType;
	}

	public String getGrpFactor() {
		return grpFactor;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getVspShpPlanGcNo() {
		return vspShpPlanGcNo;
	}

	public String getTwinKey() {
		return twinKey;
	}

	public String getTwinMode() {
		return twinMode;
	}

	public String getCntrPod() {
		return cntrPod;
	}

	public String getCntrType() {
		return cntrType;
	}

	public String getCntrCommodity() {
		return cntrCommodity;
	}

	public String getFullEmpty() {
		return fullEmpty;
	}

	public String getLength() {
		return length;
	}

	public String getCntrClass() {
		return cntrClass;
	}

	public String getOutVvd() {
		return outVvd;
	}
}
