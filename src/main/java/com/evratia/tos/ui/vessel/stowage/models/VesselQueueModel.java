/*
 * Holds one JobQueue for the side view; it is passed at construction and can be swapped later
 * through the setter, with no null check.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * One job queue in the side view.
 */
public class VesselQueueModel extends UIBasicModel {
	private static final long serialVersionUID = 592403408010069972L;

	private JobQueue jobQueue;

	public VesselQueueModel(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}

	public JobQueue getJobQueue() {
		return jobQueue;
	}

	public void setJobQueue(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}

}
