/*
 * Declares the remote job-order operations: list queries by machine, job type, queue, pool or
 * truck; single-order state changes such as ready, done, abort, bypass and rollback; and bay stack
 * and truck lookups. Arguments and results cross the wire as serialized copies. Changes to a
 * returned bean therefore reach the service only when that bean is sent back through another call.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.ArmgAutomaticStatus;
import com.evratia.tos.dto.tlc.model.BayStackDataDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.JobTimeDomain;
import com.evratia.tos.dto.tlc.model.TruckDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client view of the job-order service: job manager lists, order state changes and bay stack data;
 * the client calls it through a Hessian proxy.
 */
public interface JobOrderListControl {

    /**
     * Overloaded with readyOrder(JobOrderListDomain), and the compiler picks by argument list;
     * this form identifies the order by ytNo, contNo, contPoint and seqNo, plus the acting userId.
     */
    public boolean readyOrder(String ytNo, String contNo, int contPoint, String seqNo, String userId);

    public JobOrderListDomain getJobOrderList(JobOrderListDomain jobOrder);

    public void changeOrderForForeAfter(JobOrderListDomain job);

    public ArmgAutomaticStatus selectArmgAutomaticStatus(String ycId);

    public void abortJobOrder(JobOrderListDomain order);

    public ArrayList<BayStackDataDomain> getListBayStackData(String block, String bay);

    /**
     * Overloaded with the ArrayList version further down; a bare null argument would not compile,
     * because both overloads accept it and neither is more specific.
     */
    public void updateJobOrderForResequencing(JobOrderListDomain jobOrderListDomain);

    /**
     * The done calls for receival, discharge, on-chassis and loading share one shape: an order
     * bean plus a boolean flag, returning an int. The MI and cancel variants below take no flag.
     */
    public int doneJobOrderForReceival(JobOrderListDomain jobOrder, boolean flag);

    public int doneJobOrderForDischarge(JobOrderListDomain jobOrder, boolean flag);

    public ArrayList<String> getListYardEquipmentForBlock(String blockBay);

    /**
     * Overloaded with the seven-argument form below, which adds automan, blockType and arrContType
     * and returns a List rather than an ArrayList; minute is passed as a String in both.
     */
    public ArrayList<JobOrderListDomain> getListJobOrderForManager(String[] machine, String[] jobType, String minute, boolean flag);

    /**
     * Takes the whole batch of orders in one call and returns a String result; unBypassJobOrder
     * has the same shape.
     */
    public String bypassJobOrder(ArrayList<JobOrderListDomain> arrJob);

    public String unBypassJobOrder(ArrayList<JobOrderListDomain> arrJob);

    public String checkReady(String itvNo, String ycNo);

    public int doneJobOrderForMIStacking(JobOrderListDomain jobOrder);

    public int doneJobOrderForOnChassis(JobOrderListDomain jobOrder, boolean flag);

    public int doneJobOrderForLoading(JobOrderListDomain jobOrder, boolean flag);

    public void updateYTNoA4JobManager(JobOrderListDomain jobOrder);

    public void updateJobOrderForChangingForeAft(JobOrderListDomain job);

    public String updateJobOrderForRmgPrior(JobOrderListDomain jobOrder, String crntDT);

    public void updateJobOrderForRmgPriorOff(JobOrderListDomain jobOrder);

    public List<JobOrderListDomain> getJobOrderListByJobKeys(List<String> jobKeys);

    public void updateConePlan(JobOrderListDomain jobOdr);

    public JobTimeDomain getKeyArmgcJobTime(String blockIndex);

    public List<JobOrderListDomain> getListJobOrderForManager(String[] machine, String[] jobType, String minute, String automan, boolean flag, String[] blockType, String[] arrContType);

    /**
     * Raw HashMap parameter, as in updateYTOrderForManual and getListJobOrderForLoading, so keys
     * and value types are unchecked at compile time.
     */
    public ArrayList<JobOrderListDomain> getListQueuename(HashMap paramMap);

    public ArrayList<JobOrderListDomain> getListProblemContainer();

    public List<JobOrderListDomain> getListJobOrderList(String armgc);

    public boolean readyOrder(JobOrderListDomain jobOrder);

    public boolean isAvailableByPass(String armgc);

    public int doneJobOrderForMIOnChassis(JobOrderListDomain jobOrder);

    public int doneJobOrderForLoadingCancel(JobOrderListDomain jobOrder);

    public int doneJobOrderForGateOutCancel(JobOrderListDomain jobOrder);

    public String rollbackOrder(JobOrderListDomain jobOrder);

    /**
     * Returns rows as String-to-String maps rather than beans, so callers read each value by key
     * and get null for a missing key.
     */
    public List<HashMap<String, String>> getItvsByPool(JobOrderListDomain jobOrder);

    public void updateQcOdrSts(List<JobOrderListDomain> cnvtJobList);

    public void updateJobOrderForChangingYtAprchLane(JobOrderListDomain jobOrder);

    public void updateYTReverse(JobOrderListDomain jobOrder);

    public String selectJobStatus(JobOrderListDomain order);

    public String completeMIYQueue(String queueName);

    public boolean isAvailableAbort(String armgc);

    public void updateYTOrderForManual(HashMap hm);

    public ArrayList<String> getListYtnoForPool(String ytNo, String poolName);

    /**
     * Values are typed Object, so callers must cast each entry to the type stored under its key.
     */
    public HashMap<String, Object> getKeyAllocPlan(String blockIndex);

    public void deleteJobOrderList(JobOrderListDomain order);

    public List<JobOrderListDomain> getJobListByItvOtr(String itvNo);

    public void insertJobOrderListForITest(JobOrderListDomain order);

    public void swapOrder(String contNo, int contPoint, String seqNo);

    public ArrayList<JobOrderListDomain> getListJobOrderForDirectLoading();

    public ArrayList<JobOrderListDomain> getListJobOrderForReceival();

    public ArrayList<JobOrderListDomain> getListJobOrderForOnChassis();

    public ArrayList<JobOrderListDomain> getListJobOrderForDischarge();

    public ArrayList<JobOrderListDomain> getListJobOrderForLoading(HashMap paramMap);

    public boolean changeQuayLane(JobOrderListDomain jobOdr);

    /**
     * JobPlanControl declares a method with the same name and parameter type.
     */
    public void deleteJobOrderListQueue(HashMap<String, String> hm);

    public JobOrderListDomain getProcessingOrderForArmgc(String armgc);

    public TruckDomain getTruck(TruckDomain truckDomain);

    public void updateJobOrderForPutBack(JobOrderListDomain currentOrder);

    public void updateJobOrderForResequencing(ArrayList<JobOrderListDomain> activeList);

}
