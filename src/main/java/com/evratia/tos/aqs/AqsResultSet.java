/*
 * Bundles one outcome of IAdvancedQcsManager.execute: the option that produced it, a group id, QC
 * resource reports, a map of split queue stores keyed by string, and a results list. The same
 * object is passed back to apply when an outcome is chosen.
 */
package com.evratia.tos.aqs;

import com.evratia.tos.aqs.split.SplitQueueStore;
import com.evratia.tos.core.model.OpusObject;
import com.evratia.tos.vessel.etw.time.TimeBoard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AqsResultSet extends OpusObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields have package access, so classes in this package can read and write them without
	 * the accessors.
	 */
	AqsOption option;

	String grpId;

	List<QcsResource> qcsReports;

	List<TimeBoard> timeBoards;

	Map<String, SplitQueueStore> splitStore;

	public AqsOption getOption() {
		return option;
	}

	public void setOption(AqsOption option) {
		this.option = option;
	}

	/**
	 * Unlike the other fields this list is created empty, so getResults returns a list rather than
	 * null until setResults replaces it, and a null passed to setResults is kept.
	 */
	List<TimeBoard> results = new ArrayList<TimeBoard>();

	public String getGrpId() {
		return grpId;
	}

	public void setGrpId(String grpId) {
		this.grpId = grpId;
	}

	public List<QcsResource> getQcsReports() {
		return qcsReports;
	}

	public void setQcsReports(List<QcsResource> qcsReports) {
		this.qcsReports = qcsReports;
	}

	public Map<String, SplitQueueStore> getSplitStore() {
		return splitStore;
	}

	public void setSplitStore(Map<String, SplitQueueStore> splitStore) {
		this.splitStore = splitStore;
	}

	public List<TimeBoard> getResults() {
		return results;
	}

	public void setResults(List<TimeBoard> results) {
		this.results = results;
	}

}
