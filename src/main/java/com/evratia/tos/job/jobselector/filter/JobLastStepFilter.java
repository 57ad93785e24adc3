/*
 * Contract for a filter that works on a SelectedJob list instead of TaskOrder. Like JobFilter, it
 * reports a service id, a priority and a list of excluded TaskOrder.
 */
package com.evratia.tos.job.jobselector.filter;

import com.evratia.tos.job.jobselector.model.SelectedJob;
import com.evratia.tos.job.jobselector.model.TaskOrder;

import java.util.List;

/**
 * 
 * 작업필터 인터페이스
 *
 */
public interface JobLastStepFilter {

    public List<SelectedJob> filter(List<SelectedJob> selectedjobList);
  	
	public String getServiceId();
	
	public int getPriority();
    
    public List<TaskOrder> getExcludedJob(); 
}
