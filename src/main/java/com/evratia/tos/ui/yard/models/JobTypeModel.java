/*
 * Carries one job statistics object on a model node, with a plain getter and setter and no further
 * logic.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.JobStatistics;

/**
 *  Job Type Statistics Model
 *
 */
public class JobTypeModel extends UIBasicModel {
	private static final long serialVersionUID = 6329098316118787434L;
	private JobStatistics jobStatistics;

	public JobStatistics getJobStatistics() {
		return jobStatistics;
	}

	public void setJobStatistics(JobStatistics jobStatistics) {
		this.jobStatistics = jobStatistics;
	}

	
}
