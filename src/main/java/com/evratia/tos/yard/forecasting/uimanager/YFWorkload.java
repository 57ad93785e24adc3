/*
 * Holds one workload row (Position, mchnId, Cntr, job type, etw, error code, category name, qcNo
 * and twinKey), all fixed at construction and read by getters. Unlike YFLog, etw here is a String
 * and the category is given by name rather than by id. isError derives its flag from the error
 * code alone.
 */
package com.evratia.tos.yard.forecasting.uimanager;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;

import java.io.Serializable;

/**
 * YF 预测结果，根据不同 Category 统计的详细记录明细
 *
 */
public class YFWorkload implements Serializable {

	private static final long serialVersionUID = 1L;
	private Position position;
	private String mchnId;
	private Cntr cntr;
	private String jobType;
	private String etw;
	private String errorCode;
	private String cateName;
	private String qcNo;
	private String twinKey;

	public YFWorkload(Position position, String mchnId, Cntr cntr, String jobType,
                      String etw, String errorCode, String cateName, String qcNo, String twinKey) {
		this.position = position;
		this.mchnId = mchnId;
		this.cntr = cntr;
		this.jobType = jobType;
		this.etw = etw;
		this.errorCode = errorCode;
		this.cateName = cateName;
		this.qcNo = qcNo;
		this.twinKey = twinKey;
	}

	public Position getPosition() {
		return position;
	}

	public String getMchnId() {
		return mchnId;
	}

	public Cntr getCntr() {
		return cntr;
	}

	public String getJobType() {
		return jobType;
	}

	public String getEtw() {
		return etw;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getCateName() {
		return cateName;
	}

	public String getQcNo() {
		return qcNo;
	}

	public String getTwinKey() {
		return twinKey;
	}

	/**
	 * Returns false when errorCode is null or "", and true for any other value, including a blank
	 * such as " ".
	 */
	public boolean isError() {
		if (errorCode == null || "".equals(errorCode)) {
			return false;
		}
		return true;
	}
	/**
	 * Prints neither qcNo nor twinKey.
	 */
	@Override
	public String toString() {
		return "YFWorkload [jobType=" + jobType + ", etw=" + etw
				+ ", cntr=" + cntr + ", position=" + position + ", mchnId="
				+ mchnId + ", errorCode=" + errorCode + ", cateName=" + cateName + "]";
	}

}
