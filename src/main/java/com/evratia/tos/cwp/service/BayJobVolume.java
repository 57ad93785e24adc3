/*
 * Carries one bay's job volume for one job type and one deck/hold category. Enums can be set
 * directly or from one-letter codes, which the String constructor and setters map when the value
 * is set. getJobQueueId builds a queue key from bay, location and job type, and toString appends
 * the volume to that key.
 */
package com.evratia.tos.cwp.service;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.plan.job.JobType;

import java.io.Serializable;

/** 하역작업물량계획의 Bay별 작업물량을 담는다<br>
 * @see ICraneWorkingPlanManager#getJobVolumePerBay(com.evratia.tos.berth.VoyageID)
 */
public class BayJobVolume implements Serializable {
	
	/** 모선입항계획 bay 번호 */
	private String bay;
	
	/** 작업유형 */
	private JobType jobType;
	
	/** 작업위치분류(deck/hold) */
	private LocationCategory locationCategory;
	
	/** 작업물량 */
	private Integer jobVolume;
	
	/**
	 * constructor
	 */
	public BayJobVolume() {}

	/**
	 * constructor
	 */
	public BayJobVolume(String bay, JobType jobType, LocationCategory locationCategory, Integer jobVolume) {
		this.bay = bay;
		this.jobType = jobType;
		this.locationCategory = locationCategory;
		this.jobVolume = jobVolume;
	}

    /**
     * constructor
     */
    public BayJobVolume(String bay, String jobType, String locationCategory, Integer jobVolume) {
        this.bay = bay;
        // The String setters are used here so the constructor maps codes the same way later setter
        // calls do; null codes give LD and HOLD.
        this.setJobType(jobType);
        this.setLocationCategory(locationCategory);
        this.jobVolume = jobVolume;
    }
	
	///////////////////////////////////////////////////////////////////////////
	// getters & setters
	///////////////////////////////////////////////////////////////////////////

	/**
	 * 모선입항계획 bay 번호
	 */
	public String getBay() {
		return bay;
	}

	/**
	 * 모선입항계획 bay 번호
	 */
	public void setBay(String bay) {
		this.bay = bay;
	}

	/**
	 * 작업유형
	 */
	public JobType getJobType() {
		return jobType;
	}

	/**
	 * 작업유형
	 */
	public void setJobType(JobType jobType) {
		this.jobType = jobType;
	}
	
    /**
     * 작업유형 코드("D": 양하, 그 외: 적하)
     */
    public void setJobType(String jobType) {
        // Only an exact "D" gives DS. Null, lowercase "d" or any other code gives LD, and calling
        // equals on the literal keeps null from throwing.
        this.jobType = ("D".equals(jobType)) ? JobType.DS : JobType.LD;
    }

	/**
	 * 작업위치분류(deck/hold)
	 */
	public LocationCategory getLocationCategory() {
		return locationCategory;
	}

	/**
	 * 작업위치분류(deck/hold)
	 */
	public void setLocationCategory(LocationCategory locationCategory) {
		this.locationCategory = locationCategory;
	}

    /**
     * 작업위치분류 코드("D": deck, 그 외: hold)
     */
    public void setLocationCategory(String locationCategory) {
        // Here "D" means deck rather than discharge: an exact "D" gives DECK, and anything else,
        // including null, gives HOLD.
        this.locationCategory = ("D".equals(locationCategory)) ? LocationCategory.DECK : LocationCategory.HOLD;
    }

	/**
	 * 작업물량
	 */
	public Integer getJobVolume() {
		return jobVolume;
	}

	/**
	 * 작업물량
	 */
	public void setJobVolume(Integer jobVolume) {
		this.jobVolume = jobVolume;
	}
	
	
	///////////////////////////////////////////////////////////////////////////
	// methods
	///////////////////////////////////////////////////////////////////////////
	
	/** Job Queue ID (bay + D/H + "-" + D/L)
	 */
	public String getJobQueueId() {
	    // Example: bay "12", DECK and DS give "12D-D". A null location or job type falls to "H" or
	    // "L", and a null bay prints as "null".
	    return this.bay + (LocationCategory.DECK == this.locationCategory ? "D" : "H")
	    		+ "-" + (JobType.DS == this.jobType ? "D" : "L");
	}
	
	/** @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
	    // Example: key "12D-D" with volume 30 gives "12D-D-30"; a null volume prints as "null".
	    return this.getJobQueueId() + "-" + this.jobVolume;
	}
}
