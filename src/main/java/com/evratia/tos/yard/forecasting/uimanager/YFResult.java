/*
 * Bundles one forecast run's output: per-category volume records with their logs, a flat list of
 * workloads, and start and end times kept as strings without parsing. The map and list are stored
 * and returned by reference, so a caller that modifies them changes this result's contents.
 */
package com.evratia.tos.yard.forecasting.uimanager;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

/**
 * YF 预测结果，根据不同 Category 统计的所有统计指标
 *
 */
public class YFResult implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Keyed by a BigInteger; nothing here ties the key to the value's own getCateId, so whoever
	 * fills the map must keep the two consistent.
	 */
	private Map<BigInteger, YFCateVolumeWithLogs> yfResult4CateVolumeMap;

	private List<YFWorkload> yfWorkloads;

	private String startTime;
	private String endTime;

	public YFResult(Map<BigInteger, YFCateVolumeWithLogs> yfResult4CateVolumeMap, List<YFWorkload> yfWorkloads,
			String startTime, String endTime) {
		this.yfResult4CateVolumeMap = yfResult4CateVolumeMap;
		this.yfWorkloads = yfWorkloads;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public Map<BigInteger, YFCateVolumeWithLogs> getYfResult4CateVolumeMap() {
		return yfResult4CateVolumeMap;
	}

	public void setYfResult4CateVolumeMap(Map<BigInteger, YFCateVolumeWithLogs> yfResult4CateVolumeMap) {
		this.yfResult4CateVolumeMap = yfResult4CateVolumeMap;
	}

	public List<YFWorkload> getYfWorkloads() {
		return yfWorkloads;
	}

	public void setYfWorkloads(List<YFWorkload> yfWorkloads) {
		this.yfWorkloads = yfWorkloads;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
