/*
 * Serializable holder for one dwell-time level group audit row with event time, sequence, level
 * id, block group sequence and weight. It serves as both filter and result row for the manager's
 * group lookup.
 */
package com.evratia.tos.audit.dwelltime;

import java.io.Serializable;

public class AuditDwellTimeLevelGroupUo implements Serializable {

	
	private static final long serialVersionUID = 1L;
	private String dateTime;
	private long seq;
	private long levelId;
	private long blckGrpSeq;
	/**
	 * Boxed unlike the other numbers, so it can be null when no weight is recorded, rather than
	 * falling back to 0.
	 */
	private Long weight;
	
	public String getDateTime() {
		return dateTime;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	public long getSeq() {
		return seq;
	}
	public void setSeq(long seq) {
		this.seq = seq;
	}
	public long getLevelId() {
		return levelId;
	}
	public void setLevelId(long levelId) {
		this.levelId = levelId;
	}
	public long getBlckGrpSeq() {
		return blckGrpSeq;
	}
	public void setBlckGrpSeq(long blckGrpSeq) {
		this.blckGrpSeq = blckGrpSeq;
	}
	public Long getWeight() {
		return weight;
	}
	public void setWeight(Long weight) {
		this.weight = weight;
	}

	
	
	
	
	
}
