/*
 * Carries the working data and outcome of one coverage change for a block. Bay workloads are held
 * both as a Location-keyed ordered map and as an array, alongside two YardCraneCoverage lists, mid
 * points, JobControllerModel entries by key, two count maps, an AutoCoverageLog list and an error.
 * Every field is filled only through setters and is returned by reference, so callers share the
 * same collections. The error constructor leaves all other fields null, so code reading data from
 * such an instance must handle null.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

import com.evratia.tos.control.model.job.JobControllerModel;
import com.evratia.tos.control.operation.model.location.Location;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CoverageChange implements Serializable {
	/**
	 * Fixed serialVersionUID; changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -3294381630919939113L;
	private String blckIdx;// 블럭인덱스
	/**
	 * LinkedHashMap keeps bays in insertion order, and the getter and setter expose that concrete
	 * type so callers can rely on the order.
	 */
	private LinkedHashMap<Location, BayWorkload> bayWrkLd;// 베이별 작업량
	private List<YardCraneCoverage> mchns;// 머신리스트
	private List<YardCraneCoverage> onMchns; // 가동중이나 쓰이지 않고 있는 크레인.
	private List<Location> midPoints;// 기존 커버리지 mid, right 하고 있는 수직 mid point 리스트
	/**
	 * Held apart from bayWrkLd; nothing in this class keeps the two in step.
	 */
	private BayWorkload[] bayWrkLds;
	private Map<String, JobControllerModel> qcJobStcs;
	private Map<String, Integer> rhCntMap;
	private List<AutoCoverageLog> autoCvrLog;
	private Map<String, Integer> priorityYcMap;
	private CoverageChangeError error;

	public CoverageChange() {
		super();
	}

	public CoverageChange(CoverageChangeError error) {
		this.error = error;
	}

	public String getBlckIdx() {
		return blckIdx;
	}

	public void setBlckIdx(String blckIdx) {
		this.blckIdx = blckIdx;
	}

	public LinkedHashMap<Location, BayWorkload> getBayWrkLd() {
		return bayWrkLd;
	}

	public void setBayWrkLd(LinkedHashMap<Location, BayWorkload> bayWrkLd) {
		this.bayWrkLd = bayWrkLd;
	}

	public List<YardCraneCoverage> getMchns() {
		return mchns;
	}

	public void setMchns(List<YardCraneCoverage> mchns) {
		this.mchns = mchns;
	}

	public List<Location> getMidPoints() {
		return midPoints;
	}

	public void setMidPoints(List<Location> midPoints) {
		this.midPoints = midPoints;
	}

	public BayWorkload[] getBayWrkLds() {
		return bayWrkLds;
	}

	public void setBayWrkLds(BayWorkload[] bayWrkLds) {
		this.bayWrkLds = bayWrkLds;
	}

	public List<YardCraneCoverage> getOnMchns() {
		return onMchns;
	}

	public void setOnMchns(List<YardCraneCoverage> onMchns) {
		this.onMchns = onMchns;
	}

	public Map<String, JobControllerModel> getQcJobStcs() {
		return qcJobStcs;
	}

	public void setQcJobStcs(Map<String, JobControllerModel> qcJobStcs) {
		this.qcJobStcs = qcJobStcs;
	}

	public Map<String, Integer> getRhCntMap() {
		return rhCntMap;
	}

	public void setRhCntMap(Map<String, Integer> rhCntMap) {
		this.rhCntMap = rhCntMap;
	}
	
	/**
	 * Returns 0 when the map is null, empty or lacks the key, and the stored value otherwise; for
	 * example, a map holding C1 to 2 gives 2 for C1 and 0 for C2.
	 */
	public int getRhCntbyCntrNo(String cntrNo) {
		if (rhCntMap == null || rhCntMap.isEmpty()) {
			return 0;
		}
		
		if (rhCntMap.containsKey(cntrNo)) {
			return rhCntMap.get(cntrNo);
		} else {
			return 0;
		}
	}

	public void setAutoCvrLog(List<AutoCoverageLog> autoCvrLog) {
		this.autoCvrLog = autoCvrLog;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public List<AutoCoverageLog> getAutoCvrLog() {
		return autoCvrLog;
	}

	public Map<String, Integer> getPriorityYcMap() {
		return priorityYcMap;
	}

	public void setPriorityYcMap(Map<String, Integer> priorityYcMap) {
		this.priorityYcMap = priorityYcMap;
	}

	public CoverageChangeError getError() {
		return error;
	}

	public void setError(CoverageChangeError error) {
		this.error = error;
	}

	/**
	 * Prints only blckIdx, bayWrkLd, mchns and midPoints, so the other fields, error included,
	 * never show in this text.
	 */
	@Override
	public String toString() {
		return "CoverageChange [blckIdx=" + blckIdx + ", bayWrkLd=" + bayWrkLd
				+ ", mchns=" + mchns + ", midPoints=" + midPoints + "]";
	}
}
