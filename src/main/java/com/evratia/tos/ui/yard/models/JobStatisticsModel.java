/*
 * Holds one job type code as a plain field. setJobType notifies no listeners, so the caller
 * refreshes any view.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Model of one job type bar of the job statistics (e.g. "LD", "DS", "GI").
 */
public class JobStatisticsModel extends UIBasicModel {

	private static final long serialVersionUID = 1L;

	private String jobType;

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}
}
