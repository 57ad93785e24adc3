/*
 * UI model holding one job type with its volume and separate OOG, reefer and DG counts for the
 * label, plus a special-job flag. It sits on top of the hatch number and location category it
 * inherits, and it stores every id with its own prefix.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.plan.job.JobType;

public class VesselSideBayJobVolume extends VesselSideDeckHold {

	/**
	 * Prepended by setId, so every id held by the superclass starts with this text.
	 */
	public static final String ID_PREFIX = "VesselSideBayJobVolume_";
	
	private JobType jobType;
	private int jobVolume;
	// label에 oog reefer dg volume 표출
	private int oogCount;
	private int reeferCount;
	private int dgCount;
	private boolean isSpecial;// special job 여부
	
	public int getOogCount() {
		return oogCount;
	}

	public void setOogCount(int oogCount) {
		this.oogCount = oogCount;
	}

	public int getReeferCount() {
		return reeferCount;
	}

	public void setReeferCount(int reeferCount) {
		this.reeferCount = reeferCount;
	}

	public int getDgCount() {
		return dgCount;
	}

	public void setDgCount(int dgCount) {
		this.dgCount = dgCount;
	}

	public JobType getJobType() {
		return jobType;
	}
	public void setJobType(JobType jobType) {
		this.jobType = jobType;
	}
	public int getJobVolume() {
		return jobVolume;
	}
	public void setJobVolume(int jobVolume) {
		this.jobVolume = jobVolume;
	}

	/**
	 * Passes the prefixed id to the superclass, so setId("3") stores "VesselSideBayJobVolume_3";
	 * lookups by id must include the prefix.
	 */
	public void setId(String id) {
		super.setId(ID_PREFIX + id);
	}

	/**
	 * @return the isSpecial
	 */
	public boolean isSpecial() {
		return isSpecial;
	}

	/**
	 * @param isSpecial the isSpecial to set
	 */
	public void setSpecial(boolean isSpecial) {
		this.isSpecial = isSpecial;
	}
}
