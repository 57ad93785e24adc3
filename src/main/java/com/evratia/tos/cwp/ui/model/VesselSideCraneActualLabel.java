/*
 * Label model that carries one JobQueue reference and stores its id behind ID_PREFIX.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.gef.models.UIBasicModel;

public class VesselSideCraneActualLabel extends UIBasicModel{

	public static final String ID_PREFIX = "VesselSideCraneActualLabel_";
	
	private JobQueue	jobQueue;
	public JobQueue getJobQueue() {
		return jobQueue;
	}
	public void setJobQueue(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}
	/**
	 * For example setId("Q1") stores "VesselSideCraneActualLabel_Q1"; the bare id is not kept.
	 */
	public void setId(String id) {
		super.setId(ID_PREFIX+id);
	}
}
