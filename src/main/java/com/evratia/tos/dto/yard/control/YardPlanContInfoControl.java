/*
 * Declares the remote operations behind the yard plan views. They read containers in the yard and
 * their history, machine coverage and positions, YT status, job order counts, and no-work and
 * obstacle areas, and they write transfers, MIY orders and locations. Most results are an
 * ArrayList or a HashMap keyed by String, and several maps carry int arrays or Object values whose
 * layout the signatures do not fix. The interface overloads updateTransferCancel and
 * getYTStatusList; with Hessian, calling overloaded methods needs overloading enabled on the proxy
 * factory.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.ArmgcObstacleInfoDomain;
import com.evratia.tos.dto.yard.model.JobOrderMonitoringDomain;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.NoWorkInfoDomain;
import com.evratia.tos.dto.yard.model.YardMIYDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client view of the yard-plan container service: containers in the yard, machine coverage, no-
 * work areas and MIY orders; the client calls it through a Hessian proxy.
 */
public interface YardPlanContInfoControl {

    /**
     * Writes YT status rows; getChagneYTState reads a map under the same name back, with Object
     * values the caller must cast.
     */
    public void setChagneYTState(ArrayList<YardMachineInfoDomain> ytStatusList);

    /**
     * Takes the selected containers, a transfer order and the acting user id; the returned map
     * holds Object values, so each key's type must be known before casting it.
     */
    public HashMap<String, Object> updateTransfer(ArrayList<YardPlanContInfoDomain> selectionContArr, String transferOrder, String userId);

    public HashMap<String, YardPlanContInfoDomain> getMaxTierContInfoMap(HashMap<String, String> map);

    public void deleteMachineCoverage(YardMachineInfoDomain machineInfoDomain);

    public ArrayList<NoWorkInfoDomain> selectNoWorkAreaByBlock();

    public ArrayList<YardMachineInfoDomain> getMachineCoverageList();

    public void insertMachineCoverage(YardMachineInfoDomain machineInfoDomain);

    public void insertNoWorkAreaByBlock(NoWorkInfoDomain noWorkInfoDomain);

    public ArrayList<YardMachineInfoDomain> getMachinePositionList();

    /**
     * Counts arrive as int arrays keyed by String; the signature fixes neither the array length
     * nor what each slot counts.
     */
    public HashMap<String, int[]> getJobOrderCntList();

    public ArrayList<ArmgcObstacleInfoDomain> selectArmgcObstacleAreaByBlock();

    public ArrayList<YardMachineInfoDomain> getMncvCoverage(YardMachineInfoDomain machineInfoDomain);

    public void updateMachineCoverage(YardMachineInfoDomain machineInfoDomain);

    public HashMap<String, YardPlanContInfoDomain> getContListInYard();

    public HashMap<String, YardPlanContInfoDomain> getContListHistoryMap(HashMap<String, String> query);

    public HashMap<String, ArrayList<YardPlanContInfoDomain>> getContListPlannedInYard();

    public HashMap<String, YardPlanContInfoDomain> getMaxTierPlanContInfoMap();

    public YardMachineInfoDomain getMncvCableCoverage(YardMachineInfoDomain machineInfoDomain);

    public void updateNoWorkAreaByBlock(NoWorkInfoDomain noWorkInfoDomain);

    public void updateMachineRemark(YardMachineInfoDomain domain);

    public ArrayList<YardMachineInfoDomain> getYTStatusList(HashMap<String, String> param);

    public ArrayList<YardPlanContInfoDomain> getYardCyyHistSyncDataList();

    public ArrayList<JobOrderMonitoringDomain> getJobOrderMonitorSyncDataList();

    public ArrayList<YardMachineInfoDomain> getYardMachineSyncDataList();

    /**
     * Takes bay locations where getContListInYard takes none; both return a map with the same
     * value type.
     */
    public HashMap<String, YardPlanContInfoDomain> getCurrentContListInYard(String[] bayLocation);

    public HashMap<String, ArrayList<YardPlanContInfoDomain>> getCurrentContListPlannedInYard(String[] bayLocation);

    public ArrayList<YardPlanContInfoDomain> getContListInYardByShip(HashMap<String, String> arg);

    public HashMap<String, YardPlanContInfoDomain> getContInfoYardSingleBayMap();

    /**
     * Batch form: containers and MIY rows go as two lists in one call, while the overload below
     * takes one of each.
     */
    public void updateTransferCancel(ArrayList<YardPlanContInfoDomain> contAry, ArrayList<YardMIYDomain> miyAry);

    public void updateTransferCancel(YardPlanContInfoDomain domain, YardMIYDomain miyDomain);

    public void updatePlanseq(ArrayList<YardPlanContInfoDomain> contAry, ArrayList<YardMIYDomain> miyAry);

    public void updateChangeOrderNo(ArrayList<YardMIYDomain> miyAry, ArrayList<YardMIYDomain> orderAry);

    public ArrayList<YardPlanContInfoDomain> getContListHistory(HashMap<String, String> map);

    public ArrayList<YardPlanContInfoDomain> getContListInYardAry();

    public void updateDedicate(HashMap<String, String> map);

    public String importMIYOrder(ArrayList<YardPlanContInfoDomain> contAry, ArrayList<YardMIYDomain> miyAry, String orderNo);

    public ArrayList<YardMachineInfoDomain> getCurrentYtMonitor(YardMachineInfoDomain domain);

    public HashMap<String, int[]> getJobOrderCntListBlock(JobOrderMonitoringDomain param);

    public HashMap<String, int[]> getJobOrderTypeCount();

    /**
     * Unlike updateCurrentLocationHeapZone, this returns a String to the caller.
     */
    public String updateCurrentLocation(YardPlanContInfoDomain domain);

    public void updateCurrentLocationHeapZone(YardPlanContInfoDomain domain);

    public HashMap<String, Object> getChagneYTState();

    public ArrayList<YardMachineInfoDomain> getYTStatusList();

    public HashMap<String, YardPlanContInfoDomain> getDoubleStackList(String doubleStackLocation);

    public boolean isOccupyLoc(Loc loc, String iso);

    public ArrayList<YardMachineInfoDomain> getCachedMachineCoverageList();

    /**
     * Takes a List rather than an ArrayList like the other calls, so any List implementation may
     * be passed.
     */
    public void updateMachineCoverage4HeapZone(List<YardMachineInfoDomain> heapZoneList);

}
