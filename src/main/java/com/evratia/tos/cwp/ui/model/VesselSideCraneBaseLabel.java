/*
 * Label model tied to a vessel Bay, a job type and a location category. All three are plain fields
 * with no checks, and ids are stored behind ID_PREFIX.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.models.UIBasicModel;

// 크레인 베이스 라벨
public class VesselSideCraneBaseLabel extends UIBasicModel{

	public final static String ID_PREFIX = "VesselSideCraneBaseLabel_";
	
	private Bay bay;
	private JobType jobType;
	private LocationCategory locationCategory;

	public Bay getBay() {
		return bay;
	}

	public void setBay(Bay bay) {
		this.bay = bay;
	}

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
	
	/**
	 * setId("7") stores "VesselSideCraneBaseLabel_7"; the unprefixed id is not kept anywhere.
	 */
	public void setId(String id) {
		super.setId(ID_PREFIX+id);
	}
}
