/*
 * Contract for a filter that maps a list of ArrivalCargoTruckTask to another list and reports an
 * int priority.
 */
package com.evratia.tos.job.jobselector.filter;

import com.evratia.tos.job.jobselector.model.ArrivalCargoTruckTask;

import java.util.List;

/**
 * 
 * 작업필터 인터페이스
 *
 */
public interface ArrivalJobFilter {

    public List<ArrivalCargoTruckTask> filter(List<ArrivalCargoTruckTask> arrivalTasks );


	public int getPriority();
}
