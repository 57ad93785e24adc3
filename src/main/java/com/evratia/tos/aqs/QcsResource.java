/*
 * Serializable row describing one QC for display: a check flag, group id, work time, qc id,
 * assignment, cable coverage, and start and end values. Every value apart from the flag is a
 * string, and nothing here parses or validates any of them.
 */
package com.evratia.tos.aqs;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

public class QcsResource extends OpusObject implements Serializable {

	/**
	 * Computed from String.hashCode of a fixed text, which the language defines, so the id depends
	 * only on that text and not on the class's own package or name.
	 */
	private static final long serialVersionUID = "com.evratia.tos.qcs.QcsResource".hashCode();

	/**
	 * 체크 박스 사용 
	 */
	private boolean chk;
	
	/**
	 * The accessors use the same spelling, so the bean property is gropuId; renaming the getter or
	 * setter changes the property name that callers bind to.
	 */
	private String gropuId;

	private String workTime;

	private String qcId;

	private String assigned;

	private String qcCableCoverage;

	/**
	 * Start and end are kept as plain strings; nothing here checks their format or that start
	 * precedes end.
	 */
	private String startDt;

	private String endDt;

	public boolean isChk() {
		return chk;
	}

	public void setChk(boolean chk) {
		this.chk = chk;
	}
	
	public String getGropuId() {
		return gropuId;
	}

	public void setGropuId(String gropuId) {
		this.gropuId = gropuId;
	}

	public String getWorkTime() {
		return workTime;
	}

	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}

	public String getQcId() {
		return qcId;
	}

	public void setQcId(String qcId) {
		this.qcId = qcId;
	}

	public String getAssigned() {
		return assigned;
	}

	public void setAssigned(String assigned) {
		this.assigned = assigned;
	}

	public String getQcCableCoverage() {
		return qcCableCoverage;
	}

	public void setQcCableCoverage(String qcCableCoverage) {
		this.qcCableCoverage = qcCableCoverage;
	}

	public String getStartDt() {
		return startDt;
	}

	public void setStartDt(String startDt) {
		this.startDt = startDt;
	}

	public String getEndDt() {
		return endDt;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}

}
