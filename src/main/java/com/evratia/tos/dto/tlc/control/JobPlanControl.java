/*
 * Declares the remote job-planning operations: activating and deactivating ship, MIY and
 * housekeeping queues; assigning pools; editing quay lanes and equipment pool settings; and
 * reading plans and machine status. Most parameters are maps, some of them raw, so the keys each
 * call needs are not fixed by these signatures.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.dto.tlc.model.CraneGCLaneDomain;
import com.evratia.tos.dto.tlc.model.JobOrderControlDomain;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.dto.tlc.model.JobPoolEventDomain;
import com.evratia.tos.dto.tlc.model.JobScheduleDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client view of the job plan service: job queues, pools and quay lanes; the client calls it
 * through a Hessian proxy.
 */
public interface JobPlanControl {

    public void updateJobQueueActiveYN(HashMap<String, String> map);

    public void updateJobPoolPlan(HashMap<String, String> map);

    public void updateVspShipPlanstForActiveDeactive(HashMap<String, String> hm);

    /**
     * Takes a map with Object values but returns a String, so the result arrives as text and must
     * be parsed by any caller that needs a number.
     */
    public String getConfigActivatedJobCount(HashMap<String, Object> cfgMap);

    /**
     * activeJobQue and deActiveJobQue each take the queue list plus a String map, and report back
     * through a String return value.
     */
    public String activeJobQue(ArrayList<JobPlanDomain> jobList, HashMap<String, String> hm);

    public List<JobPlanDomain> getReeferPlugExistPIW(Map<String, Object> map);

    public String deActiveJobQue(ArrayList<JobPlanDomain> deactiveJobList, HashMap<String, String> hm);

    /**
     * Raw HashMap arguments here and in updatePoolNameforShip, getJobPlan and getListGCQuayLane
     * are unchecked at compile time.
     */
    public void updatePoolNameforJobOrder(HashMap arg);

    public void updatePoolNameforShip(HashMap arg);

    public void insertPoolEvent(JobPoolEventDomain jobPoolEventDomain);

    public void deleteJobOrderListQueue(HashMap<String, String> map);

    public void deActiveHouseKeepingQueue(ArrayList<JobPlanDomain> chkList);

    public PoolServiceDomain getJobPlan(HashMap hm);

    public void deleteQuayLane(HashMap<String, Object> hm);

    public void insertQuayLane(HashMap<String, Object> hm);

    public List<CraneGCLaneDomain> getListGCQuayLane(HashMap paramMap);

    public HashMap<String, String> getMachineStatus(HashMap<String, String> hm);

    /**
     * setShipQueueActive and setMIYQueueActive take the queue list and the acting user id, and
     * answer with a boolean.
     */
    public boolean setShipQueueActive(ArrayList<JobPlanDomain> arrJobPlanDomain, String strUserId);

    public boolean setMIYQueueActive(ArrayList<JobPlanDomain> arrJobPlanDomain, String strUserId);

    public ArrayList<JobPlanDomain> getJobPlanShipListNew(JobPlanDomain jobPlanDomain);

    public ArrayList<JobPlanDomain> getJobPlanMIYListNew(JobPlanDomain jobPlanDomain);

    public ArrayList<JobScheduleDomain> getMIYMaintainQueue(HashMap<String, String> arg);

    public void updateEquipPool(HashMap<String, String> paramMap);

    public void updateEquipActivie(HashMap<String, String> paramMap);

    public ArrayList<JobOrderControlDomain> getEquipConf(JobOrderControlDomain paramDomain);

    public ArrayList<JobOrderControlDomain> getEquipStatus();

    public void updateTargetProd2PoolPlan(HashMap<String, String> hm);

}
