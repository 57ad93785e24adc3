/*
 * Pairs a hatch location with the job queues that work it, for the hatch summary of the stowage
 * view.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.container.Location;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * QC job queues working a hatch, for the hatch summary of the stowage view.
 */
public class VesselQCSummaryModel extends UIBasicModel {
	private static final long serialVersionUID = 173602456259086393L;

	private Location location;
	/**
	 * Starts as an empty list. getJobQueues returns this same list, so callers can add to it, and
	 * setJobQueues replaces it outright, null included.
	 */
	private List<JobQueue> jobQueues = new ArrayList<JobQueue>();

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public List<JobQueue> getJobQueues() {
		return jobQueues;
	}

	public void setJobQueues(List<JobQueue> jobQueues) {
		this.jobQueues = jobQueues;
	}

}
