/*
 * Outcome of a coverage change, which holds either the AutoCoverageLog list with workable bay log
 * strings or only an error, depending on which constructor built it. Whichever side was not
 * supplied stays null. workableBayLogs has no setter, so it is fixed at construction.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

import java.io.Serializable;
import java.util.List;

public class CoverageChangeResult implements Serializable {
	private List<AutoCoverageLog> autoCvrLog;
	private CoverageChangeError error;
	private List<String> workableBayLogs;

	public CoverageChangeResult(List<AutoCoverageLog> autoCvrLog, List<String> workableBayLogs) {
		this.autoCvrLog = autoCvrLog;
		this.workableBayLogs = workableBayLogs;
	}

	/**
	 * Error-only result: getAutoCvrLog and getWorkableBayLogs return null.
	 */
	public CoverageChangeResult(CoverageChangeError error) {
		this.error = error;
	}

	public List<AutoCoverageLog> getAutoCvrLog() {
		return autoCvrLog;
	}

	public void setAutoCvrLog(List<AutoCoverageLog> autoCvrLog) {
		this.autoCvrLog = autoCvrLog;
	}

	public CoverageChangeError getError() {
		return error;
	}

	public void setError(CoverageChangeError error) {
		this.error = error;
	}

	public List<String> getWorkableBayLogs() {
		return workableBayLogs;
	}
}
