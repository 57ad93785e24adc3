/*
 * Declares lookups for job queue IDs and crane schedule periods that have changed.
 */
package com.evratia.tos.cwp.service;

import com.evratia.tos.plan.vesselplan.JobQueueID;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.util.List;

/**
 * 변경된 plan 조회 service
 */
public interface IChangedWorkingPlan {
	
	List<JobQueueID> getChangedJobSchedule();
	
	List<QCSchedulePeriod> getChangedCraneSchedule();
	
}
