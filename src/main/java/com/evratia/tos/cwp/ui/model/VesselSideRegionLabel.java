/*
 * Label model that adds a single job type, null until set, to UIBasicModel.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.models.UIBasicModel;

public class VesselSideRegionLabel extends UIBasicModel{

	private JobType jobType;

	public JobType getJobType() {
		return jobType;
	}

	public void setJobType(JobType jobType) {
		this.jobType = jobType;
	}
}
