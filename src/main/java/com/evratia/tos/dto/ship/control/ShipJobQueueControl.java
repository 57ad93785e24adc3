/*
 * Declares the ship job queue contract: reading, creating, splitting, merging and assigning queues
 * for a ship plan, and keeping crane schedules with their overlap checks, counts and messages.
 * Reads mostly return an ArrayList of queue, plan or crane-schedule domains. Writes take one
 * domain or a list and return nothing, except where a String, boolean or CraneMessageDomain is
 * declared.
 */
package com.evratia.tos.dto.ship.control;

import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.model.CraneMessageDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.dto.tlc.model.JobScheduleDomain;

import java.util.ArrayList;
import java.util.List;

public interface ShipJobQueueControl {

    /**
     * Takes an ArrayList, not a List, so a caller holding another List type copies into an
     * ArrayList first; the result comes back as a String.
     */
    public String assignExchangeUnassignQueue(ArrayList<ShipJobQueueDomain> queList);

    public void assignGCForActive(ShipPlanDomain shipPlanParam);

    public void assignQueue(List<ShipJobQueueDomain> queueList);

    /**
     * Returns an int count, whereas getGcScheduleOverlap returns a list of CraneScheduleDomain.
     */
    public int countCraneSchedule(CraneScheduleDomain craneScheduleDomain);

    public int countCraneScheduleOverlap(CraneScheduleDomain craneScheduleDomain);

    public void deleteCraneSchedule(CraneScheduleDomain craneScheduleDomain);

    public void executeToMakeDefaultShipJobQueues(ShipPlanDomain param);

    public ArrayList<ShipJobQueueDomain> getActiveQueueSchedule(ShipJobQueueDomain queueDomain);

    public ArrayList<ShipPlanDomain> getDualQueueInfoList(ShipJobQueueDomain domain);

    public ArrayList<CraneScheduleDomain> getGcScheduleOverlap(CraneScheduleDomain craneScheduleDomain);

    public ArrayList<ShipJobQueueDomain> getJobQueueForList(ShipJobQueueDomain quedomain);

    public ArrayList<CraneScheduleDomain> getListCraneSchedule(CraneScheduleDomain craneParam);

    public ArrayList<MachineCodeDomain> getListGCInCoverage(MachineCodeDomain machineCodeDomainParam);

    public ArrayList<CraneScheduleDomain> getListGCScheduleInCoverage(CraneScheduleDomain craneScheduleDomainParam);

    public ArrayList<CraneScheduleDomain> getListGCScheduleInCoverageWithSuspend(CraneScheduleDomain craneScheduleDomainParam);

    public ArrayList<CraneScheduleDomain> getListMachineCode(CraneScheduleDomain craneScheduleDomain);

    public ArrayList<ShipJobQueueDomain> getListShipJobQueue(ShipJobQueueDomain shipJobQueueDomainParameter);

    public ArrayList<ShipJobQueueDomain> getListShipJobQueueFromShipPlanData(ShipJobQueueDomain param);

    public ArrayList<ShipPlanDomain> getListShipPlan(ShipPlanDomain param);

    public ArrayList<ShipJobQueueDomain> getListShipPlanQueue(ShipJobQueueDomain param);

    /**
     * Returns a list of queue rows, while getMaxCompletedGCSeqForList returns a single int for the
     * same parameter type.
     */
    public ArrayList<ShipJobQueueDomain> getMaxCompletedGCSeq(ShipJobQueueDomain param);

    public int getMaxCompletedGCSeqForList(ShipJobQueueDomain param);

    public String getNewQueueName(ShipJobQueueDomain shipJobQueueDomain);

    public ArrayList<ShipPlanDomain> getPrevNextDualLoadingJobList(ShipPlanDomain shipPlanDomain);

    public JobScheduleDomain getShipQueueSchedule(JobScheduleDomain jobScheduleDomain);

    public void insertCraneSchedule(CraneScheduleDomain craneScheduleDomain);

    /**
     * Unlike insertCraneSchedule, which returns nothing, this returns a CraneMessageDomain;
     * updateVCSchedule and updateCraneSchedule differ in the same way.
     */
    public CraneMessageDomain insertVCSchedule(CraneScheduleDomain craneParam);

    /**
     * Declared void despite the is- prefix, so nothing comes back through a return value;
     * isChangedBerthingInfo and isChangedShipPlanData are the same.
     */
    public void isChagnedCranSchedule(CraneScheduleDomain craneScheduleDomain, ArrayList<CraneScheduleDomain> arrayList);

    public void isChangedBerthingInfo(VoyageDomain voyageDomain);

    public void isChangedShipPlanData(ShipPlanDomain shipPlanDomain);

    /**
     * Returns a String, not a boolean, despite the is- prefix.
     */
    public String isQueueInJobQueueSchedule(ShipJobQueueDomain param);

    /**
     * resetDualCycle and updateDualCycle return a boolean, unlike updateDualFixStartSeq, which
     * returns void.
     */
    public boolean resetDualCycle(ShipPlanDomain shipPlanDomain);

    public void unassignAllQueues(ShipJobQueueDomain shipJobQueueDomain);

    /**
     * Like assignExchangeUnassignQueue, it takes an ArrayList, whereas assignQueue accepts any
     * List.
     */
    public void splitMergeQueues(ArrayList<ShipJobQueueDomain> queueList);

    public void adjustGCseq(ShipJobQueueDomain shipJobQueueDomain);

    public void updateCraneSchedule(CraneScheduleDomain csd);

    public boolean updateDualCycle(ShipPlanDomain cntr);

    public void updateDualFixStartSeq(ShipPlanDomain shipPlanDomain);

    public void updateJobQueueRemark(ShipJobQueueDomain quedomain);

    public void updateMachine(BerthVoyageDomain berthVoyageDomain);

    public void updateOverlapCraneSchedule(CraneScheduleDomain craneScheduleDomain);

    /**
     * Five positional strings that no type tells apart: swapping strVessel and strVoyage, or strGC
     * and strQueueName, still compiles, so the argument order must follow the parameter names.
     */
    public void updateShipCrane(String strGC, String strVessel, String strVoyage, String strDisLoad, String strQueueName);

    public CraneMessageDomain updateVCSchedule(CraneScheduleDomain craneParam);

}
