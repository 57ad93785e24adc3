/*
 * Read access to plan data: stowage plans, job queues, bapiles, movins and vessel stowage plans.
 * Each is offered as a full list and as a list selected by string keys. Job queues can also be
 * fetched one at a time by a JobQueueID.
 */
package com.evratia.tos.plan.vesselplan;

import com.evratia.tos.plan.VesselStowagePlan;
import com.evratia.tos.plan.bapile.Bapile;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.plan.movins.Movins;

import java.util.List;

public interface IVesselPlanList {

    /** 获取船图列表 */
    public List<StowagePlan> getVesselPlanList();

    public List<StowagePlan> getVesselPlanListByKey(List<String> keys);
    public List<JobQueue> getJobQueueList();
    
    /**
     * Single job queue lookup by composite key.
     */
    public JobQueue getJobQueueByKey(JobQueueID key);
    
    public List<JobQueue> getJobQueueListByKey(List<String> keys);

    public List<Bapile> getBapileList();
    
    public List<Bapile> getBapileListByKey(List<String> keys);
    
    public List<Movins> getMovinsList();
    
    public List<Movins> getMovinsListByKey(List<String> keys);
    
    public List<VesselStowagePlan> getVesselStowagePlanList();
    
    public List<VesselStowagePlan> getVesselStowagePlanListByKey(List<String> keys);
}
