/*
 * Gives access to cached job queues as a list, as a map by cache key, by queue ID, or filtered to
 * one voyage.
 */
package com.evratia.tos.plan.jobqueue;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.plan.key.JobQueueCacheKey;
import com.evratia.tos.plan.vesselplan.JobQueueID;

import java.util.List;
import java.util.Map;

public interface IJobQueueOfferer {
	public List<JobQueue> getJobQueueListCache();
	public JobQueue getJobQueueByKey(JobQueueID jobQueueId);
	public Map<JobQueueCacheKey, JobQueue> getJobQueueMapCache();
	public List<JobQueue> getJobQueuesByVoyageId(VoyageID voyageId);
}
