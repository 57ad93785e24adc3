package com.evratia.tos.cwp.service;

import com.evratia.tos.plan.jobqueue.JobQueue;

/** job queue별 작업현황 통계
 * @see ICWPStatistics#getStatisticsByStowageCompleted(VoyageID)
 * @see ICWPStatistics#getStatisticsByStowageCompleted(VoyageID, String)
 */
public class JobQueueStatistics extends CWPStatistics {
	
	/** job queue */
	private JobQueue jobQueue;
	
	/**
	 * constructor
	 */
	public JobQueueStatistics() {}

	/**
	 * job queue
	 */
	public JobQueue getJobQueue() {
		// Holds a JobQueue in addition to the job-type counts inherited from CWPStatistics. It is
		// null until set.
		return jobQueue;
	}

	/**
	 * job queue
	 */
	public void setJobQueue(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}
	
}
