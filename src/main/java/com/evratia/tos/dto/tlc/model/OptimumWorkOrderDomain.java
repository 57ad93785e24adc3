/*
 * Carries one work order row together with its optimisation scores; every value, the numeric ones
 * included, is a read-only string.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One work order with its optimisation scores.
 */
public class OptimumWorkOrderDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String contno;
	private String jobType;
	private String location;
	private String jobStatus;
	private String waitime;
	private String ahQty;
	/**
	 * Type, distance, wait and ah scores and the total are separate strings; nothing here derives
	 * the total from the parts, so all of them must be parsed before any arithmetic.
	 */
	private String typeScore;
	private String distScore;
	private String waitScore;
	private String ahScore;
	private String totalScore;
	/**
	 * Priority is also a string, so text order differs from numeric order, for example "10" sorts
	 * before "2".
	 */
	private String priority;

	public String getContno() {
		return contno;
	}

	public String getJobType() {
		return jobType;
	}

	public String getLocation() {
		return location;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public String getWaitime() {
		return waitime;
	}

	public String getAhQty() {
		return ahQty;
	}

	public String getTypeScore() {
		return typeScore;
	}

	public String getDistScore() {
		return distScore;
	}

	public String getWaitScore() {
		return waitScore;
	}

	public String getAhScore() {
		return ahScore;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public String getPriority() {
		return priority;
	}
}
