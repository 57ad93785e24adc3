package com.evratia.tos.control.job;

import com.evratia.tos.control.operation.model.filter.Filter;
import com.evratia.tos.control.operation.model.job.WorkOrder;
import com.evratia.tos.dto.tlc.model.SwapConditions;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.external.model.job.Job;

import java.util.List;

/**
 * <p>
 * operation - control layer of Operation package
 * <pre>
 *      Job Manager
 * </pre>
 *
 * @see List
 */
public interface IJobManager{
     /**
     * get the list of non complete job of ITV
     *
     * @param machineID id of the machine (ITV) which is request to retrieve job
     * @return List containing the non complete job list
     */
    public List<YardMachineInfoDomain> retrieveJob4Itv(String machineID);
    
    /**
     * assign the new job to ITV 
     * 
     * @param swapCondition swap condition to consider when assign job
     * @param machineID id of the machine which is request to assign job
     * @return new job id (assigned)
     */
    public String assignedJob4Itv(SwapConditions swapCondition,String machineID);
    
    /**
     * get the list of job by filter
     */
    public List<Job> getListJobByFilter(Filter filter);
    
    /**
     * Writes the yard crane of one work order back to its job; updateBatchYardCrane2Job does the
     * same for a list.
     */
    public void updateYardCrane2Job(WorkOrder workOrder);
    
    public void updateBatchYardCrane2Job(List<WorkOrder> workOrder);

}
