/*
 * Holds a voyage, a QC id and an end time together; all three are set only in the constructor and
 * read through getters.
 */
package com.evratia.tos.vessel.etw.util;

import com.evratia.tos.berth.VoyageID;

public class LongQauyCrane {
	private VoyageID voyageId;
	private String qcId;
	private long endTime;
	
	public LongQauyCrane(VoyageID voyageId, String qcId, long endTime) {
		this.voyageId = voyageId;
		this.qcId = qcId;
		this.endTime = endTime;
	}
	
	public VoyageID getVoyageId() {
		return voyageId;
	}
	public String getQcId() {
		return qcId;
	}
	public long getEndTime() {
		return endTime;
	}
}
