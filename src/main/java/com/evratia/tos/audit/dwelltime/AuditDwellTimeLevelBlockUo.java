/*
 * Serializable holder for one dwell-time level block audit row: event time, sequence, level id,
 * block index and block group sequence. The manager's block lookup uses it both as the filter it
 * takes and as the row type it returns.
 */
package com.evratia.tos.audit.dwelltime;

import java.io.Serializable;

public class AuditDwellTimeLevelBlockUo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String dateTime;
	private long seq;
	private long levelId;
	private String blckIndex;
	/**
	 * As a primitive, this reads 0 when never set, so a filter object can't leave it blank the way
	 * it can leave the String fields null.
	 */
	private long blckGrpSeq;
	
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
	public String getBlckIndex() {
		return blckIndex;
	}
	public void setBlckIndex(String blckIndex) {
		this.blckIndex = blckIndex;
	}
	public long getBlckGrpSeq() {
		return blckGrpSeq;
	}
	public void setBlckGrpSeq(long blckGrpSeq) {
		this.blckGrpSeq = blckGrpSeq;
	}

	
	
}
