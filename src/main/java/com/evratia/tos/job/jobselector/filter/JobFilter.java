/*
 * Contract for a filter over a TaskOrder list, given the holding Mover, the MoverTask and a
 * Context. Besides the filtered list it exposes excluded and selected TaskOrder lists, a service
 * id and a priority.
 */
package com.evratia.tos.job.jobselector.filter;

import com.evratia.tos.job.jobselector.model.Mover;
import com.evratia.tos.job.jobselector.model.MoverTask;
import com.evratia.tos.job.jobselector.model.TaskOrder;
import com.evratia.tos.sys.util.Context;

import java.util.List;

/**
 * 
 * 작업필터 인터페이스
 *
 */
public interface JobFilter {

    public List<TaskOrder> filter(Mover holdMover, List<TaskOrder> taskOrderList, MoverTask moverTask, Context context);

    public List<TaskOrder> getExcludedJob(); 
    
    public List<TaskOrder> getSelectedJob(); 
    
	public String getServiceId();
	
	public int getPriority();
}
