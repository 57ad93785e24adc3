/*
 * Label model that carries a job type, location category, JobQueue, plan status text and an assign
 * flag. Every field is set and read through plain accessors with no checks, and ids are stored
 * behind ID_PREFIX.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.gef.models.UIBasicModel;

public class VesselSideCraneAssignLabel extends UIBasicModel{

	public final static String ID_PREFIX = "VesselSideCraneAssignLabel_";
	
	private JobType jobType;
	private LocationCategory locationCategory;
	private JobQueue jobQueue;
	/**
	 * Starts false and stays false until setAvailableForAssign(true) is called.
	 */
	private boolean availableForAssign;
	/**
	 * Free text with no checked set of values; null until set.
	 */
	private String planStatus;
	
	public JobType getJobType() {
		return jobType;
	}

	public void setJobType(JobType jobType) {
		this.jobType = jobType;
	}

	public LocationCategory getLocationCategory() {
		return locationCategory;
	}

	public void setLocationCategory(LocationCategory locationCategory) {
		this.locationCategory = locationCategory;
	}

	public JobQueue getJobQueue() {
		return jobQueue;
	}

	public void setJobQueue(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}

	public boolean isAvailableForAssign() {
		return availableForAssign;
	}

	public void setAvailableForAssign(boolean availableForAssign) {
		this.availableForAssign = availableForAssign;
	}

	/**
	 * Prefixes before calling the superclass, so an id of "5" is stored as
	 * "VesselSideCraneAssignLabel_5"; callers looking the label up by id must add the same prefix.
	 */
	public void setId(String id) {
		super.setId(ID_PREFIX+id);
	}

	public String getPlanStatus() {
		return planStatus;
	}

	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}
}
