/*
 * Holds three strings, targetYc, beforeYc and afterIdx, each null until its setter runs; the class
 * has no logic or validation and is not Serializable.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

public class YardCraneIndex {
	private String targetYc;
	private String beforeYc;
	private String afterIdx;

	public String getTargetYc() {
		return targetYc;
	}

	public void setTargetYc(String targetYc) {
		this.targetYc = targetYc;
	}

	public String getBeforeYc() {
		return beforeYc;
	}

	public void setBeforeYc(String beforeYc) {
		this.beforeYc = beforeYc;
	}

	public String getAfterIdx() {
		return afterIdx;
	}

	public void setAfterIdx(String afterIdx) {
		this.afterIdx = afterIdx;
	}
}
