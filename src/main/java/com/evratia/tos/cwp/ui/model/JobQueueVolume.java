package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.plan.jobqueue.JobQueue;

/**
 * Job queue counts used to judge completion and planning state.
 */
public class JobQueueVolume {

	private JobQueue jobQueue;
	private int totalCount;
	private int plannedCount;
	private int completedCount;
	private int remainCount;
	
	/**
	 * The remain count is derived as total minus completed.
	 */
	public JobQueueVolume(JobQueue jobQueue, int totalCount, int plannedCount, int completedCount) {
		this.jobQueue = jobQueue;
		this.totalCount = totalCount;
		this.plannedCount = plannedCount;
		this.completedCount = completedCount;
		// Example: total 10 and completed 4 give remain 6. The value is worked out only here;
		// later calls to setTotalCount or setCompletedCount do not recompute it.
		this.remainCount =  totalCount - completedCount;
	}
	
	/**
	 * @return the jobQueue
	 */
	public JobQueue getJobQueue() {
		return jobQueue;
	}
	/**
	 * @param jobQueue the jobQueue to set
	 */
	public void setJobQueue(JobQueue jobQueue) {
		this.jobQueue = jobQueue;
	}
	/**
	 * @return the totalCount
	 */
	public int getTotalCount() {
		return totalCount;
	}
	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	/**
	 * @return the plannedCount
	 */
	public int getPlannedCount() {
		return plannedCount;
	}
	/**
	 * @param plannedCount the plannedCount to set
	 */
	public void setPlannedCount(int plannedCount) {
		this.plannedCount = plannedCount;
	}
	/**
	 * @return the completedCount
	 */
	public int getCompletedCount() {
		return completedCount;
	}
	/**
	 * @param completedCount the completedCount to set
	 */
	public void setCompletedCount(int completedCount) {
		this.completedCount = completedCount;
	}

	/**
	 * @return the remainCount
	 */
	public int getRemainCount() {
		return remainCount;
	}

	/**
	 * @param remainCount the remainCount to set
	 */
	public void setRemainCount(int remainCount) {
		this.remainCount = remainCount;
	}
	
	/**
	 * @return true when the queue has jobs and all of them are completed
	 */
	public boolean isCompleted() {
		// A queue with total 0 never counts as completed.
		return getTotalCount() > 0 && getTotalCount() == getCompletedCount();
	}
	
	/**
	 * @return true when the queue is not completed and every remaining job is planned
	 */
	public boolean isPlanned() {
		// Example: total 10, completed 4 and planned 6 is planned, while planned 5 is not. Planned
		// 0 is never planned.
		return !isCompleted() && getPlannedCount() > 0 && getPlannedCount() == getRemainCount();
	}

	
}
