/*
 * A serializable holder for a group id, a block index, a max bay index and an int priority, all
 * set through setters and printed together by toString.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

import java.io.Serializable;

/**
 * 이동 불가능한 블럭 단위.
 */
public class HorizontalBlock implements Serializable {
	private static final long serialVersionUID = -1306910776166591773L;

	private String grpId;// HHP, HHS...
	private String blckIdx;// M2~6, M3~5
	private String maxBayIdx;// M2, M3
	
	/**
	 * Stays 0 until setPriority is called; this class defines no comparison or ordering on it.
	 */
	private int priority;
	
	public String getGrpId() {
		return grpId;
	}
	public void setGrpId(String grpId) {
		this.grpId = grpId;
	}
	public String getBlckIdx() {
		return blckIdx;
	}
	public void setBlckIdx(String blckIdx) {
		this.blckIdx = blckIdx;
	}
	public String getMaxBayIdx() {
		return maxBayIdx;
	}
	public void setMaxBayIdx(String maxBayIdx) {
		this.maxBayIdx = maxBayIdx;
	}
	public int getPriority() {
		return priority;
	}
	public void setPriority(int priority) {
		this.priority = priority;
	}
	@Override
	public String toString() {
		return "HorizontalBlock [grpId=" + grpId + ", blckIdx=" + blckIdx
				+ ", maxBayIdx=" + maxBayIdx + ", priority=" + priority + "]";
	}
}
